package com.uber.model.core.generated.ucommerce.generated.common

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(Marketplace_GsonTypeAdapter::class)
enum class Marketplace {
    UNKNOWN
}
