/*
 * Wraps an optional ordered list of UContentDataTransform unions and converts it to and from
 * protobuf through ADAPTER, writing each element as its own field with tag 1. A null list and an
 * empty list count as the same value: decode and redact produce a non-null list, the Builder and
 * constructor keep null, and equals and hashCode both treat null as empty so they agree. Unknown
 * fields survive a decode and encode round trip but are dropped by redact and ignored by equality.
 */
package com.uber.model.core.generated.ucontent.model

import com.squareup.wire.internal.redactElements
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
@GsonSerializable(UContentDataTransformChain_GsonTypeAdapter::class)
data class UContentDataTransformChain @JvmOverloads constructor(@get:JvmName("transforms") val transforms: ImmutableList<UContentDataTransform>? = null, val unknownItems: ByteString = ByteString.EMPTY): Message<UContentDataTransformChain, Nothing>(ADAPTER, unknownItems) {

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Random test data: the list itself may be null, and each element is an independent
         * UContentDataTransform stub.
         */
        @JvmStatic
        fun stub(): UContentDataTransformChain = UContentDataTransformChain(
            transforms = RandomUtil.nullableRandomListOf(UContentDataTransform.Companion::stub)?.let { ImmutableList.copyOf(it) }
        )

        @JvmField val ADAPTER: ProtoAdapter<UContentDataTransformChain> = object :
            ProtoAdapter<UContentDataTransformChain>(
            FieldEncoding.LENGTH_DELIMITED,
            UContentDataTransformChain::class
        ) {
            override fun encodedSize(value: UContentDataTransformChain): Int {
                var _value = value
                return UContentDataTransform.ADAPTER.asRepeated().encodedSizeWithTag(1, _value.transforms) +
            _value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: UContentDataTransformChain) {
                UContentDataTransform.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.transforms)
                writer.writeBytes(value.unknownItems)
            }

            // Starting from an empty list means a message with no tag-1 fields decodes to an empty
            // rather than null list; each tag-1 field appends one element in wire order.
            override fun decode(reader: ProtoReader): UContentDataTransformChain {
                val transforms = mutableListOf<UContentDataTransform>()
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> transforms.add(UContentDataTransform.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UContentDataTransformChain(
                    transforms = ImmutableList.copyOf(transforms),
                    unknownItems = unknownItems
                )
            }

            // Every element is redacted with UContentDataTransform.ADAPTER, and a null list
            // becomes empty through orEmpty before copying.
            override fun redact(value: UContentDataTransformChain): UContentDataTransformChain = value.copy(
                transforms = ImmutableList.copyOf(value.transforms?.let { it.redactElements(UContentDataTransform.ADAPTER) }.orEmpty()),
                unknownItems = ByteString.EMPTY
            )
        }
    }

    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * For example, null against an empty list returns true through the first two checks, while
     * null against a one-element list falls through to the plain comparison and returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UContentDataTransformChain) return false
        val transforms = transforms
        val otherTransforms = other.transforms
        // A missing list and an empty list count as equal.
        return (otherTransforms == null && transforms != null && transforms.isEmpty())
                || (transforms == null && otherTransforms != null && otherTransforms.isEmpty())
                || otherTransforms == transforms
    }

    fun toBuilder(): Builder = Builder(transforms)

    /**
     * Hashing null as an empty list gives equal null and empty chains the same hash code.
     */
    override fun hashCode(): Int = (transforms ?: emptyList<UContentDataTransform>()).hashCode()

    override fun toString(): String = "UContentDataTransformChain(transforms=$transforms, unknownItems=$unknownItems)"

    /**
     * The list is passed through ImmutableList.a at build time; a null list stays null.
     */
    class Builder(private var transforms: List<UContentDataTransform>? = null) {
        fun transforms(transforms: List<UContentDataTransform>?) = apply { this.transforms = transforms }
        /**
         * Copying into an ImmutableList means later changes to the list handed to transforms() do
         * not reach the built chain.
         */
        fun build(): UContentDataTransformChain = UContentDataTransformChain(
            transforms = transforms?.let { ImmutableList.copyOf(it) }
        )
    }

}
