/*
 * Holds a request with a required page size and an optional continuation token. It can be created
 * directly or through a mutable Builder, whose build() checks that the page size was set. stub()
 * fills both fields with random values, and toBuilder() seeds a Builder from an existing instance.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetPendingOfferFeedReq_GsonTypeAdapter::class)
data class GetPendingOfferFeedReq(
    @get:JvmName("pageSize") val pageSize: Int,
    @get:JvmName("continuousToken") val continuousToken: String? = null
) {
    open class Builder(
        private var pageSize: Int? = null,
        private var continuousToken: String? = null
    ) {
        open fun pageSize(pageSize: Int) = apply { this.pageSize = pageSize }

        open fun continuousToken(continuousToken: String?) = apply { this.continuousToken = continuousToken }

        /**
         * Throws NullPointerException when pageSize was never set, while continuousToken may stay
         * null.
         */
        open fun build(): GetPendingOfferFeedReq {
            return GetPendingOfferFeedReq(
                pageSize =
                    pageSize
                        ?: throw NullPointerException("pageSize is null!"),
                continuousToken = continuousToken
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = GetPendingOfferFeedReq(
            pageSize = RandomUtil.randomInt(),
            continuousToken = RandomUtil.nullableRandomString()
        )

        /**
         * Unlike builder(), the returned Builder already has a page size, so build() succeeds
         * without further calls.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }

    open fun toBuilder(): Builder {
        return Builder(
            pageSize = pageSize,
            continuousToken = continuousToken
        )
    }
}
