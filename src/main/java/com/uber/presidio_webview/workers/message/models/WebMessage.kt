/*
 * Carries one web message: an id, a type and an optional payload, null by default.
 */
package com.uber.presidio_webview.workers.message.models

data class WebMessage(
        val messageId: String,
        val type: String,
        val payload: String? = null
)
