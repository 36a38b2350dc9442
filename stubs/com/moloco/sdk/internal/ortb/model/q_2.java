// Stand-in for Moloco's bid response q_2 (not served).
package com.moloco.sdk.internal.ortb.model;

public class q_2 {
}
