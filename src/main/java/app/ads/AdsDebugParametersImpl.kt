/*
 * Reads the ad debug settings from the cached provider, all under one namespace. Each accessor
 * builds a fresh parameter object from its key and fallback default.
 */
package app.ads

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

public class AdsDebugParametersImpl(private val cachedParameters: ParameterProvider) : AdsDebugParameters {
  /**
   * No explicit default is given for this flag.
   */
  override public fun adsDebugIdentificationEnabled(): BoolParameter = 
      BoolParameter.create(cachedParameters, "eats_ads_platform_mobile", "ads_debug_identification_enabled")

  /**
   * The default must match a SemanticBackgroundColor constant name exactly; otherwise the
   * decorator falls back to the warning colour.
   */
  override public fun adsDebugIdentificationColor(): StringParameter = 
      StringParameter.create(cachedParameters, "eats_ads_platform_mobile", "ads_debug_identification_color",
      "BACKGROUND_ACCENT")

  /**
   * The default is 20, which becomes the pixel stroke width.
   */
  override public fun adsDebugIdentificationBorderWidth(): LongParameter = 
      LongParameter.create(cachedParameters, "eats_ads_platform_mobile", "ads_debug_identification_border_width",
      20)

  /**
   * The default is 128 on the 0–255 Paint alpha scale.
   */
  override public fun adsDebugIdentificationAlpha(): LongParameter = 
      LongParameter.create(cachedParameters, "eats_ads_platform_mobile", "ads_debug_identification_alpha", 128)
}
