/*
 * Represents a data binding element typed with String whose only payload is an optional
 * componentKey. Because equals and hashCode come from the data class, two elements with the same
 * key compare equal, including two with null keys. Elements come from the constructor, the Builder
 * or the random stub, and toBuilder lets a caller copy an element and change just its key.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HomeScreenComponentPayloadIdBindingElement_GsonTypeAdapter::class)
data class HomeScreenComponentPayloadIdBindingElement(@get:JvmName("componentKey") val componentKey: String? = null) : BaseDataBindingElement<String> {
    fun toBuilder(): Builder {
        return Builder(componentKey)
    }

    class Builder(private var componentKey: String? = null) {
        fun componentKey(componentKey: String?): Builder {
            this.componentKey = componentKey
            return this
        }

        /**
         * Never validates: any key, null included, passes straight into the new element.
         */
        fun build(): HomeScreenComponentPayloadIdBindingElement {
            return HomeScreenComponentPayloadIdBindingElement(
                    componentKey = componentKey)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): HomeScreenComponentPayloadIdBindingElement {
            return HomeScreenComponentPayloadIdBindingElement(
                    componentKey = RandomUtil.nullableRandomString())
        }
    }
}
