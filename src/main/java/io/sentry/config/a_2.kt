package io.sentry.config

import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.exceptions.Exceptions
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object a_2 {
    /** The value as JSON. */
    @JvmStatic
    fun B(value: Any?): String = ObjectMapper().writeValueAsString(value)

    /** True for a failure to reach the network: no connection, unknown host or a timed-out socket. */
    @JvmStatic
    fun t(throwable: Throwable): Boolean =
        throwable is UnknownHostException || throwable is ConnectException || throwable is SocketTimeoutException || throwable is NoRouteToHostException

    /** Rethrows a fatal error (VirtualMachineError, ThreadDeath, LinkageError). */
    @JvmStatic
    fun z(throwable: Throwable) = Exceptions.throwIfFatal(throwable)
}
