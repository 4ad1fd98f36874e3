/*
 * Process-wide publisher that wraps each lifecycle event, id and hash id into a WebViewEvent and
 * pushes it through a PublishRelay.
 */
package app.webview3

import com.jakewharton.rxrelay2.PublishRelay

object WebViewEventBus {

    private val subject = PublishRelay.create<WebViewEvent>()

    fun publish(eventType: LifecycleEvent, id: String, hashId: String) {
        subject.accept(WebViewEvent(eventType, id, hashId))
    }
}
