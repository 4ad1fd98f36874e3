/*
 * Holds a condition payload with no declared fields, serialized by the companion ADAPTER as
 * nothing but the unrecognised bytes it was decoded from. decode collects every field into
 * unknownItems, while encode and encodedSize write and count exactly those bytes. equals and
 * hashCode ignore them and compare only syntheticFieldDoNotUse. builder().build() and stub() both
 * give an instance with null flag and empty bytes.
 */
package com.uber.model.core.generated.uconditional.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(MicrophonePermissionDeniedUConditionData_GsonTypeAdapter::class)
data class MicrophonePermissionDeniedUConditionData @JvmOverloads internal constructor(
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<MicrophonePermissionDeniedUConditionData, Nothing>(
    ADAPTER,
    unknownItems
) {
    /**
     * Always throws AssertionError; the companion's builder() is the way to obtain a Builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is MicrophonePermissionDeniedUConditionData) {
            return false
        }
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    /**
     * Matches equals: null gives 0 and true gives 1231, and unknownItems plays no part.
     */
    override fun hashCode(): Int = syntheticFieldDoNotUse?.hashCode() ?: 0

    class Builder internal constructor() {
        fun build(): MicrophonePermissionDeniedUConditionData {
            return MicrophonePermissionDeniedUConditionData()
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MicrophonePermissionDeniedUConditionData> = object :
            ProtoAdapter<MicrophonePermissionDeniedUConditionData>(
                FieldEncoding.LENGTH_DELIMITED,
                MicrophonePermissionDeniedUConditionData::class
            ) {
            override fun encodedSize(value: MicrophonePermissionDeniedUConditionData): Int {
                // Nothing but the retained bytes is written, so a value decoded from 5 bytes
                // reports 5 here.
                return value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: MicrophonePermissionDeniedUConditionData) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MicrophonePermissionDeniedUConditionData {
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) {
                        break
                    }
                    // No tag is recognised, so each field is read past and kept by the reader for
                    // endMessageAndGetUnknownFields after nextTag signals the end with -1.
                    reader.readUnknownField(tag)
                }
                return MicrophonePermissionDeniedUConditionData(unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: MicrophonePermissionDeniedUConditionData): MicrophonePermissionDeniedUConditionData {
                // Drops the retained bytes; the result encodes to an empty message.
                return value.copy(unknownItems = ByteString.EMPTY)
            }

        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        @JvmName("stub")
        fun stub(): MicrophonePermissionDeniedUConditionData {
            return MicrophonePermissionDeniedUConditionData()
        }
    }
}
