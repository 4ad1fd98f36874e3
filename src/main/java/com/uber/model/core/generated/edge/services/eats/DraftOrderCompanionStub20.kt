/*
 * Exposes Instruction's companion stub as a Function0 bound to a receiver, with an arity of 0.
 */
package com.uber.model.core.generated.edge.services.eats

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see Instruction.Companion#stub */
internal class DraftOrderCompanionStub20(receiver: Any?) : FunctionReferenceImpl(0, receiver, Instruction.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/eats/Instruction;", 0), Function0<Any?> {
    /**
     * The cast throws unless the stored receiver is Instruction.Companion.
     */
    override operator fun invoke() = (receiver as Instruction.Companion).stub()
}
