package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(UrlActionTypeUnionType_GsonTypeAdapter::class)
enum class UrlActionTypeUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "cancellationPolicyUrlAction")
    CANCELLATION_POLICY_URL_ACTION(2);

    companion object {

        // Unrecognized values fall back to UNKNOWN.
        @JvmStatic
        fun fromValue(value: Int): UrlActionTypeUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> CANCELLATION_POLICY_URL_ACTION
                else -> UNKNOWN
            }
        }
    }
}
