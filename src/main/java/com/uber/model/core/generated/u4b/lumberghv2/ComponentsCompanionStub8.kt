/*
 * Exposes VehicleViewComponent stub creation as a () -> Any? function bound to its companion.
 */
package com.uber.model.core.generated.u4b.lumberghv2

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to VehicleViewComponent.Companion.stub().
internal class ComponentsCompanionStub8(receiver: Any?) : FunctionReferenceImpl(0, receiver, VehicleViewComponent.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/u4b/lumberghv2/VehicleViewComponent;", 0), () -> Any? {
    /**
     * Each invocation casts the receiver to the companion and delegates to stub(), returning the
     * narrower component type.
     */
    override fun invoke(): VehicleViewComponent {
        return (this.receiver as VehicleViewComponent.Companion).stub()
    }
}
