package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.EnumNameAdapter

/**
 * Wire names are the constant names (see EnumNameAdapter). An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(RichTextElementAlignmentType_GsonTypeAdapter::class)
enum class RichTextElementAlignmentType {
    UNKNOWN,
    BOTTOM_ALIGNED,
    CENTERED;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RichTextElementAlignmentType> = EnumNameAdapter(RichTextElementAlignmentType::class.java, UNKNOWN)
    }
}
