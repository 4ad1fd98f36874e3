package com.uber.model.core.generated.presentation.models.imagedata

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(AssetFormat_GsonTypeAdapter::class)
enum class AssetFormat {
    UNKNOWN
}
