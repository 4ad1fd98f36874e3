/*
 * Wraps a single required ShareProductAction as a card, using the same Builder, toBuilder and stub
 * pattern as ShareProductAction.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ShareProductCard_GsonTypeAdapter::class)
data class ShareProductCard(

    @get:JvmName("shareProductAction")
    val shareProductAction: ShareProductAction
) {

    class Builder(

        private var shareProductAction: ShareProductAction? = null
    ) {

        fun shareProductAction(shareProductAction: ShareProductAction) = apply { this.shareProductAction = shareProductAction }

        fun build(): ShareProductCard {
            
            // build() throws NullPointerException unless shareProductAction was set, either
            // through the setter or by toBuilder().
            val shareProductAction = shareProductAction ?: throw NullPointerException("shareProductAction is null!")
            

            return ShareProductCard(
                shareProductAction = shareProductAction
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            shareProductAction = this.shareProductAction
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): ShareProductCard {
            // The stub nests ShareProductAction.stub(), so builderWithDefaults() yields a card
            // whose action already has all its required fields filled.
            return ShareProductCard(
                shareProductAction = ShareProductAction.stub()
            )
        }
    }
}
