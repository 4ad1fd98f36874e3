/*
 * Wraps the DeviceIds companion as a bound, zero-argument function reference whose call yields a
 * stub DeviceIds.
 */
package com.uber.model.core.generated.rtapi.models.deviceData

import kotlin.jvm.internal.FunctionReference

/* Function reference to DeviceIds.Companion::stub. */
internal class DeviceIdsStubReference(companion: Any?) : FunctionReference(
    0,
    companion,
    DeviceIds.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/rtapi/models/deviceData/DeviceIds;",
    0
), Function0<Any?> {

    /**
     * The cast throws ClassCastException unless the constructor received a DeviceIds.Companion.
     */
    override fun invoke(): DeviceIds {
        return (this.receiver as DeviceIds.Companion).stub()
    }
}
