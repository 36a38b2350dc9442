// Stand-in for the zMaticoo SDK's component property listener (not served).
package com.zmaticoo.sdk.flow.model;

public interface c {
    void a(String key, Object value);
}
