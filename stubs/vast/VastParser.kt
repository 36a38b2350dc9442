// Stand-in for the ad SDK's VAST document parser (not served): it holds the parser at the VAST tag.
package vast

import org.xmlpull.v1.XmlPullParser

class VastParser(@JvmField val parser: XmlPullParser, @JvmField val kind: Int)
