// Stand-in for an ad SDK's ad label settings (not served): its text and its scale.
package fe

class LabelConfig(@JvmField val text: String, @JvmField val scale: Float)
