/*
 * Wraps BusinessDetails' companion in a zero-argument reference, so callers needing a Function0
 * can make BusinessDetails stubs repeatedly.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.generated.edge.models.eats_common.BusinessDetails
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see BusinessDetails.Companion#stub */
internal class DraftOrderCompanionStub21(receiver: Any?) : FunctionReferenceImpl(0, receiver, BusinessDetails.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/models/eats_common/BusinessDetails;", 0), Function0<Any?> {
    /**
     * Casts the receiver to BusinessDetails.Companion; a mismatched receiver throws at invoke
     * time.
     */
    override operator fun invoke() = (receiver as BusinessDetails.Companion).stub()
}
