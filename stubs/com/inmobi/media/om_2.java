// Stand-in for InMobi SDK om_2 (not served): a view a merged click listener is handed; nothing builds one.
package com.inmobi.media;

public class om_2 {
}
