/*
 * Combines a rich text list binding (field 1) and an index binding (field 2) into a protobuf
 * message handled by ADAPTER. Decoding keeps unrecognised fields as raw bytes in unknownItems so
 * that encode can write them back. Equality, hashing and the Builder look only at the two known
 * fields. Lookup by member name is delegated to the retriever object.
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

@GsonSerializable(IndexAtRichTextListRichTextBinding_GsonTypeAdapter::class)
data class IndexAtRichTextListRichTextBinding @JvmOverloads constructor(
    @get:JvmName("sourceList")
    val sourceList: RichTextListBinding? = null,
    @get:JvmName("index")
    val index: IntegerBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY) : Message<IndexAtRichTextListRichTextBinding, Nothing>(ADAPTER, unknownItems), Retrievable by IndexAtRichTextListRichTextBinding_Retriever {

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IndexAtRichTextListRichTextBinding> = object : ProtoAdapter<IndexAtRichTextListRichTextBinding>(
      FieldEncoding.LENGTH_DELIMITED, 
      IndexAtRichTextListRichTextBinding::class
    ) {
      // Each field adds its tag and payload size, a null field adds zero, and the unknown bytes
      // count at their raw length, matching what encode writes.
      override fun encodedSize(value: IndexAtRichTextListRichTextBinding): Int = RichTextListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList) +
          IntegerBinding.ADAPTER.encodedSizeWithTag(2, value.index) + value.unknownItems.size

      override fun encode(writer: ProtoWriter, value: IndexAtRichTextListRichTextBinding) {
        RichTextListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
        IntegerBinding.ADAPTER.encodeWithTag(writer, 2, value.index)
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): IndexAtRichTextListRichTextBinding {
        var sourceList: RichTextListBinding? = null
        var index: IntegerBinding? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // Reading stops at tag -1. A repeated tag replaces the value read before it.
          if (tag == -1) break
          when (tag) {
            1 -> sourceList = RichTextListBinding.ADAPTER.decode(reader)
            2 -> index = IntegerBinding.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passing the token back closes this nested message and collects the bytes of the fields
        // skipped above.
        val unknownItems = reader.endMessageAndGetUnknownFields(token)
        return IndexAtRichTextListRichTextBinding(
          sourceList = sourceList,
          index = index,
          unknownItems = unknownItems
        )
      }

      // Nested values pass through their own adapters' redact, and the unknown bytes are cleared
      // in the copy.
      override fun redact(value: IndexAtRichTextListRichTextBinding): IndexAtRichTextListRichTextBinding = value.copy(
        sourceList = value.sourceList?.let(RichTextListBinding.ADAPTER::redact),
        index = value.index?.let(IntegerBinding.ADAPTER::redact),
        unknownItems = ByteString.EMPTY
      )
    }

    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = IndexAtRichTextListRichTextBinding(
        sourceList = RandomUtil.nullableOf { RichTextListBinding.stub() },
        index = RandomUtil.nullableOf { IntegerBinding.stub() })
  }

  /**
   * The builder type parameter is Nothing, so this path cannot build and always throws; toBuilder
   * is the working route.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError()
  }

  // Unknown items are left out of the comparison.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IndexAtRichTextListRichTextBinding) return false
    return sourceList == other.sourceList &&
    index == other.index
  }

  override fun hashCode(): Int {
    var result = sourceList?.hashCode() ?: 0
    // Uses 0 for a null field and a multiplier of 31. For example, a null sourceList and an index
    // hashing to 5 give 0 * 31 + 5 = 5.
    result = result * 31 + (index?.hashCode() ?: 0)
    return result
  }

  override fun toString() = "IndexAtRichTextListRichTextBinding(sourceList=$sourceList, index=$index, unknownItems=$unknownItems)"

  /**
   * unknownItems is not carried over, so build() yields a value with empty unknown bytes.
   */
  fun toBuilder() = Builder(sourceList, index)

  class Builder(private var sourceList: RichTextListBinding? = null, private var index: IntegerBinding? = null) {
    fun sourceList(sourceList: RichTextListBinding?) = apply { this.sourceList = sourceList }
    fun index(index: IntegerBinding?) = apply { this.index = index }
    fun build(): IndexAtRichTextListRichTextBinding = IndexAtRichTextListRichTextBinding(
        sourceList,
        index)
  }
}
