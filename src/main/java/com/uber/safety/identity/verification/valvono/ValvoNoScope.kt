/*
 * Declares the factories that build ValvoNo's router and the child scopes for the native camera,
 * the USnap camera and USnap flow v2, which ValvoNoRouter uses to attach camera steps. Factory
 * assembles a chain of providers. Cached parameters produce FeatureFlags and DocumentParameters.
 * The flags choose a document quality processor, and the parameters become DocumentThresholds.
 * Together with OverlayParameters, these feed a DocumentClassifier exposed as a
 * CameraReadinessSource. createOverlayPlugin closes over that classifier, and
 * createConfigurationProvider closes over the ValvoNoContext. Their function types match the
 * overlayPluginProvider and uSnapConfigurationProvider parameters of ValvoNoRouter.
 */
package com.uber.safety.identity.verification.valvono

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.core.ai_2
import app.camera3.CameraConfiguration
import app.camera3.GalleryPickerConfiguration
import app.camera3.PermissionScreenConfiguration
import app.camera3.SnapConfiguration
import app.camera3.SnapSource
import app.camerastate.CameraReadinessSource
import app.flavor.AppInfo
import app.parameters2.ParameterProvider
import com.google.common.base.Optional
import com.uber.ml.vision.documentimagequality.DocumentImageQualityModel
import com.uber.ml.vision.documentimagequality.DocumentImageQualityProcessor
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.safety.identity.verification.valvono.model.ValvoNoContext
import com.uber.safety.identity.verification.valvono.native_camera.CameraCallbacks
import com.uber.safety.identity.verification.valvono.native_camera.NativeCameraScope
import com.uber.usnap.camera.CameraOverlayPlugin
import com.uber.usnap.camera.USnapCameraListener
import com.uber.usnap.camera.USnapCameraScope
import com.uber.usnap.overlays.OverlayListener
import com.uber.usnap.overlays.OverlayParameters
import com.uber.usnap.overlays.OverlayPills
import com.uber.usnap.overlays.OverlayPlugin
import com.uber.usnap.overlays.OverlayViewModel
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.network.fileUploader.FileUploader
import com.zalrilix.usnap.model.USnapConfig
import com.zalrilix.usnap.model.USnapFlowV2Config
import com.zalrilix.usnap.model.USnapStep
import com.zalrilix.usnap.panel.USnapCameraControlView
import com.zalrilix.usnap.panel.USnapCameraPreviewPanel
import com.zalrilix.usnap.usnapflow_v2.USnapFlowV2Interactor
import com.zalrilix.usnap.usnapflow_v2.USnapFlowV2Scope
import api.ClassifierInputs
import api.DocumentClassifier
import api.DocumentThresholds
import imageframe.USnapImageFrameProcessor
import identity.featureflags.FeatureFlags
import com.zalrilix.presidio.freight.R
import scan.modules.ScannerModules
import trusted.identity.DocumentParameters
import motif.Scope

/**
 * Motif scope for ValvoNo: the abstract methods build child scopes, and the Factory methods supply
 * this scope's dependencies.
 */
@Scope
interface ValvoNoScope : OverlayPlugin.Parent {

    fun buildRouter(): ViewRouter<*, *>

    /**
     * Called from the router's NativeCamera branch with the ViewGroup handed to the
     * pushTransaction block and the router's screen stack.
     */
    fun buildNativeCameraScope(
        parentViewGroup: ViewGroup,
        parentScreenStack: ScreenStack,
        cameraCallbacks: CameraCallbacks
    ): NativeCameraScope

    /**
     * The router passes "usnapv2_valvono" as tag, the same string it uses for the screen entry,
     * along with a plugin and configuration freshly made by the providers below.
     */
    fun buildUSnapCameraScope(
        parentViewGroup: ViewGroup,
        tag: String,
        plugin: CameraOverlayPlugin,
        listener: USnapCameraListener,
        uSnapConfiguration: SnapConfiguration
    ): USnapCameraScope

    /**
     * Called from the router's USnapCamera branch with the router's own view as parentViewGroup
     * rather than the block's ViewGroup.
     */
    fun buildUSnapFlowV2Scope(
        parentViewGroup: ViewGroup,
        parentScreenStack: ScreenStack,
        uSnapConfig: USnapConfig,
        uSnapStep: USnapStep,
        uSnapFlowV2Listener: USnapFlowV2Interactor.USnapFlowV2Listener,
        optionalUSnapImageFrameProcessor: Optional<USnapImageFrameProcessor>,
        optionalCameraPreviewV2MaskView: Optional<USnapCameraPreviewPanel>,
        uSnapCameraControlView: USnapCameraControlView,
        uSnapFlowV2Config: USnapFlowV2Config
    ): USnapFlowV2Scope

    abstract class Factory {

        /**
         * attachToRoot is false, so the view comes back unattached for the caller to add; the cast
         * throws if the layout's root is not a ValvoNoView.
         */
        fun inflateValvoNoView(parentViewGroup: ViewGroup): ValvoNoView {
            return LayoutInflater.from(parentViewGroup.context)
                .inflate(R.layout.valvono_view, parentViewGroup, false) as ValvoNoView
        }

        /**
         * The valvoNoMigrateFlag of the resulting FeatureFlags decides which processor
         * createDocumentQualityProcessor returns.
         */
        fun provideValvoNoParameters(cachedParameters: ParameterProvider) = FeatureFlags.create5(cachedParameters)

        fun createDocumentQualityProcessor(
            parentViewGroup: ViewGroup,
            presidioAnalytics: AnalyticsTracker,
            cachedParameters: ParameterProvider,
            fileUploader: FileUploader,
            presidioBuildConfig: AppInfo,
            valvoNoParameters: FeatureFlags,
            mlFeatureProvider: ScannerModules
        ): DocumentImageQualityProcessor<ai_2> {

            // The flag's cachedValue is read only when the processor is created, so a later change
            // to the flag does not switch an already built processor. Both branches yield a
            // DocumentImageQualityProcessor<ai_2>.
            return if (valvoNoParameters.valvoNoMigrateFlag.cachedValue) {
                // This path needs only mlFeatureProvider, and the other arguments go unused. The
                // else path needs the context, analytics, parameters, uploader and app info
                // instead.
                mlFeatureProvider.documentQuality.create(ai_2::class.java)
            } else {
                DocumentImageQualityModel.create(parentViewGroup.context, presidioAnalytics, cachedParameters, fileUploader, presidioBuildConfig)
            }
        }

        /**
         * The same DocumentParameters feeds createThresholds and is also requested by
         * createOverlayPlugin.
         */
        fun provideCameraParameters(cachedParameters: ParameterProvider): DocumentParameters {
            return DocumentParameters.create(cachedParameters)
        }

        fun createThresholds(parameters: DocumentParameters): DocumentThresholds {
            return DocumentThresholds(
                idConfidenceThreshold = parameters.idConfidenceThreshold().cachedValue.toDouble().toFloat(),
                blurThreshold = parameters.blurThreshold().cachedValue.toDouble().toFloat(),
                glareThreshold = parameters.glareThreshold().cachedValue.toDouble().toFloat(),
                proximityThreshold = parameters.proximityThreshold().cachedValue.toDouble().toFloat(),
                truncationThreshold = parameters.truncationThreshold().cachedValue.toDouble().toFloat(),
                0.0f,
                blurWeight = parameters.blurWeight().cachedValue.toDouble(),
                glareWeight = parameters.glareWeight().cachedValue.toDouble(),
                idConfidenceWeight = parameters.idConfidenceWeight().cachedValue.toDouble()
            )
        }

        fun createClassifier(
            processor: DocumentImageQualityProcessor<ai_2>,
            thresholds: DocumentThresholds,
            parameters: OverlayParameters
        ): CameraReadinessSource {
            // Binds the chosen processor to the thresholds and overlay parameters. The result is
            // exposed only as a CameraReadinessSource, which createOverlayPlugin then receives.
            return DocumentClassifier(processor, ClassifierInputs(thresholds, parameters))
        }

        fun createOverlayPlugin(
            scope: ValvoNoScope,
            parameters: DocumentParameters,
            overlayListener: OverlayListener,
            classification: CameraReadinessSource
        ): Function2<OverlayViewModel, OverlayPills.PillProvider, CameraOverlayPlugin> {
            // The scope, the overlay listener and the classifier are captured once and shared by
            // every plugin, while each call supplies its own view model and pill provider and
            // creates a new plugin.
            return { model, pillProvider ->
                OverlayPlugin.create(scope, overlayListener, model, classification, pillProvider)
            }
        }

        /**
         * The category comes from valvoNoSource.identifier, and the uuid comes from trackingId,
         * falling back to an empty string when trackingId is null. Each call builds a new
         * SnapConfiguration.
         */
        fun createConfigurationProvider(
            valvoNoContext: ValvoNoContext
        ): Function3<CameraConfiguration, PermissionScreenConfiguration, GalleryPickerConfiguration, SnapConfiguration> {
            // The snap source depends only on the valvoNoContext held by this scope; just the
            // three screen configurations vary between steps.
            return { cameraConfig, permissionConfig, galleryPickerConfig ->
                SnapConfiguration(
                    source = SnapSource(
                        category = valvoNoContext.valvoNoSource.identifier,
                        uuid = valvoNoContext.valvoNoSource.trackingId ?: ""
                    ),
                    cameraConfiguration = cameraConfig,
                    permissionScreenConfiguration = permissionConfig,
                    galleryPickerConfiguration = galleryPickerConfig
                )
            }
        }

        /**
         * Used by createClassifier, which pairs these parameters with the thresholds in
         * ClassifierInputs.
         */
        fun provideOverlayParameters(cachedParameters: ParameterProvider): OverlayParameters {
            return OverlayParameters.create(cachedParameters)
        }
    }
}
