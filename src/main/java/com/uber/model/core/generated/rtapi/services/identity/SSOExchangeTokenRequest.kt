package com.uber.model.core.generated.rtapi.services.identity

/**
 * Asks the identity service to exchange another app's sign-in token (the access code) for this
 * app's tokens.
 */
data class SSOExchangeTokenRequest(
    @get:JvmName("accessCode") val accessCode: String? = null,
    @get:JvmName("clientId") val clientId: String? = null
)
