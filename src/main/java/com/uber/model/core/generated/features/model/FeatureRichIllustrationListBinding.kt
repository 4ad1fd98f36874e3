/*
 * Holds an optional list binding, an optional resolution timeout in milliseconds and a fallback
 * illustration list, and moves them to and from the protobuf wire format through the companion
 * ADAPTER under tags 1, 2 and 3. Decoding keeps unrecognized tags in unknownItems so that encoding
 * writes them back, while redaction clears them. Edits go through Builder via toBuilder, since the
 * Wire newBuilder always throws.
 */
package com.uber.model.core.generated.features.model

import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.redactElements
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.RichIllustrationListBinding
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * Retrievable lets callers read a property by name. unknownItems goes to the Message base, but
 * Builder never sets it, so toBuilder().build() drops it.
 */
@GsonSerializable(FeatureRichIllustrationListBinding_GsonTypeAdapter::class)
data class FeatureRichIllustrationListBinding @JvmOverloads constructor
    (

    @get:JvmName("binding") val binding: RichIllustrationListBinding? = null,
    @get:JvmName("resolutionTimeoutInMilliseconds") val resolutionTimeoutInMilliseconds: Int? = null,
    @get:JvmName("fallback") val fallback: ImmutableList<RichIllustration>? = null,
    val unknownItems: ByteString = ByteString.EMPTY



) : Message<FeatureRichIllustrationListBinding, Nothing>(ADAPTER, unknownItems), Retrievable
{

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FeatureRichIllustrationListBinding> = object : ProtoAdapter<FeatureRichIllustrationListBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            FeatureRichIllustrationListBinding::class
        ) {


            // Sums each tagged field plus the raw unknown bytes; Wire adapters size a null value
            // as zero, so absent fields add nothing. This must match the tags that encode writes.
            override fun encodedSize(value: FeatureRichIllustrationListBinding): Int =
                RichIllustrationListBinding.ADAPTER.encodedSizeWithTag(1, value.binding) +
                        INT32.encodedSizeWithTag(2, value.resolutionTimeoutInMilliseconds) +
                        RichIllustration.ADAPTER.asRepeated().encodedSizeWithTag(3, value.fallback) +

                        value.unknownItems.size


            override fun encode(writer: ProtoWriter, value: FeatureRichIllustrationListBinding) {
                RichIllustrationListBinding.ADAPTER.encodeWithTag(writer, 1, value.binding)
                INT32.encodeWithTag(writer, 2, value.resolutionTimeoutInMilliseconds)
                RichIllustration.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.fallback)

                // Unknown fields are written last, byte for byte as read, so a decode-then-encode
                // round trip keeps tags this class does not know.
                writer.writeBytes(value.unknownItems)


            }


            override fun decode(reader: ProtoReader): FeatureRichIllustrationListBinding {
                // Each tag 3 on the wire adds one element, and the list is never null, so an
                // absent field decodes as an empty list.
                var tagList = ArrayList<RichIllustration>()
                var binding: RichIllustrationListBinding? = null
                var resolutionTimeoutInMilliseconds: Int? = null


                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // A second occurrence of tag 1 or 2 replaces the earlier value rather than
                        // merging with it.
                        1 -> binding = RichIllustrationListBinding.ADAPTER.decode(reader)
                        2 -> resolutionTimeoutInMilliseconds = INT32.decode(reader)
                        3 -> tagList.add(RichIllustration.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FeatureRichIllustrationListBinding(
                    binding = binding, resolutionTimeoutInMilliseconds = resolutionTimeoutInMilliseconds, fallback = ImmutableList.copyOf(tagList), unknownItems = reader.endMessageAndGetUnknownFields(token))
            }



            // Redacts the nested binding and each fallback element with their own adapters, leaves
            // the timeout as is, turns a null fallback into an empty list and discards unknown
            // fields.
            override fun redact(value: FeatureRichIllustrationListBinding): FeatureRichIllustrationListBinding = value.copy(
                binding =  value.binding?.let { item -> RichIllustrationListBinding.ADAPTER.redact(item) },
                fallback =  ImmutableList.copyOf(value.fallback?.let { item -> item.redactElements(RichIllustration.ADAPTER) } ?: emptyList()),

            unknownItems = ByteString.EMPTY)

        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): FeatureRichIllustrationListBinding = FeatureRichIllustrationListBinding(

            binding = RandomUtil.nullableOf { RichIllustrationListBinding.stub() },
            resolutionTimeoutInMilliseconds = RandomUtil.nullableRandomInt(),
            fallback = RandomUtil.nullableRandomListOf { RichIllustration.stub() }?.let { ImmutableList.copyOf(it) }

        )

    }

    class Builder(
        private var binding: RichIllustrationListBinding? = null,
        private var resolutionTimeoutInMilliseconds: Int? = null,
        private var fallback: List<RichIllustration>? = null
        ) {

        fun binding(binding: RichIllustrationListBinding?) = apply { this.binding = binding }
        fun resolutionTimeoutInMilliseconds(resolutionTimeoutInMilliseconds: Int?) = apply { this.resolutionTimeoutInMilliseconds = resolutionTimeoutInMilliseconds }
        fun fallback(fallback: List<RichIllustration>?) = apply { this.fallback = fallback }

        /**
         * Copies the list into an ImmutableList, so later changes to a list given to fallback() do
         * not reach the built message.
         */
        fun build(): FeatureRichIllustrationListBinding = FeatureRichIllustrationListBinding(
            binding = binding,
            resolutionTimeoutInMilliseconds = resolutionTimeoutInMilliseconds,
            fallback = fallback?.let { ImmutableList.copyOf(it) })
    }



    // Message is typed with Nothing as its builder, so this Wire entry point always throws
    // AssertionError; use toBuilder instead.
    override fun newBuilder(): Nothing = throw AssertionError()

    // A null fallback and an empty one count as equal; unknown items are not compared.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FeatureRichIllustrationListBinding) return false
        // Example: null against an empty list passes the first branch, and an empty list against
        // null passes the second. Null against [a] reaches the last branch and fails, as does [a]
        // against [b].
        return binding == other.binding &&
        resolutionTimeoutInMilliseconds == other.resolutionTimeoutInMilliseconds &&
        (fallback == null && other.fallback?.isEmpty() != false
                || other.fallback == null && fallback?.isEmpty() != false
                || fallback == other.fallback) }


    fun toBuilder(): Builder = Builder(
        binding = binding,
        resolutionTimeoutInMilliseconds = resolutionTimeoutInMilliseconds,
        fallback = fallback)


    // Delegates the name lookup to the retriever object.
    override fun getValue(obj: Any, member: String): Any? =
        FeatureRichIllustrationListBinding_Retriever.getValue(obj, member)


    override fun hashCode(): Int {
        var result = binding?.hashCode() ?: 0
        result = result * 31 + (resolutionTimeoutInMilliseconds?.hashCode() ?: 0)
        // An empty list has hash code 1 under the List contract, so takeIf maps it to 0 like null;
        // without this, objects that are equal by equals would hash differently.
        result = result * 31 + (fallback?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "FeatureRichIllustrationListBinding(binding=$binding, resolutionTimeoutInMilliseconds=$resolutionTimeoutInMilliseconds, fallback=$fallback, unknownItems=$unknownItems)"


}
