/*
 * Wraps OnboardingSelectAccountHint.Companion.stub() as a bound callable object that takes no
 * arguments.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnboardingFieldCompanionStub5(receiver: Any?) : FunctionReferenceImpl(0, receiver, OnboardingSelectAccountHint.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/silkscreen/OnboardingSelectAccountHint;", 0), Function0<Any?> {
    /**
     * Each call makes a new stub through the receiver, which must be that companion for the cast
     * to succeed.
     */
    override fun invoke() = (receiver as OnboardingSelectAccountHint.Companion).stub()
}
