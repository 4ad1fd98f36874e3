/*
 * CheckViewModel is a protobuf message with four optional fields on tags 1 to 4, and it keeps any
 * bytes it does not recognize in unknownItems. ADAPTER sizes, writes, reads and redacts it, and
 * hands the two nested fields to ViewData.ADAPTER and CheckViewModelStyle.ADAPTER. To change a
 * value, call toBuilder, then the Builder setters, then build. Neither the Builder nor toBuilder
 * carries unknownItems. stub and builderWithDefaults fill the fields through RandomUtil helpers.
 * Retrievable is delegated to CheckViewModel_Retriever.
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

@GsonSerializable(CheckViewModel_GsonTypeAdapter::class)
data class CheckViewModel @JvmOverloads constructor(
    @get:JvmName("viewData") val viewData: ViewData? = null,
    @get:JvmName("style") val style: CheckViewModelStyle? = null,
    val isOn: Boolean? = null,
    val isEnabled: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<CheckViewModel, Nothing>(ADAPTER, unknownItems), Retrievable by CheckViewModel_Retriever {
    /**
     * The Message builder type is Nothing, so this can only throw; callers use toBuilder() or
     * builder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Equality ignores unknownItems.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckViewModel) return false
        return viewData == other.viewData &&
            style == other.style &&
            isOn == other.isOn &&
            isEnabled == other.isEnabled
    }

    /**
     * Hashes the same four fields that equals compares, with each null counting as 0, so objects
     * that differ only in unknownItems are equal and hash alike.
     */
    override fun hashCode(): Int {
        var result = viewData?.hashCode() ?: 0
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (isOn?.hashCode() ?: 0)
        result = 31 * result + (isEnabled?.hashCode() ?: 0)
        return result
    }

    /**
     * unknownItems is not passed along, so a decoded message sent through toBuilder().build()
     * loses its unrecognized fields.
     */
    fun toBuilder(): Builder = Builder(
        viewData = viewData,
        style = style,
        isOn = isOn,
        isEnabled = isEnabled
    )

    class Builder(
        private var viewData: ViewData? = null,
        private var style: CheckViewModelStyle? = null,
        private var isOn: Boolean? = null,
        private var isEnabled: Boolean? = null
    ) {
        fun viewData(viewData: ViewData?) = apply { this.viewData = viewData }
        fun style(style: CheckViewModelStyle?) = apply { this.style = style }
        fun isOn(isOn: Boolean?) = apply { this.isOn = isOn }
        fun isEnabled(isEnabled: Boolean?) = apply { this.isEnabled = isEnabled }
        // No unknownItems argument is given, so the result gets the constructor default
        // ByteString.EMPTY.
        fun build(): CheckViewModel = CheckViewModel(
            viewData = viewData,
            style = style,
            isOn = isOn,
            isEnabled = isEnabled
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CheckViewModel = CheckViewModel(
            viewData = RandomUtil.nullableOf(ViewData.Companion::stub),
            style = RandomUtil.nullableOf(CheckViewModelStyle.Companion::stub),
            isOn = RandomUtil.nullableRandomBoolean(),
            isEnabled = RandomUtil.nullableRandomBoolean()
        )

        @JvmField
        val ADAPTER: ProtoAdapter<CheckViewModel> = object : ProtoAdapter<CheckViewModel>(
            FieldEncoding.LENGTH_DELIMITED,
            CheckViewModel::class
        ) {
            // Must equal the number of bytes encode writes, because Wire uses it for length
            // prefixes; encodedSizeWithTag adds 0 for a null field.
            override fun encodedSize(value: CheckViewModel): Int {
                var size = 0
                size += ViewData.ADAPTER.encodedSizeWithTag(1, value.viewData)
                size += CheckViewModelStyle.ADAPTER.encodedSizeWithTag(2, value.style)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isOn)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isEnabled)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: CheckViewModel) {
                ViewData.ADAPTER.encodeWithTag(writer, 1, value.viewData)
                CheckViewModelStyle.ADAPTER.encodeWithTag(writer, 2, value.style)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isOn)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isEnabled)
                // Writing the saved unknown bytes after the known tags lets a decode and re-encode
                // keep fields this class does not define.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): CheckViewModel {
                var viewData: ViewData? = null
                var style: CheckViewModelStyle? = null
                var isOn: Boolean? = null
                var isEnabled: Boolean? = null
                // The token from beginMessage must be given back to endMessageAndGetUnknownFields
                // once the loop ends; nextTag returns -1 at the end of this message.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // If a tag appears more than once, the later value overwrites the earlier one;
                    // any other tag is kept as an unknown field.
                    when (tag) {
                        1 -> viewData = ViewData.ADAPTER.decode(reader)
                        2 -> style = CheckViewModelStyle.ADAPTER.decode(reader)
                        3 -> isOn = ProtoAdapter.BOOL.decode(reader)
                        4 -> isEnabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Gathers the fields that readUnknownField skipped so they can be re-encoded
                // later.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return CheckViewModel(
                    viewData = viewData,
                    style = style,
                    isOn = isOn,
                    isEnabled = isEnabled,
                    unknownItems = unknownItems
                )
            }

            // Redacts each nested message through its own adapter, keeps both booleans as they are
            // and drops the unknown bytes.
            override fun redact(value: CheckViewModel): CheckViewModel = value.copy(
                viewData = value.viewData?.let(ViewData.ADAPTER::redact),
                style = value.style?.let(CheckViewModelStyle.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
