/*
 * Manages the filter carousel's child routers: item routers are attached and detached through thin
 * wrappers, the date selection pill router is built from the scope, and the filter menu is shown
 * full screen on the navbar screen stack. showFilters builds a screen entry, attaches it to the
 * launcher and stores it in screenEntries. hideFilters detaches that stored entry and clears it,
 * so each show should be paired with a hide.
 */
package com.uber.filteroptionscarousel

import com.google.common.base.Optional
import com.uber.filteroptionscarousel.dateselectionpill.DateSelectionPillRouter
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.screenstack.ScreenEntries
import com.zalrilix.freight_navbar.NavbarScreenStack
import io.reactivex.Observable
import org.threeten.bp.LocalDate
import app.screenstack.ScreenStacks
import app.screenstack.Transitions

class FilterOptionsCarouselRouter(private val scope: FilterOptionsCarouselScope,
                                  view: FilterOptionsCarouselView,
                                  interactor: FilterOptionsCarouselInteractor,
                                  private val fullScreenLauncher: NavbarScreenStack) :
    ViewRouter<FilterOptionsCarouselView, FilterOptionsCarouselInteractor>(view, interactor) {

    // Entry of the filter screen while it is shown full screen, null otherwise.
    private var screenEntries: ScreenEntries? = null

    fun attachItemRouter(itemRouter: Router<*>) {
        attachChild(itemRouter)
    }

    fun detachItemRouter(itemRouter: Router<*>) {
        detachChild(itemRouter)
    }

    /**
     * The pill's scope uses this router's view as its parent view and receives the date stream.
     * The router is returned without being attached; attachItemRouter is the shown way to attach
     * it.
     */
    fun buildDateSelectionPillRouter(onFirstVisibleDateChange: Observable<LocalDate>): DateSelectionPillRouter {
        return scope.createDateSelectionPillScope(view, onFirstVisibleDateChange).getRouter()
    }

    fun showFilters(
        searchJobFilter: SearchJobFilter,
        sortType: BookingLoadFeedSortType
    ) {
        // The lambda creates the filter menu router inside whatever parent view it is given. It
        // passes the current filter and sort, the SEARCH page context, an absent optional and this
        // carousel's interactor.
        screenEntries =
            ScreenStacks.provideFactory()
                .routerFactory { parentView ->
                    scope
                        .createFilterMenuScope(
                            parentView,
                            searchJobFilter,
                            sortType,
                            PageContextV2.SEARCH,
                            Optional.absent(),
                            interactor
                        )
                        .router()
                }
                .parent(this as Router<*>)
                .transition(Transitions.enterBottom())
                .build()
                .also {
                    // The entry is stored in screenEntries before attach runs, so hideFilters can
                    // later find and detach it.
                    fullScreenLauncher.attach(it)
                }
    }

    fun hideFilters() {
        // When nothing is shown this does nothing, and clearing the field makes repeated calls
        // harmless.
        screenEntries?.let {
            fullScreenLauncher.detach(it)
            screenEntries = null
        }
    }
}
