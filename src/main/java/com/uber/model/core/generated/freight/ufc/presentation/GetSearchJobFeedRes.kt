/*
 * Holds one page of a freight job-feed search result: card groups, a sort choice, a result
 * summary, and optional paging and saved-search data. Instances can be made directly, copied into
 * a mutable Builder with toBuilder and rebuilt, or filled with random values by stub for tests.
 * Builder.build is the single point that checks required fields and wraps groups in an
 * ImmutableList.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetSearchJobFeedRes_GsonTypeAdapter::class)
data class GetSearchJobFeedRes(
        @get:JvmName("groups") val groups: ImmutableList<FeedCardGroup>,
        @get:JvmName("sortType") val sortType: BookingLoadFeedSortType = BookingLoadFeedSortType.UNKNOWN,
        @get:JvmName("resultSummary") val resultSummary: JobFeedResultSummary,
        @get:JvmName("continuousToken") val continuousToken: String? = null,
        @get:JvmName("savedSearchCreationData") val savedSearchCreationData: SavedSearchCreationData? = null,
        @get:JvmName("sortTypeV2") val sortTypeV2: SearchSortType? = null,
        @get:JvmName("autoFetch") val autoFetch: Boolean? = null
) {
    /**
     * Copies every field, nulls included, so calling build() on an unchanged Builder yields an
     * equal object.
     */
    fun toBuilder(): Builder = Builder(
            groups = groups,
            sortType = sortType,
            resultSummary = resultSummary,
            continuousToken = continuousToken,
            savedSearchCreationData = savedSearchCreationData,
            sortTypeV2 = sortTypeV2,
            autoFetch = autoFetch
    )

    /**
     * Every field is nullable so a Builder can start empty, but sortType starts at UNKNOWN, so
     * only groups and resultSummary must be set before build.
     */
    class Builder(
            private var groups: List<FeedCardGroup>? = null,
            private var sortType: BookingLoadFeedSortType? = BookingLoadFeedSortType.UNKNOWN,
            private var resultSummary: JobFeedResultSummary? = null,
            private var continuousToken: String? = null,
            private var savedSearchCreationData: SavedSearchCreationData? = null,
            private var sortTypeV2: SearchSortType? = null,
            private var autoFetch: Boolean? = null
    ) {
        // The list is stored as given and copied only in build, so changes made to it before build
        // still take effect.
        fun groups(groups: List<FeedCardGroup>) = apply { this.groups = groups }
        fun sortType(sortType: BookingLoadFeedSortType) = apply { this.sortType = sortType }
        fun resultSummary(resultSummary: JobFeedResultSummary) = apply { this.resultSummary = resultSummary }
        // These nullable setters accept null, clearing a value that toBuilder copied in.
        fun continuousToken(continuousToken: String?) = apply { this.continuousToken = continuousToken }
        fun savedSearchCreationData(savedSearchCreationData: SavedSearchCreationData?) = apply { this.savedSearchCreationData = savedSearchCreationData }
        fun sortTypeV2(sortTypeV2: SearchSortType?) = apply { this.sortTypeV2 = sortTypeV2 }
        fun autoFetch(autoFetch: Boolean?) = apply { this.autoFetch = autoFetch }
        // Checks groups, sortType, then resultSummary and throws a NullPointerException for the
        // first one missing. For example, builder().groups(list).build() fails with "resultSummary
        // is null!".
        fun build(): GetSearchJobFeedRes = GetSearchJobFeedRes(
                groups = groups?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("groups is null!"),
                sortType = sortType ?: throw NullPointerException("sortType is null!"),
                resultSummary = resultSummary ?: throw NullPointerException("resultSummary is null!"),
                continuousToken = continuousToken,
                savedSearchCreationData = savedSearchCreationData,
                sortTypeV2 = sortTypeV2,
                autoFetch = autoFetch
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from random stub values, so callers override only the fields a test cares about.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Optional fields use RandomUtil's nullable helpers, while required fields, including the
         * nested summary stub, are always set.
         */
        @JvmStatic
        fun stub() = GetSearchJobFeedRes(
                groups = ImmutableList.copyOf(RandomUtil.randomListOf(FeedCardGroup.Companion::stub)),
                sortType = RandomUtil.randomMemberOf(BookingLoadFeedSortType::class.java),
                resultSummary = JobFeedResultSummary.stub(),
                continuousToken = RandomUtil.nullableRandomString(),
                savedSearchCreationData = RandomUtil.nullableOf(SavedSearchCreationData.Companion::stub),
                sortTypeV2 = RandomUtil.nullableRandomMemberOf(SearchSortType::class.java),
                autoFetch = RandomUtil.nullableRandomBoolean()
        )
    }
}
