// Stand-in for the Android datatransport Transformer (not served).
package com.google.android.datatransport;

public interface Transformer {
    Object apply(Object value);
}
