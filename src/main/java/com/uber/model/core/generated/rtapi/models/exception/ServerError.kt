package com.uber.model.core.generated.rtapi.models.exception

/**
 * The ServerError error a realtime endpoint answers with: its code and message.
 */
data class ServerError(@get:JvmName("code") val code: String? = null, @get:JvmName("message") val message: String? = null)
