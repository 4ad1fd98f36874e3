/*
 * Holds one optional DoubleBinding under protocol-buffer tag 1, together with the raw bytes of any
 * fields it does not recognise. The companion ADAPTER handles the binary form. encodedSize and
 * encode use the same layout. decode rebuilds an instance and keeps unrecognised fields, and
 * redact removes them. The vals never change in place: new values come from copy or from toBuilder
 * followed by Builder.build. Lookups by member name go through the retriever delegate.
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

@GsonSerializable(CastedDoubleIntegerBinding_GsonTypeAdapter::class)
data class CastedDoubleIntegerBinding @JvmOverloads constructor(
  @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("sourceDouble")
  @get:Suppress("INAPPLICABLE_JVM_NAME") val sourceDouble: DoubleBinding? = null,
  val unknownItems: ByteString = ByteString.EMPTY
) : Message<CastedDoubleIntegerBinding, Nothing>(ADAPTER, unknownItems),
    Retrievable by CastedDoubleIntegerBinding_Retriever {

  /**
   * This always throws. The Nothing type argument leaves no Wire builder, so use toBuilder to get
   * a Builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  // Unknown items are not part of equality.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CastedDoubleIntegerBinding) return false
    return sourceDouble == other.sourceDouble
  }

  override fun hashCode(): Int {
    // A null field hashes to 0. unknownItems is left out here, just as in equals.
    return sourceDouble?.hashCode() ?: 0
  }

  fun toBuilder(): Builder {
    // The builder carries no unknown items, so toBuilder().build() gives a copy whose unknownItems
    // is empty.
    return Builder(sourceDouble)
  }

  override fun toString(): String {
    // The output shows unknownItems even though equality ignores it.
    return "CastedDoubleIntegerBinding(sourceDouble=${this.sourceDouble}, unknownItems=${this.unknownItems})"
  }

  class Builder(
    private var sourceDouble: DoubleBinding? = null
  ) {
    fun sourceDouble(sourceDouble: DoubleBinding?) = apply { this.sourceDouble = sourceDouble }
    fun build(): CastedDoubleIntegerBinding = CastedDoubleIntegerBinding(
        sourceDouble)
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CastedDoubleIntegerBinding> = object :
        ProtoAdapter<CastedDoubleIntegerBinding>(
      FieldEncoding.LENGTH_DELIMITED, 
      CastedDoubleIntegerBinding::class
    ) {
      // Example: a null field adds 0 bytes under Wire's tag encoding, so with 3 unknown bytes the
      // result is 3. This sum has to match what encode writes.
      override fun encodedSize(value: CastedDoubleIntegerBinding): Int = DoubleBinding.ADAPTER.encodedSizeWithTag(
          1, value.sourceDouble) + value.unknownItems.size

      override fun encode(writer: ProtoWriter, value: CastedDoubleIntegerBinding) {
        DoubleBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceDouble)
        // The unknown bytes are written unchanged after field 1, so fields kept as unknown by
        // decode are written back.
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): CastedDoubleIntegerBinding {
        var sourceDouble: DoubleBinding? = null
        val token = reader.beginMessage()
        // Reads tags until the end of the message; unrecognised tags are kept as unknown items.
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // If tag 1 appears more than once, each later value overwrites the earlier one, so the
            // last one wins.
            1 -> sourceDouble = DoubleBinding.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // This pairs with the beginMessage token and returns the bytes collected by
        // readUnknownField in the loop.
        val unknownItems = reader.endMessageAndGetUnknownFields(token)
        return CastedDoubleIntegerBinding(
          sourceDouble = sourceDouble,
          unknownItems = unknownItems
        )
      }

      // The nested value is redacted through its own adapter, and a null field stays null. All
      // unknown bytes are dropped.
      override fun redact(value: CastedDoubleIntegerBinding): CastedDoubleIntegerBinding = value.copy(
        sourceDouble = value.sourceDouble?.let(DoubleBinding.ADAPTER::redact),
        unknownItems = ByteString.EMPTY
      )
    }

    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub(): CastedDoubleIntegerBinding = CastedDoubleIntegerBinding(
        RandomUtil.nullableOf { DoubleBinding.stub() }
    )
  }
}
