/*
 * Turns DriverAccessibilitySettings.Companion.stub() into a Function0, so each invoke() returns
 * whatever that companion's stub() returns.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

private class DriverAccessibilitySettingsStub(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, DriverAccessibilitySettings.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/DriverAccessibilitySettings;", 0), Function0<Any?> {

    override fun invoke(): DriverAccessibilitySettings {
        // Any receiver other than DriverAccessibilitySettings.Companion makes this cast fail with
        // ClassCastException.
        return (receiver as DriverAccessibilitySettings.Companion).stub()
    }
}
