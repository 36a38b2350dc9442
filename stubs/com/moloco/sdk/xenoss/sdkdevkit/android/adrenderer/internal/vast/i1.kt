// Stand-in for the Moloco VAST parser helpers: skip whitespace, and skip an element (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

object i1 {
    @JvmStatic
    fun i(parser: org.xmlpull.v1.XmlPullParser): Boolean = parser.eventType == org.xmlpull.v1.XmlPullParser.START_DOCUMENT

    @JvmStatic
    fun l(parser: org.xmlpull.v1.XmlPullParser) {
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                org.xmlpull.v1.XmlPullParser.END_TAG -> depth--
                org.xmlpull.v1.XmlPullParser.START_TAG -> depth++
            }
        }
    }
}
