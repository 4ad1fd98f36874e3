package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(JobPreferenceStatusType_GsonTypeAdapter::class)
enum class JobPreferenceStatusType {
    UNKNOWN
}
