/*
 * Carries the optional accessToken, token and includeSSO flag for a revoke-session call. Every
 * field is nullable and defaults to null, and the open Builder lets callers set them in steps
 * before build() creates the immutable data instance.
 */
package com.uber.model.core.generated.rtapi.services.identity

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RevokeAuthSessionRequest_GsonTypeAdapter::class)
data class RevokeAuthSessionRequest(
    @get:JvmName("accessToken") val accessToken: String? = null,
    @get:JvmName("token") val token: String? = null,
    @get:JvmName("includeSSO") val includeSSO: Boolean? = null
) {
    /**
     * Passes the fields in constructor order, so a round trip through toBuilder().build() gives an
     * equal instance.
     */
    fun toBuilder(): Builder = Builder(accessToken, token, includeSSO)

    open class Builder(
        private var accessToken: String? = null,
        private var token: String? = null,
        private var includeSSO: Boolean? = null
    ) {
        open fun accessToken(accessToken: String?): Builder = apply { this.accessToken = accessToken }
        open fun token(token: String?): Builder = apply { this.token = token }
        open fun includeSSO(includeSSO: Boolean?): Builder = apply { this.includeSSO = includeSSO }
        open fun build(): RevokeAuthSessionRequest = RevokeAuthSessionRequest(accessToken, token, includeSSO)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): RevokeAuthSessionRequest = RevokeAuthSessionRequest(
            accessToken = RandomUtil.nullableRandomString(),
            token = RandomUtil.nullableRandomString(),
            includeSSO = RandomUtil.nullableRandomBoolean()
        )
    }
}
