/*
 * Holds an immutable pair of an action payload and a button view model, both nullable and null by
 * default, read and written through the Gson adapter named in its annotation. The mutable Builder
 * collects values and build() turns them into a new instance, while toBuilder() goes the other
 * way, so an altered copy is made with toBuilder(), the setters, then build(). stub() fills each
 * field through RandomUtil.nullableOf with the nested type's own stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.internal.RandomUtil

/**
 * UI model for OnTripActionButton.
 */
@GsonSerializable(OnTripActionButton_GsonTypeAdapter::class)
data class OnTripActionButton(
    /** Action payload of the button. */
    @get:JvmName("actionPayload") val actionPayload: OnTripActionPayload? = null,
    /** UI model for the button. */
    @get:JvmName("viewModel") val viewModel: ButtonViewModel? = null
) {

    /** Builder for [OnTripActionButton]. */
    open class Builder(
        private var actionPayload: OnTripActionPayload? = null,
        private var viewModel: ButtonViewModel? = null
    ) {
        /**
         * @param actionPayload
         *     Action payload of the button.
         */
        open fun actionPayload(actionPayload: OnTripActionPayload?) =
            apply { this.actionPayload = actionPayload }
        /**
         * @param viewModel
         *     UI model for the button.
         */
        open fun viewModel(viewModel: ButtonViewModel?) =
            apply { this.viewModel = viewModel }
        /**
         * The fields are passed through as they are, so the new instance refers to the same
         * payload and view model objects the builder held.
         */
        open fun build(): OnTripActionButton {
            return OnTripActionButton(
                actionPayload = actionPayload,
                viewModel = viewModel
            )
        }
    }

    /**
     * The builder starts with this instance's current values, and setting fields on it leaves this
     * instance unchanged because its properties are read-only.
     */
    fun toBuilder(): Builder =
        Builder(actionPayload, viewModel)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Unlike builder(), which starts with every field null, this starts from stub() values, so
        // any field not set afterwards keeps stub content.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() =
            OnTripActionButton(
                actionPayload = RandomUtil.nullableOf(OnTripActionPayload.Companion::stub),
                viewModel = RandomUtil.nullableOf(ButtonViewModel.Companion::stub)
            )
    }
}
