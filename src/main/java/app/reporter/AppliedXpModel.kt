package app.reporter

import com.google.common.collect.ImmutableSet

/**
 * The rollout table: each experiment with the apps it is rolled out to.
 */
data class AppliedXpModel(
        val configs: ImmutableSet<RolledOutXpConfig>
)
