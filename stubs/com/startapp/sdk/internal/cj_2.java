// Stand-in for the Start.io SDK's error mapper (not served).
package com.startapp.sdk.internal;

public interface cj_2 {
    Object a_7(Object error);
}
