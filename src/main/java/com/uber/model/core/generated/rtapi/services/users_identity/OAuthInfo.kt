/*
 * Holds an OAuth token set as an immutable value: access and refresh tokens, a token type and two
 * Duration expiries, all optional and defaulting to null, serialized through
 * OAuthInfo_GsonTypeAdapter. Values are made directly, through the mutable Builder, or through
 * stub, which fills every field from RandomUtil's nullable helpers. toBuilder and
 * builderWithDefaults go the other way and copy a value's fields into a fresh Builder, so one
 * field can be changed before build.
 */
package com.uber.model.core.generated.rtapi.services.users_identity

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OAuthInfo_GsonTypeAdapter::class)
data class OAuthInfo(
    /**
     * @nullable
     */
    @get:JvmName("accessToken")
    val accessToken: String? = null,
    /**
     * @nullable
     */
    @get:JvmName("expiresIn")
    val expiresIn: Duration? = null,
    /**
     * @nullable
     */
    @get:JvmName("tokenType")
    val tokenType: String? = null,
    /**
     * @nullable
     */
    @get:JvmName("refreshToken")
    val refreshToken: String? = null,
    /**
     * @nullable
     */
    @get:JvmName("refreshTokenExpiresIn")
    val refreshTokenExpiresIn: Duration? = null
) {
    /**
     * Each field is a private var, and each setter returns this same Builder through apply so
     * calls chain. build can run more than once, and each call makes a new OAuthInfo from the
     * current values.
     */
    class Builder(
        private var accessToken: String? = null,
        private var expiresIn: Duration? = null,
        private var tokenType: String? = null,
        private var refreshToken: String? = null,
        private var refreshTokenExpiresIn: Duration? = null
    ) {
        fun accessToken(accessToken: String?) = apply { this.accessToken = accessToken }
        fun expiresIn(expiresIn: Duration?) = apply { this.expiresIn = expiresIn }
        fun tokenType(tokenType: String?) = apply { this.tokenType = tokenType }
        fun refreshToken(refreshToken: String?) = apply { this.refreshToken = refreshToken }
        fun refreshTokenExpiresIn(refreshTokenExpiresIn: Duration?) = apply { this.refreshTokenExpiresIn = refreshTokenExpiresIn }
        fun build(): OAuthInfo = OAuthInfo(
            accessToken = accessToken,
            expiresIn = expiresIn,
            tokenType = tokenType,
            refreshToken = refreshToken,
            refreshTokenExpiresIn = refreshTokenExpiresIn
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = OAuthInfo(
            accessToken = RandomUtil.nullableRandomString(),
            expiresIn = RandomUtil.nullableRandomLongTypedef(Duration.Companion::wrap),
            tokenType = RandomUtil.nullableRandomString(),
            refreshToken = RandomUtil.nullableRandomString(),
            refreshTokenExpiresIn = RandomUtil.nullableRandomLongTypedef(Duration.Companion::wrap)
        )
    }

    /**
     * Copies all five fields, so toBuilder().build() equals the original under data-class
     * equality.
     */
    fun toBuilder() = Builder(
        accessToken = accessToken,
        expiresIn = expiresIn,
        tokenType = tokenType,
        refreshToken = refreshToken,
        refreshTokenExpiresIn = refreshTokenExpiresIn
    )
}
