/*
 * Holds an optional double-list binding and an optional integer binding as a Wire protobuf
 * message, with field 1 for the list and field 2 for the index. The companion ADAPTER sizes,
 * writes, reads and redacts instances, and encodedSize must add up exactly what encode writes, in
 * the same field order. Builder and toBuilder offer mutable construction. Lookup of a field by its
 * name is delegated to IndexAtDoubleListDoubleBinding_Retriever.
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

/**
 * Either field may be null, meaning it is absent on the wire; unknownItems carries the bytes of
 * unrecognised tags so they are not lost when the message is written again.
 */
@GsonSerializable(IndexAtDoubleListDoubleBinding_GsonTypeAdapter::class)
data class IndexAtDoubleListDoubleBinding @JvmOverloads constructor(
    /** A list to source double from */
    @get:JvmName("sourceList") val sourceList: DoubleListBinding? = null,
    /** The index of the double we wish to retrieve. */
    @get:JvmName("index") val index: IntegerBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<IndexAtDoubleListDoubleBinding, Nothing>(ADAPTER, unknownItems), Retrievable by IndexAtDoubleListDoubleBinding_Retriever {

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<IndexAtDoubleListDoubleBinding> = object : ProtoAdapter<IndexAtDoubleListDoubleBinding>(
          FieldEncoding.LENGTH_DELIMITED, 
          IndexAtDoubleListDoubleBinding::class, 
        ) {
            // Begins with the length of unknownItems and adds the tagged size of each non-null
            // field; for example, a 6-byte tagged list, no index and no unknown bytes gives 6.
            override fun encodedSize(value: IndexAtDoubleListDoubleBinding): Int {
                var size = value.unknownItems.size
                if (value.sourceList != null) {
                    size += DoubleListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList)
                }
                if (value.index != null) {
                    size += IntegerBinding.ADAPTER.encodedSizeWithTag(2, value.index)
                }
                return size
            }

            // Emits tag 1, then tag 2, then the preserved unknown bytes, and omits null fields.
            override fun encode(writer: ProtoWriter, value: IndexAtDoubleListDoubleBinding) {
                if (value.sourceList != null) {
                    DoubleListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                }
                if (value.index != null) {
                    IntegerBinding.ADAPTER.encodeWithTag(writer, 2, value.index)
                }
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): IndexAtDoubleListDoubleBinding {
                var sourceList: DoubleListBinding? = null
                var index: IntegerBinding? = null
                // Invoked once per field read; unrecognised tags are collected by readUnknownField
                // into the returned bytes, a repeated tag overwrites the earlier value, and a tag
                // that never appears leaves its field null.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sourceList = DoubleListBinding.ADAPTER.decode(reader)
                        2 -> index = IntegerBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IndexAtDoubleListDoubleBinding(
                    sourceList = sourceList,
                    index = index,
                    unknownItems = unknownItems
                )
            }

            // Passes each present nested binding through its own redact and clears unknownItems.
            override fun redact(value: IndexAtDoubleListDoubleBinding): IndexAtDoubleListDoubleBinding = value.copy(
                sourceList = value.sourceList?.let { DoubleListBinding.ADAPTER.redact(it) },
                index = value.index?.let { IntegerBinding.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
        
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): IndexAtDoubleListDoubleBinding = IndexAtDoubleListDoubleBinding(
            sourceList = RandomUtil.nullableOf(DoubleListBinding.Companion::stub),
            index = RandomUtil.nullableOf(IntegerBinding.Companion::stub)
        )
    }

    /**
     * Always throws AssertionError; toBuilder is the way to get a mutable copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Only sourceList and index take part, so unknownItems never affects equality; hashCode uses
     * the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IndexAtDoubleListDoubleBinding) return false
        return sourceList == other.sourceList
                && index == other.index
    }

    /**
     * Copies just the two fields, so a built result starts with empty unknownItems.
     */
    fun toBuilder(): Builder = Builder(
        sourceList = sourceList,
        index = index
    )

    override fun hashCode(): Int {
        // A null field contributes 0; with a list hash of 2 and an index hash of 5 the result is
        // 2*31+5 = 67.
        var result = sourceList?.hashCode() ?: 0
        result = result * 31 + (index?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "sourceList=$sourceList"
        result += "index=$index"
        result += "unknownItems=$unknownItems"
        return result.joinToString(prefix = "IndexAtDoubleListDoubleBinding(", separator = ", ", postfix = ")")
    }

    /**
     * Each setter returns the builder for chaining and accepts null to clear a field; build() may
     * be called repeatedly.
     */
    class Builder(
        private var sourceList: DoubleListBinding? = null,
        private var index: IntegerBinding? = null
    ) {
        fun sourceList(sourceList: DoubleListBinding?) = apply {
            this.sourceList = sourceList
        }
        fun index(index: IntegerBinding?) = apply {
            this.index = index
        }
        fun build(): IndexAtDoubleListDoubleBinding = IndexAtDoubleListDoubleBinding(sourceList, index)
    }
}
