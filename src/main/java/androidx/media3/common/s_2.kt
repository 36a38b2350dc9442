package androidx.media3.common

class s_2(val delay: Long, val kind: Int) {
    override fun toString(): String = "Retrying in $delay ms"
}
