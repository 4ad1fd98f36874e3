/*
 * Holds three optional analytics values for a catalog item as an immutable data class that Gson
 * reads and writes through CatalogItemAnalyticsData_GsonTypeAdapter. Instances are made directly,
 * through builder() and build(), or from an existing value with toBuilder(), which copies every
 * field into a fresh Builder so edits there leave the source unchanged. stub() fills each field
 * from a RandomUtil helper, and builderWithDefaults() chains stub() into toBuilder().
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Analytics data for a catalog item.
 */
@GsonSerializable(CatalogItemAnalyticsData_GsonTypeAdapter::class)
data class CatalogItemAnalyticsData(
    /**
     * Position of this item within its catalog section.
     */
    @get:JvmName("catalogSectionItemPosition")
    val catalogSectionItemPosition: Int? = null,
    /**
     * Optional endorsement metadata associated with this item.
     */
    @get:JvmName("endorsementMetadata")
    val endorsementMetadata: ItemEndorsementMetadata? = null,
    /**
     * Whether True Price has been applied to this catalog item.
     */
    val isTruePriceApplied: Boolean? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            catalogSectionItemPosition = catalogSectionItemPosition,
            endorsementMetadata = endorsementMetadata,
            isTruePriceApplied = isTruePriceApplied
        )
    }

    /**
     * Each setter stores its argument, null included, and returns the same Builder, so calls
     * chain; build() can be called repeatedly, and each call yields a new instance from the values
     * held at that moment.
     */
    open class Builder(
        private var catalogSectionItemPosition: Int? = null,
        private var endorsementMetadata: ItemEndorsementMetadata? = null,
        private var isTruePriceApplied: Boolean? = null
    ) {
        open fun catalogSectionItemPosition(catalogSectionItemPosition: Int?) = apply {
            this.catalogSectionItemPosition = catalogSectionItemPosition
        }
        open fun endorsementMetadata(endorsementMetadata: ItemEndorsementMetadata?) = apply {
            this.endorsementMetadata = endorsementMetadata
        }
        open fun isTruePriceApplied(isTruePriceApplied: Boolean?) = apply {
            this.isTruePriceApplied = isTruePriceApplied
        }
        open fun build(): CatalogItemAnalyticsData = CatalogItemAnalyticsData(
            catalogSectionItemPosition = catalogSectionItemPosition,
            endorsementMetadata = endorsementMetadata,
            isTruePriceApplied = isTruePriceApplied
        )
    }

    /**
     * Both builder() and a plain Builder() start with every field null, so calling build() on them
     * right away gives an instance equal to CatalogItemAnalyticsData().
     */
    companion object {
        @JvmStatic
        fun builder() = Builder()

        /** Returns a Builder pre-filled with random stub values. */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = CatalogItemAnalyticsData(
            catalogSectionItemPosition = RandomUtil.nullableRandomInt(),
            endorsementMetadata = RandomUtil.nullableOf { ItemEndorsementMetadata.stub() },
            isTruePriceApplied = RandomUtil.nullableRandomBoolean()
        )
    }
}
