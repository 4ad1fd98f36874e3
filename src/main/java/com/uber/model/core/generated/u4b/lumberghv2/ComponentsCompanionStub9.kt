/*
 * Lets code that expects a no-argument function obtain VehicleCategoryComponent stubs from the
 * companion bound as receiver.
 */
package com.uber.model.core.generated.u4b.lumberghv2

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to VehicleCategoryComponent.Companion.stub().
internal class ComponentsCompanionStub9(receiver: Any?) : FunctionReferenceImpl(0, receiver, VehicleCategoryComponent.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/u4b/lumberghv2/VehicleCategoryComponent;", 0), () -> Any? {
    /**
     * Casts the bound receiver back to the companion and calls stub(), throwing ClassCastException
     * for any other receiver type.
     */
    override fun invoke(): VehicleCategoryComponent {
        return (this.receiver as VehicleCategoryComponent.Companion).stub()
    }
}
