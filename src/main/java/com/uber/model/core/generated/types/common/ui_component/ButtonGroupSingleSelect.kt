/*
 * Holds a single-select button group's optional selected index and clearable flag as a Wire
 * protobuf message that also keeps unknown-field bytes. ADAPTER maps selectedIndex to tag 1 and
 * isSelectionClearable to tag 2. New instances come from Builder or toBuilder, since newBuilder is
 * disabled, and stub fills both fields with random values.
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

@GsonSerializable(ButtonGroupSingleSelect_GsonTypeAdapter::class)
data class ButtonGroupSingleSelect @JvmOverloads constructor(
    @get:JvmName("selectedIndex") val selectedIndex: Int? = null,
    val isSelectionClearable: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ButtonGroupSingleSelect, Nothing>(ADAPTER, unknownItems),
    Retrievable by ButtonGroupSingleSelect_Retriever {

    /**
     * Always throws AssertionError; toBuilder is the way to get a Builder here.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not compared.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ButtonGroupSingleSelect) return false
        return selectedIndex == other.selectedIndex &&
            isSelectionClearable == other.isSelectionClearable
    }

    /**
     * Combines both fields as a*31+b, with null counting as 0, and leaves out unknownItems so it
     * agrees with equals; for example, index 2 and clearable true give 2*31+1231 = 1293.
     */
    override fun hashCode(): Int = (selectedIndex?.hashCode() ?: 0) * 31 + (isSelectionClearable?.hashCode() ?: 0)

    /**
     * Only the two known fields go into the builder, so an instance rebuilt from it has empty
     * unknownItems.
     */
    fun toBuilder(): Builder = Builder(selectedIndex, isSelectionClearable)

    class Builder(
        private var selectedIndex: Int? = null,
        private var isSelectionClearable: Boolean? = null
    ) {

        fun selectedIndex(selectedIndex: Int?) = apply { this.selectedIndex = selectedIndex }

        fun isSelectionClearable(isSelectionClearable: Boolean?) = apply { this.isSelectionClearable = isSelectionClearable }

        fun build(): ButtonGroupSingleSelect {
            return ButtonGroupSingleSelect(
                selectedIndex = selectedIndex,
                isSelectionClearable = isSelectionClearable
            )
        }

    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ButtonGroupSingleSelect> = object : ProtoAdapter<ButtonGroupSingleSelect>(
            FieldEncoding.LENGTH_DELIMITED, 
            ButtonGroupSingleSelect::class
        ) {
            // Must match exactly what encode writes: null fields add nothing and unknownItems adds
            // its raw length. For index 5 and clearable true this is 2+2 = 4 bytes, each field
            // being a one-byte key plus a one-byte varint; a negative index takes a ten-byte
            // varint.
            override fun encodedSize(value: ButtonGroupSingleSelect): Int {
                return ProtoAdapter.INT32.encodedSizeWithTag(1, value.selectedIndex) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isSelectionClearable) +
                    value.unknownItems.size
            }

            // Writes known fields in tag order and then appends the saved unknown bytes verbatim,
            // so fields this class does not model survive a decode-then-encode pass, placed after
            // the known ones.
            override fun encode(writer: ProtoWriter, value: ButtonGroupSingleSelect) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.selectedIndex)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isSelectionClearable)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ButtonGroupSingleSelect {
                // Fields missing from the input stay null; if a tag repeats, the later value
                // overwrites the earlier one.
                var selectedIndex: Int? = null
                var isSelectionClearable: Boolean? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of the message.
                    if (tag == -1) break
                    // Tags other than 1 and 2 go to readUnknownField, which keeps their bytes for
                    // endMessageAndGetUnknownFields below.
                    when (tag) {
                        1 -> selectedIndex = ProtoAdapter.INT32.decode(reader)
                        2 -> isSelectionClearable = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ButtonGroupSingleSelect(
                    selectedIndex = selectedIndex,
                    isSelectionClearable = isSelectionClearable,
                    unknownItems = unknownItems
                )
            }

            // Both known fields are kept as they are; only the unknown bytes are cleared.
            override fun redact(value: ButtonGroupSingleSelect): ButtonGroupSingleSelect = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so fields the caller does not set hold random values or null
         * rather than plain null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ButtonGroupSingleSelect(
            selectedIndex = RandomUtil.nullableRandomInt(),
            isSelectionClearable = RandomUtil.nullableRandomBoolean()
        )
    }
}
