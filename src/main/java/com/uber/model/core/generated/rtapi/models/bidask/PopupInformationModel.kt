/*
 * Lets PopupInformationModel pass through Wire protobuf unchanged by treating its whole content as
 * unknown fields. decode records each field it meets, and encode and encodedSize both work from
 * the recorded bytes. equals, hashCode and toString use those bytes too, so a decoded value
 * compares equal to one built from the same bytes.
 */
package com.uber.model.core.generated.rtapi.models.bidask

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
open class PopupInformationModel @JvmOverloads constructor(
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<PopupInformationModel, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is PopupInformationModel && unknownItems == other.unknownItems

    override fun hashCode(): Int = unknownItems.hashCode()

    override fun toString(): String = "PopupInformationModel(unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PopupInformationModel> = object : ProtoAdapter<PopupInformationModel>(FieldEncoding.LENGTH_DELIMITED, PopupInformationModel::class) {
            // This is the number of bytes that encode writes. The writer relies on it for the
            // length written before a nested message, so an empty instance has a payload of zero
            // bytes.
            override fun encodedSize(value: PopupInformationModel): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: PopupInformationModel) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): PopupInformationModel {
                val token = reader.beginMessage()
                while (true) {
                    // Loops until nextTag reports -1, the end of this message. readUnknownField
                    // moves past each field's value while recording it, so that
                    // endMessageAndGetUnknownFields can return it.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PopupInformationModel(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction keeps nothing: it returns an empty instance whatever bytes the input held.
            override fun redact(value: PopupInformationModel): PopupInformationModel = PopupInformationModel()
        }

        @JvmStatic
        fun stub(): PopupInformationModel = PopupInformationModel()
    }
}
