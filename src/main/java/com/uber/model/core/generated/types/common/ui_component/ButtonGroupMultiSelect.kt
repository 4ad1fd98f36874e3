/*
 * Holds a set of selected integer indices as a Wire protobuf message, and its companion's ADAPTER
 * converts it to and from the wire format. Encoding writes the indices as a packed int32 field
 * with tag 1, followed by any unknown bytes kept from decoding. Decoding rebuilds an ordered set
 * with no repeats. Builder and toBuilder give a copy-on-build path, and lookup of members by name
 * is delegated to ButtonGroupMultiSelect_Retriever.
 */
package com.uber.model.core.generated.types.common.ui_component

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableSet

@GsonSerializable(ButtonGroupMultiSelect_GsonTypeAdapter::class)
data class ButtonGroupMultiSelect @JvmOverloads constructor(
    @get:JvmName("selectedIndices") val selectedIndices: ImmutableSet<Int>? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ButtonGroupMultiSelect, Nothing>(ADAPTER, unknownItems), Retrievable by ButtonGroupMultiSelect_Retriever {

    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Only selectedIndices is compared and unknownItems is ignored, so two messages that differ
     * only in retained unknown bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ButtonGroupMultiSelect) return false
        val otherIndices = other.selectedIndices
        val thisIndices = selectedIndices
        // A null set and an empty set count as equal.
        return (otherIndices == null && thisIndices != null && thisIndices.isEmpty()) ||
            (thisIndices == null && otherIndices != null && otherIndices.isEmpty()) ||
            otherIndices == thisIndices
    }

    override fun hashCode(): Int {
        // A null set hashes to 0 and an empty Set also hashes to 0 under the Set contract, so the
        // hash agrees with equals treating null and empty alike.
        var result = selectedIndices.hashCode()
        return result
    }

    override fun toString(): String {
        return "ButtonGroupMultiSelect(selectedIndices=$selectedIndices, unknownItems=$unknownItems)"
    }

    fun toBuilder(): Builder = Builder(
        selectedIndices = selectedIndices as Set<Int>?
    )

    class Builder(
        private var selectedIndices: Set<Int>? = null
    ) {
        fun selectedIndices(selectedIndices: Set<Int>?) = apply { this.selectedIndices = selectedIndices }

        // ImmutableSet.copyOf snapshots the builder's set, so changing the passed set after build
        // does not alter the message; a null set stays null.
        fun build(): ButtonGroupMultiSelect {
            return ButtonGroupMultiSelect(
                selectedIndices = selectedIndices?.let { ImmutableSet.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ButtonGroupMultiSelect> = object : ProtoAdapter<ButtonGroupMultiSelect>(
            FieldEncoding.LENGTH_DELIMITED, 
            ButtonGroupMultiSelect::class
        ) {
            // Must count exactly the bytes encode writes: the packed tag-1 field, which adds
            // nothing when selectedIndices is null, plus the raw unknown bytes.
            override fun encodedSize(value: ButtonGroupMultiSelect): Int {
                var size = 0
                size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(1, value.selectedIndices?.asList())
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ButtonGroupMultiSelect) {
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 1, value.selectedIndices?.asList())
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ButtonGroupMultiSelect {
                // A LinkedHashSet keeps first-seen order and drops repeats, so the values 4, 2, 4
                // yield {4, 2}. The result is never null, even when tag 1 is absent, which equals
                // still matches against a null set.
                val selectedIndices = mutableSetOf<Int>()
                val token = reader.beginMessage()
                while (true) {
                  val tag = reader.nextTag()
                  if (tag == -1) break
                  when (tag) {
                    1 -> selectedIndices.add(ProtoAdapter.INT32.decode(reader))
                    else -> reader.readUnknownField(tag)
                  }
                }
                return ButtonGroupMultiSelect(
                    selectedIndices = ImmutableSet.copyOf(selectedIndices),
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the unknown bytes are dropped; the selected indices are kept unchanged.
            override fun redact(value: ButtonGroupMultiSelect): ButtonGroupMultiSelect = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a random stub rather than an empty message, so the builder is prefilled with
         * a random or null set.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ButtonGroupMultiSelect = ButtonGroupMultiSelect(
            selectedIndices = RandomUtil.nullableRandomSetOf(RandomUtil::randomInt)?.let { ImmutableSet.copyOf(it) }
        )
    }
}
