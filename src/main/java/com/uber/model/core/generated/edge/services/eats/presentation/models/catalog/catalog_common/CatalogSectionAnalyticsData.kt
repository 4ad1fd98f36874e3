/*
 * Nullable analytics data for a catalog section: its position in the section list, a
 * pinned-collection flag, a store section type and an item count, all defaulting to null. The
 * Builder's fluent setters each return the builder through apply, so calls chain before build().
 * stub() fills every field through RandomUtil, and builderWithDefaults() seeds a Builder from that
 * stub. toBuilder() copies all four fields back, so toBuilder().build() gives an equal value.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.catalog_common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CatalogSectionAnalyticsData_GsonTypeAdapter::class)
data class CatalogSectionAnalyticsData(
    
    /*
    * The position of the section in context of the section list
    */
    @get:JvmName("catalogSectionPosition")
    val catalogSectionPosition: Int? = null,
    
    /*
    * If the section is a pinned collections this will be true
    */
    @get:JvmName("isPinnedCollection")
    val isPinnedCollection: Boolean? = null,
    
    /*
    * The type of the store section
    */
    @get:JvmName("storeSectionType")
    val storeSectionType: StoreSectionType? = null,
    
    /*
    * The total number of items in the section
    */
    @get:JvmName("totalNumItems")
    val totalNumItems: Int? = null
) {

    class Builder(
        private var catalogSectionPosition: Int? = null,
        private var isPinnedCollection: Boolean? = null,
        private var storeSectionType: StoreSectionType? = null,
        private var totalNumItems: Int? = null
    ) {

        /**
         * Chaining example: builder().catalogSectionPosition(2).totalNumItems(10).build() leaves
         * isPinnedCollection and storeSectionType null.
         */
        fun catalogSectionPosition(catalogSectionPosition: Int?) =
            apply { this.catalogSectionPosition = catalogSectionPosition }

        fun isPinnedCollection(isPinnedCollection: Boolean?) =
            apply { this.isPinnedCollection = isPinnedCollection }

        fun storeSectionType(storeSectionType: StoreSectionType?) = apply {
            this.storeSectionType = storeSectionType
        }

        fun totalNumItems(totalNumItems: Int?) =
            apply { this.totalNumItems = totalNumItems }

        fun build(): CatalogSectionAnalyticsData {
            // Arguments are positional, so their order must match the constructor's; swapping
            // catalogSectionPosition and totalNumItems would still compile, because both are Int?.
            return CatalogSectionAnalyticsData(
                catalogSectionPosition,
                isPinnedCollection,
                storeSectionType,
                totalNumItems
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = CatalogSectionAnalyticsData(
            catalogSectionPosition = RandomUtil.nullableRandomInt(),
            isPinnedCollection = RandomUtil.nullableRandomBoolean(),
            storeSectionType = RandomUtil.nullableRandomMemberOf(StoreSectionType::class.java),
            totalNumItems = RandomUtil.nullableRandomInt()
        )
    }

    fun toBuilder() = Builder(
        catalogSectionPosition = catalogSectionPosition,
        isPinnedCollection = isPinnedCollection,
        storeSectionType = storeSectionType,
        totalNumItems = totalNumItems
    )
}
