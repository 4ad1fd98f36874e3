/*
 * Carries no data: its only property is an internal placeholder marked transient, so serialization
 * skips it, and instances from Builder or stub() are all equal.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(HeadToFirstWaypointActionPayload_GsonTypeAdapter::class)
data class HeadToFirstWaypointActionPayload(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {

    open class Builder
    {
        open fun build(): HeadToFirstWaypointActionPayload = HeadToFirstWaypointActionPayload()
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = HeadToFirstWaypointActionPayload()
    }
}
