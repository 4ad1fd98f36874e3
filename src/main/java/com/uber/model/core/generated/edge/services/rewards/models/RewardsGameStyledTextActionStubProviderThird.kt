/*
 * Exposes the RewardsGameStyledTextAction companion's stub() as a zero-argument function, calling
 * stub() again on every invoke rather than caching its result.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameStyledTextActionStubProviderThird(private val companion: RewardsGameStyledTextAction.Companion) : () -> RewardsGameStyledTextAction {
    override operator fun invoke(): RewardsGameStyledTextAction = companion.stub()
}
