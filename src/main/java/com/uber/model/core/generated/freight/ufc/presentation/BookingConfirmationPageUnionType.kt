/*
 * Lists the kinds of booking confirmation page, each with an Int wire value and a Gson serialized
 * name.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(BookingConfirmationPageUnionType_GsonTypeAdapter::class)
enum class BookingConfirmationPageUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("unconfirmedAppointmentBookingConfirmationPage")
    UNCONFIRMED_APPOINTMENT_BOOKING_CONFIRMATION_PAGE(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): BookingConfirmationPageUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> UNCONFIRMED_APPOINTMENT_BOOKING_CONFIRMATION_PAGE
                else -> UNKNOWN
            }
        }
    }
}
