/*
 * Drives the document upload guideline step. On activation it asks the presenter for a
 * confirmation modal, subscribes to the modal's primary-button and dismiss streams, shows it and
 * logs an impression. A primary tap closes the modal and reports completion to GuidelineListener,
 * while any other dismissal steps navigation back. AutoDispose ties the subscriptions to this
 * interactor's lifecycle, and the stored modal lets willResignActive close it if it is still on
 * screen.
 */
package com.zalrilix.presidio.freight.documentupload.guideline

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import com.zalrilix.presidio.freight.documentupload.DocumentNavigationListener
import io.reactivex.android.schedulers.AndroidSchedulers

open class DocumentUploadGuidelineInteractor constructor(
    private val presenter: DocumentUploadGuidelineInteractor.Presenter,
    private val presidioAnalytics: AnalyticsTracker,
    private val listener: GuidelineListener,
    private val navigationListener: DocumentNavigationListener,
) : Interactor<DocumentUploadGuidelineInteractor.Presenter, DocumentUploadGuidelineRouter>(presenter) {

    interface Presenter {
        fun buildModal(): ConfirmationModal2
    }

    companion object {
        const val CONFIRMATION_MODAL_IMPRESSION = "f603af29-8da8"
        const val CONFIRMATION_MODAL_DONE_TAP = "7a94e787-7560"
        const val CONFIRMATION_MODAL_DISMISSED_TAP = "79e125d4-ec97"
    }

    /** The modal shown while this step is active; it goes with the step however the step ends. */
    private var modal: ConfirmationModal2? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The modal is also kept in a field so it can be dismissed when the step resigns; the
        // field stays null until the first activation.
        val modal = presenter.buildModal()
        this.modal = modal
        modal.primaryClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Unit>(this))
            .subscribe {
                modal.dismiss()
                presidioAnalytics.trackCustom(CONFIRMATION_MODAL_DONE_TAP)
                listener.onGuidelineDone()
            }
        modal.dismissEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Unit>(this))
            .subscribe {
                // Any dismissal goes through handleBackPress, which steps back to the camera permission step.
                handleBackPress()
                presidioAnalytics.trackCustom(CONFIRMATION_MODAL_DISMISSED_TAP)
            }
        modal.show()
        presidioAnalytics.trackCustom(CONFIRMATION_MODAL_IMPRESSION)
    }

    /**
     * Reports the step back before deferring to the base class, whose return value decides whether
     * the back press counts as handled.
     */
    override fun handleBackPress(): Boolean {
        navigationListener.onStepBack("CAMERA_PERMISSION")
        return super.handleBackPress()
    }

    override fun willResignActive() {
        super.willResignActive()
        modal?.takeIf { it.isShown }?.dismiss()
    }
}
