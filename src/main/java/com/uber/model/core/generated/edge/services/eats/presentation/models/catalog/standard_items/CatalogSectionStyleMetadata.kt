/*
 * Holds two optional style values for a catalog section, a corner radius and a border color, and
 * both are null by default. Instances are immutable, so changes go through toBuilder(), which
 * copies the current values into a mutable Builder. The Builder's setters return that same Builder
 * for chaining, and build() then makes a new instance. The companion offers an empty builder, a
 * stub whose values come from RandomUtil, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.generated.types.common.ui.SemanticBorderColor
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CatalogSectionStyleMetadata_GsonTypeAdapter::class)
data class CatalogSectionStyleMetadata(
    @get:JvmName("cornerRadius") val cornerRadius: PlatformSpacingUnit? = null,
    @get:JvmName("borderColor") val borderColor: SemanticBorderColor? = null,
) {

    /**
     * toBuilder().build() gives back an instance equal to this one, because data-class equality
     * compares both fields.
     */
    fun toBuilder(): CatalogSectionStyleMetadata.Builder = CatalogSectionStyleMetadata.Builder(
        cornerRadius = cornerRadius,
        borderColor = borderColor,
    )

    class Builder(
        private var cornerRadius: PlatformSpacingUnit? = null,
        private var borderColor: SemanticBorderColor? = null,
    ) {

        fun cornerRadius(cornerRadius: PlatformSpacingUnit?) = apply {
            this.cornerRadius = cornerRadius
        }

        fun borderColor(borderColor: SemanticBorderColor?) = apply {
            this.borderColor = borderColor
        }

        fun build(): CatalogSectionStyleMetadata = CatalogSectionStyleMetadata(
            cornerRadius = cornerRadius,
            borderColor = borderColor,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = CatalogSectionStyleMetadata(
            cornerRadius = RandomUtil.nullableRandomMemberOf(PlatformSpacingUnit::class.java),
            borderColor = RandomUtil.nullableRandomMemberOf(SemanticBorderColor::class.java),
        )
    }
}
