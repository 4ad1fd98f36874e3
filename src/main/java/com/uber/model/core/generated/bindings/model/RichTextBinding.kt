/*
 * Holds one optional RichTextBindingValue as a Wire protobuf message under field tag 1, along with
 * the raw bytes of any tags it does not recognise. The companion ADAPTER sizes, encodes, decodes
 * and redacts it, passing field 1 to RichTextBindingValue.ADAPTER, while the Builder and stub give
 * other ways to build it. Lookup of members by name is delegated to RichTextBinding_Retriever.
 */
package com.uber.model.core.generated.bindings.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RichTextBinding_GsonTypeAdapter::class)
data class RichTextBinding @JvmOverloads constructor(
    @get:JvmName("value") val value: RichTextBindingValue? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichTextBinding, Nothing>(ADAPTER, unknownItems), Retrievable by RichTextBinding_Retriever {

    /**
     * The Wire builder type is Nothing, so this always throws; callers use toBuilder or the
     * companion builder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is RichTextBinding) {
            return false
        }
        return value == other.value
    }

    /**
     * The builder keeps only value, so toBuilder().build() returns a copy whose unknownItems is
     * empty.
     */
    fun toBuilder(): Builder = Builder(value)

    /**
     * A null value hashes to 0, which keeps hashCode in step with equals.
     */
    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "RichTextBinding(value=$value, unknownItems=$unknownItems)"
    }

    class Builder(private var value: RichTextBindingValue? = null) {

        fun value(value: RichTextBindingValue?): Builder {
            this.value = value
            return this
        }

        fun build(): RichTextBinding {
            return RichTextBinding(value)
        }
    }

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<RichTextBinding> = object : ProtoAdapter<RichTextBinding>(FieldEncoding.LENGTH_DELIMITED, RichTextBinding::class) {
            // This must count exactly the bytes encode writes: a null value adds 0 for tag 1, so
            // an empty message sizes to unknownItems.size alone.
            override fun encodedSize(value: RichTextBinding): Int {
                return RichTextBindingValue.ADAPTER.encodedSizeWithTag(1, value.value) + value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: RichTextBinding) {
                RichTextBindingValue.ADAPTER.encodeWithTag(writer, 1, value.value)
                // Unknown bytes go out after the known field, so a decode and encode round trip
                // keeps fields this class does not model.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RichTextBinding {
                val token = reader.beginMessage()
                var value: RichTextBindingValue? = null
                while (true) {
                    val nextTag = reader.nextTag()
                    if (nextTag == -1) break
                    when (nextTag) {
                        // A repeated tag 1 overwrites the earlier value, so the last one read
                        // wins.
                        1 -> value = RichTextBindingValue.ADAPTER.decode(reader)
                        // Unrecognised tags are collected into the unknown fields.
                        else ->  reader.readUnknownField(nextTag)
                    }
                }
                // The token from beginMessage must be passed back here to close the message and
                // collect the skipped bytes.
                return RichTextBinding(value, reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: RichTextBinding): RichTextBinding {
                // The nested value is redacted by its own adapter and the unknown bytes are
                // dropped.
                return value.copy(
                    value = value.value?.let { RichTextBindingValue.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): RichTextBinding =
            RichTextBinding(value = RandomUtil.nullableOf { RichTextBindingValue.stub() })
    }
}
