package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(FeedbackRatingValue_GsonTypeAdapter::class)
enum class FeedbackRatingValue {
    UNKNOWN, ONE_STAR, TWO_STAR, THREE_STAR, FOUR_STAR, FIVE_STAR
}
