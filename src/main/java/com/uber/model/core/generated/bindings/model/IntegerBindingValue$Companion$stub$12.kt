/*
 * Exposes the RoundedIntegerIntegerBinding companion's stub() as a zero-argument function value,
 * so each invoke hands back whatever that stub() call produces.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RoundedIntegerIntegerBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$12`(companion: Any?) :
    FunctionReferenceImpl(0, companion, RoundedIntegerIntegerBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/RoundedIntegerIntegerBinding;", 0),
    () -> Any? {

    override fun invoke(): RoundedIntegerIntegerBinding {
        // Casting the stored receiver throws ClassCastException if it is not that companion.
        return (this.receiver as RoundedIntegerIntegerBinding.Companion).stub()
    }
}
