/*
 * Holds an immutable alert button value with an optional title, action type and action params,
 * each nullable and defaulting to null. A mutable Builder collects the same three fields through
 * chainable setters, and build() copies them into a new instance. toBuilder() goes the other way,
 * so an existing value can be edited without changing it. The companion offers an empty builder, a
 * stub filled through RandomUtil, and builderWithDefaults(), which starts a builder from that
 * stub.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderValidationErrorAlertButton_GsonTypeAdapter::class)
data class OrderValidationErrorAlertButton(
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("type") val type: OrderValidationErrorActionType? = null,
    @get:JvmName("params") val params: OrderValidationErrorActionParams? = null
) {

    /**
     * Builder for OrderValidationErrorAlertButton.
     */
    class Builder(
        private var title: String? = null,
        private var type: OrderValidationErrorActionType? = null,
        private var params: OrderValidationErrorActionParams? = null
    ) {

        /**
         * Each setter returns this same builder through apply, so calls chain, and passing null
         * clears the field.
         */
        fun title(title: String?) = apply { this.title = title }

        fun type(type: OrderValidationErrorActionType?) = apply { this.type = type }

        fun params(params: OrderValidationErrorActionParams?) = apply { this.params = params }

        fun build(): OrderValidationErrorAlertButton {
            return OrderValidationErrorAlertButton(
                title = title,
                type = type,
                params = params
            )
        }

    }

    fun toBuilder(): Builder {
        return Builder(
            title = title,
            type = type,
            params = params
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from stub(), so the builder's fields hold whatever stub() produced rather
            // than null.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): OrderValidationErrorAlertButton {
            // The params field reuses the params type's own stub() by way of
            // RandomUtil.nullableOf, so stubs nest.
            return OrderValidationErrorAlertButton(
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomMemberOf(OrderValidationErrorActionType::class.java),
                RandomUtil.nullableOf(OrderValidationErrorActionParams.Companion::stub)
            )
        }

    }

}
