/*
 * Adapts RewardsGameMetadata.Companion's stub() into a () -> RewardsGameMetadata function that
 * calls stub() again on each invoke.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameMetadataStubReference(
    private val receiver: RewardsGameMetadata.Companion
) : () -> RewardsGameMetadata {
    override fun invoke(): RewardsGameMetadata = receiver.stub()
}
