/*
 * Holds one optional ButtonGroupButtonContent as a Wire protobuf message, and unknownItems keeps
 * the bytes of fields this type does not recognize. The companion ADAPTER writes content under tag
 * 1 and then the unknown bytes, so a decode followed by an encode keeps those bytes. Instances
 * come from the constructor, from Builder or from stub() values, and newBuilder is blocked, so
 * copies go through toBuilder. Lookups of a field by name go to ButtonGroupButtonModel_Retriever.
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

@GsonSerializable(ButtonGroupButtonModel_GsonTypeAdapter::class)
data class ButtonGroupButtonModel @JvmOverloads constructor(
    @get:JvmName("content") val content: ButtonGroupButtonContent? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ButtonGroupButtonModel, Nothing>(ADAPTER, unknownItems), Retrievable by ButtonGroupButtonModel_Retriever {

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ButtonGroupButtonModel> = object : ProtoAdapter<ButtonGroupButtonModel> (
            FieldEncoding.LENGTH_DELIMITED,
            ButtonGroupButtonModel::class
        )  {
            // A null content adds 0, because Wire's encodedSizeWithTag counts nothing for null, so
            // an empty model's size is just the unknown byte count.
            override fun encodedSize(value: ButtonGroupButtonModel): Int {
                return ButtonGroupButtonContent.ADAPTER.encodedSizeWithTag(1, value.content) +
                    value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: ButtonGroupButtonModel) {

                ButtonGroupButtonContent.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.content
                )
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ButtonGroupButtonModel {
                val token = reader.beginMessage()
                var content: ButtonGroupButtonContent? = null
                while (true) {
                    // nextTag returns -1 at the end of this message. If tag 1 occurs more than
                    // once, the last decoded value replaces any earlier one.
                    when (val tag_ = reader.nextTag()) {
                        -1 -> break
                        1 -> content = ButtonGroupButtonContent.ADAPTER.decode(
                            reader
                        )
                        else -> reader.readUnknownField(tag_)
                    }
                }
                // Returns the bytes of every field passed to readUnknownField, so unknown tags
                // survive a round trip. The token must be the one from beginMessage.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ButtonGroupButtonModel(
                    content  = content,
                    unknownItems = unknownItems
                )
            }

            // Nested content is redacted through its own adapter, and unknownItems are dropped
            // entirely.
            override fun redact(value: ButtonGroupButtonModel): ButtonGroupButtonModel {
                return value.copy(
                    content = value.content?.let { ButtonGroupButtonContent.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder(): Builder  = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ButtonGroupButtonModel {
            return ButtonGroupButtonModel(
                content = RandomUtil.nullableOf(ButtonGroupButtonContent.Companion::stub)
            )
        }
    }

    /**
     * Always throws AssertionError, so toBuilder() is the way to get an editable copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Equality ignores unknownItems.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ButtonGroupButtonModel) return false
        return content == other.content
    }

    // Hashes only content, to agree with equals.
    override fun hashCode(): Int = content?.hashCode() ?: 0

    /**
     * Builder has no unknownItems slot, so toBuilder().build() yields a copy with empty
     * unknownItems. That copy still equals this one because equals ignores them.
     */
    fun toBuilder(): Builder  = Builder(
        content = content,
    )

    class Builder (
        private var content: ButtonGroupButtonContent? = null
    ) {
        fun content(content: ButtonGroupButtonContent?): Builder  = apply {
            this.content = content
        }

        fun build(): ButtonGroupButtonModel {
            return ButtonGroupButtonModel(
                content  = content
            )
        }
    }
}
