/*
 * Wraps a single optional ListContentViewModel for the same-store add-on, with the usual
 * toBuilder, Builder and companion stub helpers.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SameStoreAddOnViewModel_GsonTypeAdapter::class)
data class SameStoreAddOnViewModel(
    @get:JvmName("viewModel") val viewModel: ListContentViewModel? = null
) {
    
    fun toBuilder(): Builder {
        return Builder(viewModel)
    }
    
    class Builder(
        private var viewModel: ListContentViewModel? = null
    ) {
        
        /**
         * Passing null clears the field, and build then returns a view model with no list content.
         */
        fun viewModel(viewModel: ListContentViewModel?): Builder {
            this.viewModel = viewModel
            return this
        }
        
        fun build(): SameStoreAddOnViewModel {
            return SameStoreAddOnViewModel(viewModel)
        }
    }
    
    companion object {
        
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
        
        @JvmStatic
        fun stub(): SameStoreAddOnViewModel {
            // The inner ListContentViewModel comes from its own stub through
            // RandomUtil.nullableOf, so the offer payload's stub reaches down through this stub
            // into the list model.
            return SameStoreAddOnViewModel(
                viewModel = RandomUtil.nullableOf { ListContentViewModel.stub() }
            )
        }
    }
}
