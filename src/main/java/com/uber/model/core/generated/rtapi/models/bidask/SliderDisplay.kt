/*
 * Models how a bid-ask slider is shown, with an optional display-options enum, a semantic color
 * and a rich-text fare label, as a Wire protobuf message that is also Gson-serializable. The
 * companion's ADAPTER writes the fields under tags 1 to 3. It reads them back and keeps any other
 * fields as raw bytes in unknownItems, and it redacts nested values. Changes go through
 * toBuilder() and Builder rather than newBuilder().
 */
package com.uber.model.core.generated.rtapi.models.bidask

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(SliderDisplay_GsonTypeAdapter::class)
data class SliderDisplay @JvmOverloads constructor(
    @get:JvmName("sliderDisplayOptions") val sliderDisplayOptions: SliderDisplayOptions? = null,
    @get:JvmName("sliderDisplayColor") val sliderDisplayColor: SemanticColor? = null,
    @get:JvmName("sliderFareLabel") val sliderFareLabel: RichText? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<SliderDisplay, Nothing>(ADAPTER, unknownItems) {

    /**
     * Calling this always throws AssertionError, so use toBuilder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SliderDisplay) return false
        return sliderDisplayOptions == other.sliderDisplayOptions &&
            sliderDisplayColor == other.sliderDisplayColor &&
            sliderFareLabel == other.sliderFareLabel
    }

    fun toBuilder(): Builder = Builder(
        sliderDisplayOptions = sliderDisplayOptions,
        sliderDisplayColor = sliderDisplayColor,
        sliderFareLabel = sliderFareLabel
    )

    /**
     * Uses the same three fields as equals and leaves out unknownItems, so equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = sliderDisplayOptions?.hashCode() ?: 0
        result = 31 * result + (sliderDisplayColor?.hashCode() ?: 0)
        result = 31 * result + (sliderFareLabel?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike equals, the text includes unknownItems, so two equal instances can print differently.
     */
    override fun toString(): String {
        return "SliderDisplay(" +
            "sliderDisplayOptions=$sliderDisplayOptions, " +
            "sliderDisplayColor=$sliderDisplayColor, " +
            "sliderFareLabel=$sliderFareLabel, " +
            "unknownItems=$unknownItems" +
            ")"
    }

    /**
     * Has no slot for unknownItems, so toBuilder().build() yields a copy whose unknownItems is
     * ByteString.EMPTY.
     */
    class Builder(
        private var sliderDisplayOptions: SliderDisplayOptions? = null,
        private var sliderDisplayColor: SemanticColor? = null,
        private var sliderFareLabel: RichText? = null
    ) {
        fun sliderDisplayOptions(sliderDisplayOptions: SliderDisplayOptions?) = apply { this.sliderDisplayOptions = sliderDisplayOptions }
        fun sliderDisplayColor(sliderDisplayColor: SemanticColor?) = apply { this.sliderDisplayColor = sliderDisplayColor }
        fun sliderFareLabel(sliderFareLabel: RichText?) = apply { this.sliderFareLabel = sliderFareLabel }
        fun build(): SliderDisplay = SliderDisplay(
            sliderDisplayOptions = sliderDisplayOptions,
            sliderDisplayColor = sliderDisplayColor,
            sliderFareLabel = sliderFareLabel
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        @JvmName("builderWithDefaults")
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        @JvmName("stub")
        fun stub(): SliderDisplay {
            return SliderDisplay(
                sliderDisplayOptions = RandomUtil.nullableRandomMemberOf(SliderDisplayOptions::class.java),
                sliderDisplayColor = RandomUtil.nullableOf { SemanticColor.stub() },
                sliderFareLabel = RandomUtil.nullableOf { RichText.stub() }
            )
        }

        /**
         * LENGTH_DELIMITED means a parent message embeds this as a length-prefixed block of bytes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SliderDisplay> = object : ProtoAdapter<SliderDisplay>(
            FieldEncoding.LENGTH_DELIMITED,
            SliderDisplay::class
        ) {
            override fun encodedSize(value: SliderDisplay): Int {
                var size = 0
                // Null fields add 0 bytes. For example, only sliderDisplayOptions = FLOOR gives 2
                // bytes: one key byte for tag 1 and one varint byte for the value 1.
                size += SliderDisplayOptions.ADAPTER.encodedSizeWithTag(1, value.sliderDisplayOptions)
                size += SemanticColor.ADAPTER.encodedSizeWithTag(2, value.sliderDisplayColor)
                size += RichText.ADAPTER.encodedSizeWithTag(3, value.sliderFareLabel)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: SliderDisplay): Unit {
                SliderDisplayOptions.ADAPTER.encodeWithTag(writer, 1, value.sliderDisplayOptions)
                SemanticColor.ADAPTER.encodeWithTag(writer, 2, value.sliderDisplayColor)
                RichText.ADAPTER.encodeWithTag(writer, 3, value.sliderFareLabel)
                // Fields outside tags 1 to 3 are written back verbatim after the known ones, so
                // they survive a decode and encode round trip.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): SliderDisplay {
                var sliderDisplayOptions: SliderDisplayOptions? = null
                var sliderDisplayColor: SemanticColor? = null
                var sliderFareLabel: RichText? = null
                // The token must be handed to endMessageAndGetUnknownFields, which closes this
                // nested message and returns the skipped fields.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of this message's bytes.
                    if (tag == -1) break
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        1 -> sliderDisplayOptions = SliderDisplayOptions.ADAPTER.decode(reader)
                        2 -> sliderDisplayColor = SemanticColor.ADAPTER.decode(reader)
                        3 -> sliderFareLabel = RichText.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SliderDisplay(
                    sliderDisplayOptions = sliderDisplayOptions,
                    sliderDisplayColor = sliderDisplayColor,
                    sliderFareLabel = sliderFareLabel,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Keeps the enum as it is, redacts the color and the label through their own adapters,
            // and empties unknownItems.
            override fun redact(value: SliderDisplay): SliderDisplay = value.copy(
                sliderDisplayColor = value.sliderDisplayColor?.let(SemanticColor.ADAPTER::redact),
                sliderFareLabel = value.sliderFareLabel?.let(RichText.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
