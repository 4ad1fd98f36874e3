/*
 * Wraps SamlResponse.Companion.stub() as a bound callable object that takes no arguments.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnboardingFieldAnswerCompanionStub5(receiver: Any?) : FunctionReferenceImpl(0, receiver, SamlResponse.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/silkscreen/SamlResponse;", 0), Function0<Any?> {
    /**
     * The receiver must be SamlResponse.Companion, or the cast here throws ClassCastException.
     */
    override fun invoke() = (receiver as SamlResponse.Companion).stub()
}
