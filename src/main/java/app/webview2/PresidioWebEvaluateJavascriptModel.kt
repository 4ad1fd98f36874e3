/*
 * Script for WebView evaluation, with an optional callback for its result.
 */
package app.webview2

import android.webkit.ValueCallback

data class PresidioWebEvaluateJavascriptModel(
        val script: String,
        val callback: ValueCallback<String>?
)
