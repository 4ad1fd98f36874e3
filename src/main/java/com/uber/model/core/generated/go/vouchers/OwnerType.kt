package com.uber.model.core.generated.go.vouchers

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(OwnerType_GsonTypeAdapter::class)
enum class OwnerType {
    UNKNOWN
}
