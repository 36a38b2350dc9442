// Stand-in for zMaticoo SDK o_2 (not served): a view a merged click listener is handed; nothing builds one.
package com.zmaticoo.sdk.flow.components.endcard;

public class o_2 {
}
