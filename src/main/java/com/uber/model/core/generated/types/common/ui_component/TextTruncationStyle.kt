package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(TextTruncationStyle_GsonTypeAdapter::class)
enum class TextTruncationStyle {
    UNKNOWN;

    companion object {
        @JvmField
        // A constant travels as its name; a name this build lacks reads back as UNKNOWN.
        val ADAPTER: ProtoAdapter<TextTruncationStyle> =
            object : ProtoAdapter<TextTruncationStyle>(FieldEncoding.LENGTH_DELIMITED, TextTruncationStyle::class) {
                override fun encodedSize(value: TextTruncationStyle): Int = STRING.encodedSize(value.name)
                override fun encode(writer: ProtoWriter, value: TextTruncationStyle) = STRING.encode(writer, value.name)
                override fun decode(reader: ProtoReader): TextTruncationStyle =
                    STRING.decode(reader).let { name -> values().firstOrNull { it.name == name } } ?: UNKNOWN
                override fun redact(value: TextTruncationStyle): TextTruncationStyle = value
            }
    }
}
