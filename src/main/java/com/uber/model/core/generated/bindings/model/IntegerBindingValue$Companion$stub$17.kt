package com.uber.model.core.generated.bindings.model

import kotlin.jvm.internal.m_2

// Bound reference to RichIllustrationListBinding.Companion::stub.
internal class `IntegerBindingValue$Companion$stub$17`(companion: Any?) :
    m_2(0, companion, RichIllustrationListBinding.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/bindings/model/RichIllustrationListBinding;", 0),
    () -> RichIllustrationListBinding {

    /**
     * Each invoke makes its own stub() call. A receiver other than
     * RichIllustrationListBinding.Companion throws ClassCastException here.
     */
    override fun invoke(): RichIllustrationListBinding {
        return (this.receiver as RichIllustrationListBinding.Companion).stub()
    }
}
