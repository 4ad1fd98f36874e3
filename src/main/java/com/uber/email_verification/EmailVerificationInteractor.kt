/*
 * Interactor of the pending email step. When it becomes active, it logs one impression event and,
 * if the step carries an empty-state view model, hands that model to the listener to render.
 */
package com.uber.email_verification

import com.uber.model.core.generated.freight.ufc.PendingEmailStep
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModel
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker

/**
 * Shows the pending email step the server sent: the account waits until the carrier confirms
 * their email address.
 */
open class EmailVerificationInteractor(
    private val listener: Listener,
    private val pendingEmailStep: PendingEmailStep,
    private val analytics: AnalyticsTracker,
) : Interactor<EmailVerificationInteractor.Listener, EmailVerificationRouter>(listener) {

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        analytics.trackCustom(IMPRESSION)
        // A step without a view model shows nothing, but the impression has already been logged.
        pendingEmailStep.viewModel?.let { listener.showViewModel(it) }
    }

    interface Listener {
        fun showViewModel(viewModel: EmptyStateViewModel)
    }

    companion object {
        private const val IMPRESSION = "email_verification_step_impression"
    }
}
