/*
 * Defines a String-typed data binding element keyed by an optional componentKey. It is built
 * through a direct constructor, a fluent Builder, or a stub seeded from RandomUtil. The Builder
 * holds mutable state, so one Builder reused across build() calls yields elements carrying
 * whatever key was last set, while each built element stays unchanged.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HomeScreenComponentSourceBindingElement_GsonTypeAdapter::class)
data class HomeScreenComponentSourceBindingElement(@get:JvmName("componentKey") val componentKey: String? = null) : BaseDataBindingElement<String> {
    fun toBuilder(): Builder {
        return Builder(componentKey)
    }

    class Builder(private var componentKey: String? = null) {
        /**
         * Returns this so calls chain, for example builder().componentKey("a").build().
         */
        fun componentKey(componentKey: String?): Builder {
            this.componentKey = componentKey
            return this
        }

        fun build(): HomeScreenComponentSourceBindingElement {
            return HomeScreenComponentSourceBindingElement(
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
        fun stub(): HomeScreenComponentSourceBindingElement {
            return HomeScreenComponentSourceBindingElement(
                    componentKey = RandomUtil.nullableRandomString())
        }
    }
}
