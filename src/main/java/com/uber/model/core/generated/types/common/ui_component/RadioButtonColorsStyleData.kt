/*
 * Holds an immutable Wire protobuf message of three optional SemanticColor values for a radio
 * button's selected, unselected and disabled states, plus the raw bytes of any fields it does not
 * recognize. The companion ADAPTER writes the colors under tags 1, 2 and 3 and reads them back.
 * Decoding gathers unrecognized fields into unknownItems, and encoding writes those bytes out
 * again, so they survive a round trip. The Builder, reached through toBuilder or builder, carries
 * only the three colors. Lookup of members by name is delegated to
 * RadioButtonColorsStyleData_Retriever.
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

/** Contains style data for radio buttons including selected, unselected and disabled state */
@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(RadioButtonColorsStyleData_GsonTypeAdapter::class)
open class RadioButtonColorsStyleData @JvmOverloads constructor(
    @get:JvmName("selectedColor") open val selectedColor: SemanticColor? = null,
    @get:JvmName("unselectedColor") open val unselectedColor: SemanticColor? = null,
    @get:JvmName("disabledColor") open val disabledColor: SemanticColor? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<RadioButtonColorsStyleData, Nothing>(ADAPTER, unknownItems),
    Retrievable by RadioButtonColorsStyleData_Retriever {

    /**
     * Always throws, so Wire's generic builder path cannot be used here; use toBuilder or builder
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RadioButtonColorsStyleData) return false
        return selectedColor == other.selectedColor
            && unselectedColor == other.unselectedColor
            && disabledColor == other.disabledColor
    }

    /**
     * unknownItems is not passed on, so toBuilder followed by build yields an instance with
     * ByteString.EMPTY as its unknown bytes.
     */
    open fun toBuilder() = Builder(selectedColor, unselectedColor, disabledColor)

    fun component1(): SemanticColor? = selectedColor

    fun component2(): SemanticColor? = unselectedColor

    fun component3(): SemanticColor? = disabledColor

    fun component4(): ByteString = unknownItems

    fun copy(
        selectedColor: SemanticColor? = this.selectedColor,
        unselectedColor: SemanticColor? = this.unselectedColor,
        disabledColor: SemanticColor? = this.disabledColor,
        unknownItems: ByteString = this.unknownItems
    ): RadioButtonColorsStyleData =
        RadioButtonColorsStyleData(selectedColor, unselectedColor, disabledColor, unknownItems)

    override fun hashCode(): Int {
        // Null colors count as 0. With all colors null, this reduces to unknownItems.hashCode().
        return ((((selectedColor?.hashCode() ?: 0) * 31
            + (unselectedColor?.hashCode() ?: 0)) * 31
            + (disabledColor?.hashCode() ?: 0)) * 31)
            + unknownItems.hashCode()
    }

    override fun toString() = "RadioButtonColorsStyleData(" +
            "selectedColor=$selectedColor, " +
            "unselectedColor=$unselectedColor, " +
            "disabledColor=$disabledColor, " +
            "unknownItems=$unknownItems)"

    open class Builder(
        private var selectedColor: SemanticColor? = null,
        private var unselectedColor: SemanticColor? = null,
        private var disabledColor: SemanticColor? = null
    ) {

        open fun selectedColor(selectedColor: SemanticColor?): Builder = apply { this.selectedColor = selectedColor }

        open fun unselectedColor(unselectedColor: SemanticColor?): Builder = apply { this.unselectedColor = unselectedColor }

        open fun disabledColor(disabledColor: SemanticColor?): Builder = apply { this.disabledColor = disabledColor }

        /**
         * Leaves unknownItems at its ByteString.EMPTY default.
         */
        open fun build() = RadioButtonColorsStyleData(
            selectedColor = selectedColor,
            unselectedColor = unselectedColor,
            disabledColor = disabledColor)
    }

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<RadioButtonColorsStyleData> = object : ProtoAdapter<RadioButtonColorsStyleData>(
            FieldEncoding.LENGTH_DELIMITED, 
            RadioButtonColorsStyleData::class 
        ) {
            override fun encodedSize(value: RadioButtonColorsStyleData): Int {
                // Wire's encodedSizeWithTag returns 0 for a null value, so absent colors add
                // nothing to the size. The retained unknown bytes are counted at their raw length.
                return SemanticColor.ADAPTER.encodedSizeWithTag(1, value.selectedColor) +
                    SemanticColor.ADAPTER.encodedSizeWithTag(2, value.unselectedColor) +
                    SemanticColor.ADAPTER.encodedSizeWithTag(3, value.disabledColor) +
                    value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: RadioButtonColorsStyleData) {
                SemanticColor.ADAPTER.encodeWithTag(writer, 1, value.selectedColor)
                SemanticColor.ADAPTER.encodeWithTag(writer, 2, value.unselectedColor)
                SemanticColor.ADAPTER.encodeWithTag(writer, 3, value.disabledColor)
                // Appends the retained unknown field bytes unchanged after the known fields.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RadioButtonColorsStyleData {
                val messageToken = reader.beginMessage()
                var selectedColor: SemanticColor? = null
                var unselectedColor: SemanticColor? = null
                var disabledColor: SemanticColor? = null
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once the message's bytes are exhausted.
                    if (tag == -1) break
                    when(tag) {
                        // If a tag repeats, this assignment replaces the earlier value, so the
                        // last occurrence wins.
                        1 -> selectedColor = SemanticColor.ADAPTER.decode(reader)
                        2 -> unselectedColor = SemanticColor.ADAPTER.decode(reader)
                        3 -> disabledColor = SemanticColor.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Must follow the loop, because it closes the message begun with messageToken and
                // returns the bytes of every field that went to readUnknownField.
                val unknownItems = reader.endMessageAndGetUnknownFields(messageToken)
                return RadioButtonColorsStyleData(
                    selectedColor = selectedColor,
                    unselectedColor = unselectedColor,
                    disabledColor = disabledColor,
                    unknownItems = unknownItems)
            }

            // Redacts each non-null color through SemanticColor's adapter, keeps nulls as null,
            // and drops all unknown bytes.
            override fun redact(value: RadioButtonColorsStyleData): RadioButtonColorsStyleData = value.copy(
                selectedColor = value.selectedColor?.let(SemanticColor.ADAPTER::redact),
                unselectedColor = value.unselectedColor?.let(SemanticColor.ADAPTER::redact),
                disabledColor = value.disabledColor?.let(SemanticColor.ADAPTER::redact),
                unknownItems = ByteString.EMPTY)
        }

        @JvmStatic
        fun builder() = Builder(
    selectedColor = null,
    unselectedColor = null,
    disabledColor = null)

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = RadioButtonColorsStyleData(
            selectedColor = RandomUtil.nullableOf {
                // Each color is produced through RandomUtil.nullableOf wrapping
                // SemanticColor.stub. The unknown bytes are always empty.
                SemanticColor.stub()
            },
            unselectedColor = RandomUtil.nullableOf {
                SemanticColor.stub()
            },
            disabledColor = RandomUtil.nullableOf {
                SemanticColor.stub()
            },
            unknownItems = ByteString.EMPTY)
    }
}
