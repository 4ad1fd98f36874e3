/*
 * Wraps DriverVisibilitySettings.Companion.stub() as a zero-argument function object bound to the
 * given receiver.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

private class DriverVisibilitySettingsStub(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, DriverVisibilitySettings.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/DriverVisibilitySettings;", 0), Function0<Any?> {

    override fun invoke(): DriverVisibilitySettings {
        // Casting the bound receiver back to DriverVisibilitySettings.Companion throws
        // ClassCastException if another object was supplied.
        return (receiver as DriverVisibilitySettings.Companion).stub()
    }
}
