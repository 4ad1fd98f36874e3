/*
 * Routes the filter menu view and lets callers attach or detach item routers as its children in
 * the router tree.
 */
package com.uber.filtermenu

import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter

/** Controls navigation to/from the filter menu component view */
class FilterMenuRouter(
    private val scope: FilterMenuScope,
    view: FilterMenuView,
    interactor: FilterMenu
) :
        ViewRouter<FilterMenuView, FilterMenu>(view, interactor) {

    /**
     * Both methods delegate directly to the base router's child bookkeeping.
     */
    fun attachItemRouter(itemRouter: Router<*>) = attachChild(itemRouter)

    fun detachItemRouter(itemRouter: Router<*>) = detachChild(itemRouter)
}
