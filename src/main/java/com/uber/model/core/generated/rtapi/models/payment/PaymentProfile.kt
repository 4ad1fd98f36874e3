package com.uber.model.core.generated.rtapi.models.payment

/**
 * Carries only the field the app reads (the profile's token type); Gson fills it reflectively and
 * skips the server's other keys.
 */
open class PaymentProfile(@get:JvmName("tokenType") val tokenType: String? = null)
