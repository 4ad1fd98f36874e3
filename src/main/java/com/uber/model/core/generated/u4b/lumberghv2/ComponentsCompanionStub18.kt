/*
 * Exposes CartItemComponent stub creation as a no-argument function value bound to its companion.
 */
package com.uber.model.core.generated.u4b.lumberghv2

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to CartItemComponent.Companion.stub().
internal class ComponentsCompanionStub18(receiver: Any?) : FunctionReferenceImpl(0, receiver, CartItemComponent.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/u4b/lumberghv2/CartItemComponent;", 0), () -> Any? {
    /**
     * Casts the bound receiver back to the companion and delegates to its stub() on every call.
     */
    override fun invoke(): CartItemComponent {
        return (this.receiver as CartItemComponent.Companion).stub()
    }
}
