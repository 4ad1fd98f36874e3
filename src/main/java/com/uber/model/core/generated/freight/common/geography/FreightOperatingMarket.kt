package com.uber.model.core.generated.freight.common.geography

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(FreightOperatingMarket_GsonTypeAdapter::class)
enum class FreightOperatingMarket {
    UNKNOWN,
    CA,
    EU,
    US
}
