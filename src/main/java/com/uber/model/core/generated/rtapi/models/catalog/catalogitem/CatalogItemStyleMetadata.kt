/*
 * Bundles optional visual hints for a catalog item: corner radius, border color, image aspect
 * ratio, image content mode, and line limits for the primary heading and label. The data class is
 * immutable, and Gson serializes it through CatalogItemStyleMetadata_GsonTypeAdapter. Changes go
 * through toBuilder(), which copies all six fields into a Builder, then through the setters and
 * build(), which returns a new instance and leaves the source untouched. stub() composes random
 * values field by field and delegates the aspect ratio to CatalogItemImageAspectRatio.stub().
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.generated.types.common.ui.SemanticBorderColor
import com.uber.model.core.internal.RandomUtil

/**
 * Style metadata for Catalog Item visual hints.
 */
@GsonSerializable(CatalogItemStyleMetadata_GsonTypeAdapter::class)
data class CatalogItemStyleMetadata(
    /**
     * Corner radius for rounded corners.
     */
    @get:JvmName("cornerRadius")
    val cornerRadius: PlatformSpacingUnit? = null,
    /**
     * Border color using semantic colors.
     */
    @get:JvmName("borderColor")
    val borderColor: SemanticBorderColor? = null,
    /**
     * Aspect ratio for images.
     */
    @get:JvmName("imageAspectRatio")
    val imageAspectRatio: CatalogItemImageAspectRatio? = null,
    /**
     * Content mode for images.
     */
    @get:JvmName("imageContentMode")
    val imageContentMode: CatalogItemImageContentMode? = null,
    /**
     * Maximum number of lines for the primary heading.
     */
    @get:JvmName("headingPrimaryMaxLines")
    val headingPrimaryMaxLines: Int? = null,
    /**
     * Maximum number of lines for the primary label.
     */
    @get:JvmName("labelPrimaryMaxLines")
    val labelPrimaryMaxLines: Int? = null
) {

    /**
     * The aspect ratio is handed over as the same object, which cannot change afterward because
     * CatalogItemImageAspectRatio has only val properties.
     */
    fun toBuilder(): Builder {
        return Builder(
            cornerRadius = cornerRadius,
            borderColor = borderColor,
            imageAspectRatio = imageAspectRatio,
            imageContentMode = imageContentMode,
            headingPrimaryMaxLines = headingPrimaryMaxLines,
            labelPrimaryMaxLines = labelPrimaryMaxLines
        )
    }

    open class Builder(
        private var cornerRadius: PlatformSpacingUnit? = null,
        private var borderColor: SemanticBorderColor? = null,
        private var imageAspectRatio: CatalogItemImageAspectRatio? = null,
        private var imageContentMode: CatalogItemImageContentMode? = null,
        private var headingPrimaryMaxLines: Int? = null,
        private var labelPrimaryMaxLines: Int? = null
    ) {
        open fun cornerRadius(cornerRadius: PlatformSpacingUnit?) = apply {
            this.cornerRadius = cornerRadius
        }
        open fun borderColor(borderColor: SemanticBorderColor?) = apply {
            this.borderColor = borderColor
        }
        open fun imageAspectRatio(imageAspectRatio: CatalogItemImageAspectRatio?) = apply {
            this.imageAspectRatio = imageAspectRatio
        }
        open fun imageContentMode(imageContentMode: CatalogItemImageContentMode?) = apply {
            this.imageContentMode = imageContentMode
        }
        /**
         * Neither max-line setter bounds its value, so a null, 0 or negative count reaches the
         * built object unchanged.
         */
        open fun headingPrimaryMaxLines(headingPrimaryMaxLines: Int?) = apply {
            this.headingPrimaryMaxLines = headingPrimaryMaxLines
        }
        open fun labelPrimaryMaxLines(labelPrimaryMaxLines: Int?) = apply {
            this.labelPrimaryMaxLines = labelPrimaryMaxLines
        }
        open fun build(): CatalogItemStyleMetadata = CatalogItemStyleMetadata(
            cornerRadius = cornerRadius,
            borderColor = borderColor,
            imageAspectRatio = imageAspectRatio,
            imageContentMode = imageContentMode,
            headingPrimaryMaxLines = headingPrimaryMaxLines,
            labelPrimaryMaxLines = labelPrimaryMaxLines
        )
    }

    /**
     * builder() starts from six null fields, so calling build() right away gives an instance equal
     * to CatalogItemStyleMetadata().
     */
    companion object {
        @JvmStatic
        fun builder() = Builder()

        /** Returns a Builder pre-filled with random stub values. */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The three other nullable types are filled by nullableRandomMemberOf with each type's
         * Java class, the aspect ratio by wrapping CatalogItemImageAspectRatio.stub() in
         * nullableOf, and both line limits by nullableRandomInt(); builderWithDefaults() turns
         * this result into a Builder.
         */
        @JvmStatic
        fun stub() = CatalogItemStyleMetadata(
            cornerRadius = RandomUtil.nullableRandomMemberOf(PlatformSpacingUnit::class.java),
            borderColor = RandomUtil.nullableRandomMemberOf(SemanticBorderColor::class.java),
            imageAspectRatio = RandomUtil.nullableOf { CatalogItemImageAspectRatio.stub() },
            imageContentMode = RandomUtil.nullableRandomMemberOf(CatalogItemImageContentMode::class.java),
            headingPrimaryMaxLines = RandomUtil.nullableRandomInt(),
            labelPrimaryMaxLines = RandomUtil.nullableRandomInt()
        )
    }
}
