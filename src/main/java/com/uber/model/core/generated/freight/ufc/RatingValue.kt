package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(RatingValue_GsonTypeAdapter::class)
enum class RatingValue {
    UNKNOWN,
    FIVE_STAR,
    FOUR_STAR,
    THREE_STAR,
    TWO_STAR,
    ONE_STAR
}
