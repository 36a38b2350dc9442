/*
 * An interface with one release operation for implementers to define.
 */
package app.ads3

interface Key2 {
    fun release()
}
