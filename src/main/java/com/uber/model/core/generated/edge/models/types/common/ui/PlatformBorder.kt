/*
 * Holds a border made of a required width and a required color, created directly, through the
 * mutable Builder, or from stub() defaults. The Wire ADAPTER writes width as field 1 and color as
 * field 2, and reads them back in any order. Decoding rejects a message that lacks either field.
 * toBuilder() copies both fields, so a changed copy can be made while the immutable original stays
 * as it is.
 */
package com.uber.model.core.generated.edge.models.types.common.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PlatformBorder_GsonTypeAdapter::class)
data class PlatformBorder(
  @get:JvmName("borderWidth") val borderWidth: PlatformDimension,
  @get:JvmName("borderColor") val borderColor: SemanticColor
) {
  /**
   * Fields start null and each setter returns the same builder so calls chain; nothing is checked
   * until build().
   */
  class Builder constructor(
    private var borderWidth: PlatformDimension? = null,
    private var borderColor: SemanticColor? = null
  ) {
    fun borderWidth(borderWidth: PlatformDimension): Builder = apply {
      this.borderWidth = borderWidth
    }

    fun borderColor(borderColor: SemanticColor): Builder = apply {
      this.borderColor = borderColor
    }

    fun build(): PlatformBorder {
      // Both fields must have been set, by the setters or through toBuilder(); a missing one
      // throws NullPointerException instead of building a partial border.
      val borderWidth = borderWidth ?: throw NullPointerException("borderWidth is null!")
      val borderColor = borderColor ?: throw NullPointerException("borderColor is null!")
      return PlatformBorder(
        borderWidth = borderWidth,
        borderColor = borderColor
      )
    }
  }

  fun toBuilder(): Builder = Builder(
    borderWidth = borderWidth,
    borderColor = borderColor
  )

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PlatformBorder> = object : ProtoAdapter<PlatformBorder>(FieldEncoding.LENGTH_DELIMITED, PlatformBorder::class) {
        // Tags follow the field order, 1 to 2; a null field is not written.
        override fun encodedSize(value: PlatformBorder): Int {
            var size = 0
            size += PlatformDimension.ADAPTER.encodedSizeWithTag(1, value.borderWidth)
            size += SemanticColor.ADAPTER.encodedSizeWithTag(2, value.borderColor)
            return size
        }
        override fun encode(writer: ProtoWriter, value: PlatformBorder) {
            PlatformDimension.ADAPTER.encodeWithTag(writer, 1, value.borderWidth)
            SemanticColor.ADAPTER.encodeWithTag(writer, 2, value.borderColor)
        }
        override fun decode(reader: ProtoReader): PlatformBorder {
            var borderWidth: PlatformDimension? = null
            var borderColor: SemanticColor? = null
            // The token from beginMessage is passed to endMessageAndGetUnknownFields after the
            // loop so the reader leaves this nested message; unknown tags are read and then
            // dropped.
            val token = reader.beginMessage()
            while (true) {
                when (val tag = reader.nextTag()) {
                    -1 -> break
                    // If a tag repeats, the later value replaces the earlier one.
                    1 -> borderWidth = PlatformDimension.ADAPTER.decode(reader)
                    2 -> borderColor = SemanticColor.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            reader.endMessageAndGetUnknownFields(token)
            // A message missing tag 1 or tag 2 fails here with NullPointerException, the same rule
            // build() applies.
            return PlatformBorder(
                borderWidth = borderWidth ?: throw NullPointerException("borderWidth is null!"),
                borderColor = borderColor ?: throw NullPointerException("borderColor is null!")
            )
        }
        // Redaction returns the value unchanged, so no field is masked.
        override fun redact(value: PlatformBorder): PlatformBorder = value
    }

    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = PlatformBorder.stub().toBuilder()

    @JvmStatic
    fun stub(): PlatformBorder = PlatformBorder(
      borderWidth = PlatformDimension.stub(),
      borderColor = SemanticColor.stub()
    )
  }
}
