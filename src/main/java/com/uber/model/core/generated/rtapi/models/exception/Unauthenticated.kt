package com.uber.model.core.generated.rtapi.models.exception

/**
 * The Unauthenticated error a realtime endpoint answers with: its code and message.
 */
data class Unauthenticated(@get:JvmName("code") val code: String? = null, @get:JvmName("message") val message: String? = null)
