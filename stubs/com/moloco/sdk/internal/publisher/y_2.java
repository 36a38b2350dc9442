// Stand-in for Moloco's ad load listener y_2 (not served).
package com.moloco.sdk.internal.publisher;

public class y_2 {
}
