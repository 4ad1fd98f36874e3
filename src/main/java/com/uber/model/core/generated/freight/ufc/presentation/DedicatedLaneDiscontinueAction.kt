/*
 * Describes a dedicated-lane discontinue action: label text and a product, both required, plus an
 * optional icon and an optional confirmation modal, serialized through the Gson adapter named in
 * the annotation. Instances come from the constructor or from Builder, which gathers values
 * mutably and checks required ones only in build(). toBuilder() copies an instance back into a
 * Builder, and builderWithDefaults() chains stub() into toBuilder() so a caller overrides only the
 * fields it cares about.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DedicatedLaneDiscontinueAction_GsonTypeAdapter::class)
data class DedicatedLaneDiscontinueAction(
    @get:JvmName("discontinueText")
    val discontinueText: String,

    @get:JvmName("icon")
    val icon: com.uber.model.core.generated.types.common.ui.PlatformIcon? = null,

    @get:JvmName("offerBidProduct")
    val offerBidProduct: com.uber.model.core.generated.freight.ufc.presentation.Product,

    @get:JvmName("confirmationModal")
    val confirmationModal: ConfirmationModal? = null
) {

    fun toBuilder(): Builder = Builder(discontinueText, icon, offerBidProduct, confirmationModal)

    /**
     * Every field starts null and is typed nullable, even the required ones, so a partly filled
     * Builder is legal and gaps surface only in build().
     */
    open class Builder(
        private var discontinueText: String? = null,
        private var icon: com.uber.model.core.generated.types.common.ui.PlatformIcon? = null,
        private var offerBidProduct: com.uber.model.core.generated.freight.ufc.presentation.Product? = null,
        private var confirmationModal: ConfirmationModal? = null
    ) {

        open fun discontinueText(discontinueText: String): Builder = apply { this.discontinueText = discontinueText }
        open fun icon(icon: com.uber.model.core.generated.types.common.ui.PlatformIcon?): Builder = apply { this.icon = icon }
        open fun offerBidProduct(offerBidProduct: com.uber.model.core.generated.freight.ufc.presentation.Product): Builder = apply { this.offerBidProduct = offerBidProduct }
        open fun confirmationModal(confirmationModal: ConfirmationModal?): Builder = apply { this.confirmationModal = confirmationModal }

        // Required fields are checked in order, discontinueText then offerBidProduct; for example
        // builder().icon(x).build() throws "discontinueText is null!". Icon and confirmationModal
        // pass through even when unset.
        open fun build(): DedicatedLaneDiscontinueAction {
            // Copying the mutable property into a local val gives a non-null String that the
            // constructor accepts.
            val discontinueText = this.discontinueText
                ?: throw NullPointerException("discontinueText is null!")

            val icon = this.icon

            val offerBidProduct = this.offerBidProduct
                ?: throw NullPointerException("offerBidProduct is null!")

            val confirmationModal = this.confirmationModal

            return DedicatedLaneDiscontinueAction(
                discontinueText = discontinueText,
                icon = icon,
                offerBidProduct = offerBidProduct,
                confirmationModal = confirmationModal
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): DedicatedLaneDiscontinueAction.Builder {
            // The result starts from random stub values, so every field left untouched keeps a
            // random value rather than null.
            return stub().toBuilder()
        }

        /**
         * Fills discontinueText and icon through RandomUtil, offerBidProduct through
         * Product.stub(), and confirmationModal through RandomUtil.nullableOf with
         * ConfirmationModal.stub.
         */
        @JvmStatic
        fun stub(): DedicatedLaneDiscontinueAction {
            return DedicatedLaneDiscontinueAction(
                discontinueText = RandomUtil.randomString(),
                icon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
                offerBidProduct = Product.stub(),
                confirmationModal = RandomUtil.nullableOf(ConfirmationModal.Companion::stub) as ConfirmationModal?
            )
        }
    }
}
