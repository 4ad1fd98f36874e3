/*
 * Holds one protobuf message with nineteen nullable fields plus the raw bytes of unrecognized
 * fields, and converts it to and from the wire format through the Wire library. Values come in
 * through the constructor, copy(), the Builder, stub() or ADAPTER.decode. They go out through
 * ADAPTER.encode, the getters or componentN destructuring. ADAPTER binds each property to its tag
 * number, so its encodedSize, encode, decode and redact overrides must agree on every tag. equals
 * and hashCode treat a null hourlyTiers and an empty one alike, so a decoded message, whose list
 * is never null, can match a built one whose list is null. The file-level suppression allows
 * @JvmName on the open getters.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.services.pricing

import com.squareup.wire.internal.redactElements
import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.marketplaceinsight.MarketplaceInsight
import com.uber.model.core.generated.rtapi.models.products.ProductConfigurationOption
import com.uber.model.core.generated.rtapi.models.rewards.RewardsDecorations
import com.uber.model.core.generated.rtapi.models.wallet.WalletTopUpData
import com.uber.model.core.generated.rtapi.services.marketplacerider.Eta
import com.uber.model.core.generated.rtapi.services.marketplacerider.Etd
import com.uber.model.core.generated.rtapi.services.marketplacerider.Etr
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(PackageFeatureData_GsonTypeAdapter::class)
open class PackageFeatureData @JvmOverloads constructor(
    @get:JvmName("etd") open val etd: Etd? = null,
    @get:JvmName("capacity") open val capacity: Int? = null,
    @get:JvmName("etr") open val etr: Etr? = null,
    @get:JvmName("toggleValue") open val toggleValue: String? = null,
    @get:JvmName("demandShapingSchedule") open val demandShapingSchedule: DemandShapingSchedule? = null,
    @get:JvmName("walletTopUpData") open val walletTopUpData: WalletTopUpData? = null,
    @get:JvmName("productConfigurationOption") open val productConfigurationOption: ProductConfigurationOption? = null,
    @get:JvmName("rewardsDecorations") open val rewardsDecorations: RewardsDecorations? = null,
    @get:JvmName("preRequestPromoData") open val preRequestPromoData: PreRequestPromoData? = null,
    @get:JvmName("hourlyTiers") open val hourlyTiers: ImmutableList<HourlyTier>? = null,
    @get:JvmName("hourlyOverageRates") open val hourlyOverageRates: HourlyOverageRates? = null,
    @get:JvmName("fareDiff") open val fareDiff: FareDiff? = null,
    @get:JvmName("eta") open val eta: Eta? = null,
    @get:JvmName("riderPreferredRouteData") open val riderPreferredRouteData: RiderPreferredRouteData? = null,
    @get:JvmName("expandedSearchSpecification") open val expandedSearchSpecification: ExpandedSearchSpecification? = null,
    @get:JvmName("riderItemDeliveryData") open val riderItemDeliveryData: RiderItemDeliveryData? = null,
    @get:JvmName("hcvScheduleExplainerInfo") open val hcvScheduleExplainerInfo: String? = null,
    @get:JvmName("hcvDiscountExplainerInfo") open val hcvDiscountExplainerInfo: String? = null,
    @get:JvmName("miData") open val miData: MarketplaceInsight? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<PackageFeatureData, Nothing>(ADAPTER, unknownItems) {
    // Wire's builder slot is typed Nothing here, so there is no Wire builder to return and this
    // always throws. Use toBuilder() or copy() to derive a changed message.
    override fun newBuilder(): Nothing = throw AssertionError()
    // Compares all nineteen fields in constructor order but leaves out unknownItems, so two
    // messages that differ only in unrecognized bytes are equal. Example: a message built with
    // hourlyTiers = null equals a decoded one whose list is empty, provided every other field
    // matches.
    override fun equals(other: Any?): Boolean {

        // The same reference short-circuits the field-by-field comparison.
        if (other === this) {
            return true
        }

        // Null and any other type are unequal. Because the check uses is, an instance of a
        // subclass passes and is compared on these fields alone.
        if (other !is PackageFeatureData) {
            return false
        }

        // A null and an empty hourlyTiers list count as equal.
        return etd == other.etd &&
                capacity == other.capacity &&
                etr == other.etr &&
                toggleValue == other.toggleValue &&
                demandShapingSchedule == other.demandShapingSchedule &&
                walletTopUpData == other.walletTopUpData &&
                productConfigurationOption == other.productConfigurationOption &&
                rewardsDecorations == other.rewardsDecorations &&
                preRequestPromoData == other.preRequestPromoData &&
                (hourlyTiers.isNullOrEmpty() && other.hourlyTiers.isNullOrEmpty() || hourlyTiers == other.hourlyTiers) &&
                hourlyOverageRates == other.hourlyOverageRates &&
                fareDiff == other.fareDiff &&
                eta == other.eta &&
                riderPreferredRouteData == other.riderPreferredRouteData &&
                expandedSearchSpecification == other.expandedSearchSpecification &&
                riderItemDeliveryData == other.riderItemDeliveryData &&
                hcvScheduleExplainerInfo == other.hcvScheduleExplainerInfo &&
                hcvDiscountExplainerInfo == other.hcvDiscountExplainerInfo &&
                miData == other.miData
    }

    // Seeds a Builder with the current nineteen values. The Builder has no slot for unknownItems,
    // so toBuilder().build() yields a message whose unknownItems is empty. Use copy() when
    // unrecognized bytes must survive.
    open fun toBuilder(): Builder = Builder(
        etd,
        capacity,
        etr,
        toggleValue,
        demandShapingSchedule,
        walletTopUpData,
        productConfigurationOption,
        rewardsDecorations,
        preRequestPromoData,
        hourlyTiers,
        hourlyOverageRates,
        fareDiff,
        eta,
        riderPreferredRouteData,
        expandedSearchSpecification,
        riderItemDeliveryData,
        hcvScheduleExplainerInfo,
        hcvDiscountExplainerInfo,
        miData
    )

    // Positional destructuring in constructor order, as a data class would give: val (etd,
    // capacity) = message reads the first two fields. Adding or reordering a constructor parameter
    // shifts these numbers and changes what existing destructuring code receives.
    operator fun component1(): Etd? = etd
    operator fun component2(): Int? = capacity
    operator fun component3(): Etr? = etr
    operator fun component4(): String? = toggleValue
    operator fun component5(): DemandShapingSchedule? = demandShapingSchedule
    operator fun component6(): WalletTopUpData? = walletTopUpData
    operator fun component7(): ProductConfigurationOption? = productConfigurationOption
    operator fun component8(): RewardsDecorations? = rewardsDecorations
    operator fun component9(): PreRequestPromoData? = preRequestPromoData
    operator fun component10(): ImmutableList<HourlyTier>? = hourlyTiers
    operator fun component11(): HourlyOverageRates? = hourlyOverageRates
    operator fun component12(): FareDiff? = fareDiff
    operator fun component13(): Eta? = eta
    operator fun component14(): RiderPreferredRouteData? = riderPreferredRouteData
    operator fun component15(): ExpandedSearchSpecification? = expandedSearchSpecification
    operator fun component16(): RiderItemDeliveryData? = riderItemDeliveryData
    operator fun component17(): String? = hcvScheduleExplainerInfo
    operator fun component18(): String? = hcvDiscountExplainerInfo
    operator fun component19(): MarketplaceInsight? = miData
    // Unlike equals and hashCode, destructuring exposes the unrecognized bytes, as the twentieth
    // component.
    operator fun component20(): ByteString = unknownItems

    // Every parameter defaults to the current value, so copy(capacity = 4) changes only capacity
    // and keeps unknownItems as they are. The result is always a plain PackageFeatureData, even
    // when called on a subclass.
    fun copy(
        etd: Etd? = this.etd,
        capacity: Int? = this.capacity,
        etr: Etr? = this.etr,
        toggleValue: String? = this.toggleValue,
        demandShapingSchedule: DemandShapingSchedule? = this.demandShapingSchedule,
        walletTopUpData: WalletTopUpData? = this.walletTopUpData,
        productConfigurationOption: ProductConfigurationOption? = this.productConfigurationOption,
        rewardsDecorations: RewardsDecorations? = this.rewardsDecorations,
        preRequestPromoData: PreRequestPromoData? = this.preRequestPromoData,
        hourlyTiers: ImmutableList<HourlyTier>? = this.hourlyTiers,
        hourlyOverageRates: HourlyOverageRates? = this.hourlyOverageRates,
        fareDiff: FareDiff? = this.fareDiff,
        eta: Eta? = this.eta,
        riderPreferredRouteData: RiderPreferredRouteData? = this.riderPreferredRouteData,
        expandedSearchSpecification: ExpandedSearchSpecification? = this.expandedSearchSpecification,
        riderItemDeliveryData: RiderItemDeliveryData? = this.riderItemDeliveryData,
        hcvScheduleExplainerInfo: String? = this.hcvScheduleExplainerInfo,
        hcvDiscountExplainerInfo: String? = this.hcvDiscountExplainerInfo,
        miData: MarketplaceInsight? = this.miData,
        unknownItems: ByteString = this.unknownItems
    ): PackageFeatureData = PackageFeatureData(
        etd,
        capacity,
        etr,
        toggleValue,
        demandShapingSchedule,
        walletTopUpData,
        productConfigurationOption,
        rewardsDecorations,
        preRequestPromoData,
        hourlyTiers,
        hourlyOverageRates,
        fareDiff,
        eta,
        riderPreferredRouteData,
        expandedSearchSpecification,
        riderItemDeliveryData,
        hcvScheduleExplainerInfo,
        hcvDiscountExplainerInfo,
        miData,
        unknownItems
    )

    // Rolling hash with multiplier 31 over the same nineteen fields that equals compares, with
    // null contributing 0. unknownItems is left out, so equal messages keep equal hashes. Int
    // arithmetic wraps around on overflow, which only changes the hash value.
    override fun hashCode(): Int {
        var result = etd?.hashCode() ?: 0
        result = result * 31 + (capacity?.hashCode() ?: 0)
        result = result * 31 + (etr?.hashCode() ?: 0)
        result = result * 31 + (toggleValue?.hashCode() ?: 0)
        result = result * 31 + (demandShapingSchedule?.hashCode() ?: 0)
        result = result * 31 + (walletTopUpData?.hashCode() ?: 0)
        result = result * 31 + (productConfigurationOption?.hashCode() ?: 0)
        result = result * 31 + (rewardsDecorations?.hashCode() ?: 0)
        result = result * 31 + (preRequestPromoData?.hashCode() ?: 0)
        // An empty list contributes 0, the same as null, which keeps hashCode consistent with
        // equals. For a decoded message with no tag-10 entries and a built one with hourlyTiers =
        // null, this term is 0 in both.
        result = result * 31 + (hourlyTiers?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
        result = result * 31 + (hourlyOverageRates?.hashCode() ?: 0)
        result = result * 31 + (fareDiff?.hashCode() ?: 0)
        result = result * 31 + (eta?.hashCode() ?: 0)
        result = result * 31 + (riderPreferredRouteData?.hashCode() ?: 0)
        result = result * 31 + (expandedSearchSpecification?.hashCode() ?: 0)
        result = result * 31 + (riderItemDeliveryData?.hashCode() ?: 0)
        result = result * 31 + (hcvScheduleExplainerInfo?.hashCode() ?: 0)
        result = result * 31 + (hcvDiscountExplainerInfo?.hashCode() ?: 0)
        result = result * 31 + (miData?.hashCode() ?: 0)
        return result
    }

    // Prints every field, unknownItems included, using each nested value's own toString. Nothing
    // is masked here; ADAPTER.redact is the route that yields a copy with nested messages
    // redacted.
    override fun toString(): String {
        return "PackageFeatureData(" +
                "etd=$etd, " +
                "capacity=$capacity, " +
                "etr=$etr, " +
                "toggleValue=$toggleValue, " +
                "demandShapingSchedule=$demandShapingSchedule, " +
                "walletTopUpData=$walletTopUpData, " +
                "productConfigurationOption=$productConfigurationOption, " +
                "rewardsDecorations=$rewardsDecorations, " +
                "preRequestPromoData=$preRequestPromoData, " +
                "hourlyTiers=$hourlyTiers, " +
                "hourlyOverageRates=$hourlyOverageRates, " +
                "fareDiff=$fareDiff, " +
                "eta=$eta, " +
                "riderPreferredRouteData=$riderPreferredRouteData, " +
                "expandedSearchSpecification=$expandedSearchSpecification, " +
                "riderItemDeliveryData=$riderItemDeliveryData, " +
                "hcvScheduleExplainerInfo=$hcvScheduleExplainerInfo, " +
                "hcvDiscountExplainerInfo=$hcvDiscountExplainerInfo, " +
                "miData=$miData, " +
                "unknownItems=$unknownItems)"
    }

    // Mutable accumulator in which each setter assigns one field and returns the same Builder, so
    // calls chain, as in builder().capacity(4).eta(e).build(). hourlyTiers accepts any List, and
    // build() takes an immutable snapshot of it. The Builder holds no unknownItems, so every
    // message it builds starts with ByteString.EMPTY.
    open class Builder(
        private var etd: Etd? = null,
        private var capacity: Int? = null,
        private var etr: Etr? = null,
        private var toggleValue: String? = null,
        private var demandShapingSchedule: DemandShapingSchedule? = null,
        private var walletTopUpData: WalletTopUpData? = null,
        private var productConfigurationOption: ProductConfigurationOption? = null,
        private var rewardsDecorations: RewardsDecorations? = null,
        private var preRequestPromoData: PreRequestPromoData? = null,
        private var hourlyTiers: List<HourlyTier>? = null,
        private var hourlyOverageRates: HourlyOverageRates? = null,
        private var fareDiff: FareDiff? = null,
        private var eta: Eta? = null,
        private var riderPreferredRouteData: RiderPreferredRouteData? = null,
        private var expandedSearchSpecification: ExpandedSearchSpecification? = null,
        private var riderItemDeliveryData: RiderItemDeliveryData? = null,
        private var hcvScheduleExplainerInfo: String? = null,
        private var hcvDiscountExplainerInfo: String? = null,
        private var miData: MarketplaceInsight? = null
    ) {
        /**
         * Passing null clears the field, because each setter simply overwrites the stored value.
         */
        open fun etd(etd: Etd?): Builder = apply { this.etd = etd }
        open fun capacity(capacity: Int?): Builder = apply { this.capacity = capacity }
        open fun etr(etr: Etr?): Builder = apply { this.etr = etr }
        open fun toggleValue(toggleValue: String?): Builder = apply { this.toggleValue = toggleValue }
        open fun demandShapingSchedule(demandShapingSchedule: DemandShapingSchedule?): Builder = apply { this.demandShapingSchedule = demandShapingSchedule }
        open fun walletTopUpData(walletTopUpData: WalletTopUpData?): Builder = apply { this.walletTopUpData = walletTopUpData }
        open fun productConfigurationOption(productConfigurationOption: ProductConfigurationOption?): Builder = apply { this.productConfigurationOption = productConfigurationOption }
        open fun rewardsDecorations(rewardsDecorations: RewardsDecorations?): Builder = apply { this.rewardsDecorations = rewardsDecorations }
        open fun preRequestPromoData(preRequestPromoData: PreRequestPromoData?): Builder = apply { this.preRequestPromoData = preRequestPromoData }
        /**
         * Stores the caller's list reference. Changes made to that list before build() are seen by
         * build(); changes made afterwards are not.
         */
        open fun hourlyTiers(hourlyTiers: List<HourlyTier>?): Builder = apply { this.hourlyTiers = hourlyTiers }
        open fun hourlyOverageRates(hourlyOverageRates: HourlyOverageRates?): Builder = apply { this.hourlyOverageRates = hourlyOverageRates }
        open fun fareDiff(fareDiff: FareDiff?): Builder = apply { this.fareDiff = fareDiff }
        open fun eta(eta: Eta?): Builder = apply { this.eta = eta }
        open fun riderPreferredRouteData(riderPreferredRouteData: RiderPreferredRouteData?): Builder = apply { this.riderPreferredRouteData = riderPreferredRouteData }
        open fun expandedSearchSpecification(expandedSearchSpecification: ExpandedSearchSpecification?): Builder = apply { this.expandedSearchSpecification = expandedSearchSpecification }
        open fun riderItemDeliveryData(riderItemDeliveryData: RiderItemDeliveryData?): Builder = apply { this.riderItemDeliveryData = riderItemDeliveryData }
        open fun hcvScheduleExplainerInfo(hcvScheduleExplainerInfo: String?): Builder = apply { this.hcvScheduleExplainerInfo = hcvScheduleExplainerInfo }
        open fun hcvDiscountExplainerInfo(hcvDiscountExplainerInfo: String?): Builder = apply { this.hcvDiscountExplainerInfo = hcvDiscountExplainerInfo }
        open fun miData(miData: MarketplaceInsight?): Builder = apply { this.miData = miData }
        /**
         * Makes a new message on each call, so one Builder can produce several.
         * ImmutableList.copyOf snapshots hourlyTiers and, as Guava does, throws a
         * NullPointerException on a null element, while a null list stays null.
         */
        open fun build(): PackageFeatureData = PackageFeatureData(
            etd,
            capacity,
            etr,
            toggleValue,
            demandShapingSchedule,
            walletTopUpData,
            productConfigurationOption,
            rewardsDecorations,
            preRequestPromoData,
            hourlyTiers?.let { ImmutableList.copyOf(it) },
            hourlyOverageRates,
            fareDiff,
            eta,
            riderPreferredRouteData,
            expandedSearchSpecification,
            riderItemDeliveryData,
            hcvScheduleExplainerInfo,
            hcvDiscountExplainerInfo,
            miData
        )
    }

    // Holds the factory methods and the protobuf adapter. @JvmStatic and @JvmField expose them to
    // Java as static members of PackageFeatureData.
    companion object {
        /**
         * Calling build() on an untouched builder from here gives a message with every field null.
         */
        @JvmStatic fun builder() = Builder()

        /**
         * Starts from stub() output rather than from nulls, so the builder holds whatever stub()
         * produced, and each call can differ.
         */
        @JvmStatic fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * Fills each of the nineteen fields through RandomUtil, with nested messages made by their
         * own companion stub(). unknownItems stays empty. When hourlyTiers is present, it is
         * wrapped with ImmutableList.copyOf to match the property's type.
         */
        @JvmStatic
        fun stub(): PackageFeatureData {
            return PackageFeatureData(
                etd = RandomUtil.nullableOf(Etd.Companion::stub),
                capacity = RandomUtil.nullableRandomInt(),
                etr = RandomUtil.nullableOf(Etr.Companion::stub),
                toggleValue = RandomUtil.nullableRandomString(),
                demandShapingSchedule = RandomUtil.nullableOf(DemandShapingSchedule.Companion::stub),
                walletTopUpData = RandomUtil.nullableOf(WalletTopUpData.Companion::stub),
                productConfigurationOption = RandomUtil.nullableOf(ProductConfigurationOption.Companion::stub),
                rewardsDecorations = RandomUtil.nullableOf(RewardsDecorations.Companion::stub),
                preRequestPromoData = RandomUtil.nullableOf(PreRequestPromoData.Companion::stub),
                hourlyTiers = RandomUtil.nullableRandomListOf(HourlyTier.Companion::stub)?.let { ImmutableList.copyOf(it) },
                hourlyOverageRates = RandomUtil.nullableOf(HourlyOverageRates.Companion::stub),
                fareDiff = RandomUtil.nullableOf(FareDiff.Companion::stub),
                eta = RandomUtil.nullableOf(Eta.Companion::stub),
                riderPreferredRouteData = RandomUtil.nullableOf(RiderPreferredRouteData.Companion::stub),
                expandedSearchSpecification = RandomUtil.nullableOf(ExpandedSearchSpecification.Companion::stub),
                riderItemDeliveryData = RandomUtil.nullableOf(RiderItemDeliveryData.Companion::stub),
                hcvScheduleExplainerInfo = RandomUtil.nullableRandomString(),
                hcvDiscountExplainerInfo = RandomUtil.nullableRandomString(),
                miData = RandomUtil.nullableOf(MarketplaceInsight.Companion::stub)
            )
        }

        /**
         * Wire codec for this message, declared LENGTH_DELIMITED because a nested message travels
         * as a length-prefixed block. Tags run from 1 for etd to 19 for miData, and 10 is the only
         * repeated one. If a tag changes in one override but not the others, encoded bytes decode
         * into the wrong field or land in unknownItems.
         */
        @JvmField val ADAPTER: ProtoAdapter<PackageFeatureData> = object : ProtoAdapter<PackageFeatureData>(
            FieldEncoding.LENGTH_DELIMITED,
            PackageFeatureData::class
        ) {
            // Sums each field's encoded size including its tag; Wire counts a null field as 0, so
            // absent fields cost nothing. The total must equal exactly what encode writes, because
            // an enclosing message writes this number as the length prefix. Unknown bytes count at
            // their raw size, since encode writes them back verbatim.
            override fun encodedSize(value: PackageFeatureData): Int {
                return Etd.ADAPTER.encodedSizeWithTag(1, value.etd) +
                        ProtoAdapter.INT32.encodedSizeWithTag(2, value.capacity) +
                        Etr.ADAPTER.encodedSizeWithTag(3, value.etr) +
                        ProtoAdapter.STRING.encodedSizeWithTag(4, value.toggleValue) +
                        DemandShapingSchedule.ADAPTER.encodedSizeWithTag(5, value.demandShapingSchedule) +
                        WalletTopUpData.ADAPTER.encodedSizeWithTag(6, value.walletTopUpData) +
                        ProductConfigurationOption.ADAPTER.encodedSizeWithTag(
                            7,
                            value.productConfigurationOption
                        ) +
                        RewardsDecorations.ADAPTER.encodedSizeWithTag(8, value.rewardsDecorations) +
                        PreRequestPromoData.ADAPTER.encodedSizeWithTag(9, value.preRequestPromoData) +
                        HourlyTier.ADAPTER.asRepeated().encodedSizeWithTag(10, value.hourlyTiers) +
                        HourlyOverageRates.ADAPTER.encodedSizeWithTag(11, value.hourlyOverageRates) +
                        FareDiff.ADAPTER.encodedSizeWithTag(12, value.fareDiff) +
                        Eta.ADAPTER.encodedSizeWithTag(13, value.eta) +
                        RiderPreferredRouteData.ADAPTER.encodedSizeWithTag(14, value.riderPreferredRouteData) +
                        ExpandedSearchSpecification.ADAPTER.encodedSizeWithTag(
                            15,
                            value.expandedSearchSpecification
                        ) +
                        RiderItemDeliveryData.ADAPTER.encodedSizeWithTag(16, value.riderItemDeliveryData) +
                        ProtoAdapter.STRING.encodedSizeWithTag(17, value.hcvScheduleExplainerInfo) +
                        ProtoAdapter.STRING.encodedSizeWithTag(18, value.hcvDiscountExplainerInfo) +
                        MarketplaceInsight.ADAPTER.encodedSizeWithTag(19, value.miData) +
                        value.unknownItems.size
            }

            // Writes fields in ascending tag order and appends unknownItems last. encodeWithTag
            // skips null fields, so only fields that are set reach the output.
            override fun encode(writer: ProtoWriter, value: PackageFeatureData) {
                Etd.ADAPTER.encodeWithTag(writer, 1, value.etd)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.capacity)
                Etr.ADAPTER.encodeWithTag(writer, 3, value.etr)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.toggleValue)
                DemandShapingSchedule.ADAPTER.encodeWithTag(writer, 5, value.demandShapingSchedule)
                WalletTopUpData.ADAPTER.encodeWithTag(writer, 6, value.walletTopUpData)
                ProductConfigurationOption.ADAPTER.encodeWithTag(
                    writer,
                    7,
                    value.productConfigurationOption
                )
                RewardsDecorations.ADAPTER.encodeWithTag(writer, 8, value.rewardsDecorations)
                PreRequestPromoData.ADAPTER.encodeWithTag(writer, 9, value.preRequestPromoData)
                // Each list element goes out as its own tag-10 entry, and an empty list writes
                // nothing. After a round trip, such a list comes back as an empty list rather than
                // null.
                HourlyTier.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.hourlyTiers)
                HourlyOverageRates.ADAPTER.encodeWithTag(writer, 11, value.hourlyOverageRates)
                FareDiff.ADAPTER.encodeWithTag(writer, 12, value.fareDiff)
                Eta.ADAPTER.encodeWithTag(writer, 13, value.eta)
                RiderPreferredRouteData.ADAPTER.encodeWithTag(writer, 14, value.riderPreferredRouteData)
                ExpandedSearchSpecification.ADAPTER.encodeWithTag(
                    writer,
                    15,
                    value.expandedSearchSpecification
                )
                RiderItemDeliveryData.ADAPTER.encodeWithTag(writer, 16, value.riderItemDeliveryData)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.hcvScheduleExplainerInfo)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.hcvDiscountExplainerInfo)
                MarketplaceInsight.ADAPTER.encodeWithTag(writer, 19, value.miData)
                // Unknown bytes already carry their own tags and lengths, so they are written raw
                // with no added tag.
                writer.writeBytes(value.unknownItems)
            }

            // Reads tags until this message ends, assigns each known field and collects the rest;
            // the resulting hourlyTiers is never null. Example: input holding tag 2 twice, with
            // values 3 then 7, ends with capacity = 7, because each read overwrites a singular
            // field. Two tag-10 entries give a two-element list.
            override fun decode(reader: ProtoReader): PackageFeatureData {
                var etd: Etd? = null
                var capacity: Int? = null
                var etr: Etr? = null
                var toggleValue: String? = null
                var demandShapingSchedule: DemandShapingSchedule? = null
                var walletTopUpData: WalletTopUpData? = null
                var productConfigurationOption: ProductConfigurationOption? = null
                var rewardsDecorations: RewardsDecorations? = null
                var preRequestPromoData: PreRequestPromoData? = null
                // Starts as an empty mutable list rather than null so that tag-10 entries can be
                // appended. It stays empty when the input has none.
                val hourlyTiers = mutableListOf<HourlyTier>()
                var hourlyOverageRates: HourlyOverageRates? = null
                var fareDiff: FareDiff? = null
                var eta: Eta? = null
                var riderPreferredRouteData: RiderPreferredRouteData? = null
                var expandedSearchSpecification: ExpandedSearchSpecification? = null
                var riderItemDeliveryData: RiderItemDeliveryData? = null
                var hcvScheduleExplainerInfo: String? = null
                var hcvDiscountExplainerInfo: String? = null
                var miData: MarketplaceInsight? = null

                // The token marks where this message ends inside the reader. It must be handed to
                // endMessageAndGetUnknownFields once the loop finishes.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once this message's bytes are used up, which ends the
                    // loop. Any tag not listed goes to readUnknownField, which keeps its bytes for
                    // unknownItems.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> etd = Etd.ADAPTER.decode(reader)
                        2 -> capacity = ProtoAdapter.INT32.decode(reader)
                        3 -> etr = Etr.ADAPTER.decode(reader)
                        4 -> toggleValue = ProtoAdapter.STRING.decode(reader)
                        5 -> demandShapingSchedule = DemandShapingSchedule.ADAPTER.decode(reader)
                        6 -> walletTopUpData = WalletTopUpData.ADAPTER.decode(reader)
                        7 -> productConfigurationOption =
                            ProductConfigurationOption.ADAPTER.decode(reader)
                        8 -> rewardsDecorations = RewardsDecorations.ADAPTER.decode(reader)
                        9 -> preRequestPromoData = PreRequestPromoData.ADAPTER.decode(reader)
                        10 -> hourlyTiers.add(HourlyTier.ADAPTER.decode(reader))
                        11 -> hourlyOverageRates = HourlyOverageRates.ADAPTER.decode(reader)
                        12 -> fareDiff = FareDiff.ADAPTER.decode(reader)
                        13 -> eta = Eta.ADAPTER.decode(reader)
                        14 -> riderPreferredRouteData = RiderPreferredRouteData.ADAPTER.decode(reader)
                        15 -> expandedSearchSpecification =
                            ExpandedSearchSpecification.ADAPTER.decode(reader)
                        16 -> riderItemDeliveryData = RiderItemDeliveryData.ADAPTER.decode(reader)
                        17 -> hcvScheduleExplainerInfo = ProtoAdapter.STRING.decode(reader)
                        18 -> hcvDiscountExplainerInfo = ProtoAdapter.STRING.decode(reader)
                        19 -> miData = MarketplaceInsight.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }

                // Freezes hourlyTiers into an ImmutableList. Closing the message with the token
                // returns the unknown fields that readUnknownField gathered.
                return PackageFeatureData(
                    etd = etd,
                    capacity = capacity,
                    etr = etr,
                    toggleValue = toggleValue,
                    demandShapingSchedule = demandShapingSchedule,
                    walletTopUpData = walletTopUpData,
                    productConfigurationOption = productConfigurationOption,
                    rewardsDecorations = rewardsDecorations,
                    preRequestPromoData = preRequestPromoData,
                    hourlyTiers = ImmutableList.copyOf(hourlyTiers),
                    hourlyOverageRates = hourlyOverageRates,
                    fareDiff = fareDiff,
                    eta = eta,
                    riderPreferredRouteData = riderPreferredRouteData,
                    expandedSearchSpecification = expandedSearchSpecification,
                    riderItemDeliveryData = riderItemDeliveryData,
                    hcvScheduleExplainerInfo = hcvScheduleExplainerInfo,
                    hcvDiscountExplainerInfo = hcvDiscountExplainerInfo,
                    miData = miData,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Returns a copy in which every nested message field, and each hourlyTiers element,
            // passes through its own adapter's redact, and unknownItems is cleared. capacity,
            // toggleValue and the two hcv strings are not listed here, so they keep their values
            // through copy().
            override fun redact(value: PackageFeatureData): PackageFeatureData {
                // A null hourlyTiers becomes an empty list here. equals and hashCode still treat
                // that field as matching a null input.
                return value.copy(
                    etd = value.etd?.let(Etd.ADAPTER::redact),
                    etr = value.etr?.let(Etr.ADAPTER::redact),
                    demandShapingSchedule = value.demandShapingSchedule?.let(
                        DemandShapingSchedule.ADAPTER::redact
                    ),
                    walletTopUpData = value.walletTopUpData?.let(WalletTopUpData.ADAPTER::redact),
                    productConfigurationOption = value.productConfigurationOption?.let(
                        ProductConfigurationOption.ADAPTER::redact
                    ),
                    rewardsDecorations = value.rewardsDecorations?.let(
                        RewardsDecorations.ADAPTER::redact
                    ),
                    preRequestPromoData = value.preRequestPromoData?.let(
                        PreRequestPromoData.ADAPTER::redact
                    ),
                    hourlyTiers = ImmutableList.copyOf(
                        value.hourlyTiers?.redactElements(HourlyTier.ADAPTER)
                            ?: listOf()
                    ),
                    hourlyOverageRates = value.hourlyOverageRates?.let(
                        HourlyOverageRates.ADAPTER::redact
                    ),
                    fareDiff = value.fareDiff?.let(FareDiff.ADAPTER::redact),
                    eta = value.eta?.let(Eta.ADAPTER::redact),
                    riderPreferredRouteData = value.riderPreferredRouteData?.let(
                        RiderPreferredRouteData.ADAPTER::redact
                    ),
                    expandedSearchSpecification = value.expandedSearchSpecification?.let(
                        ExpandedSearchSpecification.ADAPTER::redact
                    ),
                    riderItemDeliveryData = value.riderItemDeliveryData?.let(
                        RiderItemDeliveryData.ADAPTER::redact
                    ),
                    miData = value.miData?.let(MarketplaceInsight.ADAPTER::redact),
                    unknownItems = ByteString.EMPTY
                )
            }
        }
    }
}
