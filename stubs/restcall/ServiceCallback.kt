// Stand-in for the callback Retrofit's OkHttpCall reports to (not public there).
package restcall

interface ServiceCallback<T> {
    fun onCallResponse(call: HttpServiceCall<T>, response: Any?)

    fun onCallFailed(call: HttpServiceCall<T>, error: Throwable)
}
