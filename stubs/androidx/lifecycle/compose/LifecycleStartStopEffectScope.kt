// Stand-in for lifecycle-runtime-compose LifecycleStartStopEffectScope (not served): the scope of a start/stop effect.
package androidx.lifecycle.compose

class LifecycleStartStopEffectScope
