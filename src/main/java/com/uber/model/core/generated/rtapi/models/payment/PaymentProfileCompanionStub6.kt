/*
 * Zero-argument callable bound to PersonalDebitCardDetails.Companion; each invoke casts the bound
 * receiver back and returns that companion's stub result.
 */
package com.uber.model.core.generated.rtapi.models.payment

import kotlin.jvm.internal.FunctionReference

internal class PaymentProfileCompanionStub6 : FunctionReference(0, PersonalDebitCardDetails.Companion, PersonalDebitCardDetails.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/payment/PersonalDebitCardDetails;", 0), () -> Any? {
    override fun invoke(): PersonalDebitCardDetails {
        return (receiver as PersonalDebitCardDetails.Companion).stub()
    }
}
