/*
 * Defines an immutable value holding three optional task input view models, which are read and
 * written through a Gson type adapter. A nested Builder collects values step by step, and build
 * turns them into a new instance. toBuilder goes the other way, loading an existing instance into
 * a builder so a changed copy can be made while the original stays as it is. stub creates
 * randomized instances.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderVerifyItemFoundFormViewModel_GsonTypeAdapter::class)
data class OrderVerifyItemFoundFormViewModel(
    @get:JvmName("itemQuantityInputViewModel") val itemQuantityInputViewModel: TaskInputViewModel? = null,
    @get:JvmName("itemWeightInputViewModel") val itemWeightInputViewModel: TaskInputViewModel? = null,
    @get:JvmName("itemPriceInputViewModel") val itemPriceInputViewModel: TaskInputViewModel? = null
) {
    /**
     * Every setter may be overridden, accepts null to clear its field, and returns the same
     * builder through apply so calls can be chained.
     */
    open class Builder(
        private var itemQuantityInputViewModel: TaskInputViewModel? = null,
        private var itemWeightInputViewModel: TaskInputViewModel? = null,
        private var itemPriceInputViewModel: TaskInputViewModel? = null
    ) {
        open fun itemQuantityInputViewModel(itemQuantityInputViewModel: TaskInputViewModel?): Builder = apply { this.itemQuantityInputViewModel = itemQuantityInputViewModel }
        open fun itemWeightInputViewModel(itemWeightInputViewModel: TaskInputViewModel?): Builder = apply { this.itemWeightInputViewModel = itemWeightInputViewModel }
        open fun itemPriceInputViewModel(itemPriceInputViewModel: TaskInputViewModel?): Builder = apply { this.itemPriceInputViewModel = itemPriceInputViewModel }
        /**
         * Passes the builder's current field values into a new instance, so the builder can keep
         * being changed and reused afterwards.
         */
        open fun build(): OrderVerifyItemFoundFormViewModel = OrderVerifyItemFoundFormViewModel(
            itemQuantityInputViewModel = itemQuantityInputViewModel,
            itemWeightInputViewModel = itemWeightInputViewModel,
            itemPriceInputViewModel = itemPriceInputViewModel
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each field is filled on its own through RandomUtil.nullableOf, with TaskInputViewModel's
         * stub as the supplier.
         */
        @JvmStatic
        fun stub(): OrderVerifyItemFoundFormViewModel = OrderVerifyItemFoundFormViewModel(
            itemQuantityInputViewModel = RandomUtil.nullableOf(TaskInputViewModel.Companion::stub),
            itemWeightInputViewModel = RandomUtil.nullableOf(TaskInputViewModel.Companion::stub),
            itemPriceInputViewModel = RandomUtil.nullableOf(TaskInputViewModel.Companion::stub)
        )

        /**
         * Unlike builder(), which starts with all three fields null, this starts from a randomized
         * stub.
         */
        @JvmStatic
        fun builderWithDefaults() : Builder = stub().toBuilder()
    }

    /**
     * Passes the current references across as they are and does not copy the nested view models.
     */
    fun toBuilder(): Builder = Builder(
        itemQuantityInputViewModel = itemQuantityInputViewModel,
        itemWeightInputViewModel = itemWeightInputViewModel,
        itemPriceInputViewModel = itemPriceInputViewModel
    )
}
