/*
 * Describes an action that carries no data: Builder and stub() both return a fresh instance.
 * syntheticFieldDoNotUse is transient and is left null by every path here, so all instances built
 * this way compare equal.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(SendPerformanceReportAction_GsonTypeAdapter::class)
data class SendPerformanceReportAction(
    @Transient
    @Suppress("UNUSED_PARAMETER")
    internal val syntheticFieldDoNotUse: Boolean? = null,
) {
    open class Builder {
        fun build(): SendPerformanceReportAction {
            return SendPerformanceReportAction()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub() = SendPerformanceReportAction()
    }

}
