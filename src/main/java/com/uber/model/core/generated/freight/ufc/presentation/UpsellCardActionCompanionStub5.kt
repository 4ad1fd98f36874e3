/*
 * Exposes GoToFindTabAction.Companion.stub() as a zero-argument function bound to the companion
 * given to the constructor.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

private class UpsellCardActionCompanionStub5(companion: Any?) : FunctionReferenceImpl(0, companion, GoToFindTabAction.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/GoToFindTabAction;", 0), Function0<Any?> {
    /**
     * Any receiver other than that companion makes this cast throw ClassCastException.
     */
    override fun invoke(): GoToFindTabAction = (receiver as GoToFindTabAction.Companion).stub()
}
