/*
 * Holds an immutable protobuf message that pairs an optional integer source with an optional
 * number format, and keeps the bytes of fields the schema does not recognise. Its companion
 * ADAPTER writes field 1 for the source and field 2 for the format, and reads them back. Changed
 * copies come from copy or the Builder, and stub fills the fields with sample values. Gson uses
 * the named type adapter, and lookups by member name go to the retriever object.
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

@GsonSerializable(FormattedIntegerStringBinding_GsonTypeAdapter::class)
open class FormattedIntegerStringBinding @JvmOverloads constructor(
  // Source that provided a int value
  @get:JvmName("sourceInteger") val sourceInteger: IntegerBinding? = null,
  // The format to use for the output
  @get:JvmName("numberFormat") val numberFormat: NumberFormat? = null,
  val unknownItems: ByteString = ByteString.EMPTY
) : Message<FormattedIntegerStringBinding, Nothing>(ADAPTER, unknownItems), Retrievable by FormattedIntegerStringBinding_Retriever {
  /**
   * The builder type parameter is Nothing, so this always throws an AssertionError; callers should
   * use toBuilder() or copy() instead.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError()
  }

  /**
   * Equality looks only at sourceInteger and numberFormat, ignoring unknownItems in the same way
   * hashCode does.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FormattedIntegerStringBinding) return false
    return sourceInteger == other.sourceInteger
        && numberFormat == other.numberFormat
  }

  /**
   * unknownItems is not passed to the Builder, so building from it yields empty unknown bytes; use
   * copy() to keep them.
   */
  fun toBuilder() = Builder(
      sourceInteger,
      numberFormat
      )

  operator fun component1(): IntegerBinding? = sourceInteger

  operator fun component2(): NumberFormat? = numberFormat

  operator fun component3(): ByteString = unknownItems

  fun copy(
    sourceInteger: IntegerBinding? = this.sourceInteger,
    numberFormat: NumberFormat? = this.numberFormat,
    unknownItems: ByteString = this.unknownItems
  ): FormattedIntegerStringBinding = FormattedIntegerStringBinding(sourceInteger, numberFormat, unknownItems)

  /**
   * Example: a source whose hash is 2 and a null format give 2 * 31 + 0 = 62.
   */
  override fun hashCode(): Int = (sourceInteger?.hashCode() ?: 0) * 31 + (numberFormat?.hashCode() ?: 0)

  override fun toString(): String = "FormattedIntegerStringBinding(sourceInteger=$sourceInteger, numberFormat=$numberFormat, unknownItems=$unknownItems)"

  /**
   * Builder class for FormattedIntegerStringBinding
   */
  open class Builder(
    private var sourceInteger: IntegerBinding? = null,
    private var numberFormat: NumberFormat? = null
  ) {
    // Source that provided a int value
    fun sourceInteger(sourceInteger: IntegerBinding?) = apply { this.sourceInteger = sourceInteger }

    // The format to use for the output
    fun numberFormat(numberFormat: NumberFormat?) = apply { this.numberFormat = numberFormat }

    /**
     * Returns a new instance of FormattedIntegerStringBinding.
     */
    fun build(): FormattedIntegerStringBinding = FormattedIntegerStringBinding(
        sourceInteger = sourceInteger,
        numberFormat = numberFormat
    )
  }

  companion object {
    /**
     * The size reported by encodedSize must equal what encode writes byte for byte; a null field
     * contributes nothing to either.
     */
    @JvmField val ADAPTER: ProtoAdapter<FormattedIntegerStringBinding> = object : ProtoAdapter<FormattedIntegerStringBinding>(FieldEncoding.LENGTH_DELIMITED, FormattedIntegerStringBinding::class) {
      override fun encodedSize(value: FormattedIntegerStringBinding): Int = IntegerBinding.ADAPTER.encodedSizeWithTag(1, value.sourceInteger) +
          NumberFormat.ADAPTER.encodedSizeWithTag(2, value.numberFormat) +
          value.unknownItems.size

      override fun encode(writer: ProtoWriter, value: FormattedIntegerStringBinding) {
        IntegerBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceInteger)
        NumberFormat.ADAPTER.encodeWithTag(writer, 2, value.numberFormat)
        // Raw unknown bytes are appended last, so fields the schema does not know are carried
        // through unchanged.
        writer.writeBytes(value.unknownItems)
      }

      override fun decode(reader: ProtoReader): FormattedIntegerStringBinding {
        var sourceInteger: IntegerBinding? = null
        var numberFormat: NumberFormat? = null
        // beginMessage returns a token that endMessageAndGetUnknownFields needs in order to finish
        // this nested message.
        var format = reader.beginMessage()
        while (true) {
          // A tag of -1 marks the end of the message; when the same tag appears twice, the last
          // value read wins.
          val tag = reader.nextTag()
          // Any tag besides 1 and 2 is buffered by readUnknownField and handed back as
          // unknownItems, rather than causing a failure.
          when (tag) {
            -1 -> break
            1 -> sourceInteger = IntegerBinding.ADAPTER.decode(reader)
            2 -> numberFormat = NumberFormat.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FormattedIntegerStringBinding(
            sourceInteger,
            numberFormat,
            reader.endMessageAndGetUnknownFields(format))
      }

      // Present fields are passed through their own adapters' redact, and the unknown bytes are
      // dropped entirely.
      override fun redact(value: FormattedIntegerStringBinding): FormattedIntegerStringBinding = value.copy(
        sourceInteger = value.sourceInteger?.let { IntegerBinding.ADAPTER.redact(it) },
        numberFormat = value.numberFormat?.let { NumberFormat.ADAPTER.redact(it) },
        unknownItems = ByteString.EMPTY
      )
    }

    /**
     * @return a new [FormattedIntegerStringBinding.Builder] instance.
     */
    @JvmStatic
    fun builder() = FormattedIntegerStringBinding.Builder()

    /**
     * @return a new [FormattedIntegerStringBinding.Builder] instance with default values for the fields.
     */
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /**
     * @return a new [FormattedIntegerStringBinding] instance with randomly chosen, possibly null, values for each of the fields.
     */
    @JvmStatic
    fun stub() = FormattedIntegerStringBinding(
      sourceInteger = RandomUtil.nullableOf { IntegerBinding.stub() } ,
      numberFormat = RandomUtil.nullableOf { NumberFormat.stub() }
    )
  }
}
