package com.uber.inactive

import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter

/**
 * Shows the router of the current post-onboarding step inside this screen's view.
 */
open class InactiveRouter(
    view: InactiveView,
    interactor: InactiveInteractor,
) : ViewRouter<InactiveView, InactiveInteractor>(view, interactor) {

    override fun attachChild(childRouter: Router<*>) {
        super.attachChild(childRouter)
        (childRouter as? ViewRouter<*, *>)?.let { view.showStep(it.view) }
    }

    /**
     * Detaches the current step's router and removes its view.
     */
    open fun detachCurrentStep() {
        children.toList().forEach {
            detachChild(it)
            (it as? ViewRouter<*, *>)?.let { child -> view.removeStep(child.view) }
        }
    }
}
