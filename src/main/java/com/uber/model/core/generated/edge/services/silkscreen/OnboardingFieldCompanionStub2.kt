/*
 * Wraps OnboardingCreditCardChallenge.Companion.stub() as a bound callable object that takes no
 * arguments.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnboardingFieldCompanionStub2(receiver: Any?) : FunctionReferenceImpl(0, receiver, OnboardingCreditCardChallenge.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/silkscreen/OnboardingCreditCardChallenge;", 0), Function0<Any?> {
    /**
     * The receiver passed at construction must be that companion, or this cast throws
     * ClassCastException.
     */
    override fun invoke() = (receiver as OnboardingCreditCardChallenge.Companion).stub()
}
