/*
 * Holds the data for a same-store add-on offer: a view model, a store UUID, a countdown payload
 * and an offer context, all optional and null by default. Instances are immutable, so changes go
 * through toBuilder, which copies the current values into a mutable Builder, and build then makes
 * a new instance. The companion gives an empty builder, a stub for tests and a builder seeded from
 * that stub.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.ue.types.eater_message.AddOnOfferContext
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SameStoreAddOnOfferPayload_GsonTypeAdapter::class)
data class SameStoreAddOnOfferPayload(
    @get:JvmName("viewModel") val viewModel: SameStoreAddOnViewModel? = null,
    @get:JvmName("storeUuid") val storeUuid: UUID? = null,
    @get:JvmName("countdownPayload") val countdownPayload: CountdownPayload? = null,
    @get:JvmName("addOnOfferContext") val addOnOfferContext: AddOnOfferContext? = null
) {
    
    fun toBuilder(): Builder {
        // Arguments are passed by position, so this call and build must follow the constructor's
        // field order if fields are added or moved.
        return Builder(viewModel, storeUuid, countdownPayload, addOnOfferContext)
    }
    
    class Builder(
        private var viewModel: SameStoreAddOnViewModel? = null,
        private var storeUuid: UUID? = null,
        private var countdownPayload: CountdownPayload? = null,
        private var addOnOfferContext: AddOnOfferContext? = null
    ) {
        
        fun viewModel(viewModel: SameStoreAddOnViewModel?): Builder {
            this.viewModel = viewModel
            return this
        }
        
        fun storeUuid(storeUuid: UUID?): Builder {
            this.storeUuid = storeUuid
            return this
        }
        
        fun countdownPayload(countdownPayload: CountdownPayload?): Builder {
            this.countdownPayload = countdownPayload
            return this
        }
        
        fun addOnOfferContext(addOnOfferContext: AddOnOfferContext?): Builder {
            this.addOnOfferContext = addOnOfferContext
            return this
        }
        
        /**
         * Each call returns a new instance, so one builder can produce several payloads.
         */
        fun build(): SameStoreAddOnOfferPayload {
            return SameStoreAddOnOfferPayload(viewModel, storeUuid, countdownPayload, addOnOfferContext)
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
        fun stub(): SameStoreAddOnOfferPayload {
            // Each field is filled through a RandomUtil helper, with the nested type's own stub as
            // the factory; the store UUID is made from the helper's raw value by UUID.wrap.
            return SameStoreAddOnOfferPayload(
                viewModel = RandomUtil.nullableOf { SameStoreAddOnViewModel.stub() },
                storeUuid = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                countdownPayload = RandomUtil.nullableOf { CountdownPayload.stub() },
                addOnOfferContext = RandomUtil.nullableOf { AddOnOfferContext.stub() }
            )
        }
    }
}
