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
@GsonSerializable(ListContentViewModelBorderType_GsonTypeAdapter::class)
enum class ListContentViewModelBorderType {
    UNKNOWN,
    SELECTED;

    companion object {
        @JvmField
        // A constant travels as its name; a name this build lacks reads back as UNKNOWN.
        val ADAPTER: ProtoAdapter<ListContentViewModelBorderType> =
            object : ProtoAdapter<ListContentViewModelBorderType>(FieldEncoding.LENGTH_DELIMITED, ListContentViewModelBorderType::class) {
                override fun encodedSize(value: ListContentViewModelBorderType): Int = STRING.encodedSize(value.name)
                override fun encode(writer: ProtoWriter, value: ListContentViewModelBorderType) = STRING.encode(writer, value.name)
                override fun decode(reader: ProtoReader): ListContentViewModelBorderType =
                    STRING.decode(reader).let { name -> values().firstOrNull { it.name == name } } ?: UNKNOWN
                override fun redact(value: ListContentViewModelBorderType): ListContentViewModelBorderType = value
            }
    }
}
