/*
 * Attaches ValvoNo steps to a screen stack and removes them again. attachStep picks a child router
 * builder for each StepType variant and wraps it with pushTransaction into ScreenEntries that
 * carry an ENTER_BOTTOM animation and a tag, then hands those entries to the stack. The camera
 * variants build child scopes through ValvoNoScope, and USnapCameraV2 also calls the two injected
 * provider functions. The listener is cast to a different interface in each camera branch, so the
 * caller must pass one that implements the interface matching the step type. The detach methods
 * only forward the animate flag, plus the stackId read at construction, to the screen stack.
 */
package com.uber.safety.identity.verification.valvono

import android.view.ViewGroup
import app.camera3.CameraConfiguration
import app.camera3.GalleryPickerConfiguration
import app.camera3.PermissionScreenConfiguration
import app.camera3.SnapConfiguration
import app.screenstack.ScreenStacks
import photo.PhotoResult
import com.google.common.base.Optional
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.rib.core.screenstack.ScreenEntries
import com.uber.safety.identity.verification.valvono.model.ValvoNoStepListener
import com.uber.safety.identity.verification.valvono.model.ValvoNoStepTypeContext
import com.uber.safety.identity.verification.valvono.model.StepType
import com.uber.safety.identity.verification.valvono.native_camera.CameraCallbacks
import com.uber.usnap.camera.CameraOverlayPlugin
import com.uber.usnap.camera.USnapCameraListener
import com.uber.usnap.overlays.OverlayPills
import com.uber.usnap.overlays.OverlayViewModel
import com.zalrilix.usnap.model.USnapFlowV2Config
import com.zalrilix.usnap.usnapflow_v2.USnapFlowV2Interactor
import screen.transition.AnimationFactory

open class ValvoNoRouter(
    val scope: ValvoNoScope,
    view: ValvoNoView,
    interactor: ValvoNoInteractor,
    private val screenStack: ScreenStack,
    private val overlayPluginProvider: Function2<OverlayViewModel, OverlayPills.PillProvider, CameraOverlayPlugin>,
    private val uSnapConfigurationProvider: Function3<CameraConfiguration, PermissionScreenConfiguration, GalleryPickerConfiguration, SnapConfiguration>,
) : ViewRouter<ValvoNoView, ValvoNoInteractor>(view, interactor) {

    /**
     * Read from the screen stack once, when the router is constructed, so detachAllSteps passes
     * the same value for the router's whole lifetime.
     */
    private val stackId: Int = screenStack.g()

    /**
     * Detach all ValvoNo steps in the ValvoNo screenstack.
     */
    open fun detachAllSteps(animate: Boolean = true) {
        // Unlike the two single-step detach methods, this call also passes stackId.
        screenStack.a(stackId, animate)
    }

    /**
     * detachValvoNoStep and detachCamera make the identical call with only the animate flag, so
     * they behave the same; the name just tells readers which step the caller expects to remove.
     */
    open fun detachValvoNoStep(animate: Boolean = true) {
        screenStack.a(animate)
    }

    open fun detachCamera(animate: Boolean = true) {
        screenStack.a(animate)
    }

    /**
     * stepIndex and photo are used only by the USnapCamera branch, and currentValvoNoContext only
     * by the Info branch. The other branches ignore them.
     */
    open fun attachStep(stepType: StepType, listener: ValvoNoStepListener, stepIndex: Int, photo: Optional<PhotoResult>, currentValvoNoContext: ValvoNoStepTypeContext) {
        val screenEntries = when (stepType) {
            is StepType.Info -> {
                pushTransaction {
                    // The Info step builds its router through the step's own infoView function. It
                    // passes this router's view and ignores the ViewGroup that the block receives.
                    stepType.infoView.invoke(view, listener, screenStack, currentValvoNoContext)
                }
            }
            is StepType.USnapCamera -> {
                pushTransaction {
                    // The listener must implement USnapFlowV2Listener or the cast throws
                    // ClassCastException. The flow config is built from VALVONO_TAG, the step's
                    // preview flag, stepIndex and photo.
                    scope.buildUSnapFlowV2Scope(
                        parentViewGroup = view,
                        parentScreenStack = screenStack,
                        uSnapConfig = stepType.uSnapConfig,
                        uSnapStep = stepType.uSnapStep,
                        uSnapFlowV2Listener = listener as USnapFlowV2Interactor.USnapFlowV2Listener,
                        optionalUSnapImageFrameProcessor = stepType.optionalUSnapImageFrameProcessor,
                        optionalCameraPreviewV2MaskView = stepType.optionalCameraPreviewV2MaskView,
                        uSnapCameraControlView = stepType.uSnapCameraControlView,
                        uSnapFlowV2Config = USnapFlowV2Config.create(
                            VALVONO_TAG,
                            stepType.isShowPreview,
                            stepIndex,
                            photo
                        )
                    ).router()
                }
            }
            is StepType.USnapCameraV2 -> {
                // Each attach calls both injected providers again, so every USnapCameraV2 step
                // gets a new overlay plugin and a new SnapConfiguration. The scope tag matches the
                // entry tag.
                pushTransaction(tag = "usnapv2_valvono") { parentViewGroup ->
                    scope.buildUSnapCameraScope(
                        parentViewGroup = parentViewGroup,
                        tag = "usnapv2_valvono",
                        plugin = overlayPluginProvider.invoke(
                            stepType.cscViewModel,
                            stepType.pillProvider
                        ),
                        listener = listener as USnapCameraListener,
                        uSnapConfiguration = uSnapConfigurationProvider.invoke(
                            stepType.cameraConfiguration,
                            stepType.permissionScreenConfiguration,
                            stepType.galleryPickerConfiguration
                        )
                    ).router()
                }
            }
            is StepType.NativeCamera -> {
                // NativeCamera reuses the "usnapv2_valvono" tag of USnapCameraV2, so the two kinds
                // of camera entry carry the same tag.
                pushTransaction(tag = "usnapv2_valvono") { parentViewGroup ->
                    scope.buildNativeCameraScope(
                        parentViewGroup = parentViewGroup,
                        parentScreenStack = screenStack,
                        cameraCallbacks = listener as CameraCallbacks
                    ).router()
                }
            }
        }
        screenStack.a(screenEntries)
    }

    /**
     * Convenience method to help push a transaction to the screen stack.
     */
    private fun pushTransaction(
        tag: String = "tag_doc_scan",
        block: (ViewGroup) -> ViewRouter<*, *>
    ): ScreenEntries {
        // Every pushed step enters with an ENTER_BOTTOM animation. The default tag has the same
        // value as VALVONO_TAG.
        return ScreenStacks
            .provideFactory()
            .a(block)
            .a(this)
            .a(AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
            .a(tag)
            .b()
    }

    companion object {
        /**
         * Passed as the tag when USnapFlowV2Config is created in the USnapCamera branch.
         */
        private const val VALVONO_TAG = "tag_doc_scan"
    }
}
