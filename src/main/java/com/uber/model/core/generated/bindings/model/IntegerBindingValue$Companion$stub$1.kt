/*
 * Exposes the DataBindingElement companion's stub() as a zero-argument function value, so each
 * invoke returns whatever stub() produces.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DataBindingElement.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$1`(companion: Any?) :
    FunctionReferenceImpl(0, companion, DataBindingElement.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/DataBindingElement;", 0),
    () -> Any? {

    override fun invoke(): DataBindingElement {
        // Casting the stored receiver throws ClassCastException if it is not that companion.
        return (this.receiver as DataBindingElement.Companion).stub()
    }
}
