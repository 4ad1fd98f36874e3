/*
 * Zero-argument callable bound to LinkedPaymentProfile.Companion; each invoke casts the bound
 * receiver back and returns its stub result.
 */
package com.uber.model.core.generated.rtapi.models.payment

import kotlin.jvm.internal.FunctionReference

internal class PaymentProfileCompanionStub11 : FunctionReference(0, LinkedPaymentProfile.Companion, LinkedPaymentProfile.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/payment/LinkedPaymentProfile;", 0), () -> Any? {
    override fun invoke(): LinkedPaymentProfile {
        return (receiver as LinkedPaymentProfile.Companion).stub()
    }
}
