/*
 * Replies to requestId; messageId defaults to a new random UUID, and complete to true.
 */
package com.uber.presidio_webview.workers.message.models

import java.util.UUID

data class WebMessageResponse(
        val requestId: String,
        val type: String,
        val payload: Any?,
        val messageId: String = UUID.randomUUID().toString(),
        val complete: Boolean = true
)
