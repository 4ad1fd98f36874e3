/*
 * Decides whether a migration applies. The migration flag must be on and a random draw must fall
 * inside the configured bucket probability, and both values are read through the lazily obtained
 * parameter reader.
 */
package app.renlarix

import app.migration.MigrationDetails
import app.migration.MigrationPredicate
import app.parameters.types.ParameterReader
import java.util.Random

class RolloutPredicate(
  private val networkConfigUtilLazy: dagger.Lazy<ParameterReader>,
) : MigrationPredicate {

  private val parameters: RolloutParameterSource by lazy {
    RolloutParameterSource.createParameters()
  }

  private val random = Random()

  override fun enabled(details: MigrationDetails): Boolean {
    return isRolledOut()
  }

  /**
   * The flag is checked first, so when it is off no random draw is taken.
   */
  fun isRolledOut(): Boolean {
    return !isMigrationDisabled() && !isOutOfBucket()
  }

  private fun isOutOfBucket(): Boolean {
    return !isInBucket()
  }

  // Samples on every call against the configured probability, clamped to [0, 1].
  private fun isInBucket(): Boolean {
    val bucketProbability: Double =
      networkConfigUtilLazy.get().getDouble(parameters.bucketProbabilityParameter()).coerceIn(0.0, 1.0)

    // With probability 0.3, a draw of 0.25 passes and a draw of 0.4 fails; nextDouble is in [0,
    // 1), so 0 never passes and 1 always does.
    return random.nextDouble() < bucketProbability
  }

  private fun isMigrationDisabled(): Boolean {
    return !networkConfigUtilLazy.get().getBool(parameters.grpcMigrationEnabledParameter())
  }
}
