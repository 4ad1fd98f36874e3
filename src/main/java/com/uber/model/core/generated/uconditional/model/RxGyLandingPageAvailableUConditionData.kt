/*
 * Defines a protobuf message with no declared fields. Its Wire ADAPTER decodes by treating every
 * incoming tag as unknown and keeping those bytes in unknownItems, and encodes by writing the same
 * bytes back out. Equality and hashing look only at the transient syntheticFieldDoNotUse, so
 * instances holding different unknownItems still compare equal. The nested Builder and stub both
 * produce an empty instance.
 */
package com.uber.model.core.generated.uconditional.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(RxGyLandingPageAvailableUConditionData_GsonTypeAdapter::class)
data class RxGyLandingPageAvailableUConditionData @JvmOverloads constructor(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY,
) : Message<RxGyLandingPageAvailableUConditionData, Nothing>(ADAPTER, unknownItems) {
    /**
     * The Message builder type argument is Nothing, so newBuilder always throws; create instances
     * with the constructor, the nested Builder or stub instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
       if (other === this) return true
       if (other !is RxGyLandingPageAvailableUConditionData) return false
       return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    override fun hashCode(): Int {
        return syntheticFieldDoNotUse?.hashCode() ?: 0
    }

    override fun toString() = "RxGyLandingPageAvailableUConditionData(syntheticFieldDoNotUse=$syntheticFieldDoNotUse, unknownItems=$unknownItems)"

    class Builder {
        fun build() = RxGyLandingPageAvailableUConditionData()
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RxGyLandingPageAvailableUConditionData> = object : ProtoAdapter<RxGyLandingPageAvailableUConditionData>(
            FieldEncoding.LENGTH_DELIMITED, 
            RxGyLandingPageAvailableUConditionData::class
        ) {
            // The size is only the preserved unknown bytes, matching encode, which writes nothing
            // else; a freshly built instance therefore encodes to zero bytes.
            override fun encodedSize(value: RxGyLandingPageAvailableUConditionData) = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: RxGyLandingPageAvailableUConditionData) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RxGyLandingPageAvailableUConditionData  {
                // nextTag returns -1 at the end of the message; every other tag is read into the
                // unknown-field buffer opened by beginMessage, so re-encoding keeps any fields the
                // sender included.
                val unknownItems = reader.beginMessage()
                while (true) {
                    when (val nextTag = reader.nextTag()) {
                        -1 -> return RxGyLandingPageAvailableUConditionData(unknownItems = reader.endMessageAndGetUnknownFields(unknownItems))
                        else -> reader.readUnknownField(nextTag)
                    }
                }
            }

            // Redaction drops the preserved bytes and returns an empty message.
            override fun redact(value: RxGyLandingPageAvailableUConditionData): RxGyLandingPageAvailableUConditionData = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = RxGyLandingPageAvailableUConditionData()
    }
}
