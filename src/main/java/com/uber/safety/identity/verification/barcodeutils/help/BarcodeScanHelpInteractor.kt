/*
 * Drives a static help modal for barcode scanning. On activation it pushes a localized title,
 * subtitle, illustration and illustration message into the presenter, forwards toolbar navigation
 * clicks to the listener and records an impression event. On deactivation it records a dismiss
 * event, so each activation that ends yields one impression and one dismiss. Both events carry the
 * same payload shape, rebuilt on each call from the verification session's current id. The
 * interactor never routes; closing the modal is left to whoever implements
 * BarcodeScanHelpListener.
 */
package com.uber.safety.identity.verification.barcodeutils.help

import android.content.Context
import android.graphics.drawable.Drawable
import com.uber.autodispose.AutoDispose
import com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan.BarcodeScanHelpDismissEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan.BarcodeScanHelpDismissEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan.BarcodeScanHelpImpressionEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan.BarcodeScanHelpImpressionEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan.BarcodeScanHelpPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan.BarcodeScanVerificationPayload
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import identity.verification2.VerificationSession
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zalrilix.presidio.freight.R

open class BarcodeScanHelpInteractor(
    private val presenter: BarcodeScanHelpInteractor.Presenter,
    private val context: Context,
    private val listener: BarcodeScanHelpListener,
    private val analyticsVerificationSessionProvider: VerificationSession,
    private val presidioAnalytics: AnalyticsTracker
) : Interactor<BarcodeScanHelpInteractor.Presenter, BarcodeScanHelpRouter>(presenter) {

    /**
     * All content is set on the presenter before the click subscription and the impression event,
     * so the impression is recorded only after the modal has been filled.
     */
    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        presenter.setTitle(context.getString(R.string.barcode_scan_camera_control_help_modal_title))
        presenter.setSubtitle(
            context.getString(R.string.barcode_scan_camera_control_help_modal_subtitle)
        )

        presenter.setIllustration(context.getDrawable(R.drawable.ub__barcode_help_illustration))
        presenter.setIllustrationMessage(
            context.getString(R.string.barcode_scan_camera_control_help_modal_illustration_title)
        )

        subscribeToNavigationClicks()
        trackImpression()
    }

    /**
     * The dismiss event is sent before super.willResignActive(), while the interactor is still
     * active. It fires on any deactivation, not only after a navigation click.
     */
    override fun willResignActive() {
        trackDismiss()
        super.willResignActive()
    }

    /**
     * AutoDispose binds the subscription to this interactor's lifecycle, so clicks stop reaching
     * the listener once it deactivates. observeOn delivers onHelpDismissed on the Android main
     * thread, whatever thread the click stream emits on.
     */
    private fun subscribeToNavigationClicks() {
        presenter.navigationClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { listener.onHelpDismissed() }
    }

    private fun trackImpression() {
        presidioAnalytics.track(
            BarcodeScanHelpImpressionEvent(
                BarcodeScanHelpImpressionEnum.ID_347DB356_E027,
                payload = BarcodeScanHelpPayload(
                    sharedPayload = buildVerificationPayload()
                )
            )
        )
    }

    private fun trackDismiss() {
        presidioAnalytics.track(
            BarcodeScanHelpDismissEvent(
                BarcodeScanHelpDismissEnum.ID_CD9E4931_D942,
                payload = BarcodeScanHelpPayload(
                    sharedPayload = buildVerificationPayload()
                )
            )
        )
    }

    /**
     * Reads sessionId() on each call rather than caching it, so impression and dismiss each report
     * the session id current at the moment they are tracked.
     */
    private fun buildVerificationPayload(): BarcodeScanVerificationPayload {
        return BarcodeScanVerificationPayload(
            identitySessionUUID = analyticsVerificationSessionProvider.sessionId()
        )
    }

    /**
     * [BarcodeScanHelpInteractor]'s presenter interface.
     */
    interface Presenter {

        /**
         * Called when the view should set the title.
         */
        fun setTitle(title: CharSequence?)

        /**
         * Called when the view should set the subtitle.
         */
        fun setSubtitle(subtitle: CharSequence?)

        /**
         * Called when the view should set the illustration.
         */
        fun setIllustration(illustration: Drawable?)

        /**
         * Called when the view should set the illustration message.
         */
        fun setIllustrationMessage(illustrationMessage: CharSequence?)

        /**
         * Called when the navigation button is clicked.
         */
        fun navigationClicks(): Observable<Unit>
    }
}
