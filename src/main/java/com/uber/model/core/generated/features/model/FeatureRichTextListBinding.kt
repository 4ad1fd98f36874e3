/*
 * Models an immutable protobuf message holding an optional rich-text-list binding, an optional
 * timeout in milliseconds, an optional fallback list of RichText, and any wire bytes the decoder
 * did not recognise. The nested ADAPTER writes the three fields under tags 1, 2 and 3 and then
 * appends the kept unknown bytes. Its decode rebuilds an instance from those tags in whatever
 * order they arrive. New values come from the constructor, copy, or a Builder whose build
 * snapshots the fallback into an ImmutableList; newBuilder is not supported. Lookup of fields by
 * name is delegated to FeatureRichTextListBinding_Retriever.
 */
package com.uber.model.core.generated.features.model

import okio.ByteString
import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.redactElements
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.RichTextListBinding
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
@GsonSerializable(FeatureRichTextListBinding_GsonTypeAdapter::class)
open class FeatureRichTextListBinding @JvmOverloads constructor(
        private val binding: RichTextListBinding? = null,
        private val resolutionTimeoutInMilliseconds: Int? = null,
        private val fallback: ImmutableList<RichText>? = null,
        private val unknownItems: ByteString = ByteString.EMPTY
) : Message<FeatureRichTextListBinding, Nothing>(ADAPTER, unknownItems), Retrievable by FeatureRichTextListBinding_Retriever {
    /**
     * The Message builder type is Nothing, so this always throws AssertionError; use toBuilder or
     * builder instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    /**
     * unknownItems is left out of equality, so two messages that differ only in unrecognised
     * fields compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if(other !is FeatureRichTextListBinding) return false
        if(binding() != other.binding()) return false
        if(resolutionTimeoutInMilliseconds() != other.resolutionTimeoutInMilliseconds()) return false
        // A null fallback counts as equal to an empty one.
        if(!(fallback() == other.fallback() || (fallback().isNullOrEmpty() && other.fallback().isNullOrEmpty()))) return false
        return true
    }

    /**
     * An empty fallback hashes as 0, just like null, which keeps hashCode consistent with equals
     * treating them as the same.
     */
    override fun hashCode(): Int {
        var result = binding()?.hashCode() ?: 0
        result = result * 31 + (resolutionTimeoutInMilliseconds()?.hashCode() ?: 0)
        result = result * 31 + (fallback()?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike equals, this prints the unknown bytes too.
     */
    override fun toString() =
            "FeatureRichTextListBinding(binding=${binding()}, resolutionTimeoutInMilliseconds=${resolutionTimeoutInMilliseconds()}, fallback=${fallback()}, unknownItems=${getUnknownItems()})"

    open fun binding(): RichTextListBinding? = binding

    open fun resolutionTimeoutInMilliseconds(): Int? = resolutionTimeoutInMilliseconds

    open fun fallback(): ImmutableList<RichText>? = fallback

    open fun getUnknownItems(): ByteString = unknownItems

    /**
     * The Builder has no slot for unknown bytes, so toBuilder().build() drops them.
     */
    open fun toBuilder(): Builder = Builder(binding(), resolutionTimeoutInMilliseconds(), fallback())

    fun component1(): RichTextListBinding? = binding()

    fun component2(): Int? = resolutionTimeoutInMilliseconds()

    fun component3(): ImmutableList<RichText>? = fallback()

    fun component4(): ByteString = getUnknownItems()

    /**
     * Unlike toBuilder, copy keeps unknownItems unless a new value is passed.
     */
    fun copy(
            binding: RichTextListBinding? = this.binding(),
            resolutionTimeoutInMilliseconds: Int? = this.resolutionTimeoutInMilliseconds(),
            fallback: ImmutableList<RichText>? = this.fallback(),
            unknownItems: ByteString = this.getUnknownItems()
    ): FeatureRichTextListBinding = FeatureRichTextListBinding(binding, resolutionTimeoutInMilliseconds, fallback, unknownItems)

    open class Builder(
            private var binding: RichTextListBinding? = null,
            private var resolutionTimeoutInMilliseconds: Int? = null,
            private var fallback: List<RichText>? = null
    ) {
        open fun binding(binding: RichTextListBinding?): Builder = apply { this.binding = binding }
        open fun resolutionTimeoutInMilliseconds(resolutionTimeoutInMilliseconds: Int?): Builder = apply { this.resolutionTimeoutInMilliseconds = resolutionTimeoutInMilliseconds }
        open fun fallback(fallback: List<RichText>?): Builder = apply { this.fallback = fallback }

        // copyOf snapshots the list, so later changes to a list handed to the builder do not reach
        // the built message; unknownItems falls back to empty.
        open fun build(): FeatureRichTextListBinding = FeatureRichTextListBinding(
                binding,
                resolutionTimeoutInMilliseconds,
                fallback?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = FeatureRichTextListBinding(
                binding = RandomUtil.nullableOf { RichTextListBinding.stub() },
                resolutionTimeoutInMilliseconds = RandomUtil.nullableRandomInt(),
                fallback = RandomUtil.nullableRandomListOf{ RichText.stub() }?.let { ImmutableList.copyOf(it) }
        )

        @JvmField val ADAPTER: ProtoAdapter<FeatureRichTextListBinding> = object : ProtoAdapter<FeatureRichTextListBinding>(
                FieldEncoding.LENGTH_DELIMITED,
                FeatureRichTextListBinding::class
        ) {
            // Must stay in step with encode; a null field adds nothing to the size, and an empty
            // fallback adds nothing either.
            override fun encodedSize(value: FeatureRichTextListBinding): Int = RichTextListBinding.ADAPTER.encodedSizeWithTag(
                        1,
                        value.binding()
                    ) +
                    ProtoAdapter.INT32.encodedSizeWithTag(
                        2,
                        value.resolutionTimeoutInMilliseconds()
                    ) +
                    RichText.ADAPTER.asRepeated().encodedSizeWithTag(
                            3,
                            value.fallback()
                    ) + value.getUnknownItems().size

            // Fields go out in ascending tag order, and the preserved unknown bytes are written
            // last.
            override fun encode(writer: ProtoWriter, value: FeatureRichTextListBinding) {
                RichTextListBinding.ADAPTER.encodeWithTag(writer, 1, value.binding())
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.resolutionTimeoutInMilliseconds())
                RichText.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.fallback())
                writer.writeBytes(value.getUnknownItems())
            }

            override fun decode(reader: ProtoReader): FeatureRichTextListBinding {
                var binding: RichTextListBinding? = null
                var resolutionTimeoutInMilliseconds: Int? = null
                // Starting from an empty list means a message without tag 3 decodes to an empty
                // fallback, not null; equals treats that as equal to a null fallback.
                val fallback = mutableListOf<RichText>()
                // forEachTag returns the bytes gathered by readUnknownField for tags other than 1
                // to 3.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> binding = RichTextListBinding.ADAPTER.decode(reader)
                        // If a tag repeats, a later value overwrites an earlier one.
                        2 -> resolutionTimeoutInMilliseconds = ProtoAdapter.INT32.decode(reader)
                        // Each occurrence of tag 3 appends one element, keeping wire order.
                        3 -> fallback.add(RichText.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FeatureRichTextListBinding(
                        binding = binding,
                        resolutionTimeoutInMilliseconds = resolutionTimeoutInMilliseconds,
                        fallback = ImmutableList.copyOf(fallback),
                        unknownItems = unknownItems
                )
            }

            // Redacts the nested binding and each fallback element and clears the unknown bytes,
            // while the timeout stays as it is; a null fallback comes back as an empty list.
            override fun redact(value: FeatureRichTextListBinding): FeatureRichTextListBinding = value.copy(
                    binding = value.binding()?.let { RichTextListBinding.ADAPTER.redact(it) },
                    fallback = ImmutableList.copyOf(value.fallback()?.redactElements(RichText.ADAPTER) ?: emptyList()),
                    unknownItems = ByteString.EMPTY
            )
        }
    }
}
