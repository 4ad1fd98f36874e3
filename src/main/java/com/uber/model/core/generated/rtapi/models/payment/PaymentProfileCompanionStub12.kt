/*
 * Zero-argument callable bound to FlexCardInfo.Companion; each invoke casts the bound receiver
 * back and returns its stub result.
 */
package com.uber.model.core.generated.rtapi.models.payment

import kotlin.jvm.internal.FunctionReference

internal class PaymentProfileCompanionStub12 : FunctionReference(0, FlexCardInfo.Companion, FlexCardInfo.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/payment/FlexCardInfo;", 0), () -> Any? {
    override fun invoke(): FlexCardInfo {
        return (receiver as FlexCardInfo.Companion).stub()
    }
}
