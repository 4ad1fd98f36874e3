/*
 * Holds an optional integer-list binding plus optional start and end index bindings as an
 * immutable protobuf message. A Builder allows field-by-field construction, and a companion
 * ADAPTER encodes fields 1 to 3 in order, decodes them back, and redacts them. Unrecognized wire
 * fields survive a decode in unknownItems and are written again after the known fields, but equals
 * and hashCode ignore them. Named reads of the three fields go through the delegated retriever
 * object.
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

@GsonSerializable(SlicedIntegerListBinding_GsonTypeAdapter::class)
data class SlicedIntegerListBinding @JvmOverloads constructor(
  @get:JvmName("sourceList") val sourceList: IntegerListBinding? = null,
  @get:JvmName("startingIndex") val startingIndex: IntegerBinding? = null,
  @get:JvmName("endingIndex") val endingIndex: IntegerBinding? = null,
  val unknownItems: ByteString = ByteString.EMPTY
) : Message<SlicedIntegerListBinding, Nothing>(ADAPTER, unknownItems), Retrievable by SlicedIntegerListBinding_Retriever {

  /**
   * The return type is Nothing and the body always throws, so callers must use toBuilder or
   * builder instead.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError()
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is SlicedIntegerListBinding) {
      return false
    }
    // unknownItems is left out, so two values that differ only in unrecognized wire data compare
    // equal, which matches hashCode below.
    return this.sourceList == other.sourceList && this.startingIndex == other.startingIndex && this.endingIndex == other.endingIndex
  }

  /**
   * The Builder does not carry unknownItems, so calling build() on it yields a value with empty
   * unknownItems.
   */
  fun toBuilder() = Builder(sourceList, startingIndex, endingIndex)

  override fun hashCode(): Int {
    var result = sourceList?.hashCode() ?: 0
    result = 31 * result + (startingIndex?.hashCode() ?: 0)
    result = 31 * result + (endingIndex?.hashCode() ?: 0)
    return result
  }

  override fun toString() = "SlicedIntegerListBinding(sourceList=$sourceList, startingIndex=$startingIndex, endingIndex=$endingIndex, unknownItems=$unknownItems)"

  /**
   * This is a mutable holder whose setters return this for chaining, and each build() call creates
   * a new message from the current values.
   */
  class Builder(
    private var sourceList: IntegerListBinding? = null,
    private var startingIndex: IntegerBinding? = null,
    private var endingIndex: IntegerBinding? = null
  ) {
    fun sourceList(sourceList: IntegerListBinding?): Builder {
      this.sourceList = sourceList
      return this
    }

    fun startingIndex(startingIndex: IntegerBinding?): Builder {
      this.startingIndex = startingIndex
      return this
    }

    fun endingIndex(endingIndex: IntegerBinding?): Builder {
      this.endingIndex = endingIndex
      return this
    }

    fun build(): SlicedIntegerListBinding = SlicedIntegerListBinding(sourceList, startingIndex, endingIndex)
  }

  companion object {
    @JvmField
    val ADAPTER = object : ProtoAdapter<SlicedIntegerListBinding>(
      FieldEncoding.LENGTH_DELIMITED, 
      SlicedIntegerListBinding::class
    ) {
      override fun encodedSize(value: SlicedIntegerListBinding): Int {
        var size = 0
        size += IntegerListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList)
        size += IntegerBinding.ADAPTER.encodedSizeWithTag(2, value.startingIndex)
        size += IntegerBinding.ADAPTER.encodedSizeWithTag(3, value.endingIndex)
        // Unknown bytes are stored already encoded with their tags, so their raw length is added
        // as is.
        size += value.unknownItems.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: SlicedIntegerListBinding) {
        IntegerListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
        IntegerBinding.ADAPTER.encodeWithTag(writer, 2, value.startingIndex)
        IntegerBinding.ADAPTER.encodeWithTag(writer, 3, value.endingIndex)
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): SlicedIntegerListBinding {
        val token = reader.beginMessage()
        var sourceList: IntegerListBinding? = null
        var startingIndex: IntegerBinding? = null
        var endingIndex: IntegerBinding? = null
        
        // Tags are read until nextTag returns -1 at the message end. A repeated tag overwrites the
        // earlier value, and unknown tags are kept by the reader for
        // endMessageAndGetUnknownFields.
        loop@ while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break@loop
            1 -> sourceList = IntegerListBinding.ADAPTER.decode(reader)
            2 -> startingIndex = IntegerBinding.ADAPTER.decode(reader)
            3 -> endingIndex = IntegerBinding.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        
        val unknownItems = reader.endMessageAndGetUnknownFields(token)
        return SlicedIntegerListBinding(sourceList, startingIndex, endingIndex, unknownItems)
      }

      override fun redact(value: SlicedIntegerListBinding): SlicedIntegerListBinding {
        // Each present field is redacted by its own adapter, absent fields stay null, and unknown
        // bytes are dropped.
        val copy = value.copy(
          sourceList = value.sourceList?.let { IntegerListBinding.ADAPTER.redact(it) },
          startingIndex = value.startingIndex?.let { IntegerBinding.ADAPTER.redact(it) },
          endingIndex = value.endingIndex?.let { IntegerBinding.ADAPTER.redact(it) },
          unknownItems = ByteString.EMPTY
        )
        return copy
      }
    }

    /**
     * This starts a Builder from stub(), so each field may come preset or null.
     */
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun builder() = Builder()

    /**
     * Each field is filled through RandomUtil.nullableOf with the stub factory of the field's
     * type.
     */
    @JvmStatic
    fun stub() = SlicedIntegerListBinding(
      sourceList = RandomUtil.nullableOf(IntegerListBinding.Companion::stub),
      startingIndex = RandomUtil.nullableOf(IntegerBinding.Companion::stub),
      endingIndex = RandomUtil.nullableOf(IntegerBinding.Companion::stub)
    )
  }
}
