/*
 * Turns the RewardsGameConfig companion into a no-argument function; each call runs its stub()
 * afresh.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameCompanionBuilderWithDefaults2(private val receiver: RewardsGameConfig.Companion) : () -> RewardsGameConfig {
	override operator fun invoke() = receiver.stub()
}
