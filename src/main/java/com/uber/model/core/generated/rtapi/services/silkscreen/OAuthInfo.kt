/*
 * Carries the fields of an OAuth token response as an immutable, all-nullable value, with the two
 * lifetimes typed as Duration. Editing works by copying through toBuilder into a Builder, changing
 * fields with chained setters, then calling build for a new object. The companion offers an empty
 * builder, a RandomUtil-filled stub, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Getters keep their property names for Java through JvmName, so Java code calls accessToken() and
 * idToken(); omitted constructor arguments stay null.
 */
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
     * The six values go in the Builder constructor's exact order, so reordering fields in either
     * place silently swaps same-typed values such as the four Strings.
     */
    fun toBuilder(): Builder =
        Builder(accessToken, expiresIn, tokenType, refreshToken, idToken, refreshTokenExpiresIn)

    /**
     * Mutable and chainable: each setter stores one field and returns the same Builder via apply.
     */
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
        open fun refreshTokenExpiresIn(refreshTokenExpiresIn: Duration?) = apply { this.refreshTokenExpiresIn = refreshTokenExpiresIn }
        // Snapshots the current fields into a new OAuthInfo, and the Builder can go on being
        // reused afterwards.
        open fun build(): OAuthInfo {
            return OAuthInfo(
                accessToken = accessToken,
                expiresIn = expiresIn,
                tokenType = tokenType,
                refreshToken = refreshToken,
                idToken = idToken,
                refreshTokenExpiresIn = refreshTokenExpiresIn
            )
        }
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Seeds every field from stub, so a caller overrides only the values it cares about.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Both Duration fields come from nullableRandomLongTypedef, whose lambda turns the
         * generated long into a Duration through Duration.wrap.
         */
        @JvmStatic fun stub(): OAuthInfo {
            return OAuthInfo(
                accessToken = RandomUtil.nullableRandomString(),
                expiresIn = RandomUtil.nullableRandomLongTypedef { Duration.wrap(it) },
                tokenType = RandomUtil.nullableRandomString(),
                refreshToken = RandomUtil.nullableRandomString(),
                idToken = RandomUtil.nullableRandomString(),
                refreshTokenExpiresIn = RandomUtil.nullableRandomLongTypedef { Duration.wrap(it) }
            )
        }
    }
}
