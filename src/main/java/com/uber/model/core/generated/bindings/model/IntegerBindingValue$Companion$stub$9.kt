/*
 * Exposes the ReducedIntegerListIntegerBinding companion's stub() as a zero-argument function
 * value, so each invoke hands back whatever that stub() call produces.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ReducedIntegerListIntegerBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$9`(companion: Any?) :
    FunctionReferenceImpl(0, companion, ReducedIntegerListIntegerBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/ReducedIntegerListIntegerBinding;", 0),
    () -> Any? {

    override fun invoke(): ReducedIntegerListIntegerBinding {
        // Casting the stored receiver throws ClassCastException if it is not that companion
        // object.
        return (this.receiver as ReducedIntegerListIntegerBinding.Companion).stub()
    }
}
