/*
 * Immutable wrapper around one nullable ReplacementActionType, created through its constructor,
 * the Builder or stub(). That single value alone drives equals, hashCode and toString.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(OrderItemBestMatchReplacementPreferenceDataModel_GsonTypeAdapter::class)
open class OrderItemBestMatchReplacementPreferenceDataModel(
    private val replacementAction: ReplacementActionType? = null
) {
    open fun replacementAction(): ReplacementActionType? = replacementAction

    /**
     * Two instances are equal when both hold the same action or both hold null; a subclass
     * instance also passes the is check.
     */
    override fun equals(other: Any?): Boolean = other is OrderItemBestMatchReplacementPreferenceDataModel && replacementAction == other.replacementAction

    override fun hashCode(): Int = java.util.Objects.hash(replacementAction)

    override fun toString(): String = "OrderItemBestMatchReplacementPreferenceDataModel(replacementAction=$replacementAction)"

    open class Builder(
        private var replacementAction: ReplacementActionType? = null
    ) {
        open fun replacementAction(replacementAction: ReplacementActionType?) = apply { this.replacementAction = replacementAction }
        /**
         * Passes the builder's current action, which is null if it was never set, so
         * builder().build() equals stub().
         */
        open fun build(): OrderItemBestMatchReplacementPreferenceDataModel = OrderItemBestMatchReplacementPreferenceDataModel(replacementAction)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): OrderItemBestMatchReplacementPreferenceDataModel = OrderItemBestMatchReplacementPreferenceDataModel()
    }
}
