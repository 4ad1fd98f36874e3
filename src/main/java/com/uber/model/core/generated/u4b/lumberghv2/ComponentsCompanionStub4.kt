/*
 * Makes TimeComponent stub creation callable as a no-argument function bound to its companion
 * object.
 */
package com.uber.model.core.generated.u4b.lumberghv2

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to TimeComponent.Companion.stub().
internal class ComponentsCompanionStub4(receiver: Any?) : FunctionReferenceImpl(0, receiver, TimeComponent.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/u4b/lumberghv2/TimeComponent;", 0), () -> Any? {
    /**
     * Casts the stored receiver to the companion, then returns its stub() result.
     */
    override fun invoke(): TimeComponent {
        return (this.receiver as TimeComponent.Companion).stub()
    }
}
