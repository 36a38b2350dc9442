// Stand-in for the zMaticoo SDK's ad activity (not served): with no ad it is not enabled.
package com.zmaticoo.sdk.flow.components;

public class AdActivity {
    public boolean a() {
        return false;
    }
}
