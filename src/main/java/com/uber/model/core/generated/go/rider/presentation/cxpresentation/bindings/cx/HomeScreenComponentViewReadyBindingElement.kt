/*
 * Holds one optional componentKey in an immutable value that implements BaseDataBindingElement
 * with a Boolean type argument. Builder and toBuilder copy the key back and forth unchanged. The
 * companion's stub fills the key through RandomUtil, and builderWithDefaults wraps that stub in a
 * Builder.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HomeScreenComponentViewReadyBindingElement_GsonTypeAdapter::class)
data class HomeScreenComponentViewReadyBindingElement(
    @get:JvmName("componentKey")
    val componentKey: String? = null,
) : BaseDataBindingElement<Boolean> {
    fun toBuilder(): Builder {
        return Builder(componentKey)
    }

    class Builder(
        private var componentKey: String? = null,
    ) {
        /**
         * Null is accepted and overwrites any key set earlier; the same Builder is returned so
         * calls can be chained.
         */
        fun componentKey(componentKey: String?): Builder {
            apply { this.componentKey = componentKey }

            return this
        }

        fun build(): HomeScreenComponentViewReadyBindingElement {
            return HomeScreenComponentViewReadyBindingElement(componentKey)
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
        fun stub(): HomeScreenComponentViewReadyBindingElement {
            return HomeScreenComponentViewReadyBindingElement(
                componentKey = RandomUtil.nullableRandomString()
            )
        }
    }
}
