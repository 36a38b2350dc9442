// Stand-in for gRPC's load-balancer registry under its renamed name.
package channels

class Registries {
    fun interface Provider {
        fun newBalancer(helper: BalancerHelper): Any
    }

    val providers = HashMap<String, Provider>()

    fun getProvider(policyName: String): Provider? = providers[policyName]

    companion object {
        @JvmStatic
        fun create(): Registries = Registries()
    }
}
