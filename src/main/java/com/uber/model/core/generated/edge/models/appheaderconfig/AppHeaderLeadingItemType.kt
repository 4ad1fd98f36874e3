/*
 * Holds the header's leading item as a tagged union: `type` names which of addressEntryItem or
 * titleItem is meant to be present. The is* properties only compare `type` and never look at the
 * members. The create* factories set a member and its matching tag together. The constructor and
 * Builder enforce no such match, so a value tagged TITLE_ITEM that carries only an
 * addressEntryItem can be built. toString text is computed once and reused.
 */
package com.uber.model.core.generated.edge.models.appheaderconfig

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AppHeaderLeadingItemType_GsonTypeAdapter::class)
data class AppHeaderLeadingItemType(
    @get:JvmName("addressEntryItem") val addressEntryItem: AppHeaderAddressEntryItem? = null,
    @get:JvmName("titleItem") val titleItem: AppHeaderTitleItem? = null,
    @get:JvmName("type") val type: AppHeaderLeadingItemTypeUnionType = AppHeaderLeadingItemTypeUnionType.UNKNOWN
) {
    /**
     * True from the tag alone, even when addressEntryItem itself is null.
     */
    val isAddressEntryItem: Boolean
        get() {
            return type == AppHeaderLeadingItemTypeUnionType.ADDRESS_ENTRY_ITEM
        }

    val isTitleItem: Boolean
        get() {
            return type == AppHeaderLeadingItemTypeUnionType.TITLE_ITEM
        }

    val isUnknown: Boolean
        get() {
            return type == AppHeaderLeadingItemTypeUnionType.UNKNOWN
        }


    /**
     * Computed on first use and then reused, which is sound because all three properties are val.
     * The member printed depends on nullness, not on `type`: createUnknown() prints
     * "AppHeaderLeadingItemType(type=UNKNOWN, titleItem=null)", and a value holding both members
     * shows only addressEntryItem.
     */
    internal val _toString : String by lazy {
        "AppHeaderLeadingItemType(type=$type, ${if (addressEntryItem != null) "addressEntryItem=${addressEntryItem.toString()}" else "titleItem=${titleItem.toString()}"})"
    }

    /**
     * Internal, so code outside this module must use builder() or the create* factories.
     */
    internal fun toBuilder(): Builder {
        return Builder(
            addressEntryItem, titleItem, type)
    }

    override fun toString(): String {
        return _toString
    }

    class Builder(
        private var addressEntryItem: AppHeaderAddressEntryItem? = null,
        private var titleItem: AppHeaderTitleItem? = null,
        private var type: AppHeaderLeadingItemTypeUnionType? = AppHeaderLeadingItemTypeUnionType.UNKNOWN
    ) {

        fun addressEntryItem(addressEntryItem: AppHeaderAddressEntryItem?): Builder {
            this.addressEntryItem = addressEntryItem
            return this
        }

        fun titleItem(titleItem: AppHeaderTitleItem?): Builder {
            this.titleItem = titleItem
            return this
        }

        fun type(type: AppHeaderLeadingItemTypeUnionType): Builder {
            this.type = type
            return this
        }

        fun build(): AppHeaderLeadingItemType {
            return AppHeaderLeadingItemType(
                addressEntryItem, titleItem, type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun createAddressEntryItem(item: AppHeaderAddressEntryItem?): AppHeaderLeadingItemType {
            // A null item still gets the ADDRESS_ENTRY_ITEM tag, so isAddressEntryItem is true
            // while addressEntryItem is null.
            return AppHeaderLeadingItemType(addressEntryItem = item, type = AppHeaderLeadingItemTypeUnionType.ADDRESS_ENTRY_ITEM)
        }

        @JvmStatic
        fun createTitleItem(item: AppHeaderTitleItem?): AppHeaderLeadingItemType {
            return AppHeaderLeadingItemType(titleItem = item, type = AppHeaderLeadingItemTypeUnionType.TITLE_ITEM)
        }

        @JvmStatic
        fun createUnknown(): AppHeaderLeadingItemType {
            // Both members stay null.
            return AppHeaderLeadingItemType(type = AppHeaderLeadingItemTypeUnionType.UNKNOWN)
        }

        @JvmStatic
        fun builderWithDefaults(): AppHeaderLeadingItemType.Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): AppHeaderLeadingItemType {
            // Each member and the tag are filled by separate RandomUtil calls, so a stub's tag
            // need not agree with the member it carries.
            return AppHeaderLeadingItemType(
                addressEntryItem = RandomUtil.nullableOf { AppHeaderAddressEntryItem.stub() },
                titleItem = RandomUtil.nullableOf { AppHeaderTitleItem.stub() },
                type = RandomUtil.randomMemberOf(AppHeaderLeadingItemTypeUnionType::class.java))
        }
    }
}
