// Stand-in for Compose runtime DisposableEffectScope (not served): the receiver of a disposable effect.
package androidx.compose.runtime

class DisposableEffectScope
