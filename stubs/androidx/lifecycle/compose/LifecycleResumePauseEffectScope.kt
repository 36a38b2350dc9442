// Stand-in for lifecycle-runtime-compose LifecycleResumePauseEffectScope (not served): the scope of a resume/pause effect.
package androidx.lifecycle.compose

class LifecycleResumePauseEffectScope
