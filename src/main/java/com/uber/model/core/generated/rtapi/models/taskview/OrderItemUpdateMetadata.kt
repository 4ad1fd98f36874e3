/*
 * Holds five optional nested view models, each exposed through an open accessor, with a Builder
 * for piecewise construction and stub() for an all-null instance. Instances have value semantics:
 * equals, hashCode and toString all use the same five fields, so two instances built from equal
 * parts compare equal and hash alike. The Builder passes its current fields straight to the
 * constructor on build, so one builder can produce several instances.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(OrderItemUpdateMetadata_GsonTypeAdapter::class)
open class OrderItemUpdateMetadata(
    private val updatesLabel: RichText? = null,
    private val notificationBadgeViewModel: TaskNotificationBadgeViewModel? = null,
    private val productDetailsBanner: TaskBannerViewModel? = null,
    private val productDetailSnackBar: TaskSnackBarView? = null,
    private val productDetailsBottomSheetViewModel: TaskBottomSheetModel? = null
) {
    open fun updatesLabel(): RichText? = updatesLabel
    open fun notificationBadgeViewModel(): TaskNotificationBadgeViewModel? = notificationBadgeViewModel
    open fun productDetailsBanner(): TaskBannerViewModel? = productDetailsBanner
    open fun productDetailSnackBar(): TaskSnackBarView? = productDetailSnackBar
    open fun productDetailsBottomSheetViewModel(): TaskBottomSheetModel? = productDetailsBottomSheetViewModel

    /**
     * Uses `is`, so an instance of an open subclass with the same five fields compares equal to a
     * base instance. Fields are compared with Kotlin ==, which treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean = other is OrderItemUpdateMetadata && updatesLabel == other.updatesLabel && notificationBadgeViewModel == other.notificationBadgeViewModel && productDetailsBanner == other.productDetailsBanner && productDetailSnackBar == other.productDetailSnackBar && productDetailsBottomSheetViewModel == other.productDetailsBottomSheetViewModel

    /**
     * Hashes the same five fields that equals compares, so equal instances get equal hash codes.
     * Null fields contribute zero to Objects.hash.
     */
    override fun hashCode(): Int = java.util.Objects.hash(updatesLabel, notificationBadgeViewModel, productDetailsBanner, productDetailSnackBar, productDetailsBottomSheetViewModel)

    override fun toString(): String = "OrderItemUpdateMetadata(updatesLabel=$updatesLabel, notificationBadgeViewModel=$notificationBadgeViewModel, productDetailsBanner=$productDetailsBanner, productDetailSnackBar=$productDetailSnackBar, productDetailsBottomSheetViewModel=$productDetailsBottomSheetViewModel)"

    open class Builder(
        private var updatesLabel: RichText? = null,
        private var notificationBadgeViewModel: TaskNotificationBadgeViewModel? = null,
        private var productDetailsBanner: TaskBannerViewModel? = null,
        private var productDetailSnackBar: TaskSnackBarView? = null,
        private var productDetailsBottomSheetViewModel: TaskBottomSheetModel? = null
    ) {
        /**
         * Each setter returns this builder through apply, so calls chain. Passing null clears a
         * field set earlier.
         */
        open fun updatesLabel(updatesLabel: RichText?) = apply { this.updatesLabel = updatesLabel }
        open fun notificationBadgeViewModel(notificationBadgeViewModel: TaskNotificationBadgeViewModel?) = apply { this.notificationBadgeViewModel = notificationBadgeViewModel }
        open fun productDetailsBanner(productDetailsBanner: TaskBannerViewModel?) = apply { this.productDetailsBanner = productDetailsBanner }
        open fun productDetailSnackBar(productDetailSnackBar: TaskSnackBarView?) = apply { this.productDetailSnackBar = productDetailSnackBar }
        open fun productDetailsBottomSheetViewModel(productDetailsBottomSheetViewModel: TaskBottomSheetModel?) = apply { this.productDetailsBottomSheetViewModel = productDetailsBottomSheetViewModel }
        /**
         * Builder state is not reset. Building, changing one field and building again yields a
         * second instance that shares the other four references with the first.
         */
        open fun build(): OrderItemUpdateMetadata = OrderItemUpdateMetadata(updatesLabel, notificationBadgeViewModel, productDetailsBanner, productDetailSnackBar, productDetailsBottomSheetViewModel)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): OrderItemUpdateMetadata = OrderItemUpdateMetadata()
    }
}
