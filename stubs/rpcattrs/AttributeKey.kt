// Stand-in for gRPC's Attributes.Key (not served): keys compared by identity.
package rpcattrs

class AttributeKey(val name: String)
