/*
 * Holds six untyped arguments and casts them only when invoked. Option 0 forwards them to Fl.a.
 * Any other option treats them as the URL, method, headers, form data, body and timeout of a jsoup
 * request, which it executes and returns. Mismatched arguments therefore fail at invocation, not
 * at construction.
 */
package app.callbacks

import org.jsoup.Connection
import org.jsoup.Jsoup
import org.jsoup.helper.Validate
import com.inmobi.media.Fl
import java.io.Serializable
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import org.xmlpull.v1.XmlPullParser

/** Either runs an [Fl.a] parse step or builds and executes an HTTP request. */
class RequestTask(
    @JvmField val parser: Any?,
    @JvmField val elements: Serializable?,
    @JvmField val `type`: Any?,
    @JvmField val `in`: Any?,
    @JvmField val `out`: Serializable?,
    @JvmField val `this`: Serializable?,
    @JvmField val `option`: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (`option`) {
            0 -> Fl.a(parser as XmlPullParser, elements as BooleanRef, `type` as Fl, `in` as ObjectRef<*>, `out` as ObjectRef<*>, `this` as ArrayList<*>)
            else -> {
                val url = parser as String
                val method = elements as Connection.Method
                val headers = `type` as Map<String, String>?
                val data = `in` as Map<String, String>?
                val body = `out` as String?
                val timeout = `this` as Int?
                val request = Jsoup.connect(url)
                Validate.notNullParam(method, "method")
                request.method(method)
                if (headers != null) {
                    for ((key, value) in headers) {
                        Validate.notEmptyParam(key, "name")
                        // Each supplied header replaces an existing one with the same name instead
                        // of adding a second value.
                        request.header(key, value)
                    }
                }
                if (data != null) {
                    for ((key, value) in data) {
                        // Every form field needs a non-empty key and a non-null value; a failing
                        // entry makes Validate throw before the request is sent.
                        Validate.notEmptyParam(key, "key")
                        Validate.notNullParam(value, "value")
                        request.data(key, value)
                    }
                }
                if (body != null) {
                    request.requestBody(body)
                }
                if (timeout != null) {
                    // Zero means no time limit; a negative value throws before any network access.
                    Validate.isTrue(timeout >= 0, "Timeout milliseconds must be 0 (infinite) or greater")
                    request.timeout(timeout)
                }
                // A max body size of 0 lets the whole response body be read, and ignoreContentType
                // stops jsoup from rejecting responses that are not HTML or XML.
                request.maxBodySize(0)
                request.ignoreContentType(true)
                request.followRedirects(true)
                // execute runs the request synchronously and returns the jsoup response; I/O
                // failures and error statuses propagate to the caller.
                request.execute()
            }
        }
    }
    
}
