// Stand-in for an ad SDK's plugin configuration types (no registry serves it).
package plugins

import types.TypedKey

interface PluginConfig

interface PluginOptions

interface PluginParser {
    fun parse(key: TypedKey?, options: PluginOptions?): PluginConfig
}
