// Stand-in for the Sentry SDK's ObjectWriter (not served): writes JSON values.
package io.sentry

interface l3_2 {
    fun B(value: Boolean?): l3_2?

    fun C(value: Number?): l3_2?

    fun D(value: String?): l3_2?

    fun E(value: Boolean): l3_2?

    fun f(): l3_2?

    fun k(): l3_2?

    fun s(name: String?): l3_2?

    fun u(indent: String?)

    fun x(value: Double): l3_2?

    fun y(value: Long): l3_2?

    fun z(logger: ILogger, value: Any?): l3_2?
}
