/*
 * Defines a Wire protobuf message with no declared fields: the adapter stores every tag it reads
 * as raw bytes in unknownItems, and encode writes them back unchanged. The syntheticFieldDoNotUse
 * property is transient and is never set by decode, Builder or stub, so on those paths it stays
 * null.
 */
package com.uber.model.core.generated.uconditional.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import kotlin.jvm.Transient
import okio.ByteString

@GsonSerializable(QuestListCardTrailingProgressIndicatorVisibleUConditionData_GsonTypeAdapter::class)
data class QuestListCardTrailingProgressIndicatorVisibleUConditionData @JvmOverloads constructor(
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<QuestListCardTrailingProgressIndicatorVisibleUConditionData, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Only syntheticFieldDoNotUse is compared, so two instances whose unknownItems differ still
     * count as equal, and hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is QuestListCardTrailingProgressIndicatorVisibleUConditionData && syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    override fun hashCode(): Int = syntheticFieldDoNotUse?.hashCode() ?: 0

    override fun toString(): String = "QuestListCardTrailingProgressIndicatorVisibleUConditionData(syntheticFieldDoNotUse=$syntheticFieldDoNotUse, unknownItems=$unknownItems)"

    /**
     * The Builder has no setters; build always gives an instance with default values.
     */
    class Builder() {
        fun build() = QuestListCardTrailingProgressIndicatorVisibleUConditionData()
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<QuestListCardTrailingProgressIndicatorVisibleUConditionData> = object : ProtoAdapter<QuestListCardTrailingProgressIndicatorVisibleUConditionData>(
            FieldEncoding.LENGTH_DELIMITED, 
            QuestListCardTrailingProgressIndicatorVisibleUConditionData::class
        ) {
            override fun encodedSize(value: QuestListCardTrailingProgressIndicatorVisibleUConditionData): Int {
                // The size is just the preserved bytes, since the message writes no fields of its
                // own; a default instance encodes to zero bytes.
                var result = value.unknownItems.size
                return result
            }

            override fun encode(writer: ProtoWriter, value: QuestListCardTrailingProgressIndicatorVisibleUConditionData) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): QuestListCardTrailingProgressIndicatorVisibleUConditionData {
                // With no known tags, each field found goes to readUnknownField, and forEachTag
                // returns the collected bytes.
                val unknownItems = reader.forEachTag { tag ->
                        when (tag) {
                            else -> reader.readUnknownField(tag)
                        }
                    }
                return QuestListCardTrailingProgressIndicatorVisibleUConditionData(
                    unknownItems = unknownItems
                )
            }

            // Redaction drops the preserved bytes, leaving an instance with nothing to encode.
            override fun redact(value: QuestListCardTrailingProgressIndicatorVisibleUConditionData): QuestListCardTrailingProgressIndicatorVisibleUConditionData = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic fun builder() = Builder()

        /**
         * Needs no random values, because the message has no fields to fill; the result equals a
         * default instance.
         */
        @JvmStatic fun stub() = QuestListCardTrailingProgressIndicatorVisibleUConditionData()
    }
}
