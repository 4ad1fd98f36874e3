/*
 * Keeps the chosen feed sort type in a BehaviorRelay seeded with RELEVANCE, and converts it to the
 * SearchSortType of the same name.
 */
package app.freight.filter

import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.SearchSortType

/**
 * Holds the user's selected sort type in a BehaviorRelay
 */
open class SortTypePreference {

    /**
     * The seed means value is set from construction; setSortType replaces it, and getSortType
     * reads the latest one.
     */
    private val sortSubject: BehaviorRelay<BookingLoadFeedSortType> =
        BehaviorRelay.createDefault(BookingLoadFeedSortType.RELEVANCE)

    open fun getSortType(): BookingLoadFeedSortType {
        // The fallback runs only if the relay holds no value, which the seed prevents.
        return sortSubject.value ?: getDefaultSortType()
    }

    open fun setSortType(value: BookingLoadFeedSortType) {
        sortSubject.accept(value)
    }

    /**
     * Overriding this leaves the relay's RELEVANCE seed unchanged; it only feeds the fallback in
     * getSortType.
     */
    open fun getDefaultSortType(): BookingLoadFeedSortType = BookingLoadFeedSortType.RELEVANCE

    open fun getSearchSortType(): SearchSortType {
        // Feed values without a branch map to SearchSortType.DEFAULT; for example, a newly added
        // BookingLoadFeedSortType constant yields DEFAULT rather than failing.
        return when (getSortType()) {
            BookingLoadFeedSortType.RELEVANCE -> SearchSortType.RELEVANCE
            BookingLoadFeedSortType.DEADHEAD -> SearchSortType.DEADHEAD
            BookingLoadFeedSortType.RATE_PER_MILE -> SearchSortType.RATE_PER_MILE
            BookingLoadFeedSortType.CARRIER_RATE -> SearchSortType.CARRIER_RATE
            BookingLoadFeedSortType.TOTAL_WEIGHT -> SearchSortType.TOTAL_WEIGHT
            BookingLoadFeedSortType.LOWEST_DISTANCE -> SearchSortType.LOWEST_DISTANCE
            BookingLoadFeedSortType.HIGHEST_LOADS_AVAILABLE_PER_WEEK ->
                SearchSortType.HIGHEST_LOADS_AVAILABLE_PER_WEEK
            BookingLoadFeedSortType.NOT_SELECTED -> SearchSortType.NOT_SELECTED
            else -> SearchSortType.DEFAULT
        }
    }
}
