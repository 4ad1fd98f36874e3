/*
 * Models an immutable protobuf message holding one optional StringBinding, sourceString, plus any
 * unrecognised wire bytes in unknownItems. The companion ADAPTER encodes sourceString as field 1.
 * Its decode reads it back and keeps unknown tags, and its redact clears the unknown bytes and
 * redacts the nested binding. Edits go through copy, or through toBuilder followed by
 * Builder.build, which yields a new instance. Name-based Retrievable lookups go to
 * StringLengthIntegerBinding_Retriever.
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

@GsonSerializable(StringLengthIntegerBinding_GsonTypeAdapter::class)
open class StringLengthIntegerBinding @JvmOverloads constructor(
  @get:JvmName("sourceString")
  open val sourceString: StringBinding? = null,
  open val unknownItems: ByteString = ByteString.EMPTY
) : Message<StringLengthIntegerBinding, Nothing>(ADAPTER, unknownItems), Retrievable by StringLengthIntegerBinding_Retriever {
  /**
   * The builder type parameter is Nothing, so this always throws; use toBuilder and Builder
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Equality checks only sourceString and ignores unknownItems; hashCode matches that rule.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringLengthIntegerBinding) return false
    return sourceString == other.sourceString
  }

  override fun hashCode(): Int = sourceString?.hashCode() ?: 0

  override fun toString() = "StringLengthIntegerBinding(sourceString=$sourceString, unknownItems=$unknownItems)"

  /**
   * Builder has no unknownItems field, so build after toBuilder yields empty unknownItems.
   */
  open fun toBuilder(): Builder = Builder(sourceString)

  fun component1(): StringBinding? = sourceString

  fun component2(): ByteString = unknownItems

  fun copy(
    sourceString: StringBinding? = this.sourceString,
    unknownItems: ByteString = this.unknownItems
  ): StringLengthIntegerBinding = StringLengthIntegerBinding(sourceString, unknownItems)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StringLengthIntegerBinding> = object : ProtoAdapter<StringLengthIntegerBinding>(
      FieldEncoding.LENGTH_DELIMITED, 
      StringLengthIntegerBinding::class
    ) {
      override fun encodedSize(value: StringLengthIntegerBinding): Int {
        // Starts from the raw size of the preserved unknown bytes; a null sourceString contributes
        // zero.
        var size = value.unknownItems.size
        size += StringBinding.ADAPTER.encodedSizeWithTag(1, value.sourceString)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StringLengthIntegerBinding) {
        // A null sourceString emits nothing; unknown bytes are appended after field 1.
        StringBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceString)
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): StringLengthIntegerBinding {
        var sourceString: StringBinding? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 marks the end of this message.
          if (tag == -1) break
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one is kept.
            1 -> sourceString = StringBinding.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Gathers bytes from tags handed to readUnknownField, so they survive re-encoding.
        val unknownItems = reader.endMessageAndGetUnknownFields(token)
        return StringLengthIntegerBinding(
          sourceString = sourceString,
          unknownItems = unknownItems
        )
      }

      // Redacts the nested binding via its adapter and empties unknownItems.
      override fun redact(value: StringLengthIntegerBinding): StringLengthIntegerBinding  = value.copy(
        sourceString = value.sourceString?.let(StringBinding.ADAPTER::redact),
        unknownItems = ByteString.EMPTY
      )
    }

    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = StringLengthIntegerBinding(
      sourceString = RandomUtil.nullableOf(StringBinding.Companion::stub) 
    )
  }

  open class Builder(
    private var sourceString: StringBinding? = null
  ){
    open fun sourceString(sourceString: StringBinding?): Builder = apply { this.sourceString = sourceString }

    open fun build(): StringLengthIntegerBinding = StringLengthIntegerBinding(
      sourceString = sourceString
    )
  }
}
