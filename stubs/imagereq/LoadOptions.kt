// Stand-in for the image loader's options: context and target size (not served).
package imagereq

class LoadOptions(val context: android.content.Context, val size: sizing.TargetSize)
