package com.uber.model.core.generated.freight.page

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(IconTextTextLineSize_GsonTypeAdapter::class)
enum class IconTextTextLineSize {
    UNKNOWN
}
