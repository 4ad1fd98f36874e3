/*
 * Wraps one optional IntegerBindingValue as a protobuf message and keeps the bytes of unrecognised
 * fields in unknownItems. ADAPTER encodes value under tag 1, followed by the unknown bytes. It
 * decodes by reading tags until the end, sending tag 1 to IntegerBindingValue and every other tag
 * to the unknown field buffer. Builder, stub and toBuilder create instances, and getValue hands
 * name lookups to IntegerBinding_Retriever.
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

@GsonSerializable(IntegerBinding_GsonTypeAdapter::class)
data class IntegerBinding @JvmOverloads constructor(
    @get:JvmName("value")
    val value: IntegerBindingValue? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<IntegerBinding, Nothing>(ADAPTER, unknownItems), Retrievable {
    /**
     * Always throws; copies are made through toBuilder or Builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Equality looks only at value and ignores unknownItems, and hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntegerBinding) return false
        return value == other.value
    }

    /**
     * Carries value only, so building from this loses unknownItems.
     */
    fun toBuilder() = Builder(
        value = value
    )

    override fun getValue(obj: Any, member: String) = IntegerBinding_Retriever.getValue(obj, member)

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString() = "IntegerBinding(value=$value, unknownItems=$unknownItems)"
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IntegerBinding> = object :
                ProtoAdapter<IntegerBinding>(FieldEncoding.LENGTH_DELIMITED, IntegerBinding::class) {
            // Size is the tagged size of value plus the raw unknown byte count, matching exactly
            // what encode writes.
            override fun encodedSize(value: IntegerBinding): Int {
                var size = 0
                size += IntegerBindingValue.ADAPTER.encodedSizeWithTag(1, value.value)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: IntegerBinding) {
                IntegerBindingValue.ADAPTER.encodeWithTag(writer, 1, value.value)
                // Writing back the retained unknown bytes keeps unrecognised fields through a
                // decode followed by a re-encode.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): IntegerBinding {
                var value: IntegerBindingValue? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 at the end of this nested message.
                    if (tag == -1) break
                    when (tag) {
                        // A repeated tag 1 overwrites the earlier value.
                        1 -> value = IntegerBindingValue.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IntegerBinding(
                    value = value,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redacts the nested value when present and drops unknownItems entirely.
            override fun redact(value: IntegerBinding) = value.copy(
                value = value.value?.let { IntegerBindingValue.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * value comes from RandomUtil.nullableOf wrapping IntegerBindingValue.stub().
         */
        @JvmStatic
        fun stub(): IntegerBinding = IntegerBinding(
            value = RandomUtil.nullableOf { IntegerBindingValue.stub() }
        )
    };

    /**
     * Builder for [IntegerBinding].
     */
    class Builder(
        private var value: IntegerBindingValue? = null
    ) {
        fun value(value: IntegerBindingValue?): Builder = apply { this.value = value }
        fun build(): IntegerBinding = IntegerBinding(
            value = value
        )
    }
}
