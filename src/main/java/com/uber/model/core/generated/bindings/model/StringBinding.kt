/*
 * Holds one optional StringBindingValue as a proto message, along with any unknown field bytes
 * read off the wire. The companion ADAPTER sizes, encodes, decodes and redacts instances, handing
 * field 1 to StringBindingValue.ADAPTER. Builder and toBuilder are the mutable path, since
 * newBuilder can only throw. Lookups by member name are delegated to StringBinding_Retriever.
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

@GsonSerializable(StringBinding_GsonTypeAdapter::class)
data class StringBinding @JvmOverloads constructor(
    @get:JvmName("value")
    val value: StringBindingValue? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<StringBinding, Nothing>(ADAPTER, unknownItems), Retrievable by StringBinding_Retriever {

    /**
     * The builder type parameter is Nothing, so this can never return; change an instance through
     * toBuilder or copy instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // Unknown items are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StringBinding) return false
        return true
            && value == other.value
    }

    /**
     * Builder takes only value, so toBuilder().build() gives an instance with empty unknownItems.
     */
    fun toBuilder() = Builder(value)

    class Builder(
        private var value: StringBindingValue? = null
    ) {

        fun value(value: StringBindingValue?) = apply { this.value = value }

        fun build() = StringBinding(value)
    }

    /**
     * Leaves out unknownItems just as equals does, so equal instances hash alike; a null value
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        return result
    }

    override fun toString(): String = "StringBinding(value=$value, unknownItems=$unknownItems)"

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = StringBinding(value = RandomUtil.nullableOf { StringBindingValue.stub() })

        @JvmField
        val ADAPTER: ProtoAdapter<StringBinding> = object : ProtoAdapter<StringBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            StringBinding::class
        ) {
            override fun encodedSize(value: StringBinding): Int {
                var size = 0
                // Wire's encodedSizeWithTag gives 0 for a null value, and encode writes nothing
                // for it, so this total matches the bytes encode emits.
                size += StringBindingValue.ADAPTER.encodedSizeWithTag(1, value.value)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: StringBinding) {
                StringBindingValue.ADAPTER.encodeWithTag(writer, 1, value.value)
                // Unknown fields go back out as raw bytes after field 1, so fields this class does
                // not know survive a decode and re-encode.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): StringBinding {
                val token = reader.beginMessage()
                var value: StringBindingValue? = null
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // If tag 1 appears more than once, the last occurrence wins; a message
                        // without it decodes with value null.
                        1 -> value = StringBindingValue.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StringBinding(
                    value = value,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redacts the nested value when present and drops the unknown bytes.
            override fun redact(value: StringBinding) = value.copy(
                value = value.value?.let(StringBindingValue.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
