/*
 * Holds the optional, ordered list of body widgets for the item-details screen. It is read through
 * bodyWidgets() and built through the Builder or stub(), and the value methods all depend on that
 * list.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PickPackItemDetailsBodyWidgetsConfiguration_GsonTypeAdapter::class)
open class PickPackItemDetailsBodyWidgetsConfiguration(
    private val bodyWidgets: ImmutableList<PickPackItemDetailsBodyWidget>? = null
) {
    open fun bodyWidgets(): ImmutableList<PickPackItemDetailsBodyWidget>? = bodyWidgets

    /**
     * ImmutableList equality is ordered and element by element, so the same widgets in a different
     * order compare unequal. An empty list also differs from null.
     */
    override fun equals(other: Any?): Boolean = other is PickPackItemDetailsBodyWidgetsConfiguration && bodyWidgets == other.bodyWidgets

    override fun hashCode(): Int = java.util.Objects.hash(bodyWidgets)

    override fun toString(): String = "PickPackItemDetailsBodyWidgetsConfiguration(bodyWidgets=$bodyWidgets)"

    open class Builder(
        private var bodyWidgets: ImmutableList<PickPackItemDetailsBodyWidget>? = null
    ) {
        /**
         * Accepts null to clear the list. The list is stored by reference and not copied.
         */
        open fun bodyWidgets(bodyWidgets: ImmutableList<PickPackItemDetailsBodyWidget>?) = apply { this.bodyWidgets = bodyWidgets }
        open fun build(): PickPackItemDetailsBodyWidgetsConfiguration = PickPackItemDetailsBodyWidgetsConfiguration(bodyWidgets)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PickPackItemDetailsBodyWidgetsConfiguration = PickPackItemDetailsBodyWidgetsConfiguration()
    }
}
