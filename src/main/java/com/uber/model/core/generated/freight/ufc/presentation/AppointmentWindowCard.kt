/*
 * Pairs an info line with an immutable list of AppointmentSelection entries, built through a
 * Builder that accepts any List and freezes it only at build time. toBuilder hands the current
 * values back to a Builder, and stub fills both fields with random stubs for tests, so
 * builderWithDefaults starts from a random selection list.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(AppointmentWindowCard_GsonTypeAdapter::class)
data class AppointmentWindowCard(

    @get:JvmName("infoLine")
    val infoLine: InfoLine,

    @get:JvmName("appointmentSelections")
    val appointmentSelections: ImmutableList<AppointmentSelection>
) {

    /**
     * The ImmutableList value is passed as a List, and build wraps it again with ImmutableList.a.
     */
    fun toBuilder(): Builder = Builder(infoLine, appointmentSelections)

    open class Builder(
        private var infoLine: InfoLine? = null,
        private var appointmentSelections: List<AppointmentSelection>? = null
    ) {
        fun infoLine(infoLine: InfoLine) = apply { this.infoLine = infoLine }
        fun appointmentSelections(appointmentSelections: List<AppointmentSelection>) = apply {
            this.appointmentSelections = appointmentSelections
        }

        fun build(): AppointmentWindowCard {
            // Because the list goes through ImmutableList.copyOf, later changes to a mutable List
            // passed to appointmentSelections do not reach the built card, and copyOf rejects null
            // elements. An empty list is accepted, while a list that was never set throws
            // NullPointerException.
            return AppointmentWindowCard(
                    infoLine = infoLine ?: throw NullPointerException("infoLine is null!"),
                    appointmentSelections = appointmentSelections?.let { ImmutableList.copyOf(it) }
                            ?: throw NullPointerException("appointmentSelections is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Builder initialized with the values of [stub].
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Generates an instance with all required properties filled with random values.
         */
        @JvmStatic
        fun stub() = AppointmentWindowCard(
                infoLine = InfoLine.stub(),
                appointmentSelections = ImmutableList.copyOf(RandomUtil.randomListOf(AppointmentSelection.Companion::stub))
        )
    }
}
