package com.uber.email_verification

import com.uber.rib.core.ViewRouter

/**
 * Router of the pending email step.
 */
open class EmailVerificationRouter(
    private val scope: EmailVerificationScope,
    view: EmailVerificationView,
    interactor: EmailVerificationInteractor,
) : ViewRouter<EmailVerificationView, EmailVerificationInteractor>(view, interactor)
