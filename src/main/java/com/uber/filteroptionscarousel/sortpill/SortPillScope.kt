/*
 * Motif scope for the sort pill that provides its router and a resolver that always returns the
 * card's default sort.
 */
package com.uber.filteroptionscarousel.sortpill

import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.SortTypeCard
import motif.Scope

@Scope
interface SortPillScope {
    fun router(): SortPillRouter

    abstract class SortTypeResolver {
        fun resolveSortType(sortTypeCard: SortTypeCard): BookingLoadFeedSortType {
            return sortTypeCard.defaultSortType
        }
    }
}
