/*
 * Pairs an optional filtering key name with a badge and a filter type, all nullable, built through
 * the constructor or a chained builder.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.Badge

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(MenuFilter_GsonTypeAdapter::class)
open class MenuFilter(
    private val filteringKeyName: String? = null,
    private val badge: Badge? = null,
    private val filterType: FilterType? = null
) {
    open fun filteringKeyName(): String? = filteringKeyName
    open fun badge(): Badge? = badge
    open fun filterType(): FilterType? = filterType

    /**
     * The key name compares as a Kotlin String by exact characters, so "Vegan" and "vegan" give
     * unequal filters.
     */
    override fun equals(other: Any?): Boolean = other is MenuFilter && filteringKeyName == other.filteringKeyName && badge == other.badge && filterType == other.filterType

    /**
     * With all three fields null the hash is 31^3 = 29791.
     */
    override fun hashCode(): Int = java.util.Objects.hash(filteringKeyName, badge, filterType)

    override fun toString(): String = "MenuFilter(filteringKeyName=$filteringKeyName, badge=$badge, filterType=$filterType)"

    open class Builder(
        private var filteringKeyName: String? = null,
        private var badge: Badge? = null,
        private var filterType: FilterType? = null
    ) {
        open fun filteringKeyName(filteringKeyName: String?) = apply { this.filteringKeyName = filteringKeyName }
        open fun badge(badge: Badge?) = apply { this.badge = badge }
        open fun filterType(filterType: FilterType?) = apply { this.filterType = filterType }
        /**
         * Builds from the current slots without clearing them, so the builder can be reused or
         * adjusted for the next filter.
         */
        open fun build(): MenuFilter = MenuFilter(filteringKeyName, badge, filterType)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): MenuFilter = MenuFilter()
    }
}
