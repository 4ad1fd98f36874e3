/*
 * Presents CartLockOptions' companion stub as a Function0 bound to the receiver passed in at
 * construction.
 */
package com.uber.model.core.generated.edge.services.eats

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see CartLockOptions.Companion#stub */
internal class DraftOrderCompanionStub22(receiver: Any?) : FunctionReferenceImpl(0, receiver, CartLockOptions.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/eats/CartLockOptions;", 0), Function0<Any?> {
    /**
     * The receiver must be CartLockOptions.Companion, or this cast throws.
     */
    override operator fun invoke() = (receiver as CartLockOptions.Companion).stub()
}
