package features.model

import com.uber.parameters.models.BoolParameter
import com.uber.platform.analytics.libraries.common.ml.MLFeaturePreloadingErrorCustomEnum
import com.uber.platform.analytics.libraries.common.ml.MLFeaturePreloadingErrorEvent
import com.uber.platform.analytics.libraries.common.ml.MLFeaturePreloadingPayload
import com.uber.platform.analytics.libraries.common.ml.MLFeaturePreloadingStartedCustomEnum
import com.uber.platform.analytics.libraries.common.ml.MLFeaturePreloadingStartedEvent
import com.uber.platform.analytics.libraries.common.ml.MLFeaturePreloadingSuccessCustomEnum
import com.uber.platform.analytics.libraries.common.ml.MLFeaturePreloadingSuccessEvent
import com.uber.rib.core.RibCoroutineWorker
import com.uber.rib.core.RibDispatchers
import com.zalrilix.analytics.core.AnalyticsTracker
import app.parameters3.TypedParameterSource
import io.reactivex.Completable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import scan.type.ScanType
import scan.modules.ScannerModules

/**
 * Implementation of a [RibCoroutineWorker] which preloads all supported
 * [ScannerModules] ML models in the background.
 *
 * @param mlFeatureProvider provides the [ScannerModules] whose models are loaded
 * @param mlFeatureModelParameters provides the model parameter controls
 * @param dynamicParameters model parameters control check
 * @param presidioAnalytics tracker for the preloading events
 * @param dispatcher dispatcher the preloading runs on
 */
internal class MLFeatureModelPreloader(
    mlFeatureProvider: () -> ScannerModules,
    mlFeatureModelParameters: () -> MLFeatureModelParameters,
    dynamicParameters: () -> TypedParameterSource,
    presidioAnalytics: () -> AnalyticsTracker,
    private val dispatcher: CoroutineDispatcher = RibDispatchers.Default
) : RibCoroutineWorker {

    /**
     * Lazy, so constructing the preloader resolves nothing. Each dependency is fetched once, on
     * first use inside onStart(), then reused.
     */
    private val provider: ScannerModules by lazy(mlFeatureProvider)
    private val modelParameters: MLFeatureModelParameters by lazy(mlFeatureModelParameters)
    private val dynamicParameters by lazy(dynamicParameters)
    private val presidioAnalytics by lazy(presidioAnalytics)
    /**
     * Built once. It holds the BoolParameter objects, not their values; the flags are read per
     * run. List order sets only launch order, since each model gets its own coroutine.
     */
    private val featureModels by lazy {
        listOf(
            MLFeatureModel(
                type = ScanType.CardScan,
                isEnabled = this@MLFeatureModelPreloader.modelParameters.cardScanParameter,
                enable = { this@MLFeatureModelPreloader.provider.cardScan.warmUp() }
            ),
            MLFeatureModel(
                type = ScanType.DocumentImageQuality,
                isEnabled = this@MLFeatureModelPreloader.modelParameters.documentQualityParameter,
                enable = { this@MLFeatureModelPreloader.provider.documentQuality.prepare() }
            ),
            MLFeatureModel(
                type = ScanType.FaceImageQuality,
                isEnabled = this@MLFeatureModelPreloader.modelParameters.faceQualityParameter,
                enable = { this@MLFeatureModelPreloader.provider.faceQuality.checkAvailability() }
            ),
            MLFeatureModel(
                type = ScanType.BarcodeScan,
                isEnabled = this@MLFeatureModelPreloader.modelParameters.barcodeParameter,
                enable = { this@MLFeatureModelPreloader.provider.barcodeScan.load() }
            )
        )
    }

    /**
     * Returns once all launches are issued, without waiting for loads. The loads are children of
     * scope and stop when it is cancelled.
     */
    override suspend fun onStart(scope: CoroutineScope) {
        featureModels.forEach { model ->
            scope.launch(dispatcher) {
                // Failures are caught inside each model's coroutine, so one failing load does not
                // cancel the others in the shared scope.
                try {
                    // awaitFirst takes the first emitted value. A false or null value skips the
                    // model with no event. A stream that completes empty throws, which is reported
                    // as a failure.
                    dynamicParameters
                        .observeBoolWithTimeout( // read the model's parameter from the dynamic flag source
                            model.isEnabled,
                            PARAMETER_WAIT_TIMEOUT_MILLIS
                        )
                        .awaitFirst()
                        .takeIf { it == true } // only continue if enabled in dynamic flag
                        ?.let {
                            // Started is tracked only after the flag reads true, so a disabled
                            // model emits no events at all.
                            presidioAnalytics.track(
                                MLFeaturePreloadingStartedEvent(
                                    eventUUID = MLFeaturePreloadingStartedCustomEnum.ID_45F27DF2_0B90,
                                    payload = MLFeaturePreloadingPayload(featureName = model.type.name)
                                )
                            )
                            // Suspends until loading completes. A load error is thrown here and
                            // becomes an error event, so success is never tracked for it.
                            model.enable()
                                .await() // wait for the model to finish loading
                            preloadModel(model)
                        }
                } catch (cancelled: CancellationException) {
                    // Rethrown so cancelling the scope ends the coroutine rather than being
                    // recorded as a preload failure.
                    throw cancelled
                } catch (throwable: Throwable) {
                    // Any other throwable, whether a flag read or a load, yields exactly one error
                    // event for this model.
                    reportPreloadFailure(model, throwable)
                }
            }
        }
    }

    /**
     * Model has finished loading - track success
     * @param model represents the ml model configuration container
     */
    private fun preloadModel(model: MLFeatureModel) {
        // The featureName is the same as in the started and error events, so the events can be
        // matched per model.
        presidioAnalytics.track(
            MLFeaturePreloadingSuccessEvent(
                eventUUID = MLFeaturePreloadingSuccessCustomEnum.ID_C55E1C5A_CF4E,
                payload = MLFeaturePreloadingPayload(
                    featureName = model.type.name
                )
            )
        )
    }

    /**
     * Error while loading the model - track error
     * @param model represents the ml model configuration container
     * @param throwable represents the reason for the failure
     */
    private fun reportPreloadFailure(model: MLFeatureModel, throwable: Throwable) {
        // errorMessage is throwable.message, which may be null.
        presidioAnalytics.track(
            MLFeaturePreloadingErrorEvent(
                eventUUID = MLFeaturePreloadingErrorCustomEnum.ID_3C97F05E_5E7C,
                payload = MLFeaturePreloadingPayload(
                    featureName = model.type.name,
                    errorMessage = throwable.message
                )
            )
        )
    }

    /**
     * Internal representation of a feature
     *
     * @param type associated with the feature for reference
     * @param isEnabled determines feature state
     * @param enable used to load the feature
     */
    private data class MLFeatureModel(
        val type: ScanType,
        val isEnabled: BoolParameter,
        val enable: () -> Completable
    )

    /**
     * 120_000 ms is two minutes per model's flag read.
     */
    companion object {
        // Upper bound for waiting on a model's dynamic parameter value
        private const val PARAMETER_WAIT_TIMEOUT_MILLIS = 120_000L
    }
}
