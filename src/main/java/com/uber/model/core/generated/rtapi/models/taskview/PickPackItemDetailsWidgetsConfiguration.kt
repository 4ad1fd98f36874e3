/*
 * Joins the two item-details widget configurations, modal and body, into one pair whose halves can
 * each be null independently. A caller reaches a widget list in two steps, such as
 * bodyWidgetsConfiguration()?.bodyWidgets(), and gets null if either level is missing. equals and
 * hashCode go through to the nested configurations, so two instances match only when both lists
 * match in order, element by element.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PickPackItemDetailsWidgetsConfiguration_GsonTypeAdapter::class)
open class PickPackItemDetailsWidgetsConfiguration(
    private val modalWidgetsConfiguration: PickPackItemDetailsModalWidgetsConfiguration? = null,
    private val bodyWidgetsConfiguration: PickPackItemDetailsBodyWidgetsConfiguration? = null
) {
    open fun modalWidgetsConfiguration(): PickPackItemDetailsModalWidgetsConfiguration? = modalWidgetsConfiguration
    open fun bodyWidgetsConfiguration(): PickPackItemDetailsBodyWidgetsConfiguration? = bodyWidgetsConfiguration

    /**
     * An instance whose bodyWidgetsConfiguration is null differs from one holding a configuration
     * whose list is null, because the outer comparison sets null against a non-null object.
     */
    override fun equals(other: Any?): Boolean = other is PickPackItemDetailsWidgetsConfiguration && modalWidgetsConfiguration == other.modalWidgetsConfiguration && bodyWidgetsConfiguration == other.bodyWidgetsConfiguration

    override fun hashCode(): Int = java.util.Objects.hash(modalWidgetsConfiguration, bodyWidgetsConfiguration)

    override fun toString(): String = "PickPackItemDetailsWidgetsConfiguration(modalWidgetsConfiguration=$modalWidgetsConfiguration, bodyWidgetsConfiguration=$bodyWidgetsConfiguration)"

    open class Builder(
        private var modalWidgetsConfiguration: PickPackItemDetailsModalWidgetsConfiguration? = null,
        private var bodyWidgetsConfiguration: PickPackItemDetailsBodyWidgetsConfiguration? = null
    ) {
        open fun modalWidgetsConfiguration(modalWidgetsConfiguration: PickPackItemDetailsModalWidgetsConfiguration?) = apply { this.modalWidgetsConfiguration = modalWidgetsConfiguration }
        open fun bodyWidgetsConfiguration(bodyWidgetsConfiguration: PickPackItemDetailsBodyWidgetsConfiguration?) = apply { this.bodyWidgetsConfiguration = bodyWidgetsConfiguration }
        /**
         * Passes both nested configurations by reference in constructor order; they have different
         * types, so swapping them would not compile.
         */
        open fun build(): PickPackItemDetailsWidgetsConfiguration = PickPackItemDetailsWidgetsConfiguration(modalWidgetsConfiguration, bodyWidgetsConfiguration)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PickPackItemDetailsWidgetsConfiguration = PickPackItemDetailsWidgetsConfiguration()
    }
}
