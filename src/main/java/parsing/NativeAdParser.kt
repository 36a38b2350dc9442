package parsing

import com.mikepenz.fastadapter.adapters.ModelAdapter
import render.RenderConfig
import render.RenderItem

object NativeAdParser {
    @JvmStatic
    fun nonBlankOrNull(value: String?): String? = value?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun orNullIfEmpty(value: String?): String? = value?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun emptyToNull(value: String?): String? = value?.takeIf { it.isNotEmpty() }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun of(vararg configs: RenderConfig): ModelAdapter<Any, RenderItem> =
        ModelAdapter(androidx.work.impl.utils.e(configs.asList(), 2) as (Any) -> RenderItem?)
}
