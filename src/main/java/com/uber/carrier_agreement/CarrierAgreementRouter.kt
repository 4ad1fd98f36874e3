/*
 * Connects the carrier agreement interactor to its child and to outside links. The
 * confirm-agreement router comes from the scope, is attached as a child and has its view placed in
 * the sticky footer. URLs are opened through ExternalLinkLauncher using the activity starter and
 * this view.
 */
package com.uber.carrier_agreement

import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.ViewRouter
import app.links.ExternalLinkLauncher

/**
 * Attaches children of CarrierAgreement and opens links.
 */
open class CarrierAgreementRouter(
    view: CarrierAgreementView,
    interactor: CarrierAgreementInteractor,
    private val scope: CarrierAgreementScope,
    private val activityStarter: ActivityStarter,
) : ViewRouter<CarrierAgreementView, CarrierAgreementInteractor>(view, interactor) {

    open fun attachConfirmAgreement() {
        val confirmAgreementRouter = scope.confirmAgreementScope.router
        attachChild(confirmAgreementRouter)
        view.addStickyFooterView(confirmAgreementRouter.view)
    }

    open fun openUrl(url: String) {
        with(ExternalLinkLauncher) { activityStarter.openUrl(view, url) }
    }
}
