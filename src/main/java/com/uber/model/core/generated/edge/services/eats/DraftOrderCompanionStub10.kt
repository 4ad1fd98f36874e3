/*
 * Exposes UpfrontTipOption's companion stub as a Function0 bound to a receiver, with an arity of 0
 * and a descriptor naming stub.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.generated.edge.models.eats_common.UpfrontTipOption
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see UpfrontTipOption.Companion#stub */
internal class DraftOrderCompanionStub10(receiver: Any?) : FunctionReferenceImpl(0, receiver, UpfrontTipOption.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/models/eats_common/UpfrontTipOption;", 0), Function0<Any?> {
    /**
     * The cast throws if the receiver given at construction is null or of another type.
     */
    override operator fun invoke() = (receiver as UpfrontTipOption.Companion).stub()
}
