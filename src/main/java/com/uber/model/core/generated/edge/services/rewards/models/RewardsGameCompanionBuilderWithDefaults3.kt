/*
 * Turns the RewardsGameOnboarding companion into a no-argument function; each call runs its stub()
 * afresh.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameCompanionBuilderWithDefaults3(private val receiver: RewardsGameOnboarding.Companion) : () -> RewardsGameOnboarding {
	override operator fun invoke() = receiver.stub()
}
