/*
 * Defines a protobuf message whose only known field, taskInformationData, is an optional nested
 * ServerTaskInformationData, along with any unrecognized bytes kept from decoding. ADAPTER hands
 * the nested field to ServerTaskInformationData.ADAPTER for size, encoding, decoding and
 * redaction. The wire form is therefore field 1, when present, followed by the stored unknown
 * bytes. Because the field may be null, both the constructor and Builder.build accept an empty
 * message, and equality and hashing treat two null fields as equal.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Message
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.taskbuildingblocks.ServerTaskInformationData
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PayThenUploadReceiptTask_GsonTypeAdapter::class)
data class PayThenUploadReceiptTask @JvmOverloads constructor(
    @get:JvmName("taskInformationData") val taskInformationData: ServerTaskInformationData? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<PayThenUploadReceiptTask, Nothing>(ADAPTER, unknownItems) {

    /**
     * Always throws because the Message builder type is Nothing, so toBuilder is the supported
     * route.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // Unknown fields are left out of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PayThenUploadReceiptTask) return false
        return taskInformationData == other.taskInformationData
    }

    /**
     * A null field hashes to 0, matching equals, where two null fields compare equal.
     */
    override fun hashCode(): Int = taskInformationData?.hashCode() ?: 0

    fun toBuilder(): Builder = Builder(taskInformationData)

    class Builder(
        private var taskInformationData: ServerTaskInformationData? = null
    ) {
        fun taskInformationData(taskInformationData: ServerTaskInformationData?) = apply { this.taskInformationData = taskInformationData }
        // Never fails on a missing field; an untouched builder yields a message with null
        // taskInformationData.
        fun build(): PayThenUploadReceiptTask = PayThenUploadReceiptTask(
            taskInformationData = taskInformationData
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): PayThenUploadReceiptTask = PayThenUploadReceiptTask(
            taskInformationData = RandomUtil.nullableOf { ServerTaskInformationData.stub() }
        )

        @JvmField
        val ADAPTER: ProtoAdapter<PayThenUploadReceiptTask> = object : ProtoAdapter<PayThenUploadReceiptTask>(
            FieldEncoding.LENGTH_DELIMITED,
            PayThenUploadReceiptTask::class
        ) {
            // encodedSizeWithTag returns 0 for a null nested value, so an empty message measures
            // just its unknown bytes.
            override fun encodedSize(value: PayThenUploadReceiptTask): Int =
                ServerTaskInformationData.ADAPTER.encodedSizeWithTag(1, value.taskInformationData) + value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: PayThenUploadReceiptTask) {
                // A null value writes nothing for tag 1, which matches the zero size counted
                // above.
                ServerTaskInformationData.ADAPTER.encodeWithTag(writer, 1, value.taskInformationData)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): PayThenUploadReceiptTask {
                var taskInformationData: ServerTaskInformationData? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // The nested adapter reads its own length-delimited bytes, and a second
                        // tag 1 replaces the first value.
                        1 -> taskInformationData = ServerTaskInformationData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // There is no required-field check, so an absent field 1 just leaves
                // taskInformationData null.
                return PayThenUploadReceiptTask(
                    taskInformationData = taskInformationData,
                    unknownItems = unknownItems
                )
            }

            // Redacts the nested message through its own adapter, keeps null as null, and drops
            // the unknown bytes.
            override fun redact(value: PayThenUploadReceiptTask): PayThenUploadReceiptTask = value.copy(
                taskInformationData = value.taskInformationData?.let(ServerTaskInformationData.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
