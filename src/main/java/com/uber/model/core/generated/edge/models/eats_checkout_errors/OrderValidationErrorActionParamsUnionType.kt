/*
 * Lists the kinds of parameters an order validation error action can carry, each with a fixed
 * integer code and a Gson name used when the constant is read from or written to JSON. fromValue
 * turns an integer code back into its constant.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors

import com.google.gson.annotations.SerializedName

/**
 * Codes run 1 to 15 with no gaps or repeats, so fromValue maps each code to exactly one constant.
 */
enum class OrderValidationErrorActionParamsUnionType(
    val value: Int
) {
    @SerializedName("recustomizeParams")
    RECUSTOMIZE_PARAMS(1),

    @SerializedName("removeParams")
    REMOVE_PARAMS(2),

    /**
     * Besides its own code 3, UNKNOWN is also what fromValue returns for any code outside 1 to 15.
     */
    @SerializedName("unknown")
    UNKNOWN(3),

    @SerializedName("deeplinkParams")
    DEEPLINK_PARAMS(4),

    @SerializedName("webViewParams")
    WEB_VIEW_PARAMS(5),

    @SerializedName("switchDiningModeParams")
    SWITCH_DINING_MODE_PARAMS(6),

    @SerializedName("removeParticipantsParams")
    REMOVE_PARTICIPANTS_PARAMS(7),

    @SerializedName("scheduleTimePickerParams")
    SCHEDULE_TIME_PICKER_PARAMS(8),

    @SerializedName("notifyMe")
    NOTIFY_ME(9),

    @SerializedName("findAnotherStoreParams")
    FIND_ANOTHER_STORE_PARAMS(10),

    @SerializedName("clearCartParams")
    CLEAR_CART_PARAMS(11),

    @SerializedName("goToStoreParams")
    GO_TO_STORE_PARAMS(12),

    @SerializedName("debundleParams")
    DEBUNDLE_PARAMS(13),

    @SerializedName("switchDeliveryTypeParams")
    SWITCH_DELIVERY_TYPE_PARAMS(14),

    @SerializedName("clearGiftInfoParams")
    CLEAR_GIFT_INFO_PARAMS(15);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): OrderValidationErrorActionParamsUnionType {
            // Codes outside 1 to 15, such as 0, a negative number or 16, fall to the else branch
            // and return UNKNOWN instead of throwing; a new constant needs a matching branch here,
            // or its code decodes as UNKNOWN.
            return when (value) {
                1 -> RECUSTOMIZE_PARAMS
                2 -> REMOVE_PARAMS
                3 -> UNKNOWN
                4 -> DEEPLINK_PARAMS
                5 -> WEB_VIEW_PARAMS
                6 -> SWITCH_DINING_MODE_PARAMS
                7 -> REMOVE_PARTICIPANTS_PARAMS
                8 -> SCHEDULE_TIME_PICKER_PARAMS
                9 -> NOTIFY_ME
                10 -> FIND_ANOTHER_STORE_PARAMS
                11 -> CLEAR_CART_PARAMS
                12 -> GO_TO_STORE_PARAMS
                13 -> DEBUNDLE_PARAMS
                14 -> SWITCH_DELIVERY_TYPE_PARAMS
                15 -> CLEAR_GIFT_INFO_PARAMS
                else -> UNKNOWN
            }
        }
    }
}
