package com.uber.model.core.generated.go.rider.presentation.cxpresentation.actions.cx

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(RingStoryStyleNavigationDirection_GsonTypeAdapter::class)
enum class RingStoryStyleNavigationDirection {
    UNKNOWN,
    FORWARD
}
