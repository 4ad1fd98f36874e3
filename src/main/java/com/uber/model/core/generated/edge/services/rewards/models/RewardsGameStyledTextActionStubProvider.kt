/*
 * Adapts the RewardsGameStyledTextAction companion to a () -> RewardsGameStyledTextAction
 * function, and every invoke call delegates to companion.stub().
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameStyledTextActionStubProvider(private val companion: RewardsGameStyledTextAction.Companion) : () -> RewardsGameStyledTextAction {
    override operator fun invoke(): RewardsGameStyledTextAction = companion.stub()
}
