package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(AvPreference_GsonTypeAdapter::class)
enum class AvPreference {
    UNKNOWN
}
