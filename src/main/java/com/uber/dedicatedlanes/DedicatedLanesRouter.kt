/*
 * Routes the dedicated lanes screen: it attaches and detaches the child routers of list items as
 * the interactor asks, and pops the top entry off the injected screen stack.
 */
package com.uber.dedicatedlanes

import com.uber.rib.core.ViewRouter
import com.uber.rib.core.Router
import com.uber.rib.core.screenstack.ScreenStack

class DedicatedLanesRouter(
    private val scope: DedicatedLanesScope,
    view: DedicatedLanesView,
    interactor: DedicatedLanesInteractor,
    private val screenStack: ScreenStack
) : ViewRouter<DedicatedLanesView, DedicatedLanesInteractor>(view, interactor) {

    fun attachItemRouter(itemRouter: Router<*>) {
        attachChild(itemRouter)
    }

    fun detachItemRouter(itemRouter: Router<*>) {
        detachChild(itemRouter)
    }

    fun popScreen() {
        screenStack.pop()
    }
}
