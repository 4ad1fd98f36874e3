/*
 * Models one address entry in an app header as an optional item type plus optional leading and
 * trailing PlatformIcon values, kept in an immutable object. Changes go through a Builder:
 * toBuilder copies the three values out, the chained setters replace them and build() makes a new
 * instance. equals, hashCode, toString, copy and destructuring all call the open accessors, so
 * overriding one accessor changes every one of these. stub() picks each value from the type's
 * class reference through RandomUtil, and builderWithDefaults() wraps that stub in a Builder.
 */
package com.uber.model.core.generated.edge.models.appheaderconfig

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AppHeaderAddressEntryItem_GsonTypeAdapter::class)
open class AppHeaderAddressEntryItem(
    private val itemType: AppHeaderItemType? = null,
    private val leadingHeaderIcon: PlatformIcon? = null,
    private val trailingHeaderIcon: PlatformIcon? = null
) {

    open fun itemType(): AppHeaderItemType? = itemType

    open fun leadingHeaderIcon(): PlatformIcon? = leadingHeaderIcon

    open fun trailingHeaderIcon(): PlatformIcon? = trailingHeaderIcon

    /**
     * The new Builder holds the same value references as this item; setting a value on it does not
     * change this item.
     */
    open fun toBuilder(): Builder = Builder(
        itemType = itemType(),
        leadingHeaderIcon = leadingHeaderIcon(),
        trailingHeaderIcon = trailingHeaderIcon()
    )

    /**
     * Destructuring yields item type, then leading icon, then trailing icon.
     */
    operator fun component1(): AppHeaderItemType? = itemType()

    operator fun component2(): PlatformIcon? = leadingHeaderIcon()

    operator fun component3(): PlatformIcon? = trailingHeaderIcon()

    /**
     * Unnamed arguments keep their current values, so copy(trailingHeaderIcon = null) changes only
     * that icon.
     */
    fun copy(
        itemType: AppHeaderItemType? = this.itemType(),
        leadingHeaderIcon: PlatformIcon? = this.leadingHeaderIcon(),
        trailingHeaderIcon: PlatformIcon? = this.trailingHeaderIcon()
    ): AppHeaderAddressEntryItem = AppHeaderAddressEntryItem(itemType, leadingHeaderIcon, trailingHeaderIcon)

    /**
     * Returns false at the first value that differs and compares the last value directly; null
     * matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppHeaderAddressEntryItem) return false
        if (itemType() != other.itemType()) return false
        if (leadingHeaderIcon() != other.leadingHeaderIcon()) return false
        return trailingHeaderIcon() == other.trailingHeaderIcon()
    }

    /**
     * With itemType hashing to 2 and both icons null, the result is (2*31)*31 = 1922.
     */
    override fun hashCode(): Int =
        ((itemType()?.hashCode() ?: 0) * 31 + (leadingHeaderIcon()?.hashCode() ?: 0)) * 31 +
            (trailingHeaderIcon()?.hashCode() ?: 0)

    override fun toString(): String =
        "AppHeaderAddressEntryItem(itemType=${itemType()}, leadingHeaderIcon=${leadingHeaderIcon()}, trailingHeaderIcon=${trailingHeaderIcon()})"

    open class Builder(
        private var itemType: AppHeaderItemType? = null,
        private var leadingHeaderIcon: PlatformIcon? = null,
        private var trailingHeaderIcon: PlatformIcon? = null
    ) {

        /**
         * Setters store the value and return the same Builder for chaining.
         */
        open fun itemType(itemType: AppHeaderItemType?): Builder = this.also { it.itemType = itemType }
        open fun leadingHeaderIcon(leadingHeaderIcon: PlatformIcon?): Builder = this.also { it.leadingHeaderIcon = leadingHeaderIcon }
        open fun trailingHeaderIcon(trailingHeaderIcon: PlatformIcon?): Builder = this.also { it.trailingHeaderIcon = trailingHeaderIcon }
        /**
         * Builds from whatever the Builder holds now, nulls included.
         */
        open fun build(): AppHeaderAddressEntryItem = AppHeaderAddressEntryItem(
            itemType = itemType,
            leadingHeaderIcon = leadingHeaderIcon,
            trailingHeaderIcon = trailingHeaderIcon
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Both icons are drawn from PlatformIcon and drawn separately, so leading and trailing can
         * differ.
         */
        @JvmStatic
        fun stub(): AppHeaderAddressEntryItem = AppHeaderAddressEntryItem(
            itemType = RandomUtil.nullableRandomMemberOf(AppHeaderItemType::class.java),
            leadingHeaderIcon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
            trailingHeaderIcon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java)
        )
    }
}
