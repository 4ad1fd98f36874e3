/*
 * Defines a data binding element typed with Int that carries only an optional componentKey string.
 * toBuilder and Builder pass that single value through unchanged, and build() accepts null, so an
 * empty builder produces an element with no key. stub and builderWithDefaults draw the key from
 * RandomUtil.nullableRandomString(), so tests that use them must allow both null and non-null
 * keys.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HomeScreenComponentIndexBindingElement_GsonTypeAdapter::class)
data class HomeScreenComponentIndexBindingElement(@get:JvmName("componentKey") val componentKey: String? = null) : BaseDataBindingElement<Int> {
    fun toBuilder(): Builder {
        return Builder(componentKey)
    }

    class Builder(private var componentKey: String? = null) {
        fun componentKey(componentKey: String?): Builder {
            this.componentKey = componentKey
            return this
        }

        fun build(): HomeScreenComponentIndexBindingElement {
            return HomeScreenComponentIndexBindingElement(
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
        fun stub(): HomeScreenComponentIndexBindingElement {
            return HomeScreenComponentIndexBindingElement(
                    componentKey = RandomUtil.nullableRandomString())
        }
    }
}
