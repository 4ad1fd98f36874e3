/*
 * Data model for one cart item action: an optional button view model, an optional action type and
 * optional metadata, all defaulting to null. The nested Builder holds the same three fields as
 * mutable state. toBuilder copies an instance into a Builder, and build copies the fields back
 * into a new instance, leaving the source untouched. The companion provides an empty builder, a
 * stub built from RandomUtil helpers, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CartItemAction_GsonTypeAdapter::class)
data class CartItemAction(
    @get:JvmName("buttonViewModel")
    val buttonViewModel: ButtonViewModel? = null,
    @get:JvmName("cartItemActionType")
    val cartItemActionType: CartItemActionType? = null,
    @get:JvmName("metadata")
    val metadata: CartItemActionMetadata? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            buttonViewModel = buttonViewModel, 
            cartItemActionType = cartItemActionType, 
            metadata = metadata
        )
    }

    /**
     * Each setter returns the builder through apply, so calls chain; build does no validation
     * because every field may be null.
     */
    class Builder(
        private var buttonViewModel: ButtonViewModel? = null,
        private var cartItemActionType: CartItemActionType? = null,
        private var metadata: CartItemActionMetadata? = null
    ) {
        fun buttonViewModel(buttonViewModel: ButtonViewModel?) =
            apply { this.buttonViewModel = buttonViewModel }
        fun cartItemActionType(cartItemActionType: CartItemActionType?) =
            apply { this.cartItemActionType = cartItemActionType }
        fun metadata(metadata: CartItemActionMetadata?) =
            apply { this.metadata = metadata }

        fun build(): CartItemAction {
            return CartItemAction(
                buttonViewModel = buttonViewModel, 
                cartItemActionType = cartItemActionType, 
                metadata = metadata
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() =
            CartItemAction.stub().toBuilder()

        /**
         * The enum field goes through RandomUtil's random-member helper over CartItemActionType,
         * while the two object fields delegate to their own stub() methods.
         */
        @JvmStatic
        fun stub() =
            CartItemAction(
                buttonViewModel = RandomUtil.nullableOf { ButtonViewModel.stub() }, 
                cartItemActionType = 
                   RandomUtil.nullableRandomMemberOf(CartItemActionType::class.java), 
                metadata = RandomUtil.nullableOf { CartItemActionMetadata.stub() }
            )
    }
}
