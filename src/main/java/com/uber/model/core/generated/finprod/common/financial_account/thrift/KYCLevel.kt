package com.uber.model.core.generated.finprod.common.financial_account.thrift

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(KYCLevel_GsonTypeAdapter::class)
enum class KYCLevel {
    UNKNOWN
}
