/*
 * Exposes the CompositeIntegerBinding companion's stub() as a zero-argument function value, so
 * each invoke hands back whatever stub() produces.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CompositeIntegerBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$2`(companion: Any?) :
    FunctionReferenceImpl(0, companion, CompositeIntegerBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/CompositeIntegerBinding;", 0),
    () -> Any? {

    override fun invoke(): CompositeIntegerBinding {
        // Casting the stored receiver throws ClassCastException if it is not that companion.
        return (this.receiver as CompositeIntegerBinding.Companion).stub()
    }
}
