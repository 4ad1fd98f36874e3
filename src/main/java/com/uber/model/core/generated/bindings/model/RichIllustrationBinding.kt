/*
 * Defines a Wire protobuf message that carries one optional RichIllustrationBindingValue in field
 * 1, plus the bytes of any unrecognized fields. The ADAPTER sizes, encodes, decodes and redacts
 * the message, and hands field 1 to RichIllustrationBindingValue.ADAPTER each time. Builder and
 * the companion factories create instances, and member lookups by name go through
 * RichIllustrationBinding_Retriever.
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

@GsonSerializable(RichIllustrationBinding_GsonTypeAdapter::class)
data class RichIllustrationBinding @JvmOverloads constructor(
    @get:JvmName("value")
    val value: RichIllustrationBindingValue? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichIllustrationBinding, Nothing>(ADAPTER, unknownItems), Retrievable by RichIllustrationBinding_Retriever {

    /**
     * Wire's builder path is disabled, so toBuilder and the companion builder are the only ways to
     * get a mutable copy.
     */
    override fun newBuilder() = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RichIllustrationBinding) return false

        // unknownItems takes no part in equality or in hashCode, so two messages that differ only
        // in unrecognized bytes are equal.
        return value == other.value
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        return result
    }

    override fun toString(): String = "RichIllustrationBinding(value=$value, unknownItems=$unknownItems)"

    /**
     * The builder carries only value, so a rebuilt message starts with empty unknownItems.
     */
    fun toBuilder(): Builder = Builder(value)
    class Builder(
        private var value: RichIllustrationBindingValue? = null
    ) {
        fun value(value: RichIllustrationBindingValue?) = apply { this.value = value }
        fun build(): RichIllustrationBinding = RichIllustrationBinding(value)
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RichIllustrationBinding> = object : ProtoAdapter<RichIllustrationBinding>(FieldEncoding.LENGTH_DELIMITED, RichIllustrationBinding::class) {
            // The size is field 1's tagged size, which is zero when value is null, plus the raw
            // unknown bytes that encode writes.
            override fun encodedSize(value: RichIllustrationBinding): Int = RichIllustrationBindingValue.ADAPTER.encodedSizeWithTag(1, value.value) + value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: RichIllustrationBinding) {
                RichIllustrationBindingValue.ADAPTER.encodeWithTag(writer, 1, value.value)
                // Writing unknownItems after field 1 lets unrecognized fields survive a
                // decode-then-encode round trip.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RichIllustrationBinding {
                var value: RichIllustrationBindingValue? = null
                // forEachTag gathers every field passed to readUnknownField and returns those
                // bytes as unknownItems.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last occurrence wins.
                        1 -> value = RichIllustrationBindingValue.ADAPTER.decode(reader)

                        else -> reader.readUnknownField(tag)
                    }
                }
                return RichIllustrationBinding(
                    value = value,
                    unknownItems = unknownItems
                )
            }

            // Redaction recurses into value and drops unknownItems.
            override fun redact(value: RichIllustrationBinding): RichIllustrationBinding = value.copy (
                value = value.value?.let { RichIllustrationBindingValue.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): RichIllustrationBinding = RichIllustrationBinding(
            value = RandomUtil.nullableOf(RichIllustrationBindingValue.Companion::stub)
        )
    }
}
