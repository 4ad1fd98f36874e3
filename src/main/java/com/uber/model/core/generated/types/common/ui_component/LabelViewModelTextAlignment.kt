package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * How a label's text is aligned. JSON carries the constant names; an unrecognised name reads back as UNKNOWN.
 */
@GsonSerializable(LabelViewModelTextAlignment_GsonTypeAdapter::class)
enum class LabelViewModelTextAlignment {
    UNKNOWN,
    LEFT,
    CENTER,
    RIGHT
}
