/*
 * Holds an optional button view model and an optional action for a payment confirmation modal,
 * serialized by Gson through the adapter named in its annotation. An instance does not change, so
 * to alter one you copy it into a Builder with toBuilder, set fields and call build. stub fills
 * each field with either a random stub or null, and builderWithDefaults starts a Builder from such
 * a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentConfirmationModalButton_GsonTypeAdapter::class)
data class PaymentConfirmationModalButton(
    @get:JvmName("viewModel") val viewModel: ButtonViewModel? = null,
    @get:JvmName("action") val action: PaymentConfirmationModalButtonAction? = null
) {

    fun toBuilder() = Builder(viewModel, action)

    class Builder(
        private var viewModel: ButtonViewModel? = null,
        private var action: PaymentConfirmationModalButtonAction? = null
    ) {

        fun viewModel(viewModel: ButtonViewModel?) = apply { this.viewModel = viewModel }
        fun action(action: PaymentConfirmationModalButtonAction?) = apply { this.action = action }
        // build passes on whatever was set, so both fields may still be null.
        fun build(): PaymentConfirmationModalButton = PaymentConfirmationModalButton(
            viewModel,
            action
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): PaymentConfirmationModalButton = PaymentConfirmationModalButton(
            RandomUtil.nullableOf { ButtonViewModel.stub() },
            RandomUtil.nullableOf { PaymentConfirmationModalButtonAction.stub() }
        )
    }
}
