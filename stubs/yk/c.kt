// Stand-in for an SDK interface under its obfuscated name (not served): a parser of a response body.
package yk

interface c {
    fun a(component1: String): Any?
}
