/*
 * Makes TripNumComponent stub creation callable as a plain () -> Any? function bound to the
 * companion.
 */
package com.uber.model.core.generated.u4b.lumberghv2

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to TripNumComponent.Companion.stub().
internal class ComponentsCompanionStub11(receiver: Any?) : FunctionReferenceImpl(0, receiver, TripNumComponent.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/u4b/lumberghv2/TripNumComponent;", 0), () -> Any? {
    /**
     * Each call casts the stored receiver and asks it for a new stub.
     */
    override fun invoke(): TripNumComponent {
        return (this.receiver as TripNumComponent.Companion).stub()
    }
}
