package app.firebasemodel

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter

/**
 * Parameter provider to cache parameters for Ml Models
 */

interface ModelConfigParameters {

    /**
     * Returns whether the model downloader IO should run on a worker thread
     */
    val modelDownloaderIoOnWorkerThread: BoolParameter

    /**
     * Returns the model processor pipeline minimum process time
     */
    val minimumProcessTime: DoubleParameter

    /**
     * Returns whether the preprocessor should use the native converter
     */
    val useNativeConverter: BoolParameter

    /**
     * Returns whether the model provider should disable Firebase
     */
    val disableFirebase: BoolParameter

    /**
     * Returns whether the model should disable analytics
     */
    val disableAnalytics: BoolParameter

    /**
     * CommonConfiguration.fromCachedParameters uses this to read every parameter declared above.
     */
    companion object {

        /**
         * Returns all targeting parameters cached by a parameter provider.
         *
         * @param cachedParameters The [ParameterProvider] instance representing the collection
         *  of cached targeting parameters
         * @return All targeting parameters
         */
        fun fromCachedParameters(cachedParameters: ParameterProvider): ModelConfigParameters {
            // Callers never reference the internal implementation class.
            return ModelConfigParameterImpl(cachedParameters)
        }
    }
}
