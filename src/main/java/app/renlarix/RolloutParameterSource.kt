package app.renlarix

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter

/**
 * The parameters that roll the parameter-serving migration out: its switch and the share of calls
 * that take it.
 */
interface RolloutParameterSource {
  fun grpcMigrationEnabledParameter(): BoolParameter

  fun bucketProbabilityParameter(): DoubleParameter

  companion object {
    fun createParameters(): RolloutParameterSource = RolloutParameters()
  }
}
