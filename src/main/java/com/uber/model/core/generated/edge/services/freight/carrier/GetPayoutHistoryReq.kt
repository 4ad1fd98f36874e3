/*
 * Carries the optional filters and paging inputs for a payout history request: carrier and account
 * identifiers, a continuation token and a page size, serialized by Gson through the annotated
 * adapter. A Builder with chaining setters collects values, and build() copies them into a new
 * immutable request. toBuilder() does the reverse, and builderWithDefaults() seeds a builder from
 * stub(), which draws every field from RandomUtil.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Request to the GetPayoutHistory service.
 *
 * @param carrierUUID Carrier UUID.
 * @param accountUUID Account UUID.
 * @param continuousToken a token as the indicator of the part of data.
 * @param pageSize page size to make the data arranged in the pages.
 */
@GsonSerializable(GetPayoutHistoryReq_GsonTypeAdapter::class)
data class GetPayoutHistoryReq(
    @get:JvmName("carrierUUID") val carrierUUID: UUID? = null,
    @get:JvmName("accountUUID") val accountUUID: UUID? = null,
    @get:JvmName("continuousToken") val continuousToken: String? = null,
    @get:JvmName("pageSize") val pageSize: Int? = null
) {

    /**
     * Passes the four fields in constructor order. A new field must be added here, in the Builder
     * constructor and in build() to survive a round trip.
     */
    fun toBuilder(): Builder {
        return Builder(carrierUUID, accountUUID, continuousToken, pageSize)
    }

    class Builder(
        private var carrierUUID: UUID? = null,
        private var accountUUID: UUID? = null,
        private var continuousToken: String? = null,
        private var pageSize: Int? = null
    ) {

        fun carrierUUID(carrierUUID: UUID?): Builder {
            this.carrierUUID = carrierUUID
            return this
        }

        fun accountUUID(accountUUID: UUID?): Builder {
            this.accountUUID = accountUUID
            return this
        }

        fun continuousToken(continuousToken: String?): Builder {
            this.continuousToken = continuousToken
            return this
        }

        fun pageSize(pageSize: Int?): Builder {
            this.pageSize = pageSize
            return this
        }

        fun build(): GetPayoutHistoryReq {
            return GetPayoutHistoryReq(carrierUUID, accountUUID, continuousToken, pageSize)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetPayoutHistoryReq {
            // Arguments are named, so their order here does not matter. pageSize takes whatever
            // Int RandomUtil returns, with no range applied.
            return GetPayoutHistoryReq(
                carrierUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                accountUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                continuousToken = RandomUtil.nullableRandomString(),
                pageSize = RandomUtil.nullableRandomInt())
        }
    }
}
