package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Which member of EmptyStateViewModelBadge is set. An unrecognised name reads as UNKNOWN.
 */
@GsonSerializable(EmptyStateViewModelBadgeUnionType_GsonTypeAdapter::class)
enum class EmptyStateViewModelBadgeUnionType {
    UNKNOWN,
    BADGE_TYPE,
    CUSTOM_BADGE_DATA
}
