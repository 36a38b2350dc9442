// Stand-in for a Moloco SDK item callback (not served): invoke, which no ad ever reaches.
package com.moloco.sdk.internal.publisher;

public final class h0_2 {
    public Object invoke(Object item) {
        return null;
    }
}
