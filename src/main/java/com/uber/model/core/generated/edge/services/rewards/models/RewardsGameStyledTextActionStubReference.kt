/*
 * Wraps RewardsAction.Companion's stub() as a no-argument function returning RewardsAction,
 * calling stub() on every invoke.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameStyledTextActionStubReference(
    private val receiver: RewardsAction.Companion
) : () -> RewardsAction {
    override fun invoke(): RewardsAction = receiver.stub()
}
