/*
 * Reads the ad platform settings from the cached provider, in the same namespace that the debug
 * settings use, building a new parameter object on every call.
 */
package app.ads

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter

public class AdsPlatformParametersImpl(private val cachedParameters: ParameterProvider) : AdsPlatformParameters {
  override public fun viewInstrumentationDisabled(): BoolParameter = 
      BoolParameter.create(cachedParameters, "eats_ads_platform_mobile", "view_instrumentation_disabled")

  /**
   * The default interval is 500 milliseconds.
   */
  override public fun adImpressionPollingIntervalMs(): LongParameter = 
      LongParameter.create(cachedParameters, "eats_ads_platform_mobile", "ad_impression_polling_interval_ms", 500)

  override public fun enableEatsAdTrackingOptimizations(): BoolParameter = 
      BoolParameter.create(cachedParameters, "eats_ads_platform_mobile", "enable_eats_ad_tracking_optimizations")
}
