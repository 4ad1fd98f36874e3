/*
 * Holds the optional, ordered list of modal widgets for the item-details screen. It is read
 * through modalWidgets() and built through the Builder or stub(), and equals, hashCode and
 * toString depend only on that list.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PickPackItemDetailsModalWidgetsConfiguration_GsonTypeAdapter::class)
open class PickPackItemDetailsModalWidgetsConfiguration(
    private val modalWidgets: ImmutableList<PickPackModalWidget>? = null
) {
    open fun modalWidgets(): ImmutableList<PickPackModalWidget>? = modalWidgets

    /**
     * Lists compare in order, element by element, so [a, b] and [b, a] are unequal. A null list
     * differs from an empty one.
     */
    override fun equals(other: Any?): Boolean = other is PickPackItemDetailsModalWidgetsConfiguration && modalWidgets == other.modalWidgets

    override fun hashCode(): Int = java.util.Objects.hash(modalWidgets)

    override fun toString(): String = "PickPackItemDetailsModalWidgetsConfiguration(modalWidgets=$modalWidgets)"

    open class Builder(
        private var modalWidgets: ImmutableList<PickPackModalWidget>? = null
    ) {
        /**
         * Passing null clears the list set earlier; build() then gives an instance equal to
         * stub().
         */
        open fun modalWidgets(modalWidgets: ImmutableList<PickPackModalWidget>?) = apply { this.modalWidgets = modalWidgets }
        open fun build(): PickPackItemDetailsModalWidgetsConfiguration = PickPackItemDetailsModalWidgetsConfiguration(modalWidgets)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PickPackItemDetailsModalWidgetsConfiguration = PickPackItemDetailsModalWidgetsConfiguration()
    }
}
