/*
 * Bound zero-argument function reference that produces a ManagedBusinessProfileAttributes by
 * calling stub() on the receiver given to the constructor.
 */
package com.uber.model.core.generated.edge.services.u4b

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProfileCompanionStub7 internal constructor(o: Any) : FunctionReferenceImpl(0, o, ManagedBusinessProfileAttributes.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/u4b/ManagedBusinessProfileAttributes;", 0), Function0<Any?> {
    override fun invoke(): ManagedBusinessProfileAttributes {
        // The receiver is cast on every call, so one that is not
        // ManagedBusinessProfileAttributes.Companion throws ClassCastException.
        return (receiver as ManagedBusinessProfileAttributes.Companion).stub()
    }
}
