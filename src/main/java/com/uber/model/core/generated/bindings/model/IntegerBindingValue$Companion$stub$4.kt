/*
 * Exposes the IndexAtIntegerListIntegerBinding companion's stub() as a zero-argument function
 * value, so each invoke hands back whatever that stub() call produces.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to IndexAtIntegerListIntegerBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$4`(companion: Any?) :
    FunctionReferenceImpl(0, companion, IndexAtIntegerListIntegerBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/IndexAtIntegerListIntegerBinding;", 0),
    () -> Any? {

    override fun invoke(): IndexAtIntegerListIntegerBinding {
        // Casting the stored receiver throws ClassCastException if it is not that companion
        // object.
        return (this.receiver as IndexAtIntegerListIntegerBinding.Companion).stub()
    }
}
