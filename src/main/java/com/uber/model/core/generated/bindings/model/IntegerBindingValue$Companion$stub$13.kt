/*
 * Exposes the CastedDoubleIntegerBinding companion's stub() as a zero-argument function value, so
 * each invoke hands back whatever that stub() call produces.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CastedDoubleIntegerBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$13`(companion: Any?) :
    FunctionReferenceImpl(0, companion, CastedDoubleIntegerBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/CastedDoubleIntegerBinding;", 0),
    () -> Any? {

    override fun invoke(): CastedDoubleIntegerBinding {
        // Casting the stored receiver throws ClassCastException if it is not that companion.
        return (this.receiver as CastedDoubleIntegerBinding.Companion).stub()
    }
}
