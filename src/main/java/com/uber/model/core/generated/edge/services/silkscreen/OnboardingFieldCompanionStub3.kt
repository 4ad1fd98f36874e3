/*
 * Wraps OnboardingLoginConfirmation.Companion.stub() as a bound callable object that takes no
 * arguments.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnboardingFieldCompanionStub3(receiver: Any?) : FunctionReferenceImpl(0, receiver, OnboardingLoginConfirmation.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/silkscreen/OnboardingLoginConfirmation;", 0), Function0<Any?> {
    /**
     * Casts the bound receiver back to that companion before calling stub; a wrong receiver throws
     * ClassCastException.
     */
    override fun invoke() = (receiver as OnboardingLoginConfirmation.Companion).stub()
}
