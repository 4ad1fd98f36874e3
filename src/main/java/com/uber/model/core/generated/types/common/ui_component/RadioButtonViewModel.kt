/*
 * Defines a radio button's view data, colour style, selected flag and enabled flag as a Wire proto
 * message with val properties that Gson can also serialize. ADAPTER writes and reads fields 1 to
 * 4, and keeps any unrecognised bytes in unknownItems so they survive a decode and re-encode.
 * Builders give a mutable path to new instances, stub fills each field through RandomUtil, and
 * lookup of a field by name goes through RadioButtonViewModel_Retriever.
 */
package com.uber.model.core.generated.types.common.ui_component

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Gson uses the named type adapter, and the Retrievable interface is implemented by delegating to
 * the RadioButtonViewModel_Retriever object.
 */
@GsonSerializable(RadioButtonViewModel_GsonTypeAdapter::class)
data class RadioButtonViewModel @JvmOverloads constructor(
    @get:JvmName("viewData") val viewData: ViewData? = null,
    @get:JvmName("style") val style: RadioButtonColorsStyleData? = null,
    val isSelected: Boolean? = null,
    val isEnabled: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY,
) : Message<RadioButtonViewModel, Nothing>(ADAPTER, unknownItems), Retrievable by RadioButtonViewModel_Retriever {

    /**
     * Always throws, so callers must use toBuilder() or builder() to derive a changed copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RadioButtonViewModel) return false
		val model = other
        return viewData == model.viewData &&
				style == model.style &&
				isSelected == model.isSelected &&
				isEnabled == model.isEnabled
    }

    /**
     * Combines the same four fields that equals compares, each null counting as 0, so models that
     * differ only in unknownItems are equal and hash alike.
     */
    override fun hashCode(): Int {
        var result = viewData?.hashCode() ?: 0
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        result = 31 * result + (isEnabled?.hashCode() ?: 0)
        return result
    }

    /**
     * Unknown items are not carried over, so a model rebuilt from this builder holds the default
     * ByteString.EMPTY instead.
     */
    fun toBuilder() = Builder(viewData, style, isSelected, isEnabled)

    /**
     * Setters change and return this same builder, so chained calls build up on one instance, and
     * reusing a builder after build() carries its values into the next model.
     */
    open class Builder(
        private var viewData: ViewData? = null,
        private var style: RadioButtonColorsStyleData? = null,
        private var isSelected: Boolean? = null,
        private var isEnabled: Boolean? = null,
    ) {
        fun viewData(viewData: ViewData?): Builder {
			val builder = this
            builder.viewData = viewData
            return builder
        }

        fun style(style: RadioButtonColorsStyleData?): Builder {
			val builder = this
            builder.style = style
            return builder
        }

        fun isSelected(isSelected: Boolean?): Builder {
			val builder = this
            builder.isSelected = isSelected
            return builder
        }

        fun isEnabled(isEnabled: Boolean?): Builder {
			val builder = this
            builder.isEnabled = isEnabled
            return builder
        }

        open fun build(): RadioButtonViewModel = RadioButtonViewModel(
            viewData,
            style,
            isSelected,
            isEnabled
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a stub, so each field begins with whatever value stub produced, which may be
         * null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): RadioButtonViewModel = RadioButtonViewModel(
            RandomUtil.nullableOf(ViewData.Companion::stub),
            RandomUtil.nullableOf(RadioButtonColorsStyleData.Companion::stub),
            RandomUtil.nullableRandomBoolean(),
            RandomUtil.nullableRandomBoolean(),
        )

        /**
         * Uses tags 1 to 4; encodedSize and encode must list the same fields and tags, or the size
         * reported for the message will not match the bytes written.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RadioButtonViewModel> = object : ProtoAdapter<RadioButtonViewModel>(
            FieldEncoding.LENGTH_DELIMITED,
            RadioButtonViewModel::class
        ) {
            override fun encodedSize(`value`: RadioButtonViewModel): Int {
                var _value = 0
// A null field adds 0 here and is skipped by encode, so absent fields take no bytes.
_value += ViewData.ADAPTER.encodedSizeWithTag(1, value.viewData)
_value += RadioButtonColorsStyleData.ADAPTER.encodedSizeWithTag(2, value.style)
_value += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isSelected)
_value += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isEnabled)
// Unknown items are counted at their raw size because encode writes them back unchanged after the
// known fields.
_value += value.unknownItems.size
            return _value
            }

            override fun encode(writer: ProtoWriter, `value`: RadioButtonViewModel) {
                ViewData.ADAPTER.encodeWithTag(writer, 1, value.viewData)
RadioButtonColorsStyleData.ADAPTER.encodeWithTag(writer, 2, value.style)
ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isSelected)
ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isEnabled)
writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RadioButtonViewModel {
                var viewData: ViewData? = null
var style: RadioButtonColorsStyleData? = null
var isSelected: Boolean? = null
var isEnabled: Boolean? = null
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields so
                // that the unknown fields skipped in this message are returned.
                val _token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // A tag of -1 marks the end of the message; unrecognised tags are kept as unknown items.
                    when (tag) {
                        -1 -> break
                        // If a tag repeats, the later value overwrites the earlier one, and a tag
                        // never seen leaves its field null.
                        1 -> viewData = ViewData.ADAPTER.decode(reader)
2 -> style = RadioButtonColorsStyleData.ADAPTER.decode(reader)
3 -> isSelected = ProtoAdapter.BOOL.decode(reader)
4 -> isEnabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RadioButtonViewModel(viewData, style, isSelected, isEnabled, reader.endMessageAndGetUnknownFields(_token))
            }

            // Nested messages are redacted through their own adapters, the Boolean flags are kept,
            // and unknownItems is reset to ByteString.EMPTY.
            override fun redact(`value`: RadioButtonViewModel): RadioButtonViewModel = value.copy(
            viewData = value.viewData?.let { ViewData.ADAPTER.redact(it) },
            style = value.style?.let { RadioButtonColorsStyleData.ADAPTER.redact(it) },
            unknownItems = ByteString.EMPTY
            )
        }
    }
}
