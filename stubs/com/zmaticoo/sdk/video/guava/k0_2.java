// Stand-in for the zMaticoo SDK's vendored Guava Supplier (not served).
package com.zmaticoo.sdk.video.guava;

public interface k0_2 {
    Object a_6();
}
