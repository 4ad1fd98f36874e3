/*
 * A payload with no real fields: the builder and the stub both return an instance whose only
 * property is a null placeholder flag.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ReportDelayWaypointActionPayload_GsonTypeAdapter::class)
data class ReportDelayWaypointActionPayload(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {

    class Builder {
        fun build(): ReportDelayWaypointActionPayload {
            return ReportDelayWaypointActionPayload()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): ReportDelayWaypointActionPayload {
            return ReportDelayWaypointActionPayload()
        }
    }
}
