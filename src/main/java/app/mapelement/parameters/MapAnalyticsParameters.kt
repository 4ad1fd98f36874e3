/*
 * Declares the two boolean flags that control map element lifecycle logging and builds an
 * implementation backed by a ParameterProvider.
 */
package app.mapelement.parameters

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface MapAnalyticsParameters {
    fun mmdfMetricsMarkerLifecycleOptions(): BoolParameter
    fun standardMarkerLifecycleEvents(): BoolParameter

    companion object {
        /**
         * Lets Java callers call create directly on the interface.
         */
        @JvmStatic
        fun create(cachedParameters: ParameterProvider): MapAnalyticsParameters {
            return MapAnalyticsParametersImpl(cachedParameters)
        }
    }
}
