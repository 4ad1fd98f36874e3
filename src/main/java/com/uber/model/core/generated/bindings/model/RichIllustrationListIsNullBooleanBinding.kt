/*
 * Wraps one optional RichIllustrationListBinding under protobuf tag 1 as a Wire message, and keeps
 * unrecognized tag bytes in unknownItems. The companion ADAPTER handles size, encoding, decoding
 * and redaction, while Builder and toBuilder provide the copy path. Lookup of members by name goes
 * to RichIllustrationListIsNullBooleanBinding_Retriever.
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

@GsonSerializable(RichIllustrationListIsNullBooleanBinding_GsonTypeAdapter::class)
data class RichIllustrationListIsNullBooleanBinding(
        @get:JvmName("sourceBinding") val sourceBinding: RichIllustrationListBinding? = null,
        val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichIllustrationListIsNullBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable by RichIllustrationListIsNullBooleanBinding_Retriever {
    /**
     * With Nothing as the builder type, this can only throw, so copies are made through toBuilder
     * or builder().
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RichIllustrationListIsNullBooleanBinding) return false
        return sourceBinding == other.sourceBinding
    }

    // Unknown items are left out here too, as in equals.
    override fun hashCode(): Int = sourceBinding?.hashCode() ?: 0

    /**
     * unknownItems is not carried into the Builder, so a rebuilt copy loses any unknown bytes.
     */
    fun toBuilder(): Builder = Builder(sourceBinding)

    class Builder(
            private var sourceBinding: RichIllustrationListBinding? = null
    ) {
        fun sourceBinding(sourceBinding: RichIllustrationListBinding?) = apply { this.sourceBinding = sourceBinding }

        fun build(): RichIllustrationListIsNullBooleanBinding = RichIllustrationListIsNullBooleanBinding(
                sourceBinding = sourceBinding)
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RichIllustrationListIsNullBooleanBinding> = object : ProtoAdapter<RichIllustrationListIsNullBooleanBinding>(
                FieldEncoding.LENGTH_DELIMITED,
                RichIllustrationListIsNullBooleanBinding::class
        ) {
            // This must match encode: a null sourceBinding contributes 0 bytes, and the unknown
            // bytes are counted at their raw length.
            override fun encodedSize(value: RichIllustrationListIsNullBooleanBinding): Int = RichIllustrationListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceBinding) +
                    value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: RichIllustrationListIsNullBooleanBinding) {
                RichIllustrationListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceBinding)
                // The saved unknown bytes are written after tag 1 and unchanged, so unrecognized
                // fields pass through a round trip.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RichIllustrationListIsNullBooleanBinding {
                var sourceBinding: RichIllustrationListBinding? = null
                // A repeated tag 1 replaces the earlier value, and a missing tag 1 leaves
                // sourceBinding null. Every other tag is collected into the returned unknown
                // bytes.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sourceBinding = RichIllustrationListBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RichIllustrationListIsNullBooleanBinding(
                        sourceBinding = sourceBinding,
                        unknownItems = unknownItems
                )
            }

            // The nested binding is redacted by its own adapter when present, and unknownItems is
            // emptied, because its content cannot be inspected.
            override fun redact(value: RichIllustrationListIsNullBooleanBinding): RichIllustrationListIsNullBooleanBinding = value.copy(
                    sourceBinding = value.sourceBinding?.let { RichIllustrationListBinding.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY)
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The builder is seeded from stub(), so sourceBinding may start non-null, unlike
         * builder().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * sourceBinding is chosen by RandomUtil.nullableOf with the RichIllustrationListBinding
         * stub function.
         */
        @JvmStatic
        fun stub(): RichIllustrationListIsNullBooleanBinding = RichIllustrationListIsNullBooleanBinding(
                sourceBinding = RandomUtil.nullableOf(RichIllustrationListBinding.Companion::stub))
    }
}
