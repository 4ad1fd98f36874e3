/*
 * Holds the optional session UUID, ticketing provider and brand for issuing a transit pass,
 * serialized through its Gson type adapter. The request is immutable; the nested Builder collects
 * values through chained setters and is obtained from the companion or from toBuilder.
 */
package com.uber.model.core.generated.rtapi.services.transit

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.nemo.transit.TicketingServiceProvider
import com.uber.model.core.generated.nemo.transit.TicketingServiceProviderBrand
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(IssueTransitPassRequest_GsonTypeAdapter::class)
data class IssueTransitPassRequest(
        @get:JvmName("sessionUUID") val sessionUUID: UUID? = null,
        @get:JvmName("provider") val provider: TicketingServiceProvider? = null,
        @get:JvmName("brand") val brand: TicketingServiceProviderBrand? = null
) {

    /**
     * The constructor is internal, so outside code gets a Builder only from builder(),
     * builderWithDefaults() or toBuilder(); each setter returns the same builder for chaining.
     */
    class Builder internal constructor(private var sessionUUID: UUID? = null, private var provider: TicketingServiceProvider? = null, private var brand: TicketingServiceProviderBrand? = null) {

        fun sessionUUID(sessionUUID: UUID?) = apply { this.sessionUUID = sessionUUID }

        fun provider(provider: TicketingServiceProvider?) = apply { this.provider = provider }

        fun brand(brand: TicketingServiceProviderBrand?) = apply { this.brand = brand }

        fun build(): IssueTransitPassRequest {
            return IssueTransitPassRequest(sessionUUID, provider, brand)
        }
    }

    /**
     * Seeds a new builder with this request's current values, so build() with no setter calls
     * yields a request equal to this one.
     */
    fun toBuilder(): Builder {
        return Builder(sessionUUID, provider, brand)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): IssueTransitPassRequest {
            return builderWithDefaults()
                    .build()
        }

        /** A builder filled with random values, each possibly null. */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                    .sessionUUID(RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap))
                    .provider(RandomUtil.nullableRandomMemberOf(TicketingServiceProvider::class.java))
                    .brand(RandomUtil.nullableRandomMemberOf(TicketingServiceProviderBrand::class.java))
        }
    }
}
