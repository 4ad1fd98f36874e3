/*
 * Routes the dedicated lane action, shown as a sticky footer view, and leaves back handling to its
 * interactor.
 */
package com.uber.dedicatedlaneaction

import com.uber.rib.core.ViewRouter
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView

/** Router for the dedicated lane action. */
class DedicatedLaneActionRouter(
    private val scope: DedicatedLaneActionScope,
    view: StickyFooterActionView,
    interactor: DedicatedLaneActionInteractor,
) :
    ViewRouter<StickyFooterActionView, DedicatedLaneActionInteractor>(
        view,
        interactor,
    ) {

    /**
     * The interactor alone decides whether the back press is consumed.
     */
    override fun handleBackPress(): Boolean {
        return interactor.handleBackPress()
    }
}
