/*
 * Wraps one optional string identifier as a Wire protobuf message that also keeps the bytes of any
 * fields it does not know. ADAPTER writes the identifier as field 1 followed by the kept unknown
 * bytes, and decode reads them back. Builder and toBuilder give a copy-based way to change the
 * identifier.
 */
package com.uber.model.core.generated.ucontext.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(GenericUContextData_GsonTypeAdapter::class)
data class GenericUContextData @JvmOverloads constructor(
    @get:JvmName("identifier")
    val identifier: String? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<GenericUContextData, Nothing>(ADAPTER, unknownItems) {

    override
    /**
     * Wire's builder is not supported and throws AssertionError, so callers use toBuilder or
     * builder() instead.
     */
    fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // Unknown items are not compared.
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is GenericUContextData) {
            return false
        }
        return identifier == other.identifier
    }

    /**
     * Returns 0 for a null identifier. Like equals, it ignores unknownItems, so equal messages
     * always hash alike.
     */
    override fun hashCode(): Int = identifier?.hashCode() ?: 0

    /**
     * unknownItems is not passed on, so toBuilder().build() drops fields kept from decoding.
     */
    fun toBuilder(): Builder = Builder(identifier)

    class Builder(private var identifier: String? = null) {
        fun identifier(identifier: String?): Builder {
            this.identifier = identifier
            return this
        }

        fun build(): GenericUContextData {
            return GenericUContextData(
                identifier,
                ByteString.EMPTY
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder(null)
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GenericUContextData {
            return GenericUContextData(
                RandomUtil.nullableRandomString(),
                ByteString.EMPTY
            )
        }

        @JvmField
        val ADAPTER = object : ProtoAdapter<GenericUContextData>(
            FieldEncoding.LENGTH_DELIMITED,
            GenericUContextData::class
        ) {
            override
            fun encodedSize(value: GenericUContextData): Int {
                // Counts the tag plus the length-prefixed string, and adds nothing for a null
                // identifier. The unknown bytes are counted as they are, to match encode.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.identifier) + value.unknownItems.size
            }

            override
            fun encode(writer: ProtoWriter, value: GenericUContextData) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identifier)
                writer.writeBytes(value.unknownItems)
            }

            override
            fun decode(reader: ProtoReader): GenericUContextData {
                val token = reader.beginMessage()
                var identifier: String? = null
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) {
                        break
                    }
                    // Only tag 1 is known. A repeated tag 1 overwrites the earlier value, and
                    // every other tag is kept as unknown bytes.
                    if (tag == 1) {
                        identifier = ProtoAdapter.STRING.decode(reader)
                    } else {
                        reader.readUnknownField(tag)
                    }
                }
                return GenericUContextData(identifier, reader.endMessageAndGetUnknownFields(token))
            }

            override
            // Only the unknown bytes are cleared; the identifier passes through unchanged.
            fun redact(value: GenericUContextData): GenericUContextData {
                return value.copy(
                    unknownItems = ByteString.EMPTY
                )
            }
        }
    }
}
