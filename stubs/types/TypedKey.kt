// Stand-in for an ad SDK's typed plugin key (no registry serves it).
package types

class TypedKey(val type: Class<*>)
