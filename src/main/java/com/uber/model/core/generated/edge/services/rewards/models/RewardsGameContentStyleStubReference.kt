/*
 * Exposes RewardsGameContentStyle.Companion's stub() as a zero-argument function value, and each
 * invoke call delegates to it.
 */
package com.uber.model.core.generated.edge.services.rewards.models

internal class RewardsGameContentStyleStubReference(
    private val receiver: RewardsGameContentStyle.Companion
) : () -> RewardsGameContentStyle {
    override fun invoke(): RewardsGameContentStyle = receiver.stub()
}
