/*
 * Zero-argument callable bound to GobankDebitCardDetails.Companion; each invoke casts the bound
 * receiver back and returns its stub result.
 */
package com.uber.model.core.generated.rtapi.models.payment

import kotlin.jvm.internal.FunctionReference

internal class PaymentProfileCompanionStub9 : FunctionReference(0, GobankDebitCardDetails.Companion, GobankDebitCardDetails.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/payment/GobankDebitCardDetails;", 0), () -> Any? {
    override fun invoke(): GobankDebitCardDetails {
        return (receiver as GobankDebitCardDetails.Companion).stub()
    }
}
