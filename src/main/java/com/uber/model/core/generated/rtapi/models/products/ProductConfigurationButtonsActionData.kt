/*
 * Holds the data for a product configuration button action: a required title plus an optional
 * subtitle, display map, subtitle colour, badge, explainer and leading icon. Instances come from
 * the constructor, from Builder.build, or from stub, which fills the fields with random values.
 * toBuilder feeds an instance back into a Builder so a copy can be changed field by field. The
 * Builder keeps a plain Map, and build and stub turn it into an ImmutableMap.
 */
package com.uber.model.core.generated.rtapi.models.products

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.internal.RandomUtil

/**
 * Gson reads and writes this class through the adapter named here. Only title is non-null; every
 * other field defaults to null.
 */
@GsonSerializable(ProductConfigurationButtonsActionData_GsonTypeAdapter::class)
data class ProductConfigurationButtonsActionData(
    @get:JvmName("title") val title: String,
    @get:JvmName("subtitle") val subtitle: String? = null,
    @get:JvmName("displayMap") val displayMap: ImmutableMap<ProductConfigurationValue, String>? = null,
    @get:JvmName("subtitleColor") val subtitleColor: ProductConfigurationTextColor? = null,
    @get:JvmName("badge") val badge: ProductConfigurationBadgeInfo? = null,
    @get:JvmName("detailedExplainer") val detailedExplainer: ProductConfigurationDetailedExplainer? = null,
    @get:JvmName("leadingIcon") val leadingIcon: PlatformIllustration? = null
) {
    /**
     * Every builder field is nullable, title included, so the setters can be called in any order.
     * The missing-title check happens only in build.
     */
    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var displayMap: Map<ProductConfigurationValue, String>? = null,
        private var subtitleColor: ProductConfigurationTextColor? = null,
        private var badge: ProductConfigurationBadgeInfo? = null,
        private var detailedExplainer: ProductConfigurationDetailedExplainer? = null,
        private var leadingIcon: PlatformIllustration? = null
    ) {
        fun title(title: String) = apply { this.title = title }
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        /**
         * Any Map is accepted here. It becomes an ImmutableMap only in build.
         */
        fun displayMap(displayMap: Map<ProductConfigurationValue, String>?) = apply { this.displayMap = displayMap }
        fun subtitleColor(subtitleColor: ProductConfigurationTextColor?) = apply { this.subtitleColor = subtitleColor }
        fun badge(badge: ProductConfigurationBadgeInfo?) = apply { this.badge = badge }
        fun detailedExplainer(detailedExplainer: ProductConfigurationDetailedExplainer?) = apply { this.detailedExplainer = detailedExplainer }
        fun leadingIcon(leadingIcon: PlatformIllustration?) = apply { this.leadingIcon = leadingIcon }
        /**
         * Throws NullPointerException if title was never set. A null displayMap stays null;
         * otherwise it goes through ImmutableMap.copyOf.
         */
        fun build(): ProductConfigurationButtonsActionData = ProductConfigurationButtonsActionData(
            title = title ?: throw NullPointerException("title is null!"),
            subtitle = subtitle,
            displayMap = displayMap?.let { ImmutableMap.copyOf(it) },
            subtitleColor = subtitleColor,
            badge = badge,
            detailedExplainer = detailedExplainer,
            leadingIcon = leadingIcon
        )
    }

    /**
     * Hands every current value to a new Builder, so calling build right away gives an equal
     * object.
     */
    fun toBuilder(): Builder = Builder(
        title = title,
        subtitle = subtitle,
        displayMap = displayMap,
        subtitleColor = subtitleColor,
        badge = badge,
        detailedExplainer = detailedExplainer,
        leadingIcon = leadingIcon
    )

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub() = ProductConfigurationButtonsActionData(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.nullableRandomString(),
            displayMap = RandomUtil.nullableRandomMapOf({ RandomUtil.randomStringTypedef(ProductConfigurationValue.Companion::wrap) }, { RandomUtil.randomString() })?.let {
                ImmutableMap.copyOf(
                    it
                )
            },
            subtitleColor = RandomUtil.nullableRandomMemberOf(ProductConfigurationTextColor::class.java),
            badge = RandomUtil.nullableOf { ProductConfigurationBadgeInfo.stub() },
            detailedExplainer = RandomUtil.nullableOf { ProductConfigurationDetailedExplainer.stub() },
            leadingIcon = RandomUtil.nullableOf { PlatformIllustration.stub() }
        )
    }
}
