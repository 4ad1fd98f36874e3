/*
 * Carries the data for an action that shares an offer: an offer UUID, two required strings and an
 * optional Product, converted to and from JSON by the adapter given in the annotation. Objects are
 * made with the constructor or with Builder, whose chained setters store values that build()
 * validates only at the end. toBuilder() copies an instance into a fresh Builder so one field can
 * change while the rest stay the same. stub() fills each field from RandomUtil, and
 * builderWithDefaults() starts from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(value = ShareOfferAction_GsonTypeAdapter::class)
data class ShareOfferAction(
    @get:JvmName("offerUUID") val offerUUID: UUID,
    @get:JvmName("shareOfferText") val shareOfferText: String,
    @get:JvmName("shareOfferMessage") val shareOfferMessage: String,
    @get:JvmName("product") val product: Product? = null
) {
    fun toBuilder(): Builder {
        return Builder(offerUUID, shareOfferText, shareOfferMessage, product)
    }

    /**
     * Nullable fields let setters be called in any order; the non-null rule for offerUUID,
     * shareOfferText and shareOfferMessage is applied only in build().
     */
    open class Builder(
        private var offerUUID: UUID? = null,
        private var shareOfferText: String? = null,
        private var shareOfferMessage: String? = null,
        private var product: Product? = null
    ) {
        open fun offerUUID(offerUUID: UUID) = apply { this.offerUUID = offerUUID }
        open fun shareOfferText(shareOfferText: String) = apply { this.shareOfferText = shareOfferText }
        open fun shareOfferMessage(shareOfferMessage: String) = apply { this.shareOfferMessage = shareOfferMessage }
        open fun product(product: Product?) = apply { this.product = product }
        open fun build(): ShareOfferAction {
            // The required fields are checked in order, so with two of them missing the exception
            // names the earlier one, offerUUID before shareOfferText.
            val offerUUID_ = offerUUID ?: throw NullPointerException("offerUUID is null!")
            val shareOfferText_ = shareOfferText ?: throw NullPointerException("shareOfferText is null!")
            val shareOfferMessage_ = shareOfferMessage ?: throw NullPointerException("shareOfferMessage is null!")
            val product_ = product
            return ShareOfferAction(offerUUID_, shareOfferText_, shareOfferMessage_, product_)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // A builder from this method already holds a value for each required field, so build()
            // succeeds even when no setter is called.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ShareOfferAction {
            return ShareOfferAction(
                offerUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                shareOfferText = RandomUtil.randomString(),
                shareOfferMessage = RandomUtil.randomString(),
                product = RandomUtil.nullableOf(Product.Companion::stub)
            )
        }
    }
}
