package com.uber.user_identifier.model

/**
 * An identifier of the signed-in user as the identity platform records it.
 */
data class UserIdentifier(
    val countryIso: String?,
    val providerName: String?,
    val network: String?,
    val identifierType: String?,
    val identifier: String?,
)
