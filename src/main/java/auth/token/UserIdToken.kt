/*
 * Holds user profile claims. Only userUuid is required, and it is private, so callers cannot read
 * it. Other fields default to null, false or zero.
 */
package auth.token

data class UserIdToken(private val userUuid: String,
                       val givenName: String? = null,
                       val familyName: String? = null,
                       val pictureUrl: String? = null,
                       val email: String? = null,
                       val emailVerified: Boolean = false,
                       val phoneNumber: String? = null,
                       val phoneNumberVerified: Boolean = false,
                       val crossAppDisabledApps: List<String>? = null,
                       val expiresIn: Long = 0)
