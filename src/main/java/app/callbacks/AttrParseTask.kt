/*
 * Packages an XML parser, an Fl instance and a shared BooleanRef holder into a no-argument
 * callback, so the parse call is deferred until it is invoked.
 */
package app.callbacks

import com.inmobi.media.Fl
import kotlin.jvm.internal.Ref.BooleanRef
import org.xmlpull.v1.XmlPullParser

/** Calls [Fl.b] when [option] is 0, otherwise [Fl.a]. */
class AttrParseTask(
    @JvmField val parser: XmlPullParser,
    @JvmField val elements: Fl,
    @JvmField val `in`: BooleanRef,
    @JvmField val `option`: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (`option`) {
            0 -> Fl.b(parser, elements, `in`)
            else -> Fl.a(parser, elements, `in`)
        }
    }
    
}
