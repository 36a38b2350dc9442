// Stand-in for Glide's Resource under its renamed name.
package cache

interface HeldResource {
    fun get(): Any

    fun recycle()
}
