/*
 * Lists the variant tags of UrlActionType, each with a numeric code and a JSON name given by
 * SerializedName.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(UrlActionTypeUnionType_GsonTypeAdapter::class)
enum class UrlActionTypeUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "cancellationPolicyUrlAction")
    CANCELLATION_POLICY_URL_ACTION(2);

    companion object {

        // Unrecognized values fall back to UNKNOWN.
        @JvmStatic
        fun fromValue(value: Int): UrlActionTypeUnionType {
            // For example, 2 gives CANCELLATION_POLICY_URL_ACTION, while 0 or 3 gives UNKNOWN, the
            // same as 1.
            return when (value) {
                1 -> UNKNOWN
                2 -> CANCELLATION_POLICY_URL_ACTION
                else -> UNKNOWN
            }
        }
    }
}
