/*
 * Holds one navigation tab's settings as an immutable value in which every field is optional and
 * defaults to null. A mutable Builder collects the values and build() copies them into a new Tab.
 * toBuilder() goes the other way, so callers change a copy rather than the original. The companion
 * creates empty builders or randomly filled instances, filling nested TabIcon, TabAction,
 * TabTypeV2 and AppHeaderConfig values through each type's own stub().
 */
package com.uber.model.core.generated.edge.models.navigation_config_types

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.appheaderconfig.AppHeaderConfig
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Tab_GsonTypeAdapter::class)
data class Tab(
        @get:JvmName("type") val type: TabType? = null,
        @get:JvmName("title") val title: String? = null,
        @get:JvmName("icon") val icon: TabIcon? = null,
        @get:JvmName("action") val action: TabAction? = null,
        @get:JvmName("accessibilityText") val accessibilityText: String? = null,
        @get:JvmName("tooltipViewKey") val tooltipViewKey: String? = null,
        @get:JvmName("typeV2") val typeV2: TabTypeV2? = null,
        @get:JvmName("tabHeaderConfig") val tabHeaderConfig: AppHeaderConfig? = null
) {

    
    /**
     * The constructor is internal, so code outside the module gets a Builder only through
     * builder(), builderWithDefaults() or toBuilder().
     */
    open class Builder
    internal constructor(
            private var type: TabType? = null,
            private var title: String? = null,
            private var icon: TabIcon? = null,
            private var action: TabAction? = null,
            private var accessibilityText: String? = null,
            private var tooltipViewKey: String? = null,
            private var typeV2: TabTypeV2? = null,
            private var tabHeaderConfig: AppHeaderConfig? = null
    ) {

                
         // Each setter returns this same builder through apply, so calls can be chained, and
         // passing null clears the field.
         open fun type(type: TabType?): Builder = apply { this.type = type }

                
         open fun title(title: String?): Builder = apply { this.title = title }

                
         open fun icon(icon: TabIcon?): Builder = apply { this.icon = icon }

                
         open fun action(action: TabAction?): Builder = apply { this.action = action }

                
         open fun accessibilityText(accessibilityText: String?): Builder = apply { this.accessibilityText = accessibilityText }

                
         open fun tooltipViewKey(tooltipViewKey: String?): Builder = apply { this.tooltipViewKey = tooltipViewKey }

                
         open fun typeV2(typeV2: TabTypeV2?): Builder = apply { this.typeV2 = typeV2 }

                
         open fun tabHeaderConfig(tabHeaderConfig: AppHeaderConfig?): Builder = apply { this.tabHeaderConfig = tabHeaderConfig }

        // No field is checked here, so build() on a fresh builder gives a Tab with all eight
        // fields null.
        open fun build(): Tab {
            return Tab(
                    type = type,
                    title = title,
                    icon = icon,
                    action = action,
                    accessibilityText = accessibilityText,
                    tooltipViewKey = tooltipViewKey,
                    typeV2 = typeV2,
                    tabHeaderConfig = tabHeaderConfig
            )
        }
    }

    
    /**
     * Seeds a new builder with every current value, so that builder().build() and
     * toBuilder().build() differ only in their starting values.
     */
    fun toBuilder() = Builder(
            type = type,
            title = title,
            icon = icon,
            action = action,
            accessibilityText = accessibilityText,
            tooltipViewKey = tooltipViewKey,
            typeV2 = typeV2,
            tabHeaderConfig = tabHeaderConfig
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Starts from a random stub, so fields the caller never sets keep random content rather
        // than null.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): Tab {
            // Each field comes from a RandomUtil helper: type from the TabType members, the three
            // strings from random strings, and the nested objects from their stub methods.
            return Tab(
                    type = RandomUtil.nullableRandomMemberOf(TabType::class.java),
                    title = RandomUtil.nullableRandomString(),
                    icon = RandomUtil.nullableOf(TabIcon.Companion::stub),
                    action = RandomUtil.nullableOf(TabAction.Companion::stub),
                    accessibilityText = RandomUtil.nullableRandomString(),
                    tooltipViewKey = RandomUtil.nullableRandomString(),
                    typeV2 = RandomUtil.nullableOf(TabTypeV2.Companion::stub),
                    tabHeaderConfig = RandomUtil.nullableOf(AppHeaderConfig.Companion::stub)
            )
        }
    }
}
