/*
 * Singleton no-op consumer, usable wherever a (ViewBinding) -> Unit is expected.
 */
package app.viewbinding

import androidx.viewbinding.ViewBinding

object ViewBindingConsumer : (ViewBinding) -> Unit {

    override fun invoke(item: ViewBinding) {
        // do nothing ...
    }
}
