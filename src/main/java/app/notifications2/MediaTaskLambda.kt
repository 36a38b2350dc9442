package app.notifications2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import state.StateFlowHolder

/** The news screen's view-model work; kind 12 hands a tapped item's link to the screen to open. */
class MediaTaskLambda(val target: Any?, val value: Any?, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        ((target as ScreenViewModel).selectionState as StateFlowHolder<Any?>).emit(value)
        return Unit
    }
}
