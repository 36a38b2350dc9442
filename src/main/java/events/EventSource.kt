/*
 * Takes one observer, typed as any nullable object.
 */
package events

interface EventSource {
    fun subscribe(observer: Any?)
}
