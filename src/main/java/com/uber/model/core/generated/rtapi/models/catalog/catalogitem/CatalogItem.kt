/*
 * Defines a catalog item value type with read-only, nullable properties, plus a mutable Builder
 * and random stub factories. Every property defaults to null, so a CatalogItem can be created with
 * any subset of fields while the rest stay null, and nothing checks that fields agree with one
 * another. Builder collects values through chained setters, and build() turns them into a new
 * CatalogItem, converting the two element lists into Guava ImmutableList copies. toBuilder() goes
 * the other way, so item.toBuilder().title(t).build() yields a changed copy. stub() fills each
 * property through RandomUtil, and builderWithDefaults() starts a Builder from such a stub.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.catalog_common.CtaMetadata
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SectionUuid
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.StoreUuid
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SubsectionUuid
import com.uber.model.core.generated.rtapi.models.catalog.itempromotion.ItemLevelPromotion
import com.uber.model.core.generated.rtapi.models.catalog.itempromotion.ItemPromotion
import com.uber.model.core.generated.rtapi.models.catalog.itempromotion.PromoInfo
import com.uber.model.core.generated.rtapi.models.catalog.itempurchaseinfo.PurchaseInfo
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.TagViewModel
import com.uber.model.core.generated.ue.types.analytics.TrackingCode
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CatalogItem_GsonTypeAdapter::class)
data class CatalogItem(
    @get:JvmName("uuid") val uuid: ItemUuid? = null,
    @get:JvmName("imageUrl") val imageUrl: String? = null,
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("itemDescription") val itemDescription: String? = null,
    @get:JvmName("price") val price: Double? = null,
    @get:JvmName("priceTagline") val priceTagline: Badge? = null,
    @get:JvmName("spanCount") val spanCount: Int? = null,
    @get:JvmName("displayType") val displayType: CatalogItemDisplayType? = null,
    @get:JvmName("titleBadge") val titleBadge: Badge? = null,
    @get:JvmName("isSoldOut") val isSoldOut: Boolean? = null,
    @get:JvmName("hasCustomizations") val hasCustomizations: Boolean? = null,
    @get:JvmName("endorsement") val endorsement: Badge? = null,
    @get:JvmName("endorsementAnalyticsTag") val endorsementAnalyticsTag: String? = null,
    @get:JvmName("numAlcoholicItems") val numAlcoholicItems: Int? = null,
    @get:JvmName("itemPromotion") val itemPromotion: ItemPromotion? = null,
    @get:JvmName("itemDescriptionBadge") val itemDescriptionBadge: Badge? = null,
    @get:JvmName("maxPermitted") val maxPermitted: Int? = null,
    @get:JvmName("subsectionUuid") val subsectionUuid: SubsectionUuid? = null,
    @get:JvmName("isAvailable") val isAvailable: Boolean? = null,
    @get:JvmName("purchaseInfo") val purchaseInfo: PurchaseInfo? = null,
    @get:JvmName("itemLevelPromotion") val itemLevelPromotion: ItemLevelPromotion? = null,
    @get:JvmName("sectionUuid") val sectionUuid: SectionUuid? = null,
    @get:JvmName("promoInfo") val promoInfo: PromoInfo? = null,
    @get:JvmName("quickAddConfig") val quickAddConfig: QuickAddConfig? = null,
    @get:JvmName("labelPrimary") val labelPrimary: RichText? = null,
    @get:JvmName("headingPrimary") val headingPrimary: RichText? = null,
    @get:JvmName("labelSecondary") val labelSecondary: RichText? = null,
    @get:JvmName("itemAvailabilityState") val itemAvailabilityState: ItemAvailabilityState? = null,
    @get:JvmName("itemAd") val itemAd: ItemAd? = null,
    @get:JvmName("labelTertiary") val labelTertiary: RichText? = null,
    @get:JvmName("analyticsLabel") val analyticsLabel: String? = null,
    @get:JvmName("showSimilarLabel") val showSimilarLabel: RichText? = null,
    @get:JvmName("catalogItemAnalyticsData") val catalogItemAnalyticsData: CatalogItemAnalyticsData? = null,
    @get:JvmName("storeUuid") val storeUuid: StoreUuid? = null,
    @get:JvmName("slug") val slug: String? = null,
    @get:JvmName("tracking") val tracking: TrackingCode? = null,
    @get:JvmName("orderRelatedData") val orderRelatedData: OrderRelatedData? = null,
    @get:JvmName("catalogSectionContext") val catalogSectionContext: CatalogSectionContext? = null,
    @get:JvmName("ctaMetadata") val ctaMetadata: CtaMetadata? = null,
    @get:JvmName("endorsementV2") val endorsementV2: TagViewModel? = null,
    @get:JvmName("imageOverlayElements") val imageOverlayElements: ImmutableList<ImageOverlayElement>? = null,
    @get:JvmName("itemThumbnailElements") val itemThumbnailElements: ImmutableList<ItemThumbnailElement>? = null,
) {
    // Holds the static entry points, which differ only in their starting state: builder() starts
    // empty, builderWithDefaults() starts from random values, and stub() returns a finished random
    // item.
    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Calls stub() and then toBuilder(), so the builder starts with whatever values that stub
         * drew instead of nulls. Any field the caller does not set keeps its stub value, so a
         * caller only has to set the fields it cares about.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Builds a complete item by asking RandomUtil for each field. Strings, numbers and
         * booleans come from the nullableRandom helpers, enums from nullableRandomMemberOf given
         * the enum's class, typed ids by passing RandomUtil's value to the type's wrap function,
         * and nested models from their own stub() through nullableOf. ItemPromotion, PurchaseInfo,
         * ItemLevelPromotion and PromoInfo use their no-argument constructors rather than a stub.
         * The two lists go through ImmutableList.copyOf only when the helper returned a non-null
         * list, so a null stays null.
         */
        @JvmStatic
        fun stub() = CatalogItem(
            uuid = RandomUtil.nullableRandomUuidTypedef { ItemUuid.wrap(it) },
            imageUrl = RandomUtil.nullableRandomString(),
            title = RandomUtil.nullableRandomString(),
            itemDescription = RandomUtil.nullableRandomString(),
            price = RandomUtil.nullableRandomDouble(),
            priceTagline = RandomUtil.nullableOf { Badge.stub() },
            spanCount = RandomUtil.nullableRandomInt(),
            displayType = RandomUtil.nullableRandomMemberOf(CatalogItemDisplayType::class.java),
            titleBadge = RandomUtil.nullableOf { Badge.stub() },
            isSoldOut = RandomUtil.nullableRandomBoolean(),
            hasCustomizations = RandomUtil.nullableRandomBoolean(),
            endorsement = RandomUtil.nullableOf { Badge.stub() },
            endorsementAnalyticsTag = RandomUtil.nullableRandomString(),
            numAlcoholicItems = RandomUtil.nullableRandomInt(),
            itemPromotion = RandomUtil.nullableOf { ItemPromotion() },
            itemDescriptionBadge = RandomUtil.nullableOf { Badge.stub() },
            maxPermitted = RandomUtil.nullableRandomInt(),
            subsectionUuid = RandomUtil.nullableRandomUuidTypedef { SubsectionUuid.wrap(it) },
            isAvailable = RandomUtil.nullableRandomBoolean(),
            purchaseInfo = RandomUtil.nullableOf { PurchaseInfo() },
            itemLevelPromotion = RandomUtil.nullableOf { ItemLevelPromotion() },
            sectionUuid = RandomUtil.nullableRandomUuidTypedef { SectionUuid.wrap(it) },
            promoInfo = RandomUtil.nullableOf { PromoInfo() },
            quickAddConfig = RandomUtil.nullableOf { QuickAddConfig.stub() },
            labelPrimary = RandomUtil.nullableOf { RichText.stub() },
            headingPrimary = RandomUtil.nullableOf { RichText.stub() },
            labelSecondary = RandomUtil.nullableOf { RichText.stub() },
            itemAvailabilityState = RandomUtil.nullableRandomMemberOf(ItemAvailabilityState::class.java),
            itemAd = RandomUtil.nullableOf { ItemAd.stub() },
            labelTertiary = RandomUtil.nullableOf { RichText.stub() },
            analyticsLabel = RandomUtil.nullableRandomString(),
            showSimilarLabel = RandomUtil.nullableOf { RichText.stub() },
            catalogItemAnalyticsData = RandomUtil.nullableOf { CatalogItemAnalyticsData.stub() },
            storeUuid = RandomUtil.nullableRandomUuidTypedef { StoreUuid.wrap(it) },
            slug = RandomUtil.nullableRandomString(),
            tracking = RandomUtil.nullableOf { TrackingCode.stub() },
            orderRelatedData = RandomUtil.nullableOf { OrderRelatedData.stub() },
            catalogSectionContext = RandomUtil.nullableOf { CatalogSectionContext.stub() },
            ctaMetadata = RandomUtil.nullableOf { CtaMetadata.stub() },
            endorsementV2 = RandomUtil.nullableOf { TagViewModel.stub() },
            imageOverlayElements = RandomUtil.nullableRandomListOf { ImageOverlayElement.stub() }?.let { ImmutableList.copyOf(it) },
            itemThumbnailElements = RandomUtil.nullableRandomListOf { ItemThumbnailElement.stub() }?.let { ImmutableList.copyOf(it) },
        )
    }

    // Copies every property into a new Builder as the inverse of Builder.build(), so
    // item.toBuilder().build() equals item. The two ImmutableList properties go in as plain List
    // values, which the Builder parameters accept because ImmutableList implements List, and
    // build() passes them through ImmutableList.copyOf again. The receiving item is not changed,
    // since its properties are read-only.
    fun toBuilder() = Builder(
        uuid = uuid,
        imageUrl = imageUrl,
        title = title,
        itemDescription = itemDescription,
        price = price,
        priceTagline = priceTagline,
        spanCount = spanCount,
        displayType = displayType,
        titleBadge = titleBadge,
        isSoldOut = isSoldOut,
        hasCustomizations = hasCustomizations,
        endorsement = endorsement,
        endorsementAnalyticsTag = endorsementAnalyticsTag,
        numAlcoholicItems = numAlcoholicItems,
        itemPromotion = itemPromotion,
        itemDescriptionBadge = itemDescriptionBadge,
        maxPermitted = maxPermitted,
        subsectionUuid = subsectionUuid,
        isAvailable = isAvailable,
        purchaseInfo = purchaseInfo,
        itemLevelPromotion = itemLevelPromotion,
        sectionUuid = sectionUuid,
        promoInfo = promoInfo,
        quickAddConfig = quickAddConfig,
        labelPrimary = labelPrimary,
        headingPrimary = headingPrimary,
        labelSecondary = labelSecondary,
        itemAvailabilityState = itemAvailabilityState,
        itemAd = itemAd,
        labelTertiary = labelTertiary,
        analyticsLabel = analyticsLabel,
        showSimilarLabel = showSimilarLabel,
        catalogItemAnalyticsData = catalogItemAnalyticsData,
        storeUuid = storeUuid,
        slug = slug,
        tracking = tracking,
        orderRelatedData = orderRelatedData,
        catalogSectionContext = catalogSectionContext,
        ctaMetadata = ctaMetadata,
        endorsementV2 = endorsementV2,
        imageOverlayElements = imageOverlayElements,
        itemThumbnailElements = itemThumbnailElements,
    )

    // Mutable counterpart of CatalogItem whose constructor parameters double as its state, so
    // toBuilder() can seed all fields in one call. The fields are private and have no getters:
    // they change only through the setters below and are read only by build(). The list fields are
    // typed as List rather than ImmutableList, so callers may pass any list, including a mutable
    // one.
    class Builder(
        private var uuid: ItemUuid? = null,
        private var imageUrl: String? = null,
        private var title: String? = null,
        private var itemDescription: String? = null,
        private var price: Double? = null,
        private var priceTagline: Badge? = null,
        private var spanCount: Int? = null,
        private var displayType: CatalogItemDisplayType? = null,
        private var titleBadge: Badge? = null,
        private var isSoldOut: Boolean? = null,
        private var hasCustomizations: Boolean? = null,
        private var endorsement: Badge? = null,
        private var endorsementAnalyticsTag: String? = null,
        private var numAlcoholicItems: Int? = null,
        private var itemPromotion: ItemPromotion? = null,
        private var itemDescriptionBadge: Badge? = null,
        private var maxPermitted: Int? = null,
        private var subsectionUuid: SubsectionUuid? = null,
        private var isAvailable: Boolean? = null,
        private var purchaseInfo: PurchaseInfo? = null,
        private var itemLevelPromotion: ItemLevelPromotion? = null,
        private var sectionUuid: SectionUuid? = null,
        private var promoInfo: PromoInfo? = null,
        private var quickAddConfig: QuickAddConfig? = null,
        private var labelPrimary: RichText? = null,
        private var headingPrimary: RichText? = null,
        private var labelSecondary: RichText? = null,
        private var itemAvailabilityState: ItemAvailabilityState? = null,
        private var itemAd: ItemAd? = null,
        private var labelTertiary: RichText? = null,
        private var analyticsLabel: String? = null,
        private var showSimilarLabel: RichText? = null,
        private var catalogItemAnalyticsData: CatalogItemAnalyticsData? = null,
        private var storeUuid: StoreUuid? = null,
        private var slug: String? = null,
        private var tracking: TrackingCode? = null,
        private var orderRelatedData: OrderRelatedData? = null,
        private var catalogSectionContext: CatalogSectionContext? = null,
        private var ctaMetadata: CtaMetadata? = null,
        private var endorsementV2: TagViewModel? = null,
        private var imageOverlayElements: List<ImageOverlayElement>? = null,
        private var itemThumbnailElements: List<ItemThumbnailElement>? = null,
    ) {
        // Each setter assigns its argument and returns this same Builder through apply, so calls
        // can be chained. Setting a field twice keeps the last value, and passing null clears a
        // value that toBuilder() or builderWithDefaults() put there.
        fun uuid(uuid: ItemUuid?) = apply { this.uuid = uuid }
        fun imageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }
        fun title(title: String?) = apply { this.title = title }
        fun itemDescription(itemDescription: String?) = apply { this.itemDescription = itemDescription }
        // No range check happens here or in build(), so a negative, NaN or infinite price is
        // stored as given.
        fun price(price: Double?) = apply { this.price = price }
        fun priceTagline(priceTagline: Badge?) = apply { this.priceTagline = priceTagline }
        fun spanCount(spanCount: Int?) = apply { this.spanCount = spanCount }
        fun displayType(displayType: CatalogItemDisplayType?) = apply { this.displayType = displayType }
        fun titleBadge(titleBadge: Badge?) = apply { this.titleBadge = titleBadge }
        // isSoldOut, isAvailable and itemAvailabilityState are set separately and build() does not
        // compare them, so any combination of the three reaches the built item.
        fun isSoldOut(isSoldOut: Boolean?) = apply { this.isSoldOut = isSoldOut }
        fun hasCustomizations(hasCustomizations: Boolean?) = apply { this.hasCustomizations = hasCustomizations }
        fun endorsement(endorsement: Badge?) = apply { this.endorsement = endorsement }
        fun endorsementAnalyticsTag(endorsementAnalyticsTag: String?) = apply { this.endorsementAnalyticsTag = endorsementAnalyticsTag }
        fun numAlcoholicItems(numAlcoholicItems: Int?) = apply { this.numAlcoholicItems = numAlcoholicItems }
        fun itemPromotion(itemPromotion: ItemPromotion?) = apply { this.itemPromotion = itemPromotion }
        fun itemDescriptionBadge(itemDescriptionBadge: Badge?) = apply { this.itemDescriptionBadge = itemDescriptionBadge }
        // Like every Int field here, maxPermitted is stored as given, zero and negative values
        // included, and build() enforces no limit.
        fun maxPermitted(maxPermitted: Int?) = apply { this.maxPermitted = maxPermitted }
        fun subsectionUuid(subsectionUuid: SubsectionUuid?) = apply { this.subsectionUuid = subsectionUuid }
        fun isAvailable(isAvailable: Boolean?) = apply { this.isAvailable = isAvailable }
        fun purchaseInfo(purchaseInfo: PurchaseInfo?) = apply { this.purchaseInfo = purchaseInfo }
        fun itemLevelPromotion(itemLevelPromotion: ItemLevelPromotion?) = apply { this.itemLevelPromotion = itemLevelPromotion }
        fun sectionUuid(sectionUuid: SectionUuid?) = apply { this.sectionUuid = sectionUuid }
        fun promoInfo(promoInfo: PromoInfo?) = apply { this.promoInfo = promoInfo }
        fun quickAddConfig(quickAddConfig: QuickAddConfig?) = apply { this.quickAddConfig = quickAddConfig }
        fun labelPrimary(labelPrimary: RichText?) = apply { this.labelPrimary = labelPrimary }
        fun headingPrimary(headingPrimary: RichText?) = apply { this.headingPrimary = headingPrimary }
        fun labelSecondary(labelSecondary: RichText?) = apply { this.labelSecondary = labelSecondary }
        fun itemAvailabilityState(itemAvailabilityState: ItemAvailabilityState?) = apply { this.itemAvailabilityState = itemAvailabilityState }
        fun itemAd(itemAd: ItemAd?) = apply { this.itemAd = itemAd }
        fun labelTertiary(labelTertiary: RichText?) = apply { this.labelTertiary = labelTertiary }
        fun analyticsLabel(analyticsLabel: String?) = apply { this.analyticsLabel = analyticsLabel }
        fun showSimilarLabel(showSimilarLabel: RichText?) = apply { this.showSimilarLabel = showSimilarLabel }
        fun catalogItemAnalyticsData(catalogItemAnalyticsData: CatalogItemAnalyticsData?) = apply { this.catalogItemAnalyticsData = catalogItemAnalyticsData }
        fun storeUuid(storeUuid: StoreUuid?) = apply { this.storeUuid = storeUuid }
        fun slug(slug: String?) = apply { this.slug = slug }
        fun tracking(tracking: TrackingCode?) = apply { this.tracking = tracking }
        fun orderRelatedData(orderRelatedData: OrderRelatedData?) = apply { this.orderRelatedData = orderRelatedData }
        fun catalogSectionContext(catalogSectionContext: CatalogSectionContext?) = apply { this.catalogSectionContext = catalogSectionContext }
        fun ctaMetadata(ctaMetadata: CtaMetadata?) = apply { this.ctaMetadata = ctaMetadata }
        fun endorsementV2(endorsementV2: TagViewModel?) = apply { this.endorsementV2 = endorsementV2 }
        // The builder keeps a reference to the caller's list, not a copy. Changes made to that
        // list before build() show up in the built item, while changes made after build() do not,
        // because build() copies it.
        fun imageOverlayElements(imageOverlayElements: List<ImageOverlayElement>?) = apply { this.imageOverlayElements = imageOverlayElements }
        // Handled the same way as imageOverlayElements: the list is held by reference until
        // build(), where a null list stays null and a non-null one is copied into an
        // ImmutableList.
        fun itemThumbnailElements(itemThumbnailElements: List<ItemThumbnailElement>?) = apply { this.itemThumbnailElements = itemThumbnailElements }
        // Creates a new CatalogItem from the current fields each time it is called, and the
        // builder is not reset, so more setter calls followed by another build() produce a second,
        // independent item. ImmutableList.copyOf throws NullPointerException if either list holds
        // a null element, so such a list fails here rather than at its setter. Example: pass a
        // two-element ArrayList to imageOverlayElements, call build(), then add a third element to
        // that ArrayList; the built item still has two elements.
        fun build() = CatalogItem(
            uuid = uuid,
            imageUrl = imageUrl,
            title = title,
            itemDescription = itemDescription,
            price = price,
            priceTagline = priceTagline,
            spanCount = spanCount,
            displayType = displayType,
            titleBadge = titleBadge,
            isSoldOut = isSoldOut,
            hasCustomizations = hasCustomizations,
            endorsement = endorsement,
            endorsementAnalyticsTag = endorsementAnalyticsTag,
            numAlcoholicItems = numAlcoholicItems,
            itemPromotion = itemPromotion,
            itemDescriptionBadge = itemDescriptionBadge,
            maxPermitted = maxPermitted,
            subsectionUuid = subsectionUuid,
            isAvailable = isAvailable,
            purchaseInfo = purchaseInfo,
            itemLevelPromotion = itemLevelPromotion,
            sectionUuid = sectionUuid,
            promoInfo = promoInfo,
            quickAddConfig = quickAddConfig,
            labelPrimary = labelPrimary,
            headingPrimary = headingPrimary,
            labelSecondary = labelSecondary,
            itemAvailabilityState = itemAvailabilityState,
            itemAd = itemAd,
            labelTertiary = labelTertiary,
            analyticsLabel = analyticsLabel,
            showSimilarLabel = showSimilarLabel,
            catalogItemAnalyticsData = catalogItemAnalyticsData,
            storeUuid = storeUuid,
            slug = slug,
            tracking = tracking,
            orderRelatedData = orderRelatedData,
            catalogSectionContext = catalogSectionContext,
            ctaMetadata = ctaMetadata,
            endorsementV2 = endorsementV2,
            imageOverlayElements = imageOverlayElements?.let { ImmutableList.copyOf(it) },
            itemThumbnailElements = itemThumbnailElements?.let { ImmutableList.copyOf(it) },
        )
    }
}
