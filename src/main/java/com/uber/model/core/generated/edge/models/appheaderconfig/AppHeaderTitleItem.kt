/*
 * Holds an optional header item type and rich-text title as an immutable value that Gson reads and
 * writes through the adapter named in its annotation. To change an item, toBuilder seeds a Builder
 * with the current fields, setters replace them, and build returns a new item. stub and
 * builderWithDefaults supply sample values.
 */
package com.uber.model.core.generated.edge.models.appheaderconfig

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AppHeaderTitleItem_GsonTypeAdapter::class)
data class AppHeaderTitleItem(
    @get:JvmName("itemType") val itemType: AppHeaderItemType? = null,
    @get:JvmName("title") val title: RichText? = null
) {
    /**
     * Copies both fields, so calling build() on an unchanged builder returns an item equal to this
     * one.
     */
    fun toBuilder() = Builder(itemType, title)

    open class Builder(
        private var itemType: AppHeaderItemType? = null,
        private var title: RichText? = null
    ) {
        open fun itemType(itemType: AppHeaderItemType?): Builder = apply { this.itemType = itemType }
        open fun title(title: RichText?): Builder = apply { this.title = title }
        open fun build(): AppHeaderTitleItem = AppHeaderTitleItem(
            itemType = itemType,
            title = title
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = AppHeaderTitleItem(
            itemType = RandomUtil.nullableRandomMemberOf(AppHeaderItemType::class.java),
            title = RandomUtil.nullableOf(RichText.Companion::stub)
        )
    }
}
