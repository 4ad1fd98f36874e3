package app.webview3

/** What happened to a web view that [WebViewEventBus] reports. */
enum class LifecycleEvent {
    ATTACHED,
    DETACHED,
}
