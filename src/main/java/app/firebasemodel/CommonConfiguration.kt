/*
 * Holds the run settings for the model pipeline: which preprocess converter to use, a minimum
 * process time in seconds, and flags for downloader threading, the model downloader and analytics.
 * The constructor defaults apply only when an instance is built directly. fromCachedParameters
 * instead wraps the provider in ModelConfigParameters and copies each parameter's cached value
 * into the matching field.
 */
package app.firebasemodel

import app.parameters2.ParameterProvider

data class CommonConfiguration(
    val useNativePreprocessConverter: Boolean = true,
    val minimumProcessTimeSeconds: Double = 0.0,
    val enableModelDownloaderIoOnWorkerThread: Boolean = false,
    val disableFirebaseModelDownloader: Boolean = false,
    val disableAnalytics: Boolean = false
) {

    companion object {

        /**
         * Returns Common Configuration parameters cached by a parameter provider.
         *
         * @param cachedParameters The [ParameterProvider] instance representing the collection
         *  of cached targeting parameters
         * @return Common Configuration parameters
         */
        fun fromCachedParameters(cachedParameters: ParameterProvider): CommonConfiguration {
            // Each property read on this object calls create again on the provider, so every field
            // below makes its own lookup.
            val modelConfigParameters = ModelConfigParameters.fromCachedParameters(cachedParameters)
            // The values are copied once into immutable fields, so a new instance is needed to
            // reflect other provider values.
            return CommonConfiguration(
                useNativePreprocessConverter = modelConfigParameters.useNativeConverter.cachedValue,
                minimumProcessTimeSeconds = modelConfigParameters.minimumProcessTime.cachedValue,
                enableModelDownloaderIoOnWorkerThread = modelConfigParameters.modelDownloaderIoOnWorkerThread.cachedValue,
                disableFirebaseModelDownloader = modelConfigParameters.disableFirebase.cachedValue,
                disableAnalytics = modelConfigParameters.disableAnalytics.cachedValue
            )
        }
    }
}
