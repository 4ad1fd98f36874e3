/*
 * Wraps PublicKeyCredential.Companion.stub() as a bound callable object that takes no arguments.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnboardingFieldAnswerCompanionStub8(receiver: Any?) : FunctionReferenceImpl(0, receiver, PublicKeyCredential.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/silkscreen/PublicKeyCredential;", 0), Function0<Any?> {
    /**
     * Casts the bound receiver back to that companion, so any other receiver throws
     * ClassCastException.
     */
    override fun invoke() = (receiver as PublicKeyCredential.Companion).stub()
}
