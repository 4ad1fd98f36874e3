package app.networking.params

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter

/** The DLC data source and round-trip-time sampling parameters (DlcAndRttParameters). */
interface DlcAndRttParameterSet {
    val isDlcDataSourceEnabled: BoolParameter
    val rttSampleWindowSize: LongParameter
    val rttSlowThresholdMs: LongParameter
    val rttConfidenceSampleSize: LongParameter
}
