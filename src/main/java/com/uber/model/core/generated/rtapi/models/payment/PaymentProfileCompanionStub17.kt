/*
 * Zero-argument callable bound to Displayable.Companion; each invoke casts the bound receiver back
 * and returns its stub result.
 */
package com.uber.model.core.generated.rtapi.models.payment

import kotlin.jvm.internal.FunctionReference

internal class PaymentProfileCompanionStub17 : FunctionReference(0, Displayable.Companion, Displayable.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/payment/Displayable;", 0), () -> Any? {
    override fun invoke(): Displayable {
        return (receiver as Displayable.Companion).stub()
    }
}
