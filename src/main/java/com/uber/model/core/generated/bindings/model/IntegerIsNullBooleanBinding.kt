/*
 * Defines an immutable protobuf message that holds one optional nested IntegerBinding at field 1,
 * and keeps any unrecognized wire bytes in unknownItems. The companion ADAPTER sizes, encodes,
 * decodes and redacts it for Wire, and the Builder and stub helpers create instances. Field reads
 * by name go through IntegerIsNullBooleanBinding_Retriever, through Retrievable delegation.
 * Equality and hashing use only sourceBinding.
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

@GsonSerializable(IntegerIsNullBooleanBinding_GsonTypeAdapter::class)
data class IntegerIsNullBooleanBinding @JvmOverloads constructor(
        @get:JvmName("sourceBinding") val sourceBinding: IntegerBinding? = null,
        val unknownItems: ByteString = ByteString.EMPTY
) : Message<IntegerIsNullBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable by (IntegerIsNullBooleanBinding_Retriever) {
    
    /**
     * Always throws, because the Wire builder type is Nothing, so copies go through toBuilder()
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntegerIsNullBooleanBinding) return false
        
        // unknownItems is not compared, so two messages that differ only in unrecognized bytes are
        // equal.
        return sourceBinding == other.sourceBinding}

    /**
     * The Builder holds only sourceBinding, so toBuilder().build() gives a copy with empty
     * unknownItems.
     */
    fun toBuilder(): Builder = Builder(sourceBinding)

    /**
     * A null sourceBinding hashes to 0; otherwise the result is its hash times 31, so a hash of 2
     * gives 62.
     */
    override fun hashCode(): Int = (sourceBinding?.hashCode() ?: 0) * 31

    override fun toString(): String = "IntegerIsNullBooleanBinding(sourceBinding=$sourceBinding, " +
        "unknownItems=$unknownItems)"

    class Builder(
        private var sourceBinding: IntegerBinding? = null
        ) {

        fun sourceBinding(sourceBinding: IntegerBinding?) = apply { this.sourceBinding = sourceBinding }

        fun build(): IntegerIsNullBooleanBinding = IntegerIsNullBooleanBinding(
                sourceBinding = sourceBinding
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IntegerIsNullBooleanBinding> = object : ProtoAdapter<IntegerIsNullBooleanBinding>(
                FieldEncoding.LENGTH_DELIMITED,
                IntegerIsNullBooleanBinding::class
        ) {
            // Must agree byte for byte with encode: the tagged size of field 1 plus the raw length
            // of unknownItems.
            override fun encodedSize(value: IntegerIsNullBooleanBinding): Int = IntegerBinding.ADAPTER.encodedSizeWithTag(1, value.sourceBinding) +
                value.unknownItems.size
            
            override fun encode(writer: ProtoWriter, value: IntegerIsNullBooleanBinding) {
                IntegerBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceBinding)
                // Unknown bytes are written after field 1, exactly as they were read.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): IntegerIsNullBooleanBinding {
                var sourceBinding: IntegerBinding? = null
                // endMessageAndGetUnknownFields needs the token returned here to collect the
                // skipped fields.
                val unknownItems = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag.toInt()) {
                        // If tag 1 appears more than once, the last decoded value replaces the
                        // earlier ones.
                        1 -> sourceBinding = IntegerBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IntegerIsNullBooleanBinding(
                        sourceBinding = sourceBinding,
                        unknownItems = reader.endMessageAndGetUnknownFields(unknownItems)
                )
            }

            // Redaction recurses into the nested binding through its own adapter and drops all
            // unknown bytes.
            override fun redact(value: IntegerIsNullBooleanBinding): IntegerIsNullBooleanBinding = value.copy(
                sourceBinding = value.sourceBinding?.let(IntegerBinding.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = IntegerIsNullBooleanBinding.stub().toBuilder()

        /**
         * Fills sourceBinding from RandomUtil.nullableOf, using IntegerBinding's stub as the
         * source.
         */
        @JvmStatic
        fun stub(): IntegerIsNullBooleanBinding = IntegerIsNullBooleanBinding(
                sourceBinding = RandomUtil.nullableOf(IntegerBinding.Companion::stub)
        )

    }
}
