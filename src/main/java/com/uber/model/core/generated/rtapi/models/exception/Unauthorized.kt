package com.uber.model.core.generated.rtapi.models.exception

/**
 * The Unauthorized error a realtime endpoint answers with: its code and message.
 */
data class Unauthorized(@get:JvmName("code") val code: String? = null, @get:JvmName("message") val message: String? = null)
