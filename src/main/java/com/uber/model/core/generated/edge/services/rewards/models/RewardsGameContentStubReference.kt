/*
 * Lets RewardsGameContent.Companion's stub() be passed as a no-argument function returning
 * RewardsGameContent.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameContentStubReference(
    private val receiver: RewardsGameContent.Companion
) : () -> RewardsGameContent {
    override fun invoke(): RewardsGameContent = receiver.stub()
}
