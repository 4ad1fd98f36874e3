package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Which member of PayoutHeaderAction is set. An unrecognised name reads as UNKNOWN.
 */
@GsonSerializable(PayoutHeaderActionUnionType_GsonTypeAdapter::class)
enum class PayoutHeaderActionUnionType {
    UNKNOWN,
    PAYOUT_SETTINGS_INFO_ACTION
}
