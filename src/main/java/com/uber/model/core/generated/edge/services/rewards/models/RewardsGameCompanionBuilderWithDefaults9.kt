/*
 * Turns the RewardsGameExpiredContent companion into a no-argument function; each call runs its
 * stub() afresh.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameCompanionBuilderWithDefaults9(private val receiver: RewardsGameExpiredContent.Companion) : () -> RewardsGameExpiredContent {
	override operator fun invoke() = receiver.stub()
}
