/*
 * Builds a document image quality processor. Its model reads square frames, and its result handler
 * turns four model outputs into blur and glare scores plus a detected ID rect. The FACTORY
 * companion reads a DocumentImageQualityConfig from the parameters and turns it into a
 * VisionConfiguration. It then warms up one InstrumentationStore and hands that same store to the
 * scoped binder, the instrumentation logger, the image processor and the model's own deps. The
 * model adds only the result handler; VisionModelBase receives the model store, configuration,
 * image processor and deps.
 */
package com.uber.ml.vision.documentimagequality

import android.content.Context
import android.util.Size
import androidx.camera.core.ai_2
import app.flavor.AppInfo
import com.uber.ml.vision.common.RemoteModel
import com.uber.ml.vision.common.VisionConfiguration
import com.uber.ml.vision.common.VisionModelBase
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.network.fileUploader.FileUploader
import java.io.File
import app.metrics.frame.InstrumentationDeps
import app.metrics.frame.InstrumentationStore
import ml.model.ModelStore
import ml.model.ProcessUseCase
import ml.model.SaveUseCase
import app.parameters2.ParameterProvider
import vision.preprocess.FrameMetadata
import scan.type.ScanType
import app.firebasemodel.CommonConfiguration
import app.firebasemodel.TFInput
import app.firebasemodel.TensorDataType
import app.firebasemodel.TfliteOutput

/**
 * parameters may be null; the result handler then uses a glare side reduction of 0.8.
 */
internal class DocumentImageQualityModel<ImageType>(
    modelProvider: ModelStore<File>,
    configuration: VisionConfiguration,
    imageProcessor: ProcessUseCase<ImageType, TFInput<FrameMetadata>>,
    private val instrumentationDeps: InstrumentationDeps,
    private val parameters: DocumentImageQualityConfig?
) : VisionModelBase<ImageType, DocumentImageQualityResults>(
    modelProvider = modelProvider,
    configuration = configuration,
    imageProcessor = imageProcessor,
    instrumentationDeps = instrumentationDeps
), DocumentImageQualityProcessor<ImageType> {

    /**
     * The post-processor gets the store held in instrumentationDeps, so its timings go to the same
     * InstrumentationStore as the rest of the pipeline. rectScale is glareIdSideReduction, or 0.8
     * when parameters or the value is null. With 0.8, a 0.5-wide ID rect is searched for glare
     * over a 0.4-wide box around its center.
     */
    override fun createResultHandler( ): SaveUseCase<TfliteOutput<FrameMetadata>, DocumentImageQualityResults> =
        DocumentImageQualityPostProcessor(
            configuration,
            instrumentationDeps.instrumentationStore,
            parameters?.glareIdSideReduction?.cachedValue?.toFloat() ?: 0.8f
        )

    /**
     * Builds a document image quality processor together with its configuration and instrumentation.
     */
    companion object FACTORY {
        fun create(
            context: Context,
            presidioAnalytics: AnalyticsTracker,
            parameters: ParameterProvider,
            fileUploader: FileUploader,
            presidioBuildConfig: AppInfo
        ): DocumentImageQualityProcessor<ai_2> {
            // The config is read first because buildConfiguration and the model's result handler
            // both depend on it.
            val config = DocumentImageQualityConfig.FACTORY.create(parameters)
            val configuration = buildConfiguration(parameters, config)
            // One warmed-up store is created per create call and shared by every component built
            // below.
            val instrumentationStore = InstrumentationStore.FACTORY.warmUp()
            // The binder is given the same store and configuration as the model, tagged with
            // ScanType.DocumentImageQuality.
            val scopedDataLoggingStorage = VisionModelBase.FACTORY.createScopedBinder(
                context = context,
                instrumentationStore = instrumentationStore,
                config = configuration,
                buildConfig = presidioBuildConfig,
                fileUploader = fileUploader,
                presidioAnalytics = presidioAnalytics,
                scanType = ScanType.DocumentImageQuality)
            val instrumentationDeps = InstrumentationDeps(
                instrumentationStore = instrumentationStore,
                logger = VisionModelBase.FACTORY.createInstrumentationLogger(
                    instrumentationStore, configuration, presidioAnalytics),
                scopedBinder = scopedDataLoggingStorage
            )
            return DocumentImageQualityModel<ai_2>(
                modelProvider = VisionModelBase.FACTORY.createModelStore(
                    context, presidioAnalytics, configuration),
                configuration = configuration,
                imageProcessor = VisionModelBase.FACTORY.createImageProcessor(
                    configuration, instrumentationStore
                ),
                instrumentationDeps = instrumentationDeps,
                parameters = config
            )
        }

        // Input size is square, so an inputDimension of 224 gives Size(224, 224). uploadEndpoint
        // and uploadThresholdTime are unwrapped with !!, so a null cached value makes create throw
        // a NullPointerException. Input/output tracking is switched on only when uploadCount is
        // above zero, so a count of 0 leaves it off.
        private fun buildConfiguration(
            params: ParameterProvider,
            config: DocumentImageQualityConfig
        ) = VisionConfiguration(
            numOfThreads = config.numThreads.cachedValue.toInt(),
            modelInputSize = Size(
                config.inputDimension.cachedValue.toInt(),
                config.inputDimension.cachedValue.toInt()
            ),
            dataType = config.inputType.cachedValue.let { TensorDataType.fromString(it) },
            remoteModel = RemoteModel.FirebaseRemoteModel(config.modelName.cachedValue),
            isMaModelEnabled = false,
            uploadEndpoint = config.uploadEndpoint.cachedValue!!,
            shouldTrackModelInputOutput = config.uploadCount.cachedValue > 0,
            uploadCount = config.uploadCount.cachedValue.toInt(),
            uploadThresholdTime = config.uploadThresholdTime.cachedValue!!,
            commonConfiguration = CommonConfiguration.create(params)
        )
    }
}
