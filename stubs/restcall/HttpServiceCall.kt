// Stand-in for Retrofit's OkHttpCall (package-private there): turns an OkHttp response into the call's result.
package restcall

interface HttpServiceCall<T> {
    fun parseResponse(response: okhttp3.Response): Any?
}
