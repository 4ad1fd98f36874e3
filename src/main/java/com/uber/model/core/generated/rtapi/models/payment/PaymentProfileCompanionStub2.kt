/*
 * Zero-argument callable bound to RewardInfo.Companion; each invoke returns RewardInfo's stub
 * result, the same call PaymentProfileCompanionStub13 makes.
 */
package com.uber.model.core.generated.rtapi.models.payment

import kotlin.jvm.internal.FunctionReference

internal class PaymentProfileCompanionStub2 : FunctionReference(0, RewardInfo.Companion, RewardInfo.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/payment/RewardInfo;", 0), () -> Any? {
    override fun invoke(): RewardInfo {
        return (receiver as RewardInfo.Companion).stub()
    }
}
