/*
 * Turns RepeatSchedule's companion stub into a Function0 bound to a receiver, for callers that
 * take a stub factory.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.generated.edge.models.eats_common.RepeatSchedule
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see RepeatSchedule.Companion#stub */
internal class DraftOrderCompanionStub26(receiver: Any?) : FunctionReferenceImpl(0, receiver, RepeatSchedule.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/models/eats_common/RepeatSchedule;", 0), Function0<Any?> {
    /**
     * The receiver is cast to RepeatSchedule.Companion on every call; a wrong type throws.
     */
    override operator fun invoke() = (receiver as RepeatSchedule.Companion).stub()
}
