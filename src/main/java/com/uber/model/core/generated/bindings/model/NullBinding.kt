/*
 * Defines a protobuf message with one optional string in field 1, plus a Wire adapter that sizes,
 * writes and reads it and keeps unrecognized fields as raw bytes in unknownItems. Instances come
 * from the constructor, a Builder, or stub, which fills message with a random nullable string.
 * builderWithDefaults copies a stub into a Builder. Reading a field by name is delegated to
 * NullBinding_Retriever.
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

@GsonSerializable(NullBinding_GsonTypeAdapter::class)
data class NullBinding @JvmOverloads constructor(
    @get:JvmName("message") val message: String? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<NullBinding, Nothing>(ADAPTER, unknownItems), Retrievable by NullBinding_Retriever {

    /**
     * Equality and the hash below use only message, so two instances that differ only in retained
     * unknown bytes compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NullBinding) return false
        return message == other.message
    }

    /**
     * The Builder carries message only, so unknown fields kept from decoding are lost after a
     * toBuilder and build round trip.
     */
    fun toBuilder(): Builder = Builder(message = message)

    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun newBuilder(): Nothing = throw AssertionError()

    override fun toString(): String = "NullBinding(message=$message, unknownItems=$unknownItems)"

    class Builder(private var message: String? = null) {
        fun message(message: String?) = apply { this.message = message }

        fun build(): NullBinding = NullBinding(
            message = message
        )
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<NullBinding> = object : ProtoAdapter<NullBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            NullBinding::class
        ) {
            override fun encodedSize(value: NullBinding): Int {
                var size = value.unknownItems.size
                // A null message adds nothing, so an empty message with no unknown bytes encodes
                // to zero bytes.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NullBinding) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
                // The retained unknown bytes are appended unchanged after the known field.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): NullBinding {
                var message: String? = null
                // forEachTag collects the bytes of every tag passed to readUnknownField; if tag 1
                // appears twice, the later value wins.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> message = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NullBinding(
                    message = message,
                    unknownItems = unknownItems
                )
            }

            // Redaction keeps message and clears only the retained unknown bytes.
            override fun redact(value: NullBinding): NullBinding = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): NullBinding.Builder = NullBinding.Builder()

        @JvmStatic
        fun builderWithDefaults(): NullBinding.Builder = NullBinding.stub().toBuilder()

        @JvmStatic
        fun stub(): NullBinding = NullBinding(
            message = RandomUtil.nullableRandomString()
        )
    }
}
