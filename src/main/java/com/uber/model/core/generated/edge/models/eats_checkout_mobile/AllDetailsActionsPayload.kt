package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import lm.x_2

@GsonSerializable(AllDetailsActionsPayload_GsonTypeAdapter::class)
data class AllDetailsActionsPayload(
    @get:JvmName("actions") val actions: x_2<CheckoutAction>? = null,
) {
    fun toBuilder(): Builder = Builder(
        actions = actions,
    )

    class Builder(
        private var actions: List<CheckoutAction>? = null,
    ) {
        fun actions(actions: List<CheckoutAction>?) = apply { this.actions = actions }
        // Only a non-null list is passed to x_2.a. Null stays null, so an unset list builds as
        // null.
        fun build(): AllDetailsActionsPayload = AllDetailsActionsPayload(
            actions = actions?.let { x_2.a(it) },
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Fields begin from stub(), not from the null defaults of builder().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): AllDetailsActionsPayload = AllDetailsActionsPayload(
            actions = RandomUtil.nullableRandomListOf(CheckoutAction.Companion::stub)?.let { x_2.a(it) },
        )
    }
}
