/*
 * Exposes ParticipantDetails' companion stub as a zero-argument function reference, using the
 * receiver given at construction on every invoke.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.generated.edge.models.eats_common.ParticipantDetails
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see ParticipantDetails.Companion#stub */
internal class DraftOrderCompanionStub5(receiver: Any?) : FunctionReferenceImpl(0, receiver, ParticipantDetails.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/models/eats_common/ParticipantDetails;", 0), Function0<Any?> {
    /**
     * The cast fails unless the receiver is ParticipantDetails.Companion.
     */
    override operator fun invoke() = (receiver as ParticipantDetails.Companion).stub()
}
