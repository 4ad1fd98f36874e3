/*
 * Holds the response for a reservation confirmation screen: a required Composition with the screen
 * content and an optional set of event ids. Builder lets callers fill the fields in any order, and
 * build() copies the given event set into an ImmutableSet before creating the immutable data
 * class. toBuilder() goes the other way, seeding a Builder from an existing response. stub() fills
 * the content from Composition.stub() and picks random event ids, and builderWithDefaults() starts
 * a Builder from such a stub.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation

import com.google.common.collect.ImmutableSet
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.mobile.sdui.Composition
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetReserveConfirmationScreenResponse_GsonTypeAdapter::class)
data class GetReserveConfirmationScreenResponse(
    @get:JvmName("confirmationScreenContent") val confirmationScreenContent: Composition,
    @get:JvmName("events") val events: ImmutableSet<GetReserveConfirmationEventId>? = null
) {

    fun toBuilder(): Builder = Builder(confirmationScreenContent, events)

    class Builder(
        private var confirmationScreenContent: Composition? = null,
        private var events: Set<GetReserveConfirmationEventId>? = null
    ) {

        fun confirmationScreenContent(confirmationScreenContent: Composition) = apply { this.confirmationScreenContent = confirmationScreenContent }
        fun events(events: Set<GetReserveConfirmationEventId>?) = apply { this.events = events }
        // Fails with NullPointerException when confirmationScreenContent was never set. Unset
        // events stay null; a given set is passed through ImmutableSet.copyOf.
        fun build(): GetReserveConfirmationScreenResponse {
            val confirmationScreenContent = confirmationScreenContent
                ?: throw NullPointerException("confirmationScreenContent is null!")

            return GetReserveConfirmationScreenResponse(
                confirmationScreenContent = confirmationScreenContent,
                events = events?.let { ImmutableSet.copyOf(it) })
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * When nullableRandomSetOf returns null, events stay null; otherwise its set of
         * randomMemberOf picks is copied into an ImmutableSet.
         */
        @JvmStatic
        fun stub() = GetReserveConfirmationScreenResponse(
                confirmationScreenContent = Composition.stub(),
                events = RandomUtil.nullableRandomSetOf { RandomUtil.randomMemberOf(GetReserveConfirmationEventId::class.java) }?.let { ImmutableSet.copyOf(it) })
    }
}
