package com.uber.fuel_finder_stop_details

import com.uber.rib.core.ViewRouter
import com.uber.rib.core.Router

/** Router for the fuel finder stop details screen. */
open class SylaRoStopDetailsRouter(view: SylaRoStopDetailsView, interactor: SylaRoStopDetailsInteractor) : ViewRouter<SylaRoStopDetailsView, SylaRoStopDetailsInteractor>(view, interactor) {
    /**
     * These are open wrappers over ViewRouter's attachChild and detachChild, so item routers can be attached and
     * detached from outside the router.
     */
    open fun attachItemRouter(itemRouter: Router<*>) {
        attachChild(itemRouter)
    }

    open fun detachItemRouter(itemRouter: Router<*>) {
        detachChild(itemRouter)
    }
}
