package com.uber.model.core.generated.money.generated.common.checkout.actionresult

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(ActionResultStatus_GsonTypeAdapter::class)
enum class ActionResultStatus {
    UNKNOWN
}
