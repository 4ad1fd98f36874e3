/*
 * Wraps OrderCreationContext's companion stub as a Function0 whose receiver is fixed when the
 * object is created.
 */
package com.uber.model.core.generated.edge.services.eats

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see OrderCreationContext.Companion#stub */
internal class DraftOrderCompanionStub28(receiver: Any?) : FunctionReferenceImpl(0, receiver, OrderCreationContext.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/eats/OrderCreationContext;", 0), Function0<Any?> {
    /**
     * The cast requires an OrderCreationContext.Companion receiver, or the call throws.
     */
    override operator fun invoke() = (receiver as OrderCreationContext.Companion).stub()
}
