/*
 * Wraps an optional list of bottom sheets in an immutable data class. toBuilder, the Builder
 * setter and build give a changed copy, and stub fills the list through
 * RandomUtil.nullableRandomListOf with BottomSheet stubs.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AddressNudgePayload_GsonTypeAdapter::class)
data class AddressNudgePayload(
    @get:JvmName("bottomSheets") val bottomSheets: ImmutableList<BottomSheet>? = null,
) {
    fun toBuilder(): Builder = Builder(
        bottomSheets = bottomSheets,
    )

    /**
     * Accepting a plain List lets any list be set. Since build copies it, editing that list after
     * build does not change the payload.
     */
    class Builder(
        private var bottomSheets: List<BottomSheet>? = null,
    ) {
        fun bottomSheets(bottomSheets: List<BottomSheet>?) = apply { this.bottomSheets = bottomSheets }
        // A null list stays null. Only a non-null list goes through ImmutableList.copyOf.
        fun build(): AddressNudgePayload = AddressNudgePayload(
            bottomSheets = bottomSheets?.let { ImmutableList.copyOf(it) },
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts the Builder from stub() values rather than nulls.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): AddressNudgePayload = AddressNudgePayload(
            bottomSheets = RandomUtil.nullableRandomListOf(BottomSheet.Companion::stub)?.let { ImmutableList.copyOf(it) },
        )
    }
}
