/*
 * Holds an immutable summary card for a saved search: a display name, date range text with an
 * optional icon, a match count with its own text, and the underlying SavedSearch. Every member
 * reads values through the open accessors, so a subclass that overrides them changes what copy,
 * toBuilder, equality, hashing and toString see. Builder collects values in nullable slots, and
 * build rejects any required one still unset; only dateRangeIcon may stay null. The companion
 * offers an empty builder, a random stub, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

/**
 * dateRangeIcon defaults to null but sits between required parameters, so only callers using named
 * arguments can omit it. numMatches and numMatchesText are separate inputs, and nothing here keeps
 * them consistent.
 */
@GsonSerializable(SavedSearchMiniCard_GsonTypeAdapter::class)
open class SavedSearchMiniCard(
    private val displayName: String,
    private val dateRange: String,
    private val dateRangeIcon: PlatformIcon? = null,
    private val numMatchesText: String,
    private val savedSearch: SavedSearch,
    private val numMatches: Int
) {
    open fun displayName(): String = displayName

    open fun dateRange(): String = dateRange

    open fun dateRangeIcon(): PlatformIcon? = dateRangeIcon

    open fun numMatchesText(): String = numMatchesText

    open fun savedSearch(): SavedSearch = savedSearch

    open fun numMatches(): Int = numMatches

    /**
     * Copies all six values, including a null icon, so build() on the returned builder succeeds
     * with no further setters.
     */
    open fun toBuilder(): Builder = Builder(
        displayName = displayName(),
        dateRange = dateRange(),
        dateRangeIcon = dateRangeIcon(),
        numMatchesText = numMatchesText(),
        savedSearch = savedSearch(),
        numMatches = numMatches()
    )

    /**
     * Destructuring follows constructor order, so the third component is the nullable icon rather
     * than the count; val (name, range, icon, text, search, count) = card binds them in that
     * order.
     */
    operator fun component1(): String = displayName()

    operator fun component2(): String = dateRange()

    operator fun component3(): PlatformIcon? = dateRangeIcon()

    operator fun component4(): String = numMatchesText()

    operator fun component5(): SavedSearch = savedSearch()

    operator fun component6(): Int = numMatches()

    /**
     * Each default comes from the matching accessor, so copy(numMatches = 3) keeps the old
     * numMatchesText; callers changing the count usually have to pass the text as well.
     */
    fun copy(
        displayName: String = this.displayName(),
        dateRange: String = this.dateRange(),
        dateRangeIcon: PlatformIcon? = this.dateRangeIcon(),
        numMatchesText: String = this.numMatchesText(),
        savedSearch: SavedSearch = this.savedSearch(),
        numMatches: Int = this.numMatches()
    ): SavedSearchMiniCard =
        SavedSearchMiniCard(displayName, dateRange, dateRangeIcon, numMatchesText, savedSearch, numMatches)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance passes this check, so equality covers only these six values.
        if (other !is SavedSearchMiniCard) return false
        return displayName() == other.displayName() &&
            dateRange() == other.dateRange() &&
            dateRangeIcon() == other.dateRangeIcon() &&
            numMatchesText() == other.numMatchesText() &&
            savedSearch() == other.savedSearch() &&
            numMatches() == other.numMatches()
    }

    /**
     * Folds left to right with multiplier 31 and counts a null icon as 0; the count's hash is its
     * Int value, so with numMatches 5 the last step adds 5 to the running total times 31.
     */
    override fun hashCode(): Int =
        ((((displayName().hashCode() * 31 + dateRange().hashCode()) * 31 +
            (dateRangeIcon()?.hashCode() ?: 0)) * 31 + numMatchesText().hashCode()) * 31 +
            savedSearch().hashCode()) * 31 + numMatches().hashCode()

    override fun toString(): String =
        "SavedSearchMiniCard(displayName=" + displayName() + ", dateRange=" + dateRange() + ", dateRangeIcon=" +
            dateRangeIcon() + ", numMatchesText=" + numMatchesText() + ", savedSearch=" + savedSearch() +
            ", numMatches=" + numMatches() + ")"

    /**
     * numMatches is held as Int? so that an unset count fails at build time instead of silently
     * becoming 0.
     */
    open class Builder(
        private var displayName: String? = null,
        private var dateRange: String? = null,
        private var dateRangeIcon: PlatformIcon? = null,
        private var numMatchesText: String? = null,
        private var savedSearch: SavedSearch? = null,
        private var numMatches: Int? = null
    ) {
        open fun displayName(displayName: String): Builder = apply { this.displayName = displayName }
        open fun dateRange(dateRange: String): Builder = apply { this.dateRange = dateRange }
        open fun dateRangeIcon(dateRangeIcon: PlatformIcon?): Builder = apply { this.dateRangeIcon = dateRangeIcon }
        open fun numMatchesText(numMatchesText: String): Builder = apply { this.numMatchesText = numMatchesText }
        open fun savedSearch(savedSearch: SavedSearch): Builder = apply { this.savedSearch = savedSearch }
        open fun numMatches(numMatches: Int): Builder = apply { this.numMatches = numMatches }
        /**
         * Required values are checked in the order written, so when several are missing the
         * exception names the first of displayName, dateRange, numMatchesText, savedSearch and
         * numMatches.
         */
        open fun build(): SavedSearchMiniCard = SavedSearchMiniCard(
            displayName = displayName ?: throw NullPointerException("displayName is null!"),
            dateRange = dateRange ?: throw NullPointerException("dateRange is null!"),
            dateRangeIcon = dateRangeIcon,
            numMatchesText = numMatchesText ?: throw NullPointerException("numMatchesText is null!"),
            savedSearch = savedSearch ?: throw NullPointerException("savedSearch is null!"),
            numMatches = numMatches ?: throw NullPointerException("numMatches is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SavedSearchMiniCard(
            displayName = RandomUtil.randomString(),
            dateRange = RandomUtil.randomString(),
            dateRangeIcon = RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
            numMatchesText = RandomUtil.randomString(),
            savedSearch = SavedSearch.stub(),
            numMatches = RandomUtil.randomInt()
        )
    }
}
