// Stand-in for the image loader's transition factory (not served).
package transition

interface TransitionSource {
    fun getTransition(origin: loading.DataOrigin): ImageTransition
}
