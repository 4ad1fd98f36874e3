/*
 * Exposes Spotlight.Companion.stub() as a Function0 bound to the supplied companion receiver.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

private class DriverSpotlightStub(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, Spotlight.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/Spotlight;", 0), Function0<Any?> {

    override fun invoke(): Spotlight {
        // The receiver must be Spotlight.Companion, or this cast throws ClassCastException before
        // stub() runs.
        return (receiver as Spotlight.Companion).stub()
    }
}
