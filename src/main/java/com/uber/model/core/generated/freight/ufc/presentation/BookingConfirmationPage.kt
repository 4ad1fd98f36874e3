/*
 * Models a tagged union for a booking confirmation page. The type enum names the active case, and
 * the nullable payload holds that case's data. Instances come from the factory methods, which pair
 * the payload with its matching type, or from Builder, whose build() produces the immutable value.
 * stub() fills both fields randomly, and builderWithDefaults() starts a Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BookingConfirmationPage_GsonTypeAdapter::class)
data class BookingConfirmationPage(
    @get:JvmName("unconfirmedAppointmentBookingConfirmationPage")
    val unconfirmedAppointmentBookingConfirmationPage: UnconfirmedAppointmentBookingConfirmationPage? = null,
    @get:JvmName("type")
    val type: BookingConfirmationPageUnionType = BookingConfirmationPageUnionType.UNKNOWN
) {
    /**
     * Computed on the first toString call and reused for every later call.
     */
    internal val _toString: String by lazy {
        "BookingConfirmationPage(type=$type, unconfirmedAppointmentBookingConfirmationPage=$unconfirmedAppointmentBookingConfirmationPage)"
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The payload and the type are drawn independently, so a stub's type need not match
         * whether a payload is present.
         */
        @JvmStatic
        fun stub(): BookingConfirmationPage = BookingConfirmationPage(
            unconfirmedAppointmentBookingConfirmationPage = RandomUtil.nullableOf(UnconfirmedAppointmentBookingConfirmationPage.Companion::stub),
            type = RandomUtil.randomMemberOf(BookingConfirmationPageUnionType::class.java)
        )

        /**
         * The type is set to this case even when page is null.
         */
        @JvmStatic
        fun createUnconfirmedAppointmentBookingConfirmationPage(page: UnconfirmedAppointmentBookingConfirmationPage?): BookingConfirmationPage = BookingConfirmationPage(
            unconfirmedAppointmentBookingConfirmationPage = page,
            type = BookingConfirmationPageUnionType.UNCONFIRMED_APPOINTMENT_BOOKING_CONFIRMATION_PAGE
        )

        /**
         * The payload stays at its default of null.
         */
        @JvmStatic
        fun createUnknown(): BookingConfirmationPage = BookingConfirmationPage(
            type = BookingConfirmationPageUnionType.UNKNOWN
        )
    }

    val isUnconfirmedAppointmentBookingConfirmationPage: Boolean
        get() = type == BookingConfirmationPageUnionType.UNCONFIRMED_APPOINTMENT_BOOKING_CONFIRMATION_PAGE

    val isUnknown: Boolean
        get() = type == BookingConfirmationPageUnionType.UNKNOWN

    /**
     * Copies both fields so that builderWithDefaults can start from a stub and override single
     * fields.
     */
    internal fun toBuilder(): Builder = Builder(
        unconfirmedAppointmentBookingConfirmationPage = unconfirmedAppointmentBookingConfirmationPage,
        type = type
    )

    override fun toString(): String = _toString

    /**
     * type is nullable so that build() can reject a missing value; type() takes only non-null, so
     * null can arrive only through this constructor.
     */
    class Builder(
        private var unconfirmedAppointmentBookingConfirmationPage: UnconfirmedAppointmentBookingConfirmationPage? = null,
        private var type: BookingConfirmationPageUnionType? = BookingConfirmationPageUnionType.UNKNOWN
    ) {
        fun unconfirmedAppointmentBookingConfirmationPage(unconfirmedAppointmentBookingConfirmationPage: UnconfirmedAppointmentBookingConfirmationPage?) = apply { this.unconfirmedAppointmentBookingConfirmationPage = unconfirmedAppointmentBookingConfirmationPage }
        fun type(type: BookingConfirmationPageUnionType) = apply { this.type = type }

        /**
         * Throws NullPointerException when type is null; the payload passes through unchecked
         * against type.
         */
        fun build(): BookingConfirmationPage = BookingConfirmationPage(
            unconfirmedAppointmentBookingConfirmationPage = unconfirmedAppointmentBookingConfirmationPage,
            type = type ?: throw NullPointerException("type is null!")
        )
    }
}
