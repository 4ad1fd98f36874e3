package app.parameters7

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter

class FoundationsParameters(private val parameters: ParameterProvider) :
  FeatureParameters {

  /**
   * Name: Enable sampled events
   */
  override fun getBoolParameter(): BoolParameter {
    return BoolParameter.create(
      parameters, "rider_foundations_mobile", "enable_sampled_events")
  }

  /**
   * Name: Hash based sampling percentage
   * Description: Percentage used for the hash based sampling algorithm
   */
  override fun getLongParameter(): LongParameter {
    // Defaults to 1 when no value is provided, so hash based sampling keeps that percentage unless
    // the parameter is set.
    return LongParameter.create(
      parameters,
      "rider_foundations_mobile",
      "sampling_percentage_for_hash_based_sampling",
      1L
    )
  }
}
