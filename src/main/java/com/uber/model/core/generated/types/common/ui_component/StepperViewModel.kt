/*
 * Holds an immutable protobuf message for a stepper control with ten optional fields (view data,
 * minimum, maximum and initial values, several flags, an accessibility unit, a style and an
 * enabled flag), plus any unrecognized wire bytes. The companion ADAPTER turns instances to and
 * from protobuf bytes by field tag and can produce a redacted copy. The mutable Builder gathers
 * values and builds a fresh instance; toBuilder feeds an existing message back into it. stub and
 * builderWithDefaults make randomly filled instances, where each field may come out null.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(StepperViewModel_GsonTypeAdapter::class)
data class StepperViewModel @JvmOverloads constructor(
        @get:JvmName("viewData") val viewData: ViewData? = null,
        @get:JvmName("minimumValue") val minimumValue: Int? = null,
        @get:JvmName("maximumValue") val maximumValue: Int? = null,
        @get:JvmName("initialValue") val initialValue: Int? = null,
        @get:JvmName("wraps") val wraps: Boolean? = null,
        @get:JvmName("isContinuous") val isContinuous: Boolean? = null,
        @get:JvmName("autorepeat") val autorepeat: Boolean? = null,
        @get:JvmName("accessibilityUnit") val accessibilityUnit: String? = null,
        @get:JvmName("style") val style: StepperViewModelStyle? = null,
        @get:JvmName("enabled") val enabled: Boolean? = null,
        val unknownItems: ByteString = ByteString.EMPTY,
) : Message<StepperViewModel, Nothing>(ADAPTER, unknownItems), Retrievable by StepperViewModel_Retriever {
    /**
     * Calling this always throws AssertionError, so edit a message through toBuilder or copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are left out of the comparison.
    override fun equals(other: Any?): Boolean {
        // Identity check returns early; the type check then makes the field reads below compile
        // against StepperViewModel.
        if (other === this) return true
        if (other !is StepperViewModel) return false
        return viewData == other.viewData &&
                minimumValue == other.minimumValue &&
                maximumValue == other.maximumValue &&
                initialValue == other.initialValue &&
                wraps == other.wraps &&
                isContinuous == other.isContinuous &&
                autorepeat == other.autorepeat &&
                accessibilityUnit == other.accessibilityUnit &&
                style == other.style &&
                enabled == other.enabled
    }

    /**
     * The Builder has no slot for unknownItems, so toBuilder().build() returns a message whose
     * unknown bytes are empty even if the source had some.
     */
    fun toBuilder(): Builder {
        return Builder(
                viewData,
                minimumValue,
                maximumValue,
                initialValue,
                wraps,
                isContinuous,
                autorepeat,
                accessibilityUnit,
                style,
                enabled
        )
    }

    override fun hashCode(): Int {
        // Starts at 0 and folds each field as result*31 plus its hash, with null counting as 0, in
        // the same field order equals uses. Example: only enabled=true gives 1231, Boolean true's
        // hash, since every earlier step stays 0. Int arithmetic wraps on overflow.
        var result = 0
        result = result * 31 + (viewData?.hashCode() ?: 0)
        result = result * 31 + (minimumValue?.hashCode() ?: 0)
        result = result * 31 + (maximumValue?.hashCode() ?: 0)
        result = result * 31 + (initialValue?.hashCode() ?: 0)
        result = result * 31 + (wraps?.hashCode() ?: 0)
        result = result * 31 + (isContinuous?.hashCode() ?: 0)
        result = result * 31 + (autorepeat?.hashCode() ?: 0)
        result = result * 31 + (accessibilityUnit?.hashCode() ?: 0)
        result = result * 31 + (style?.hashCode() ?: 0)
        result = result * 31 + (enabled?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StepperViewModel(viewData=$viewData, minimumValue=$minimumValue, maximumValue=$maximumValue, initialValue=$initialValue, wraps=$wraps, isContinuous=$isContinuous, autorepeat=$autorepeat, accessibilityUnit=$accessibilityUnit, style=$style, enabled=$enabled, unknownItems=$unknownItems)"
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StepperViewModel> = object : ProtoAdapter<StepperViewModel>(
                FieldEncoding.LENGTH_DELIMITED,
                StepperViewModel::class
        ) {
            // Adds each field's tagged size; a null field adds nothing. The raw unknown bytes are
            // counted too, because encode writes them back unchanged, so this total must match
            // what encode emits.
            override fun encodedSize(value: StepperViewModel): Int {
                return ViewData.ADAPTER.encodedSizeWithTag(1, value.viewData) +
                        ProtoAdapter.INT32.encodedSizeWithTag(2, value.minimumValue) +
                        ProtoAdapter.INT32.encodedSizeWithTag(3, value.maximumValue) +
                        ProtoAdapter.INT32.encodedSizeWithTag(4, value.initialValue) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(5, value.wraps) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isContinuous) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(7, value.autorepeat) +
                        ProtoAdapter.STRING.encodedSizeWithTag(8, value.accessibilityUnit) +
                        StepperViewModelStyle.ADAPTER.encodedSizeWithTag(9, value.style) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(10, value.enabled) +
                        value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: StepperViewModel) {
                // Fields are written in tag order 1 to 10. Nulls are skipped, so an all-null
                // message with no unknown bytes encodes to zero bytes.
                ViewData.ADAPTER.encodeWithTag(writer, 1, value.viewData)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minimumValue)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.maximumValue)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.initialValue)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.wraps)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isContinuous)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.autorepeat)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.accessibilityUnit)
                StepperViewModelStyle.ADAPTER.encodeWithTag(writer, 9, value.style)
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.enabled)
                // Unknown fields kept from decode are written back after the known ones, so a
                // decode then encode round trip keeps data this class doesn't model.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): StepperViewModel {
                // Every field starts null, so a tag missing from the input leaves that property
                // null rather than a default such as 0 or false.
                var viewData: ViewData? = null
                var minimumValue: Int? = null
                var maximumValue: Int? = null
                var initialValue: Int? = null
                var wraps: Boolean? = null
                var isContinuous: Boolean? = null
                var autorepeat: Boolean? = null
                var accessibilityUnit: String? = null
                var style: StepperViewModelStyle? = null
                var enabled: Boolean? = null
                // The token from beginMessage must go to endMessageAndGetUnknownFields after the
                // loop so the reader can close this nested message and return its skipped bytes.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once this message's bytes are used up.
                    if (tag == -1) break
                    when (tag) {
                        // If a tag appears more than once, the later value overwrites the earlier
                        // one.
                        1 -> viewData = ViewData.ADAPTER.decode(reader)
                        2 -> minimumValue = ProtoAdapter.INT32.decode(reader)
                        3 -> maximumValue = ProtoAdapter.INT32.decode(reader)
                        4 -> initialValue = ProtoAdapter.INT32.decode(reader)
                        5 -> wraps = ProtoAdapter.BOOL.decode(reader)
                        6 -> isContinuous = ProtoAdapter.BOOL.decode(reader)
                        7 -> autorepeat = ProtoAdapter.BOOL.decode(reader)
                        8 -> accessibilityUnit = ProtoAdapter.STRING.decode(reader)
                        9 -> style = StepperViewModelStyle.ADAPTER.decode(reader)
                        10 -> enabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return StepperViewModel(
                        viewData = viewData,
                        minimumValue = minimumValue,
                        maximumValue = maximumValue,
                        initialValue = initialValue,
                        wraps = wraps,
                        isContinuous = isContinuous,
                        autorepeat = autorepeat,
                        accessibilityUnit = accessibilityUnit,
                        style = style,
                        enabled = enabled,
                        unknownItems = unknownItems
                )
            }

            // Scalar and string fields are kept as they are. Only the nested view data and style
            // pass through their own redact, and unknown bytes are dropped because their content
            // can't be checked.
            override fun redact(value: StepperViewModel): StepperViewModel = value.copy(
                    viewData = value.viewData?.let { ViewData.ADAPTER.redact(it) },
                    style = value.style?.let { StepperViewModelStyle.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder {
            // All fields in this builder start null.
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults() = StepperViewModel.stub().toBuilder()

        @JvmStatic
        fun stub() = StepperViewModel(
                viewData = RandomUtil.nullableOf(ViewData.Companion::stub),
                minimumValue = RandomUtil.nullableRandomInt(),
                maximumValue = RandomUtil.nullableRandomInt(),
                initialValue = RandomUtil.nullableRandomInt(),
                wraps = RandomUtil.nullableRandomBoolean(),
                isContinuous = RandomUtil.nullableRandomBoolean(),
                autorepeat = RandomUtil.nullableRandomBoolean(),
                accessibilityUnit = RandomUtil.nullableRandomString(),
                style = RandomUtil.nullableOf(StepperViewModelStyle.Companion::stub),
                enabled = RandomUtil.nullableRandomBoolean()
        )
    }

    /**
     * Holds a mutable copy of each field; the constructor parameters let toBuilder seed it from an
     * existing message.
     */
    class Builder(
            private var viewData: ViewData? = null,
            private var minimumValue: Int? = null,
            private var maximumValue: Int? = null,
            private var initialValue: Int? = null,
            private var wraps: Boolean? = null,
            private var isContinuous: Boolean? = null,
            private var autorepeat: Boolean? = null,
            private var accessibilityUnit: String? = null,
            private var style: StepperViewModelStyle? = null,
            private var enabled: Boolean? = null,
    ) {
        /**
         * Each setter returns this same builder so calls can chain, and passing null clears that
         * field.
         */
        fun viewData(viewData: ViewData?) = apply { this.viewData = viewData }
        fun minimumValue(minimumValue: Int?) = apply { this.minimumValue = minimumValue }
        fun maximumValue(maximumValue: Int?) = apply { this.maximumValue = maximumValue }
        fun initialValue(initialValue: Int?) = apply { this.initialValue = initialValue }
        fun wraps(wraps: Boolean?) = apply { this.wraps = wraps }
        fun isContinuous(isContinuous: Boolean?) = apply { this.isContinuous = isContinuous }
        fun autorepeat(autorepeat: Boolean?) = apply { this.autorepeat = autorepeat }
        fun accessibilityUnit(accessibilityUnit: String?) = apply { this.accessibilityUnit = accessibilityUnit }
        fun style(style: StepperViewModelStyle?) = apply { this.style = style }
        fun enabled(enabled: Boolean?) = apply { this.enabled = enabled }

        /**
         * Creates a new message from the current values. unknownItems falls back to empty, and the
         * builder can keep being changed and built again without affecting earlier results.
         */
        fun build(): StepperViewModel = StepperViewModel(
                viewData = viewData,
                minimumValue = minimumValue,
                maximumValue = maximumValue,
                initialValue = initialValue,
                wraps = wraps,
                isContinuous = isContinuous,
                autorepeat = autorepeat,
                accessibilityUnit = accessibilityUnit,
                style = style,
                enabled = enabled
        )
    }
}
