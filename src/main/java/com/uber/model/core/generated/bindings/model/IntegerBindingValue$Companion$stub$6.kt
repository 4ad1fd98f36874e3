/*
 * Exposes the IntegerListBinding companion's stub() as a zero-argument function value, so each
 * invoke returns whatever stub() produces.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to IntegerListBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$6`(companion: Any?) :
    FunctionReferenceImpl(0, companion, IntegerListBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/IntegerListBinding;", 0),
    () -> Any? {

    override fun invoke(): IntegerListBinding {
        // Casting the stored receiver throws ClassCastException if it is not that companion.
        return (this.receiver as IntegerListBinding.Companion).stub()
    }
}
