/*
 * Routes the agreement footer, pairing its view with the interactor; it has no children.
 */
package com.uber.confirm_agreement

import com.uber.rib.core.ViewRouter

open class ConfirmAgreementRouter(
    view: ConfirmAgreementView,
    interactor: ConfirmAgreementInteractor,
) : ViewRouter<ConfirmAgreementView, ConfirmAgreementInteractor>(view, interactor)
