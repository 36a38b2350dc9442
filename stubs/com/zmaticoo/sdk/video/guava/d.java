// Stand-in for a zMaticoo internal copy of a Guava function (not served).
package com.zmaticoo.sdk.video.guava;

public interface d {
    Object a_7(Object value);
}
