/*
 * Runs images through a TensorFlow Lite model using a pipeline with three stages: the supplied
 * preprocessor, a lazily built interpreter, and a result handler that each subclass provides. Both
 * the interpreter and the pipeline are created on first use, so the configuration values they read
 * are taken at that moment rather than at construction. analyze sends every image through the same
 * pipeline, and checkAvailability only asks the model store whether the model is ready. attach
 * must come before analytics are wanted; it binds instrumentation and optional data logging to a
 * feature scope. The companion helpers build the model store, preprocessor, upload logger and
 * summary instrumentation that subclasses pass in.
 */
package com.uber.ml.vision.common

import android.content.Context
import androidx.camera.core.ImageProxy
import app.firebasemodel.FirebaseModelSource
import app.firebasemodel.TFInput
import app.firebasemodel.TfliteOutput
import app.firebasemodel.TfliteRunner
import app.firebasemodel.TimedModelPipeline
import app.flavor.AppInfo
import app.metrics.frame.Data
import app.metrics.frame.Feature2
import app.metrics.frame.FeatureLogger
import app.metrics.frame.InstrumentationDeps
import app.metrics.frame.InstrumentationStore
import app.metrics.frame.ScopedBinder
import app.metrics.frame.SummaryAnalyticsLogger
import app.vision.LoggingStore
import app.vision.ModelAgeChecker
import app.vision.MlVisionError
import app.vision.VisionDataUploader
import app.vision.VisionLogFeature
import com.uber.autodispose.ScopeProvider
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.network.fileUploader.FileUploader
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Executors
import json.JsonConverter
import ml.model.ModelStore
import ml.model.ProcessUseCase
import ml.model.SaveUseCase
import logging.Logger
import org.tensorflow.lite.Interpreter
import scan.type.ScanType
import vision.preprocess.FrameMetadata
import vision.preprocess.ImagePreprocessor

/**
 * Google Firebase/tflite base class
 */
abstract class VisionModelBase<ImageType, OutputResults>(
    private val modelProvider: ModelStore<File>,
    configurationInternal: VisionConfiguration,
    private val imageProcessor: ProcessUseCase<ImageType, TFInput<FrameMetadata>>,
    private val instrumentationDeps: InstrumentationDeps
) : ImageAnalyzer<ImageType, OutputResults> {

    /**
     * Starts as the constructor's configuration; the private setter means only this class can
     * replace it.
     */
    var configuration: VisionConfiguration = configurationInternal
        private set

    /**
     * Built on the first pipeline run, using the thread count from the configuration at that time;
     * XNNPACK is turned off.
     */
    private val interpreter: TfliteRunner<FrameMetadata> by lazy {
        val options = Interpreter.Options()
            .setNumThreads(configuration.numThreads)
            .setUseXNNPACK(false)
        TfliteRunner(modelProvider, options, instrumentationDeps.instrumentation)
    }

    /**
     * Lazy so that the abstract createResultHandler is not called while the subclass is still
     * being constructed. Each instance gets its own one-thread scheduler, so stages are scheduled
     * on that single thread.
     */
    val pipeline by lazy {
        TimedModelPipeline(
            Schedulers.from(Executors.newFixedThreadPool(1)),
            imageProcessor,
            interpreter,
            createResultHandler(),
            configuration.common
        )
    }

    override fun checkAvailability(): Single<Boolean> {
        return modelProvider.isAvailable()
    }

    /**
     * The first call builds the pipeline, and with it the interpreter and the result handler.
     */
    override fun analyze(image: ImageType): Single<OutputResults> {
        return pipeline.process(image)
    }

    override fun attach(
        feature: Feature2,
        scopeProvider: ScopeProvider
    ) {
        // Throws IllegalStateException when instrumentationLogging is null, even if analytics are
        // disabled; the binding itself is skipped when disableAnalytics is set.
        checkNotNull(instrumentationDeps.instrumentationLogging).let {
            if (!configuration.common.disableAnalytics) {
                it.bindScope(feature, scopeProvider)
            }
        }

        // Data logging is optional; when it is null nothing is bound.
        instrumentationDeps.dataLogging?.bindScope(feature, scopeProvider)
    }

    /**
     * Called once, when the pipeline is first accessed; it converts raw interpreter output into
     * the subclass's result type.
     */
    abstract fun createResultHandler(): SaveUseCase<TfliteOutput<FrameMetadata>, OutputResults>

    // Helpers for building the dependencies of VisionModelBase implementations
    companion object {
        // The Firebase source is keyed by the remote model name; the two common flags control
        // where downloader IO runs and whether the downloader is used.
        fun createModelProvider(
            context: Context,
            presidioAnalytics: AnalyticsTracker,
            configuration: VisionConfiguration
        ): ModelStore<File> =
            FirebaseModelSource(
                context,
                presidioAnalytics,
                configuration.remoteModel.name,
                configuration.common.enableModelDownloaderIoOnWorkerThread,
                configuration.common.disableFirebaseModelDownloader
            )

        fun createImageProcessor(
            configuration: VisionConfiguration,
            instrumentation: InstrumentationStore?
        ): ProcessUseCase<ImageProxy, TFInput<FrameMetadata>> =
            ImagePreprocessor(configuration, instrumentation)

        // Returns null unless numUploadModelInputOutput is positive. For example, a count of 0
        // gives no logger, while a count of 5 gives a VisionLogFeature with k = 5.
        fun <T : Data> createLogger(
            context: Context,
            instrumentation: InstrumentationStore,
            configuration: VisionConfiguration,
            presidioBuildConfig: AppInfo,
            fileUploader: FileUploader,
            presidioAnalytics: AnalyticsTracker,
            mlFeature: ScanType
        ): ScopedBinder? {
            // Model input/output logging is only set up when uploads are configured
            val modelInputOutputLogger: ScopedBinder? =
                if (configuration.numUploadModelInputOutput > 0) {
                    val gson = JsonConverter()
                    // Every call builds a new ModelAgeChecker. Construction failures are logged
                    // and turned into null, so the log feature and the uploader that share this
                    // function must cope with a missing store.
                    val storeProvider = fun(): LoggingStore? {
                        return try {
                            ModelAgeChecker(
                                context,
                                configuration.remoteModel.name,
                                configuration.uploadModelInputOutputThresholdTime
                            )
                        } catch (simpleStoreException: Exception) {
                            Logger.forKey(MlVisionError.ML_VISION_LOGGING_SIMPLE_STORE_ERROR)
                                .error(
                                    simpleStoreException,
                                    "modelName=${configuration.remoteModel.name} logging store error"
                                )
                            null
                        }
                    }

                    // Records and uploads model input/output, serialized as JSON through
                    // JsonConverter, using upload settings drawn from the configuration, build
                    // info and scan type.
                    VisionLogFeature(
                        storeProvider = storeProvider,
                        instrumentation = instrumentation,
                        uploader = VisionDataUploader(
                            context,
                            storeProvider,
                            fileUploader,
                            VisionDataUploader.UploadSettings(
                                configuration = configuration,
                                buildType = presidioBuildConfig,
                                mlFeature = mlFeature
                            ),
                            presidioAnalytics
                        ),
                        k = configuration.numUploadModelInputOutput,
                        serialization = VisionLogFeature.Serialization(
                            serialize = { it: Data -> gson.toJson(it) },
                            type = VisionLogFeature.SerializationType.JSON
                        )
                    )
                } else {
                    null
                }

            return modelInputOutputLogger
        }

        // Wraps the store in a FeatureLogger whose summary analytics are tagged with the remote
        // model name.
        fun createInstrumentation(
            instrumentation: InstrumentationStore,
            configuration: VisionConfiguration,
            presidioAnalytics: AnalyticsTracker
        ): ScopedBinder =
            FeatureLogger(
                instrumentation = instrumentation,
                analyticsLogging = SummaryAnalyticsLogger(
                    configuration.remoteModel.name,
                    presidioAnalytics
                )
            )
    }
}
