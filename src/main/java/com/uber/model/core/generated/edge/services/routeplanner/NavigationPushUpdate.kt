/*
 * Immutable protobuf message with three required strings and any unrecognised field bytes kept as
 * unknownItems. ADAPTER writes the strings as tags 1 to 3 and then appends the unknown bytes. Its
 * decode fails if any required tag is absent. Builder collects values mutably, and build throws
 * NullPointerException for any field that is still unset. The stub and builderWithDefaults methods
 * fill every field with random strings. The equals and hashCode methods ignore unknownItems, while
 * toString includes them.
 */
package com.uber.model.core.generated.edge.services.routeplanner

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NavigationPushUpdate_GsonTypeAdapter::class)
data class NavigationPushUpdate @JvmOverloads constructor(
        @get:JvmName("version")
        val version: String,

        @get:JvmName("messageType")
        val messageType: String,

        @get:JvmName("messageContent")
        val messageContent: String,

        val unknownItems: ByteString = ByteString.EMPTY
): Message<NavigationPushUpdate, Nothing>(ADAPTER, unknownItems) {
    /**
     * The inherited newBuilder is disabled because the Message's builder type is Nothing;
     * toBuilder and builder() are the working ways to get a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder() = Builder()

        @JvmStatic
        @JvmName("stub")
        fun stub(): NavigationPushUpdate {
            // Every required field is filled, so the result always satisfies the required-field
            // checks in decode and build.
            return NavigationPushUpdate(
                    version = RandomUtil.randomString(),
                    messageType = RandomUtil.randomString(),
                    messageContent = RandomUtil.randomString()
            )
        }

        @JvmStatic
        @JvmName("builderWithDefaults")
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmField
        val ADAPTER = object: ProtoAdapter<NavigationPushUpdate>(
                FieldEncoding.LENGTH_DELIMITED,
                NavigationPushUpdate::class
        ) {
            // Only the unknown bytes are dropped; the three strings are kept unchanged.
            override fun redact(message: NavigationPushUpdate) = message.copy(unknownItems = ByteString.EMPTY)
            override fun encodedSize(value: NavigationPushUpdate): Int {
                // This must equal what encode writes. For version "1.0", the cost is one tag byte
                // (field 1, length-delimited: 1<<3|2 = 10), one length byte and three data bytes,
                // which gives 5.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.version) +
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.messageType) +
                        ProtoAdapter.STRING.encodedSizeWithTag(3, value.messageContent) +
                        value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: NavigationPushUpdate) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.messageType)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.messageContent)
                // Unknown bytes go last and are written raw, so fields this adapter does not know
                // survive a decode-encode round trip.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): NavigationPushUpdate {
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields,
                // which closes the message and returns the unknown bytes collected along the way.
                val token = reader.beginMessage()
                var version: String? = null
                var messageType: String? = null
                var messageContent: String? = null
                loop@ while (true) {
                    // nextTag returns -1 at the end of the message, which ends the loop.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break@loop
                        // If a tag appears more than once, each later value overwrites the earlier
                        // one, so the last occurrence wins.
                        1 -> version = ProtoAdapter.STRING.decode(reader)
                        2 -> messageType = ProtoAdapter.STRING.decode(reader)
                        3 -> messageContent = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return NavigationPushUpdate(
                        version = version ?: throw missingRequiredFields(version, "version"),
                        messageType = messageType ?: throw missingRequiredFields(messageType, "messageType"),
                        messageContent = messageContent ?: throw missingRequiredFields(messageContent, "messageContent"),
                        unknownItems = unknownItems
                )
            }
        }
    }

    open class Builder(
            private var version: String? = null,
            private var messageType: String? = null,
            private var messageContent: String? = null
    ) {
        open fun version(version: String) = apply { this.version = version }
        open fun messageType(messageType: String) = apply { this.messageType = messageType }
        open fun messageContent(messageContent: String) = apply { this.messageContent = messageContent }
        open fun build(): NavigationPushUpdate {
            return NavigationPushUpdate(
                    version = version ?: throw NullPointerException("version is null!"),
                    messageType = messageType ?: throw NullPointerException("messageType is null!"),
                    messageContent = messageContent ?: throw NullPointerException("messageContent is null!")
            )
        }
    }

    /**
     * The unknownItems are not carried over, so a message rebuilt from this builder has empty
     * unknown bytes.
     */
    fun toBuilder(): Builder {
        return Builder(version, messageType, messageContent)
    }

    /**
     * Two messages that differ only in unknownItems compare equal, which matches hashCode leaving
     * those bytes out.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NavigationPushUpdate) return false
        return version == other.version &&
                messageType == other.messageType &&
                messageContent == other.messageContent
    }

    override fun hashCode(): Int {
        var result = version.hashCode()
        result = result * 31 + messageType.hashCode()
        result = result * 31 + messageContent.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigationPushUpdate(" +
                "version=$version, messageType=$messageType, messageContent=$messageContent, " +
                "unknownItems=$unknownItems" +
                ")"
    }
}
