/*
 * Names the branches of the scoped-card union: SerializedName gives each its JSON name and value
 * gives it an integer code.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(MembershipScopedCardUnionType_GsonTypeAdapter::class)
enum class MembershipScopedCardUnionType(val value: Int) {

    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("webScopedCard")
    WEB_SCOPED_CARD(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> WEB_SCOPED_CARD
            else -> UNKNOWN
        }
    }
}
