/*
 * Models a protobuf message that pairs two optional values, a string-list binding and a string
 * binding, and keeps the raw bytes of fields this reader did not recognize. The companion ADAPTER
 * encodes sourceList as field 1 and value as field 2, then appends the unknown bytes after them.
 * It decodes by looping over tags until the reader reports the end. Retrievable lookups go to the
 * matching retriever object, and Builder, builder, stub and builderWithDefaults offer other ways
 * to build instances.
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

@GsonSerializable(StringListContainsBooleanBinding_GsonTypeAdapter::class)
data class StringListContainsBooleanBinding @JvmOverloads constructor(
  @get:JvmName("sourceList")
  val sourceList: StringListBinding? = null,
  @get:JvmName("value")
  val `value`: StringBinding? = null,
  val unknownItems: ByteString = ByteString.EMPTY
) : Message<StringListContainsBooleanBinding, Nothing>(ADAPTER, unknownItems),
    Retrievable by StringListContainsBooleanBinding_Retriever {
  /**
   * Calling this always throws, so use toBuilder or builder to get a builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError()
  /**
   * Only the two known fields are copied, so a copy built from this builder starts with empty
   * unknownItems.
   */
  fun toBuilder(): Builder = Builder(sourceList, value)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringListContainsBooleanBinding) return false
    // unknownItems are left out of the comparison, so two messages that differ only in
    // unrecognized fields count as equal.
    return true
      && sourceList == other.sourceList
      && value == other.value
  }

  override fun hashCode(): Int {
    // A null field hashes to 0 through Kotlin's nullable hashCode; for example, with both fields
    // null the result is 0 * 31 + 0 = 0.
    var result = sourceList.hashCode()
    result = result * 31 + value.hashCode()
    return result
  }

  override fun toString(): String {
    return "StringListContainsBooleanBinding(sourceList=$sourceList, value=$value, unknownItems=$unknownItems)"
  }

  class Builder(
    private var sourceList: StringListBinding? = null,
    private var `value`: StringBinding? = null
  ) {
    fun sourceList(sourceList: StringListBinding?) = apply { this.sourceList = sourceList }
    fun `value`(`value`: StringBinding?) = apply { this.value = value }
    fun build(): StringListContainsBooleanBinding = StringListContainsBooleanBinding(sourceList, value)
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StringListContainsBooleanBinding> = object : ProtoAdapter<StringListContainsBooleanBinding>(
      FieldEncoding.LENGTH_DELIMITED,
      StringListContainsBooleanBinding::class
    ) {
      override fun encodedSize(value: StringListContainsBooleanBinding): Int {
        // Unknown bytes are counted because encode writes them verbatim after the known fields; an
        // absent field adds no bytes.
        var size = value.unknownItems.size
        size += StringListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList)
        size += StringBinding.ADAPTER.encodedSizeWithTag(2, value.`value`)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StringListContainsBooleanBinding) {
        StringListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
        StringBinding.ADAPTER.encodeWithTag(writer, 2, value.`value`)
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): StringListContainsBooleanBinding {
        // Start of the message; the token is needed to collect the unknown fields at the end.
        val token = reader.beginMessage()
        var sourceList: StringListBinding? = null
        var `value`: StringBinding? = null
        while (true) {
          // Next field tag, -1 once the message is exhausted.
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> sourceList = StringListBinding.ADAPTER.decode(reader)
            2 -> `value` = StringBinding.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Closing the message with the same token returns the raw bytes of every tag that was
        // routed to readUnknownField above.
        val unknownItems = reader.endMessageAndGetUnknownFields(token)
        return StringListContainsBooleanBinding(
          sourceList = sourceList,
          `value` = `value`,
          unknownItems = unknownItems
        )
      }

      // Nested bindings are redacted through their own adapters, and the unknown bytes are dropped
      // because their content cannot be inspected.
      override fun redact(value: StringListContainsBooleanBinding): StringListContainsBooleanBinding = value.copy(
        sourceList = value.sourceList?.let(StringListBinding.ADAPTER::redact),
        `value` = value.`value`?.let(StringBinding.ADAPTER::redact),
        unknownItems = ByteString.EMPTY
      )
    }

    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun stub(): StringListContainsBooleanBinding {
      return StringListContainsBooleanBinding(
        sourceList = RandomUtil.nullableOf(StringListBinding.Companion::stub),
        `value` = RandomUtil.nullableOf(StringBinding.Companion::stub)
      )
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
      // Returns a builder seeded with a stub's field values, ready for selective overrides.
      return stub().toBuilder()
    }

  }
}
