/*
 * An immutable, Gson-serialized value for one app-header icon entry: its item type, icon, badge
 * type, action URL and accessibility text, all nullable and null by default. Values are never
 * changed in place. toBuilder copies the fields into a Builder with mutable private fields. The
 * Builder's setters chain by returning the same builder, and build creates a new instance, leaving
 * the source value untouched. stub fills every field from RandomUtil helpers, and
 * builderWithDefaults starts a builder from such a stub.
 */
package com.uber.model.core.generated.edge.models.appheaderconfig

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AppHeaderIcon_GsonTypeAdapter::class)
data class AppHeaderIcon(
    @get:JvmName("itemType") val itemType: AppHeaderItemType? = null,
    @get:JvmName("icon") val icon: PlatformIcon? = null,
    @get:JvmName("iconBadgeType") val iconBadgeType: AppHeaderIconBadgeType? = null,
    @get:JvmName("actionUrl") val actionUrl: String? = null,
    @get:JvmName("accessibilityText") val accessibilityText: String? = null
) {
    fun toBuilder(): Builder {
        // Arguments are passed by position, so they must follow the Builder's parameter order;
        // swapping actionUrl and accessibilityText, both String?, would still compile but would
        // silently exchange their values.
        return Builder(
            itemType, icon, iconBadgeType, actionUrl, accessibilityText)
    }

    class Builder(
        private var itemType: AppHeaderItemType? = null,
        private var icon: PlatformIcon? = null,
        private var iconBadgeType: AppHeaderIconBadgeType? = null,
        private var actionUrl: String? = null,
        private var accessibilityText: String? = null
    ) {

        /**
         * Each setter accepts null, so a field copied in by toBuilder can be cleared before build.
         */
        fun itemType(itemType: AppHeaderItemType?): Builder {
            this.itemType = itemType
            return this
        }

        fun icon(icon: PlatformIcon?): Builder {
            this.icon = icon
            return this
        }

        fun iconBadgeType(iconBadgeType: AppHeaderIconBadgeType?): Builder {
            this.iconBadgeType = iconBadgeType
            return this
        }

        fun actionUrl(actionUrl: String?): Builder {
            this.actionUrl = actionUrl
            return this
        }

        fun accessibilityText(accessibilityText: String?): Builder {
            this.accessibilityText = accessibilityText
            return this
        }

        fun build(): AppHeaderIcon {
            // The positional order here must match the data class constructor, for the same reason
            // as in toBuilder.
            return AppHeaderIcon(
                itemType, icon, iconBadgeType, actionUrl, accessibilityText)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            // Building this builder without calling any setter gives a value equal to
            // AppHeaderIcon(), with all five fields null.
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): AppHeaderIcon.Builder {
            // The builder starts from a stub's field values instead of nulls.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): AppHeaderIcon {
            return AppHeaderIcon(
                itemType = RandomUtil.nullableRandomMemberOf(AppHeaderItemType::class.java),
                icon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
                iconBadgeType = RandomUtil.nullableRandomMemberOf(AppHeaderIconBadgeType::class.java),
                actionUrl = RandomUtil.nullableRandomString(),
                accessibilityText = RandomUtil.nullableRandomString())
        }
    }
}
