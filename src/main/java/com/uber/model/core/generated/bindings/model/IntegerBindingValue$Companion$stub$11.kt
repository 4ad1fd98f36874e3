/*
 * Exposes the StringLengthIntegerBinding companion's stub() as a zero-argument function value, so
 * each invoke hands back whatever that stub() call produces.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to StringLengthIntegerBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$11`(companion: Any?) :
    FunctionReferenceImpl(0, companion, StringLengthIntegerBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/StringLengthIntegerBinding;", 0),
    () -> Any? {

    override fun invoke(): StringLengthIntegerBinding {
        // Casting the stored receiver throws ClassCastException if it is not that companion.
        return (this.receiver as StringLengthIntegerBinding.Companion).stub()
    }
}
