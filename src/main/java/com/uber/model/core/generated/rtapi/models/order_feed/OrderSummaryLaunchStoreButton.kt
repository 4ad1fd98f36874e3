/*
 * Describes an order summary button that launches a store, with a title, the store's UUID and an
 * optional payload for launching with an add-on offer. The class is immutable and serialized by
 * the Gson adapter named on it. Edits go through Builder, whose chained setters each overwrite one
 * field, and build copies all three fields into a new instance. toBuilder and the companion
 * factories are the ways into that Builder.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderSummaryLaunchStoreButton_GsonTypeAdapter::class)
data class OrderSummaryLaunchStoreButton (
    @get:JvmName("title")
    val title: String? = null,
    @get:JvmName("storeUUID")
    val storeUUID: UUID? = null,
    @get:JvmName("launchStoreWithAddOnOfferPayload")
    val launchStoreWithAddOnOfferPayload: LaunchStoreWithAddOnOfferPayload? = null
) {

    class Builder(
        private var title: String? = null,
        private var storeUUID: UUID? = null,
        private var launchStoreWithAddOnOfferPayload: LaunchStoreWithAddOnOfferPayload? = null
    ) {

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun storeUUID(storeUUID: UUID?): Builder {
            this.storeUUID = storeUUID
            return this
        }

        fun launchStoreWithAddOnOfferPayload(launchStoreWithAddOnOfferPayload: LaunchStoreWithAddOnOfferPayload?): Builder {
            this.launchStoreWithAddOnOfferPayload = launchStoreWithAddOnOfferPayload
            return this
        }

        fun build(): OrderSummaryLaunchStoreButton {
            return OrderSummaryLaunchStoreButton(
                title = title,
                storeUUID = storeUUID,
                launchStoreWithAddOnOfferPayload = launchStoreWithAddOnOfferPayload
            )
        }
    }
    
    fun toBuilder(): Builder = Builder(
        title = title,
        storeUUID = storeUUID,
        launchStoreWithAddOnOfferPayload = launchStoreWithAddOnOfferPayload
    )
    
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        
        // The title comes from RandomUtil.nullableRandomString. The UUID comes from
        // nullableRandomUuidTypedef, with UUID.wrap turning each value the helper supplies into
        // the UUID type. The payload is delegated to its own stub.
        @JvmStatic
        fun stub(): OrderSummaryLaunchStoreButton = OrderSummaryLaunchStoreButton(
            title = RandomUtil.nullableRandomString(),
            storeUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
            launchStoreWithAddOnOfferPayload = RandomUtil.nullableOf { LaunchStoreWithAddOnOfferPayload.stub() }
        )
    }

}
