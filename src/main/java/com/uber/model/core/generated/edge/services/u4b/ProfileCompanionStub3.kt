/*
 * Bound function reference of arity 1 that converts a String into a UUID with the wrap method of
 * its receiver.
 */
package com.uber.model.core.generated.edge.services.u4b

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProfileCompanionStub3 internal constructor(o: Any) : FunctionReferenceImpl(1, o, UUID.Companion::class.java, "wrap", "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/edge/services/u4b/UUID;", 0), Function1<String, Any?> {
    override fun invoke(p0: String): UUID {
        // The receiver is cast on every call, so one that is not a UUID.Companion throws
        // ClassCastException.
        return (receiver as UUID.Companion).wrap(p0)
    }
}
