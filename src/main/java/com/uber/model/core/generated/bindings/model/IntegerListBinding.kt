/*
 * Defines an immutable protobuf message that wraps one optional IntegerListBindingValue at field
 * 1, along with unrecognized wire bytes kept in unknownItems. The companion ADAPTER handles size,
 * encoding, decoding and redaction for Wire. The Builder and stub helpers construct instances, and
 * named field reads go through IntegerListBinding_Retriever. Only value takes part in equality and
 * hashing.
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

@GsonSerializable(IntegerListBinding_GsonTypeAdapter::class)
data class IntegerListBinding @JvmOverloads constructor(
        @get:JvmName("value") val value: IntegerListBindingValue? = null,
        val unknownItems: ByteString = ByteString.EMPTY
) : Message<IntegerListBinding, Nothing>(ADAPTER, unknownItems), Retrievable by (IntegerListBinding_Retriever) {
    
    /**
     * Always throws AssertionError because the Wire builder type is Nothing; use toBuilder()
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntegerListBinding) return false
        
        // unknownItems is ignored here, which matches hashCode.
        return value == other.value}

    fun toBuilder(): Builder = Builder(value)

    /**
     * A null value hashes to 0; otherwise the result is value's own hash, with no multiplier.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "IntegerListBinding(value=$value, unknownItems=$unknownItems)"

    class Builder(
        private var value: IntegerListBindingValue? = null
        ) {

        fun value(value: IntegerListBindingValue?) = apply { this.value = value }

        /**
         * The Builder does not carry unknownItems, so built instances start with empty unknown
         * bytes.
         */
        fun build(): IntegerListBinding = IntegerListBinding(
                value = value
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IntegerListBinding> = object : ProtoAdapter<IntegerListBinding>(
                FieldEncoding.LENGTH_DELIMITED,
                IntegerListBinding::class
        ) {
            // Sum of the tagged size of field 1 and the unknown byte count; encode must write
            // exactly this many bytes.
            override fun encodedSize(value: IntegerListBinding): Int = IntegerListBindingValue.ADAPTER.encodedSizeWithTag(1, value.value) +
                value.unknownItems.size
            
            override fun encode(writer: ProtoWriter, value: IntegerListBinding) {
                IntegerListBindingValue.ADAPTER.encodeWithTag(writer, 1, value.value)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): IntegerListBinding {
                var value: IntegerListBindingValue? = null
                // Begins a length-delimited read; the returned token is passed back when the
                // unknown fields are collected.
                val unknownItems = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag.toInt()) {
                        // A repeated tag 1 overwrites the previous value, so the last occurrence
                        // wins.
                        1 -> value = IntegerListBindingValue.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Tags other than 1 were kept by readUnknownField and come back here as
                // unknownItems.
                return IntegerListBinding(
                        value = value,
                        unknownItems = reader.endMessageAndGetUnknownFields(unknownItems)
                )
            }

            // Redacts the nested value through its own adapter and clears unknownItems.
            override fun redact(value: IntegerListBinding): IntegerListBinding = value.copy(
                value = value.value?.let(IntegerListBindingValue.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = IntegerListBinding.stub().toBuilder()

        /**
         * Fills value from RandomUtil.nullableOf, using IntegerListBindingValue's stub as the
         * source.
         */
        @JvmStatic
        fun stub(): IntegerListBinding = IntegerListBinding(
                value = RandomUtil.nullableOf(IntegerListBindingValue.Companion::stub)
        )

    }
}
