/*
 * Defines an immutable protobuf message with three optional fields (a nested BooleanBinding, a
 * timeout in milliseconds and a fallback flag), plus the bytes of any fields it did not recognise.
 * The companion ADAPTER encodes, sizes, decodes and redacts it using tags 1, 2 and 3, while the
 * Builder and toBuilder let callers copy and change the three known fields. Property lookup by
 * name is delegated to FeatureBooleanBinding_Retriever, and stub builds randomised instances.
 */
package com.uber.model.core.generated.features.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.BooleanBinding
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(FeatureBooleanBinding_GsonTypeAdapter::class)
data class FeatureBooleanBinding @JvmOverloads constructor(
    @get:JvmName("binding") val binding: BooleanBinding? = null,
    @get:JvmName("resolutionTimeoutInMilliseconds") val resolutionTimeoutInMilliseconds: Int? = null,
    @get:JvmName("fallback") val fallback: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<FeatureBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable by FeatureBooleanBinding_Retriever {

    // Wire builders are not used; toBuilder() provides the builder instead.
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are left out of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FeatureBooleanBinding) return false
        return binding == other.binding &&
            resolutionTimeoutInMilliseconds == other.resolutionTimeoutInMilliseconds &&
            fallback == other.fallback
    }

    /**
     * Hashes the same three fields that equals compares, so equal instances share a hash code.
     */
    override fun hashCode(): Int =
        java.util.Objects.hash(binding, resolutionTimeoutInMilliseconds, fallback)

    /**
     * The builder carries only the known fields, so a toBuilder().build() round trip drops
     * unknownItems.
     */
    fun toBuilder() = Builder(binding, resolutionTimeoutInMilliseconds, fallback)

    class Builder(
        private var binding: BooleanBinding? = null,
        private var resolutionTimeoutInMilliseconds: Int? = null,
        private var fallback: Boolean? = null
    ) {

        fun binding(binding: BooleanBinding?) = apply { this.binding = binding }

        fun resolutionTimeoutInMilliseconds(resolutionTimeoutInMilliseconds: Int?) =
            apply { this.resolutionTimeoutInMilliseconds = resolutionTimeoutInMilliseconds }

        fun fallback(fallback: Boolean?) = apply { this.fallback = fallback }

        fun build() = FeatureBooleanBinding(binding, resolutionTimeoutInMilliseconds, fallback)
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FeatureBooleanBinding> = object :
            ProtoAdapter<FeatureBooleanBinding>(
                FieldEncoding.LENGTH_DELIMITED,
                FeatureBooleanBinding::class
            ) {
            // Must agree byte for byte with encode; null fields add nothing, and for example
            // fallback = true adds two bytes (one key byte for tag 3 plus one varint byte), while
            // a timeout of 500 adds three.
            override fun encodedSize(value: FeatureBooleanBinding): Int {
                return BooleanBinding.ADAPTER.encodedSizeWithTag(1, value.binding) +
                    ProtoAdapter.INT32.encodedSizeWithTag(
                        2,
                        value.resolutionTimeoutInMilliseconds
                    ) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(
                        3,
                        value.fallback
                    ) +
                    value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: FeatureBooleanBinding) {
                BooleanBinding.ADAPTER.encodeWithTag(writer, 1, value.binding)
                ProtoAdapter.INT32.encodeWithTag(
                    writer,
                    2,
                    value.resolutionTimeoutInMilliseconds
                )
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.fallback)
                // Unrecognised fields read during decode are written back after the known ones, so
                // relaying a message keeps data this class does not model.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): FeatureBooleanBinding {
                val containerEnd = reader.beginMessage()
                var binding: BooleanBinding? = null
                var resolutionTimeoutInMilliseconds: Int? = null
                var fallback: Boolean? = null
                // Fields may come in any order or repeat; for a repeated tag the last value read
                // wins.
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> binding = BooleanBinding.ADAPTER.decode(reader)
                        2 -> resolutionTimeoutInMilliseconds = ProtoAdapter.INT32.decode(reader)
                        3 -> fallback = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(containerEnd)
                return FeatureBooleanBinding(binding, resolutionTimeoutInMilliseconds, fallback, unknownItems)
            }

            // Keeps the timeout and fallback as they are, redacts the nested binding through its
            // own adapter, and discards unknownItems.
            override fun redact(value: FeatureBooleanBinding): FeatureBooleanBinding {
                return value.copy(
                    binding = value.binding?.let(BooleanBinding.ADAPTER::redact),
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        /**
         * Starts with all three fields null.
         */
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is independently null or random, so tests should not rely on any particular
         * value.
         */
        @JvmStatic
        fun stub() = FeatureBooleanBinding(
            binding = RandomUtil.nullableOf(BooleanBinding.Companion::stub),
            resolutionTimeoutInMilliseconds = RandomUtil.nullableRandomInt(),
            fallback = RandomUtil.nullableRandomBoolean()
        )
    }
}
