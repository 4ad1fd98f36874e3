/*
 * Zero-argument callable bound to PaymentProfileVendorData.Companion; each invoke casts the bound
 * receiver back and returns that companion's stub result.
 */
package com.uber.model.core.generated.rtapi.models.payment

import kotlin.jvm.internal.FunctionReference

internal class PaymentProfileCompanionStub4 : FunctionReference(0, PaymentProfileVendorData.Companion, PaymentProfileVendorData.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/payment/PaymentProfileVendorData;", 0), () -> Any? {
    override fun invoke(): PaymentProfileVendorData {
        return (receiver as PaymentProfileVendorData.Companion).stub()
    }
}
