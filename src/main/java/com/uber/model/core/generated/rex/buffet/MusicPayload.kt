/*
 * Wraps an optional list of MusicProviderTheme entries plus an optional MusicFeedMessage and
 * MusicViewItem as an immutable Wire protobuf message, in fields 1 to 3 respectively. The ADAPTER
 * hands each field to the nested type's own ADAPTER, writes list entries one by one under tag 1,
 * and keeps unrecognized tags in unknownItems so that encode writes them out again. equals,
 * hashCode and redact all treat a null providerThemes list the same as an empty one, and decode
 * always produces a non-null list. Builder and toBuilder provide mutable copying, and stub builds
 * random instances from the nested types' stubs.
 */
package com.uber.model.core.generated.rex.buffet

import okio.ByteString
import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.redactElements
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
@GsonSerializable(MusicPayload_GsonTypeAdapter::class)
data class MusicPayload @JvmOverloads constructor(
    @get:JvmName("providerThemes")
    val providerThemes: ImmutableList<MusicProviderTheme>? = null,
    @get:JvmName("messagePayload")
    val messagePayload: MusicFeedMessage? = null,
    @get:JvmName("autoplayPayload")
    val autoplayPayload: MusicViewItem? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<MusicPayload, Nothing>(ADAPTER, unknownItems) {

    /**
     * Always throws; copies go through toBuilder() or copy().
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MusicPayload) return false
        // A null list and an empty list compare as equal.
        val otherProviderThemes = other.providerThemes
        // Returns false only when neither side is a null/empty pairing and the lists differ; for
        // example, null against [] passes, but null against [theme] fails on the last check.
        if (!(otherProviderThemes == null && providerThemes?.isEmpty() == true) &&
            !(providerThemes == null && otherProviderThemes?.isEmpty() == true) &&
            otherProviderThemes != providerThemes
        ) return false
        // Nested payloads are compared with their own equals, and unknownItems is ignored here as
        // well.
        if (messagePayload != other.messagePayload) return false
        if (autoplayPayload != other.autoplayPayload) return false
        return true
    }

    override fun hashCode(): Int {
        // Maps null to an empty list so that null and [] hash alike, as equals requires; an empty
        // List hashes to 1, so a payload with no themes and both other fields null hashes to
        // (1*31+0)*31+0 = 961.
        var result = (providerThemes ?: emptyList<MusicProviderTheme>()).hashCode()
        result = result * 31 + messagePayload.hashCode()
        result = result * 31 + autoplayPayload.hashCode()
        return result
    }

    override fun toString(): String =
        "MusicPayload(providerThemes=$providerThemes, messagePayload=$messagePayload, " +
            "autoplayPayload=$autoplayPayload, unknownItems=$unknownItems)"

    class Builder(
        private var providerThemes: List<MusicProviderTheme>? = null,
        private var messagePayload: MusicFeedMessage? = null,
        private var autoplayPayload: MusicViewItem? = null
    ) {
        fun providerThemes(providerThemes: List<MusicProviderTheme>?) =
            apply { this.providerThemes = providerThemes }

        fun messagePayload(messagePayload: MusicFeedMessage?) =
            apply { this.messagePayload = messagePayload }

        fun autoplayPayload(autoplayPayload: MusicViewItem?) =
            apply { this.autoplayPayload = autoplayPayload }

        /**
         * Copies the list into an ImmutableList so that later changes to the list passed in never
         * reach the payload, and Guava's copyOf throws NullPointerException on null elements.
         * unknownItems is not carried over, so toBuilder().build() drops unknown fields.
         */
        fun build(): MusicPayload = MusicPayload(
            providerThemes = providerThemes?.let { ImmutableList.copyOf(it) },
            messagePayload = messagePayload,
            autoplayPayload = autoplayPayload
        )
    }

    fun toBuilder(): Builder = Builder(providerThemes, messagePayload, autoplayPayload)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MusicPayload> = object : ProtoAdapter<MusicPayload>(
            FieldEncoding.LENGTH_DELIMITED,
            MusicPayload::class
        ) {
            override fun encodedSize(value: MusicPayload): Int {
                var size = value.unknownItems.size
                // The repeated adapter sizes each theme as its own tag-1 record, so the total
                // grows with every element.
                size += MusicProviderTheme.ADAPTER.asRepeated().encodedSizeWithTag(1, value.providerThemes)
                size += MusicFeedMessage.ADAPTER.encodedSizeWithTag(2, value.messagePayload)
                size += MusicViewItem.ADAPTER.encodedSizeWithTag(3, value.autoplayPayload)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MusicPayload) {
                MusicProviderTheme.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.providerThemes)
                MusicFeedMessage.ADAPTER.encodeWithTag(writer, 2, value.messagePayload)
                MusicViewItem.ADAPTER.encodeWithTag(writer, 3, value.autoplayPayload)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MusicPayload {
                // Starts as an empty mutable list, so a message with no tag-1 entries decodes to
                // an empty providerThemes list, never to null.
                val providerThemes = mutableListOf<MusicProviderTheme>()
                var messagePayload: MusicFeedMessage? = null
                var autoplayPayload: MusicViewItem? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // Each tag-1 occurrence appends one theme in wire order, while the
                        // singular fields keep only their last occurrence.
                        1 -> providerThemes.add(MusicProviderTheme.ADAPTER.decode(reader))
                        2 -> messagePayload = MusicFeedMessage.ADAPTER.decode(reader)
                        3 -> autoplayPayload = MusicViewItem.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MusicPayload(
                    providerThemes = ImmutableList.copyOf(providerThemes),
                    messagePayload = messagePayload,
                    autoplayPayload = autoplayPayload,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redacts each theme and nested payload through their own adapters and drops the
            // unknown bytes; a null list becomes an empty ImmutableList, which equals treats as
            // unchanged.
            override fun redact(value: MusicPayload): MusicPayload = value.copy(
                providerThemes = ImmutableList.copyOf(
                    value.providerThemes?.redactElements(MusicProviderTheme.ADAPTER) ?: emptyList()
                ),
                messagePayload = value.messagePayload?.let { MusicFeedMessage.ADAPTER.redact(it) },
                autoplayPayload = value.autoplayPayload?.let { MusicViewItem.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Fills each field through RandomUtil's nullable helpers and takes the list elements and
        // nested values from the nested types' stub() methods.
        @JvmStatic
        fun stub(): MusicPayload = MusicPayload(
            providerThemes = RandomUtil.nullableRandomListOf { MusicProviderTheme.stub() }
                ?.let { ImmutableList.copyOf(it) },
            messagePayload = RandomUtil.nullableOf { MusicFeedMessage.stub() },
            autoplayPayload = RandomUtil.nullableOf { MusicViewItem.stub() }
        )
    }
}
