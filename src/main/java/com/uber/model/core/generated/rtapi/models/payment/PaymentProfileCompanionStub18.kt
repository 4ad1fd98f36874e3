/*
 * Zero-argument callable bound to PaymentProfileDetail.Companion; each invoke casts the bound
 * receiver back and returns its stub result.
 */
package com.uber.model.core.generated.rtapi.models.payment

import kotlin.jvm.internal.FunctionReference

internal class PaymentProfileCompanionStub18 : FunctionReference(0, PaymentProfileDetail.Companion, PaymentProfileDetail.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/payment/PaymentProfileDetail;", 0), () -> Any? {
    override fun invoke(): PaymentProfileDetail {
        return (receiver as PaymentProfileDetail.Companion).stub()
    }
}
