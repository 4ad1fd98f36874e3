package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(SnackbarLayout_GsonTypeAdapter::class)
enum class SnackbarLayout {
    UNKNOWN
}
