/*
 * Exposes the DoubleListBinding companion's stub() as a zero-argument function value, so each
 * invoke returns what stub() produces.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DoubleListBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$7`(companion: Any?) :
    FunctionReferenceImpl(0, companion, DoubleListBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/DoubleListBinding;", 0),
    () -> Any? {

    override fun invoke(): DoubleListBinding {
        // Casting the stored receiver throws ClassCastException if it is not that companion.
        return (this.receiver as DoubleListBinding.Companion).stub()
    }
}
