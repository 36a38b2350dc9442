/*
 * An ad error's code and message, with an optional nested AdError as reason.
 */
package app.errors

class AdError(val code: Int, val message: String?) {
    var reason: AdError? = null
}
