/*
 * Declares the four settings for ad debug outlines; create returns the implementation backed by
 * the given ParameterProvider.
 */
package app.ads

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

interface AdsDebugParameters {
  fun adsDebugIdentificationEnabled(): BoolParameter
  fun adsDebugIdentificationColor(): StringParameter
  fun adsDebugIdentificationBorderWidth(): LongParameter
  fun adsDebugIdentificationAlpha(): LongParameter

  companion object {
    /**
     * Every call returns a new wrapper around the provider it is given.
     */
    fun create(cachedParameters: ParameterProvider): AdsDebugParameters = AdsDebugParametersImpl(cachedParameters)
  }
}
