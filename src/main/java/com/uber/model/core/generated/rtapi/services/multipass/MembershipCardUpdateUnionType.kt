/*
 * Names the kinds of membership card update, each with an Int code and a lowercase JSON name from
 * SerializedName. fromValue turns a code back into its constant.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * The kinds of membership card update.
 */
@GsonSerializable(MembershipCardUpdateUnionType_GsonTypeAdapter::class)
enum class MembershipCardUpdateUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("reload")
    RELOAD(2),
    @SerializedName("show")
    SHOW(3),
    @SerializedName("hide")
    HIDE(4),
    @SerializedName("deselect")
    DESELECT(5),
    ;

    companion object {
        /**
         * Maps a raw value to its type, falling back to [UNKNOWN].
         */
        @JvmStatic
        fun fromValue(value: Int): MembershipCardUpdateUnionType = when (value) {
            // UNKNOWN has its own code of 1, so both 1 and any unmatched code, such as 0 or 6,
            // give UNKNOWN, and decoding an unexpected code does not throw.
            1 -> UNKNOWN
            2 -> RELOAD
            3 -> SHOW
            4 -> HIDE
            5 -> DESELECT
            else -> UNKNOWN
        }
    }
}
