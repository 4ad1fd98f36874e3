/*
 * Bundles an optional store UUID, countdown payload and add-on offer context into one immutable
 * value. Callers can construct it directly, chain Builder setters and call build(), or start from
 * an existing value via toBuilder. The companion's stub nests the stubs of the field types, so a
 * random instance needs CountdownPayload and AddOnOfferContext to provide stub() themselves.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.ue.types.eater_message.AddOnOfferContext
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LaunchStoreWithAddOnOfferPayload_GsonTypeAdapter::class)
data class LaunchStoreWithAddOnOfferPayload constructor(
    @get:JvmName("storeUUID") val storeUUID: UUID? = null,
    @get:JvmName("countdownPayload") val countdownPayload: CountdownPayload? = null,
    @get:JvmName("addOnOfferContext") val addOnOfferContext: AddOnOfferContext? = null
) {

    /** Builder for [LaunchStoreWithAddOnOfferPayload]. */
    class Builder(
        private var storeUUID: UUID? = null,
        private var countdownPayload: CountdownPayload? = null,
        private var addOnOfferContext: AddOnOfferContext? = null
    ) {

        fun storeUUID(storeUUID: UUID?) = apply {
            this.storeUUID = storeUUID
        }

        fun countdownPayload(countdownPayload: CountdownPayload?) = apply {
            this.countdownPayload = countdownPayload
        }

        fun addOnOfferContext(addOnOfferContext: AddOnOfferContext?) = apply {
            this.addOnOfferContext = addOnOfferContext
        }

        /**
         * Passes the builder's current fields straight through, with no defaults or validation.
         */
        fun build(): LaunchStoreWithAddOnOfferPayload {
            return LaunchStoreWithAddOnOfferPayload(
                    storeUUID = storeUUID,
                    countdownPayload = countdownPayload,
                    addOnOfferContext = addOnOfferContext
            )
        }
    }

    fun toBuilder(): Builder = Builder(
            storeUUID = storeUUID,
            countdownPayload = countdownPayload,
            addOnOfferContext = addOnOfferContext
    )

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
        fun stub(): LaunchStoreWithAddOnOfferPayload {
            // Builds each field through RandomUtil, wrapping the value it passes in with UUID.wrap
            // and delegating nested objects to their own stub(), so repeated calls can give
            // different results.
            return LaunchStoreWithAddOnOfferPayload(
                    storeUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                    countdownPayload = RandomUtil.nullableOf { CountdownPayload.stub() },
                    addOnOfferContext = RandomUtil.nullableOf { AddOnOfferContext.stub() }
            )
        }
    }
}
