/*
 * Models a protobuf message that holds one optional string-list binding as field 1, plus the raw
 * bytes of fields this reader did not recognize. The companion ADAPTER sizes, writes and reads
 * that single field. It keeps the unknown bytes so they are written back after the field, and
 * redact clears them. Property lookups by name go to the matching retriever, and builders and
 * stubs give other ways to build instances.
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

@GsonSerializable(StringListIsNullBooleanBinding_GsonTypeAdapter::class)
data class StringListIsNullBooleanBinding @JvmOverloads constructor(
  @get:JvmName("sourceBinding")
  val sourceBinding: StringListBinding? = null,
  val unknownItems: ByteString = ByteString.EMPTY
) : Message<StringListIsNullBooleanBinding, Nothing>(ADAPTER, unknownItems),
    Retrievable by StringListIsNullBooleanBinding_Retriever {
  /**
   * Always throws; toBuilder and builder are the ways to get a builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError()
  /**
   * unknownItems are not carried over, so toBuilder().build() yields a copy with empty unknown
   * fields.
   */
  fun toBuilder(): Builder = Builder(sourceBinding)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringListIsNullBooleanBinding) return false
    // Equality looks only at sourceBinding and ignores unknownItems.
    return true
      && sourceBinding == other.sourceBinding
  }

  override fun hashCode(): Int {
    // A null sourceBinding hashes to 0, which matches equals treating two nulls as equal.
    var result = sourceBinding.hashCode()
    return result
  }

  override fun toString(): String {
    return "StringListIsNullBooleanBinding(sourceBinding=$sourceBinding, unknownItems=$unknownItems)"
  }

  class Builder(
    private var sourceBinding: StringListBinding? = null
  ) {
    fun sourceBinding(sourceBinding: StringListBinding?) = apply { this.sourceBinding = sourceBinding }
    fun build(): StringListIsNullBooleanBinding = StringListIsNullBooleanBinding(sourceBinding)
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StringListIsNullBooleanBinding> = object : ProtoAdapter<StringListIsNullBooleanBinding>(
      FieldEncoding.LENGTH_DELIMITED,
      StringListIsNullBooleanBinding::class
    ) {
      override fun encodedSize(value: StringListIsNullBooleanBinding): Int {
        // Starts from the unknown bytes, which encode appends after field 1; a null sourceBinding
        // adds no bytes.
        var size = value.unknownItems.size
        size += StringListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceBinding)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StringListIsNullBooleanBinding) {
        StringListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceBinding)
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): StringListIsNullBooleanBinding {
        // Start of the message; the token is needed to collect the unknown fields at the end.
        val token = reader.beginMessage()
        var sourceBinding: StringListBinding? = null
        while (true) {
          // Next field tag, -1 once the message is exhausted.
          val tag = reader.nextTag()
          // Only tag 1 is recognized; every other tag is read as unknown and kept.
          if (tag == -1) break
          when (tag) {
            1 -> sourceBinding = StringListBinding.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Collects the bytes of all tags skipped above so that re-encoding keeps them.
        val unknownItems = reader.endMessageAndGetUnknownFields(token)
        return StringListIsNullBooleanBinding(
          sourceBinding = sourceBinding,
          unknownItems = unknownItems
        )
      }

      override fun redact(value: StringListIsNullBooleanBinding): StringListIsNullBooleanBinding = value.copy(
        sourceBinding = value.sourceBinding?.let(StringListBinding.ADAPTER::redact),
        unknownItems = ByteString.EMPTY
      )
    }

    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun stub(): StringListIsNullBooleanBinding {
      // The stub's only field comes from RandomUtil.nullableOf, given StringListBinding's stub
      // factory.
      return StringListIsNullBooleanBinding(
        sourceBinding = RandomUtil.nullableOf(StringListBinding.Companion::stub)
      )
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }

  }
}
