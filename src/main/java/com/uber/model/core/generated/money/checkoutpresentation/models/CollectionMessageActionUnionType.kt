/*
 * Lists the kinds of action a collection message can carry, with the JSON name and integer code of
 * each.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * Enum of supported CollectionMessageAction types
 */
@GsonSerializable(CollectionMessageActionUnionType_GsonTypeAdapter::class)
enum class CollectionMessageActionUnionType(val value: Int) {
    @SerializedName("transactionDetailsAction") TRANSACTION_DETAILS_ACTION(1),
    @SerializedName("unknown") UNKNOWN(2),
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CollectionMessageActionUnionType = when (value) {
            1 -> TRANSACTION_DETAILS_ACTION
            2 -> UNKNOWN
            else -> UNKNOWN
        }
    }
}
