/*
 * Lists the preset divider sizes and carries a Wire adapter that stores each constant as its name
 * string rather than a number, using the length-delimited string encoding.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * The preset divider sizes. Wire names are the constant names; an unrecognised name reads back as UNKNOWN.
 */
@GsonSerializable(DividerViewModelSizeType_GsonTypeAdapter::class)
enum class DividerViewModelSizeType {
    UNKNOWN,
    CELL,
    SECTION,
    MODULE;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DividerViewModelSizeType> =
            object : ProtoAdapter<DividerViewModelSizeType>(FieldEncoding.LENGTH_DELIMITED, DividerViewModelSizeType::class) {
                override fun encodedSize(value: DividerViewModelSizeType): Int = STRING.encodedSize(value.name)
                override fun encode(writer: ProtoWriter, value: DividerViewModelSizeType) = STRING.encode(writer, value.name)
                // Matches the decoded string against each constant name in turn. Any other string,
                // e.g. "LARGE", decodes as UNKNOWN instead of failing.
                override fun decode(reader: ProtoReader): DividerViewModelSizeType =
                    STRING.decode(reader).let { name -> values().firstOrNull { it.name == name } } ?: UNKNOWN
                // Redaction leaves the constant as it is, so redacting a DividerViewModelSize
                // keeps its definedSize.
                override fun redact(value: DividerViewModelSizeType): DividerViewModelSizeType = value
            }
    }
}
