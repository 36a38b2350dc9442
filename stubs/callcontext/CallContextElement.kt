// Stand-in for Ktor's KtorCallContextElement (internal in ktor-client-core): the call's context as a context element.
package callcontext

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CallContextElement(val callContext: CoroutineContext) : AbstractCoroutineContextElement(CallContextElement) {
    companion object Key : CoroutineContext.Key<CallContextElement>
}
