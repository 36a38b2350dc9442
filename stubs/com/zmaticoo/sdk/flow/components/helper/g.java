// Stand-in for the zMaticoo ad SDK's flow helper g (not served): the one call ScrollListener's other kinds make.
package com.zmaticoo.sdk.flow.components.helper;

public class g {
    public void c() {
    }
}
