/*
 * Holds an optional boolean-list binding and an optional integer binding as a Wire protobuf
 * message, with field 1 carrying the list and field 2 the index. The companion ADAPTER sizes,
 * writes, reads and redacts instances, and encode and encodedSize visit the fields in the same
 * order, so a change to one must be matched in the other. Builder and toBuilder give a mutable
 * path to new instances. Lookup of a field by its name is delegated to
 * IndexAtBooleanListBooleanBinding_Retriever.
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
 * Both fields may be null, which means the field is absent on the wire; unknownItems keeps the
 * bytes of tags this type does not know, so they can be written back out.
 */
@GsonSerializable(IndexAtBooleanListBooleanBinding_GsonTypeAdapter::class)
data class IndexAtBooleanListBooleanBinding @JvmOverloads constructor(
    /** A list to source boolean from */
    @get:JvmName("sourceList") val sourceList: BooleanListBinding? = null,
    /** The index of the boolean we wish to retrieve. */
    @get:JvmName("index") val index: IntegerBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<IndexAtBooleanListBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable by IndexAtBooleanListBooleanBinding_Retriever {

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<IndexAtBooleanListBooleanBinding> = object : ProtoAdapter<IndexAtBooleanListBooleanBinding>(
          FieldEncoding.LENGTH_DELIMITED, 
          IndexAtBooleanListBooleanBinding::class, 
        ) {
            // Starts from the raw length of unknownItems and adds each present field's tagged
            // size; for example, 3 unknown bytes plus a 5-byte tagged index and no list gives 8.
            override fun encodedSize(value: IndexAtBooleanListBooleanBinding): Int {
                var size = value.unknownItems.size
                if (value.sourceList != null) {
                    size += BooleanListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList)
                }
                if (value.index != null) {
                    size += IntegerBinding.ADAPTER.encodedSizeWithTag(2, value.index)
                }
                return size
            }

            // Writes tag 1, then tag 2, then the preserved unknown bytes, and skips null fields
            // entirely.
            override fun encode(writer: ProtoWriter, value: IndexAtBooleanListBooleanBinding) {
                if (value.sourceList != null) {
                    BooleanListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                }
                if (value.index != null) {
                    IntegerBinding.ADAPTER.encodeWithTag(writer, 2, value.index)
                }
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): IndexAtBooleanListBooleanBinding {
                var sourceList: BooleanListBinding? = null
                var index: IntegerBinding? = null
                // forEachTag calls this once per field read and returns the bytes gathered by
                // readUnknownField; a tag seen twice keeps its last value, and a missing tag
                // leaves its field null.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sourceList = BooleanListBinding.ADAPTER.decode(reader)
                        2 -> index = IntegerBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IndexAtBooleanListBooleanBinding(
                    sourceList = sourceList,
                    index = index,
                    unknownItems = unknownItems
                )
            }

            // Redacts nested bindings through their own adapters and drops unknownItems; null
            // fields stay null.
            override fun redact(value: IndexAtBooleanListBooleanBinding): IndexAtBooleanListBooleanBinding = value.copy(
                sourceList = value.sourceList?.let { BooleanListBinding.ADAPTER.redact(it) },
                index = value.index?.let { IntegerBinding.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
        
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): IndexAtBooleanListBooleanBinding = IndexAtBooleanListBooleanBinding(
            sourceList = RandomUtil.nullableOf(BooleanListBinding.Companion::stub),
            index = RandomUtil.nullableOf(IntegerBinding.Companion::stub)
        )
    }

    /**
     * Always throws AssertionError; use toBuilder for a mutable copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares only sourceList and index, so instances that differ just in unknownItems are equal;
     * hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IndexAtBooleanListBooleanBinding) return false
        return sourceList == other.sourceList
                && index == other.index
    }

    /**
     * Carries the two fields only, so build() on the result has empty unknownItems.
     */
    fun toBuilder(): Builder = Builder(
        sourceList = sourceList,
        index = index
    )

    override fun hashCode(): Int {
        // Combines the two hashes with multiplier 31, and a null field counts as 0; a list hash of
        // 7 and an index hash of 3 give 7*31+3 = 220.
        var result = sourceList?.hashCode() ?: 0
        result = result * 31 + (index?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "sourceList=$sourceList"
        result += "index=$index"
        result += "unknownItems=$unknownItems"
        return result.joinToString(prefix = "IndexAtBooleanListBooleanBinding(", separator = ", ", postfix = ")")
    }

    /**
     * Setters return the builder for chaining and accept null to clear a field; build() can be
     * called more than once.
     */
    class Builder(
        private var sourceList: BooleanListBinding? = null,
        private var index: IntegerBinding? = null
    ) {
        fun sourceList(sourceList: BooleanListBinding?) = apply {
            this.sourceList = sourceList
        }
        fun index(index: IntegerBinding?) = apply {
            this.index = index
        }
        fun build(): IndexAtBooleanListBooleanBinding = IndexAtBooleanListBooleanBinding(sourceList, index)
    }
}
