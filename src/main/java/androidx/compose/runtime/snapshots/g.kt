package androidx.compose.runtime.snapshots

import com.appodeal.ads.context.b_2

class g(val owner: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        12 -> {
            // One item or none: neither page indicator is shown.
            val vm = owner as app.ads.coroutines.AdBatchLoader
            vm.busyFlag.postValue(false)
            vm.loadingFlag.postValue(false)
            Unit
        }
        26 -> kotlinx.coroutines.flow.MutableStateFlow<com.appodeal.ads.utils.session.SessionInfo?>(null)
        else -> b_2()
    }
}
