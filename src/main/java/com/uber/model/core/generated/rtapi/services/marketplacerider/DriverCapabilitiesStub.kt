/*
 * Presents DriverCapabilities.Companion.stub() as a bound, zero-argument function object returning
 * DriverCapabilities.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

private class DriverCapabilitiesStub(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, DriverCapabilities.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/DriverCapabilities;", 0), Function0<Any?> {

    override fun invoke(): DriverCapabilities {
        // The bound receiver from the constructor is cast back to DriverCapabilities.Companion; a
        // different object throws here.
        return (receiver as DriverCapabilities.Companion).stub()
    }
}
