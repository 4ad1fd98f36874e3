package com.uber.model.core.internal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter

/**
 * Wire adapter for the generated enums whose wire numbers this build does not have: a constant
 * travels as its name (a length-delimited string) and a name this build lacks reads back as
 * [unknown].
 */
class EnumNameAdapter<E : Enum<E>>(private val enumType: Class<E>, private val unknown: E) :
    ProtoAdapter<E>(FieldEncoding.LENGTH_DELIMITED, enumType.kotlin) {

    override fun encodedSize(value: E): Int = STRING.encodedSize(value.name)

    override fun encode(writer: ProtoWriter, value: E) = STRING.encode(writer, value.name)

    override fun decode(reader: ProtoReader): E {
        val name = STRING.decode(reader)
        return enumType.enumConstants.firstOrNull { it.name == name } ?: unknown
    }

    override fun redact(value: E): E = value
}
