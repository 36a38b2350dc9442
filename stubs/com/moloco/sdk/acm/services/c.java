// Stand-in for Moloco's metrics service c (not served).
package com.moloco.sdk.acm.services;

public class c {
}
