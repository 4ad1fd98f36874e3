/*
 * Holds nine nullable analytics values for an eater store item as an immutable value class, with
 * data-class-style equality, copying and destructuring written out by hand. Instances come from
 * the constructor, from Builder through builder or toBuilder, or from stub, which fills every
 * field with random, possibly null, values. Builder keeps merchantFlags as any List and turns it
 * into an ImmutableList only in build, so no mutable list reaches an instance along that path.
 * equals, hashCode and toString all cover the same nine fields in constructor order.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EaterItemAnalytics_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class EaterItemAnalytics(
    open val isSponsoredItem: Boolean? = null,
    open val isMerchantPrioritizedCarousel: Boolean? = null,
    @get:JvmName("localCurrency") open val localCurrency: String? = null,
    @get:JvmName("database") open val database: String? = null,
    @get:JvmName("priceUsd") open val priceUsd: String? = null,
    @get:JvmName("merchantFlags") open val merchantFlags: ImmutableList<String>? = null,
    @get:JvmName("promoType") open val promoType: String? = null,
    @get:JvmName("endorsementMetadata") open val endorsementMetadata: ItemEndorsementMetadata? = null,
    open val isTruePriceApplied: Boolean? = null
) {
    /**
     * Carries all nine fields over in constructor order. merchantFlags goes in as a List and is
     * passed through ImmutableList.copyOf again on build.
     */
    open fun toBuilder(): Builder = Builder(isSponsoredItem, isMerchantPrioritizedCarousel, localCurrency, database, priceUsd, merchantFlags, promoType, endorsementMetadata, isTruePriceApplied)

    /**
     * Destructuring follows constructor order, so val (sponsored, prioritized) = analytics takes
     * the first two fields; reordering these functions would silently change what callers receive.
     */
    operator fun component1(): Boolean? = isSponsoredItem
    operator fun component2(): Boolean? = isMerchantPrioritizedCarousel
    operator fun component3(): String? = localCurrency
    operator fun component4(): String? = database
    operator fun component5(): String? = priceUsd
    operator fun component6(): ImmutableList<String>? = merchantFlags
    operator fun component7(): String? = promoType
    operator fun component8(): ItemEndorsementMetadata? = endorsementMetadata
    operator fun component9(): Boolean? = isTruePriceApplied

    /**
     * Unlike build, copy takes merchantFlags as an ImmutableList and passes it on without copying,
     * so the new instance shares that list with the caller.
     */
    fun copy(
        isSponsoredItem: Boolean? = this.isSponsoredItem,
        isMerchantPrioritizedCarousel: Boolean? = this.isMerchantPrioritizedCarousel,
        localCurrency: String? = this.localCurrency,
        database: String? = this.database,
        priceUsd: String? = this.priceUsd,
        merchantFlags: ImmutableList<String>? = this.merchantFlags,
        promoType: String? = this.promoType,
        endorsementMetadata: ItemEndorsementMetadata? = this.endorsementMetadata,
        isTruePriceApplied: Boolean? = this.isTruePriceApplied
    ): EaterItemAnalytics = EaterItemAnalytics(isSponsoredItem, isMerchantPrioritizedCarousel, localCurrency, database, priceUsd, merchantFlags, promoType, endorsementMetadata, isTruePriceApplied)

    /**
     * The is check accepts subclasses of this open class, so a subclass instance can equal a base
     * instance that holds the same nine values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EaterItemAnalytics) return false
        // Each field compares with ==, which is null-safe, so two nulls match; merchantFlags
        // compares element by element in order.
        return isSponsoredItem == other.isSponsoredItem &&
                isMerchantPrioritizedCarousel == other.isMerchantPrioritizedCarousel &&
                localCurrency == other.localCurrency &&
                database == other.database &&
                priceUsd == other.priceUsd &&
                merchantFlags == other.merchantFlags &&
                promoType == other.promoType &&
                endorsementMetadata == other.endorsementMetadata &&
                isTruePriceApplied == other.isTruePriceApplied
    }

    /**
     * Folds each field's hash, or 0 for null, into a base-31 polynomial in constructor order over
     * the same fields equals uses; with every field null the result is 0, and with only
     * isTruePriceApplied set to true it is true.hashCode(), which is 1231.
     */
    override fun hashCode(): Int =
        (((((((((isSponsoredItem?.hashCode() ?: 0) * 31
                + (isMerchantPrioritizedCarousel?.hashCode() ?: 0)) * 31
                + (localCurrency?.hashCode() ?: 0)) * 31
                + (database?.hashCode() ?: 0)) * 31
                + (priceUsd?.hashCode() ?: 0)) * 31
                + (merchantFlags?.hashCode() ?: 0)) * 31
                + (promoType?.hashCode() ?: 0)) * 31
                + (endorsementMetadata?.hashCode() ?: 0)) * 31
                + (isTruePriceApplied?.hashCode() ?: 0))

    override fun toString(): String =
        "EaterItemAnalytics(isSponsoredItem=$isSponsoredItem, isMerchantPrioritizedCarousel=$isMerchantPrioritizedCarousel, localCurrency=$localCurrency, database=$database, priceUsd=$priceUsd, merchantFlags=$merchantFlags, promoType=$promoType, endorsementMetadata=$endorsementMetadata, isTruePriceApplied=$isTruePriceApplied)"

    /**
     * Each setter returns this same builder so calls chain, and build can be called again after
     * further changes, each call making a new instance from the current values.
     */
    open class Builder(private var isSponsoredItem: Boolean? = null,
                  private var isMerchantPrioritizedCarousel: Boolean? = null,
                  private var localCurrency: String? = null,
                  private var database: String? = null,
                  private var priceUsd: String? = null,
                  private var merchantFlags: List<String>? = null,
                  private var promoType: String? = null,
                  private var endorsementMetadata: ItemEndorsementMetadata? = null,
                  private var isTruePriceApplied: Boolean? = null) {
        open fun isSponsoredItem(isSponsoredItem: Boolean?): Builder = apply { this.isSponsoredItem = isSponsoredItem }
        open fun isMerchantPrioritizedCarousel(isMerchantPrioritizedCarousel: Boolean?): Builder = apply { this.isMerchantPrioritizedCarousel = isMerchantPrioritizedCarousel }
        open fun localCurrency(localCurrency: String?): Builder = apply { this.localCurrency = localCurrency }
        open fun database(database: String?): Builder = apply { this.database = database }
        open fun priceUsd(priceUsd: String?): Builder = apply { this.priceUsd = priceUsd }
        /**
         * Stores the caller's list as given, so changes to that list made before build show up in
         * the built instance, since copying happens only in build.
         */
        open fun merchantFlags(merchantFlags: List<String>?): Builder = apply { this.merchantFlags = merchantFlags }
        open fun promoType(promoType: String?): Builder = apply { this.promoType = promoType }
        open fun endorsementMetadata(endorsementMetadata: ItemEndorsementMetadata?): Builder = apply { this.endorsementMetadata = endorsementMetadata }
        open fun isTruePriceApplied(isTruePriceApplied: Boolean?): Builder = apply { this.isTruePriceApplied = isTruePriceApplied }
        /**
         * The builder takes any List<String>, but the constructor needs ImmutableList<String>, so build
         * passes a non-null list through ImmutableList.copyOf. A null list stays null.
         */
        open fun build(): EaterItemAnalytics = EaterItemAnalytics(isSponsoredItem, isMerchantPrioritizedCarousel, localCurrency, database, priceUsd, merchantFlags?.let { ImmutableList.copyOf(it) }, promoType, endorsementMetadata, isTruePriceApplied)
    }

    companion object {
        /**
         * Every field starts null, so builder().build() gives an instance equal to
         * EaterItemAnalytics().
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a random stub, so any field not set afterwards keeps a random, possibly
         * null, value instead of null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Instance filled with random values.
        @JvmStatic
        fun stub(): EaterItemAnalytics = EaterItemAnalytics(
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableOf { ItemEndorsementMetadata.stub() },
                RandomUtil.nullableRandomBoolean())
    }
}
