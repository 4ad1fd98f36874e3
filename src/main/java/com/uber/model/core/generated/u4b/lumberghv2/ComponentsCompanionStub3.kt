/*
 * Exposes PeriodicCapComponent stub creation as a zero-argument function bound to its companion.
 */
package com.uber.model.core.generated.u4b.lumberghv2

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to PeriodicCapComponent.Companion.stub().
internal class ComponentsCompanionStub3(receiver: Any?) : FunctionReferenceImpl(0, receiver, PeriodicCapComponent.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/u4b/lumberghv2/PeriodicCapComponent;", 0), () -> Any? {
    /**
     * The receiver captured at construction is cast back to the companion here, which throws if it
     * is anything else.
     */
    override fun invoke(): PeriodicCapComponent {
        return (this.receiver as PeriodicCapComponent.Companion).stub()
    }
}
