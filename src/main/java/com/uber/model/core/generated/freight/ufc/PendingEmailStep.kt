/*
 * Wraps an optional empty-state view model for a pending email step, serialized through the Gson
 * adapter named in the annotation. Its Builder, toBuilder, builder, builderWithDefaults and stub
 * follow the same pattern as the lane summary model. Because viewModel is its only field and it is
 * nullable, build has nothing to check and never throws.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PendingEmailStep_GsonTypeAdapter::class)
data class PendingEmailStep(@get:JvmName("viewModel") val viewModel: EmptyStateViewModel? = null) {

    fun toBuilder() = Builder(
        viewModel = viewModel
    )

    class Builder(
        private var viewModel: EmptyStateViewModel? = null
    ) {
        fun viewModel(viewModel: EmptyStateViewModel?) = apply { this.viewModel = viewModel }
        fun build(): PendingEmailStep {
            val viewModel = viewModel
            return PendingEmailStep(
                viewModel = viewModel
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * stub takes viewModel from RandomUtil.nullableOf over the EmptyStateViewModel stub, and
         * the value may be null because the field is nullable.
         */
        @JvmStatic
        fun stub() = PendingEmailStep(
            viewModel = RandomUtil.nullableOf(EmptyStateViewModel.Companion::stub)
        )
    }
}
