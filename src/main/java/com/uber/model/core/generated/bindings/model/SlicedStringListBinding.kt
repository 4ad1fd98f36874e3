/*
 * Models a protobuf message with three optional nested bindings: a source string list, a starting
 * index and an ending index. It also provides Wire serialization, a builder and stubs. ADAPTER
 * writes each present field under tags 1 to 3, then any unknown bytes kept from decoding, and it
 * reads the tags back in any order. Equality and hashing cover only the three bindings, and
 * getValue passes lookups by name to SlicedStringListBinding_Retriever.
 */
package com.uber.model.core.generated.bindings.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import java.io.IOException

/**
 * unknownItems holds the raw bytes of tags the decoder did not recognise, so re-encoding passes
 * them through; it defaults to empty for objects built in code.
 */
@GsonSerializable(SlicedStringListBinding_GsonTypeAdapter::class)
data class SlicedStringListBinding @JvmOverloads constructor(
    @get:JvmName("sourceList") val sourceList: StringListBinding? = null,
    @get:JvmName("startingIndex") val startingIndex: IntegerBinding? = null,
    @get:JvmName("endingIndex") val endingIndex: IntegerBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<SlicedStringListBinding, Nothing>(ADAPTER, unknownItems), Retrievable {
    /**
     * Each field starts at null unless given, and build() does not pass unknownItems, so
     * toBuilder().build() drops any unknown bytes the source object held.
     */
    open class Builder(
        private var sourceList: StringListBinding? = null,
        private var startingIndex: IntegerBinding? = null,
        private var endingIndex: IntegerBinding? = null
    ) {
        open fun sourceList(sourceList: StringListBinding?) = apply { this.sourceList = sourceList }

        open fun startingIndex(startingIndex: IntegerBinding?) = apply { this.startingIndex = startingIndex }

        open fun endingIndex(endingIndex: IntegerBinding?) = apply { this.endingIndex = endingIndex }

        open fun build() = SlicedStringListBinding(sourceList, startingIndex, endingIndex)
    }

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SlicedStringListBinding) return false
        return sourceList == other.sourceList &&
            startingIndex == other.startingIndex &&
            endingIndex == other.endingIndex
    }

    fun toBuilder() = Builder(sourceList, startingIndex, endingIndex)

    /**
     * Reads from obj rather than this, so obj must be a SlicedStringListBinding or the retriever's
     * cast throws.
     */
    override fun getValue(obj: Any, member: String) = SlicedStringListBinding_Retriever.getValue(obj, member)

    /**
     * Combines the three hashes in base 31 with null as 0 and leaves out unknownItems, as equals
     * does; for example null, 2 and 5 give (0 * 31 + 2) * 31 + 5 = 67.
     */
    override fun hashCode(): Int {
        return ((sourceList?.hashCode() ?: 0) * 31 +
            (startingIndex?.hashCode() ?: 0)) * 31 +
            (endingIndex?.hashCode() ?: 0)
    }

    /**
     * Unlike equals, the text includes unknownItems, so two equal messages can print differently.
     */
    override fun toString(): String {
        return "SlicedStringListBinding(sourceList=$sourceList, startingIndex=$startingIndex, endingIndex=$endingIndex, unknownItems=$unknownItems)"
    }

    /**
     * Always throws AssertionError; builder(), builderWithDefaults() and toBuilder() are the ways
     * to get a Builder here.
     */
    override fun newBuilder() = throw AssertionError()

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // The builder is seeded from stub(), so each field begins with whatever
        // RandomUtil.nullableOf returned for it rather than null.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // The constructor also passes this adapter to the Message superclass; encodedSize and
        // encode must cover the same tags so the computed size matches the written bytes.
        @JvmField
        val ADAPTER: ProtoAdapter<SlicedStringListBinding> = object : ProtoAdapter<SlicedStringListBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            SlicedStringListBinding::class
        ) {
            // A null field adds 0 because Wire's encodedSizeWithTag skips nulls, and the unknown
            // bytes count at their raw size since encode writes them unchanged.
            override fun encodedSize(value: SlicedStringListBinding): Int {
                return StringListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList) +
                    IntegerBinding.ADAPTER.encodedSizeWithTag(2, value.startingIndex) +
                    IntegerBinding.ADAPTER.encodedSizeWithTag(3, value.endingIndex) +
                    value.unknownItems.size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: SlicedStringListBinding) {
                StringListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                IntegerBinding.ADAPTER.encodeWithTag(writer, 2, value.startingIndex)
                IntegerBinding.ADAPTER.encodeWithTag(writer, 3, value.endingIndex)
                writer.writeBytes(value.unknownItems)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): SlicedStringListBinding {
                // The token from beginMessage must reach endMessageAndGetUnknownFields after the
                // loop, which closes this message and returns the unknown fields skipped
                // meanwhile.
                val token = reader.beginMessage()
                // A tag missing from the input leaves its field null, and if a tag repeats, the
                // later value replaces the earlier one.
                var sourceList: StringListBinding? = null
                var startingIndex: IntegerBinding? = null
                var endingIndex: IntegerBinding? = null
                while (true) {
                    // Only tag -1 ends the loop. Tags other than 1 to 3 go to reader.readUnknownField(tag)
                    // instead of failing the decode.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> sourceList = StringListBinding.ADAPTER.decode(reader)
                        2 -> startingIndex = IntegerBinding.ADAPTER.decode(reader)
                        3 -> endingIndex = IntegerBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SlicedStringListBinding(
                    sourceList = sourceList,
                    startingIndex = startingIndex,
                    endingIndex = endingIndex,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Each non-null nested binding is redacted by its own adapter, and unknownItems is
            // reset to ByteString.EMPTY, the constructor's default.
            override fun redact(value: SlicedStringListBinding): SlicedStringListBinding {
                return value.copy(
                    sourceList = value.sourceList?.let { StringListBinding.ADAPTER.redact(it) },
                    startingIndex = value.startingIndex?.let { IntegerBinding.ADAPTER.redact(it) },
                    endingIndex = value.endingIndex?.let { IntegerBinding.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        // Each field is filled independently through RandomUtil.nullableOf with the matching
        // nested type's stub function.
        @JvmStatic
        fun stub() = SlicedStringListBinding(
            sourceList = RandomUtil.nullableOf(StringListBinding.Companion::stub),
            startingIndex = RandomUtil.nullableOf(IntegerBinding.Companion::stub),
            endingIndex = RandomUtil.nullableOf(IntegerBinding.Companion::stub)
        )
    }
}
