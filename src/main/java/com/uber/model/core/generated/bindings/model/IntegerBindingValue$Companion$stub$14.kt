/*
 * Exposes the NullBinding companion's stub() as a zero-argument function value, so each invoke
 * returns its result.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to NullBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$14`(companion: Any?) :
    FunctionReferenceImpl(0, companion, NullBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/NullBinding;", 0),
    () -> Any? {

    override fun invoke(): NullBinding {
        // Casting the stored receiver throws ClassCastException if it is not that companion.
        return (this.receiver as NullBinding.Companion).stub()
    }
}
