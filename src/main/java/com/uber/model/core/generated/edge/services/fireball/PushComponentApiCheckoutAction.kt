/*
 * Holds an optional Component for a checkout push action as an immutable value, which Java reads
 * through component() because of the JvmName getter. Changes go through Builder: toBuilder copies
 * the current field into a new Builder, setters change only that Builder, and build returns a
 * fresh instance, so the original stays untouched.
 */
package com.uber.model.core.generated.edge.services.fireball

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.component_api.Component
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PushComponentApiCheckoutAction_GsonTypeAdapter::class)
data class PushComponentApiCheckoutAction(
  @get:JvmName("component")
  val component: Component? = null
) {

    /**
     * Builder for PushComponentApiCheckoutAction.
     */
    class Builder(
        private var component: Component? = null
    ) {

        /**
         * Returns the same Builder through apply, so setter calls can be chained before build().
         */
        fun component(component: Component?) = apply { this.component = component }

        fun build(): PushComponentApiCheckoutAction {
            return PushComponentApiCheckoutAction(
                component = this.component
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            component = this.component
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PushComponentApiCheckoutAction {
            return PushComponentApiCheckoutAction(
                component = RandomUtil.nullableOf { Component.stub() }
            )
        }

    }
}
