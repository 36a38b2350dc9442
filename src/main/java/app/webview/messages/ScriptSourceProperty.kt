/*
 * Exposes a property reference to the source of a ScriptConfig.
 */
package app.webview.messages

import ads.render.ScriptConfig

val SCRIPT_SOURCE = ScriptConfig::source
