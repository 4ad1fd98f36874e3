/*
 * Carries the configuration for an app header: an optional search bar payload, an optional leading
 * item type and an optional list of header icons. The Builder accepts any List for the icons, but
 * build() copies it into a Guava ImmutableList, so later changes to the caller's list don't reach
 * the model. toBuilder moves the values back into a Builder for edits, and equals, hashCode,
 * toString, copy and destructuring all read through the open accessors. stub() builds each part
 * from its own stub or a RandomUtil call before assembling the object.
 */
package com.uber.model.core.generated.edge.models.appheaderconfig

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.feeditem.SearchBarPayload
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AppHeaderConfig_GsonTypeAdapter::class)
open class AppHeaderConfig(
    private val searchBarPayload: SearchBarPayload? = null,
    private val leadingHeaderItem: AppHeaderLeadingItemType? = null,
    private val headerIcons: ImmutableList<AppHeaderIcon>? = null
) {

    open fun searchBarPayload(): SearchBarPayload? = searchBarPayload

    open fun leadingHeaderItem(): AppHeaderLeadingItemType? = leadingHeaderItem

    /**
     * The list returned is immutable, so callers can't change the icons held by this config.
     */
    open fun headerIcons(): ImmutableList<AppHeaderIcon>? = headerIcons

    open fun toBuilder(): Builder = Builder(
        searchBarPayload = searchBarPayload(),
        leadingHeaderItem = leadingHeaderItem(),
        headerIcons = headerIcons()
    )

    operator fun component1(): SearchBarPayload? = searchBarPayload()

    operator fun component2(): AppHeaderLeadingItemType? = leadingHeaderItem()

    operator fun component3(): ImmutableList<AppHeaderIcon>? = headerIcons()

    /**
     * copy passes headerIcons to the constructor directly without another copy, because the value
     * is already an ImmutableList.
     */
    fun copy(
        searchBarPayload: SearchBarPayload? = this.searchBarPayload(),
        leadingHeaderItem: AppHeaderLeadingItemType? = this.leadingHeaderItem(),
        headerIcons: ImmutableList<AppHeaderIcon>? = this.headerIcons()
    ): AppHeaderConfig = AppHeaderConfig(searchBarPayload, leadingHeaderItem, headerIcons)

    /**
     * The icon lists are compared as Lists, element by element in order, so the same icons in
     * another order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppHeaderConfig) return false
        if (searchBarPayload() != other.searchBarPayload()) return false
        if (leadingHeaderItem() != other.leadingHeaderItem()) return false
        if (headerIcons() != other.headerIcons()) return false
        return true
    }

    /**
     * Null values count as 0; a list's hash depends on its elements and their order.
     */
    override fun hashCode(): Int =
        ((searchBarPayload()?.hashCode() ?: 0) * 31 + (leadingHeaderItem()?.hashCode() ?: 0)) * 31 +
            (headerIcons()?.hashCode() ?: 0)

    override fun toString(): String =
        "AppHeaderConfig(searchBarPayload=${searchBarPayload()}, leadingHeaderItem=${leadingHeaderItem()}, headerIcons=${headerIcons()})"

    open class Builder(
        private var searchBarPayload: SearchBarPayload? = null,
        private var leadingHeaderItem: AppHeaderLeadingItemType? = null,
        private var headerIcons: List<AppHeaderIcon>? = null
    ) {

        open fun searchBarPayload(searchBarPayload: SearchBarPayload?): Builder = this.also { it.searchBarPayload = searchBarPayload }
        open fun leadingHeaderItem(leadingHeaderItem: AppHeaderLeadingItemType?): Builder = this.also { it.leadingHeaderItem = leadingHeaderItem }
        /**
         * Only the reference is stored here; the copy happens in build(), so changes to the list
         * made before build() are included.
         */
        open fun headerIcons(headerIcons: List<AppHeaderIcon>?): Builder = this.also { it.headerIcons = headerIcons }
        /**
         * ImmutableList.copyOf throws NullPointerException if the list holds a null element, and a
         * null list stays null.
         */
        open fun build(): AppHeaderConfig = AppHeaderConfig(
            searchBarPayload = searchBarPayload,
            leadingHeaderItem = leadingHeaderItem,
            headerIcons = headerIcons?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): AppHeaderConfig {
            // Each part is made separately; the search bar payload and leading item come from
            // their own stub() methods.
            val searchBarPayload = RandomUtil.nullableOf { SearchBarPayload.stub() }
            val leadingHeaderItem = RandomUtil.nullableOf { AppHeaderLeadingItemType.stub() }
            // The list's elements each come from AppHeaderIcon.stub(), and the list is copied into
            // an ImmutableList before it reaches the constructor.
            val headerIcons = RandomUtil.nullableRandomListOf { AppHeaderIcon.stub() }
            return AppHeaderConfig(
                searchBarPayload = searchBarPayload,
                leadingHeaderItem = leadingHeaderItem,
                headerIcons = headerIcons?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
