// Stand-in for gRPC's LoadBalancer.Helper under its renamed name.
package channels

interface BalancerHelper
