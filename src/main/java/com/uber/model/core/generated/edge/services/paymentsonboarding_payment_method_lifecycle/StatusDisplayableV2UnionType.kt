/*
 * Lists the union cases of StatusDisplayableV2, each with a numeric wire value and the JSON name
 * used for serialization.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(StatusDisplayableV2UnionType_GsonTypeAdapter::class)
enum class StatusDisplayableV2UnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("viewModel") VIEW_MODEL(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): StatusDisplayableV2UnionType = when (value) {
            1 -> UNKNOWN
            2 -> VIEW_MODEL
            else -> UNKNOWN
        }
    }
}
