package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(CashoutSpeed_GsonTypeAdapter::class)
enum class CashoutSpeed {
    UNKNOWN
}
