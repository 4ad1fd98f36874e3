/*
 * Holds three optional integer settings (minimum and maximum tag selection and a surface category
 * ID) as an immutable Wire protobuf message, with fields 1 to 3 encoded as int32. The companion
 * ADAPTER does all the binary work: encodedSize and encode write each non-null field under its tag
 * and then append unknownItems verbatim, and decode gathers the three fields while keeping any
 * unrecognized tags in unknownItems. Because newBuilder cannot be used, Builder and toBuilder
 * provide the mutable copy path, and stub and builderWithDefaults fill the fields through
 * RandomUtil.
 */
package com.uber.model.core.generated.rex.buffet

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Meta_GsonTypeAdapter::class)
data class Meta @JvmOverloads constructor(
    @get:JvmName("minTagSelection")
    val minTagSelection: Int? = null,
    @get:JvmName("maxTagSelection")
    val maxTagSelection: Int? = null,
    @get:JvmName("surfaceCategoryID")
    val surfaceCategoryID: Int? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<Meta, Nothing>(ADAPTER, unknownItems) {

    /**
     * Always throws, because the Message builder type is Nothing, so callers copy through
     * toBuilder() or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares only the three named fields and ignores unknownItems, so two messages that differ
     * only in carried unknown tags are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Meta) return false
        if (minTagSelection != other.minTagSelection) return false
        if (maxTagSelection != other.maxTagSelection) return false
        if (surfaceCategoryID != other.surfaceCategoryID) return false
        return true
    }

    /**
     * Combines the fields with the usual 31 multiplier, and a null field adds 0; for example (1,
     * null, 2) gives (1*31+0)*31+2 = 963. unknownItems is left out, which keeps this consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = minTagSelection.hashCode()
        result = result * 31 + maxTagSelection.hashCode()
        result = result * 31 + surfaceCategoryID.hashCode()
        return result
    }

    override fun toString(): String =
        "Meta(minTagSelection=$minTagSelection, maxTagSelection=$maxTagSelection, surfaceCategoryID=$surfaceCategoryID, unknownItems=$unknownItems)"

    /**
     * build never passes unknownItems, so toBuilder().build() yields a Meta with empty
     * unknownItems even when the source carried unknown tags.
     */
    class Builder(
        private var minTagSelection: Int? = null,
        private var maxTagSelection: Int? = null,
        private var surfaceCategoryID: Int? = null
    ) {
        fun minTagSelection(minTagSelection: Int?) = apply { this.minTagSelection = minTagSelection }
        fun maxTagSelection(maxTagSelection: Int?) = apply { this.maxTagSelection = maxTagSelection }
        fun surfaceCategoryID(surfaceCategoryID: Int?) = apply { this.surfaceCategoryID = surfaceCategoryID }

        fun build(): Meta = Meta(
            minTagSelection = minTagSelection,
            maxTagSelection = maxTagSelection,
            surfaceCategoryID = surfaceCategoryID
        )
    }

    fun toBuilder(): Builder = Builder(minTagSelection, maxTagSelection, surfaceCategoryID)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Meta> = object : ProtoAdapter<Meta>(
            FieldEncoding.LENGTH_DELIMITED,
            Meta::class
        ) {
            // Must match encode byte for byte: null fields add nothing, and the unknownItems bytes
            // are counted as they are because encode writes them verbatim.
            override fun encodedSize(value: Meta): Int {
                var size = value.unknownItems.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.minTagSelection)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.maxTagSelection)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.surfaceCategoryID)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Meta) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.minTagSelection)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.maxTagSelection)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.surfaceCategoryID)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): Meta {
                var minTagSelection: Int? = null
                var maxTagSelection: Int? = null
                var surfaceCategoryID: Int? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 at the end of this message; a tag seen twice keeps its
                    // last value, and other tags are buffered for endMessageAndGetUnknownFields.
                    if (tag == -1) break
                    when (tag) {
                        1 -> minTagSelection = ProtoAdapter.INT32.decode(reader)
                        2 -> maxTagSelection = ProtoAdapter.INT32.decode(reader)
                        3 -> surfaceCategoryID = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Meta(
                    minTagSelection = minTagSelection,
                    maxTagSelection = maxTagSelection,
                    surfaceCategoryID = surfaceCategoryID,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No named field is removed here; only the unknown bytes are dropped.
            override fun redact(value: Meta): Meta =
                value.copy(unknownItems = ByteString.EMPTY)
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        // Starts from random stub values rather than the all-null defaults that builder() gives.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): Meta = Meta(
            minTagSelection = RandomUtil.nullableRandomInt(),
            maxTagSelection = RandomUtil.nullableRandomInt(),
            surfaceCategoryID = RandomUtil.nullableRandomInt()
        )
    }
}
