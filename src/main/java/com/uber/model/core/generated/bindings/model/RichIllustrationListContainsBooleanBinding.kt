/*
 * Holds two optional references, a RichIllustrationListBinding under protobuf tag 1 and a
 * RichIllustrationBinding under tag 2, as a Wire message. The companion ADAPTER sizes, encodes,
 * decodes and redacts it, keeping unrecognized tag bytes in unknownItems so they survive a
 * decode-then-encode round trip. Copies go through toBuilder and Builder, because Wire's
 * newBuilder is not usable here. stub and builderWithDefaults fill fields through RandomUtil.
 * Lookup of members by name is delegated to RichIllustrationListContainsBooleanBinding_Retriever.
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

/**
 * unknownItems holds the raw bytes of fields that decode does not recognize; they are passed to
 * Message along with ADAPTER, so Wire serialization of this type runs through the companion
 * adapter.
 */
@GsonSerializable(RichIllustrationListContainsBooleanBinding_GsonTypeAdapter::class)
data class RichIllustrationListContainsBooleanBinding(
        @get:JvmName("sourceList") val sourceList: RichIllustrationListBinding? = null,
        @get:JvmName("value") val value: RichIllustrationBinding? = null,
        val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichIllustrationListContainsBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable by RichIllustrationListContainsBooleanBinding_Retriever {
    /**
     * The builder type parameter is Nothing, so this override can only throw; use toBuilder or
     * builder() to get a mutable copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RichIllustrationListContainsBooleanBinding) return false
        return sourceList == other.sourceList && value == other.value
    }

    // Unknown items are left out here too, as in equals.
    override fun hashCode(): Int = (sourceList?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)

    /**
     * Only the two known fields are carried over, so a build() from this builder has empty
     * unknownItems and drops any unknown bytes.
     */
    fun toBuilder(): Builder = Builder(sourceList,value)

    class Builder(
            private var sourceList: RichIllustrationListBinding? = null,
            private var value: RichIllustrationBinding? = null
    ) {
        fun sourceList(sourceList: RichIllustrationListBinding?) = apply { this.sourceList = sourceList }

        fun value(value: RichIllustrationBinding?) = apply { this.value = value }

        fun build(): RichIllustrationListContainsBooleanBinding = RichIllustrationListContainsBooleanBinding(
                sourceList = sourceList,
                value = value)
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RichIllustrationListContainsBooleanBinding> = object : ProtoAdapter<RichIllustrationListContainsBooleanBinding>(
                FieldEncoding.LENGTH_DELIMITED,
                RichIllustrationListContainsBooleanBinding::class
        ) {
            // This must agree with encode byte for byte: a null field adds 0 through
            // encodedSizeWithTag, and unknownItems adds its raw length.
            override fun encodedSize(value: RichIllustrationListContainsBooleanBinding): Int = RichIllustrationListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList) +
                    RichIllustrationBinding.ADAPTER.encodedSizeWithTag(2, value.value) +
                    value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: RichIllustrationListContainsBooleanBinding) {
                RichIllustrationListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                RichIllustrationBinding.ADAPTER.encodeWithTag(writer, 2, value.value)
                // Unknown bytes are written last and unchanged, so fields that decode kept but did
                // not recognize are passed on.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RichIllustrationListContainsBooleanBinding {
                var sourceList: RichIllustrationListBinding? = null
                var value: RichIllustrationBinding? = null
                // forEachTag visits each field and returns the bytes saved by readUnknownField. A
                // tag seen twice overwrites the earlier value, so the last one wins, and an absent
                // tag leaves its field null.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sourceList = RichIllustrationListBinding.ADAPTER.decode(reader)
                        2 -> value = RichIllustrationBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RichIllustrationListContainsBooleanBinding(
                        sourceList = sourceList,
                        value = value,
                        unknownItems = unknownItems
                )
            }

            // Each present nested field is redacted by its own adapter. unknownItems is cleared,
            // because this adapter cannot inspect its content.
            override fun redact(value: RichIllustrationListContainsBooleanBinding): RichIllustrationListContainsBooleanBinding = value.copy(
                    sourceList = value.sourceList?.let { RichIllustrationListBinding.ADAPTER.redact(it) },
                    value = value.value?.let { RichIllustrationBinding.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY)
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The builder starts from a stub, so its initial fields are whatever stub() produced
         * rather than the nulls that builder() gives.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field is set by RandomUtil.nullableOf, using the companion stub function of that
         * field's type.
         */
        @JvmStatic
        fun stub(): RichIllustrationListContainsBooleanBinding = RichIllustrationListContainsBooleanBinding(
                sourceList = RandomUtil.nullableOf(RichIllustrationListBinding.Companion::stub),
                value = RandomUtil.nullableOf(RichIllustrationBinding.Companion::stub))
    }
}
