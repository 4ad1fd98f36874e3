/*
 * Models an action payload that carries no data: its sole property is a transient Boolean that
 * build() and stub() leave null, so every instance they return equals every other.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(RunningLateConfirmationActionPayload_GsonTypeAdapter::class)
data class RunningLateConfirmationActionPayload(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {
    /**
     * Holds no state, so one builder can be reused to build any number of instances.
     */
    class Builder {

        fun build(): RunningLateConfirmationActionPayload {
            return RunningLateConfirmationActionPayload()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): RunningLateConfirmationActionPayload {
            return RunningLateConfirmationActionPayload()
        }
    }
}
