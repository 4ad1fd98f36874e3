/*
 * Holds the single optional token for an invalidate-token call, with an open Builder for stepwise
 * construction and a stub whose token comes from RandomUtil.
 */
package com.uber.model.core.generated.rtapi.services.identity

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(InvalidateTokenRequest_GsonTypeAdapter::class)
data class InvalidateTokenRequest(
    @get:JvmName("token") val token: String? = null
) {
    /**
     * Copies the current token into a new Builder, so a changed copy can be built without touching
     * this immutable instance.
     */
    fun toBuilder(): Builder = Builder(token)

    open class Builder(
        private var token: String? = null
    ) {
        open fun token(token: String?): Builder = apply { this.token = token }
        open fun build(): InvalidateTokenRequest = InvalidateTokenRequest(token)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from stub(), so the token comes from RandomUtil instead of the null that
         * builder() starts with.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): InvalidateTokenRequest = InvalidateTokenRequest(
            token = RandomUtil.nullableRandomString()
        )
    }
}
