/*
 * Holds an optional list of sticky banner components with value equality. build passes the
 * Builder's list straight to the constructor, and both the companion's empty Builder and its stub
 * start with no list.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.dynamicomponents

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(StickyBannerComponentGroup_GsonTypeAdapter::class)
open class StickyBannerComponentGroup(
    private val stickyBanners: ImmutableList<StickyBannerComponent>? = null
) {
    open fun stickyBanners(): ImmutableList<StickyBannerComponent>? = stickyBanners

    /**
     * Compares only the list, using the list's own equals. Because the class is open, a subclass
     * instance with an equal list also counts as equal.
     */
    override fun equals(other: Any?): Boolean = other is StickyBannerComponentGroup && stickyBanners == other.stickyBanners

    /**
     * Objects.hash wraps the list in a one-element array, so a null list hashes to 31 instead of
     * throwing.
     */
    override fun hashCode(): Int = java.util.Objects.hash(stickyBanners)

    override fun toString(): String = "StickyBannerComponentGroup(stickyBanners=$stickyBanners)"

    open class Builder(
        private var stickyBanners: ImmutableList<StickyBannerComponent>? = null
    ) {
        open fun stickyBanners(stickyBanners: ImmutableList<StickyBannerComponent>?) = apply { this.stickyBanners = stickyBanners }
        open fun build(): StickyBannerComponentGroup = StickyBannerComponentGroup(stickyBanners)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): StickyBannerComponentGroup = StickyBannerComponentGroup()
    }
}
