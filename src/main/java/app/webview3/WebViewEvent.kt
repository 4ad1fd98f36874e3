/*
 * Value type carrying a lifecycle event with an id and hash id.
 */
package app.webview3

data class WebViewEvent(val eventType: LifecycleEvent, val id: String, val hashId: String)
