package com.uber.model.core.generated.types.common.ui

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.EnumNameAdapter

/**
 * Wire names are the constant names (see EnumNameAdapter). An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(SemanticColorUnionType_GsonTypeAdapter::class)
enum class SemanticColorUnionType {
    UNKNOWN,
    TEXT_COLOR,
    BACKGROUND_COLOR,
    BORDER_COLOR;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SemanticColorUnionType> = EnumNameAdapter(SemanticColorUnionType::class.java, UNKNOWN)
    }
}
