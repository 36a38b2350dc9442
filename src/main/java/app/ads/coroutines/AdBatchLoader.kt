/*
 * Keeps selection state in observable holders seeded from a SelectionBase, with subclasses
 * supplying loadBatch. Construction runs one reset action chosen by option count and posts a
 * starting progress pair. The companion's run counts items on the IO dispatcher, posts that count
 * against the option total and sets finishedState when they match. AdEventSuspendLambda later
 * reads resultState and pageIndex to rebuild selection media.
 */
package app.ads.coroutines

import kotlinx.coroutines.sync.Mutex
import state.StateFlowHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import model.selection.SelectionBase
import model.selection.SelectionButtonInfo
import model.selection.SelectionMedia
import app.events3.ValueHolder
import ui.viewmodel.BaseViewModel

abstract class AdBatchLoader(
    @JvmField
    val `config`: SelectionBase,
) : BaseViewModel() {
    @JvmField
    val `sourceState`: ValueHolder<String?> = ValueHolder(config.title)

    @JvmField
    val `finishedState`: ValueHolder<Boolean> = ValueHolder(false)

    @JvmField
    val `resultState`: ValueHolder<SelectionMedia> = ValueHolder(SelectionMedia())

    @JvmField
    val `errorState`: ValueHolder<ui.indicator.IndicatorInfo?> = ValueHolder(null)

    @JvmField
    val `loadingFlag`: ValueHolder<Boolean> = ValueHolder(false)

    @JvmField
    val `pendingState`: ValueHolder<ui.indicator.IndicatorInfo?> = ValueHolder(null)

    @JvmField
    val `busyFlag`: ValueHolder<Boolean> = ValueHolder(false)

    @JvmField
    val `progressState`: ValueHolder<SelectionButtonInfo?> = ValueHolder(null)

    @JvmField
    val `pendingQueue`: StateFlowHolder<Any?> = StateFlowHolder(12)

    @JvmField
    val `retryQueue`: StateFlowHolder<Any?> = StateFlowHolder(12)

    @JvmField
    val `batchLock`: Mutex = Mutex()

    @JvmField
    var `pageIndex`: Int = 0

    init {
        val items = config.options
        // Runs after every holder above is initialized, since initializers execute in declaration
        // order, so the chosen action can rely on them.
        this.scheduleByCount(count = items.size)
        // Progress starts at 1 when config.count is 0 or more, else 0; 5 options with count 3 post
        // (1, 5).
        progressState.postValue(
            SelectionButtonInfo(if (config.count > -1) 1 else 0, items.size)
        )
    }

    abstract suspend fun loadBatch(count: List<*>): Any?

    open fun onReset() {
    }

    /**
     * All three actions are built but only one runs: counts below 2, negatives included, take the
     * g action, 2 through 9 take StateResetAction with 0, and 10 or more take it with 1.
     */
    fun scheduleByCount(count: Int) {
        val singleAction = androidx.compose.runtime.snapshots.g(this, 12)
        val smallBatchAction = StateResetAction(this, count, 0)
        val largeBatchAction = StateResetAction(this, count, 1)
        if (count < 2) {
            singleAction.invoke()
            return
        }
        if (count < 10) {
            smallBatchAction.invoke()
            return
        }
        largeBatchAction.invoke()
    }

    companion object {
        @JvmStatic
        suspend fun run(adBatchLoader: AdBatchLoader) {
            val config = adBatchLoader.config
            // The collector's result must be a Number or the cast throws; with 4 options a count
            // of 4 posts (4, 4) and finished true, while 3 posts (3, 4) and false.
            val count = (withContext(Dispatchers.IO, VisibleItemsCollector(adBatchLoader, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as Number).toInt()
            adBatchLoader.progressState.postValue(SelectionButtonInfo(count, config.options.size))
            adBatchLoader.finishedState.postValue(count == config.options.size)
        }
    }
}
