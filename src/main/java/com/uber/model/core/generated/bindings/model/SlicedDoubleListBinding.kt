/*
 * Holds an optional double-list binding plus optional start and end integer bindings, and converts
 * the value to and from the protobuf wire format through the ADAPTER in its companion. Encoding
 * writes fields 1 to 3, then any unknown bytes kept from decoding. Decoding rebuilds those fields
 * and keeps any unrecognized tags. Builder and toBuilder copy only the three fields, so unknown
 * items are lost on that path. Lookup of a member by name is delegated to
 * SlicedDoubleListBinding_Retriever.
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

@GsonSerializable(SlicedDoubleListBinding_GsonTypeAdapter::class)
data class SlicedDoubleListBinding @JvmOverloads constructor(
  @get:JvmName("sourceList") val sourceList: DoubleListBinding? = null,
  @get:JvmName("startingIndex") val startingIndex: IntegerBinding? = null,
  @get:JvmName("endingIndex") val endingIndex: IntegerBinding? = null,
  val unknownItems: ByteString = ByteString.EMPTY
) : Message<SlicedDoubleListBinding, Nothing>(ADAPTER, unknownItems),
    Retrievable by SlicedDoubleListBinding_Retriever {
  class Builder(
    private var sourceList: DoubleListBinding? = null,
    private var startingIndex: IntegerBinding? = null,
    private var endingIndex: IntegerBinding? = null
  ) {
    fun sourceList(sourceList: DoubleListBinding?) = apply { this.sourceList = sourceList }
    fun startingIndex(startingIndex: IntegerBinding?) = apply { this.startingIndex = startingIndex }
    fun endingIndex(endingIndex: IntegerBinding?) = apply { this.endingIndex = endingIndex }
    /**
     * unknownItems is not passed here, so the built value always has an empty one.
     */
    fun build(): SlicedDoubleListBinding = SlicedDoubleListBinding(sourceList, startingIndex, endingIndex)
  }

  /**
   * This always throws, so use toBuilder or builder to get a mutable copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  // Unknown items take no part in equality.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SlicedDoubleListBinding) return false
    return sourceList == other.sourceList &&
        startingIndex == other.startingIndex &&
        endingIndex == other.endingIndex
  }

  // Unknown items are left out here too, as in equals.
  override fun hashCode(): Int = ((sourceList?.hashCode() ?: 0) * 31 + (startingIndex?.hashCode() ?: 0)) * 31 + (endingIndex?.hashCode() ?: 0)

  /**
   * This copies only the three fields, so unknownItems does not survive a toBuilder().build()
   * round trip.
   */
  fun toBuilder(): Builder = Builder(sourceList, startingIndex, endingIndex)

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<SlicedDoubleListBinding> = object : ProtoAdapter<SlicedDoubleListBinding>(
      FieldEncoding.LENGTH_DELIMITED, 
      SlicedDoubleListBinding::class
    ) {
      // Adds up the tagged size of each field that is set, where a null field adds zero, plus the
      // raw length of the unknown bytes, matching what encode writes.
      override fun encodedSize(value: SlicedDoubleListBinding): Int = DoubleListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList) +
          IntegerBinding.ADAPTER.encodedSizeWithTag(2, value.startingIndex) +
          IntegerBinding.ADAPTER.encodedSizeWithTag(3, value.endingIndex) +
          value.unknownItems.size

      override fun encode(writer: ProtoWriter, value: SlicedDoubleListBinding) {
        // encodeWithTag writes nothing for a null field, and the unknown bytes written last let a
        // decode-then-encode round trip keep fields this class does not recognize.
        DoubleListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
        IntegerBinding.ADAPTER.encodeWithTag(writer, 2, value.startingIndex)
        IntegerBinding.ADAPTER.encodeWithTag(writer, 3, value.endingIndex)
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): SlicedDoubleListBinding {
        // The token from beginMessage has to be passed back to endMessageAndGetUnknownFields to
        // close this message and collect its unknown fields.
        val unknownFields = reader.beginMessage()
        var sourceList: DoubleListBinding? = null
        var startingIndex: IntegerBinding? = null
        var endingIndex: IntegerBinding? = null
        while (true) {
          // nextTag returns -1 at the end of this message, and any other tag is kept as an unknown
          // field; if a tag repeats, the later value replaces the earlier one.
          val token = reader.nextTag()
          when (token) {
            -1 -> break
            1 -> sourceList = DoubleListBinding.ADAPTER.decode(reader)
            2 -> startingIndex = IntegerBinding.ADAPTER.decode(reader)
            3 -> endingIndex = IntegerBinding.ADAPTER.decode(reader)
            else -> reader.readUnknownField(token)
          }
        }
        return SlicedDoubleListBinding(
          sourceList = sourceList,
          startingIndex = startingIndex,
          endingIndex = endingIndex,
          unknownItems = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Each nested field is redacted through its own adapter, and all unknown items are dropped.
      override fun redact(value: SlicedDoubleListBinding): SlicedDoubleListBinding = value.copy(
        sourceList = value.sourceList?.let(DoubleListBinding.ADAPTER::redact),
        startingIndex = value.startingIndex?.let(IntegerBinding.ADAPTER::redact),
        endingIndex = value.endingIndex?.let(IntegerBinding.ADAPTER::redact),
        unknownItems = ByteString.EMPTY
      )
    }

    // This starts from stub(), so the builder holds values chosen through RandomUtil rather than
    // nulls.
    @JvmStatic
    fun builderWithDefaults(): SlicedDoubleListBinding.Builder = stub().toBuilder()

    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun stub(): SlicedDoubleListBinding = SlicedDoubleListBinding(
      RandomUtil.nullableOf(DoubleListBinding.Companion::stub), 
      RandomUtil.nullableOf(IntegerBinding.Companion::stub), 
      RandomUtil.nullableOf(IntegerBinding.Companion::stub)
    )
  }
}
