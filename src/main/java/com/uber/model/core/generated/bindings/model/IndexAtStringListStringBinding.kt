/*
 * Models a binding that takes a string list binding and an integer index binding, both optional.
 * Bytes from unrecognised protobuf fields are kept in unknownItems. The companion ADAPTER writes
 * sourceList under tag 1 and index under tag 2, then appends unknownItems. It reads them back in a
 * loop that keeps any other tag as unknown bytes. Instances are built directly, through Builder,
 * or as stubs, and lookups by member name go to IndexAtStringListStringBinding_Retriever.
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
 * Returns the item at a given index in a list, if it exists could be absent
 */
@GsonSerializable(IndexAtStringListStringBinding_GsonTypeAdapter::class)
data class IndexAtStringListStringBinding @JvmOverloads constructor(
    @get:JvmName("sourceList")
    val sourceList: StringListBinding? = null,
    @get:JvmName("index")
    val index: IntegerBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<IndexAtStringListStringBinding, Nothing>(ADAPTER, unknownItems), Retrievable {
    /**
     * The message's own builder path is unsupported and always throws; use toBuilder or Builder
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares only sourceList and index, so two values whose unknownItems differ are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IndexAtStringListStringBinding) return false
        return sourceList == other.sourceList &&
                index == other.index
    }

    /**
     * Only the two known fields are carried over, so unknownItems is lost once the Builder is
     * built.
     */
    fun toBuilder() = Builder(
        sourceList = sourceList,
        index = index
    )

    override fun getValue(obj: Any, member: String) =
            IndexAtStringListStringBinding_Retriever.getValue(obj, member)

    /**
     * Matches equals by ignoring unknownItems; a null field counts as 0, so with both fields null
     * the hash is 0.
     */
    override fun hashCode(): Int {
        return (sourceList?.hashCode() ?: 0) * 31 +
                (index?.hashCode() ?: 0)
    }

    override fun toString() =
            "IndexAtStringListStringBinding(sourceList=$sourceList, index=$index, unknownItems=$unknownItems)"
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IndexAtStringListStringBinding> = object :
                ProtoAdapter<IndexAtStringListStringBinding>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    IndexAtStringListStringBinding::class
                ) {
            // Must agree byte for byte with encode: each tagged field adds its own size, and a
            // null field adds nothing.
            override fun encodedSize(value: IndexAtStringListStringBinding): Int {
                var size = 0
                size += StringListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList)
                size += IntegerBinding.ADAPTER.encodedSizeWithTag(2, value.index)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: IndexAtStringListStringBinding) {
                StringListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                IntegerBinding.ADAPTER.encodeWithTag(writer, 2, value.index)
                // Unknown bytes go out unchanged after the known fields, so unrecognised fields
                // survive a decode followed by a re-encode.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): IndexAtStringListStringBinding {
                var sourceList: StringListBinding? = null
                var index: IntegerBinding? = null
                // The token goes to endMessageAndGetUnknownFields, which closes this nested
                // message and returns the bytes gathered by readUnknownField.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // If a tag appears twice, the later value replaces the earlier one.
                        1 -> sourceList = StringListBinding.ADAPTER.decode(reader)
                        2 -> index = IntegerBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IndexAtStringListStringBinding(
                    sourceList = sourceList,
                    index = index,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redacts each nested binding that is present and clears unknownItems, so no
            // unrecognised bytes stay in the redacted copy.
            override fun redact(value: IndexAtStringListStringBinding) = value.copy(
                sourceList = value.sourceList?.let { StringListBinding.ADAPTER.redact(it) },
                index = value.index?.let { IntegerBinding.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub() rather than empty fields, so the builder's initial values are
         * whatever the stub produced.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is filled by RandomUtil.nullableOf wrapping the nested type's own stub.
         */
        @JvmStatic
        fun stub(): IndexAtStringListStringBinding = IndexAtStringListStringBinding(
            sourceList = RandomUtil.nullableOf { StringListBinding.stub() },
            index = RandomUtil.nullableOf { IntegerBinding.stub() }
        )
    };

    /**
     * Builder for [IndexAtStringListStringBinding].
     */
    class Builder(
        private var sourceList: StringListBinding? = null,
        private var index: IntegerBinding? = null
    ) {
        fun sourceList(sourceList: StringListBinding?): Builder = 
                apply { this.sourceList = sourceList }
        fun index(index: IntegerBinding?): Builder = apply { this.index = index }
        fun build(): IndexAtStringListStringBinding = IndexAtStringListStringBinding(
            sourceList = sourceList,
            index = index
        )
    }
}
