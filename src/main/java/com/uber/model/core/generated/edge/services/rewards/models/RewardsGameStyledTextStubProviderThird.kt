/*
 * Exposes the RewardsGameStyledText companion's stub() as a zero-argument function, calling stub()
 * again on each invoke without caching.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameStyledTextStubProviderThird(private val companion: RewardsGameStyledText.Companion) : () -> RewardsGameStyledText {
    override operator fun invoke(): RewardsGameStyledText = companion.stub()
}
