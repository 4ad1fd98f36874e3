/*
 * Holds the optional pieces of a store promotion (title and description badges, two legal-info
 * forms, banner, promotion id, rich text and tag), every one nullable, in an immutable value type
 * written out by hand. Changes go either through copy, which builds a new instance in one call, or
 * through toBuilder, which moves all eight values into a mutable Builder whose chained setters end
 * in build. equals and hashCode both cover all eight fields in constructor order, so instances
 * that compare equal hash alike. The companion's stub fills each field at random, possibly with
 * null, and builderWithDefaults starts a Builder from such a stub.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.TagViewModel
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.internal.RandomUtil

/**
 * The class and every property are open, so a subclass may override getters; equals only checks
 * `is PromoData`, so a subclass instance can compare equal to a base instance.
 */
@GsonSerializable(PromoData_GsonTypeAdapter::class)
open class PromoData(
    @get:JvmName("promoTitle") open val promoTitle: Badge? = null,
    @get:JvmName("promoDescription") open val promoDescription: Badge? = null,
    @get:JvmName("promoLegalInfo") open val promoLegalInfo: PromoLegalInfo? = null,
    @get:JvmName("promoBanner") open val promoBanner: BannerViewModel? = null,
    @get:JvmName("promoLegalInfoV2") open val promoLegalInfoV2: PromoLegalInfoV2? = null,
    @get:JvmName("promotionUUID") open val promotionUUID: PromotionUuid? = null,
    @get:JvmName("promoText") open val promoText: RichText? = null,
    @get:JvmName("promoTag") open val promoTag: TagViewModel? = null
) {
    /**
     * The Builder gets its own vars, so setters on it replace only the builder's references and
     * never touch this instance.
     */
    open fun toBuilder(): Builder = Builder(
        promoTitle = promoTitle,
        promoDescription = promoDescription,
        promoLegalInfo = promoLegalInfo,
        promoBanner = promoBanner,
        promoLegalInfoV2 = promoLegalInfoV2,
        promotionUUID = promotionUUID,
        promoText = promoText,
        promoTag = promoTag
    )

    /**
     * The componentN functions follow constructor order, so `val (title, description) = promo`
     * yields promoTitle then promoDescription.
     */
    operator fun component1(): Badge? = promoTitle

    operator fun component2(): Badge? = promoDescription

    operator fun component3(): PromoLegalInfo? = promoLegalInfo

    operator fun component4(): BannerViewModel? = promoBanner

    operator fun component5(): PromoLegalInfoV2? = promoLegalInfoV2

    operator fun component6(): PromotionUuid? = promotionUUID

    operator fun component7(): RichText? = promoText

    operator fun component8(): TagViewModel? = promoTag

    /**
     * Each parameter defaults to the current value, so only named arguments change; `copy(promoTag
     * = null)` clears the tag, since an explicit null is passed through like any other value.
     */
    fun copy(
        promoTitle: Badge? = this.promoTitle,
        promoDescription: Badge? = this.promoDescription,
        promoLegalInfo: PromoLegalInfo? = this.promoLegalInfo,
        promoBanner: BannerViewModel? = this.promoBanner,
        promoLegalInfoV2: PromoLegalInfoV2? = this.promoLegalInfoV2,
        promotionUUID: PromotionUuid? = this.promotionUUID,
        promoText: RichText? = this.promoText,
        promoTag: TagViewModel? = this.promoTag
    ): PromoData = PromoData(
        promoTitle,
        promoDescription,
        promoLegalInfo,
        promoBanner,
        promoLegalInfoV2,
        promotionUUID,
        promoText,
        promoTag
    )

    /**
     * The `!=` checks are null-safe: two null fields count as equal, and a null against a non-null
     * value returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoData) return false
        if (promoTitle != other.promoTitle) return false
        if (promoDescription != other.promoDescription) return false
        if (promoLegalInfo != other.promoLegalInfo) return false
        if (promoBanner != other.promoBanner) return false
        if (promoLegalInfoV2 != other.promoLegalInfoV2) return false
        if (promotionUUID != other.promotionUUID) return false
        if (promoText != other.promoText) return false
        if (promoTag != other.promoTag) return false
        return true
    }

    /**
     * A base-31 polynomial with null as 0, first field highest: all fields null give 0; only
     * promoTitle with hash 1 gives 31^7 = 27512614111, which wraps in Int to 1742810335.
     */
    override fun hashCode(): Int =
        (((((((promoTitle?.hashCode() ?: 0) * 31 +
            (promoDescription?.hashCode() ?: 0)) * 31 +
            (promoLegalInfo?.hashCode() ?: 0)) * 31 +
            (promoBanner?.hashCode() ?: 0)) * 31 +
            (promoLegalInfoV2?.hashCode() ?: 0)) * 31 +
            (promotionUUID?.hashCode() ?: 0)) * 31 +
            (promoText?.hashCode() ?: 0)) * 31 +
            (promoTag?.hashCode() ?: 0)

    /**
     * Nested values are printed through their own toString, and null fields appear as "null".
     */
    override fun toString(): String =
        "PromoData(promoTitle=$promoTitle, promoDescription=$promoDescription, promoLegalInfo=$promoLegalInfo, " +
            "promoBanner=$promoBanner, promoLegalInfoV2=$promoLegalInfoV2, promotionUUID=$promotionUUID, " +
            "promoText=$promoText, promoTag=$promoTag)"

    /**
     * All fields start null, so a Builder that is built without any setter calls yields an
     * instance equal to PromoData().
     */
    open class Builder(
        private var promoTitle: Badge? = null,
        private var promoDescription: Badge? = null,
        private var promoLegalInfo: PromoLegalInfo? = null,
        private var promoBanner: BannerViewModel? = null,
        private var promoLegalInfoV2: PromoLegalInfoV2? = null,
        private var promotionUUID: PromotionUuid? = null,
        private var promoText: RichText? = null,
        private var promoTag: TagViewModel? = null
    ) {
        /**
         * Each setter assigns inside apply and returns this same Builder, so calls can be chained,
         * and a later call to the same setter overwrites the earlier one.
         */
        open fun promoTitle(promoTitle: Badge?): Builder = apply { this.promoTitle = promoTitle }
        open fun promoDescription(promoDescription: Badge?): Builder = apply { this.promoDescription = promoDescription }
        open fun promoLegalInfo(promoLegalInfo: PromoLegalInfo?): Builder = apply { this.promoLegalInfo = promoLegalInfo }
        open fun promoBanner(promoBanner: BannerViewModel?): Builder = apply { this.promoBanner = promoBanner }
        open fun promoLegalInfoV2(promoLegalInfoV2: PromoLegalInfoV2?): Builder = apply { this.promoLegalInfoV2 = promoLegalInfoV2 }
        open fun promotionUUID(promotionUUID: PromotionUuid?): Builder = apply { this.promotionUUID = promotionUUID }
        open fun promoText(promoText: RichText?): Builder = apply { this.promoText = promoText }
        open fun promoTag(promoTag: TagViewModel?): Builder = apply { this.promoTag = promoTag }
        /**
         * build can be called more than once; each call makes a new instance from the builder's
         * current values.
         */
        open fun build(): PromoData = PromoData(
            promoTitle = promoTitle,
            promoDescription = promoDescription,
            promoLegalInfo = promoLegalInfo,
            promoBanner = promoBanner,
            promoLegalInfoV2 = promoLegalInfoV2,
            promotionUUID = promotionUUID,
            promoText = promoText,
            promoTag = promoTag
        )
    }

    companion object {
        /**
         * Gives an empty Builder, unlike builderWithDefaults below.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * The starting values are random, so two calls usually give different builders.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is decided on its own by RandomUtil; promotionUUID comes from a random UUID
         * wrapped by PromotionUuid.wrap rather than from a stub.
         */
        @JvmStatic
        fun stub() = PromoData(
            promoTitle = RandomUtil.nullableOf(Badge.Companion::stub),
            promoDescription = RandomUtil.nullableOf(Badge.Companion::stub),
            promoLegalInfo = RandomUtil.nullableOf(PromoLegalInfo.Companion::stub),
            promoBanner = RandomUtil.nullableOf(BannerViewModel.Companion::stub),
            promoLegalInfoV2 = RandomUtil.nullableOf(PromoLegalInfoV2.Companion::stub),
            promotionUUID = RandomUtil.nullableRandomUuidTypedef(PromotionUuid.Companion::wrap),
            promoText = RandomUtil.nullableOf(RichText.Companion::stub),
            promoTag = RandomUtil.nullableOf(TagViewModel.Companion::stub)
        )
    }
}
