/*
 * Turns the RewardsGameHeader companion into a no-argument function; each call runs its stub()
 * afresh.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameCompanionBuilderWithDefaults7(private val receiver: RewardsGameHeader.Companion) : () -> RewardsGameHeader {
	override operator fun invoke() = receiver.stub()
}
