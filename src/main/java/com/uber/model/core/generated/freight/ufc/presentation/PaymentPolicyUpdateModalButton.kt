/*
 * Groups a button's view model, the action it triggers and its metadata, all optional and
 * defaulting to null. Builder mirrors the three fields, and toBuilder copies them back out of an
 * instance. stub hands each field's stub factory to RandomUtil.nullableOf, and builderWithDefaults
 * converts that stub into a Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentPolicyUpdateModalButton_GsonTypeAdapter::class)
data class PaymentPolicyUpdateModalButton (

    @get:JvmName("viewModel")
    val viewModel: ButtonViewModel? = null,

    @get:JvmName("action")
    val action: PaymentPolicyUpdateModalButtonAction? = null,

    @get:JvmName("metadata")
    val metadata: PaymentPolicyUpdateModalMetadata? = null
)
 {
    /**
     * Lets callers copy a button, change one field through the setters, and build a new instance
     * while the original stays unchanged.
     */
    fun toBuilder() = Builder(viewModel, action, metadata)


    companion object {

        @JvmStatic fun builder() = Builder()

        @JvmStatic fun stub(): PaymentPolicyUpdateModalButton = PaymentPolicyUpdateModalButton(RandomUtil.nullableOf(ButtonViewModel.Companion::stub), RandomUtil.nullableOf(PaymentPolicyUpdateModalButtonAction.Companion::stub), RandomUtil.nullableOf(PaymentPolicyUpdateModalMetadata.Companion::stub))

        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()


    }

    open class Builder(
          private var viewModel: ButtonViewModel? = null
          , private var action: PaymentPolicyUpdateModalButtonAction? = null
          , private var metadata: PaymentPolicyUpdateModalMetadata? = null
    ) {
        
        open fun viewModel(viewModel: ButtonViewModel?) = apply { this.viewModel = viewModel }

        open fun action(action: PaymentPolicyUpdateModalButtonAction?) = apply { this.action = action }

        open fun metadata(metadata: PaymentPolicyUpdateModalMetadata?) = apply { this.metadata = metadata }

        /**
         * No field is required, so build never throws; builder().build() gives a button equal to
         * PaymentPolicyUpdateModalButton(), with all three fields null.
         */
        open fun build(): PaymentPolicyUpdateModalButton {
            return PaymentPolicyUpdateModalButton(viewModel, action, metadata)
        }
    }


}
