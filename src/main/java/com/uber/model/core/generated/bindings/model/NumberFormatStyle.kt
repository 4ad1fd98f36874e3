package com.uber.model.core.generated.bindings.model

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.internal.EnumNameAdapter
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(NumberFormatStyle_GsonTypeAdapter::class)
enum class NumberFormatStyle {
    UNKNOWN,
    DECIMAL,
    INTEGER,
    PERCENT;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NumberFormatStyle> = EnumNameAdapter(NumberFormatStyle::class.java, UNKNOWN)
    }
}
