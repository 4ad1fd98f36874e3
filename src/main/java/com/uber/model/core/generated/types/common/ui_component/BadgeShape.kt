package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.EnumNameAdapter

/**
 * Wire names are the constant names (see EnumNameAdapter). An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(BadgeShape_GsonTypeAdapter::class)
enum class BadgeShape {
    UNKNOWN,
    RECTANGLE;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BadgeShape> = EnumNameAdapter(BadgeShape::class.java, UNKNOWN)
    }
}
