package com.uber.model.core.generated.ue.types.ads_experimental_store

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(CanvasTemplate_GsonTypeAdapter::class)
enum class CanvasTemplate {
    UNKNOWN
}
