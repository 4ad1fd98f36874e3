/*
 * Holds the optional style settings for a stepper (two label colors, a button style and a
 * background color) as an immutable Wire protobuf message, and converts it to and from the wire
 * format through the companion ADAPTER. Decoding fills fields by tags 1 to 4 and keeps any other
 * tags as raw unknownItems, which encoding writes back after the known fields. The Builder is the
 * mutable path: toBuilder copies the four known fields out, and build makes a new instance. Field
 * lookup by name goes to StepperViewModelCustomStyleData_Retriever, and the companion also makes
 * stub instances.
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
 * Every field is nullable with a null default, so an empty message decodes to all nulls, while
 * unknownItems carries the bytes of tags this class does not read.
 */
@GsonSerializable(StepperViewModelCustomStyleData_GsonTypeAdapter::class)
data class StepperViewModelCustomStyleData(
    /**
     * Color of Stepper value label when default state
     */
    @get:JvmName("valueLabelColor")
    val valueLabelColor: SemanticColor? = null,

    /**
     * Color of Stepper value label when state is disabled
     */
    @get:JvmName("valueLabelDisabledColor")
    val valueLabelDisabledColor: SemanticColor? = null,

    /**
     * Style of steppers increment and decrement buttons
     */
    @get:JvmName("stepperButtonStyle")
    val stepperButtonStyle: ButtonViewModelStyle? = null,

    /**
     * Color of Stepper background
     */
    @get:JvmName("backgroundColor")
    val backgroundColor: SemanticColor? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<StepperViewModelCustomStyleData, Nothing>(ADAPTER, unknownItems), Retrievable {

    /**
     * The Wire builder is not offered, and calling this throws AssertionError, so use toBuilder
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StepperViewModelCustomStyleData) return false
        // Compares only the four known fields, so two instances that differ only in unknownItems
        // are equal, which keeps this consistent with hashCode.
        return valueLabelColor == other.valueLabelColor &&
                valueLabelDisabledColor == other.valueLabelDisabledColor &&
                stepperButtonStyle == other.stepperButtonStyle &&
                backgroundColor == other.backgroundColor
    }

    /**
     * unknownItems is not carried into the Builder, so toBuilder().build() gives a copy with empty
     * unknownItems.
     */
    fun toBuilder(): Builder = Builder(
        valueLabelColor = valueLabelColor,
        valueLabelDisabledColor = valueLabelDisabledColor,
        stepperButtonStyle = stepperButtonStyle,
        backgroundColor = backgroundColor
    )

    /**
     * Resolves a member name through the retriever object, passing obj through unchanged.
     */
    override fun getValue(obj: Any, member: String): Any? =
            StepperViewModelCustomStyleData_Retriever.getValue(obj, member)

    /**
     * A null field hashes as 0 through Kotlin's nullable hashCode, and unknownItems is left out to
     * match equals; for example, all four fields null gives 0.
     */
    override fun hashCode(): Int {
        var result = valueLabelColor.hashCode()
        result = result * 31 + valueLabelDisabledColor.hashCode()
        result = result * 31 + stepperButtonStyle.hashCode()
        result = result * 31 + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String =
            "StepperViewModelCustomStyleData(valueLabelColor=$valueLabelColor, valueLabelDisabledColor=$valueLabelDisabledColor, stepperButtonStyle=$stepperButtonStyle, backgroundColor=$backgroundColor, unknownItems=$unknownItems)"

    class Builder(
        private var valueLabelColor: SemanticColor? = null,
        private var valueLabelDisabledColor: SemanticColor? = null,
        private var stepperButtonStyle: ButtonViewModelStyle? = null,
        private var backgroundColor: SemanticColor? = null
    ) {
        /**
         * Color of Stepper value label when default state
         */
        fun valueLabelColor(valueLabelColor: SemanticColor?) = apply { this.valueLabelColor = valueLabelColor }
        /**
         * Color of Stepper value label when state is disabled
         */
        fun valueLabelDisabledColor(valueLabelDisabledColor: SemanticColor?) = apply { this.valueLabelDisabledColor = valueLabelDisabledColor }
        /**
         * Style of steppers increment and decrement buttons
         */
        fun stepperButtonStyle(stepperButtonStyle: ButtonViewModelStyle?) = apply { this.stepperButtonStyle = stepperButtonStyle }
        /**
         * Color of Stepper background
         */
        fun backgroundColor(backgroundColor: SemanticColor?) = apply { this.backgroundColor = backgroundColor }
        /**
         * Always builds with empty unknownItems, since the Builder holds only the four known
         * fields.
         */
        fun build(): StepperViewModelCustomStyleData = StepperViewModelCustomStyleData(
            valueLabelColor = valueLabelColor,
            valueLabelDisabledColor = valueLabelDisabledColor,
            stepperButtonStyle = stepperButtonStyle,
            backgroundColor = backgroundColor
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StepperViewModelCustomStyleData> = object :
                ProtoAdapter<StepperViewModelCustomStyleData>(
                FieldEncoding.LENGTH_DELIMITED,
                StepperViewModelCustomStyleData::class
        ) {
            // Wire's encodedSizeWithTag adds nothing for a null field, so the size is the sum of
            // the present fields plus the raw unknown bytes, and it must agree with what encode
            // writes.
            override fun encodedSize(value: StepperViewModelCustomStyleData): Int =
                SemanticColor.ADAPTER.encodedSizeWithTag(1, value.valueLabelColor) +
                SemanticColor.ADAPTER.encodedSizeWithTag(2, value.valueLabelDisabledColor) +
                ButtonViewModelStyle.ADAPTER.encodedSizeWithTag(3, value.stepperButtonStyle) +
                SemanticColor.ADAPTER.encodedSizeWithTag(4, value.backgroundColor) +
                value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: StepperViewModelCustomStyleData) {
                SemanticColor.ADAPTER.encodeWithTag(writer, 1, value.valueLabelColor)
                SemanticColor.ADAPTER.encodeWithTag(writer, 2, value.valueLabelDisabledColor)
                ButtonViewModelStyle.ADAPTER.encodeWithTag(writer, 3, value.stepperButtonStyle)
                SemanticColor.ADAPTER.encodeWithTag(writer, 4, value.backgroundColor)
                // Unknown bytes are appended after the known tags, so fields from tags this class
                // does not read survive a decode and encode round trip.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): StepperViewModelCustomStyleData {
                var valueLabelColor: SemanticColor? = null
                var valueLabelDisabledColor: SemanticColor? = null
                var stepperButtonStyle: ButtonViewModelStyle? = null
                var backgroundColor: SemanticColor? = null
                // forEachTag walks every tag in the message and returns the bytes captured by
                // readUnknownField; if a known tag repeats, the later value overwrites the earlier
                // one.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        // Each nested message is decoded by its own adapter from the
                        // length-delimited bytes at this tag.
                        1 -> valueLabelColor = SemanticColor.ADAPTER.decode(reader)
                        2 -> valueLabelDisabledColor = SemanticColor.ADAPTER.decode(reader)
                        3 -> stepperButtonStyle = ButtonViewModelStyle.ADAPTER.decode(reader)
                        4 -> backgroundColor = SemanticColor.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StepperViewModelCustomStyleData(
                    valueLabelColor = valueLabelColor,
                    valueLabelDisabledColor = valueLabelDisabledColor,
                    stepperButtonStyle = stepperButtonStyle,
                    backgroundColor = backgroundColor,
                    unknownItems = unknownItems
                )
            }

            // Redacts each present nested value with its own adapter and clears unknownItems, so
            // no raw bytes pass through into the redacted copy.
            override fun redact(value: StepperViewModelCustomStyleData): StepperViewModelCustomStyleData =
                value.copy(
                    valueLabelColor = value.valueLabelColor?.let(SemanticColor.ADAPTER::redact),
                    valueLabelDisabledColor = value.valueLabelDisabledColor?.let(SemanticColor.ADAPTER::redact),
                    stepperButtonStyle = value.stepperButtonStyle?.let(ButtonViewModelStyle.ADAPTER::redact),
                    backgroundColor = value.backgroundColor?.let(SemanticColor.ADAPTER::redact),
                    unknownItems = ByteString.EMPTY
                )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from stub() instead of the all-null Builder that builder() returns.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = StepperViewModelCustomStyleData.stub().toBuilder()

        /**
         * Each field comes from RandomUtil.nullableOf around its type's stub factory, and
         * unknownItems stays empty.
         */
        @JvmStatic
        fun stub(): StepperViewModelCustomStyleData = StepperViewModelCustomStyleData(
            valueLabelColor = RandomUtil.nullableOf(SemanticColor.Companion::stub),
            valueLabelDisabledColor = RandomUtil.nullableOf(SemanticColor.Companion::stub),
            stepperButtonStyle = RandomUtil.nullableOf(ButtonViewModelStyle.Companion::stub),
            backgroundColor = RandomUtil.nullableOf(SemanticColor.Companion::stub)
        )
    }
}
