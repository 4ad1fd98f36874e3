/*
 * Wraps ExternalCapComponent stub creation so it can be passed around as a zero-argument function.
 */
package com.uber.model.core.generated.u4b.lumberghv2

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to ExternalCapComponent.Companion.stub().
internal class ComponentsCompanionStub17(receiver: Any?) : FunctionReferenceImpl(0, receiver, ExternalCapComponent.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/u4b/lumberghv2/ExternalCapComponent;", 0), () -> Any? {
    /**
     * The cast needs the receiver given at construction to be ExternalCapComponent's companion;
     * any other receiver throws ClassCastException.
     */
    override fun invoke(): ExternalCapComponent {
        return (this.receiver as ExternalCapComponent.Companion).stub()
    }
}
