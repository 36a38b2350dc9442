// Stand-in for the BidMachine SDK's lifecycle requirement (not served).
package zi

data class LifecycleListConfig(val states: List<LifecycleConfig>)
