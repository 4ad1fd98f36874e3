/*
 * Holds the optional pieces of an item-found verification screen (task bar, headers, form, footer,
 * snackbars, banner and two keyed maps) as an immutable value whose equality and hash cover all
 * ten fields. Instances come from the constructor, from copy, or from a Builder that takes plain
 * Maps and turns them into ImmutableMap in build(). toBuilder and the companion factories connect
 * the two paths, so a model can be edited by building a new one from an existing one. stub() fills
 * every field through RandomUtil for randomized instances.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderVerifyItemFoundViewModel_GsonTypeAdapter::class)
open class OrderVerifyItemFoundViewModel(
    @get:JvmName("taskBarView") open val taskBarView: TaskBarView? = null,
    @get:JvmName("taskHeaderView") open val taskHeaderView: TaskHeaderView? = null,
    @get:JvmName("formViewModel") open val formViewModel: OrderVerifyItemFoundFormViewModel? = null,
    @get:JvmName("taskFooterViewModel") open val taskFooterViewModel: TaskFooterViewModel? = null,
    @get:JvmName("itemFoundSnackBar") open val itemFoundSnackBar: TaskSnackBarView? = null,
    @get:JvmName("itemQuantityAdjustedSnackbar") open val itemQuantityAdjustedSnackbar: TaskSnackBarView? = null,
    @get:JvmName("ftuxBannerViewModel") open val ftuxBannerViewModel: TaskBannerViewModel? = null,
    @get:JvmName("taskHeaderViews") open val taskHeaderViews: ImmutableMap<OrderItemFulfillmentFlowType, TaskHeaderView>? = null,
    @get:JvmName("suggestionSentSnackBar") open val suggestionSentSnackBar: TaskSnackBarView? = null,
    @get:JvmName("inputValidationViewModels") open val inputValidationViewModels: ImmutableMap<OrderItemValidationRuleID, TaskBottomSheetModel>? = null
) {

    /**
     * Seeds a Builder with every current value, so build() on an untouched result gives a model
     * equal to this one. The two maps are handed over as ImmutableMap, which the Builder keeps
     * under its wider Map type.
     */
    open fun toBuilder(): Builder {
        return Builder(
            taskBarView = taskBarView,
            taskHeaderView = taskHeaderView,
            formViewModel = formViewModel,
            taskFooterViewModel = taskFooterViewModel,
            itemFoundSnackBar = itemFoundSnackBar,
            itemQuantityAdjustedSnackbar = itemQuantityAdjustedSnackbar,
            ftuxBannerViewModel = ftuxBannerViewModel,
            taskHeaderViews = taskHeaderViews,
            suggestionSentSnackBar = suggestionSentSnackBar,
            inputValidationViewModels = inputValidationViewModels
        )
    }

    /**
     * The componentN operators allow destructuring in constructor order; for example, val (bar,
     * header) = model reads taskBarView and then taskHeaderView. If a field is added, its operator
     * must follow this same order.
     */
    operator fun component1(): TaskBarView? = taskBarView

    operator fun component2(): TaskHeaderView? = taskHeaderView

    operator fun component3(): OrderVerifyItemFoundFormViewModel? = formViewModel

    operator fun component4(): TaskFooterViewModel? = taskFooterViewModel

    operator fun component5(): TaskSnackBarView? = itemFoundSnackBar

    operator fun component6(): TaskSnackBarView? = itemQuantityAdjustedSnackbar

    operator fun component7(): TaskBannerViewModel? = ftuxBannerViewModel

    operator fun component8(): ImmutableMap<OrderItemFulfillmentFlowType, TaskHeaderView>? = taskHeaderViews

    operator fun component9(): TaskSnackBarView? = suggestionSentSnackBar

    operator fun component10(): ImmutableMap<OrderItemValidationRuleID, TaskBottomSheetModel>? = inputValidationViewModels

    /**
     * Each parameter defaults to the current value, so only named arguments change. Unlike the
     * Builder, the map parameters are already typed ImmutableMap and are passed on without
     * conversion.
     */
    fun copy(
        taskBarView: TaskBarView? = this.taskBarView,
        taskHeaderView: TaskHeaderView? = this.taskHeaderView,
        formViewModel: OrderVerifyItemFoundFormViewModel? = this.formViewModel,
        taskFooterViewModel: TaskFooterViewModel? = this.taskFooterViewModel,
        itemFoundSnackBar: TaskSnackBarView? = this.itemFoundSnackBar,
        itemQuantityAdjustedSnackbar: TaskSnackBarView? = this.itemQuantityAdjustedSnackbar,
        ftuxBannerViewModel: TaskBannerViewModel? = this.ftuxBannerViewModel,
        taskHeaderViews: ImmutableMap<OrderItemFulfillmentFlowType, TaskHeaderView>? = this.taskHeaderViews,
        suggestionSentSnackBar: TaskSnackBarView? = this.suggestionSentSnackBar,
        inputValidationViewModels: ImmutableMap<OrderItemValidationRuleID, TaskBottomSheetModel>? = this.inputValidationViewModels
    ): OrderVerifyItemFoundViewModel {
        return OrderVerifyItemFoundViewModel(
            taskBarView,
            taskHeaderView,
            formViewModel,
            taskFooterViewModel,
            itemFoundSnackBar,
            itemQuantityAdjustedSnackbar,
            ftuxBannerViewModel,
            taskHeaderViews,
            suggestionSentSnackBar,
            inputValidationViewModels
        )
    }

    /**
     * Uses an identity shortcut first, then compares field by field. Because the class is open and
     * the check uses is, a subclass instance with the same field values counts as equal. The maps
     * compare by content, so two separately built maps with the same entries match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderVerifyItemFoundViewModel) {
            return false
        }
        return taskBarView == other.taskBarView &&
            taskHeaderView == other.taskHeaderView &&
            formViewModel == other.formViewModel &&
            taskFooterViewModel == other.taskFooterViewModel &&
            itemFoundSnackBar == other.itemFoundSnackBar &&
            itemQuantityAdjustedSnackbar == other.itemQuantityAdjustedSnackbar &&
            ftuxBannerViewModel == other.ftuxBannerViewModel &&
            taskHeaderViews == other.taskHeaderViews &&
            suggestionSentSnackBar == other.suggestionSentSnackBar &&
            inputValidationViewModels == other.inputValidationViewModels
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 each step, with a null field
     * adding 0; Int overflow wraps silently. For example, if only taskBarView is set, with hash h,
     * the nine later steps leave h * 31^9 (wrapped). Equal models therefore hash equally.
     */
    override fun hashCode(): Int {
        var result = taskBarView?.hashCode() ?: 0
        result = result * 31 + (taskHeaderView?.hashCode() ?: 0)
        result = result * 31 + (formViewModel?.hashCode() ?: 0)
        result = result * 31 + (taskFooterViewModel?.hashCode() ?: 0)
        result = result * 31 + (itemFoundSnackBar?.hashCode() ?: 0)
        result = result * 31 + (itemQuantityAdjustedSnackbar?.hashCode() ?: 0)
        result = result * 31 + (ftuxBannerViewModel?.hashCode() ?: 0)
        result = result * 31 + (taskHeaderViews?.hashCode() ?: 0)
        result = result * 31 + (suggestionSentSnackBar?.hashCode() ?: 0)
        result = result * 31 + (inputValidationViewModels?.hashCode() ?: 0)
        return result
    }

    /**
     * String concatenation prints a null field as the text null, so an unset field and a field
     * holding an object remain distinguishable in logs.
     */
    override fun toString(): String {
        return "OrderVerifyItemFoundViewModel(taskBarView=" + taskBarView + ", taskHeaderView=" + taskHeaderView +
            ", formViewModel=" + formViewModel + ", taskFooterViewModel=" + taskFooterViewModel +
            ", itemFoundSnackBar=" + itemFoundSnackBar + ", itemQuantityAdjustedSnackbar=" +
            itemQuantityAdjustedSnackbar + ", ftuxBannerViewModel=" + ftuxBannerViewModel +
            ", taskHeaderViews=" + taskHeaderViews + ", suggestionSentSnackBar=" + suggestionSentSnackBar +
            ", inputValidationViewModels=" + inputValidationViewModels + ")"
    }

    /**
     * A mutable counterpart to the model. No field is required and every setter accepts null, so
     * build() never fails for a missing value. The map fields use the plain Map type so callers
     * can pass any map implementation.
     */
    open class Builder(
        private var taskBarView: TaskBarView? = null,
        private var taskHeaderView: TaskHeaderView? = null,
        private var formViewModel: OrderVerifyItemFoundFormViewModel? = null,
        private var taskFooterViewModel: TaskFooterViewModel? = null,
        private var itemFoundSnackBar: TaskSnackBarView? = null,
        private var itemQuantityAdjustedSnackbar: TaskSnackBarView? = null,
        private var ftuxBannerViewModel: TaskBannerViewModel? = null,
        private var taskHeaderViews: Map<OrderItemFulfillmentFlowType, TaskHeaderView>? = null,
        private var suggestionSentSnackBar: TaskSnackBarView? = null,
        private var inputValidationViewModels: Map<OrderItemValidationRuleID, TaskBottomSheetModel>? = null
    ) {

        /**
         * Each setter assigns and returns this same Builder through apply, so calls chain. Passing
         * null clears a value set earlier.
         */
        open fun taskBarView(taskBarView: TaskBarView?) = apply { this.taskBarView = taskBarView }

        open fun taskHeaderView(taskHeaderView: TaskHeaderView?) = apply { this.taskHeaderView = taskHeaderView }

        open fun formViewModel(formViewModel: OrderVerifyItemFoundFormViewModel?) = apply { this.formViewModel = formViewModel }

        open fun taskFooterViewModel(taskFooterViewModel: TaskFooterViewModel?) = apply { this.taskFooterViewModel = taskFooterViewModel }

        open fun itemFoundSnackBar(itemFoundSnackBar: TaskSnackBarView?) = apply { this.itemFoundSnackBar = itemFoundSnackBar }

        open fun itemQuantityAdjustedSnackbar(itemQuantityAdjustedSnackbar: TaskSnackBarView?) = apply { this.itemQuantityAdjustedSnackbar = itemQuantityAdjustedSnackbar }

        open fun ftuxBannerViewModel(ftuxBannerViewModel: TaskBannerViewModel?) = apply { this.ftuxBannerViewModel = ftuxBannerViewModel }

        open fun taskHeaderViews(taskHeaderViews: Map<OrderItemFulfillmentFlowType, TaskHeaderView>?) = apply { this.taskHeaderViews = taskHeaderViews }

        open fun suggestionSentSnackBar(suggestionSentSnackBar: TaskSnackBarView?) = apply { this.suggestionSentSnackBar = suggestionSentSnackBar }

        open fun inputValidationViewModels(inputValidationViewModels: Map<OrderItemValidationRuleID, TaskBottomSheetModel>?) = apply { this.inputValidationViewModels = inputValidationViewModels }

        /**
         * Copies the scalar references directly but converts each map with ImmutableMap.copyOf.
         * This means later changes to the caller's map do not reach the built model. Guava's
         * copyOf throws NullPointerException if a map holds a null key or value.
         */
        open fun build(): OrderVerifyItemFoundViewModel {
            return OrderVerifyItemFoundViewModel(
                taskBarView = taskBarView,
                taskHeaderView = taskHeaderView,
                formViewModel = formViewModel,
                taskFooterViewModel = taskFooterViewModel,
                itemFoundSnackBar = itemFoundSnackBar,
                itemQuantityAdjustedSnackbar = itemQuantityAdjustedSnackbar,
                ftuxBannerViewModel = ftuxBannerViewModel,
                taskHeaderViews = taskHeaderViews?.let { ImmutableMap.copyOf(it) },
                suggestionSentSnackBar = suggestionSentSnackBar,
                inputValidationViewModels = inputValidationViewModels?.let { ImmutableMap.copyOf(it) }
            )
        }
    }

    companion object {

        /**
         * Gives a Builder with every field null; build() on it returns the same thing as the
         * no-argument constructor.
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Starts from a freshly generated stub, so two calls can yield Builders with different
         * starting values. The setters then override chosen fields.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return OrderVerifyItemFoundViewModel.stub().toBuilder()
        }

        /**
         * Fills each field through RandomUtil, taking nested values from each type's own stub().
         * Map keys for taskHeaderViews come from randomMemberOf over OrderItemFulfillmentFlowType.
         * Keys for inputValidationViewModels are random strings wrapped by
         * OrderItemValidationRuleID.wrap. A map result that is not null goes through
         * ImmutableMap.copyOf, matching the type the constructor expects.
         */
        @JvmStatic
        fun stub(): OrderVerifyItemFoundViewModel {
            return OrderVerifyItemFoundViewModel(
                taskBarView = RandomUtil.nullableOf { TaskBarView.stub() },
                taskHeaderView = RandomUtil.nullableOf { TaskHeaderView.stub() },
                formViewModel = RandomUtil.nullableOf { OrderVerifyItemFoundFormViewModel.stub() },
                taskFooterViewModel = RandomUtil.nullableOf { TaskFooterViewModel.stub() },
                itemFoundSnackBar = RandomUtil.nullableOf { TaskSnackBarView.stub() },
                itemQuantityAdjustedSnackbar = RandomUtil.nullableOf { TaskSnackBarView.stub() },
                ftuxBannerViewModel = RandomUtil.nullableOf { TaskBannerViewModel.stub() },
                taskHeaderViews = RandomUtil.nullableRandomMapOf({ RandomUtil.randomMemberOf(OrderItemFulfillmentFlowType::class.java) }, { TaskHeaderView.stub() })?.let { ImmutableMap.copyOf(it) },
                suggestionSentSnackBar = RandomUtil.nullableOf { TaskSnackBarView.stub() },
                inputValidationViewModels = RandomUtil.nullableRandomMapOf({ RandomUtil.randomStringTypedef { OrderItemValidationRuleID.wrap(it) } }, { TaskBottomSheetModel.stub() })?.let { ImmutableMap.copyOf(it) }
            )
        }
    }
}
