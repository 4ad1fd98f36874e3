/*
 * Builds an optional VisionLogFeature for one configuration and scan type, and returns null when
 * the configuration allows no model input/output uploads. One captureSignals lambda is handed to
 * both VisionLogFeature and its VisionDataConsumer. Each invocation of that lambda constructs a
 * new ModelAgeChecker, and a construction failure becomes a reported error and a null result.
 * Results are serialized to JSON with one Gson instance per created feature.
 */
package app.barcode.presidio

import android.content.Context
import app.flavor.AppInfo
import app.metrics.frame.InstrumentationStore
import app.metrics.frame.MetricsResult
import app.vision.CaptureSignals
import app.vision.ModelAgeChecker
import app.vision.MlVisionError
import app.vision.VisionDataConsumer
import app.vision.VisionLogFeature
import com.google.gson.Gson
import com.uber.ml.vision.common.VisionConfiguration
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.network.fileUploader.CacheSource
import logging.Logger
import scan.type.ScanType

/**
 * Look in [app.vision.VisionLogFeature]
 */
class ModelStoreFactory(
    private val context: Context,
    private val instrumentation: InstrumentationStore,
    private val presidioBuildConfig: AppInfo,
    private val fileUploader: CacheSource,
    private val presidioAnalytics: AnalyticsTracker
) {

    /**
     * The caller picks ResultsType, but it only constrains what reaches the serializer, because
     * gson.toJson serializes using the object's runtime class.
     */
    fun <ResultsType : MetricsResult>
        createModelManager(configuration: VisionConfiguration, mlFeature: ScanType): VisionLogFeature<ResultsType>? {
        // Without any uploads allowed, no logger is created
        return if (configuration.getMaxUploadModelInputOutput() <= 0) {
            null
        } else {
            val gson = Gson()
            // This is a lambda rather than a value, so ModelAgeChecker construction is deferred
            // until a consumer invokes it and is repeated on every invocation.
            val captureSignals: () -> CaptureSignals? = {
                try {
                    ModelAgeChecker(
                        context,
                        configuration.getRemoteModel().name,
                        configuration.getImageTimeThresholdMillis()
                    )
                } catch (e: Exception) {
                    Logger.forKey(MlVisionError.ML_VISION_LOGGING_SIMPLE_STORE_ERROR)
                        .reportError(
                            e, "modelName=${configuration.getRemoteModel().name}" +
                                " logging store error"
                        )
                    // Null means no CaptureSignals for this invocation; the exception is reported
                    // but not rethrown to the caller.
                    null
                }
            }
            // The upload limit is read again here and is always positive on this branch. For
            // example, a limit of 5 reaches this point, while 0 or -1 returned null above.
            VisionLogFeature(
                captureSignals,
                instrumentation,
                VisionDataConsumer(
                    context,
                    captureSignals,
                    fileUploader,
                    VisionDataConsumer.Config(
                        configuration,
                        presidioBuildConfig,
                        mlFeature
                    ),
                    presidioAnalytics
                ),
                configuration.getMaxUploadModelInputOutput(),
                VisionLogFeature.Serialization(
                    { metricsResult -> gson.toJson(metricsResult) },
                    VisionLogFeature.SerializationType.JSON
                )
            )
        }
    }
}
