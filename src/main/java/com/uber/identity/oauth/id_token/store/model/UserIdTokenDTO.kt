package com.uber.identity.oauth.id_token.store.model

import com.squareup.moshi.JsonClass

/**
 * A user's id token as the token store keeps it: the user (subject) and the token's claims.
 */
@JsonClass(generateAdapter = true)
data class UserIdTokenDTO(
    val subjectId: String,
    val givenName: String? = null,
    val familyName: String? = null,
    val picture: String? = null,
    val email: String? = null,
    val emailVerified: Boolean = false,
    val phoneNumber: String? = null,
    val phoneNumberVerified: Boolean = false,
    val expiration: Long = 0,
    val crossAppDisabledApps: List<String> = emptyList(),
) {
    /** The user the token belongs to (the subject). */
    val userUuid: String get() = subjectId
}
