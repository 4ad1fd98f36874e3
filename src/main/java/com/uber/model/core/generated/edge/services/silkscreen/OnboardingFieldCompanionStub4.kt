/*
 * Wraps ProfileHint.Companion.stub() as a bound callable object that takes no arguments.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnboardingFieldCompanionStub4(receiver: Any?) : FunctionReferenceImpl(0, receiver, ProfileHint.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/silkscreen/ProfileHint;", 0), Function0<Any?> {
    /**
     * The receiver must be ProfileHint.Companion, or this cast throws ClassCastException.
     */
    override fun invoke() = (receiver as ProfileHint.Companion).stub()
}
