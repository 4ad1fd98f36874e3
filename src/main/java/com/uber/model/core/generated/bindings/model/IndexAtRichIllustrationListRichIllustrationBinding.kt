/*
 * Packs a source list binding and an index binding into one protobuf message that Wire can size,
 * encode, decode and redact through ADAPTER. Field 1 carries the list and field 2 the index.
 * Fields this type does not know are kept as raw bytes in unknownItems and written back on encode,
 * but builders and equals ignore them. Member lookup by name goes to the retriever object, and
 * sample values come from stub or builderWithDefaults.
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

@GsonSerializable(IndexAtRichIllustrationListRichIllustrationBinding_GsonTypeAdapter::class)
data class IndexAtRichIllustrationListRichIllustrationBinding @JvmOverloads constructor(
    @get:JvmName("sourceList")
    val sourceList: RichIllustrationListBinding? = null,
    @get:JvmName("index")
    val index: IntegerBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY) : Message<IndexAtRichIllustrationListRichIllustrationBinding, Nothing>(ADAPTER, unknownItems), Retrievable by IndexAtRichIllustrationListRichIllustrationBinding_Retriever {

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IndexAtRichIllustrationListRichIllustrationBinding> = object : ProtoAdapter<IndexAtRichIllustrationListRichIllustrationBinding>(
      FieldEncoding.LENGTH_DELIMITED, 
      IndexAtRichIllustrationListRichIllustrationBinding::class
    ) {
      // The size must match what encode writes. Each field counts its tag plus its payload, a null
      // field adds nothing, and the kept unknown bytes are added as they are.
      override fun encodedSize(value: IndexAtRichIllustrationListRichIllustrationBinding): Int = RichIllustrationListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList) +
          IntegerBinding.ADAPTER.encodedSizeWithTag(2, value.index) + value.unknownItems.size

      override fun encode(writer: ProtoWriter, value: IndexAtRichIllustrationListRichIllustrationBinding) {
        RichIllustrationListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
        IntegerBinding.ADAPTER.encodeWithTag(writer, 2, value.index)
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): IndexAtRichIllustrationListRichIllustrationBinding {
        var sourceList: RichIllustrationListBinding? = null
        var index: IntegerBinding? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 ends this message. If a tag appears twice, the later value overwrites the
          // earlier one.
          if (tag == -1) break
          when (tag) {
            1 -> sourceList = RichIllustrationListBinding.ADAPTER.decode(reader)
            2 -> index = IntegerBinding.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The token from beginMessage must come back here so the reader leaves this message and
        // returns the bytes of every field skipped by readUnknownField.
        val unknownItems = reader.endMessageAndGetUnknownFields(token)
        return IndexAtRichIllustrationListRichIllustrationBinding(
          sourceList = sourceList,
          index = index,
          unknownItems = unknownItems
        )
      }

      // Each nested binding is redacted by its own adapter, and the raw unknown bytes are dropped
      // instead of being carried into the redacted copy.
      override fun redact(value: IndexAtRichIllustrationListRichIllustrationBinding): IndexAtRichIllustrationListRichIllustrationBinding = value.copy(
        sourceList = value.sourceList?.let(RichIllustrationListBinding.ADAPTER::redact),
        index = value.index?.let(IntegerBinding.ADAPTER::redact),
        unknownItems = ByteString.EMPTY
      )
    }

    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /**
     * Each nested field is built from its own stub, wrapped in RandomUtil.nullableOf, and
     * builderWithDefaults starts from whatever this returns.
     */
    @JvmStatic
    fun stub() = IndexAtRichIllustrationListRichIllustrationBinding(
        sourceList = RandomUtil.nullableOf { RichIllustrationListBinding.stub() },
        index = RandomUtil.nullableOf { IntegerBinding.stub() })
  }

  /**
   * The Message base uses Nothing as its builder type, so this always throws; use toBuilder
   * instead.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError()
  }

  // Unknown items are left out of the comparison.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IndexAtRichIllustrationListRichIllustrationBinding) return false
    return sourceList == other.sourceList &&
    index == other.index
  }

  override fun hashCode(): Int {
    var result = sourceList?.hashCode() ?: 0
    // Mixes the two field hashes with a multiplier of 31, and a null field counts as 0. With both
    // fields null the result is 0, which stays consistent with equals.
    result = result * 31 + (index?.hashCode() ?: 0)
    return result
  }

  override fun toString() = "IndexAtRichIllustrationListRichIllustrationBinding(sourceList=$sourceList, index=$index, unknownItems=$unknownItems)"

  /**
   * Only the two fields are copied, so a value rebuilt through the builder has empty unknownItems.
   */
  fun toBuilder() = Builder(sourceList, index)

  class Builder(private var sourceList: RichIllustrationListBinding? = null, private var index: IntegerBinding? = null) {
    fun sourceList(sourceList: RichIllustrationListBinding?) = apply { this.sourceList = sourceList }
    fun index(index: IntegerBinding?) = apply { this.index = index }
    fun build(): IndexAtRichIllustrationListRichIllustrationBinding = IndexAtRichIllustrationListRichIllustrationBinding(
        sourceList,
        index)
  }
}
