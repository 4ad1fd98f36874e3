/*
 * Exposes data-source and round-trip-time settings as typed parameters read through the injected
 * ParameterProvider. All of them share one namespace string, and each setting has its own key.
 */
package app.networking.params

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter

class DlcAndRttParameters(private val factory: ParameterProvider) : DlcAndRttParameterSet {
    /**
     * Each getter has no backing field, so every read calls create again rather than reusing an
     * earlier result.
     */
    override val isDlcDataSourceEnabled: BoolParameter
        get() = BoolParameter.create(factory, "networking_platform_mobile", "enable_dlc_data_source")
    override val rttSampleWindowSize: LongParameter
        get() = LongParameter.create(factory, "networking_platform_mobile", "cronet_rtt_sample_window_size", 5L)
    override val rttSlowThresholdMs: LongParameter
        get() = LongParameter.create(factory, "networking_platform_mobile", "cronet_rtt_slow_threshold_ms", 90L)
    override val rttConfidenceSampleSize: LongParameter
        get() = LongParameter.create(factory, "networking_platform_mobile", "cronet_rtt_confidence_sample_size", 3L)
}
