package com.uber.model.core.generated.money.generated.common.checkout.action

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(UrlLaunchMethod_GsonTypeAdapter::class)
enum class UrlLaunchMethod {
    UNKNOWN
}
