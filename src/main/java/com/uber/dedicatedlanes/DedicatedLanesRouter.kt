package com.uber.dedicatedlanes

import com.uber.rib.core.ViewRouter
import com.uber.rib.core.aq_2
import com.uber.rib.core.screenstack.f_2

/**
 * Router for the dedicated lanes screen. Item routers are created elsewhere and handed in, so
 * callers decide when they attach and detach.
 */
class DedicatedLanesRouter(
    private val scope: DedicatedLanesScope,
    view: DedicatedLanesView,
    interactor: DedicatedLanesInteractor,
    private val screenStack: f_2
) : ViewRouter<DedicatedLanesView, DedicatedLanesInteractor>(view, interactor) {

    fun attachItemRouter(itemRouter: aq_2<*>) {
        this.c(itemRouter)
    }

    fun detachItemRouter(itemRouter: aq_2<*>) {
        this.d(itemRouter)
    }

    fun popScreen() {
        screenStack.a()
    }
}
