/*
 * Builds log message lambdas that read the script's id only when invoked.
 */
package app.webview.messages

import ads.render.ScriptConfig

fun documentStartUnsupported(script: ScriptConfig): () -> Any = {
  "DOCUMENT_START_SCRIPT not supported, skipping: ${script.scriptId}"
}

fun documentStartInjected(script: ScriptConfig): () -> Any = {
  "injected document-start script: ${script.scriptId}"
}
