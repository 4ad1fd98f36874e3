/*
 * Exposes the GenericListBinding companion's stub() as a zero-argument function value, so each
 * invoke returns whatever stub() produces.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GenericListBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$10`(companion: Any?) :
    FunctionReferenceImpl(0, companion, GenericListBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/GenericListBinding;", 0),
    () -> Any? {

    override fun invoke(): GenericListBinding {
        // Casting the stored receiver throws ClassCastException if it is not that companion.
        return (this.receiver as GenericListBinding.Companion).stub()
    }
}
