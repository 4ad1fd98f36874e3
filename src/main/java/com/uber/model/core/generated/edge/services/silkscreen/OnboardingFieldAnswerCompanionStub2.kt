/*
 * Wraps OnboardingTripChallengeAnswer.Companion.stub() as a bound callable object that takes no
 * arguments.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnboardingFieldAnswerCompanionStub2(receiver: Any?) : FunctionReferenceImpl(0, receiver, OnboardingTripChallengeAnswer.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/silkscreen/OnboardingTripChallengeAnswer;", 0), Function0<Any?> {
    /**
     * The receiver passed at construction must be that companion, or this cast throws
     * ClassCastException.
     */
    override fun invoke() = (receiver as OnboardingTripChallengeAnswer.Companion).stub()
}
