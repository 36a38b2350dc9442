/*
 * One shared GMT time zone, exposed as a plain static field.
 */
package xn

import java.util.TimeZone

object TimeZoneUtc {
    @JvmField
    val timeZone: TimeZone = TimeZone.getTimeZone("GMT")
}
