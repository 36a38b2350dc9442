package app.callbacks

import app.http.HttpResponse
import app.http.KeyVal
import app.http.Validate
import app.request.HttpMethod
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
    /**
     * Option 0 uses the fields as parse arguments. Any other value treats them as url, method,
     * headers, form data, body and timeout, in field order.
     */
    override operator fun invoke(): Any? {
        return when (`option`) {
            0 -> Fl.a(parser as XmlPullParser, elements as BooleanRef, `type` as Fl, `in` as ObjectRef<*>, `out` as ObjectRef<*>, `this` as ArrayList<*>)
            else -> {
                val url = parser as String
                val method = elements as HttpMethod
                val headers = `type` as Map<String, String>?
                val data = `in` as Map<String, String>?
                val body = `out` as String?
                val timeout = `this` as Int?
                val request = com.bumptech.glide.h.k(url).request
                Validate.notNullParam(method, "method")
                request.method = method
                if (headers != null) {
                    for ((key, value) in headers) {
                        Validate.notEmptyParam(key, "name")
                        // Removing first makes each supplied header replace an existing one with
                        // the same name instead of adding a second value.
                        request.removeHeader(key)
                        request.addHeader(key, value)
                    }
                }
                if (data != null) {
                    for ((key, value) in data) {
                        val keyVal = KeyVal()
                        Validate.notEmptyParam(key, "key")
                        Validate.notNullParam(value, "value")
                        keyVal.key = key
                        keyVal.value = value
                        request.data.add(keyVal)
                    }
                }
                // A null body keeps whatever body the request already has.
                if (body != null) {
                    request.body = body
                }
                if (timeout != null) {
                    // Negative timeouts are rejected. 0 passes the check.
                    Validate.isTrue("Timeout milliseconds must be 0 (infinite) or greater", timeout >= 0)
                    request.timeout = timeout
                }
                // These three settings are applied after the caller's values and cannot be changed
                // through this task.
                request.maxBodySize = 0
                request.ignoreContentType = true
                request.followRedirects = true
                HttpResponse.execute(request, null)
            }
        }
    }
    
}
