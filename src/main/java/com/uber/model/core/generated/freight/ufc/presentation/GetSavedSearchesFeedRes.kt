/*
 * Holds a saved-searches feed response: the saved search cards, a header, a flag for whether
 * creating is enabled and an optional count of matching jobs. Values reach the class either
 * directly or through the Builder, whose build enforces the three required fields. toBuilder and
 * builderWithDefaults start a builder from an existing or stubbed instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetSavedSearchesFeedRes_GsonTypeAdapter::class)
data class GetSavedSearchesFeedRes(
        @get:JvmName("savedSearches") val savedSearches: ImmutableList<FeedCard>,
        @get:JvmName("header") val header: SavedSearchFeedHeader,
        @get:JvmName("isCreateEnabled") val isCreateEnabled: Boolean,
        @get:JvmName("numMatchingJobs") val numMatchingJobs: Int? = null
) {
    fun toBuilder(): Builder = Builder(savedSearches, header, isCreateEnabled, numMatchingJobs)

    /**
     * Every field is nullable here, including the Boolean, so an unset isCreateEnabled can be told
     * apart from false.
     */
    open class Builder(
            private var savedSearches: List<FeedCard>? = null,
            private var header: SavedSearchFeedHeader? = null,
            private var isCreateEnabled: Boolean? = null,
            private var numMatchingJobs: Int? = null
    ) {

        open fun savedSearches(savedSearches: List<FeedCard>): Builder = apply { this.savedSearches = savedSearches }
        open fun header(header: SavedSearchFeedHeader): Builder = apply { this.header = header }
        open fun isCreateEnabled(isCreateEnabled: Boolean): Builder = apply { this.isCreateEnabled = isCreateEnabled }
        open fun numMatchingJobs(numMatchingJobs: Int?): Builder = apply { this.numMatchingJobs = numMatchingJobs }
        // Fails with NullPointerException on the first unset required field, checked in the order
        // savedSearches, header, isCreateEnabled; numMatchingJobs may stay null.
        open fun build(): GetSavedSearchesFeedRes = GetSavedSearchesFeedRes(
                savedSearches = savedSearches?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("savedSearches is null!"),
                header = header ?: throw NullPointerException("header is null!"),
                isCreateEnabled = isCreateEnabled ?: throw NullPointerException("isCreateEnabled is null!"),
                numMatchingJobs = numMatchingJobs
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GetSavedSearchesFeedRes {
            // Arguments follow constructor order, so the fourth, the nullable int, fills
            // numMatchingJobs.
            return GetSavedSearchesFeedRes(
                    ImmutableList.copyOf(RandomUtil.randomListOf(FeedCard.Companion::stub)),
                    SavedSearchFeedHeader.stub(),
                    RandomUtil.randomBoolean(),
                    RandomUtil.nullableRandomInt()
            )
        }
    }
}
