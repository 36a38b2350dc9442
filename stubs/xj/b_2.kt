// Stand-in for a gRPC attribute key (not served).
package xj

class b_2 {
    companion object {
        @JvmField val b = Any()
    }
}
