/*
 * Models an immutable protobuf message holding one optional StringBinding, sourceBinding, plus any
 * unrecognised wire bytes in unknownItems. The companion ADAPTER writes sourceBinding as field 1.
 * Its decode rebuilds an instance and keeps unknown tags, and its redact clears the unknown bytes
 * and redacts the nested binding. Changes go through copy, or through toBuilder followed by
 * Builder.build, which makes a new instance. Name-based Retrievable lookups are delegated to
 * StringIsNullBooleanBinding_Retriever.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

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

@GsonSerializable(StringIsNullBooleanBinding_GsonTypeAdapter::class)
open class StringIsNullBooleanBinding @JvmOverloads constructor(
  @get:JvmName("sourceBinding")
  open val sourceBinding: StringBinding? = null,
  open val unknownItems: ByteString = ByteString.EMPTY
) : Message<StringIsNullBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable by StringIsNullBooleanBinding_Retriever {
  /**
   * The Wire builder type is Nothing, so this always throws; toBuilder and Builder are the working
   * builder path.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Only sourceBinding is compared, so messages differing only in unknownItems are equal; hashCode
   * follows the same rule.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringIsNullBooleanBinding) return false
    return sourceBinding == other.sourceBinding
  }

  override fun hashCode(): Int = sourceBinding?.hashCode() ?: 0

  override fun toString() = "StringIsNullBooleanBinding(sourceBinding=$sourceBinding, unknownItems=$unknownItems)"

  /**
   * Builder carries no unknownItems, so an instance rebuilt from it has empty unknownItems.
   */
  open fun toBuilder(): Builder = Builder(sourceBinding)

  fun component1(): StringBinding? = sourceBinding

  fun component2(): ByteString = unknownItems

  fun copy(
    sourceBinding: StringBinding? = this.sourceBinding,
    unknownItems: ByteString = this.unknownItems
  ): StringIsNullBooleanBinding = StringIsNullBooleanBinding(sourceBinding, unknownItems)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StringIsNullBooleanBinding> = object : ProtoAdapter<StringIsNullBooleanBinding>(
      FieldEncoding.LENGTH_DELIMITED, 
      StringIsNullBooleanBinding::class
    ) {
      override fun encodedSize(value: StringIsNullBooleanBinding): Int {
        // Unknown bytes are written back verbatim and count at their raw size; a null
        // sourceBinding adds zero.
        var size = value.unknownItems.size
        size += StringBinding.ADAPTER.encodedSizeWithTag(1, value.sourceBinding)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StringIsNullBooleanBinding) {
        // Wire writes nothing for a null sourceBinding; unknown bytes follow the known field.
        StringBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceBinding)
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): StringIsNullBooleanBinding {
        var sourceBinding: StringBinding? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 once the end of this message is reached.
          if (tag == -1) break
          when (tag) {
            // If tag 1 appears more than once, each decode overwrites the last, so the final one
            // wins.
            1 -> sourceBinding = StringBinding.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Returns the bytes of tags that went to readUnknownField, so re-encoding keeps them.
        val unknownItems = reader.endMessageAndGetUnknownFields(token)
        return StringIsNullBooleanBinding(
          sourceBinding = sourceBinding,
          unknownItems = unknownItems
        )
      }

      // Redacts the nested binding with its own adapter and drops all unknown bytes.
      override fun redact(value: StringIsNullBooleanBinding): StringIsNullBooleanBinding  = value.copy(
        sourceBinding = value.sourceBinding?.let(StringBinding.ADAPTER::redact),
        unknownItems = ByteString.EMPTY
      )
    }

    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = StringIsNullBooleanBinding(
      sourceBinding = RandomUtil.nullableOf(StringBinding.Companion::stub) 
    )
  }

  open class Builder(
    private var sourceBinding: StringBinding? = null
  ){
    open fun sourceBinding(sourceBinding: StringBinding?): Builder = apply { this.sourceBinding = sourceBinding }

    open fun build(): StringIsNullBooleanBinding = StringIsNullBooleanBinding(
      sourceBinding = sourceBinding
    )
  }
}
