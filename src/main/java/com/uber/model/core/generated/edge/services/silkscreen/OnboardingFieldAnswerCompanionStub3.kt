/*
 * Wraps ProfileHint.Companion.stub() as a bound callable object that takes no arguments.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnboardingFieldAnswerCompanionStub3(receiver: Any?) : FunctionReferenceImpl(0, receiver, ProfileHint.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/silkscreen/ProfileHint;", 0), Function0<Any?> {
    /**
     * Each call yields a new stub through the receiver, which must be ProfileHint.Companion for
     * the cast to succeed.
     */
    override fun invoke() = (receiver as ProfileHint.Companion).stub()
}
