/*
 * Exposes the StringListBinding companion's stub() as a zero-argument function value, so each
 * invoke returns what stub() produces.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to StringListBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$8`(companion: Any?) :
    FunctionReferenceImpl(0, companion, StringListBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/StringListBinding;", 0),
    () -> Any? {

    override fun invoke(): StringListBinding {
        // Casting the stored receiver throws ClassCastException if it is not that companion.
        return (this.receiver as StringListBinding.Companion).stub()
    }
}
