/*
 * Wraps the stub factory as a no-argument function, so code holding a () -> Any? can make an
 * ExpenseCodeComponent on demand.
 */
package com.uber.model.core.generated.u4b.lumberghv2

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to ExpenseCodeComponent.Companion.stub().
internal class ComponentsCompanionStub1(receiver: Any?) : FunctionReferenceImpl(0, receiver, ExpenseCodeComponent.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/u4b/lumberghv2/ExpenseCodeComponent;", 0), () -> Any? {
    /**
     * The receiver is cast back to the companion, and any other receiver throws
     * ClassCastException.
     */
    override fun invoke(): ExpenseCodeComponent {
        return (this.receiver as ExpenseCodeComponent.Companion).stub()
    }
}
