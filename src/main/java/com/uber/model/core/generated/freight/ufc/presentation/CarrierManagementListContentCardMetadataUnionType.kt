/*
 * Maps each kind of carrier management list card metadata to a fixed integer code and a serialized
 * JSON name, with a Gson adapter class registered for serialization. fromValue turns a code back
 * into a constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(CarrierManagementListContentCardMetadataUnionType_GsonTypeAdapter::class)
enum class CarrierManagementListContentCardMetadataUnionType(val value: Int) {
    @SerializedName(value = "unknown") UNKNOWN(1),
    @SerializedName(value = "sylaRoCardMetadata") FUEL_FINDER_CARD_METADATA(2),
    @SerializedName(value = "fleetExpenseCardMetadata") FLEET_EXPENSE_CARD_METADATA(3),
    @SerializedName(value = "carrierPayoutBalanceMetadata") CARRIER_PAYOUT_BALANCE_METADATA(4),
    @SerializedName(value = "carrierPayoutSettingsMetadata") CARRIER_PAYOUT_SETTINGS_METADATA(5),
    @SerializedName(value = "carrierBenefitsMetadata") CARRIER_BENEFITS_METADATA(6);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CarrierManagementListContentCardMetadataUnionType {
            // Codes 1 to 6 map one-to-one onto the constants. Any other code, such as 0 or 7,
            // falls back to UNKNOWN rather than throwing, so a newer or malformed code still
            // decodes. Because 1 also yields UNKNOWN, a result of UNKNOWN does not tell a caller
            // which case it was.
            return when (value) {
                1 -> UNKNOWN
                2 -> FUEL_FINDER_CARD_METADATA
                3 -> FLEET_EXPENSE_CARD_METADATA
                4 -> CARRIER_PAYOUT_BALANCE_METADATA
                5 -> CARRIER_PAYOUT_SETTINGS_METADATA
                6 -> CARRIER_BENEFITS_METADATA
                else -> UNKNOWN
            }
        }
    }
}
