/*
 * Wraps SamlRequest.Companion.stub() as a bound callable object that takes no arguments.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnboardingFieldCompanionStub7(receiver: Any?) : FunctionReferenceImpl(0, receiver, SamlRequest.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/silkscreen/SamlRequest;", 0), Function0<Any?> {
    /**
     * The receiver must be SamlRequest.Companion, or this cast throws ClassCastException.
     */
    override fun invoke() = (receiver as SamlRequest.Companion).stub()
}
