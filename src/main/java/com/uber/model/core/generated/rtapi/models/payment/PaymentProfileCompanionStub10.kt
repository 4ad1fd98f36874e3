/*
 * Zero-argument callable bound to Message.Companion; each invoke returns whatever Message's stub
 * factory produces.
 */
package com.uber.model.core.generated.rtapi.models.payment

import kotlin.jvm.internal.FunctionReference

internal class PaymentProfileCompanionStub10 : FunctionReference(0, Message.Companion, Message.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/payment/Message;", 0), () -> Any? {
    override fun invoke(): Message {
        return (receiver as Message.Companion).stub()
    }
}
