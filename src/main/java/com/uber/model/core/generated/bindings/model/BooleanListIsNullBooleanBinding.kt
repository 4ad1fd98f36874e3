/*
 * Holds a message with one optional nested field, a BooleanListBinding named sourceBinding, plus
 * the raw bytes of fields this type does not know. The companion ADAPTER encodes and decodes it as
 * protobuf with Wire, and Gson uses the adapter named in the annotation. Lookups by member name go
 * to BooleanListIsNullBooleanBinding_Retriever. The properties are read-only, so changes are made
 * through copy or through toBuilder, Builder and build.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.bindings.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BooleanListIsNullBooleanBinding_GsonTypeAdapter::class)
open class BooleanListIsNullBooleanBinding @JvmOverloads constructor(
    @get:JvmName("sourceBinding") open val sourceBinding: BooleanListBinding? = null,

    open val unknownItems: ByteString = ByteString.EMPTY

): com.squareup.wire.Message<BooleanListIsNullBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable by BooleanListIsNullBooleanBinding_Retriever {

    /**
     * Always throws, because the Message builder type is Nothing; toBuilder is the usable builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are left out of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BooleanListIsNullBooleanBinding) return false
        return sourceBinding == other.sourceBinding
    }

    /**
     * Leaves unknownItems out to agree with equals; a null sourceBinding hashes to 0.
     */
    override fun hashCode(): Int = sourceBinding?.hashCode() ?: 0

    override fun toString(): String =
        "BooleanListIsNullBooleanBinding(sourceBinding=$sourceBinding, unknownItems=$unknownItems)"

    /**
     * Only sourceBinding is carried over, so build() on the result has empty unknownItems, while
     * copy keeps them.
     */
    open fun toBuilder(): Builder = Builder(sourceBinding)

    operator fun component1(): BooleanListBinding? = sourceBinding

    operator fun component2(): ByteString = unknownItems

    fun copy(
        sourceBinding: BooleanListBinding? = this.sourceBinding,
        unknownItems: ByteString = this.unknownItems
    ): BooleanListIsNullBooleanBinding = BooleanListIsNullBooleanBinding(sourceBinding, unknownItems)

    open class Builder(private var sourceBinding: BooleanListBinding? = null) {
        open fun sourceBinding(sourceBinding: BooleanListBinding?): Builder = apply {
            this.sourceBinding = sourceBinding
        }

        open fun build(): BooleanListIsNullBooleanBinding = BooleanListIsNullBooleanBinding(sourceBinding)
    }

    companion object {
        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<BooleanListIsNullBooleanBinding> = object : com.squareup.wire.ProtoAdapter<BooleanListIsNullBooleanBinding>(FieldEncoding.LENGTH_DELIMITED, BooleanListIsNullBooleanBinding::class) {
            // Must match encode: the unknown byte count plus tag 1 with its value, which Wire
            // sizes as 0 when sourceBinding is null.
            override fun encodedSize(value: BooleanListIsNullBooleanBinding): Int {
                var size = value.unknownItems.size
                size += BooleanListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceBinding)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BooleanListIsNullBooleanBinding) {
                BooleanListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceBinding)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: com.squareup.wire.ProtoReader): BooleanListIsNullBooleanBinding {
                var sourceBinding: BooleanListBinding? = null

                // Unknown tags are kept as bytes and returned by forEachTag; if tag 1 repeats, the
                // last value wins, and if it is absent sourceBinding stays null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sourceBinding = BooleanListBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }

                return BooleanListIsNullBooleanBinding(sourceBinding = sourceBinding, unknownItems = unknownFields)
            }

            // The nested value is redacted by its own adapter, a null value stays null, and the
            // unknown bytes are cleared.
            override fun redact(value: BooleanListIsNullBooleanBinding): BooleanListIsNullBooleanBinding = value.copy(
        sourceBinding = value.sourceBinding?.let { BooleanListBinding.ADAPTER.redact(it) },
        unknownItems = ByteString.EMPTY
      )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * sourceBinding is set from RandomUtil.nullableOf over the BooleanListBinding stub
         * factory; builderWithDefaults wraps such a stub in a Builder.
         */
        @JvmStatic
        fun stub(): BooleanListIsNullBooleanBinding = BooleanListIsNullBooleanBinding(
    sourceBinding = RandomUtil.nullableOf(BooleanListBinding.Companion::stub)
  )

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
