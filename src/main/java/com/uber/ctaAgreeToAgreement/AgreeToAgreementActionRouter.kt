/*
 * Binds an AgreementActionView to an AgreeToAgreementInteractor as a ViewRouter and adds no
 * routing of its own.
 */
package com.uber.ctaAgreeToAgreement

import com.uber.freightui.footer.AgreementActionView
import com.uber.rib.core.ViewRouter

class AgreeToAgreementActionRouter(view: AgreementActionView, interactor: AgreeToAgreementInteractor)
    : ViewRouter<AgreementActionView, AgreeToAgreementInteractor>(view, interactor)
