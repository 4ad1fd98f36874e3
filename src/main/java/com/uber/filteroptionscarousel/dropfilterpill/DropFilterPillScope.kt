/*
 * Motif scope for the drop filter pill. It exposes the pill's router and a factory for the child
 * modal scope. Its nested module builds a FilterPillView from the parent's context, then wraps it
 * in a DropFilterPillItem together with the search filter updates and the card.
 */
package com.uber.filteroptionscarousel.dropfilterpill

import android.view.ViewGroup
import com.uber.filteroptionscarousel.dropfilterpill.modal.DropFilterModalScope
import com.uber.freightui.filteroptionscarousel.FilterPillView
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import io.reactivex.Observable
import motif.Scope

@Scope
interface DropFilterPillScope {

    fun getRouter(): DropFilterPillRouter

    /**
     * Each call makes a new modal scope from the filter passed in, and the router detaches the
     * previous modal before attaching it.
     */
    fun createModalScope(
        parentViewGroup: ViewGroup,
        dropFilterCard: DropFilterCard,
        dropFilter: DropFilter
    ): DropFilterModalScope

    abstract class DropFilterPillModule {

        fun createFilterPillView(parentViewGroup: ViewGroup): FilterPillView {
            return FilterPillView(parentViewGroup.context)
        }

        fun createPresenter(
            view: FilterPillView,
            updateSearchJobFilterObservable: Observable<SearchJobFilter>,
            dropFilterCard: DropFilterCard
        ): DropFilterPillItem {
            return DropFilterPillItem(
                view,
                updateSearchJobFilterObservable,
                dropFilterCard
            )
        }
    }
}
