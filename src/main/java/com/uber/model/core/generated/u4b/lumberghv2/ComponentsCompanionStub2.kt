/*
 * Lets a zero-argument function value produce PerTripCapComponent stubs through the companion
 * bound as its receiver.
 */
package com.uber.model.core.generated.u4b.lumberghv2

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to PerTripCapComponent.Companion.stub().
internal class ComponentsCompanionStub2(receiver: Any?) : FunctionReferenceImpl(0, receiver, PerTripCapComponent.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/u4b/lumberghv2/PerTripCapComponent;", 0), () -> Any? {
    /**
     * Each call casts the stored receiver and returns a stub of the narrower PerTripCapComponent
     * type.
     */
    override fun invoke(): PerTripCapComponent {
        return (this.receiver as PerTripCapComponent.Companion).stub()
    }
}
