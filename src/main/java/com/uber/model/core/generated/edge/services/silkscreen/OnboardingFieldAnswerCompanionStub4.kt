/*
 * Wraps LegalConfirmations.Companion.stub() as a bound callable object that takes no arguments.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnboardingFieldAnswerCompanionStub4(receiver: Any?) : FunctionReferenceImpl(0, receiver, LegalConfirmations.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/silkscreen/LegalConfirmations;", 0), Function0<Any?> {
    /**
     * Casts the bound receiver back to that companion before calling stub, so a wrong receiver
     * throws ClassCastException.
     */
    override fun invoke() = (receiver as LegalConfirmations.Companion).stub()
}
