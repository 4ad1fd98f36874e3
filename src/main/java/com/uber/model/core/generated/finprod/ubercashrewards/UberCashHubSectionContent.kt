/*
 * Models one section's content as a tagged union: at most one of listSection, banners, cards,
 * labels or unknown is meant to be set, and type records which one. The companion create functions
 * keep the two in step by nulling every other field, while the primary constructor and Builder
 * accept any mix unchecked. Readers branch on the is-properties, which test only type, then call
 * the matching accessor, which may still return null.
 */
package com.uber.model.core.generated.finprod.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.common.BannerView
import com.uber.model.core.generated.finprod.common.CardView
import com.uber.model.core.generated.finprod.common.ListSection
import com.uber.model.core.generated.types.common.ui_component.LabelViewModel
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * With no arguments every payload is null and type is UNKNOWN_FALLBACK, equal to
 * createUnknown_fallback(); data class equals compares all six constructor fields, including
 * payloads that type does not select.
 */
@GsonSerializable(UberCashHubSectionContent_GsonTypeAdapter::class)
data class UberCashHubSectionContent(
    private val listSection: ListSection? = null,
    private val banners: ImmutableList<BannerView>? = null,
    private val cards: ImmutableList<CardView>? = null,
    private val labels: ImmutableList<LabelViewModel>? = null,
    private val unknown: Boolean? = null,
    private val type: UberCashHubSectionContentUnionType = UberCashHubSectionContentUnionType.UNKNOWN_FALLBACK
) {

    /**
     * Each accessor returns its field as stored, or null; type is not consulted, so cards() on a
     * BANNERS instance returns whatever cards holds.
     */
    fun listSection() = listSection?.let { it }
    fun banners() = banners?.let { it }
    fun cards() = cards?.let { it }
    fun labels() = labels?.let { it }
    fun unknown() = unknown?.let { it }

    /**
     * True for the default catch-all state, which is distinct from isUnknown: that tests the
     * UNKNOWN member, which carries a Boolean payload.
     */
    val isUnknown_fallback: Boolean
        get() = type == UberCashHubSectionContentUnionType.UNKNOWN_FALLBACK
    fun type() = type
    /**
     * Built on the first toString and then cached, and not part of equals because it sits in the
     * body. It reports the first non-null field in the order listSection, banners, cards, labels,
     * else unknown, ignoring type. For example, createBanners(null) prints
     * "UberCashHubSectionContent(type=BANNERS, unknown=null)".
     */
    internal val _toString by lazy {
        var innerString = ""
        if (listSection != null) {
            innerString = "listSection=${listSection}"
        } else if (banners != null) {
            innerString = "banners=${banners}"
        } else if (cards != null) {
            innerString = "cards=${cards}"
        } else if (labels != null) {
            innerString = "labels=${labels}"
        } else {
            innerString = "unknown=${unknown}"
        }
        "UberCashHubSectionContent(type=${type}, ${innerString})"
    }



    /**
     * These flags test type only, so isCards can be true while cards() returns null when built
     * from a null list.
     */
    val isListSection: Boolean
        get() = type == UberCashHubSectionContentUnionType.LIST_SECTION
    val isBanners: Boolean
        get() = type == UberCashHubSectionContentUnionType.BANNERS
    val isCards: Boolean
        get() = type == UberCashHubSectionContentUnionType.CARDS
    val isLabels: Boolean
        get() = type == UberCashHubSectionContentUnionType.LABELS
    val isUnknown: Boolean
        get() = type == UberCashHubSectionContentUnionType.UNKNOWN
    /**
     * Hands the ImmutableList fields to the Builder as plain List; build passes them through
     * ImmutableList.copyOf again.
     */
    internal fun toBuilder(): UberCashHubSectionContent.Builder {
        return Builder(
            listSection = listSection,
            banners = banners,
            cards = cards,
            labels = labels,
            unknown = unknown,
            type = type
        )
    }
    override fun toString(): String = _toString
    /**
     * The constructor is internal, so outside callers start from builder() or
     * builderWithDefaults(). type is nullable only so that build can reject a null passed in
     * through it, since the type setter takes a non-null value.
     */
    class Builder internal constructor(
        private var listSection: ListSection? = null,
        private var banners: List<BannerView>? = null,
        private var cards: List<CardView>? = null,
        private var labels: List<LabelViewModel>? = null,
        private var unknown: Boolean? = null,
        private var type: UberCashHubSectionContentUnionType? = UberCashHubSectionContentUnionType.UNKNOWN_FALLBACK
    ) {
        fun listSection(listSection: ListSection?) = apply { this.listSection = listSection }
        fun banners(banners: List<BannerView>?) = apply { this.banners = banners }
        fun cards(cards: List<CardView>?) = apply { this.cards = cards }
        fun labels(labels: List<LabelViewModel>?) = apply { this.labels = labels }
        fun unknown(unknown: Boolean?) = apply { this.unknown = unknown }
        fun type(type: UberCashHubSectionContentUnionType) = apply { this.type = type }
        /**
         * Null lists stay null, and other lists go through ImmutableList.copyOf, so later edits to
         * a caller's mutable list do not reach the result. A null type throws
         * NullPointerException.
         */
        fun build(): UberCashHubSectionContent {
            return UberCashHubSectionContent(
                listSection = listSection,
                banners = banners?.let { ImmutableList.copyOf(it) },
                cards = cards?.let { ImmutableList.copyOf(it) },
                labels = labels?.let { ImmutableList.copyOf(it) },
                unknown = unknown,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }
    companion object {

        @JvmStatic
        fun builder() = Builder()
        /**
         * Starts from stub(), so fields begin with whatever stub chose rather than null and
         * UNKNOWN_FALLBACK.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Each field is filled independently, so a stub may hold several payloads or a type that
         * matches no set field.
         */
        @JvmStatic
        fun stub() = UberCashHubSectionContent(
            listSection = RandomUtil.nullableOf { ListSection.stub() },
            banners = RandomUtil.nullableRandomListOf { BannerView.stub() }?.let { ImmutableList.copyOf(it) },
            cards = RandomUtil.nullableRandomListOf { CardView.stub() }?.let { ImmutableList.copyOf(it) },
            labels = RandomUtil.nullableRandomListOf { LabelViewModel.stub() }?.let { ImmutableList.copyOf(it) },
            unknown = RandomUtil.nullableRandomBoolean(),
            type = RandomUtil.randomMemberOf(UberCashHubSectionContentUnionType::class.java)
        )

        /**
         * Each create function sets one payload plus its matching type and nulls the rest; a null
         * argument is accepted and still sets the type.
         */
        @JvmStatic
        fun createListSection(
            listSection: ListSection?
        ): UberCashHubSectionContent {
            return UberCashHubSectionContent(
                listSection = listSection,
                banners = null,
                cards = null,
                labels = null,
                unknown = null,
                type = UberCashHubSectionContentUnionType.LIST_SECTION
            )
        }

        @JvmStatic
        fun createBanners(
            banners: ImmutableList<BannerView>?
        ): UberCashHubSectionContent {
            return UberCashHubSectionContent(
                listSection = null,
                banners = banners,
                cards = null,
                labels = null,
                unknown = null,
                type = UberCashHubSectionContentUnionType.BANNERS
            )
        }

        @JvmStatic
        fun createCards(
            cards: ImmutableList<CardView>?
        ): UberCashHubSectionContent {
            return UberCashHubSectionContent(
                listSection = null,
                banners = null,
                cards = cards,
                labels = null,
                unknown = null,
                type = UberCashHubSectionContentUnionType.CARDS
            )
        }

        @JvmStatic
        fun createLabels(
            labels: ImmutableList<LabelViewModel>?
        ): UberCashHubSectionContent {
            return UberCashHubSectionContent(
                listSection = null,
                banners = null,
                cards = null,
                labels = labels,
                unknown = null,
                type = UberCashHubSectionContentUnionType.LABELS
            )
        }

        @JvmStatic
        fun createUnknown(
            unknown: Boolean?
        ): UberCashHubSectionContent {
            return UberCashHubSectionContent(
                listSection = null,
                banners = null,
                cards = null,
                labels = null,
                unknown = unknown,
                type = UberCashHubSectionContentUnionType.UNKNOWN
            )
        }

        @JvmStatic
        fun createUnknown_fallback(): UberCashHubSectionContent {
            return UberCashHubSectionContent(
                listSection = null,
                banners = null,
                cards = null,
                labels = null,
                unknown = null,
                type = UberCashHubSectionContentUnionType.UNKNOWN_FALLBACK
            )
        }
    }
}
