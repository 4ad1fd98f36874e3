/*
 * Exposes RetryCarrierPerfSummaryAction.Companion.stub() as a zero-argument function bound to the
 * companion passed to the constructor.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

private class UpsellCardActionCompanionStub6(companion: Any?) : FunctionReferenceImpl(0, companion, RetryCarrierPerfSummaryAction.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/RetryCarrierPerfSummaryAction;", 0), Function0<Any?> {
    /**
     * The receiver must be that companion; any other object makes this cast throw
     * ClassCastException.
     */
    override fun invoke(): RetryCarrierPerfSummaryAction = (receiver as RetryCarrierPerfSummaryAction.Companion).stub()
}
