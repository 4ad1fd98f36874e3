/*
 * Turns RewardsGameTileAnimation.Companion's stub() into a function value, and each invoke returns
 * whatever stub() returns.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameTileAnimationStubReference(
    private val receiver: RewardsGameTileAnimation.Companion
) : () -> RewardsGameTileAnimation {
    override fun invoke(): RewardsGameTileAnimation = receiver.stub()
}
