/*
 * Holds a button as an immutable pair of an optional action payload and an optional view model,
 * both null by default. Builder gathers fields through chained setters and build creates a new
 * instance. toBuilder starts a builder from an existing button, and stub fills each field at
 * random, possibly with null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(value = OnEvmeTiaButton_GsonTypeAdapter::class)
data class OnEvmeTiaButton(
    @get:JvmName("actionPayload") val actionPayload: OnEvmeTiaActionPayload? = null,
    @get:JvmName("viewModel") val viewModel: ButtonViewModel?                      = null
) {
    /**
     * Edits on the returned builder never change this instance, because both fields are read-only
     * vals.
     */
    open fun toBuilder(): Builder = Builder(actionPayload, viewModel)
    open class Builder(
        private var actionPayload: OnEvmeTiaActionPayload? = null,
        private var viewModel: ButtonViewModel?                     = null
    ) {
        open fun actionPayload(actionPayload: OnEvmeTiaActionPayload?) = apply { this.actionPayload = actionPayload }
        open fun viewModel(viewModel: ButtonViewModel?)                         = apply { this.viewModel = viewModel }
        open fun build(): OnEvmeTiaButton                              = OnEvmeTiaButton(actionPayload, viewModel)
    }
    companion object {
        @JvmStatic
        fun builder(): Builder                      = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder          = stub().toBuilder()
        @JvmStatic
        fun stub(): OnEvmeTiaButton        = OnEvmeTiaButton(
            actionPayload = RandomUtil.nullableOf { OnEvmeTiaActionPayload.stub() },
            viewModel     = RandomUtil.nullableOf { ButtonViewModel.stub() }
        )
    }
}
