/*
 * Exposes the BooleanListBinding companion's stub() as a zero-argument function value, so each
 * invoke returns whatever stub() produces.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to BooleanListBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$5`(companion: Any?) :
    FunctionReferenceImpl(0, companion, BooleanListBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/BooleanListBinding;", 0),
    () -> Any? {

    override fun invoke(): BooleanListBinding {
        // Casting the stored receiver throws ClassCastException if it is not that companion.
        return (this.receiver as BooleanListBinding.Companion).stub()
    }
}
