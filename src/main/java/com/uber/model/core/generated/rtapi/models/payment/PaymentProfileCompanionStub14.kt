/*
 * Zero-argument callable bound to PaymentProfileFlows.Companion; each invoke casts the bound
 * receiver back and returns its stub result.
 */
package com.uber.model.core.generated.rtapi.models.payment

import kotlin.jvm.internal.FunctionReference

internal class PaymentProfileCompanionStub14 : FunctionReference(0, PaymentProfileFlows.Companion, PaymentProfileFlows.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/payment/PaymentProfileFlows;", 0), () -> Any? {
    override fun invoke(): PaymentProfileFlows {
        return (receiver as PaymentProfileFlows.Companion).stub()
    }
}
