/*
 * Describes a data binding element typed with Boolean, identified by an optional componentKey
 * string. The Builder mirrors the data class one-to-one and never rejects input, so build() with
 * nothing set yields componentKey = null. stub fills the key from RandomUtil, possibly null, and
 * builderWithDefaults wraps that stub in a Builder through toBuilder.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HomeScreenComponentDataReadyBindingElement_GsonTypeAdapter::class)
data class HomeScreenComponentDataReadyBindingElement(@get:JvmName("componentKey") val componentKey: String? = null) : BaseDataBindingElement<Boolean> {
    fun toBuilder(): Builder {
        return Builder(componentKey)
    }

    class Builder(private var componentKey: String? = null) {
        fun componentKey(componentKey: String?): Builder {
            this.componentKey = componentKey
            return this
        }

        fun build(): HomeScreenComponentDataReadyBindingElement {
            return HomeScreenComponentDataReadyBindingElement(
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
        fun stub(): HomeScreenComponentDataReadyBindingElement {
            return HomeScreenComponentDataReadyBindingElement(
                    componentKey = RandomUtil.nullableRandomString())
        }
    }
}
