/*
 * Zero-argument callable bound to BankAccountDetails.Companion; each invoke casts the bound
 * receiver back and returns its stub result.
 */
package com.uber.model.core.generated.rtapi.models.payment

import kotlin.jvm.internal.FunctionReference

internal class PaymentProfileCompanionStub5 : FunctionReference(0, BankAccountDetails.Companion, BankAccountDetails.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/payment/BankAccountDetails;", 0), () -> Any? {
    override fun invoke(): BankAccountDetails {
        return (receiver as BankAccountDetails.Companion).stub()
    }
}
