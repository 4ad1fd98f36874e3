/*
 * Identifies a place by up to four optional UUIDs: a display item, subsection, section and store.
 * No rule requires any of them to be set. It is built through its constructor or the chained
 * builder and compared by all four values.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SectionUuid
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.StoreUuid
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SubsectionUuid

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(MenuActionLocation_GsonTypeAdapter::class)
open class MenuActionLocation(
    private val displayItemUuid: DisplayItemUuid? = null,
    private val subsectionUuid: SubsectionUuid? = null,
    private val sectionUuid: SectionUuid? = null,
    private val storeUuid: StoreUuid? = null
) {
    open fun displayItemUuid(): DisplayItemUuid? = displayItemUuid
    open fun subsectionUuid(): SubsectionUuid? = subsectionUuid
    open fun sectionUuid(): SectionUuid? = sectionUuid
    open fun storeUuid(): StoreUuid? = storeUuid

    /**
     * The four UUIDs are compared with their own equals. Because the test is "is
     * MenuActionLocation", subclass instances with equal UUIDs also match.
     */
    override fun equals(other: Any?): Boolean = other is MenuActionLocation && displayItemUuid == other.displayItemUuid && subsectionUuid == other.subsectionUuid && sectionUuid == other.sectionUuid && storeUuid == other.storeUuid

    /**
     * stub(), with four nulls, hashes to 31^4 = 923521.
     */
    override fun hashCode(): Int = java.util.Objects.hash(displayItemUuid, subsectionUuid, sectionUuid, storeUuid)

    override fun toString(): String = "MenuActionLocation(displayItemUuid=$displayItemUuid, subsectionUuid=$subsectionUuid, sectionUuid=$sectionUuid, storeUuid=$storeUuid)"

    open class Builder(
        private var displayItemUuid: DisplayItemUuid? = null,
        private var subsectionUuid: SubsectionUuid? = null,
        private var sectionUuid: SectionUuid? = null,
        private var storeUuid: StoreUuid? = null
    ) {
        /**
         * Setters overwrite in place, so the last call for a field wins, and each returns the
         * builder for chaining.
         */
        open fun displayItemUuid(displayItemUuid: DisplayItemUuid?) = apply { this.displayItemUuid = displayItemUuid }
        open fun subsectionUuid(subsectionUuid: SubsectionUuid?) = apply { this.subsectionUuid = subsectionUuid }
        open fun sectionUuid(sectionUuid: SectionUuid?) = apply { this.sectionUuid = sectionUuid }
        open fun storeUuid(storeUuid: StoreUuid?) = apply { this.storeUuid = storeUuid }
        /**
         * Nothing is checked here, so a location with all four UUIDs null builds without error and
         * equals stub().
         */
        open fun build(): MenuActionLocation = MenuActionLocation(displayItemUuid, subsectionUuid, sectionUuid, storeUuid)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): MenuActionLocation = MenuActionLocation()
    }
}
