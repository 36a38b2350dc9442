// Stand-in for an ad SDK's registry action: no ads, so there is nothing to act on (not served).
package registry

class RegistryAction(val code: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {}
}
