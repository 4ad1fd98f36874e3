/*
 * Turns the RewardsGamePendingCelebrations companion into a no-argument function; each call runs
 * its stub() afresh, keeping nothing.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameCompanionBuilderWithDefaults5(private val receiver: RewardsGamePendingCelebrations.Companion) : () -> RewardsGamePendingCelebrations {
	override operator fun invoke() = receiver.stub()
}
