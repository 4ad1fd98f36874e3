/*
 * Wraps the UserInteractionData companion as a bound, zero-argument function reference whose call
 * yields a stub UserInteractionData.
 */
package com.uber.model.core.generated.rtapi.models.deviceData

import kotlin.jvm.internal.FunctionReference

/* Function reference to UserInteractionData.Companion::stub. */
internal class UserInteractionDataStubReference(companion: Any?) : FunctionReference(
    0,
    companion,
    UserInteractionData.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/rtapi/models/deviceData/UserInteractionData;",
    0
), Function0<Any?> {

    /**
     * The cast throws ClassCastException unless the constructor received a
     * UserInteractionData.Companion.
     */
    override fun invoke(): UserInteractionData {
        return (this.receiver as UserInteractionData.Companion).stub()
    }
}
