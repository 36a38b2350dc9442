/*
 * Holds header names and values together in one growable list.
 */
package app.http

class HeadersBuilder {
    val namesAndValues: MutableList<String> = ArrayList()
}
