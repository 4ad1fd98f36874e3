/*
 * Groups the optional parts shown when an order-verification task has updates: a bottom sheet, a
 * shopping-list snack bar and banner, and a map from update type to its metadata. Values are set
 * once through the constructor, builder() or stub(), then read back through accessor functions of
 * the same name, because the fields are private vals. equals, hashCode and toString each cover all
 * four fields, so instances behave as values inside sets and map keys.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(OrderVerifyUpdatesViewModel_GsonTypeAdapter::class)
open class OrderVerifyUpdatesViewModel(
    private val bottomSheetViewModel: TaskBottomSheetModel? = null,
    private val shoppingListSnackBar: TaskSnackBarView? = null,
    private val updateMetadata: ImmutableMap<OrderItemUpdatesType, OrderItemUpdateMetadata>? = null,
    private val shoppingListBanner: TaskBannerViewModel? = null
) {
    open fun bottomSheetViewModel(): TaskBottomSheetModel? = bottomSheetViewModel
    open fun shoppingListSnackBar(): TaskSnackBarView? = shoppingListSnackBar
    /**
     * Null when absent. Keyed by update type, so each type holds at most one metadata entry, and a
     * lookup for a type that is not present returns null.
     */
    open fun updateMetadata(): ImmutableMap<OrderItemUpdatesType, OrderItemUpdateMetadata>? = updateMetadata
    open fun shoppingListBanner(): TaskBannerViewModel? = shoppingListBanner

    /**
     * Two instances are equal only when all four fields are pairwise equal under null-safe ==.
     * Nested models compare through their own equals.
     */
    override fun equals(other: Any?): Boolean = other is OrderVerifyUpdatesViewModel && bottomSheetViewModel == other.bottomSheetViewModel && shoppingListSnackBar == other.shoppingListSnackBar && updateMetadata == other.updateMetadata && shoppingListBanner == other.shoppingListBanner

    override fun hashCode(): Int = java.util.Objects.hash(bottomSheetViewModel, shoppingListSnackBar, updateMetadata, shoppingListBanner)

    override fun toString(): String = "OrderVerifyUpdatesViewModel(bottomSheetViewModel=$bottomSheetViewModel, shoppingListSnackBar=$shoppingListSnackBar, updateMetadata=$updateMetadata, shoppingListBanner=$shoppingListBanner)"

    open class Builder(
        private var bottomSheetViewModel: TaskBottomSheetModel? = null,
        private var shoppingListSnackBar: TaskSnackBarView? = null,
        private var updateMetadata: ImmutableMap<OrderItemUpdatesType, OrderItemUpdateMetadata>? = null,
        private var shoppingListBanner: TaskBannerViewModel? = null
    ) {
        open fun bottomSheetViewModel(bottomSheetViewModel: TaskBottomSheetModel?) = apply { this.bottomSheetViewModel = bottomSheetViewModel }
        open fun shoppingListSnackBar(shoppingListSnackBar: TaskSnackBarView?) = apply { this.shoppingListSnackBar = shoppingListSnackBar }
        open fun updateMetadata(updateMetadata: ImmutableMap<OrderItemUpdatesType, OrderItemUpdateMetadata>?) = apply { this.updateMetadata = updateMetadata }
        open fun shoppingListBanner(shoppingListBanner: TaskBannerViewModel?) = apply { this.shoppingListBanner = shoppingListBanner }
        /**
         * Creates a fresh instance from the builder's current values. Calling build again after
         * more setter calls gives a separate instance, and earlier instances keep their values.
         */
        open fun build(): OrderVerifyUpdatesViewModel = OrderVerifyUpdatesViewModel(bottomSheetViewModel, shoppingListSnackBar, updateMetadata, shoppingListBanner)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): OrderVerifyUpdatesViewModel = OrderVerifyUpdatesViewModel()
    }
}
