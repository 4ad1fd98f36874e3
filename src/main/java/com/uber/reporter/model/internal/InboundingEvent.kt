/*
 * Carries one event's priority type, JSON payload, optional tags, high-priority flag and event
 * time.
 */
package com.uber.reporter.model.internal

import com.google.gson.JsonElement

data class InboundingEvent(
    val type: MessageTypePriority,
    val sealedData: JsonElement,
    val tags: Set<String>?,
    val highPriority: Boolean,
    val eventTime: TimePair,
)
