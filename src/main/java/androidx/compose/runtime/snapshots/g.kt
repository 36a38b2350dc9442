package androidx.compose.runtime.snapshots

import com.appodeal.ads.context.b_2

class g(val owner: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any = b_2()
}
