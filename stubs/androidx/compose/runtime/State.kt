// Stand-in for Compose runtime State (not served): a value holder.
package androidx.compose.runtime

interface State<out T> {
    val value: T
}
