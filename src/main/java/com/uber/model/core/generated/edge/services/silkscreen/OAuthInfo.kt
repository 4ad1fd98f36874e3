/*
 * Holds six nullable values, two of them Duration, as an immutable data class whose JSON form goes
 * through the adapter named in its annotation. Builder offers a copy-and-change path: toBuilder
 * seeds it from an instance, the setters chain, and build makes a new instance without touching
 * the old one. The companion offers an empty builder, a random stub, and a builder seeded from
 * that stub.
 */
package com.uber.model.core.generated.edge.services.silkscreen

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
     * Arguments are positional and must follow constructor order; four are String?, so swapping
     * two would still compile but mix up the values.
     */
    fun toBuilder() = Builder(
        accessToken,
        expiresIn,
        tokenType,
        refreshToken,
        idToken,
        refreshTokenExpiresIn
    )

    open class Builder(
        private var accessToken: String? = null,
        private var expiresIn: Duration? = null,
        private var tokenType: String? = null,
        private var refreshToken: String? = null,
        private var idToken: String? = null,
        private var refreshTokenExpiresIn: Duration? = null
    ) {
        open fun accessToken(accessToken: String?) = apply { this.accessToken = accessToken }
        open fun expiresIn(expiresIn: Duration?) = apply { this.expiresIn = expiresIn }
        open fun tokenType(tokenType: String?) = apply { this.tokenType = tokenType }
        open fun refreshToken(refreshToken: String?) = apply { this.refreshToken = refreshToken }
        open fun idToken(idToken: String?) = apply { this.idToken = idToken }
        open fun refreshTokenExpiresIn(refreshTokenExpiresIn: Duration?) = apply {
            this.refreshTokenExpiresIn = refreshTokenExpiresIn
        }
        // Each call builds a fresh instance from the current fields, so one builder can produce
        // several objects.
        open fun build() = OAuthInfo(
            accessToken,
            expiresIn,
            tokenType,
            refreshToken,
            idToken,
            refreshTokenExpiresIn
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder(null, null, null, null, null, null)
        /**
         * Starts from random values, so any field not set afterwards keeps its stub value rather
         * than null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = OAuthInfo(
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomLongTypedef(Duration.Companion::wrap) as Duration?,
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomLongTypedef(Duration.Companion::wrap) as Duration?
        )
    }
}
