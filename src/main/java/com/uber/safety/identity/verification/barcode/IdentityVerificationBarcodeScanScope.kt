/*
 * Declares the Motif scope for barcode scanning: it exposes this RIB's router and the two child
 * scopes the router builds, and its Module supplies the objects created inside the scope.
 * BarcodeScanParameters and HelpScreenParameters both wrap the injected ParameterProvider, and
 * their cached values decide the camera preview size and which frame processor is used. The
 * scanning chain runs from ScannerModules to an MlScanner<Bitmap> limited to PDF417, then to a
 * FrameProcessor, and finally to a BarcodeScanProcessor that also takes the camera presenter and a
 * ScanProcessorConfig built from BarcodeScanConfig's timeout. Views are inflated from layouts and
 * cast to their concrete classes.
 */
package com.uber.safety.identity.verification.barcode

import identity.verification2.VerificationSession
import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import norrotor.HelpScreenParameters
import barcodescan.BarcodeScanProcessor
import barcodescan.FrameProcessor
import barcodescan.FrameProcessorFactory
import barcodescan.MLKitFrameProcessor
import barcodescan.ScanProcessorConfig
import bmx.r_2
import com.google.common.base.Optional
import com.uber.rib.core.screenstack.ScreenStack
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
import valvono.ValvoNoFeedback
import strings.StringResolver
import frameprocessing.USnapImageFrameProcessor
import scan.modules.ScannerModules
import mlscan.BarcodeFormat
import mlscan.MlScanner
import mlscan.ScanFormats
import motif.Scope
import app.parameters2.ParameterProvider
import com.zalrilix.presidio.freight.R

@Scope
interface IdentityVerificationBarcodeScanScope {

    companion object

    fun router(): IdentityVerificationBarcodeScanRouter

    /**
     * Called by the router's companion builder with the router's view as parent, its screen stack,
     * and its interactor as listener.
     */
    fun usnapFlowScope(
        parentViewGroup: ViewGroup,
        screenStack: ScreenStack,
        config: USnapConfig,
        step: USnapStep,
        listener: USnapFlowV2Interactor.Listener,
        frameProcessor: Optional<USnapImageFrameProcessor>,
        maskView: Optional<USnapCameraPreviewPanel>,
        controlView: USnapCameraControlView,
        flowConfig: USnapFlowV2Config
    ): USnapFlowV2Scope

    /**
     * Called by the router with its view as parent and its interactor as listener.
     */
    fun barcodeScanHelpScope(
        parentViewGroup: ViewGroup,
        listener: BarcodeScanHelpListener,
        verificationSession: VerificationSession,
    ): BarcodeScanHelpScope

    abstract class Module {
        fun provideBarcodeScanParameters(cachedParameters: ParameterProvider): BarcodeScanParameters {
            return BarcodeScanParameters.create(cachedParameters)
        }

        fun provideHelpScreenParameters(cachedParameters: ParameterProvider): HelpScreenParameters {
            return HelpScreenParameters.create(cachedParameters)
        }

        /**
         * The initial status text comes from the error string and the on-capture text comes from
         * the success string. The secondary indication text is left empty.
         */
        fun provideCameraControlViewModel(context: Context): BarcodeCameraConfiguration {
            return BarcodeCameraConfiguration(
                autoScanStatusTextInitial = StringResolver.getDynamicString(
                    context,
                    null,
                    R.string.barcode_scan_usnap_camera_control_error_text
                ),
                autoScanStatusTextOnCapture = StringResolver.getDynamicString(
                    context,
                    null,
                    R.string.barcode_scan_usnap_camera_control_success_text
                ),
                secondaryIndicationText = ""
            )
        }

        /**
         * attachToRoot is false, so the parent only supplies the context and layout params. The
         * cast throws ClassCastException if the layout root is some other view class.
         */
        fun inflateBarcodeScanView(parentViewGroup: ViewGroup): IdentityVerificationBarcodeScanView {
            return LayoutInflater.from(parentViewGroup.context)
                .inflate(
                    R.layout.ub__flow_barcode_view, parentViewGroup, false
                ) as IdentityVerificationBarcodeScanView
        }

        /**
         * There is no parent, so the XML root's layout params are not resolved against any
         * container here. The result is cast to USnapCameraPreviewBarcode but returned as the
         * wider USnapCameraPreviewPanel type.
         */
        fun inflateCameraPreview(
            context: Context,
        ): USnapCameraPreviewPanel {
            return LayoutInflater.from(context).inflate(
                R.layout.ub__barcode_camera_preview_v2, null, false
            ) as USnapCameraPreviewBarcode
        }

        fun inflateCameraControlView(
            context: Context,
        ): USnapCameraControlViewBarcode {
            return LayoutInflater.from(context).inflate(
                R.layout.ub__barcode_camera_control_view, null, false
            ) as USnapCameraControlViewBarcode
        }

        /**
         * Open and always absent here, so a subclass can override it to supply a permission view.
         */
        open fun absentPermissionContentView(): Optional<USnapCameraPermissionContentView> {
            return Optional.absent<USnapCameraPermissionContentView>()
        }

        /**
         * Both the width and the height come from cached parameter values. For example, cached
         * values 1280 and 720 give Size(1280, 720), and that one Size is passed in both size slots
         * below.
         */
        fun provideUSnapConfig(barcodeScanParameters: BarcodeScanParameters): USnapConfig {
            val width: Int = barcodeScanParameters.previewWidth().cachedValue.toInt()
            val height: Int = barcodeScanParameters.previewHeight().cachedValue.toInt()
            val size: Size = Size(width, height)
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
         * The arguments go in this order: title, an empty second field, retake label, next label,
         * and back-page title. Each string is resolved with a null second argument.
         */
        fun provideUSnapStep(context: Context): USnapStep {
            return USnapStep.create(
                StringResolver.getDynamicString(
                    context, null,
                    R.string.identity_verification_valvono_document_artwork_back_id_title
                ),
                "",
                StringResolver.getDynamicString(
                    context, null,
                    R.string.identity_verification_usnap_camera_retake
                ),
                StringResolver.getDynamicString(
                    context, null,
                    R.string.identity_verification_usnap_camera_next
                ),
                StringResolver.getDynamicString(
                    context, null,
                    R.string.identity_verification_usnap_camera_title_back_page
                )
            )
        }

        /**
         * The scanner is a parameter, so it is built even when ML Kit scanning is off. If
         * mlKitScanEnabled is true, the scanner is wrapped; otherwise FrameProcessorFactory gets
         * the context and 2048.
         */
        fun provideFrameProcessor(
            context: Context,
            barcodeScanner: MlScanner<Bitmap>,
            parameters: BarcodeScanParameters,
        ): FrameProcessor {
            return if (parameters.mlKitScanEnabled().cachedValue) {
                MLKitFrameProcessor(barcodeScanner)
            } else FrameProcessorFactory.create(
                context, 2048
            )
        }

        /**
         * FORMAT_PDF417 is the only format named; it passes through r_2.a before being wrapped in
         * ScanFormats.
         */
        fun provideScanFormats(): ScanFormats {
            return ScanFormats(r_2.a(BarcodeFormat.FORMAT_PDF417))
        }

        /**
         * The scanner is created for Bitmap input, so the frames it gets must be Bitmaps.
         */
        fun provideBarcodeScanner(
            mlFeatureProvider: ScannerModules,
            config: ScanFormats
        ): MlScanner<Bitmap> {
            return mlFeatureProvider.barcodeScan.create(
                Bitmap::class.java, config
            )
        }

        /**
         * Only the timeout comes from BarcodeScanConfig, and the second argument is fixed at true.
         */
        fun provideScanConfig(config: BarcodeScanConfig): ScanProcessorConfig {
            return ScanProcessorConfig(config.scanTimeout, true)
        }

        /**
         * The processor combines the frame processor chosen above, the camera presenter and the
         * timeout config.
         */
        fun provideBarcodeScanProcessor(
            frameProcessor: FrameProcessor,
            presenter: BarcodeCameraPresenter,
            config: ScanProcessorConfig
        ): BarcodeScanProcessor {
            return BarcodeScanProcessor(frameProcessor, presenter, config)
        }

        /**
         * A new ValvoNoFeedback is created from the context each time this provider runs.
         */
        fun provideFeedback(context: Context): ValvoNoFeedback {
            return ValvoNoFeedback(context)
        }
    }
}
