/*
 * A single-field card wrapping an optional EmptyStateViewModel, serialized through the named Gson
 * adapter. It follows the same build, toBuilder and stub pattern as the other cards: a mutable
 * Builder produces new instances, and toBuilder copies the field into a fresh builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EmptyStateCardV2_GsonTypeAdapter::class)
data class EmptyStateCardV2(
    @get:JvmName("viewModel")
    val viewModel: EmptyStateViewModel? = null
) {

    override fun toString(): String {
        return "EmptyStateCardV2(viewModel=$viewModel)"
    }

    open class Builder(
        private var viewModel: EmptyStateViewModel? = null
    ) {
        open fun viewModel(viewModel: EmptyStateViewModel?): Builder {
            this.viewModel = viewModel
            return this
        }

        open fun build(): EmptyStateCardV2 {
            // Each call yields a new card from the builder's current view model, which may be
            // null.
            return EmptyStateCardV2(viewModel)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a random stub, so the view model may begin as null.
            return stub().toBuilder()
        }

        // The view model is randomly either null or a random stub value.
        @JvmStatic
        fun stub(): EmptyStateCardV2 {
            return EmptyStateCardV2(RandomUtil.nullableOf(EmptyStateViewModel.Companion::stub))
        }
    }

    /**
     * A new builder gets the same view model reference, leaving this card unchanged when it is
     * modified.
     */
    fun toBuilder(): Builder {
        return Builder(viewModel)
    }
}
