/*
 * Tags for InactiveButtonAction, each with a Gson wire name and an integer code from 1 to 4.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(InactiveButtonActionUnionType_GsonTypeAdapter::class)
enum class InactiveButtonActionUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("urlAction")
    URL_ACTION(2),

    @SerializedName("emailUsButtonAction")
    EMAIL_US_BUTTON_ACTION(3),

    @SerializedName("contactUsButtonAction")
    CONTACT_US_BUTTON_ACTION(4),
    ;

    companion object {
        @JvmStatic
        fun fromValue (value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> URL_ACTION
            3 -> EMAIL_US_BUTTON_ACTION
            4 -> CONTACT_US_BUTTON_ACTION
            else -> UNKNOWN
        }
    }
}
