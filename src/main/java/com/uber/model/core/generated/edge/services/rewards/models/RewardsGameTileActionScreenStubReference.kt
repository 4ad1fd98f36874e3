/*
 * Lets code that needs a () -> RewardsGameTileActionScreen get one that calls the companion's
 * stub() on every invoke.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameTileActionScreenStubReference(
    private val receiver: RewardsGameTileActionScreen.Companion
) : () -> RewardsGameTileActionScreen {
    override fun invoke(): RewardsGameTileActionScreen = receiver.stub()
}
