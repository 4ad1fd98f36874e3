/*
 * Bound function reference of arity 1 that maps a String to a UUID through the wrap method of its
 * UUID.Companion receiver.
 */
package com.uber.model.core.generated.edge.services.u4b

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProfileCompanionStub13 internal constructor(o: Any) : FunctionReferenceImpl(1, o, UUID.Companion::class.java, "wrap", "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/edge/services/u4b/UUID;", 0), Function1<String, Any?> {
    override fun invoke(p0: String): UUID {
        // The cast is checked at call time; a receiver of another type fails with
        // ClassCastException.
        return (receiver as UUID.Companion).wrap(p0)
    }
}
