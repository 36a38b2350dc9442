// Stand-in for a gRPC internal call (not served): its stream carries no attributes.
package bk

class a_2 {
    fun a(): a_2 = this

    fun c(): a_2 = this

    val attributes: a_2 get() = this

    fun d(key: Any?): Any? = null
}
