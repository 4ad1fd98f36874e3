/*
 * Defines an immutable eats response value whose fields are all nullable and default to null, plus
 * a chainable Builder for assembling it. Callers either set fields on a Builder and call build,
 * which freezes any maps and lists into Guava immutable collections, or start from an existing
 * response via toBuilder, change some fields, and rebuild. The companion object supplies an empty
 * builder, a randomly filled stub instance, and a builder seeded from that stub. Gson
 * serialization is routed through the adapter named in the annotation.
 */
package com.uber.model.core.generated.rtapi.services.eats

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid
import com.uber.model.core.generated.rtapi.models.eaterpreviewprompt.EaterPreviewPrompt
import com.uber.model.core.generated.rtapi.models.eaterstore.EaterItem
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetEaterItemsResponse_GsonTypeAdapter::class)
data class GetEaterItemsResponse(
    @get:JvmName("itemsMap") val itemsMap: ImmutableMap<ItemUuid, EaterItem>? = null,
    @get:JvmName("itemsUpsell") val itemsUpsell: ImmutableMap<ItemUuid, ImmutableList<EaterItem>>? = null,
    @get:JvmName("itemUpsellTitle") val itemUpsellTitle: String? = null,
    @get:JvmName("itemCrossSellSectionMap") val itemCrossSellSectionMap: ImmutableMap<ItemUuid, ImmutableList<CrossSellSection>>? = null,
    @get:JvmName("previousOrderItemsMap") val previousOrderItemsMap: ImmutableMap<ItemUuid, ImmutableList<PreviousOrderItem>>? = null,
    @get:JvmName("preselectCustomizationsDisplay") val preselectCustomizationsDisplay: PreselectCustomizationsDisplay? = null,
    @get:JvmName("ItemLowAvailabilityRecommendationsMap") val ItemLowAvailabilityRecommendationsMap: ImmutableMap<ItemUuid, ImmutableList<ItemLowAvailabilityRecommendationSection>>? = null,
    @get:JvmName("currencyInfo") val currencyInfo: CurrencyInfo? = null,
    @get:JvmName("eaterPreviewPrompts") val eaterPreviewPrompts: ImmutableList<EaterPreviewPrompt>? = null
) {
    /**
     * Fields here are typed as plain Map and List, so any implementation can be passed in;
     * immutability is imposed only when build runs. The list values inside the maps are already
     * typed as ImmutableList, so only the outer map needs freezing.
     */
    class Builder(
        private var itemsMap: Map<ItemUuid, EaterItem>? = null,
        private var itemsUpsell: Map<ItemUuid, ImmutableList<EaterItem>>? = null,
        private var itemUpsellTitle: String? = null,
        private var itemCrossSellSectionMap: Map<ItemUuid, ImmutableList<CrossSellSection>>? = null,
        private var previousOrderItemsMap: Map<ItemUuid, ImmutableList<PreviousOrderItem>>? = null,
        private var preselectCustomizationsDisplay: PreselectCustomizationsDisplay? = null,
        private var ItemLowAvailabilityRecommendationsMap: Map<ItemUuid, ImmutableList<ItemLowAvailabilityRecommendationSection>>? = null,
        private var currencyInfo: CurrencyInfo? = null,
        private var eaterPreviewPrompts: List<EaterPreviewPrompt>? = null
    ) {
        /**
         * Each setter returns this same Builder through apply, so calls chain. Passing null leaves
         * that field null in the built response.
         */
        fun itemsMap(itemsMap: Map<ItemUuid, EaterItem>?) = apply { this.itemsMap = itemsMap }
        fun itemsUpsell(itemsUpsell: Map<ItemUuid, ImmutableList<EaterItem>>?) = apply { this.itemsUpsell = itemsUpsell }
        fun itemUpsellTitle(itemUpsellTitle: String?) = apply { this.itemUpsellTitle = itemUpsellTitle }
        fun itemCrossSellSectionMap(itemCrossSellSectionMap: Map<ItemUuid, ImmutableList<CrossSellSection>>?) = apply { this.itemCrossSellSectionMap = itemCrossSellSectionMap }
        fun previousOrderItemsMap(previousOrderItemsMap: Map<ItemUuid, ImmutableList<PreviousOrderItem>>?) = apply { this.previousOrderItemsMap = previousOrderItemsMap }
        fun preselectCustomizationsDisplay(preselectCustomizationsDisplay: PreselectCustomizationsDisplay?) = apply { this.preselectCustomizationsDisplay = preselectCustomizationsDisplay }
        fun ItemLowAvailabilityRecommendationsMap(ItemLowAvailabilityRecommendationsMap: Map<ItemUuid, ImmutableList<ItemLowAvailabilityRecommendationSection>>?) = apply { this.ItemLowAvailabilityRecommendationsMap = ItemLowAvailabilityRecommendationsMap }
        fun currencyInfo(currencyInfo: CurrencyInfo?) = apply { this.currencyInfo = currencyInfo }
        fun eaterPreviewPrompts(eaterPreviewPrompts: List<EaterPreviewPrompt>?) = apply { this.eaterPreviewPrompts = eaterPreviewPrompts }
        /**
         * Every non-null map or list is passed through Guava copyOf before it reaches the
         * response. Guava rejects null keys and null values, so a Map such as mapOf(id to null)
         * makes build throw instead of producing a response. Null collections stay null and are
         * not turned into empty ones.
         */
        fun build(): GetEaterItemsResponse = GetEaterItemsResponse(
            itemsMap = itemsMap?.let { ImmutableMap.copyOf(it) },
            itemsUpsell = itemsUpsell?.let { ImmutableMap.copyOf(it) },
            itemUpsellTitle = itemUpsellTitle,
            itemCrossSellSectionMap = itemCrossSellSectionMap?.let { ImmutableMap.copyOf(it) },
            previousOrderItemsMap = previousOrderItemsMap?.let { ImmutableMap.copyOf(it) },
            preselectCustomizationsDisplay = preselectCustomizationsDisplay,
            ItemLowAvailabilityRecommendationsMap = ItemLowAvailabilityRecommendationsMap?.let { ImmutableMap.copyOf(it) },
            currencyInfo = currencyInfo,
            eaterPreviewPrompts = eaterPreviewPrompts?.let { ImmutableList.copyOf(it) }
        )
    }

    /**
     * The response's immutable collections go into the Builder as they are. Calling build again
     * sends them through copyOf a second time, so a response rebuilt without changes has the same
     * field values as the original.
     */
    fun toBuilder(): Builder = Builder(
        itemsMap = itemsMap,
        itemsUpsell = itemsUpsell,
        itemUpsellTitle = itemUpsellTitle,
        itemCrossSellSectionMap = itemCrossSellSectionMap,
        previousOrderItemsMap = previousOrderItemsMap,
        preselectCustomizationsDisplay = preselectCustomizationsDisplay,
        ItemLowAvailabilityRecommendationsMap = ItemLowAvailabilityRecommendationsMap,
        currencyInfo = currencyInfo,
        eaterPreviewPrompts = eaterPreviewPrompts
    )

    companion object {
        // JvmStatic lets Java call GetEaterItemsResponse.builder() directly, without going through
        // the Companion instance.
        @JvmStatic
        fun builder(): Builder = Builder()

        // The returned Builder starts from random stub values instead of nulls. Callers can
        // override only the fields they care about and keep random data in the rest.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Each collection field uses a nullable random generator, and ?.let copies a map or list
        // into an immutable one only when one was produced. A field the generator leaves null
        // therefore stays null. Keys are random UUIDs wrapped as ItemUuid, and values come from
        // the stub() of each nested type, so a stub can hold any mix of empty, filled and null
        // fields.
        @JvmStatic
        fun stub(): GetEaterItemsResponse = GetEaterItemsResponse(
            itemsMap = RandomUtil.nullableRandomMapOf(
                keyGenerator = { RandomUtil.randomUuidTypedef { ItemUuid.wrap(it) } },
                valueGenerator = { EaterItem.stub() }
            )?.let { ImmutableMap.copyOf(it) },
            itemsUpsell = RandomUtil.nullableRandomMapOf(
                keyGenerator = { RandomUtil.randomUuidTypedef { ItemUuid.wrap(it) } },
                valueGenerator = { ImmutableList.copyOf(ImmutableList.copyOf(RandomUtil.randomListOf(supplier = { EaterItem.stub() }))) }
            )?.let { ImmutableMap.copyOf(it) },
            itemUpsellTitle = RandomUtil.nullableRandomString(),
            itemCrossSellSectionMap = RandomUtil.nullableRandomMapOf(
                keyGenerator = { RandomUtil.randomUuidTypedef { ItemUuid.wrap(it) } },
                valueGenerator = { ImmutableList.copyOf(ImmutableList.copyOf(RandomUtil.randomListOf(supplier = { CrossSellSection.stub() }))) }
            )?.let { ImmutableMap.copyOf(it) },
            previousOrderItemsMap = RandomUtil.nullableRandomMapOf(
                keyGenerator = { RandomUtil.randomUuidTypedef { ItemUuid.wrap(it) } },
                valueGenerator = { ImmutableList.copyOf(ImmutableList.copyOf(RandomUtil.randomListOf(supplier = { PreviousOrderItem.stub() }))) }
            )?.let { ImmutableMap.copyOf(it) },
            preselectCustomizationsDisplay = RandomUtil.nullableOf { PreselectCustomizationsDisplay.stub() },
            ItemLowAvailabilityRecommendationsMap = RandomUtil.nullableRandomMapOf(
                keyGenerator = { RandomUtil.randomUuidTypedef { ItemUuid.wrap(it) } },
                valueGenerator = { ImmutableList.copyOf(ImmutableList.copyOf(RandomUtil.randomListOf(supplier = { ItemLowAvailabilityRecommendationSection.stub() }))) }
            )?.let { ImmutableMap.copyOf(it) },
            currencyInfo = RandomUtil.nullableOf { CurrencyInfo.stub() },
            eaterPreviewPrompts = RandomUtil.nullableRandomListOf { EaterPreviewPrompt.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
