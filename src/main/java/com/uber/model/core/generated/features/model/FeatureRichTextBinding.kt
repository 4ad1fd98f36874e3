/*
 * Carries a RichText binding with an optional millisecond timeout and a fallback RichText, as a
 * Wire protobuf message that is also Gson-serializable and exposes its fields by name through
 * FeatureRichTextBinding_Retriever. ADAPTER writes field 1 (binding), field 2 (timeout as int32)
 * and field 3 (fallback), then appends any unknown bytes kept from decoding, so fields this class
 * does not recognize survive a decode and re-encode. Edits go through toBuilder() and Builder,
 * which drop unknownItems, while Message's newBuilder() throws.
 */
package com.uber.model.core.generated.features.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.RichTextBinding
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * A binding that resolves to a [RichText], with an optional resolution timeout and [fallback].
 */
@GsonSerializable(FeatureRichTextBinding_GsonTypeAdapter::class)
data class FeatureRichTextBinding @JvmOverloads constructor(
    @get:JvmName("binding") val binding: RichTextBinding? = null,
    @get:JvmName("resolutionTimeoutInMilliseconds") val resolutionTimeoutInMilliseconds: Int? = null,
    @get:JvmName("fallback") val fallback: RichText? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<FeatureRichTextBinding, Nothing>(ADAPTER, unknownItems), Retrievable by FeatureRichTextBinding_Retriever {
    /**
     * Every call throws AssertionError; toBuilder() is the way to derive an edited copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FeatureRichTextBinding) return false
        return binding == other.binding &&
            resolutionTimeoutInMilliseconds == other.resolutionTimeoutInMilliseconds &&
            fallback == other.fallback
    }

    /**
     * Combines the same three fields that equals compares, skipping unknownItems, and counts a
     * null field as 0. Example: binding null, timeout 500, fallback null gives (0*31+500)*31+0 =
     * 15500.
     */
    override fun hashCode(): Int {
        var result = binding?.hashCode() ?: 0
        result = result * 31 + (resolutionTimeoutInMilliseconds?.hashCode() ?: 0)
        result = result * 31 + (fallback?.hashCode() ?: 0)
        return result
    }

    /**
     * The built copy has empty unknownItems, because Builder does not carry them.
     */
    fun toBuilder() = Builder(binding, resolutionTimeoutInMilliseconds, fallback)

    class Builder(
        private var binding: RichTextBinding? = null,
        private var resolutionTimeoutInMilliseconds: Int? = null,
        private var fallback: RichText? = null
    ) {
        fun binding(binding: RichTextBinding?) = apply { this.binding = binding }
        fun resolutionTimeoutInMilliseconds(resolutionTimeoutInMilliseconds: Int?) = apply {
            this.resolutionTimeoutInMilliseconds = resolutionTimeoutInMilliseconds
        }

        fun fallback(fallback: RichText?) = apply { this.fallback = fallback }
        fun build(): FeatureRichTextBinding = FeatureRichTextBinding(
            binding,
            resolutionTimeoutInMilliseconds,
            fallback
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = FeatureRichTextBinding(
            binding = RandomUtil.nullableOf { RichTextBinding.stub() },
            resolutionTimeoutInMilliseconds = RandomUtil.nullableRandomInt(),
            fallback = RandomUtil.nullableOf { RichText.stub() }
        )
        /**
         * Reads and writes the length-delimited wire form; field tags 1, 2 and 3 must stay matched
         * across encodedSize, encode and decode.
         */
        @JvmField
        val ADAPTER = object : ProtoAdapter<FeatureRichTextBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            FeatureRichTextBinding::class
        ) {
        // Must equal the number of bytes encode() writes. A null field adds 0, because Wire's
        // encodedSizeWithTag skips null values, and unknown bytes count at their raw length.
        override fun encodedSize(value: FeatureRichTextBinding): Int {
            var size = 0
            size += RichTextBinding.ADAPTER.encodedSizeWithTag(1, value.binding)
            size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.resolutionTimeoutInMilliseconds)
            size += RichText.ADAPTER.encodedSizeWithTag(3, value.fallback)
            size += value.unknownItems.size
            return size
        }

        // Null fields are omitted, and unknownItems is written last, unchanged, after the known
        // tags.
        override fun encode(writer: ProtoWriter, value: FeatureRichTextBinding) {
            RichTextBinding.ADAPTER.encodeWithTag(writer, 1, value.binding)
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.resolutionTimeoutInMilliseconds)
            RichText.ADAPTER.encodeWithTag(writer, 3, value.fallback)
            writer.writeBytes(value.unknownItems)
        }

        override fun decode(reader: ProtoReader): FeatureRichTextBinding {
            var binding: RichTextBinding? = null
            var resolutionTimeoutInMilliseconds: Int? = null
            var fallback: RichText? = null
            // The token must be passed to endMessageAndGetUnknownFields so that the unknown fields
            // read below are gathered for this message.
            val token = reader.beginMessage()
            while (true) {
                // nextTag() returns -1 at the message's end. A repeated tag overwrites the earlier
                // value, so the last one wins, and unrecognized tags are kept through
                // readUnknownField.
                val tag = reader.nextTag()
                when (tag) {
                    -1 -> break
                    1 -> binding = RichTextBinding.ADAPTER.decode(reader)
                    2 -> resolutionTimeoutInMilliseconds = ProtoAdapter.INT32.decode(reader)
                    3 -> fallback = RichText.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            // Fields absent from the input stay null.
            return FeatureRichTextBinding(
                binding = binding,
                resolutionTimeoutInMilliseconds = resolutionTimeoutInMilliseconds,
                fallback = fallback,
                unknownItems = reader.endMessageAndGetUnknownFields(token)
            )
        }

        // Redacts nested messages through their own adapters and clears the unknown bytes; the
        // timeout, a plain int, is kept as it is.
        override fun redact(value: FeatureRichTextBinding): FeatureRichTextBinding = value.copy(
            binding = value.binding?.let { RichTextBinding.ADAPTER.redact(it) },
            fallback = value.fallback?.let { RichText.ADAPTER.redact(it) },
            unknownItems = ByteString.EMPTY
        )
        }
    }
}
