/*
 * Pushes and pops the two child screens of the simplified barcode flow on a shared ScreenStack.
 * showUSnapFlow and showHelp each hand a screen builder a lambda that asks the parent scope for a
 * child scope and returns that child's router, then tag the screen with a constant.
 * dismissBarcodeScan and dismissHelp pass those same constants back to the stack, so each
 * show/dismiss pair is matched only by tag.
 */
package com.uber.safety.identity.verification.barcode.simplification

import com.google.common.base.Optional
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.screenstack.ScreenStack
import com.zalrilix.usnap.model.USnapConfig
import com.zalrilix.usnap.model.USnapFlowV2Config
import com.zalrilix.usnap.model.USnapStep
import com.zalrilix.usnap.panel.USnapCameraControlView
import com.zalrilix.usnap.panel.USnapCameraPreviewPanel
import frameprocessing.USnapImageFrameProcessor
import screens.ScreenBuilders
import screen.transition.AnimationFactory

open class BarcodeScanVerificationSimplifiedRouter(
    private val scope: BarcodeScanVerificationSimplifiedScope,
    private val screenStack: ScreenStack,
    view: BarcodeScanVerificationSimplifiedView,
    interactor: BarcodeScanVerificationSimplifiedInteractor
) : ViewRouter<BarcodeScanVerificationSimplifiedView, BarcodeScanVerificationSimplifiedInteractor>(
    view,
    interactor
) {
    /**
     * Shows the USnap flow.
     * @param uSnapCameraPreviewV2MaskView The usnap camera preview view.
     * @param optionalUSnapImageFrameProcessor The optional usnap image frame processor.
     * @param uSnapCameraControlView The usnap camera control view.
     * @param uSnapConfig The usnap config.
     * @param uSnapStep The usnap step.
     */
    open fun showUSnapFlow(
        uSnapCameraPreviewV2MaskView: Optional<USnapCameraPreviewPanel>,
        optionalUSnapImageFrameProcessor: Optional<USnapImageFrameProcessor>,
        uSnapCameraControlView: USnapCameraControlView,
        uSnapConfig: USnapConfig,
        uSnapStep: USnapStep
    ) {
        // The camera arguments are passed through unchanged; the child scope is created only when
        // the builder invokes the lambda, not during this call itself.
        screenStack.a(
            ScreenBuilders.builder()
                .a { _ ->
                    val config = USnapFlowV2Config.create(
                        BARCODE_SCAN_TAG,
                        false,
                        0,
                        Optional.absent()
                    )

                    // Argument order follows createUSnapFlowV2Scope: t() fills viewGroup and q()
                    // fills flowListener, and the flow config built above carries the same tag
                    // that dismissBarcodeScan uses.
                    scope.createUSnapFlowV2Scope(
                        t(),
                        screenStack,
                        uSnapConfig,
                        uSnapStep,
                        q(),
                        optionalUSnapImageFrameProcessor,
                        uSnapCameraPreviewV2MaskView,
                        uSnapCameraControlView,
                        config
                    ).router()
                }
                .a(this)
                .a(AnimationFactory.builder(AnimationFactory.Transition.ENTER_BOTTOM).build())
                .a(BARCODE_SCAN_TAG)
                .b()
        )
    }

    /**
     * Shows help screen.
     */
    open fun showHelp() {
        // Same push pattern as showUSnapFlow, but the help scope gets only t() and q(), in its
        // parentViewGroup and listener slots.
        screenStack.a(
            ScreenBuilders.builder()
                .a { _ ->
                    scope.createHelpScope(t(), q()).router()
                }
                .a(this)
                .a(AnimationFactory.builder(AnimationFactory.Transition.ENTER_BOTTOM).build())
                .a(BARCODE_SCAN_HELP_TAG)
                .b()
        )
    }

    /**
     * Dismisses the barcode scan.
     */
    open fun dismissBarcodeScan() {
        // Pops by the same BARCODE_SCAN_TAG that showUSnapFlow attaches, so both must keep using
        // this one constant.
        screenStack.a(BARCODE_SCAN_TAG, true, true)
    }

    /**
     * Dismisses the help screen.
     */
    open fun dismissHelp() {
        screenStack.a(BARCODE_SCAN_HELP_TAG, true, true)
    }

    companion object {
        private const val BARCODE_SCAN_TAG = "barcode_scan_tag"
        private const val BARCODE_SCAN_HELP_TAG = "barcode_scan_help_tag"
    }
}
