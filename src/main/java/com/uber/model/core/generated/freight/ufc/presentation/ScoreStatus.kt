package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(ScoreStatus_GsonTypeAdapter::class)
enum class ScoreStatus {
    UNKNOWN,
    AT_RISK,
    EARLY_LIFECYCLE,
    EXCELLENT,
    GOOD,
    POOR
}
