package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(SnackbarPredefined_GsonTypeAdapter::class)
enum class SnackbarPredefined {
    UNKNOWN,
    FAILURE,
    PROGRESS_INDETERMINATE,
    SUCCESS,
    WARNING
}
