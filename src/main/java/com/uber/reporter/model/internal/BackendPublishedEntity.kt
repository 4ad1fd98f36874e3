/*
 * Immutable record of one message: its id, JSON result, topic names and
 * GrpcSupportMessageDataType.
 */
package com.uber.reporter.model.internal

import com.google.gson.JsonElement

internal data class BackendPublishedEntity(
    val messageId: String,
    val resultJson: JsonElement,
    val topicList: List<String>,
    val type: GrpcSupportMessageDataType
)
