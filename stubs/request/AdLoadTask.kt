// Stand-in for the Appodeal IAB adapter's load task (not served): the listener it reports to.
package request

class AdLoadTask(@JvmField val listener: Any?)
