/*
 * Exposes five model pipeline settings as parameters looked up in the given provider, all under
 * the same namespace string. No parameter object is stored. Each getter calls create on every
 * access, so reading one property twice makes two create calls.
 */
package app.firebasemodel

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter

/**
 * Parameter provider to cache parameters for Ml Models
 */
internal class ModelConfigParameterImpl(
    private val cachedParameters: ParameterProvider
) : ModelConfigParameters {

    override val modelDownloaderIoOnWorkerThread: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "uberai_mobile",
            "ml_model_downloader_io_on_worker_thread"
        )

    /**
     * This is the only parameter given an explicit default, 0.0. With 0.0, TimedModelPipeline
     * computes a timeoutMillis of 0 and skips its timer.
     */
    override val minimumProcessTime: DoubleParameter
        get() = DoubleParameter.create(
            cachedParameters,
            "uberai_mobile",
            "ml_processor_minimum_process_time",
            0.0
        )

    /**
     * Like the other boolean parameters here, this passes no default argument to create.
     */
    override val useNativeConverter: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "uberai_mobile",
            "ml_preprocessor_use_native_converter"
        )

    override val disableFirebase: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "uberai_mobile",
            "ml_model_provider_disable_firebase"
        )

    override val disableAnalytics: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "uberai_mobile",
            "ml_disable_analytics"
        )
}
