/*
 * Pairs a required ConfirmationModal with a required list of product UUIDs. Builder takes the two
 * fields in any order. build() checks the modal first and then copies the UUID list into an
 * ImmutableList, so a builder missing both fields reports confirmationModal. toBuilder copies both
 * fields back into a new Builder. stub combines ConfirmationModal.stub() with a list of UUID
 * values from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(MultipleProductsConfirmationModal_GsonTypeAdapter::class)
data class MultipleProductsConfirmationModal(
        @get:JvmName("confirmationModal") val confirmationModal: ConfirmationModal,
        @get:JvmName("productUUIDs") val productUUIDs: ImmutableList<UUID>
) {
    open class Builder(
            private var confirmationModal: ConfirmationModal? = null,
            private var productUUIDs: List<UUID>? = null
    ) {
        open fun confirmationModal(confirmationModal: ConfirmationModal) = apply { this.confirmationModal = confirmationModal }
        open fun productUUIDs(productUUIDs: List<UUID>) = apply { this.productUUIDs = productUUIDs }

        open fun build(): MultipleProductsConfirmationModal {
            val confirmationModal = confirmationModal ?: throw NullPointerException("confirmationModal is null!")
            // The copy detaches the built model from the caller's list. An empty list passes, but
            // a null element throws.
            val productUUIDs = productUUIDs?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("productUUIDs is null!")
            return MultipleProductsConfirmationModal(
                    confirmationModal = confirmationModal,
                    productUUIDs = productUUIDs
            )
        }
    }

    /**
     * Returns a [Builder] prefilled with the values of this instance.
     */
    fun toBuilder() = Builder().confirmationModal(confirmationModal).productUUIDs(productUUIDs)

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        // Each list element comes from RandomUtil.randomUuidTypedef, with UUID.wrap as the
        // wrapping function.
        @JvmStatic
        fun stub() = MultipleProductsConfirmationModal(
                ConfirmationModal.stub(),
                ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomUuidTypedef(UUID.Companion::wrap) })
        )
    }
}
