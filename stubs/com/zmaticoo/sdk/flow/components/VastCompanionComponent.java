// Stand-in for the zMaticoo SDK's VAST companion component (not served): with no ad it shows nothing.
package com.zmaticoo.sdk.flow.components;

public class VastCompanionComponent {
    public void a(String key, Object value) {
    }
}
