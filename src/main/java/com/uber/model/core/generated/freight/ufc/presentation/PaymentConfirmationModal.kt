/*
 * Describes a confirmation modal with an optional rich-text title, an optional description and an
 * optional list of buttons. Every field is nullable, so build() never fails because a field was
 * left unset, and builder().build() gives a modal whose fields are all null. toBuilder copies the
 * current values back into a Builder for editing. stub() passes each field through a RandomUtil
 * nullable helper.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(PaymentConfirmationModal_GsonTypeAdapter::class)
data class PaymentConfirmationModal(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("description") val description: RichText? = null,
    @get:JvmName("buttons") val buttons: ImmutableList<PaymentConfirmationModalButton>? = null,
) {

    fun toBuilder(): Builder = Builder(
        title,
        description,
        buttons,
    )

    class Builder(
        private var title: RichText? = null,
        private var description: RichText? = null,
        private var buttons: List<PaymentConfirmationModalButton>? = null,
    ) {

        fun title(title: RichText?): Builder = apply {
            this.title = title
        }

        fun description(description: RichText?): Builder = apply {
            this.description = description
        }

        fun buttons(buttons: List<PaymentConfirmationModalButton>?): Builder = apply {
            this.buttons = buttons
        }

        fun build(): PaymentConfirmationModal {
            val titleNonNull = title
            val descriptionNonNull = description
            // A null buttons value stays null rather than turning into an empty list, so an unset
            // list and an empty list remain distinct in the built modal. A non-null list is copied
            // into an ImmutableList, which throws if any element is null.
            val buttonsNonNull = buttons?.let { ImmutableList.copyOf(it) }
            return PaymentConfirmationModal(
                titleNonNull,
                descriptionNonNull,
                buttonsNonNull,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Because each field goes through a nullable helper, a stub modal may lack its title, its
         * description, its buttons or any combination of them. Code that reads a stub must handle
         * null for each field.
         */
        @JvmStatic
        fun stub(): PaymentConfirmationModal = PaymentConfirmationModal(
            title = RandomUtil.nullableOf { RichText.stub() },
            description = RandomUtil.nullableOf { RichText.stub() },
            buttons = RandomUtil.nullableRandomListOf { PaymentConfirmationModalButton.stub() }?.let { ImmutableList.copyOf(it) },
        )
    }
}
