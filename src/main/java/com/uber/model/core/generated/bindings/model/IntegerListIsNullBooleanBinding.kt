/*
 * Holds a message with one optional integer-list binding plus any unrecognized protobuf fields
 * kept as raw bytes. The companion's ADAPTER encodes it as field 1, decodes it back while keeping
 * unknown fields, and builds redacted copies. Builder and toBuilder give an editable copy, and
 * builderWithDefaults seeds that copy from stub. Member lookup by name goes through
 * IntegerListIsNullBooleanBinding_Retriever.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(IntegerListIsNullBooleanBinding_GsonTypeAdapter::class)
data class IntegerListIsNullBooleanBinding @JvmOverloads constructor(
    @get:JvmName("sourceBinding")
    val sourceBinding: IntegerListBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<IntegerListIsNullBooleanBinding, Nothing>(ADAPTER, unknownItems),
    Retrievable by IntegerListIsNullBooleanBinding_Retriever {

    /**
     * Always throws AssertionError because the Wire builder type is Nothing; toBuilder is the way
     * to edit.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError()

    /**
     * unknownItems is ignored, so messages that differ only in unknown fields compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntegerListIsNullBooleanBinding) return false
        return sourceBinding == other.sourceBinding
    }

    /**
     * The copy loses unknownItems, since Builder has no slot for them.
     */
    fun toBuilder(): Builder =
        Builder(
            sourceBinding = sourceBinding
        )

    /**
     * For example, a null sourceBinding gives 0. unknownItems is not part of it, as in equals.
     */
    override fun hashCode(): Int =
        (sourceBinding?.hashCode() ?: 0)

    override fun toString(): String =
        "IntegerListIsNullBooleanBinding(" +
            "sourceBinding=$sourceBinding, " +
            "unknownItems=$unknownItems" +
            ")"

    open class Builder(
        private var sourceBinding: IntegerListBinding? = null
    ) {
        open fun sourceBinding(sourceBinding: IntegerListBinding?): Builder {
            this.sourceBinding = sourceBinding
            return this
        }

        /**
         * Each call creates a new message with empty unknownItems.
         */
        open fun build(): IntegerListIsNullBooleanBinding =
            IntegerListIsNullBooleanBinding(
                sourceBinding = sourceBinding
            )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder =
            Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder =
            stub().toBuilder()

        /**
         * sourceBinding is whatever RandomUtil.nullableOf returns for the IntegerListBinding stub
         * factory.
         */
        @JvmStatic
        fun stub(): IntegerListIsNullBooleanBinding =
            IntegerListIsNullBooleanBinding(
                sourceBinding = RandomUtil.nullableOf(
                    IntegerListBinding.Companion::stub
                )
            )

        @JvmField
        val ADAPTER: ProtoAdapter<IntegerListIsNullBooleanBinding> =
            object : ProtoAdapter<IntegerListIsNullBooleanBinding>(
                    FieldEncoding.LENGTH_DELIMITED,
                    IntegerListIsNullBooleanBinding::class) {
                // Field 1's tagged size, zero when it is null, plus the stored unknown bytes; this
                // must match what encode writes.
                override fun encodedSize(value: IntegerListIsNullBooleanBinding): Int {
                    return IntegerListBinding.ADAPTER.encodedSizeWithTag(
                        1,
                        value.sourceBinding
                    ) +
                    value.unknownItems.size
                }
                override fun encode(writer: ProtoWriter, value: IntegerListIsNullBooleanBinding) {
                    IntegerListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceBinding)
                    // Unknown bytes are written out unchanged after field 1.
                    writer.writeBytes(value.unknownItems)
                }
                override fun decode(reader: ProtoReader): IntegerListIsNullBooleanBinding {
                    val token = reader.beginMessage()
                    var sourceBinding: IntegerListBinding? = null
                    // Loops until nextTag returns -1; a repeated tag 1 keeps only its last value,
                    // and any other tag is set aside by readUnknownField.
                    while (true) {
                        val tag = reader.nextTag()
                        when (tag) {
                            -1 -> break
                            1 -> sourceBinding = IntegerListBinding.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Returns the set-aside bytes so a later encode can write them back.
                    val unknownItems = reader.endMessageAndGetUnknownFields(token)
                    return IntegerListIsNullBooleanBinding(
                        sourceBinding = sourceBinding,
                        unknownItems = unknownItems
                    )
                }
                // Redacts the nested binding through its adapter if it is present, and empties
                // unknownItems.
                override fun redact(value: IntegerListIsNullBooleanBinding): IntegerListIsNullBooleanBinding {
                    return value.copy(
                        sourceBinding = value.sourceBinding?.let(IntegerListBinding.ADAPTER::redact),
                        unknownItems = ByteString.EMPTY
                    )
                }
            }
    }
}
