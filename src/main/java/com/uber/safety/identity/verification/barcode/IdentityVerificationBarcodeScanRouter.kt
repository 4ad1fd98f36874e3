/*
 * Shows and dismisses two child screens through the shared ScreenStack: the USnap barcode scanning
 * flow and its help screen. Each show method gives screenStack.a a value built from
 * ScreenStacks.provideFactory(), made from a lambda that builds the child router, this router, an
 * enter-from-bottom transition and a string tag. Each dismiss method passes the matching tag back
 * to screenStack.a. The companion builders reach the scope, view, screen stack and interactor
 * through the router instance they are handed, so every child hangs off this RIB's view and
 * reports to its interactor.
 */
package com.uber.safety.identity.verification.barcode

import identity.verification2.VerificationSession
import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.Router
import com.uber.rib.core.screenstack.ScreenStack
import com.zalrilix.usnap.model.USnapConfig
import com.zalrilix.usnap.model.USnapFlowV2Config
import com.zalrilix.usnap.model.USnapStep
import com.zalrilix.usnap.panel.USnapCameraControlView
import com.zalrilix.usnap.panel.USnapCameraPreviewPanel
import frameprocessing.USnapImageFrameProcessor
import app.screenstack.ScreenStacks
import screen.transition.AnimationFactory

/**
 * The scope and screenStack are private, but the companion builders can still read them from the
 * passed router, because a companion object can access its class's private members.
 */
open class IdentityVerificationBarcodeScanRouter(
    private val scope: IdentityVerificationBarcodeScanScope,
    private val screenStack: ScreenStack,
    view: IdentityVerificationBarcodeScanView,
    interactor: IdentityVerificationBarcodeScanInteractor
) : ViewRouter<IdentityVerificationBarcodeScanView, IdentityVerificationBarcodeScanInteractor>(
    view, interactor
) {

    /**
     * The arguments are only captured by the lambda, so the USnap flow router is built when the
     * lambda is invoked, not when this method runs. The lambda's ViewGroup argument is ignored and
     * this router's own view is used as the parent instead.
     */
    open fun showBarcodeScan(
        uSnapCameraPreviewV2MaskView: Optional<USnapCameraPreviewPanel>,
        optionalUSnapImageFrameProcessor: Optional<USnapImageFrameProcessor>,
        uSnapCameraControlView: USnapCameraControlView,
        uSnapConfig: USnapConfig,
        uSnapStep: USnapStep,
    ) {
        // BARCODE_SCAN_TAG is what links this entry to dismissBarcodeScan.
        screenStack.a(
            ScreenStacks.provideFactory()
                .a { viewGroup: ViewGroup ->
                    buildBarcodeScanRouter(
                        this@IdentityVerificationBarcodeScanRouter,
                        uSnapConfig,
                        uSnapStep,
                        optionalUSnapImageFrameProcessor,
                        uSnapCameraPreviewV2MaskView,
                        uSnapCameraControlView
                    )
                }
                .a(this as Router)
                .a(AnimationFactory.withTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
                .a(BARCODE_SCAN_TAG)
                .b()
        )
    }

    /**
     * The session is captured and handed to the help scope when the lambda runs. The entry uses
     * BARCODE_SCAN_HELP_TAG so that it stays separate from the scan entry.
     */
    open fun showBarcodeScanHelp(
        analyticsVerificationSessionProvider: VerificationSession
    ) {
        screenStack.a(
            ScreenStacks.provideFactory()
                .a { viewGroup: ViewGroup ->
                    buildBarcodeScanHelpRouter(
                        this@IdentityVerificationBarcodeScanRouter, analyticsVerificationSessionProvider,
                    )
                }
                .a(this as Router)
                .a(AnimationFactory.withTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
                .a(BARCODE_SCAN_HELP_TAG)
                .b()
        )
    }

    /**
     * The tag is the only link to the entry made by showBarcodeScan, so both must use the same
     * constant.
     */
    open fun dismissBarcodeScan() {
        screenStack.a(BARCODE_SCAN_TAG, true, true)
    }

    /**
     * Mirrors dismissBarcodeScan, using the help tag and the same two true flags.
     */
    open fun dismissBarcodeScanHelp() {
        screenStack.a(BARCODE_SCAN_HELP_TAG, true, true)
    }

    companion object {
        /**
         * The interactor is passed where usnapFlowScope expects a USnapFlowV2Interactor.Listener,
         * so flow callbacks go to this RIB's interactor.
         */
        private fun buildBarcodeScanRouter(
            router: IdentityVerificationBarcodeScanRouter,
            config: USnapConfig,
            step: USnapStep,
            frameProcessor: Optional<USnapImageFrameProcessor>,
            maskView: Optional<USnapCameraPreviewPanel>,
            controlView: USnapCameraControlView
        ): ViewRouter<*, *> {
            // A fresh flow config is made on each build, and it reuses the stack tag as its first
            // argument.
            val flowConfig: USnapFlowV2Config = USnapFlowV2Config.create(
                BARCODE_SCAN_TAG,
                false,
                0,
                Optional.absent()
            )
            // The flow gets the same ScreenStack this router uses, along with this router's view
            // as its parent ViewGroup.
            return router.scope.usnapFlowScope(
                router.view, router.screenStack, config, step, router.interactor,
                frameProcessor, maskView, controlView, flowConfig
            ).router()
        }

        private fun buildBarcodeScanHelpRouter(
            router: IdentityVerificationBarcodeScanRouter,
            sessionProvider: VerificationSession,
        ): ViewRouter<*, *> {
            // The interactor is passed as the help screen's BarcodeScanHelpListener.
            return router.scope.barcodeScanHelpScope(
                router.view,
                router.interactor,
                sessionProvider
            )
                .router()
        }

        /**
         * Each tag is used by one show method and one dismiss method, so changing a value here
         * changes both.
         */
        private const val BARCODE_SCAN_TAG = "barcode_scan_tag"
        private const val BARCODE_SCAN_HELP_TAG = "barcode_scan_help_tag"
    }
}
