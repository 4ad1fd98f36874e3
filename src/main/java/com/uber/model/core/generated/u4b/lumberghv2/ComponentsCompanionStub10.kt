/*
 * Exposes SecondaryPaymentProfileComponent stub creation as a zero-argument function value that
 * keeps the companion as its bound receiver.
 */
package com.uber.model.core.generated.u4b.lumberghv2

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to SecondaryPaymentProfileComponent.Companion.stub().
internal class ComponentsCompanionStub10(receiver: Any?) : FunctionReferenceImpl(0, receiver, SecondaryPaymentProfileComponent.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/u4b/lumberghv2/SecondaryPaymentProfileComponent;", 0), () -> Any? {
    /**
     * Narrows the declared Any? result to SecondaryPaymentProfileComponent and fails with
     * ClassCastException if the receiver is not that companion.
     */
    override fun invoke(): SecondaryPaymentProfileComponent {
        return (this.receiver as SecondaryPaymentProfileComponent.Companion).stub()
    }
}
