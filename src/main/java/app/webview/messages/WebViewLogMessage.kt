/*
 * Holds log message lambdas for WebView script and messaging paths, so each text is produced only
 * when a lambda is invoked.
 */
package app.webview.messages

val LISTENER_UNSUPPORTED: () -> Any = { "WEB_MESSAGE_LISTENER not supported, skipping" }

val WEBVIEW_DESTROYED: () -> Any = { "can't evaluate js: WebView is destroyed" }

val JS_EMPTY: () -> Any = { "can't evaluate js: js is empty" }

val EVALUATE_JS_COMPLETE: () -> Any = { "evaluate js complete" }

val LOADING_URL_VIA_JS: () -> Any = { "loading url via javascript:" }
