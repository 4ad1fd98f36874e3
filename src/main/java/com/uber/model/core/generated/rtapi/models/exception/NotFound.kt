package com.uber.model.core.generated.rtapi.models.exception

/**
 * The NotFound error a realtime endpoint answers with: its code and message.
 */
data class NotFound(@get:JvmName("code") val code: String? = null, @get:JvmName("message") val message: String? = null)
