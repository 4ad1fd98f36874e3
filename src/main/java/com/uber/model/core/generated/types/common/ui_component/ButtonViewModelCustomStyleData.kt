/*
 * Holds optional colors for a button's normal, disabled, selected and overlay looks, plus an
 * optional spinner style, as an immutable Wire protobuf message. The companion's ADAPTER turns an
 * instance into bytes and back: fields 1 to 7 are SemanticColor messages, field 8 is a
 * SpinnerLoadingViewModelStyle, and any other field number is kept as raw bytes in unknownItems so
 * it can be written out again. Instances are built through the constructor or the Builder, which
 * toBuilder and the companion factories hand out. Equality and hashing use only the eight typed
 * fields, never unknownItems.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * JSON goes through the adapter class named here, which is separate from the protobuf ADAPTER
 * below.
 */
@GsonSerializable(ButtonViewModelCustomStyleData_GsonTypeAdapter::class)
data class ButtonViewModelCustomStyleData @JvmOverloads constructor(
        @get:JvmName("titleColor") val titleColor: SemanticColor? = null,
        @get:JvmName("backgroundColor") val backgroundColor: SemanticColor? = null,
        @get:JvmName("disabledTitleColor") val disabledTitleColor: SemanticColor? = null,
        @get:JvmName("disabledBackgroundColor") val disabledBackgroundColor: SemanticColor? = null,
        @get:JvmName("selectedContentColor") val selectedContentColor: SemanticColor? = null,
        @get:JvmName("selectedBackgroundColor") val selectedBackgroundColor: SemanticColor? = null,
        @get:JvmName("overlayColor") val overlayColor: SemanticColor? = null,
        @get:JvmName("spinnerStyle") val spinnerStyle: SpinnerLoadingViewModelStyle? = null,
        val unknownItems: ByteString = ByteString.EMPTY
): Message<ButtonViewModelCustomStyleData, Nothing>(ADAPTER, unknownItems), Retrievable by ButtonViewModelCustomStyleData_Retriever
{
    // The Message type argument Nothing means no Wire builder exists, so this always throws;
    // callers must use toBuilder or builder instead.
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // Unknown items take no part in equality.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut; the type check below also rejects null, because null is never an
        // instance.
        if (other === this) return true
        if (other !is ButtonViewModelCustomStyleData) return false
        // Each == on a nullable field calls equals when the left side is non-null and treats two
        // nulls as equal, so a missing color matches only another missing color.
        return titleColor == other.titleColor &&
                backgroundColor == other.backgroundColor &&
                disabledTitleColor == other.disabledTitleColor &&
                disabledBackgroundColor == other.disabledBackgroundColor &&
                selectedContentColor == other.selectedContentColor &&
                selectedBackgroundColor == other.selectedBackgroundColor &&
                overlayColor == other.overlayColor &&
                spinnerStyle == other.spinnerStyle
    }

    // Uses the same eight fields as equals, so two instances that differ only in unknownItems hash
    // alike. A null field adds 0. For example, if only titleColor is set with hash h, the result
    // is h multiplied by 31 seven times, and an instance with every field null hashes to 0.
    override fun hashCode(): Int {
        var result = titleColor?.hashCode() ?: 0
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (disabledTitleColor?.hashCode() ?: 0)
        result = 31 * result + (disabledBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + (selectedContentColor?.hashCode() ?: 0)
        result = 31 * result + (selectedBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + (overlayColor?.hashCode() ?: 0)
        result = 31 * result + (spinnerStyle?.hashCode() ?: 0)
        return result
    }
    
    // The eight fields are copied but unknownItems is not, so the built result has empty unknown
    // bytes. It compares equal to this instance, but re-encoding it loses any unknown fields.
    fun toBuilder(): Builder = Builder(titleColor, backgroundColor, disabledTitleColor, disabledBackgroundColor, selectedContentColor, selectedBackgroundColor, overlayColor, spinnerStyle)

    // Mutable, and kept apart from the immutable message. Every setter returns the same builder so
    // calls can be chained, and passing null clears a field.
    open class Builder(
            private var titleColor: SemanticColor? = null,
            private var backgroundColor: SemanticColor? = null,
            private var disabledTitleColor: SemanticColor? = null,
            private var disabledBackgroundColor: SemanticColor? = null,
            private var selectedContentColor: SemanticColor? = null,
            private var selectedBackgroundColor: SemanticColor? = null,
            private var overlayColor: SemanticColor? = null,
            private var spinnerStyle: SpinnerLoadingViewModelStyle? = null
    ) {
        open fun titleColor(titleColor: SemanticColor?): Builder = apply { this.titleColor = titleColor }
        open fun backgroundColor(backgroundColor: SemanticColor?): Builder = apply { this.backgroundColor = backgroundColor }
        open fun disabledTitleColor(disabledTitleColor: SemanticColor?): Builder = apply { this.disabledTitleColor = disabledTitleColor }
        open fun disabledBackgroundColor(disabledBackgroundColor: SemanticColor?): Builder = apply { this.disabledBackgroundColor = disabledBackgroundColor }
        open fun selectedContentColor(selectedContentColor: SemanticColor?): Builder = apply { this.selectedContentColor = selectedContentColor }
        open fun selectedBackgroundColor(selectedBackgroundColor: SemanticColor?): Builder = apply { this.selectedBackgroundColor = selectedBackgroundColor }
        open fun overlayColor(overlayColor: SemanticColor?): Builder = apply { this.overlayColor = overlayColor }
        open fun spinnerStyle(spinnerStyle: SpinnerLoadingViewModelStyle?): Builder = apply { this.spinnerStyle = spinnerStyle }
        // Makes a new instance from the current values on each call, so the builder can be changed
        // and reused afterwards; unknownItems is always empty here.
        open fun build(): ButtonViewModelCustomStyleData = ButtonViewModelCustomStyleData(titleColor, backgroundColor, disabledTitleColor, disabledBackgroundColor, selectedContentColor, selectedBackgroundColor, overlayColor, spinnerStyle)
    }
    
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ButtonViewModelCustomStyleData> = object : ProtoAdapter<ButtonViewModelCustomStyleData>(
                FieldEncoding.LENGTH_DELIMITED,
                ButtonViewModelCustomStyleData::class
        ) {
            // Must match encode exactly. Each tagged field adds its tag, length and body, a null
            // field adds nothing, and the raw unknown bytes are counted at their full length.
            override fun encodedSize(value: ButtonViewModelCustomStyleData): Int = SemanticColor.ADAPTER.encodedSizeWithTag(1, value.titleColor) + SemanticColor.ADAPTER.encodedSizeWithTag(2, value.backgroundColor) + SemanticColor.ADAPTER.encodedSizeWithTag(3, value.disabledTitleColor) + SemanticColor.ADAPTER.encodedSizeWithTag(4, value.disabledBackgroundColor) + SemanticColor.ADAPTER.encodedSizeWithTag(5, value.selectedContentColor) + SemanticColor.ADAPTER.encodedSizeWithTag(6, value.selectedBackgroundColor) + SemanticColor.ADAPTER.encodedSizeWithTag(7, value.overlayColor) + SpinnerLoadingViewModelStyle.ADAPTER.encodedSizeWithTag(8, value.spinnerStyle) + value.unknownItems.size

            // Writes fields in ascending tag order and skips null fields. The unknown bytes are
            // copied verbatim at the end, so fields read from a newer schema survive a decode and
            // encode round trip.
            override fun encode(writer: ProtoWriter, value: ButtonViewModelCustomStyleData) {
                SemanticColor.ADAPTER.encodeWithTag(writer, 1, value.titleColor)
                SemanticColor.ADAPTER.encodeWithTag(writer, 2, value.backgroundColor)
                SemanticColor.ADAPTER.encodeWithTag(writer, 3, value.disabledTitleColor)
                SemanticColor.ADAPTER.encodeWithTag(writer, 4, value.disabledBackgroundColor)
                SemanticColor.ADAPTER.encodeWithTag(writer, 5, value.selectedContentColor)
                SemanticColor.ADAPTER.encodeWithTag(writer, 6, value.selectedBackgroundColor)
                SemanticColor.ADAPTER.encodeWithTag(writer, 7, value.overlayColor)
                SpinnerLoadingViewModelStyle.ADAPTER.encodeWithTag(writer, 8, value.spinnerStyle)
                writer.writeBytes(value.unknownItems)
            }

            // Every field starts as null, so a field missing from the input stays null in the
            // result.
            override fun decode(reader: ProtoReader): ButtonViewModelCustomStyleData {
                var titleColor: SemanticColor? = null
                var backgroundColor: SemanticColor? = null
                var disabledTitleColor: SemanticColor? = null
                var disabledBackgroundColor: SemanticColor? = null
                var selectedContentColor: SemanticColor? = null
                var selectedBackgroundColor: SemanticColor? = null
                var overlayColor: SemanticColor? = null
                var spinnerStyle: SpinnerLoadingViewModelStyle? = null
                // The token has to be handed back to endMessageAndGetUnknownFields below to close
                // this message's bounds.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // A tag of -1 marks the end of this message's bytes.
                    if (tag == -1) break
                    when (tag) {
                        // If a tag appears more than once, the later value overwrites the earlier
                        // one, so the last occurrence wins.
                        1 -> titleColor = SemanticColor.ADAPTER.decode(reader)
                        2 -> backgroundColor = SemanticColor.ADAPTER.decode(reader)
                        3 -> disabledTitleColor = SemanticColor.ADAPTER.decode(reader)
                        4 -> disabledBackgroundColor = SemanticColor.ADAPTER.decode(reader)
                        5 -> selectedContentColor = SemanticColor.ADAPTER.decode(reader)
                        6 -> selectedBackgroundColor = SemanticColor.ADAPTER.decode(reader)
                        7 -> overlayColor = SemanticColor.ADAPTER.decode(reader)
                        8 -> spinnerStyle = SpinnerLoadingViewModelStyle.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Holds every field that the else branch read, re-encoded as bytes; encode appends
                // them again on output.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ButtonViewModelCustomStyleData(
                        titleColor = titleColor,
                        backgroundColor = backgroundColor,
                        disabledTitleColor = disabledTitleColor,
                        disabledBackgroundColor = disabledBackgroundColor,
                        selectedContentColor = selectedContentColor,
                        selectedBackgroundColor = selectedBackgroundColor,
                        overlayColor = overlayColor,
                        spinnerStyle = spinnerStyle,
                        unknownItems = unknownItems
                )
            }

            // Makes a copy in which each non-null nested message is redacted by its own adapter,
            // null fields stay null, and unknown bytes are dropped because their content is not
            // known.
            override fun redact(value: ButtonViewModelCustomStyleData): ButtonViewModelCustomStyleData = value.copy(
                    titleColor = value.titleColor?.let(SemanticColor.ADAPTER::redact),
                    backgroundColor = value.backgroundColor?.let(SemanticColor.ADAPTER::redact),
                    disabledTitleColor = value.disabledTitleColor?.let(SemanticColor.ADAPTER::redact),
                    disabledBackgroundColor = value.disabledBackgroundColor?.let(SemanticColor.ADAPTER::redact),
                    selectedContentColor = value.selectedContentColor?.let(SemanticColor.ADAPTER::redact),
                    selectedBackgroundColor = value.selectedBackgroundColor?.let(SemanticColor.ADAPTER::redact),
                    overlayColor = value.overlayColor?.let(SemanticColor.ADAPTER::redact),
                    spinnerStyle = value.spinnerStyle?.let(SpinnerLoadingViewModelStyle.ADAPTER::redact),
                    unknownItems = ByteString.EMPTY
            )
        }

        /**
         * Starts with every field null.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Unlike builder, this starts from a stub, so the fields may already hold values rather
         * than nulls.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each of the eight fields is filled by RandomUtil.nullableOf using the stub factory of
         * that field's type; unknownItems keeps its empty default.
         */
        @JvmStatic
        fun stub(): ButtonViewModelCustomStyleData = ButtonViewModelCustomStyleData(
                RandomUtil.nullableOf(SemanticColor.Companion::stub),
                RandomUtil.nullableOf(SemanticColor.Companion::stub),
                RandomUtil.nullableOf(SemanticColor.Companion::stub),
                RandomUtil.nullableOf(SemanticColor.Companion::stub),
                RandomUtil.nullableOf(SemanticColor.Companion::stub),
                RandomUtil.nullableOf(SemanticColor.Companion::stub),
                RandomUtil.nullableOf(SemanticColor.Companion::stub),
                RandomUtil.nullableOf(SpinnerLoadingViewModelStyle.Companion::stub)
        )
    }
}
