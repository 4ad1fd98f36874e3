/*
 * Packages FareInfoV2's companion stub as a Function0 whose receiver is supplied at construction
 * and used on every invoke call.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.generated.edge.services.eats.presentation.models.order.FareInfoV2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see FareInfoV2.Companion#stub */
internal class DraftOrderCompanionStub13(receiver: Any?) : FunctionReferenceImpl(0, receiver, FareInfoV2.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/eats/presentation/models/order/FareInfoV2;", 0), Function0<Any?> {
    /**
     * The receiver must be FareInfoV2.Companion, or the cast fails when invoked.
     */
    override operator fun invoke() = (receiver as FareInfoV2.Companion).stub()
}
