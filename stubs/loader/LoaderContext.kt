// Stand-in for an ad SDK's loader context: its scope and dispatchers (not served).
package loader

class LoaderContext(@JvmField val scope: Any?, @JvmField val dispatchers: Any?)
