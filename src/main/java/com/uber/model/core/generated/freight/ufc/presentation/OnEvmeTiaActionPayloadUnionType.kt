/*
 * Lists the kinds of action payload a union can hold. Each constant has a string name through
 * @SerializedName and a separate integer code in value, and fromValue turns a code back into its
 * constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(value = OnEvmeTiaActionPayloadUnionType_GsonTypeAdapter::class)
enum class OnEvmeTiaActionPayloadUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("runningLate") RUNNING_LATE(2),
    @SerializedName("onTime") ON_TIME(3),
    @SerializedName("cancel") CANCEL(4),
    @SerializedName("userDefinedTime") USER_DEFINED_TIME(5),
    @SerializedName("confirmTrailerNumber") CONFIRM_TRAILER_NUMBER(6),
    @SerializedName("confirmTrailerNumberV2") CONFIRM_TRAILER_NUMBER_V2(7);

    companion object {
        /**
         * Reverse of value: fromValue(6) gives CONFIRM_TRAILER_NUMBER, while any code outside 1 to
         * 7, such as 0 or 8, becomes UNKNOWN instead of failing.
         */
        @JvmStatic
        fun fromValue(value: Int): OnEvmeTiaActionPayloadUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> RUNNING_LATE
                3 -> ON_TIME
                4 -> CANCEL
                5 -> USER_DEFINED_TIME
                6 -> CONFIRM_TRAILER_NUMBER
                7 -> CONFIRM_TRAILER_NUMBER_V2
                else -> UNKNOWN
            }
        }
    }
}
