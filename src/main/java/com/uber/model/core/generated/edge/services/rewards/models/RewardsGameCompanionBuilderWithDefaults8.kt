/*
 * Turns the RewardsGameFooter companion into a no-argument function; each call runs its stub()
 * afresh.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameCompanionBuilderWithDefaults8(private val receiver: RewardsGameFooter.Companion) : () -> RewardsGameFooter {
	override operator fun invoke() = receiver.stub()
}
