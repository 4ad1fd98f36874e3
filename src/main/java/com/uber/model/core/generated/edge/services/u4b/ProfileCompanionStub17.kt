/*
 * Bound zero-argument function reference that returns a DelegateProfileAttributes by calling
 * stub() on the receiver given to the constructor.
 */
package com.uber.model.core.generated.edge.services.u4b

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProfileCompanionStub17 internal constructor(o: Any) : FunctionReferenceImpl(0, o, DelegateProfileAttributes.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/u4b/DelegateProfileAttributes;", 0), Function0<Any?> {
    override fun invoke(): DelegateProfileAttributes {
        // The cast runs on every call, and a receiver of another type fails with
        // ClassCastException.
        return (receiver as DelegateProfileAttributes.Companion).stub()
    }
}
