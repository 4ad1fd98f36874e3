/*
 * Exposes the ConditionalIntegerBinding companion's stub() as a zero-argument function value, so
 * each invoke hands back whatever stub() produces.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ConditionalIntegerBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$3`(companion: Any?) :
    FunctionReferenceImpl(0, companion, ConditionalIntegerBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/ConditionalIntegerBinding;", 0),
    () -> Any? {

    override fun invoke(): ConditionalIntegerBinding {
        // Casting the stored receiver throws ClassCastException if it is not that companion.
        return (this.receiver as ConditionalIntegerBinding.Companion).stub()
    }
}
