/*
 * Declares the ad platform settings for view instrumentation, impression polling and tracking,
 * built through create.
 */
package app.ads

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter

interface AdsPlatformParameters {
  fun viewInstrumentationDisabled(): BoolParameter
  /**
   * The implementation's default is 500 ms.
   */
  fun adImpressionPollingIntervalMs(): LongParameter
  fun enableEatsAdTrackingOptimizations(): BoolParameter

  companion object {
    fun create(cachedParameters: ParameterProvider): AdsPlatformParameters = AdsPlatformParametersImpl(cachedParameters)
  }
}
