/*
 * Wraps the RewardsGameStyledText companion as a no-argument function, and each invoke call
 * returns what its stub() produces.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameStyledTextStubProvider(private val companion: RewardsGameStyledText.Companion) : () -> RewardsGameStyledText {
    override operator fun invoke(): RewardsGameStyledText = companion.stub()
}
