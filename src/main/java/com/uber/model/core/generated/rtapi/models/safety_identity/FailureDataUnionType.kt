/*
 * Lists the kinds of failure data, each with an integer code and a JSON name given by
 * SerializedName for Gson. fromValue turns an integer code back into a constant.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName", "SpellCheckingInspection")
enum class FailureDataUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("cpf")
    CPF(2),
    @SerializedName("facebook")
    FACEBOOK(3),
    /**
     * The JSON name here does not match the constant name, so serialized data carries that string
     * for DOC_SCAN.
     */
    @SerializedName("valvoNo")
    DOC_SCAN(4),
    @SerializedName("riderSelfie")
    RIDER_SELFIE(5),
    @SerializedName("safetyModelBlock")
    SAFETY_MODEL_BLOCK(6),
    @SerializedName("taiwanId")
    TAIWAN_ID(7),
    @SerializedName("minors")
    MINORS(8),
    @SerializedName("curp")
    CURP(9),
    @SerializedName("spainId")
    SPAIN_ID(10),
    @SerializedName("restrictedDeliveryManualInput")
    RESTRICTED_DELIVERY_MANUAL_INPUT(11),
    @SerializedName("creditCard")
    CREDIT_CARD(12),
    /**
     * Codes 13 and 14 belong to no constant, and the numbering resumes at 15.
     */
    @SerializedName("barCode")
    BAR_CODE(15),
    @SerializedName("greekId")
    GREEK_ID(16),
    @SerializedName("appleWallet")
    APPLE_WALLET(17)
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): FailureDataUnionType = when (value) {
            1 -> UNKNOWN
            2 -> CPF
            3 -> FACEBOOK
            4 -> DOC_SCAN
            5 -> RIDER_SELFIE
            6 -> SAFETY_MODEL_BLOCK
            7 -> TAIWAN_ID
            8 -> MINORS
            9 -> CURP
            10 -> SPAIN_ID
            11 -> RESTRICTED_DELIVERY_MANUAL_INPUT
            12 -> CREDIT_CARD
            15 -> BAR_CODE
            16 -> GREEK_ID
            17 -> APPLE_WALLET
            else -> UNKNOWN
        }
    }
}
