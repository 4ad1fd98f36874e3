/*
 * Holds ten nullable view parts (a bar, a header, a list, a footer view, a footer model and five
 * TaskEmptyStateViewModel states) as an immutable data class. An instance comes either from the
 * primary constructor with named arguments or from a mutable Builder, whose chained setters fill
 * it before build turns it into a new instance. toBuilder goes the other way: it seeds a Builder
 * with an existing instance's values so a changed copy can be made. The companion object supplies
 * an empty builder, a stub-filled builder and stub itself.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderVerifyMainListView_GsonTypeAdapter::class)
data class OrderVerifyMainListView(
    /**
     * Alternative top bar for the content view.
     */
    @get:JvmName("taskBarView") val taskBarView: TaskBarView? = null,

    /**
     * Alternative header for the content view.
     */
    @get:JvmName("taskHeaderView") val taskHeaderView: TaskHeaderView? = null,

    /**
     * Order Verify List view
     */
    @get:JvmName("orderVerifyListView") val orderVerifyListView: OrderVerifyListView? = null,

    /**
     * Footer for the task list
     */
    @get:JvmName("taskFooterView") val taskFooterView: TaskFooterView? = null,

    /**
     * Footer ViewModel for content view.
     */
    @get:JvmName("taskFooterViewModel") val taskFooterViewModel: TaskFooterViewModel? = null,

    /**
     * EmptyStateViewModel for empty state after the items were shopped
     */
    @get:JvmName("itemsShoppedViewModel") val itemsShoppedViewModel: TaskEmptyStateViewModel? = null,

    /**
     * EmptyStateViewModel for empty state where items are left to review
     */
    @get:JvmName("itemsToReviewViewModel") val itemsToReviewViewModel: TaskEmptyStateViewModel? = null,

    /**
     * EmptyStateViewModel for empty state where all of items were removed
     */
    @get:JvmName("allItemsRemovedViewModel") val allItemsRemovedViewModel: TaskEmptyStateViewModel? = null,

    /**
     * Empty state for when only one customer was shopped for.
     */
    @get:JvmName("oneCustomerShoppedEmptyState") val oneCustomerShoppedEmptyState: TaskEmptyStateViewModel? = null,

    /**
     * EmptyStateViewModel for empty state where the only remaining items are ignored ones
     */
    @get:JvmName("ignoredItemsToReviewViewModel") val ignoredItemsToReviewViewModel: TaskEmptyStateViewModel? = null
) {

    /**
     * Passes the ten values by position, in constructor order. Five of these parameters share the
     * type TaskEmptyStateViewModel, so a swapped pair would still compile but would put an empty
     * state in the wrong slot.
     */
    fun toBuilder(): Builder = Builder(
            taskBarView,
            taskHeaderView,
            orderVerifyListView,
            taskFooterView,
            taskFooterViewModel,
            itemsShoppedViewModel,
            itemsToReviewViewModel,
            allItemsRemovedViewModel,
            oneCustomerShoppedEmptyState,
            ignoredItemsToReviewViewModel)

    /**
     * Mutable counterpart of the class, where values live in these private vars until build reads
     * them. The class and all its methods are open, so a subclass can override any setter or
     * build.
     */
    open class Builder(
        private var taskBarView: TaskBarView? = null,
        private var taskHeaderView: TaskHeaderView? = null,
        private var orderVerifyListView: OrderVerifyListView? = null,
        private var taskFooterView: TaskFooterView? = null,
        private var taskFooterViewModel: TaskFooterViewModel? = null,
        private var itemsShoppedViewModel: TaskEmptyStateViewModel? = null,
        private var itemsToReviewViewModel: TaskEmptyStateViewModel? = null,
        private var allItemsRemovedViewModel: TaskEmptyStateViewModel? = null,
        private var oneCustomerShoppedEmptyState: TaskEmptyStateViewModel? = null,
        private var ignoredItemsToReviewViewModel: TaskEmptyStateViewModel? = null
    ) {

        // Each setter stores its argument, null included, and returns this builder through apply,
        // so calls chain, as in builder().taskBarView(bar).build(). Passing null clears a value
        // set earlier.
        open fun taskBarView(taskBarView: TaskBarView?): Builder = apply {
            this.taskBarView = taskBarView
        }

        open fun taskHeaderView(taskHeaderView: TaskHeaderView?): Builder = apply {
            this.taskHeaderView = taskHeaderView
        }

        open fun orderVerifyListView(orderVerifyListView: OrderVerifyListView?): Builder = apply {
            this.orderVerifyListView = orderVerifyListView
        }

        open fun taskFooterView(taskFooterView: TaskFooterView?): Builder = apply {
            this.taskFooterView = taskFooterView
        }

        open fun taskFooterViewModel(taskFooterViewModel: TaskFooterViewModel?): Builder = apply {
            this.taskFooterViewModel = taskFooterViewModel
        }

        open fun itemsShoppedViewModel(itemsShoppedViewModel: TaskEmptyStateViewModel?): Builder = apply {
            this.itemsShoppedViewModel = itemsShoppedViewModel
        }

        open fun itemsToReviewViewModel(itemsToReviewViewModel: TaskEmptyStateViewModel?): Builder = apply {
            this.itemsToReviewViewModel = itemsToReviewViewModel
        }

        open fun allItemsRemovedViewModel(allItemsRemovedViewModel: TaskEmptyStateViewModel?): Builder = apply {
            this.allItemsRemovedViewModel = allItemsRemovedViewModel
        }

        open fun oneCustomerShoppedEmptyState(oneCustomerShoppedEmptyState: TaskEmptyStateViewModel?): Builder = apply {
            this.oneCustomerShoppedEmptyState = oneCustomerShoppedEmptyState
        }

        open fun ignoredItemsToReviewViewModel(ignoredItemsToReviewViewModel: TaskEmptyStateViewModel?): Builder = apply {
            this.ignoredItemsToReviewViewModel = ignoredItemsToReviewViewModel
        }

        // Reads the current vars into a new instance on every call, so one builder can produce
        // several instances. Setter calls made after build do not change instances already built.
        // The argument order must match the primary constructor, as in toBuilder.
        open fun build(): OrderVerifyMainListView = OrderVerifyMainListView(
                taskBarView,
                taskHeaderView,
                orderVerifyListView,
                taskFooterView,
                taskFooterViewModel,
                itemsShoppedViewModel,
                itemsToReviewViewModel,
                allItemsRemovedViewModel,
                oneCustomerShoppedEmptyState,
                ignoredItemsToReviewViewModel)
    }

    companion object {
        /**
         * Starts with every field null, so building right away gives the same result as the
         * no-argument constructor.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Seeds a builder with the values of a fresh stub, so its contents are whatever stub
         * produced for each field on that call.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field gets RandomUtil.nullableOf applied to the companion stub reference of that
         * field's type. The five empty-state fields each make their own call, so they need not
         * hold equal values, and callers should not assume any field is non-null.
         */
        @JvmStatic
        fun stub(): OrderVerifyMainListView = OrderVerifyMainListView(
                taskBarView = RandomUtil.nullableOf(TaskBarView.Companion::stub),
                taskHeaderView = RandomUtil.nullableOf(TaskHeaderView.Companion::stub),
                orderVerifyListView = RandomUtil.nullableOf(OrderVerifyListView.Companion::stub),
                taskFooterView = RandomUtil.nullableOf(TaskFooterView.Companion::stub),
                taskFooterViewModel = RandomUtil.nullableOf(TaskFooterViewModel.Companion::stub),
                itemsShoppedViewModel = RandomUtil.nullableOf(TaskEmptyStateViewModel.Companion::stub),
                itemsToReviewViewModel = RandomUtil.nullableOf(TaskEmptyStateViewModel.Companion::stub),
                allItemsRemovedViewModel = RandomUtil.nullableOf(TaskEmptyStateViewModel.Companion::stub),
                oneCustomerShoppedEmptyState = RandomUtil.nullableOf(TaskEmptyStateViewModel.Companion::stub),
                ignoredItemsToReviewViewModel = RandomUtil.nullableOf(TaskEmptyStateViewModel.Companion::stub))
    }
}
