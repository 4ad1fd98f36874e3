/*
 * Carries the countdown payload and add-on offer context for an order-modification action on a
 * same-store add-on, both optional. It follows the same pattern as the offer payload: immutable
 * fields, toBuilder into a mutable Builder, build for a fresh instance, and companion helpers for
 * an empty builder, a stub and a stub-seeded builder.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_message.AddOnOfferContext
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SameStoreAddOnOrderModificationActionPayload_GsonTypeAdapter::class)
data class SameStoreAddOnOrderModificationActionPayload(
    @get:JvmName("countdownPayload") val countdownPayload: CountdownPayload? = null,
    @get:JvmName("addOnOfferContext") val addOnOfferContext: AddOnOfferContext? = null
) {
    
    fun toBuilder(): Builder {
        // The copy is positional, so keep it in step with the constructor and build when fields
        // change.
        return Builder(countdownPayload, addOnOfferContext)
    }
    
    class Builder(
        private var countdownPayload: CountdownPayload? = null,
        private var addOnOfferContext: AddOnOfferContext? = null
    ) {
        
        fun countdownPayload(countdownPayload: CountdownPayload?): Builder {
            this.countdownPayload = countdownPayload
            return this
        }
        
        fun addOnOfferContext(addOnOfferContext: AddOnOfferContext?): Builder {
            this.addOnOfferContext = addOnOfferContext
            return this
        }
        
        fun build(): SameStoreAddOnOrderModificationActionPayload {
            return SameStoreAddOnOrderModificationActionPayload(countdownPayload, addOnOfferContext)
        }
    }
    
    companion object {
        
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The builder starts from stub values, so any field that is not set again keeps
            // whatever the stub produced.
            return stub().toBuilder()
        }
        
        @JvmStatic
        fun stub(): SameStoreAddOnOrderModificationActionPayload {
            return SameStoreAddOnOrderModificationActionPayload(
                countdownPayload = RandomUtil.nullableOf { CountdownPayload.stub() },
                addOnOfferContext = RandomUtil.nullableOf { AddOnOfferContext.stub() }
            )
        }
    }
}
