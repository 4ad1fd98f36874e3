/*
 * Holds one immutable value for a catalog section of standard items: Badge and RichText titles, a
 * list of CatalogItem, a span count, items shown on screen, call-to-action data, section header,
 * footer, style and analytics data, and a pagination flag. All eighteen fields are nullable and
 * default to null. Instances come from the constructor, from Builder (whose chained setters fill
 * private vars and whose build() copies the item list into an ImmutableList), from toBuilder() or
 * copy() for edited copies, or from stub() for random values. equals, hashCode, toString and the
 * componentN functions give data-class behaviour over every field, in constructor order.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.catalog_common.CatalogSectionAnalyticsData
import com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.catalog_common.CatalogSectionStoreHeader
import com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.catalog_common.CtaMetadata
import com.uber.model.core.generated.rtapi.models.catalog.catalogitem.CatalogItem
import com.uber.model.core.generated.rtapi.models.catalog.catalogitem.CatalogItemStyleMetadata
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SectionUuid
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StandardItemsPayload_GsonTypeAdapter::class)
open class StandardItemsPayload(
    @get:JvmName("title") open val title: Badge? = null,
    @get:JvmName("subtitle") open val subtitle: Badge? = null,
    @get:JvmName("spanCount") open val spanCount: Int? = null,
    @get:JvmName("catalogItems") open val catalogItems: ImmutableList<CatalogItem>? = null,
    @get:JvmName("promoUUID") open val promoUUID: PromotionUuid? = null,
    @get:JvmName("ctaUri") open val ctaUri: String? = null,
    @get:JvmName("sectionUUID") open val sectionUUID: SectionUuid? = null,
    @get:JvmName("ctaMetadata") open val ctaMetadata: CtaMetadata? = null,
    @get:JvmName("titleV2") open val titleV2: RichText? = null,
    @get:JvmName("subtitleV2") open val subtitleV2: RichText? = null,
    @get:JvmName("numOfItemsOnScreen") open val numOfItemsOnScreen: Double? = null,
    @get:JvmName("itemStyleMetadata") open val itemStyleMetadata: CatalogItemStyleMetadata? = null,
    @get:JvmName("catalogSectionAnalyticsData") open val catalogSectionAnalyticsData: CatalogSectionAnalyticsData? = null,
    @get:JvmName("storeHeader") open val storeHeader: CatalogSectionStoreHeader? = null,
    @get:JvmName("catalogSectionHeaderPayload") open val catalogSectionHeaderPayload: CatalogSectionHeaderPayload? = null,
    @get:JvmName("catalogSectionStyleMetadata") open val catalogSectionStyleMetadata: CatalogSectionStyleMetadata? = null,
    @get:JvmName("catalogSectionFooterPayloadV2") open val catalogSectionFooterPayloadV2: CatalogSectionFooterPayloadV2? = null,
    @get:JvmName("paginationEnabled") open val paginationEnabled: Boolean? = null
) {

    // Seeds a new Builder with every current value, so changing one field and calling build()
    // leaves the rest as they were. The ImmutableList passes in as a plain List and is copied
    // again in build().
    open fun toBuilder(): Builder {
        return Builder(
            title = title,
            subtitle = subtitle,
            spanCount = spanCount,
            catalogItems = catalogItems,
            promoUUID = promoUUID,
            ctaUri = ctaUri,
            sectionUUID = sectionUUID,
            ctaMetadata = ctaMetadata,
            titleV2 = titleV2,
            subtitleV2 = subtitleV2,
            numOfItemsOnScreen = numOfItemsOnScreen,
            itemStyleMetadata = itemStyleMetadata,
            catalogSectionAnalyticsData = catalogSectionAnalyticsData,
            storeHeader = storeHeader,
            catalogSectionHeaderPayload = catalogSectionHeaderPayload,
            catalogSectionStyleMetadata = catalogSectionStyleMetadata,
            catalogSectionFooterPayloadV2 = catalogSectionFooterPayloadV2,
            paginationEnabled = paginationEnabled
        )
    }

    // These operators allow destructuring such as val (title, subtitle, spanCount) = payload, with
    // each position bound to the constructor parameter of the same position.
    operator fun component1(): Badge? = title

    operator fun component2(): Badge? = subtitle

    operator fun component3(): Int? = spanCount

    operator fun component4(): ImmutableList<CatalogItem>? = catalogItems

    operator fun component5(): PromotionUuid? = promoUUID

    operator fun component6(): String? = ctaUri

    operator fun component7(): SectionUuid? = sectionUUID

    operator fun component8(): CtaMetadata? = ctaMetadata

    operator fun component9(): RichText? = titleV2

    operator fun component10(): RichText? = subtitleV2

    operator fun component11(): Double? = numOfItemsOnScreen

    operator fun component12(): CatalogItemStyleMetadata? = itemStyleMetadata

    operator fun component13(): CatalogSectionAnalyticsData? = catalogSectionAnalyticsData

    operator fun component14(): CatalogSectionStoreHeader? = storeHeader

    operator fun component15(): CatalogSectionHeaderPayload? = catalogSectionHeaderPayload

    operator fun component16(): CatalogSectionStyleMetadata? = catalogSectionStyleMetadata

    operator fun component17(): CatalogSectionFooterPayloadV2? = catalogSectionFooterPayloadV2

    // Eighteen components cover all eighteen fields; a new field needs its own componentN, a copy
    // parameter, an equality check, a hash step and a toString entry to keep these members in
    // step.
    operator fun component18(): Boolean? = paginationEnabled

    // Each parameter defaults to the current value, so copy(spanCount = 3) changes only spanCount.
    // Because the class is open, the result is always a base StandardItemsPayload, even when
    // called on a subclass instance.
    fun copy(
        title: Badge? = this.title,
        subtitle: Badge? = this.subtitle,
        spanCount: Int? = this.spanCount,
        catalogItems: ImmutableList<CatalogItem>? = this.catalogItems,
        promoUUID: PromotionUuid? = this.promoUUID,
        ctaUri: String? = this.ctaUri,
        sectionUUID: SectionUuid? = this.sectionUUID,
        ctaMetadata: CtaMetadata? = this.ctaMetadata,
        titleV2: RichText? = this.titleV2,
        subtitleV2: RichText? = this.subtitleV2,
        numOfItemsOnScreen: Double? = this.numOfItemsOnScreen,
        itemStyleMetadata: CatalogItemStyleMetadata? = this.itemStyleMetadata,
        catalogSectionAnalyticsData: CatalogSectionAnalyticsData? = this.catalogSectionAnalyticsData,
        storeHeader: CatalogSectionStoreHeader? = this.storeHeader,
        catalogSectionHeaderPayload: CatalogSectionHeaderPayload? = this.catalogSectionHeaderPayload,
        catalogSectionStyleMetadata: CatalogSectionStyleMetadata? = this.catalogSectionStyleMetadata,
        catalogSectionFooterPayloadV2: CatalogSectionFooterPayloadV2? = this.catalogSectionFooterPayloadV2,
        paginationEnabled: Boolean? = this.paginationEnabled
    ): StandardItemsPayload {
        // The arguments are positional, so their order must match the constructor exactly;
        // swapping two fields of the same type, such as title and subtitle or titleV2 and
        // subtitleV2, would still compile.
        return StandardItemsPayload(
            title, subtitle, spanCount, catalogItems, promoUUID, ctaUri, sectionUUID, ctaMetadata, titleV2,
            subtitleV2, numOfItemsOnScreen, itemStyleMetadata, catalogSectionAnalyticsData, storeHeader,
            catalogSectionHeaderPayload, catalogSectionStyleMetadata, catalogSectionFooterPayloadV2, paginationEnabled
        )
    }

    // Two payloads are equal only when all eighteen fields match. The checks run in declaration
    // order and return at the first mismatch.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is equal without comparing any field.
        if (this === other) {
            return true
        }
        // A null argument or any object that is not a StandardItemsPayload fails the is check and
        // yields false; a subclass instance passes it.
        if (other !is StandardItemsPayload) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (spanCount != other.spanCount) {
            return false
        }
        // Compares the lists by the List equality contract, element by element and in order, so
        // the same items in a different order make the payloads unequal.
        if (catalogItems != other.catalogItems) {
            return false
        }
        if (promoUUID != other.promoUUID) {
            return false
        }
        if (ctaUri != other.ctaUri) {
            return false
        }
        if (sectionUUID != other.sectionUUID) {
            return false
        }
        if (ctaMetadata != other.ctaMetadata) {
            return false
        }
        if (titleV2 != other.titleV2) {
            return false
        }
        if (subtitleV2 != other.subtitleV2) {
            return false
        }
        // Compared as objects, so boxed equals() semantics apply rather than IEEE comparison.
        if ((numOfItemsOnScreen as Any?) != (other.numOfItemsOnScreen as Any?)) {
            // Under the boxed rule, two payloads that both hold NaN compare equal and 0.0 against
            // -0.0 compare unequal, which agrees with the Double hash values folded in hashCode.
            return false
        }
        if (itemStyleMetadata != other.itemStyleMetadata) {
            return false
        }
        if (catalogSectionAnalyticsData != other.catalogSectionAnalyticsData) {
            return false
        }
        if (storeHeader != other.storeHeader) {
            return false
        }
        if (catalogSectionHeaderPayload != other.catalogSectionHeaderPayload) {
            return false
        }
        if (catalogSectionStyleMetadata != other.catalogSectionStyleMetadata) {
            return false
        }
        if (catalogSectionFooterPayloadV2 != other.catalogSectionFooterPayloadV2) {
            return false
        }
        if (paginationEnabled != other.paginationEnabled) {
            return false
        }
        // Reached only when all eighteen fields matched.
        return true
    }

    // Starts from the first field and, for each later field, multiplies the running value by 31
    // and adds that field's hash, with null adding 0. For example, with title null and subtitle
    // hashing to 7, the value after two steps is 0 * 31 + 7 = 7. Fields compared in equals feed in
    // here in the same order, so equal payloads give equal hashes.
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + (spanCount?.hashCode() ?: 0)
        result = result * 31 + (catalogItems?.hashCode() ?: 0)
        result = result * 31 + (promoUUID?.hashCode() ?: 0)
        result = result * 31 + (ctaUri?.hashCode() ?: 0)
        result = result * 31 + (sectionUUID?.hashCode() ?: 0)
        result = result * 31 + (ctaMetadata?.hashCode() ?: 0)
        result = result * 31 + (titleV2?.hashCode() ?: 0)
        result = result * 31 + (subtitleV2?.hashCode() ?: 0)
        // The boxed Double hash gives every NaN the same value and gives 0.0 and -0.0 different
        // values, in line with the equality check above.
        result = result * 31 + (numOfItemsOnScreen?.hashCode() ?: 0)
        result = result * 31 + (itemStyleMetadata?.hashCode() ?: 0)
        result = result * 31 + (catalogSectionAnalyticsData?.hashCode() ?: 0)
        result = result * 31 + (storeHeader?.hashCode() ?: 0)
        result = result * 31 + (catalogSectionHeaderPayload?.hashCode() ?: 0)
        result = result * 31 + (catalogSectionStyleMetadata?.hashCode() ?: 0)
        result = result * 31 + (catalogSectionFooterPayloadV2?.hashCode() ?: 0)
        result = result * 31 + (paginationEnabled?.hashCode() ?: 0)
        // Int arithmetic wraps silently on overflow, so the result may be negative. That is
        // expected for a hash.
        return result
    }

    // Lists every field by name in declaration order, printing null for absent values. Nested
    // objects print through their own toString, and ctaUri prints in full.
    override fun toString(): String {
        return "StandardItemsPayload(title=$title, subtitle=$subtitle, spanCount=$spanCount" +
            ", catalogItems=$catalogItems, promoUUID=$promoUUID, ctaUri=$ctaUri" +
            ", sectionUUID=$sectionUUID, ctaMetadata=$ctaMetadata, titleV2=$titleV2" +
            ", subtitleV2=$subtitleV2, numOfItemsOnScreen=$numOfItemsOnScreen" +
            ", itemStyleMetadata=$itemStyleMetadata, catalogSectionAnalyticsData=" +
            "$catalogSectionAnalyticsData, storeHeader=$storeHeader, catalogSectionHeaderPayload=" +
            "$catalogSectionHeaderPayload, catalogSectionStyleMetadata=$catalogSectionStyleMetadata" +
            ", catalogSectionFooterPayloadV2=$catalogSectionFooterPayloadV2, paginationEnabled=" +
            "$paginationEnabled)"
    }

    // Mutable counterpart of the payload: each field is a private var that starts as null or as
    // the value passed in. catalogItems is held as a plain List so callers can pass any list, and
    // build() turns it into an ImmutableList.
    open class Builder(
        private var title: Badge? = null,
        private var subtitle: Badge? = null,
        private var spanCount: Int? = null,
        private var catalogItems: List<CatalogItem>? = null,
        private var promoUUID: PromotionUuid? = null,
        private var ctaUri: String? = null,
        private var sectionUUID: SectionUuid? = null,
        private var ctaMetadata: CtaMetadata? = null,
        private var titleV2: RichText? = null,
        private var subtitleV2: RichText? = null,
        private var numOfItemsOnScreen: Double? = null,
        private var itemStyleMetadata: CatalogItemStyleMetadata? = null,
        private var catalogSectionAnalyticsData: CatalogSectionAnalyticsData? = null,
        private var storeHeader: CatalogSectionStoreHeader? = null,
        private var catalogSectionHeaderPayload: CatalogSectionHeaderPayload? = null,
        private var catalogSectionStyleMetadata: CatalogSectionStyleMetadata? = null,
        private var catalogSectionFooterPayloadV2: CatalogSectionFooterPayloadV2? = null,
        private var paginationEnabled: Boolean? = null
    ) {

        /**
         * Makes a new payload from the current var values. The builder stays usable afterwards, so
         * a second build() after more setter calls gives a separate payload. Both payloads share
         * any non-list field values that were not reset.
         */
        open fun build(): StandardItemsPayload {
            return StandardItemsPayload(
                title = title,
                subtitle = subtitle,
                spanCount = spanCount,
                catalogItems = catalogItems.let {
                    // Takes an immutable snapshot of the list, so later changes to the caller's
                    // list do not reach the payload. Guava's copyOf throws a NullPointerException
                    // if any element is null. A null list stays null.
                    if (it != null) ImmutableList.copyOf(
                        it
                    ) else null
                },
                promoUUID = promoUUID,
                ctaUri = ctaUri,
                sectionUUID = sectionUUID,
                ctaMetadata = ctaMetadata,
                titleV2 = titleV2,
                subtitleV2 = subtitleV2,
                numOfItemsOnScreen = numOfItemsOnScreen,
                itemStyleMetadata = itemStyleMetadata,
                catalogSectionAnalyticsData = catalogSectionAnalyticsData,
                storeHeader = storeHeader,
                catalogSectionHeaderPayload = catalogSectionHeaderPayload,
                catalogSectionStyleMetadata = catalogSectionStyleMetadata,
                catalogSectionFooterPayloadV2 = catalogSectionFooterPayloadV2,
                paginationEnabled = paginationEnabled
            )
        }

        /**
         * Each setter assigns its var on this same instance and returns it, which allows chains
         * such as builder().spanCount(2).catalogItems(items).build(). Passing null clears the
         * field.
         */
        open fun catalogItems(catalogItems: List<CatalogItem>?): Builder {
            val builder = this
            builder.catalogItems = catalogItems
            return builder
        }

        open fun promoUUID(promoUUID: PromotionUuid?): Builder {
            val builder = this
            builder.promoUUID = promoUUID
            return builder
        }

        open fun ctaUri(ctaUri: String?): Builder {
            val builder = this
            builder.ctaUri = ctaUri
            return builder
        }

        open fun sectionUUID(sectionUUID: SectionUuid?): Builder {
            val builder = this
            builder.sectionUUID = sectionUUID
            return builder
        }

        open fun ctaMetadata(ctaMetadata: CtaMetadata?): Builder {
            val builder = this
            builder.ctaMetadata = ctaMetadata
            return builder
        }

        open fun titleV2(titleV2: RichText?): Builder {
            val builder = this
            builder.titleV2 = titleV2
            return builder
        }

        open fun subtitleV2(subtitleV2: RichText?): Builder {
            val builder = this
            builder.subtitleV2 = subtitleV2
            return builder
        }

        /**
         * Stores any Double without a range check, including negative values and NaN.
         */
        open fun numOfItemsOnScreen(numOfItemsOnScreen: Double?): Builder {
            val builder = this
            builder.numOfItemsOnScreen = numOfItemsOnScreen
            return builder
        }

        open fun itemStyleMetadata(itemStyleMetadata: CatalogItemStyleMetadata?): Builder {
            val builder = this
            builder.itemStyleMetadata = itemStyleMetadata
            return builder
        }

        open fun catalogSectionAnalyticsData(catalogSectionAnalyticsData: CatalogSectionAnalyticsData?): Builder {
            val builder = this
            builder.catalogSectionAnalyticsData = catalogSectionAnalyticsData
            return builder
        }

        open fun storeHeader(storeHeader: CatalogSectionStoreHeader?): Builder {
            val builder = this
            builder.storeHeader = storeHeader
            return builder
        }

        open fun catalogSectionHeaderPayload(catalogSectionHeaderPayload: CatalogSectionHeaderPayload?): Builder {
            val builder = this
            builder.catalogSectionHeaderPayload = catalogSectionHeaderPayload
            return builder
        }

        open fun catalogSectionStyleMetadata(catalogSectionStyleMetadata: CatalogSectionStyleMetadata?): Builder {
            val builder = this
            builder.catalogSectionStyleMetadata = catalogSectionStyleMetadata
            return builder
        }

        open fun catalogSectionFooterPayloadV2(catalogSectionFooterPayloadV2: CatalogSectionFooterPayloadV2?): Builder {
            val builder = this
            builder.catalogSectionFooterPayloadV2 = catalogSectionFooterPayloadV2
            return builder
        }

        open fun paginationEnabled(paginationEnabled: Boolean?): Builder {
            val builder = this
            builder.paginationEnabled = paginationEnabled
            return builder
        }

        open fun title(title: Badge?): Builder {
            val builder = this
            builder.title = title
            return builder
        }

        open fun subtitle(subtitle: Badge?): Builder {
            val builder = this
            builder.subtitle = subtitle
            return builder
        }

        /**
         * Takes any Int or null; no range is checked here.
         */
        open fun spanCount(spanCount: Int?): Builder {
            val builder = this
            builder.spanCount = spanCount
            return builder
        }
    }

    // Static entry points; @JvmStatic lets Java call them as StandardItemsPayload.builder()
    // without naming Companion.
    companion object {
        @JvmStatic
        fun builder(): Builder {
            // Every field starts as null, so build() with no setter calls gives a payload whose
            // fields are all null.
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a stub, so each field begins with whatever random value stub() produced;
            // setters then override only the fields the caller sets.
            return stub().toBuilder()
        }

        /**
         * Fills each field through RandomUtil, passing the stub factory of the field's own type
         * for object fields, and the random primitive helpers for Int, String, Double and Boolean.
         */
        @JvmStatic
        fun stub(): StandardItemsPayload {
            val title = RandomUtil.nullableOf(Badge.Companion::stub)
            val subtitle = RandomUtil.nullableOf(Badge.Companion::stub)
            val spanCount = RandomUtil.nullableRandomInt()
            // The safe call keeps a null list as null; otherwise the list is copied into the
            // ImmutableList the constructor expects.
            val catalogItems = RandomUtil.nullableRandomListOf(CatalogItem.Companion::stub)?.let {
                ImmutableList.copyOf(it)
            }
            // UUID fields are made by giving the Companion wrap function to RandomUtil, so the
            // result arrives already typed as PromotionUuid or SectionUuid.
            val promoUUID = RandomUtil.nullableRandomUuidTypedef(PromotionUuid.Companion::wrap)
            val ctaUri = RandomUtil.nullableRandomString()
            val sectionUUID = RandomUtil.nullableRandomUuidTypedef(SectionUuid.Companion::wrap)
            val ctaMetadata = RandomUtil.nullableOf(CtaMetadata.Companion::stub)
            val titleV2 = RandomUtil.nullableOf(RichText.Companion::stub)
            val subtitleV2 = RandomUtil.nullableOf(RichText.Companion::stub)
            val numOfItemsOnScreen = RandomUtil.nullableRandomDouble()
            val itemStyleMetadata = RandomUtil.nullableOf(CatalogItemStyleMetadata.Companion::stub)
            val catalogSectionAnalyticsData = RandomUtil.nullableOf(CatalogSectionAnalyticsData.Companion::stub)
            val storeHeader = RandomUtil.nullableOf(CatalogSectionStoreHeader.Companion::stub)
            val catalogSectionHeaderPayload = RandomUtil.nullableOf(CatalogSectionHeaderPayload.Companion::stub)
            val catalogSectionStyleMetadata = RandomUtil.nullableOf(CatalogSectionStyleMetadata.Companion::stub)
            val catalogSectionFooterPayloadV2 = RandomUtil.nullableOf(CatalogSectionFooterPayloadV2.Companion::stub)
            val paginationEnabled = RandomUtil.nullableRandomBoolean()
            // As in copy(), the positional order must follow the constructor's parameter order
            // field for field.
            return StandardItemsPayload(
                title, subtitle, spanCount, catalogItems, promoUUID, ctaUri, sectionUUID, ctaMetadata, titleV2,
                subtitleV2, numOfItemsOnScreen, itemStyleMetadata, catalogSectionAnalyticsData, storeHeader,
                catalogSectionHeaderPayload, catalogSectionStyleMetadata, catalogSectionFooterPayloadV2,
                paginationEnabled
            )
        }
    }
}
