// Stand-in for the image loader's request: the values the memory cache checks (not served).
package imagereq

class LoadRequest(
    val context: android.content.Context,
    val memoryCachePolicy: Any?,
    val allowHardware: Boolean,
    val transformations: List<Any?>,
    val parameters: RequestParameters,
)
