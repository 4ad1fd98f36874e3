/*
 * A Wire protobuf message kept only as raw bytes. Decoding walks each tag and records it as an
 * unknown field, and encoding writes the recorded bytes back, so a theme can sit in a list and be
 * re-sent without its fields being parsed. Two themes are equal exactly when their recorded bytes
 * are equal.
 */
package com.uber.model.core.generated.rex.buffet

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * Part of a model that no code in this app reads, so it carries no fields: every tag read from
 * the wire is kept in unknownItems, and Gson fills it reflectively and skips the server's keys.
 */
open class MusicProviderTheme @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<MusicProviderTheme, Nothing>(ADAPTER, unknownItems) {
    /**
     * With Nothing as the builder type there is no builder to return, so this throws on every
     * call.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is MusicProviderTheme && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "MusicProviderTheme(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MusicProviderTheme> = object : ProtoAdapter<MusicProviderTheme>(FieldEncoding.LENGTH_DELIMITED, MusicProviderTheme::class) {
            // This must match encode, which writes exactly these bytes. An empty theme reports 0.
            override fun encodedSize(value: MusicProviderTheme): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: MusicProviderTheme) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MusicProviderTheme {
                val token = reader.beginMessage()
                while (true) {
                    // Every tag is read as unknown, whatever its number. The loop ends when
                    // nextTag reports -1 at the close of this message.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token from beginMessage must be handed back here to collect the bytes
                // recorded during the loop.
                return MusicProviderTheme(reader.endMessageAndGetUnknownFields(token))
            }

            // Returns an empty theme, so redaction removes all recorded content.
            override fun redact(value: MusicProviderTheme): MusicProviderTheme = MusicProviderTheme()
        }

        @JvmStatic
        fun stub(): MusicProviderTheme = MusicProviderTheme()
    }
}
