package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.EnumNameAdapter

/**
 * How an illustration's content is scaled into its bounds. Wire names are the constant names (see
 * EnumNameAdapter); an unrecognised name reads back as UNKNOWN.
 */
@GsonSerializable(RichContentMode_GsonTypeAdapter::class)
enum class RichContentMode {
    UNKNOWN,
    SCALE_ASPECT_FILL,
    SCALE_ASPECT_FIT,
    SCALE_TO_FILL,
    CENTER;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RichContentMode> = EnumNameAdapter(RichContentMode::class.java, UNKNOWN)
    }
}
