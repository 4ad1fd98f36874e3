/*
 * Zero-argument callable bound to ComboCardInfo.Companion; each invoke casts the bound receiver
 * back and returns its stub result.
 */
package com.uber.model.core.generated.rtapi.models.payment

import kotlin.jvm.internal.FunctionReference

internal class PaymentProfileCompanionStub3 : FunctionReference(0, ComboCardInfo.Companion, ComboCardInfo.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/payment/ComboCardInfo;", 0), () -> Any? {
    override fun invoke(): ComboCardInfo {
        return (receiver as ComboCardInfo.Companion).stub()
    }
}
