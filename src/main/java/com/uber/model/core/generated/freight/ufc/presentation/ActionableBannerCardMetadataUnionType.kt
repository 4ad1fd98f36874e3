/*
 * Enumerates six metadata kinds, each with a JSON name and a distinct integer code from 1 to 6.
 * getValue and fromValue convert between constant and code, so every constant survives a round
 * trip through its integer.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ActionableBannerCardMetadataUnionType_GsonTypeAdapter::class)
enum class ActionableBannerCardMetadataUnionType(private val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "bookingWithoutPaymentActionableBannerCardMetadata")
    BOOKING_WITHOUT_PAYMENT_ACTIONABLE_BANNER_CARD_METADATA(2),
    @SerializedName(value = "insuranceExpirationMetadata")
    INSURANCE_EXPIRATION_METADATA(3),
    @SerializedName(value = "carrierAppointmentFeedbackMetadata")
    CARRIER_APPOINTMENT_FEEDBACK_METADATA(4),
    @SerializedName(value = "fleetExpenseCardMetadata")
    FLEET_EXPENSE_CARD_METADATA(5),
    @SerializedName(value = "changePayoutMethodMetadata")
    CHANGE_PAYOUT_METHOD_METADATA(6);

    /**
     * Returns the code fixed in the constructor argument, for example 5 for
     * FLEET_EXPENSE_CARD_METADATA, which fromValue turns back into the same constant.
     */
    fun getValue(): Int {
        return value
    }

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ActionableBannerCardMetadataUnionType {
            // Unmatched codes, including ones outside 1 to 6, such as 7 or -1, are read as
            // UNKNOWN. A new constant needs both a new code and a new branch here, or its code
            // would decode as UNKNOWN.
            return when (value) {
                1 -> UNKNOWN
                2 -> BOOKING_WITHOUT_PAYMENT_ACTIONABLE_BANNER_CARD_METADATA
                3 -> INSURANCE_EXPIRATION_METADATA
                4 -> CARRIER_APPOINTMENT_FEEDBACK_METADATA
                5 -> FLEET_EXPENSE_CARD_METADATA
                6 -> CHANGE_PAYOUT_METHOD_METADATA
                else -> UNKNOWN
            }
        }
    }
}
