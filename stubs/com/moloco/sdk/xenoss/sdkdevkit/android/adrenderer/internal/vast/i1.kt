// Stand-in for the Moloco SDK's VAST XML helpers (not served): attribute reads on the parser as given.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import org.xmlpull.v1.XmlPullParser

object i1 {
    @JvmStatic
    fun i(parser: XmlPullParser): Boolean = parser.eventType == XmlPullParser.START_DOCUMENT

    @JvmStatic
    fun l(parser: XmlPullParser) = Unit

    @JvmStatic
    fun f(parser: XmlPullParser, name: String): String? = parser.getAttributeValue(null, name)

    @JvmStatic
    fun o(offset: String): Any? = offset
}
