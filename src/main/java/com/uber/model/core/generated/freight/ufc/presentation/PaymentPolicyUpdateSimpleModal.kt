/*
 * Holds the title, description, illustration and button list of a simple modal for a payment
 * policy update, and every field is optional. toBuilder() copies an instance into a mutable
 * Builder whose setters each return the builder, so calls can be chained. build() then makes a new
 * instance and leaves the original unchanged. stub() fills the fields through RandomUtil helpers,
 * and builderWithDefaults() starts a builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(PaymentPolicyUpdateSimpleModal_GsonTypeAdapter::class)
data class PaymentPolicyUpdateSimpleModal(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("description") val description: RichText? = null,
    @get:JvmName("illustration") val illustration: RichIllustration? = null,
    @get:JvmName("buttons") val buttons: ImmutableList<PaymentPolicyUpdateModalButton>? = null
) {

    /**
     * Hands the existing ImmutableList to the builder's plain List field, and build() passes it
     * through ImmutableList.copyOf again.
     */
    fun toBuilder(): Builder {
        return Builder(
            title = title,
            description = description,
            illustration = illustration,
            buttons = buttons
        )
    }

    /**
     * The builder keeps buttons as a plain List so callers can pass any list; the conversion with
     * ImmutableList.a happens only in build().
     */
    class Builder(
        private var title: RichText? = null,
        private var description: RichText? = null,
        private var illustration: RichIllustration? = null,
        private var buttons: List<PaymentPolicyUpdateModalButton>? = null
    ) {

        fun title(title: RichText?): Builder {
            this.title = title
            return this
        }

        fun description(description: RichText?): Builder {
            this.description = description
            return this
        }

        fun illustration(illustration: RichIllustration?): Builder {
            this.illustration = illustration
            return this
        }

        /**
         * Keeps the caller's list reference as given, so changes made to that list before build()
         * are still picked up, because the copy is taken only at build time.
         */
        fun buttons(buttons: List<PaymentPolicyUpdateModalButton>?): Builder {
            this.buttons = buttons
            return this
        }

        /**
         * A null buttons list stays null; only a non-null list goes through ImmutableList.a.
         */
        fun build(): PaymentPolicyUpdateSimpleModal {
            // Copying at this point means that changes to the caller's list after build() do not
            // reach the modal.
            return PaymentPolicyUpdateSimpleModal(
                title = title,
                description = description,
                illustration = illustration,
                buttons = buttons?.let { ImmutableList.copyOf(it) }
            )
        }

    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Any field not set on the returned builder keeps the value the stub produced.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PaymentPolicyUpdateSimpleModal {
            // RandomUtil returns a plain List for the buttons, and it is copied into an
            // ImmutableList only when non-null, the same way build() treats the field.
            return PaymentPolicyUpdateSimpleModal(
                title = RandomUtil.nullableOf { RichText.stub() },
                description = RandomUtil.nullableOf { RichText.stub() },
                illustration = RandomUtil.nullableOf { RichIllustration.stub() },
                buttons = RandomUtil.nullableRandomListOf { PaymentPolicyUpdateModalButton.stub() }?.let { ImmutableList.copyOf(it) }
            )
        }
    }

}
