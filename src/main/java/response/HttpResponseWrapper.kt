/*
 * Wraps a Ktor HttpResponse, giving its live headers and a call whose receiveBody reads the body,
 * possibly as null, as a requested type.
 */
package response

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.util.reflect.TypeInfo as KtorTypeInfo
import typeinfo.TypeInfo

class HttpResponseWrapper(private val response: HttpResponse) {
    class Call(private val call: HttpClientCall) {
        /**
         * The app's TypeInfo is turned into Ktor's from its class, that class's Java form and its
         * Kotlin type.
         */
        suspend fun receiveBody(info: TypeInfo): Any? =
            call.bodyNullable(KtorTypeInfo(info.type, info.type.java, info.kotlinType))
    }

    val headers: Headers
        get() = response.headers

    /**
     * Each call makes a new wrapper over the same underlying call.
     */
    fun call(): Call = Call(response.call)
}
