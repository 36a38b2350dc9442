// Stand-in for an image request lifecycle listener (not served).
package imagetarget

interface ImageTarget {
    fun onStarted()
    fun onStopped()
}
