/*
 * Makes TimeWindowComponent stub creation callable as a zero-argument function bound to its
 * companion.
 */
package com.uber.model.core.generated.u4b.lumberghv2

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to TimeWindowComponent.Companion.stub().
internal class ComponentsCompanionStub12(receiver: Any?) : FunctionReferenceImpl(0, receiver, TimeWindowComponent.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/u4b/lumberghv2/TimeWindowComponent;", 0), () -> Any? {
    /**
     * Casts the bound receiver to the companion before calling stub, so a receiver of the wrong
     * type throws.
     */
    override fun invoke(): TimeWindowComponent {
        return (this.receiver as TimeWindowComponent.Companion).stub()
    }
}
