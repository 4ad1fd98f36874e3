/*
 * Turns the RewardsGameMetadata companion into a no-argument function; each call runs its stub()
 * afresh.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameCompanionBuilderWithDefaults1(private val receiver: RewardsGameMetadata.Companion) : () -> RewardsGameMetadata {
	override operator fun invoke() = receiver.stub()
}
