/*
 * Holds one immutable response page for a saved-search job feed: a header, the feed cards, the
 * sort type, an optional continuation token, a count of applied filters and an optional
 * notification setting. The Builder collects nullable values, and build() enforces the four
 * required ones, turning the card list into an ImmutableList at that moment. toBuilder() and
 * builderWithDefaults() start a Builder from an existing or random instance. equals, hashCode and
 * toString cover all six fields in declaration order. stub() puts the response together from the
 * stubs of its nested types.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * One page of matched job feed cards for a saved search. feedCards is held as ImmutableList, while the
 * Builder takes a plain List.
 */
@GsonSerializable(GetSavedSearchMatchedJobFeedRes_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class GetSavedSearchMatchedJobFeedRes(
    @get:JvmName("header") open val header: SavedSearchMatchesHeader,
    @get:JvmName("feedCards") open val feedCards: ImmutableList<FeedCard>,
    @get:JvmName("sortType") open val sortType: BookingLoadFeedSortType = BookingLoadFeedSortType.UNKNOWN,
    @get:JvmName("continuousToken") open val continuousToken: String? = null,
    @get:JvmName("numFiltersApplied") open val numFiltersApplied: Int,
    @get:JvmName("savedSearchNotificationSetting") open val savedSearchNotificationSetting: SavedSearchNotificationSetting? = null
) {
    /**
     * sortType defaults to UNKNOWN, so it is the only required field that build() accepts without
     * a setter call.
     */
    open class Builder(
        private var header: SavedSearchMatchesHeader? = null,
        private var feedCards: List<FeedCard>? = null,
        private var sortType: BookingLoadFeedSortType? = BookingLoadFeedSortType.UNKNOWN,
        private var continuousToken: String? = null,
        private var numFiltersApplied: Int? = null,
        private var savedSearchNotificationSetting: SavedSearchNotificationSetting? = null
    ) {
        open fun header(header: SavedSearchMatchesHeader): Builder = apply { this.header = header }
        /**
         * The list is stored as given and copied only in build(). Changes made to it between
         * feedCards() and build() therefore reach the result, while later changes do not.
         */
        open fun feedCards(feedCards: List<FeedCard>): Builder = apply { this.feedCards = feedCards }
        open fun sortType(sortType: BookingLoadFeedSortType): Builder = apply { this.sortType = sortType }
        open fun continuousToken(continuousToken: String?): Builder = apply { this.continuousToken = continuousToken }
        open fun numFiltersApplied(numFiltersApplied: Int): Builder = apply { this.numFiltersApplied = numFiltersApplied }
        open fun savedSearchNotificationSetting(savedSearchNotificationSetting: SavedSearchNotificationSetting?): Builder = apply { this.savedSearchNotificationSetting = savedSearchNotificationSetting }

        /**
         * Required fields are checked in the order header, feedCards, sortType, numFiltersApplied.
         * Guava's ImmutableList.copyOf also throws a NullPointerException if any card in the list
         * is null.
         */
        open fun build(): GetSavedSearchMatchedJobFeedRes {
            return GetSavedSearchMatchedJobFeedRes(
                header = header ?: throw NullPointerException("header is null!"),
                feedCards = feedCards?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("feedCards is null!"),
                sortType = sortType ?: throw NullPointerException("sortType is null!"),
                continuousToken = continuousToken,
                numFiltersApplied = numFiltersApplied ?: throw NullPointerException("numFiltersApplied is null!"),
                savedSearchNotificationSetting = savedSearchNotificationSetting
            )
        }

    }

    /**
     * The ImmutableList value is handed back as the Builder's List, so build() on the result runs it through
     * ImmutableList.a again.
     */
    open fun toBuilder(): Builder = Builder(
        header = header,
        feedCards = feedCards,
        sortType = sortType,
        continuousToken = continuousToken,
        numFiltersApplied = numFiltersApplied,
        savedSearchNotificationSetting = savedSearchNotificationSetting
    )

    /**
     * Destructuring follows declaration order across all six fields.
     */
    operator fun component1(): SavedSearchMatchesHeader = header

    operator fun component2(): ImmutableList<FeedCard> = feedCards

    operator fun component3(): BookingLoadFeedSortType = sortType

    operator fun component4(): String? = continuousToken

    operator fun component5(): Int = numFiltersApplied

    operator fun component6(): SavedSearchNotificationSetting? = savedSearchNotificationSetting

    /**
     * Takes an ImmutableList directly and calls the constructor, so no list copy or null check
     * happens here.
     */
    fun copy(
        header: SavedSearchMatchesHeader = this.header,
        feedCards: ImmutableList<FeedCard> = this.feedCards,
        sortType: BookingLoadFeedSortType = this.sortType,
        continuousToken: String? = this.continuousToken,
        numFiltersApplied: Int = this.numFiltersApplied,
        savedSearchNotificationSetting: SavedSearchNotificationSetting? = this.savedSearchNotificationSetting
    ): GetSavedSearchMatchedJobFeedRes = GetSavedSearchMatchedJobFeedRes(
        header,
        feedCards,
        sortType,
        continuousToken,
        numFiltersApplied,
        savedSearchNotificationSetting
    )

    /**
     * feedCards are compared with list equality, which is element by element and sensitive to
     * order. Two pages holding the same cards in a different order are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetSavedSearchMatchedJobFeedRes) {
            return false
        }
        if (header != other.header) {
            return false
        }
        if (feedCards != other.feedCards) {
            return false
        }
        if (sortType != other.sortType) {
            return false
        }
        if (continuousToken != other.continuousToken) {
            return false
        }
        if (numFiltersApplied != other.numFiltersApplied) {
            return false
        }
        if (savedSearchNotificationSetting != other.savedSearchNotificationSetting) {
            return false
        }
        return true
    }

    /**
     * Folds all six fields with multiplier 31 in the order equals uses, with null optional fields
     * adding 0, so equal responses hash alike.
     */
    override fun hashCode(): Int {
        return ((((header.hashCode() * 31 + feedCards.hashCode()) * 31 + sortType.hashCode()) * 31 +
            (continuousToken?.hashCode() ?: 0)) * 31 +
            numFiltersApplied.hashCode()) * 31 +
            (savedSearchNotificationSetting?.hashCode() ?: 0)
    }

    /**
     * Prints the card list through its own toString, so the output grows with the number of cards.
     */
    override fun toString(): String {
        return "GetSavedSearchMatchedJobFeedRes(header=" + header + ", feedCards=" + feedCards + ", sortType=" +
            sortType + ", continuousToken=" + continuousToken + ", numFiltersApplied=" + numFiltersApplied +
            ", savedSearchNotificationSetting=" + savedSearchNotificationSetting + ")"
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The Builder starts from a random stub, with feedCards already holding a random list,
            // so callers only need to set the fields they care about.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetSavedSearchMatchedJobFeedRes {
            // Each nested value comes from its own stub. The card list has a length chosen by
            // RandomUtil, and nullableOf may leave the notification setting null.
            return GetSavedSearchMatchedJobFeedRes(
                header = SavedSearchMatchesHeader.stub(),
                feedCards = ImmutableList.copyOf(RandomUtil.randomListOf(FeedCard.Companion::stub)),
                sortType = RandomUtil.randomMemberOf(BookingLoadFeedSortType::class.java),
                continuousToken = RandomUtil.nullableRandomString(),
                numFiltersApplied = RandomUtil.randomInt(),
                savedSearchNotificationSetting = RandomUtil.nullableOf(SavedSearchNotificationSetting.Companion::stub)
            )
        }
    }
}
