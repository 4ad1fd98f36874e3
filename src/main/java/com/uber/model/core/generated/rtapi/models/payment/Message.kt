/*
 * Holds an immutable payment message: a required message type, an optional title, description,
 * title colour and listing flag, and the raw bytes of fields it does not recognise. The companion
 * ADAPTER writes these fields to protobuf tags 1 to 5 and reads them back. Unrecognised tags are
 * kept in unknownItems and written out again on encode. The nested Builder, reached through
 * builder() or toBuilder(), gathers values and creates a new instance in build(). Equality and
 * hashing use only the five named fields.
 */
package com.uber.model.core.generated.rtapi.models.payment

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Message_GsonTypeAdapter::class)
open class Message @JvmOverloads constructor(
    @get:JvmName("messageType") open val messageType: MessageType = MessageType.UNKNOWN,
    @get:JvmName("title") open val title: String? = null,
    @get:JvmName("description") open val description: String? = null,
    @get:JvmName("titleColor") open val titleColor: SemanticTextColor? = null,
    @get:JvmName("hideInListing") open val hideInListing: Boolean? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<Message, Nothing>(ADAPTER, unknownItems) {

    /**
     * Always throws AssertionError, so the generic Wire builder cannot be used; the nested Builder
     * comes from toBuilder() or builder().
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Message) return false

        // Two messages that differ only in unknownItems compare equal, which matches hashCode
        // leaving unknownItems out.
        return this.messageType == other.messageType
            && this.title == other.title
            && this.description == other.description
            && this.titleColor == other.titleColor
            && this.hideInListing == other.hideInListing
    }

    /**
     * The Builder has no unknownItems slot, so toBuilder().build() loses any unrecognised fields
     * that decode kept.
     */
    open fun toBuilder() = Builder(
        messageType = this.messageType,
        title = this.title,
        description = this.description,
        titleColor = this.titleColor,
        hideInListing = this.hideInListing
    )

    operator fun component1(): MessageType = messageType

    operator fun component2(): String? = title

    operator fun component3(): String? = description

    operator fun component4(): SemanticTextColor? = titleColor

    operator fun component5(): Boolean? = hideInListing

    /**
     * component1 to component6 let a message be destructured into all six constructor values, with
     * unknownItems last.
     */
    operator fun component6(): ByteString = unknownItems

    /**
     * Unlike toBuilder(), copy keeps unknownItems unless a new value is passed.
     */
    fun copy(
        messageType: MessageType = this.messageType,
        title: String? = this.title,
        description: String? = this.description,
        titleColor: SemanticTextColor? = this.titleColor,
        hideInListing: Boolean? = this.hideInListing,
        unknownItems: ByteString = this.unknownItems
    ): Message = Message(messageType, title, description, titleColor, hideInListing, unknownItems)

    /**
     * Starts from messageType and folds in each nullable field with multiplier 31, where a null
     * adds 0. With all four nullable fields null, the result is messageType.hashCode() times 31^4
     * (923521), wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = messageType.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (titleColor?.hashCode() ?: 0)
        result = result * 31 + (hideInListing?.hashCode() ?: 0)
        return result
    }

    /**
     * The output includes unknownItems even though equals ignores it, so equal messages can print
     * differently.
     */
    override fun toString(): String = "Message(messageType=$messageType, title=$title, description=$description, titleColor=$titleColor, hideInListing=$hideInListing, unknownItems=$unknownItems)"

    open class Builder(
        private var messageType: MessageType? = MessageType.UNKNOWN,
        private var title: String? = null,
        private var description: String? = null,
        private var titleColor: SemanticTextColor? = null,
        private var hideInListing: Boolean? = null
    ) {
        open fun messageType(messageType: MessageType) = apply { this.messageType = messageType }
        open fun title(title: String?) = apply { this.title = title }
        open fun description(description: String?) = apply { this.description = description }
        open fun titleColor(titleColor: SemanticTextColor?) = apply { this.titleColor = titleColor }
        open fun hideInListing(hideInListing: Boolean?) = apply { this.hideInListing = hideInListing }

        /**
         * Throws NullPointerException when messageType is null; the other fields may stay null.
         */
        open fun build(): Message {
            return Message(
                messageType = messageType ?: throw NullPointerException("messageType is null!"),
                title = title,
                description = description,
                titleColor = titleColor,
                hideInListing = hideInListing
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Message> = object : ProtoAdapter<Message>(
            FieldEncoding.LENGTH_DELIMITED,
            Message::class
        ) {
            // Must add up to exactly the bytes encode() writes: each field's tagged size, where a
            // null optional field counts 0, plus the raw length of unknownItems.
            override fun encodedSize(value: Message): Int = MessageType.ADAPTER.encodedSizeWithTag(
                1,
                value.messageType
            ) + ProtoAdapter.STRING.encodedSizeWithTag(
                2,
                value.title
            ) + ProtoAdapter.STRING.encodedSizeWithTag(
                3,
                value.description
            ) + SemanticTextColor.ADAPTER.encodedSizeWithTag(
                4,
                value.titleColor
            ) + ProtoAdapter.BOOL.encodedSizeWithTag(
                5,
                value.hideInListing
            ) + value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: Message) {
                MessageType.ADAPTER.encodeWithTag(writer, 1, value.messageType)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
                SemanticTextColor.ADAPTER.encodeWithTag(writer, 4, value.titleColor)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.hideInListing)
                // Unknown fields go out as raw bytes after the known tags, so they survive a
                // decode-then-encode round trip.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): Message {
                // Because messageType starts at UNKNOWN, input without tag 1 decodes to UNKNOWN
                // rather than failing the required-field check below.
                var messageType: MessageType? = MessageType.UNKNOWN
                val token = reader.beginMessage()
                var title: String? = null
                var description: String? = null
                var titleColor: SemanticTextColor? = null
                var hideInListing: Boolean? = null
                while (true) {
                    // Tags may arrive in any order, and a repeated tag overwrites the earlier
                    // value, so the last one wins.
                    when (val tag = reader.nextTag()) {
                        // -1 marks the end of the message
                        -1 -> break
                        1 -> messageType = MessageType.ADAPTER.decode(reader)
                        2 -> title = ProtoAdapter.STRING.decode(reader)
                        3 -> description = ProtoAdapter.STRING.decode(reader)
                        4 -> titleColor = SemanticTextColor.ADAPTER.decode(reader)
                        5 -> hideInListing = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Returns the bytes of every tag passed to readUnknownField. It needs the token
                // from beginMessage and runs only after the loop has consumed the whole message.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return Message(
                    messageType = messageType ?: throw missingRequiredFields(messageType, "messageType"),
                    title = title,
                    description = description,
                    titleColor = titleColor,
                    hideInListing = hideInListing,
                    unknownItems = unknownItems
                )
            }

            // Redaction clears only unknownItems; title, description and the other fields are kept
            // as they are.
            override fun redact(value: Message): Message = value.copy(unknownItems = ByteString.EMPTY)
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = Message(messageType = RandomUtil.randomMemberOf(MessageType::class.java), title = RandomUtil.nullableRandomString(), description = RandomUtil.nullableRandomString(), titleColor = RandomUtil.nullableRandomMemberOf(SemanticTextColor::class.java), hideInListing = RandomUtil.nullableRandomBoolean())
    }
}
