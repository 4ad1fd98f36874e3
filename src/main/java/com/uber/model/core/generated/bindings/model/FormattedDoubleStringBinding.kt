/*
 * Holds an immutable protobuf message that pairs an optional double source with an optional number
 * format, plus the raw bytes of any fields this schema does not know. The companion ADAPTER
 * converts it to and from the wire format, with field 1 for the source and field 2 for the format.
 * The Builder and copy produce changed instances, and stub builds sample values. Gson goes through
 * the named type adapter, and lookup of a member by name is delegated to the retriever object.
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

@GsonSerializable(FormattedDoubleStringBinding_GsonTypeAdapter::class)
open class FormattedDoubleStringBinding @JvmOverloads constructor(
  // Source that provided a double value
  @get:JvmName("sourceDouble") val sourceDouble: DoubleBinding? = null,
  // The format to use for the output
  @get:JvmName("numberFormat") val numberFormat: NumberFormat? = null,
  val unknownItems: ByteString = ByteString.EMPTY
) : Message<FormattedDoubleStringBinding, Nothing>(ADAPTER, unknownItems), Retrievable by FormattedDoubleStringBinding_Retriever {
  /**
   * The Wire builder type is Nothing here, so this always throws; use toBuilder() or copy() to get
   * a changed instance.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError()
  }

  /**
   * Only the two fields are compared, so messages that differ only in unknownItems are equal;
   * hashCode also ignores them, which keeps the two consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FormattedDoubleStringBinding) return false
    return sourceDouble == other.sourceDouble
        && numberFormat == other.numberFormat
  }

  /**
   * The Builder receives only the two fields, so unknownItems is lost on a toBuilder().build()
   * round trip, while copy() keeps it.
   */
  fun toBuilder() = Builder(
      sourceDouble,
      numberFormat
      )

  operator fun component1(): DoubleBinding? = sourceDouble

  operator fun component2(): NumberFormat? = numberFormat

  operator fun component3(): ByteString = unknownItems

  fun copy(
    sourceDouble: DoubleBinding? = this.sourceDouble,
    numberFormat: NumberFormat? = this.numberFormat,
    unknownItems: ByteString = this.unknownItems
  ): FormattedDoubleStringBinding = FormattedDoubleStringBinding(sourceDouble, numberFormat, unknownItems)

  /**
   * Example: with both fields null the result is 0; with a null source and a format whose hash is
   * 5, it is 0 * 31 + 5 = 5.
   */
  override fun hashCode(): Int = ((sourceDouble?.hashCode() ?: 0) * 31 + (numberFormat?.hashCode() ?: 0))

  override fun toString(): String = "FormattedDoubleStringBinding(sourceDouble=$sourceDouble, numberFormat=$numberFormat, unknownItems=$unknownItems)"

  /**
   * Builder class for FormattedDoubleStringBinding
   */
  open class Builder(
    private var sourceDouble: DoubleBinding? = null,
    private var numberFormat: NumberFormat? = null
  ) {
    // Source that provided a double value
    fun sourceDouble(sourceDouble: DoubleBinding?) = apply { this.sourceDouble = sourceDouble }

    // The format to use for the output
    fun numberFormat(numberFormat: NumberFormat?) = apply { this.numberFormat = numberFormat }

    /**
     * Returns a new instance of FormattedDoubleStringBinding.
     */
    fun build(): FormattedDoubleStringBinding = FormattedDoubleStringBinding(
        sourceDouble = sourceDouble,
        numberFormat = numberFormat
    )
  }

  companion object {
    /**
     * encodedSize must count exactly the bytes that encode writes, so the two methods have to
     * change together; a null field adds nothing to either.
     */
    @JvmField val ADAPTER: ProtoAdapter<FormattedDoubleStringBinding> = object : ProtoAdapter<FormattedDoubleStringBinding>(FieldEncoding.LENGTH_DELIMITED, FormattedDoubleStringBinding::class) {
      override fun encodedSize(value: FormattedDoubleStringBinding): Int = DoubleBinding.ADAPTER.encodedSizeWithTag(1, value.sourceDouble) +
          NumberFormat.ADAPTER.encodedSizeWithTag(2, value.numberFormat) +
          value.unknownItems.size

      override fun encode(writer: ProtoWriter, value: FormattedDoubleStringBinding) {
        DoubleBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceDouble)
        NumberFormat.ADAPTER.encodeWithTag(writer, 2, value.numberFormat)
        // Unknown fields kept from decoding are written after the known ones, so they survive a
        // decode followed by a re-encode.
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): FormattedDoubleStringBinding {
        var sourceDouble: DoubleBinding? = null
        var numberFormat: NumberFormat? = null
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close
        // this nested message.
        var format = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message; if a tag repeats, the later value
          // overwrites the earlier one.
          val tag = reader.nextTag()
          // Tags other than 1 and 2 do not cause a failure; they are kept in the reader's
          // unknown-field buffer and come back as unknownItems.
          when (tag) {
            -1 -> break
            1 -> sourceDouble = DoubleBinding.ADAPTER.decode(reader)
            2 -> numberFormat = NumberFormat.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FormattedDoubleStringBinding(
            sourceDouble,
            numberFormat,
            reader.endMessageAndGetUnknownFields(format))
      }

      // Each present field is redacted through its own adapter, and unknownItems is cleared so
      // that no unparsed bytes pass through.
      override fun redact(value: FormattedDoubleStringBinding): FormattedDoubleStringBinding = value.copy(
        sourceDouble = value.sourceDouble?.let { DoubleBinding.ADAPTER.redact(it) },
        numberFormat = value.numberFormat?.let { NumberFormat.ADAPTER.redact(it) },
        unknownItems = ByteString.EMPTY
      )
    }

    /**
     * @return a new [FormattedDoubleStringBinding.Builder] instance.
     */
    @JvmStatic
    fun builder() = FormattedDoubleStringBinding.Builder()

    /**
     * @return a new [FormattedDoubleStringBinding.Builder] instance with default values for the fields.
     */
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /**
     * @return a new [FormattedDoubleStringBinding] instance with randomly chosen, possibly null, values for each of the fields.
     */
    @JvmStatic
    fun stub() = FormattedDoubleStringBinding(
      sourceDouble = RandomUtil.nullableOf { DoubleBinding.stub() } ,
      numberFormat = RandomUtil.nullableOf { NumberFormat.stub() }
    )
  }
}
