/*
 * Bound zero-argument function reference that produces a ManagedFamilyProfileAttributes by calling
 * stub() on the receiver given to the constructor.
 */
package com.uber.model.core.generated.edge.services.u4b

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProfileCompanionStub12 internal constructor(o: Any) : FunctionReferenceImpl(0, o, ManagedFamilyProfileAttributes.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/u4b/ManagedFamilyProfileAttributes;", 0), Function0<Any?> {
    override fun invoke(): ManagedFamilyProfileAttributes {
        // The cast runs on every call, and a receiver of any other type throws ClassCastException.
        return (receiver as ManagedFamilyProfileAttributes.Companion).stub()
    }
}
