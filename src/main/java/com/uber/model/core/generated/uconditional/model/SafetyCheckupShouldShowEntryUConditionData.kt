/*
 * Declares a field-less protobuf message whose only payload is the unknown fields carried through
 * unknownItems. The Wire ADAPTER reads every tag as unknown until the end marker, then re-emits
 * those bytes unchanged when encoding. The transient syntheticFieldDoNotUse is the sole input to
 * equals and hashCode, so unknownItems never affects equality. Builder and stub exist for
 * call-site symmetry and both return an empty instance.
 */
package com.uber.model.core.generated.uconditional.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(SafetyCheckupShouldShowEntryUConditionData_GsonTypeAdapter::class)
data class SafetyCheckupShouldShowEntryUConditionData @JvmOverloads constructor(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY,
) : Message<SafetyCheckupShouldShowEntryUConditionData, Nothing>(ADAPTER, unknownItems) {
    /**
     * No Wire builder exists for this type (its builder type argument is Nothing), so calling
     * newBuilder always fails with AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
       if (other === this) return true
       if (other !is SafetyCheckupShouldShowEntryUConditionData) return false
       return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    override fun hashCode(): Int {
        return syntheticFieldDoNotUse?.hashCode() ?: 0
    }

    override fun toString() = "SafetyCheckupShouldShowEntryUConditionData(syntheticFieldDoNotUse=$syntheticFieldDoNotUse, unknownItems=$unknownItems)"

    class Builder {
        fun build() = SafetyCheckupShouldShowEntryUConditionData()
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SafetyCheckupShouldShowEntryUConditionData> = object : ProtoAdapter<SafetyCheckupShouldShowEntryUConditionData>(
            FieldEncoding.LENGTH_DELIMITED, 
            SafetyCheckupShouldShowEntryUConditionData::class
        ) {
            // The size is the byte count of unknownItems because encode writes only those bytes;
            // for an empty instance the size is 0.
            override fun encodedSize(value: SafetyCheckupShouldShowEntryUConditionData) = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: SafetyCheckupShouldShowEntryUConditionData) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): SafetyCheckupShouldShowEntryUConditionData  {
                // beginMessage opens a buffer for unknown fields; every tag other than the end
                // marker -1 is copied into it, and endMessageAndGetUnknownFields returns the
                // collected bytes for the new instance.
                val unknownItems = reader.beginMessage()
                while (true) {
                    when (val nextTag = reader.nextTag()) {
                        -1 -> return SafetyCheckupShouldShowEntryUConditionData(unknownItems = reader.endMessageAndGetUnknownFields(unknownItems))
                        else -> reader.readUnknownField(nextTag)
                    }
                }
            }

            // Redaction clears unknownItems, leaving an empty message, since there are no declared
            // fields to keep.
            override fun redact(value: SafetyCheckupShouldShowEntryUConditionData): SafetyCheckupShouldShowEntryUConditionData = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = SafetyCheckupShouldShowEntryUConditionData()
    }
}
