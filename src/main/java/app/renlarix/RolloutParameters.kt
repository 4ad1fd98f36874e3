/*
 * Supplies the two rollout parameters in the xp_mobile namespace: a flag that switches the gRPC
 * migration on, and a bucket probability created with 0.5 alongside it.
 */
package app.renlarix

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter

class RolloutParameters : RolloutParameterSource {
  override fun grpcMigrationEnabledParameter(): BoolParameter {
    return BoolParameter.create2("xp_mobile", "get_mobile_parameters_grpc_migration_enabled")
  }

  override fun bucketProbabilityParameter(): DoubleParameter {
    return DoubleParameter.create2("xp_mobile", "get_mobile_parameters_client_bucket_probability", 0.5)
  }
}
