/*
 * Gives each union member a wire integer and a JSON name. fromValue reverses the integer mapping
 * and returns UNKNOWN for any unmapped input, for example 0 or 4.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

/**
 * Which member of [TrailerPoolEducationAction] is set.
 */
enum class TrailerPoolEducationActionUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("viewAgreementAction") VIEW_AGREEMENT_ACTION(2),
    @SerializedName("shareAgreementAction") SHARE_AGREEMENT_ACTION(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): TrailerPoolEducationActionUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> VIEW_AGREEMENT_ACTION
                3 -> SHARE_AGREEMENT_ACTION
                else -> UNKNOWN
            }
        }
    }
}
