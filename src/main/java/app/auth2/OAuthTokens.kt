/*
 * Immutable token bundle with access token, optional refresh token, lifetime in seconds, user UUID
 * and optional refresh-token lifetime; every field has a default.
 */
package app.auth2

data class OAuthTokens(
    val accessToken: String = "",
    val refreshToken: String? = null,
    val expiryTimeInSeconds: Long = 0,
    val userUUID: String? = null,
    val refreshTokenExpiryTimeInSeconds: Long? = null
) {
    companion object {
        /**
         * Static factory, also callable from Java, that always leaves
         * refreshTokenExpiryTimeInSeconds null; getSession() rebuilds stored tokens through it.
         */
        @JvmStatic
        fun create(
            accessToken: String,
            refreshToken: String?,
            expiryTimeInSeconds: Long,
            userUUID: String?
        ) =
            OAuthTokens(
                accessToken = accessToken,
                refreshToken = refreshToken,
                expiryTimeInSeconds = expiryTimeInSeconds,
                userUUID = userUUID,
                refreshTokenExpiryTimeInSeconds = null
            )
    }
}
