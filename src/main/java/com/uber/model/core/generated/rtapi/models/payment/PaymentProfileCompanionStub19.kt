/*
 * Zero-argument callable bound to PaymentProfileAnalyticsData.Companion; each invoke casts the
 * bound receiver back and returns that companion's stub result.
 */
package com.uber.model.core.generated.rtapi.models.payment

import kotlin.jvm.internal.FunctionReference

internal class PaymentProfileCompanionStub19 : FunctionReference(0, PaymentProfileAnalyticsData.Companion, PaymentProfileAnalyticsData.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/payment/PaymentProfileAnalyticsData;", 0), () -> Any? {
    override fun invoke(): PaymentProfileAnalyticsData {
        return (receiver as PaymentProfileAnalyticsData.Companion).stub()
    }
}
