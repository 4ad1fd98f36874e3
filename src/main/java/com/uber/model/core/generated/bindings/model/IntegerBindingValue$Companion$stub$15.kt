/*
 * Exposes the RichTextListBinding companion's stub() as a zero-argument function value, so each
 * invoke returns whatever stub() produces.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RichTextListBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$15`(companion: Any?) :
    FunctionReferenceImpl(0, companion, RichTextListBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/RichTextListBinding;", 0),
    () -> Any? {

    override fun invoke(): RichTextListBinding {
        // Casting the stored receiver throws ClassCastException if it is not that companion.
        return (this.receiver as RichTextListBinding.Companion).stub()
    }
}
