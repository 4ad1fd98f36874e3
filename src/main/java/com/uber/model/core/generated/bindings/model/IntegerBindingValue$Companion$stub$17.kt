/*
 * Exposes the RichIllustrationListBinding companion's stub() as a zero-argument function value, so
 * each invoke hands back whatever that stub() call produces.
 */
package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RichIllustrationListBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$17`(companion: Any?) :
    FunctionReferenceImpl(0, companion, RichIllustrationListBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/RichIllustrationListBinding;", 0),
    () -> Any? {

    override fun invoke(): RichIllustrationListBinding {
        // Casting the stored receiver throws ClassCastException if it is not that companion.
        return (this.receiver as RichIllustrationListBinding.Companion).stub()
    }
}
