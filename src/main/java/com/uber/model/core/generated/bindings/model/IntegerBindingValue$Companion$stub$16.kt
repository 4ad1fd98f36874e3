/*
 * Exposes the RichTextLengthIntegerBinding companion's stub() as a zero-argument function value,
 * so each invoke hands back whatever that stub() call produces.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RichTextLengthIntegerBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$16`(companion: Any?) :
    FunctionReferenceImpl(0, companion, RichTextLengthIntegerBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/RichTextLengthIntegerBinding;", 0),
    () -> Any? {

    override fun invoke(): RichTextLengthIntegerBinding {
        // Casting the stored receiver throws ClassCastException if it is not that companion.
        return (this.receiver as RichTextLengthIntegerBinding.Companion).stub()
    }
}
