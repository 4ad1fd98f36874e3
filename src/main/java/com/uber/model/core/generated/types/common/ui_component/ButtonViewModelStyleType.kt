package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.EnumNameAdapter

/**
 * Wire names are the constant names (see EnumNameAdapter). An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(ButtonViewModelStyleType_GsonTypeAdapter::class)
enum class ButtonViewModelStyleType {
    UNKNOWN,
    ALWAYS_LIGHT,
    BACKGROUND_PROTECTION,
    DESTRUCTIVE_PRIMARY,
    DESTRUCTIVE_SECONDARY,
    PRIMARY,
    SECONDARY,
    TERTIARY;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ButtonViewModelStyleType> = EnumNameAdapter(ButtonViewModelStyleType::class.java, UNKNOWN)
    }
}
