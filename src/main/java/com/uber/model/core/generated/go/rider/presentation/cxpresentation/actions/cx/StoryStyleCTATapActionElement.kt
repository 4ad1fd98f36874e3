/*
 * Stands for an action that carries no data. Its only property is transient, so serialization
 * skips it, and the Builder and stub both build the empty default.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.actions.cx

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(StoryStyleCTATapActionElement_GsonTypeAdapter::class)
data class StoryStyleCTATapActionElement(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null,
) : BaseActionElement {

    class Builder {
        fun build() = StoryStyleCTATapActionElement()
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = StoryStyleCTATapActionElement()
    }
}
