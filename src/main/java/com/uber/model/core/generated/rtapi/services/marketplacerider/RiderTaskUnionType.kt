package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.google.gson.annotations.SerializedName

/**
 * Which member of RiderTask is set. value is the member's field tag; the JSON names are the member
 * names.
 */
enum class RiderTaskUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("signalReadyForPickup")
    SIGNAL_READY_FOR_PICKUP(2),
    @SerializedName("readyWhenYouAreCountdown")
    READY_WHEN_YOU_ARE_COUNTDOWN(3),
    @SerializedName("selfieVerification")
    SELFIE_VERIFICATION(4),
    @SerializedName("renterAttestation")
    RENTER_ATTESTATION(5),
    @SerializedName("holdingDispatch")
    HOLDING_DISPATCH(6);

    companion object {
        /** The constant for a field tag, or null for a tag that names no member. */
        @JvmStatic
        fun fromValue(value: Int): RiderTaskUnionType? {
            return when (value) {
                1 -> UNKNOWN
                2 -> SIGNAL_READY_FOR_PICKUP
                3 -> READY_WHEN_YOU_ARE_COUNTDOWN
                4 -> SELFIE_VERIFICATION
                5 -> RENTER_ATTESTATION
                6 -> HOLDING_DISPATCH
                else -> null
            }
        }
    }
}
