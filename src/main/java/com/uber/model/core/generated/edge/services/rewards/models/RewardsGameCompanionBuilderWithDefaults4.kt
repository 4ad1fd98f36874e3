/*
 * Turns the RewardsGameRules companion into a no-argument function; each call runs its stub()
 * afresh.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameCompanionBuilderWithDefaults4(private val receiver: RewardsGameRules.Companion) : () -> RewardsGameRules {
	override operator fun invoke() = receiver.stub()
}
