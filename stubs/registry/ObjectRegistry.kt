// Stand-in for an ad SDK's named object registry: the objects by name; misses are logged (not served).
package registry

class ObjectRegistry {
    val objects = HashMap<String, Any>()

    fun find(name: String): Any? = objects[name]

    companion object {
        @JvmStatic
        fun reportMissing(registry: ObjectRegistry, operation: String, name: String) {
            android.util.Log.w("ObjectRegistry", "$operation: no object named $name")
        }

        @JvmStatic
        fun reportWrongType(registry: ObjectRegistry, operation: String, name: String, type: String) {
            android.util.Log.w("ObjectRegistry", "$operation: $name is not a $type")
        }
    }
}
