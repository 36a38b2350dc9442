// Stand-in for gRPC's load-balancing policy selection under its renamed name.
package channels

class PolicySelection(val registry: Registries, val policyName: String)
