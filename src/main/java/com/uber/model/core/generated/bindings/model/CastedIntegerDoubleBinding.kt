/*
 * Holds one optional IntegerBinding under protocol-buffer tag 1, plus the raw bytes of fields it
 * does not recognise. The companion ADAPTER writes, sizes, reads and redacts the binary form.
 * encode appends the unknown bytes after field 1, and decode gathers them again through the
 * reader's token. The vals are fixed once built, so changes go through copy or through toBuilder
 * and Builder.build. Member lookups by name are answered by the retriever delegate.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(CastedIntegerDoubleBinding_GsonTypeAdapter::class)
data class CastedIntegerDoubleBinding @JvmOverloads constructor(
  @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("sourceInteger")
  @get:Suppress("INAPPLICABLE_JVM_NAME") val sourceInteger: IntegerBinding? = null,
  val unknownItems: ByteString = ByteString.EMPTY
) : Message<CastedIntegerDoubleBinding, Nothing>(ADAPTER, unknownItems),
    Retrievable by CastedIntegerDoubleBinding_Retriever {

  /**
   * This always throws, because Nothing stands for the builder type. toBuilder is the way to get a
   * Builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  // Unknown items are not part of equality.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CastedIntegerDoubleBinding) return false
    return sourceInteger == other.sourceInteger
  }

  override fun hashCode(): Int {
    // Only the field is hashed, with 0 for null, to stay in line with equals, which also skips
    // unknownItems.
    return sourceInteger?.hashCode() ?: 0
  }

  fun toBuilder(): Builder {
    // Only sourceInteger is passed on, so building from this builder loses any unknown items.
    return Builder(sourceInteger)
  }

  override fun toString(): String {
    return "CastedIntegerDoubleBinding(sourceInteger=${this.sourceInteger}, unknownItems=${this.unknownItems})"
  }

  class Builder(
    private var sourceInteger: IntegerBinding? = null
  ) {
    fun sourceInteger(sourceInteger: IntegerBinding?) = apply { this.sourceInteger = sourceInteger }
    /**
     * unknownItems takes its default of ByteString.EMPTY here.
     */
    fun build(): CastedIntegerDoubleBinding = CastedIntegerDoubleBinding(
        sourceInteger)
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CastedIntegerDoubleBinding> = object :
        ProtoAdapter<CastedIntegerDoubleBinding>(
      FieldEncoding.LENGTH_DELIMITED, 
      CastedIntegerDoubleBinding::class
    ) {
      // Example: with a null field and 5 unknown bytes, Wire's tag encoding adds 0 for the field,
      // so the result is 5. encode must write exactly this many bytes.
      override fun encodedSize(value: CastedIntegerDoubleBinding): Int = IntegerBinding.ADAPTER.encodedSizeWithTag(
          1, value.sourceInteger) + value.unknownItems.size

      override fun encode(writer: ProtoWriter, value: CastedIntegerDoubleBinding) {
        IntegerBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceInteger)
        // The unknown bytes are written after field 1 exactly as they were read.
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): CastedIntegerDoubleBinding {
        var sourceInteger: IntegerBinding? = null
        val token = reader.beginMessage()
        // Reads tags until the end of the message; unrecognised tags are kept as unknown items.
        while (true) {
          val tag = reader.nextTag()
          // -1 from nextTag marks the end of this message.
          if (tag == -1) break
          when (tag) {
            // A repeated tag 1 replaces the earlier value, so only the last occurrence is kept.
            1 -> sourceInteger = IntegerBinding.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownItems = reader.endMessageAndGetUnknownFields(token)
        return CastedIntegerDoubleBinding(
          sourceInteger = sourceInteger,
          unknownItems = unknownItems
        )
      }

      // The nested value is redacted through its adapter, and a null field stays null. Unknown
      // bytes are cleared, since they cannot be inspected.
      override fun redact(value: CastedIntegerDoubleBinding): CastedIntegerDoubleBinding = value.copy(
        sourceInteger = value.sourceInteger?.let(IntegerBinding.ADAPTER::redact),
        unknownItems = ByteString.EMPTY
      )
    }

    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub(): CastedIntegerDoubleBinding = CastedIntegerDoubleBinding(
        RandomUtil.nullableOf { IntegerBinding.stub() }
    )
  }
}
