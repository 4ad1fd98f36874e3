package filter

import io.reactivex.Observable

/**
 * The filter feed as the search screens see it: ask for a fresh feed, and learn when the feed
 * could not be had.
 */
interface FilterFeedContract {
    fun clearCards()

    fun getDismissStream(): Observable<Unit>
}
