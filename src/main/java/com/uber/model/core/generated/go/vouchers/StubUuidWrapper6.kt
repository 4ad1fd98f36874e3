/*
 * Turns UUID.Companion.wrap into a one-argument function value that converts a String into a UUID.
 */
package com.uber.model.core.generated.go.vouchers

import kotlin.jvm.functions.Function1
import com.uber.model.core.generated.types.UUID
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StubUuidWrapper6(receiver: Any) : FunctionReferenceImpl(1, receiver, UUID.Companion::class.java, "wrap", "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/types/UUID;", 0), Function1<String, Any?> {
    override fun invoke(value: String): UUID {
        // A receiver other than the UUID companion makes this cast throw ClassCastException.
        return (this.receiver as UUID.Companion).wrap(value)
    }
}
