/*
 * Models a dismiss action that carries no data. Its one property is a transient placeholder that
 * is always null when made through build or stub.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(WidgetDismissAction_GsonTypeAdapter::class)
data class WidgetDismissAction(
        @Transient
        internal val syntheticFieldDoNotUse: Boolean? = null
) {
    class Builder {

        /**
         * Always passes null, so every built instance equals every other one and equals stub().
         */
        fun build(): WidgetDismissAction = WidgetDismissAction(
                    syntheticFieldDoNotUse = null
            )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun stub(): WidgetDismissAction = WidgetDismissAction(
                    syntheticFieldDoNotUse = null
            )
    }
}
