/*
 * Supplies a BoolParameter bound to the given ParameterProvider under one fixed namespace and key.
 */
package app.parameters8

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class PerformanceLevelMetadataParameter(
  private val parameters: ParameterProvider,
) : BoolParameterProvider {

  override fun getParameter(): BoolParameter {
    // Builds a new BoolParameter on each call.
    return BoolParameter.create(
      parameters,
      "rider_foundations_mobile",
      "enable_sending_device_performance_level_metadata",
    )
  }
}
