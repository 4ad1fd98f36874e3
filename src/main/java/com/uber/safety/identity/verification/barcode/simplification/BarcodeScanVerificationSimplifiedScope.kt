/*
 * Defines the Motif scope of the simplified barcode verification screen: the interface exposes the
 * router plus factories for the help and USnap flow child scopes, and its Module wires what they
 * need. BarcodeScanParameters, read from a ParameterProvider, sizes the USnapConfig and decides
 * which FrameProcessor is used. The PDF417 detector config feeds the barcode detector, the
 * detector feeds the ML Kit frame processor, and the chosen processor joins the camera presenter
 * and a timeout config in the BarcodeScanWorkflow. Views and camera panels are inflated from
 * layouts, and texts come from StringResolver.
 */
package com.uber.safety.identity.verification.barcode.simplification

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import barcodedetection.BarcodeDetector
import barcodedetection.BarcodeDetectorConfig
import barcodedetection.BarcodeFormat
import norrotor.HelpScreenParameters
import barcodescan.BarcodeProcessorConfig
import barcodescan.BarcodeScanWorkflow
import barcodescan.FrameProcessor
import barcodescan.FrameProcessors
import barcodescan.MLKitFrameProcessor
import bmx.r_2
import com.google.common.base.Optional
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.safety.identity.verification.barcode.BarcodeScanParameters
import com.uber.safety.identity.verification.barcode.model.BarcodeScanConfig
import com.uber.safety.identity.verification.barcodeutils.camera.BarcodeCameraConfiguration
import com.uber.safety.identity.verification.barcodeutils.camera.BarcodeCameraPresenter
import com.uber.safety.identity.verification.barcodeutils.camera.USnapCameraControlViewBarcode
import com.uber.safety.identity.verification.barcodeutils.camera.USnapCameraPreviewBarcode
import com.uber.safety.identity.verification.barcodeutils.help.BarcodeScanHelpListener
import com.uber.safety.identity.verification.barcodeutils.help.BarcodeScanHelpScope
import com.zalrilix.usnap.camera.CameraViewSize
import com.zalrilix.usnap.model.USnapConfig
import com.zalrilix.usnap.model.USnapFlowV2Config
import com.zalrilix.usnap.model.USnapStep
import com.zalrilix.usnap.panel.USnapCameraControlView
import com.zalrilix.usnap.panel.USnapCameraPreviewPanel
import com.zalrilix.usnap.permission.USnapCameraPermissionContentView
import com.zalrilix.usnap.usnapflow_v2.USnapFlowV2Interactor
import com.zalrilix.usnap.usnapflow_v2.USnapFlowV2Scope
import frameprocessing.USnapImageFrameProcessor
import scan.modules.ScannerModules
import motif.Scope
import app.parameters2.ParameterProvider
import com.zalrilix.presidio.freight.R
import strings.StringResolver

/**
 * The router calls createHelpScope and createUSnapFlowV2Scope from inside the lambdas it hands to
 * its screen builders.
 */
@Scope
interface BarcodeScanVerificationSimplifiedScope {

    fun router(): ViewRouter<*, *>

    /**
     * Creates the help scope.
     * @param parentViewGroup The help view parent view group.
     * @param listener The listener.
     */
    fun createHelpScope(
        parentViewGroup: ViewGroup,
        listener: BarcodeScanHelpListener
    ): BarcodeScanHelpScope

    /**
     * Creates the USnap flow.
     * @param viewGroup The parent view group.
     * @param screenStack The screen stack.
     * @param uSnapConfig The uSnap config.
     * @param uSnapStep The uSnap step.
     * @param flowListener The usnap listener.
     * @param optionalUSnapImageFrameProcessor The optional usnap image frame processor.
     * @param uSnapCameraPreviewV2MaskView The usnap camera preview.
     * @param uSnapCameraControlView The usnap camera control view.
     * @param uSnapFlowV2Config The usnap config.
     */
    fun createUSnapFlowV2Scope(
        viewGroup: ViewGroup,
        screenStack: ScreenStack,
        uSnapConfig: USnapConfig,
        uSnapStep: USnapStep,
        flowListener: USnapFlowV2Interactor.Listener,
        optionalUSnapImageFrameProcessor: Optional<USnapImageFrameProcessor>,
        uSnapCameraPreviewV2MaskView: Optional<USnapCameraPreviewPanel>,
        uSnapCameraControlView: USnapCameraControlView,
        uSnapFlowV2Config: USnapFlowV2Config
    ): USnapFlowV2Scope

    companion object

    /**
     * Each provider gets its inputs as parameters, so the order in which objects are built comes
     * from these signatures, not from the order of the methods here.
     */
    abstract class Module {

        /**
         * Return the barcode scan parameters.
         * @param cachedParameters The cached parameters.
         */
        fun provideBarcodeScanParameters(cachedParameters: ParameterProvider): BarcodeScanParameters {
            // The result is read through cachedValue in provideUSnapConfig and
            // provideFrameProcessor.
            return BarcodeScanParameters.from(cachedParameters)
        }

        /**
         * Return the help screen parameters.
         * @param cachedParameters The cached parameters.
         */
        fun provideHelpScreenParameters(cachedParameters: ParameterProvider): HelpScreenParameters {
            return HelpScreenParameters.FACTORY.from(cachedParameters)
        }

        /**
         * Returns the camera configuration.
         * @param context The context.
         */
        fun provideCameraConfiguration(context: Context): BarcodeCameraConfiguration {
            // The resource names mark the first string as error text and the second as success
            // text, so their order must match the constructor's; both are resolved once, at
            // provide time.
            return BarcodeCameraConfiguration(
                StringResolver.getDynamicString(
                    context,
                    null,
                    R.string.barcode_scan_usnap_camera_control_error_text
                ),
                StringResolver.getDynamicString(
                    context,
                    null,
                    R.string.barcode_scan_usnap_camera_control_success_text
                ),
                ""
            )
        }

        /**
         * View
         */
        fun provideBarcodeScanView(
            parentViewGroup: ViewGroup
        ): BarcodeScanVerificationSimplifiedView {
            // attachToRoot is false, so the parent only supplies layout params and the caller
            // attaches the view; the cast throws ClassCastException if the layout root is not this
            // view class.
            return LayoutInflater.from(parentViewGroup.context).inflate(
                R.layout.ub__flow_barcode_simplified_view,
                parentViewGroup,
                false
            ) as BarcodeScanVerificationSimplifiedView
        }

        fun provideCameraPreview(context: Context): USnapCameraPreviewPanel {
            // With a null root, no layout params are generated from the root's layout attributes;
            // the cast requires the layout root to be USnapCameraPreviewBarcode, returned as its
            // USnapCameraPreviewPanel supertype.
            return LayoutInflater.from(context)
                .inflate(
                    R.layout.ub__barcode_camera_preview_v2,
                    null,
                    false
                ) as USnapCameraPreviewBarcode
        }

        fun provideCameraControlView(context: Context): USnapCameraControlViewBarcode {
            // Same pattern as the preview, but the concrete USnapCameraControlViewBarcode type is
            // kept in the return type.
            return LayoutInflater.from(context)
                .inflate(
                    R.layout.ub__barcode_camera_control_view,
                    null,
                    false
                ) as USnapCameraControlViewBarcode
        }

        open fun provideCameraPermissionContentView(): Optional<USnapCameraPermissionContentView> {
            // Returns absent, so no permission content view is supplied unless a subclass
            // overrides this open method.
            return Optional.absent()
        }

        /**
         * Returns the usnap runtime config.
         * @param barcodeScanParameters The barcode scan parameters.
         */
        fun provideUSnapConfig(barcodeScanParameters: BarcodeScanParameters): USnapConfig {
            // Width and height are read once, here; a later change to the parameters does not
            // reach a config that is already built.
            val width = barcodeScanParameters.width().cachedValue
                .toInt()
            val height = barcodeScanParameters.height().cachedValue
                .toInt()
            // One Size fills both size slots of the config below, so parameters of 1280 and 720
            // give 1280x720 in each.
            val size = Size(width, height)
            // All flags are positional, so each one's meaning follows the parameter order of
            // USnapConfig.create; the label and the 4:3 camera view size are the named choices.
            return USnapConfig.create(
                "barcode scan",
                false,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                CameraViewSize.CAMERA_VIEW_SIZE_4_3,
                null,
                "",
                true,
                false,
                size,
                size,
                null,
                null,
                false,
                null,
                true,
                false,
                false
            )
        }

        /**
         * Returns the usnap step.
         * @param context The context.
         */
        fun provideUSnapStep(context: Context): USnapStep {
            // The five texts are positional: back-ID artwork title, an empty second text, retake,
            // next and back-page title.
            return USnapStep.create(
                StringResolver.getDynamicString(
                    context,
                    null,
                    R.string.identity_verification_valvono_document_artwork_back_id_title
                ),
                "",
                StringResolver.getDynamicString(
                    context,
                    null,
                    R.string.identity_verification_usnap_camera_retake
                ),
                StringResolver.getDynamicString(
                    context,
                    null,
                    R.string.identity_verification_usnap_camera_next
                ),
                StringResolver.getDynamicString(
                    context,
                    null,
                    R.string.identity_verification_usnap_camera_title_back_page
                )
            )
        }

        /**
         * Returns the frame processor.
         * @param scanner The scanner.
         * @param context The context.
         * @param parameters The parameters.
         */
        fun provideFrameProcessor(
            scanner: BarcodeDetector<Bitmap>,
            context: Context,
            parameters: BarcodeScanParameters
        ): FrameProcessor {
            // useMlKit true wraps the detector from provideBarcodeDetector in MLKitFrameProcessor;
            // false builds a processor with FrameProcessors.create and ignores scanner, which is
            // still a parameter, so the detector is requested either way.
            return if (parameters.useMlKit().cachedValue) {
                MLKitFrameProcessor(scanner)
            } else FrameProcessors.create(
                context, 2048
            )
        }

        /**
         * Returns the scan config.
         * @param config The scan config.
         */
        fun provideScanConfig(config: BarcodeScanConfig): BarcodeProcessorConfig {
            // Only scanTimeout comes from BarcodeScanConfig; the second argument is fixed to true
            // for every scan.
            return BarcodeProcessorConfig((config.scanTimeout), true)
        }

        /**
         * Returns the barcode workflow.
         * @param frameProcessor The frame processor.
         * @param presenter The presenter.
         * @param config The scan config.
         */
        fun provideBarcodeScanWorkflow(
            frameProcessor: FrameProcessor,
            presenter: BarcodeCameraPresenter,
            config: BarcodeProcessorConfig
        ): BarcodeScanWorkflow {
            // Receives whichever processor provideFrameProcessor picked, plus the timeout config
            // from provideScanConfig, without knowing which branch was taken.
            return BarcodeScanWorkflow(frameProcessor, presenter, config)
        }

        /**
         * Returns the barcode detector config.
         */
        fun provideBarcodeDetectorConfig(): BarcodeDetectorConfig {
            // PDF417 is the one format named for the detector; in this module the detector is used
            // only by the ML Kit branch of provideFrameProcessor.
            return BarcodeDetectorConfig(r_2.a(BarcodeFormat.FORMAT_PDF417))
        }

        /**
         * Returns the barcode detector.
         * @param mlFeatureProvider The scanner modules.
         * @param config The barcode detector config.
         */
        fun provideBarcodeDetector(
            mlFeatureProvider: ScannerModules,
            config: BarcodeDetectorConfig
        ): BarcodeDetector<Bitmap> {
            // A Bitmap detector is requested to match the BarcodeDetector<Bitmap> that
            // MLKitFrameProcessor takes.
            return mlFeatureProvider.barcodeScan.create(Bitmap::class.java, config)
        }
    }
}
