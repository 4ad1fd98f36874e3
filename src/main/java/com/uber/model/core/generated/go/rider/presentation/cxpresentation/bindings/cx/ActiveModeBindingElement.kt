/*
 * Declares a data binding element typed with String that carries no data. Its Builder and its stub
 * both return an instance with the one field left null, so all such instances compare equal.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ActiveModeBindingElement_GsonTypeAdapter::class)
data class ActiveModeBindingElement(@Transient internal val syntheticFieldDoNotUse: Boolean? = null) : BaseDataBindingElement<String> {
    class Builder {
        fun build(): ActiveModeBindingElement {
            return ActiveModeBindingElement()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): ActiveModeBindingElement {
            return ActiveModeBindingElement()
        }
    }
}
