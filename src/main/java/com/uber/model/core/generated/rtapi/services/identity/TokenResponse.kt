/*
 * An immutable token reply with seven nullable fields, serialized through the Gson type adapter
 * named in the annotation. Builder holds a mutable copy of the same fields: toBuilder fills it
 * from an instance, and build turns it back into a new instance. The companion gives three
 * starting points: an empty builder, a stub with random values, and a builder seeded from such a
 * stub.
 */
package com.uber.model.core.generated.rtapi.services.identity

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TokenResponse_GsonTypeAdapter::class)
data class TokenResponse(
    @get:JvmName("accessToken") val accessToken: String? = null,
    @get:JvmName("refreshToken") val refreshToken: String? = null,
    @get:JvmName("tokenType") val tokenType: String? = null,
    @get:JvmName("idToken") val idToken: String? = null,
    @get:JvmName("expiresIn") val expiresIn: ExpiresIn? = null,
    @get:JvmName("scope") val scope: String? = null,
    @get:JvmName("refreshTokenExpiresIn") val refreshTokenExpiresIn: ExpiresIn? = null
) {
    /**
     * Arguments go in by position, so they must match the Builder constructor's order. Several
     * neighbours are String?, so swapping two would still compile but put values in the wrong
     * fields.
     */
    fun toBuilder(): Builder = Builder(accessToken, refreshToken, tokenType, idToken, expiresIn, scope, refreshTokenExpiresIn)

    class Builder(
        private var accessToken: String? = null,
        private var refreshToken: String? = null,
        private var tokenType: String? = null,
        private var idToken: String? = null,
        private var expiresIn: ExpiresIn? = null,
        private var scope: String? = null,
        private var refreshTokenExpiresIn: ExpiresIn? = null
    ) {
        fun accessToken(accessToken: String?) = apply { this.accessToken = accessToken }
        fun refreshToken(refreshToken: String?) = apply { this.refreshToken = refreshToken }
        fun tokenType(tokenType: String?) = apply { this.tokenType = tokenType }
        fun idToken(idToken: String?) = apply { this.idToken = idToken }
        fun expiresIn(expiresIn: ExpiresIn?) = apply { this.expiresIn = expiresIn }
        fun scope(scope: String?) = apply { this.scope = scope }
        fun refreshTokenExpiresIn(refreshTokenExpiresIn: ExpiresIn?) = apply { this.refreshTokenExpiresIn = refreshTokenExpiresIn }
        // Each call returns a new instance from the current values, so the builder can be changed
        // and built again without affecting earlier results.
        fun build(): TokenResponse {
            return TokenResponse(
                accessToken,
                refreshToken,
                tokenType,
                idToken,
                expiresIn,
                scope,
                refreshTokenExpiresIn
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): TokenResponse {
            // Each field is drawn on its own, so any mix of null and random values can come out;
            // the two duration fields wrap a random Long in ExpiresIn.
            return TokenResponse(
                accessToken = RandomUtil.nullableRandomString(),
                refreshToken = RandomUtil.nullableRandomString(),
                tokenType = RandomUtil.nullableRandomString(),
                idToken = RandomUtil.nullableRandomString(),
                expiresIn = RandomUtil.nullableRandomLongTypedef { ExpiresIn.wrap(it) },
                scope = RandomUtil.nullableRandomString(),
                refreshTokenExpiresIn = RandomUtil.nullableRandomLongTypedef { ExpiresIn.wrap(it) }
            )
        }
    }
}
