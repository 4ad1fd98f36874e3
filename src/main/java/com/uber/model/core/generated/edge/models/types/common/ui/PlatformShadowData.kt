/*
 * Defines a message type with no fields and a Wire adapter that encodes to an empty body and
 * decodes by discarding every field it finds.
 */
package com.uber.model.core.generated.edge.models.types.common.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter

/**
 * The custom shadow member of PlatformShadow. No file reads a field of it, so it holds none; the
 * adapter skips whatever fields the message carries.
 */
class PlatformShadowData {
    /**
     * All instances are equal and hash to 0, which keeps equals and hashCode consistent for a type
     * with no state.
     */
    override fun equals(other: Any?): Boolean = other is PlatformShadowData

    override fun hashCode(): Int = 0

    override fun toString(): String = "PlatformShadowData()"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlatformShadowData> = object : ProtoAdapter<PlatformShadowData>(FieldEncoding.LENGTH_DELIMITED, PlatformShadowData::class) {
            override fun encodedSize(value: PlatformShadowData): Int = 0
            override fun encode(writer: ProtoWriter, value: PlatformShadowData) {}
            override fun decode(reader: ProtoReader): PlatformShadowData {
                val token = reader.beginMessage()
                // nextTag returns -1 at the end of the message. Each earlier field is passed over
                // with readUnknownField, and the collected unknown bytes are dropped.
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    reader.readUnknownField(tag)
                }
                reader.endMessageAndGetUnknownFields(token)
                return PlatformShadowData()
            }
            override fun redact(value: PlatformShadowData): PlatformShadowData = value
        }

        @JvmStatic
        fun stub(): PlatformShadowData = PlatformShadowData()
    }
}
