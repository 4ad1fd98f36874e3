/*
 * Wraps an optional list of CheckoutAction values in an immutable data class that names
 * AllDetailsActionsPayload_GsonTypeAdapter as its Gson adapter. toBuilder, the Builder and build
 * produce modified copies, and stub builds one from CheckoutAction stubs.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AllDetailsActionsPayload_GsonTypeAdapter::class)
data class AllDetailsActionsPayload(
    @get:JvmName("actions") val actions: ImmutableList<CheckoutAction>? = null,
) {
    /**
     * toBuilder passes the stored ImmutableList to the Builder as a List, and build runs it
     * through ImmutableList.copyOf again, so a round trip with no setter calls yields an equal
     * payload.
     */
    fun toBuilder(): Builder = Builder(
        actions = actions,
    )

    class Builder(
        private var actions: List<CheckoutAction>? = null,
    ) {
        fun actions(actions: List<CheckoutAction>?) = apply { this.actions = actions }
        // Only a non-null list is passed to ImmutableList.copyOf. Null stays null, so an unset list builds as
        // null.
        fun build(): AllDetailsActionsPayload = AllDetailsActionsPayload(
            actions = actions?.let { ImmutableList.copyOf(it) },
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): AllDetailsActionsPayload = AllDetailsActionsPayload(
            actions = RandomUtil.nullableRandomListOf(CheckoutAction.Companion::stub)?.let { ImmutableList.copyOf(it) },
        )
    }
}
