/*
 * Immutable value holding five nullable nested views. It is made either through its constructor,
 * whose parameters all default to null, or through the mutable Builder, whose build passes its
 * current values to that constructor. equals, hashCode and toString all cover the same five
 * fields. The annotation ties the class to its Gson adapter.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(OrderContactView_GsonTypeAdapter::class)
open class OrderContactView(
    private val taskBarView: TaskBarView? = null,
    private val taskHeaderView: TaskHeaderView? = null,
    private val orderContactDetailsView: OrderContactDetailsView? = null,
    private val taskFooterView: TaskFooterView? = null,
    private val taskFooterViewModel: TaskFooterViewModel? = null
) {
    open fun taskBarView(): TaskBarView? = taskBarView
    open fun taskHeaderView(): TaskHeaderView? = taskHeaderView
    open fun orderContactDetailsView(): OrderContactDetailsView? = orderContactDetailsView
    open fun taskFooterView(): TaskFooterView? = taskFooterView
    open fun taskFooterViewModel(): TaskFooterViewModel? = taskFooterViewModel

    /**
     * Fields are compared with ==, which calls each nested type's equals and treats two nulls as
     * equal. OrderContactDetailsView declares no equals, so two distinct detail instances make
     * otherwise identical views unequal. The is check also lets a subclass instance equal a base
     * one.
     */
    override fun equals(other: Any?): Boolean = other is OrderContactView && taskBarView == other.taskBarView && taskHeaderView == other.taskHeaderView && orderContactDetailsView == other.orderContactDetailsView && taskFooterView == other.taskFooterView && taskFooterViewModel == other.taskFooterViewModel

    /**
     * Hashes the same five fields in the same order as equals, so equal views hash alike; a null
     * field contributes 0.
     */
    override fun hashCode(): Int = java.util.Objects.hash(taskBarView, taskHeaderView, orderContactDetailsView, taskFooterView, taskFooterViewModel)

    override fun toString(): String = "OrderContactView(taskBarView=$taskBarView, taskHeaderView=$taskHeaderView, orderContactDetailsView=$orderContactDetailsView, taskFooterView=$taskFooterView, taskFooterViewModel=$taskFooterViewModel)"

    /**
     * Each setter returns this builder through apply, so calls chain. build can run repeatedly,
     * and setting a field afterwards does not change views already built.
     */
    open class Builder(
        private var taskBarView: TaskBarView? = null,
        private var taskHeaderView: TaskHeaderView? = null,
        private var orderContactDetailsView: OrderContactDetailsView? = null,
        private var taskFooterView: TaskFooterView? = null,
        private var taskFooterViewModel: TaskFooterViewModel? = null
    ) {
        open fun taskBarView(taskBarView: TaskBarView?) = apply { this.taskBarView = taskBarView }
        open fun taskHeaderView(taskHeaderView: TaskHeaderView?) = apply { this.taskHeaderView = taskHeaderView }
        open fun orderContactDetailsView(orderContactDetailsView: OrderContactDetailsView?) = apply { this.orderContactDetailsView = orderContactDetailsView }
        open fun taskFooterView(taskFooterView: TaskFooterView?) = apply { this.taskFooterView = taskFooterView }
        open fun taskFooterViewModel(taskFooterViewModel: TaskFooterViewModel?) = apply { this.taskFooterViewModel = taskFooterViewModel }
        open fun build(): OrderContactView = OrderContactView(taskBarView, taskHeaderView, orderContactDetailsView, taskFooterView, taskFooterViewModel)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Every field is null, so this equals builder().build().
         */
        @JvmStatic
        fun stub(): OrderContactView = OrderContactView()
    }
}
