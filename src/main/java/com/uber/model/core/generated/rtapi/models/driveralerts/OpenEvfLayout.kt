/*
 * Holds one required layout UUID string and converts it to and from protobuf wire bytes through
 * ADAPTER, keeping unread fields as raw bytes. Decoding collects tag 1 and keeps everything else,
 * then builds the data class. Encoding writes the string followed by those bytes. Builder,
 * toBuilder and stub offer other ways to create instances.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(OpenEvfLayout_GsonTypeAdapter::class)
data class OpenEvfLayout @JvmOverloads constructor(
    @get:JvmName("layoutUUID") val layoutUUID: String,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<OpenEvfLayout, Nothing>(ADAPTER, unknownItems) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OpenEvfLayout> = object : ProtoAdapter<OpenEvfLayout>(
            FieldEncoding.LENGTH_DELIMITED,
            OpenEvfLayout::class
        ) {
            override fun encodedSize(value: OpenEvfLayout): Int {
                // For a 36-character ASCII UUID this is 1 tag byte + 1 length byte + 36 bytes =
                // 38, plus the size of unknownItems.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.layoutUUID) +
                    value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: OpenEvfLayout) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.layoutUUID)
                // The unknown bytes are written after the known field, so fields this class does
                // not model survive a round trip.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): OpenEvfLayout {
                var layoutUUID: String? = null
                val endTag = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // If tag 1 repeats, the later value replaces the earlier one.
                        1 -> layoutUUID = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(endTag)
                // A message with no tag 1 makes missingRequiredFields throw instead of producing
                // an instance.
                return OpenEvfLayout(
                    layoutUUID = layoutUUID ?: throw missingRequiredFields(layoutUUID, "layoutUUID"),
                    unknownItems = unknownItems
                )
            }

            override fun redact(value: OpenEvfLayout): OpenEvfLayout {
                // Redaction keeps layoutUUID and drops only the unknown bytes.
                return value.copy(unknownItems = ByteString.EMPTY)
            }
        }

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): OpenEvfLayout {
            return OpenEvfLayout(layoutUUID = RandomUtil.randomString())
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The builder starts with layoutUUID already set from stub, so build works
            // immediately.
            return stub().toBuilder()
        }
    }

    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenEvfLayout) return false
        // unknownItems is left out of equality, so two layouts decoded from bytes that differ only
        // in unmodeled fields compare equal.
        return layoutUUID == other.layoutUUID
    }

    override fun hashCode(): Int = layoutUUID.hashCode()

    fun toBuilder(): Builder {
        return Builder(layoutUUID)
    }

    open class Builder(
        private var layoutUUID: String? = null
    ) {
        open fun layoutUUID(layoutUUID: String): Builder {
            this.layoutUUID = layoutUUID
            return this
        }

        /**
         * If layoutUUID was never set, this throws a NullPointerException instead of building.
         */
        open fun build(): OpenEvfLayout {
            return OpenEvfLayout(
                layoutUUID = layoutUUID ?: throw NullPointerException("layoutUUID is null!")
            )
        }
    }
}
