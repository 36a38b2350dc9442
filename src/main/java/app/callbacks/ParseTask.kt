/*
 * Bundles a parser, an Fl instance and two shared BooleanRef holders into a deferred call. The two
 * public constructors take the same types in different orders, and that order alone picks option 1
 * or option 0, so swapping the arguments after the parser changes which Fl.a overload runs.
 */
package app.callbacks

import com.inmobi.media.Fl
import org.xmlpull.v1.XmlPullParser
import kotlin.jvm.internal.Ref.BooleanRef

/** Calls one of two [Fl.a] overloads; the constructor used decides which one. */
class ParseTask private constructor(
    @JvmField val `option`: Int,
    @JvmField val parser: XmlPullParser,
    @JvmField val elements: Fl,
    @JvmField val `in`: BooleanRef,
    @JvmField val `out`: BooleanRef
) : Function0<Any?> {
    constructor(parser: XmlPullParser, elements: Fl, `in`: BooleanRef, `out`: BooleanRef) :
        this(1, parser, elements, `in`, `out`)

    constructor(parser: XmlPullParser, `in`: BooleanRef, elements: Fl, `out`: BooleanRef) :
        this(0, parser, elements, `in`, `out`)

    override operator fun invoke(): Any? {
        return when (`option`) {
            0 -> Fl.a(parser, `in`, elements, `out`)
            else -> Fl.a(parser, elements, `in`, `out`)
        }
    }
}
