/*
 * Wraps DeviceHint.Companion.stub() as a bound callable object that takes no arguments.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnboardingFieldCompanionStub8(receiver: Any?) : FunctionReferenceImpl(0, receiver, DeviceHint.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/silkscreen/DeviceHint;", 0), Function0<Any?> {
    /**
     * Casts the bound receiver back to DeviceHint.Companion; any other receiver throws
     * ClassCastException.
     */
    override fun invoke() = (receiver as DeviceHint.Companion).stub()
}
