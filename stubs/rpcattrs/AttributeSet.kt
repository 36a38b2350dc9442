// Stand-in for gRPC's Attributes (not served): a map keyed by identity.
package rpcattrs

import java.util.IdentityHashMap

class AttributeSet(@JvmField val data: IdentityHashMap<AttributeKey, Any?>)
