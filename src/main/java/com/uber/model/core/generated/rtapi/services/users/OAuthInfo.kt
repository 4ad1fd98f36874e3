/*
 * Holds the token fields of an OAuth response as an immutable value whose fields are all nullable
 * and default to null. Gson serialization goes through OAuthInfo_GsonTypeAdapter. Changes go
 * through the mutable Builder: toBuilder copies the current values into it, its setters overwrite
 * one field each, and build creates a new instance. The companion offers an empty builder, a
 * random stub, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.rtapi.services.users

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OAuthInfo_GsonTypeAdapter::class)
data class OAuthInfo(
    @get:JvmName("accessToken") val accessToken: String? = null,
    @get:JvmName("expiresIn") val expiresIn: Duration? = null,
    @get:JvmName("tokenType") val tokenType: String? = null,
    @get:JvmName("refreshToken") val refreshToken: String? = null,
    @get:JvmName("idToken") val idToken: String? = null,
    @get:JvmName("refreshTokenExpiresIn") val refreshTokenExpiresIn: Duration? = null
) {
    /**
     * Values are passed by position in the Builder constructor's order. Four are String and two
     * are Duration, so swapping two of the same type would still compile but would mix up the
     * fields.
     */
    fun toBuilder(): Builder = Builder(accessToken, expiresIn, tokenType, refreshToken, idToken, refreshTokenExpiresIn)

    open class Builder
    constructor(
        private var accessToken: String? = null,
        private var expiresIn: Duration? = null,
        private var tokenType: String? = null,
        private var refreshToken: String? = null,
        private var idToken: String? = null,
        private var refreshTokenExpiresIn: Duration? = null
    ) {
        open fun accessToken(accessToken: String?): Builder = apply { this.accessToken = accessToken }

        open fun expiresIn(expiresIn: Duration?): Builder = apply { this.expiresIn = expiresIn }

        open fun tokenType(tokenType: String?): Builder = apply { this.tokenType = tokenType }

        open fun refreshToken(refreshToken: String?): Builder = apply { this.refreshToken = refreshToken }

        open fun idToken(idToken: String?): Builder = apply { this.idToken = idToken }

        open fun refreshTokenExpiresIn(refreshTokenExpiresIn: Duration?): Builder = apply { this.refreshTokenExpiresIn = refreshTokenExpiresIn }

        open fun build(): OAuthInfo = OAuthInfo(accessToken, expiresIn, tokenType, refreshToken, idToken, refreshTokenExpiresIn)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): OAuthInfo = OAuthInfo(
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomLongTypedef(Duration.Companion::wrap),
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomLongTypedef(Duration.Companion::wrap)
        )
    }
}
