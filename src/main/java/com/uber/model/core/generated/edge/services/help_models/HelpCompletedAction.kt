/*
 * Declares a message whose only property is a deprecated @Transient flag that every construction
 * here leaves null; builder().build() and stub() both return an empty instance, serialized through
 * its registered Gson adapter.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(HelpCompletedAction_GsonTypeAdapter::class)
data class HelpCompletedAction(

    @Deprecated(message = "to be removed soon")
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {
    class Builder {
        fun build(): HelpCompletedAction = HelpCompletedAction()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): HelpCompletedAction = HelpCompletedAction()
    }
}
