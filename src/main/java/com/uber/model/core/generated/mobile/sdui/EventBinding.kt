/*
 * Holds one event binding as an immutable protobuf message: two required strings, four optional
 * scalar values, two repeated lists, and any unrecognized wire fields kept as raw bytes in
 * unknownItems. The companion ADAPTER reads and writes fields 1 to 7. Builder is the mutable way
 * to assemble an instance and checks the required fields only when build is called. Decoding
 * always yields lists, even empty ones, while the Builder and stub may leave them null, so equals
 * and hashCode treat a null list and an empty list as the same value. Looking up a member by name
 * is delegated to EventBinding_Retriever.
 */
package com.uber.model.core.generated.mobile.sdui

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
/**
 * Details on an event binding
 */
@GsonSerializable(EventBinding_GsonTypeAdapter::class)
data class EventBinding @JvmOverloads constructor(
        /**
         * Identifier for the event binding
         */
        @get:JvmName("identifier") val identifier: String,
        /**
         * Indicates the type of event
         */
        @get:JvmName("type") val type: String,
        @get:JvmName("propertyName") val propertyName: String? = null,
        @get:JvmName("indexPath") val indexPath: ImmutableList<Int>? = null,
        /**
         * Optional identifier that can be provided to be used for analytics.
         */
        @get:JvmName("analyticsIdentifier") val analyticsIdentifier: String? = null,
        /**
         * Indicates that the event does not need to be handled on the client.
         */
        val isOptionalToHandleOnClient: Boolean? = null,
        @get:JvmName("diffIdentfierPath") val diffIdentfierPath: ImmutableList<String>? = null,
        val unknownItems: ByteString = ByteString.EMPTY
) : Message<EventBinding, Nothing>(ADAPTER, unknownItems), Retrievable by EventBinding_Retriever {
    /**
     * Throws because the message's builder type parameter is Nothing; use toBuilder to get an
     * editable copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares every declared field except unknownItems. For both lists, null and empty are
     * treated as equal: with indexPath null and other.indexPath empty, isEmpty() gives true, true
     * != false holds, and the result is true. With other.indexPath [1], isEmpty() gives false, so
     * the code falls through to the plain list comparison, which gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EventBinding) return false
        return identifier == other.identifier
                && type == other.type
                && propertyName == other.propertyName
                && ((indexPath == null && other.indexPath?.isEmpty() != false) ||
                (other.indexPath == null && indexPath?.isEmpty() != false) ||
                other.indexPath == indexPath)
                && analyticsIdentifier == other.analyticsIdentifier
                && isOptionalToHandleOnClient == other.isOptionalToHandleOnClient
                && ((diffIdentfierPath == null && other.diffIdentfierPath?.isEmpty() != false) ||
                (other.diffIdentfierPath == null && diffIdentfierPath?.isEmpty() != false) ||
                other.diffIdentfierPath == diffIdentfierPath)
    }

    /**
     * Carries every declared field but not unknownItems, so a message rebuilt from this Builder
     * loses any unrecognized wire fields.
     */
    fun toBuilder(): Builder = Builder(
            identifier = identifier,
            type = type,
            propertyName = propertyName,
            indexPath = indexPath,
            analyticsIdentifier = analyticsIdentifier,
            isOptionalToHandleOnClient = isOptionalToHandleOnClient,
            diffIdentfierPath = diffIdentfierPath
    )

    /**
     * Combines the fields in declaration order with factor 31, a null or empty list counting as 0;
     * unknownItems is left out, as in equals.
     */
    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + (propertyName?.hashCode() ?: 0)
        // An empty list hashes to 0 just as null does, so two bindings that equals treats as equal
        // also get the same hash.
        result = result * 31 + (indexPath?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
        result = result * 31 + (analyticsIdentifier?.hashCode() ?: 0)
        result = result * 31 + (isOptionalToHandleOnClient?.hashCode() ?: 0)
        result = result * 31 + (diffIdentfierPath?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including unknownItems, and writes unset optional values as "null".
     */
    override fun toString(): String = buildString {
        append("EventBinding(")
        append("identifier=")
        append(identifier)
        append(", ")
        append("type=")
        append(type)
        append(", ")
        append("propertyName=")
        append(propertyName)
        append(", ")
        append("indexPath=")
        append(indexPath)
        append(", ")
        append("analyticsIdentifier=")
        append(analyticsIdentifier)
        append(", ")
        append("isOptionalToHandleOnClient=")
        append(isOptionalToHandleOnClient)
        append(", ")
        append("diffIdentfierPath=")
        append(diffIdentfierPath)
        append(", ")
        append("unknownItems=")
        append(unknownItems)
        append(")")
    }

    /**
     * Even the required fields are nullable here, so a partly filled Builder is allowed until
     * build is called.
     */
    open class Builder(
            private var identifier: String? = null,
            private var type: String? = null,
            private var propertyName: String? = null,
            private var indexPath: List<Int>? = null,
            private var analyticsIdentifier: String? = null,
            private var isOptionalToHandleOnClient: Boolean? = null,
            private var diffIdentfierPath: List<String>? = null
    ) {
        /**
         * @see EventBinding.identifier
         */
        open fun identifier(identifier: String) = apply { this.identifier = identifier }

        /**
         * @see EventBinding.type
         */
        open fun type(type: String) = apply { this.type = type }

        /**
         * @see EventBinding.propertyName
         */
        open fun propertyName(propertyName: String?) = apply { this.propertyName = propertyName }

        /**
         * @see EventBinding.indexPath
         */
        open fun indexPath(indexPath: List<Int>?) = apply { this.indexPath = indexPath }

        /**
         * @see EventBinding.analyticsIdentifier
         */
        open fun analyticsIdentifier(analyticsIdentifier: String?) = apply { this.analyticsIdentifier = analyticsIdentifier }

        /**
         * @see EventBinding.isOptionalToHandleOnClient
         */
        open fun isOptionalToHandleOnClient(isOptionalToHandleOnClient: Boolean?) = apply { this.isOptionalToHandleOnClient = isOptionalToHandleOnClient }

        /**
         * @see EventBinding.diffIdentfierPath
         */
        open fun diffIdentfierPath(diffIdentfierPath: List<String>?) = apply { this.diffIdentfierPath = diffIdentfierPath }

        /**
         * Throws NullPointerException if identifier or type was never set. Lists are copied into
         * ImmutableList, so later changes to a list passed to a setter do not reach the message. A
         * null list stays null.
         */
        open fun build(): EventBinding {
            return EventBinding(
                    identifier = identifier ?: throw NullPointerException("identifier is null!"),
                    type = type ?: throw NullPointerException("type is null!"),
                    propertyName = propertyName,
                    indexPath = indexPath?.let { ImmutableList.copyOf(it) },
                    analyticsIdentifier = analyticsIdentifier,
                    isOptionalToHandleOnClient = isOptionalToHandleOnClient,
                    diffIdentfierPath = diffIdentfierPath?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        /**
         * Uses the field numbers 1 to 7 on the wire. The message as a whole is length-delimited
         * when it is nested inside another message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<EventBinding> = object : ProtoAdapter<EventBinding>(
                FieldEncoding.LENGTH_DELIMITED,
                EventBinding::class
        ) {
            // Must add up exactly what encode writes, field for field, plus the raw unknownItems
            // bytes. indexPath goes through the packed INT32 adapter, while diffIdentfierPath is
            // sized as one tagged string for each entry.
            override fun encodedSize(value: EventBinding): Int =
                    STRING.encodedSizeWithTag(1, value.identifier) +
                            STRING.encodedSizeWithTag(2, value.type) +
                            STRING.encodedSizeWithTag(3, value.propertyName) +
                            INT32.asPacked().encodedSizeWithTag(4, value.indexPath) +
                            STRING.encodedSizeWithTag(5, value.analyticsIdentifier) +
                            BOOL.encodedSizeWithTag(6, value.isOptionalToHandleOnClient) +
                            STRING.asRepeated().encodedSizeWithTag(7, value.diffIdentfierPath) +
                            value.unknownItems.size

            // Writes the fields in ascending tag order and then appends the preserved unknown
            // bytes unchanged, which lets fields the decoder did not recognize survive a round
            // trip.
            override fun encode(writer: ProtoWriter, value: EventBinding) {
                STRING.encodeWithTag(writer, 1, value.identifier)
                STRING.encodeWithTag(writer, 2, value.type)
                STRING.encodeWithTag(writer, 3, value.propertyName)
                INT32.asPacked().encodeWithTag(writer, 4, value.indexPath)
                STRING.encodeWithTag(writer, 5, value.analyticsIdentifier)
                BOOL.encodeWithTag(writer, 6, value.isOptionalToHandleOnClient)
                STRING.asRepeated().encodeWithTag(writer, 7, value.diffIdentfierPath)
                writer.writeBytes(value.unknownItems)
            }

            // The lists start out empty rather than null, so a decoded binding never has null
            // lists. Each scalar field takes the last value read for its tag, so a repeated
            // occurrence of tag 1 overwrites the earlier identifier.
            override fun decode(reader: ProtoReader): EventBinding {
                var identifier: String? = null
                var type: String? = null
                var propertyName: String? = null
                val indexPath = mutableListOf<Int>()
                var analyticsIdentifier: String? = null
                var isOptionalToHandleOnClient: Boolean? = null
                val diffIdentfierPath = mutableListOf<String>()
                // The token returned here must be passed to endMessageAndGetUnknownFields after
                // the loop to close this message and collect its skipped fields.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> identifier = STRING.decode(reader)
                        2 -> type = STRING.decode(reader)
                        3 -> propertyName = STRING.decode(reader)
                        // Each call appends one value, so the list keeps the order in which the
                        // entries were read.
                        4 -> indexPath.add(INT32.decode(reader))
                        5 -> analyticsIdentifier = STRING.decode(reader)
                        6 -> isOptionalToHandleOnClient = BOOL.decode(reader)
                        7 -> diffIdentfierPath.add(STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // If the input never carried tag 1 or tag 2, missingRequiredFields builds the
                // exception that is thrown. For example, input holding only field 2 fails and
                // names identifier.
                return EventBinding(
                        identifier = identifier ?: throw missingRequiredFields(identifier, "identifier"),
                        type = type ?: throw missingRequiredFields(type, "type"),
                        propertyName = propertyName,
                        indexPath = ImmutableList.copyOf(indexPath),
                        analyticsIdentifier = analyticsIdentifier,
                        isOptionalToHandleOnClient = isOptionalToHandleOnClient,
                        diffIdentfierPath = ImmutableList.copyOf(diffIdentfierPath),
                        unknownItems = unknownItems
                )
            }

            // Clears only the preserved unknown bytes; all declared fields, including
            // analyticsIdentifier, are kept as they are.
            override fun redact(value: EventBinding): EventBinding = value.copy(
                    unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): EventBinding = EventBinding(
                identifier = RandomUtil.randomString(),
                type = RandomUtil.randomString(),
                propertyName = RandomUtil.nullableRandomString(),
                indexPath = RandomUtil.nullableRandomListOf(RandomUtil::randomInt)?.let { ImmutableList.copyOf(it) },
                analyticsIdentifier = RandomUtil.nullableRandomString(),
                isOptionalToHandleOnClient = RandomUtil.nullableRandomBoolean(),
                diffIdentfierPath = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) }
        )
    }
}
