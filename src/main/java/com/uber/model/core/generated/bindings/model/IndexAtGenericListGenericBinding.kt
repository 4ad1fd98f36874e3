/*
 * Holds an optional GenericListBinding and an optional IntegerBinding as a Wire protobuf message,
 * under field tags 1 and 2. The companion ADAPTER encodes, decodes and redacts it, hands each
 * field to that field type's own ADAPTER, and keeps unrecognised fields as raw bytes in
 * unknownItems. Instances are immutable: changes go through toBuilder or builder, whose build
 * makes a new instance with empty unknownItems. Lookup of a member by name is forwarded to the
 * shared retriever object.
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

@GsonSerializable(IndexAtGenericListGenericBinding_GsonTypeAdapter::class)
data class IndexAtGenericListGenericBinding @JvmOverloads constructor(
  val sourceList: GenericListBinding? = null,
  val index: IntegerBinding? = null,
  val unknownItems: ByteString = ByteString.EMPTY
) : Message<IndexAtGenericListGenericBinding, Nothing>(ADAPTER, unknownItems), Retrievable {
  /**
   * A shared singleton whose getValue reads from the obj argument it is given, not from this
   * instance.
   */
  private val retriever = IndexAtGenericListGenericBinding_Retriever
  /**
   * Wire's builder hook always throws AssertionError here, so copies are made with toBuilder
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Compares only sourceList and index, so a decoded message that carries extra unknown fields
   * equals one without them.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IndexAtGenericListGenericBinding) return false
    return this.sourceList == other.sourceList &&
    this.index == other.index
  }

  /**
   * Copies just the two known fields, so a message rebuilt from this builder loses its
   * unknownItems.
   */
  fun toBuilder(): Builder = Builder(sourceList = sourceList, 
  index = index)

  override fun getValue(obj: Any, member: String): Any? = retriever.getValue(obj, member)

  /**
   * Leaves out unknownItems to stay consistent with equals; for example, a sourceList hash of 5
   * and a null index give 5 * 31 + 0 = 155.
   */
  override fun hashCode(): Int = (sourceList?.hashCode() ?: 0) * 31 +
  (index?.hashCode() ?: 0)

  /**
   * Unlike equals, this prints unknownItems, so two equal messages can print differently.
   */
  override fun toString(): String = "IndexAtGenericListGenericBinding(" +
  "sourceList=$sourceList" + ", " +
  "index=$index" + ", " +
  "unknownItems=$unknownItems" +
")"

  /**
   * Each setter returns the same builder so calls can chain, and each build call creates a
   * separate instance.
   */
  class Builder (
    private var sourceList: GenericListBinding? = null,
    private var index: IntegerBinding? = null
  ) {
    fun sourceList(sourceList: GenericListBinding?) = apply {
      this.sourceList = sourceList
    }

    fun index(index: IntegerBinding?) = apply {
      this.index = index
    }

    fun build(): IndexAtGenericListGenericBinding = IndexAtGenericListGenericBinding(
        sourceList = this.sourceList,
        index = this.index
      )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IndexAtGenericListGenericBinding> = object :
        ProtoAdapter<IndexAtGenericListGenericBinding>(
      FieldEncoding.LENGTH_DELIMITED, 
      IndexAtGenericListGenericBinding::class
    ) {
      // A null field adds nothing, so a message with both fields null and no unknown bytes has
      // size 0.
      override fun encodedSize(value: IndexAtGenericListGenericBinding): Int = 
        GenericListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList) +
        IntegerBinding.ADAPTER.encodedSizeWithTag(2, value.index) +
        value.unknownItems.size

      // Writes tag 1, then tag 2, then the preserved unknown bytes unchanged; encodedSize above
      // must count exactly these parts.
      override fun encode(writer: ProtoWriter, value: IndexAtGenericListGenericBinding) {
        GenericListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
        IntegerBinding.ADAPTER.encodeWithTag(writer, 2, value.index)
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): IndexAtGenericListGenericBinding {
        val token = reader.beginMessage()
        var sourceList: GenericListBinding? = null
        var index: IntegerBinding? = null
        // Loops until nextTag returns -1 at the end of the message. A repeated tag overwrites the
        // earlier value, and any tag other than 1 or 2 is kept for endMessageAndGetUnknownFields,
        // which needs the token from beginMessage.
        while (true) {
          when (val tag = reader.nextTag()) {
            1 -> sourceList = GenericListBinding.ADAPTER.decode(reader)
            2 -> index = IntegerBinding.ADAPTER.decode(reader)
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return IndexAtGenericListGenericBinding(
          sourceList = sourceList,
          index = index,
          unknownItems = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redacts each non-null field through its own adapter and drops unknownItems entirely.
      override fun redact(value: IndexAtGenericListGenericBinding): IndexAtGenericListGenericBinding = value.copy(
        sourceList = value.sourceList?.let(GenericListBinding.ADAPTER::redact),
        index = value.index?.let(IntegerBinding.ADAPTER::redact),
        unknownItems = ByteString.EMPTY
      )
    }

    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Starts from stub() rather than from empty fields, so values may already be set.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * Each field comes from RandomUtil.nullableOf wrapped around the field type's stub, so the
     * result type allows either field to be null.
     */
    @JvmStatic
    fun stub(): IndexAtGenericListGenericBinding = IndexAtGenericListGenericBinding(
      sourceList = RandomUtil.nullableOf {
        GenericListBinding.stub()
        },
      index = RandomUtil.nullableOf {
        IntegerBinding.stub()
        }
    )
  }
}
