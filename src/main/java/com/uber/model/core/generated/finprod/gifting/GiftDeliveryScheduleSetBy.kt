package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(GiftDeliveryScheduleSetBy_GsonTypeAdapter::class)
enum class GiftDeliveryScheduleSetBy {
    UNKNOWN
}
