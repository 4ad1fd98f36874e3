package com.uber.model.core.generated.rtapi.models.exception

/**
 * The BadRequest error a realtime endpoint answers with: its code and message.
 */
data class BadRequest(@get:JvmName("code") val code: String? = null, @get:JvmName("message") val message: String? = null)
