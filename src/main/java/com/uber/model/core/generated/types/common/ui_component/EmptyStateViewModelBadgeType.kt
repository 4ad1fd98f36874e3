package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * The kind of badge an empty state shows. An unrecognised name reads as UNKNOWN.
 */
@GsonSerializable(EmptyStateViewModelBadgeType_GsonTypeAdapter::class)
enum class EmptyStateViewModelBadgeType {
    UNKNOWN,
    NONE,
    SUCCESS,
    FIRST_TIME_USE,
    WARNING,
    FAILURE,
    LOADING,
    CUSTOM
}
