/*
 * Bound zero-argument function reference that returns an ExtraProfileAttributes by calling stub()
 * on its receiver.
 */
package com.uber.model.core.generated.edge.services.u4b

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProfileCompanionStub14 internal constructor(o: Any) : FunctionReferenceImpl(0, o, ExtraProfileAttributes.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/u4b/ExtraProfileAttributes;", 0), Function0<Any?> {
    override fun invoke(): ExtraProfileAttributes {
        // The receiver is cast on every call, so a receiver that is not
        // ExtraProfileAttributes.Companion throws ClassCastException.
        return (receiver as ExtraProfileAttributes.Companion).stub()
    }
}
