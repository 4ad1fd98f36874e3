/*
 * Holds an action type string and a list of job UUID strings, and converts it to and from protobuf
 * wire bytes through ADAPTER. Decoding reads tagged fields into locals and keeps any unread fields
 * as raw bytes before building the immutable data class. Encoding writes the two fields and then
 * appends those raw bytes again. Instances can also be assembled with Builder, copied into one
 * with toBuilder, or filled from RandomUtil by stub.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

import com.squareup.wire.internal.missingRequiredFields
import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(NotifyAutoAcceptProgress_GsonTypeAdapter::class)
data class NotifyAutoAcceptProgress @JvmOverloads constructor(
    @get:JvmName("actionType") val actionType: String,
    @get:JvmName("jobUUIDs") val jobUUIDs: ImmutableList<String>,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<NotifyAutoAcceptProgress, Nothing>(ADAPTER, unknownItems) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyAutoAcceptProgress> = object : ProtoAdapter<NotifyAutoAcceptProgress>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyAutoAcceptProgress::class
        ) {
            override fun encodedSize(value: NotifyAutoAcceptProgress): Int {
                // Each string costs one tag byte, a length varint and its UTF-8 bytes. For
                // actionType "go" and jobUUIDs ["ab", "cde"], that is 4 + 4 + 5 = 13 bytes, plus
                // the size of unknownItems. An empty list adds 0.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.actionType) +
                    ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.jobUUIDs) +
                    value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: NotifyAutoAcceptProgress) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.actionType)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.jobUUIDs)
                // The preserved unknown bytes go after the known fields, so a decode followed by
                // an encode keeps fields this class does not model.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): NotifyAutoAcceptProgress {
                var actionType: String? = null
                val jobUUIDs = mutableListOf<String>()
                val endTag = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the enclosing message ends, which is the only exit
                    // from this loop.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> actionType = ProtoAdapter.STRING.decode(reader)
                        // Each occurrence of tag 2 appends one element, so wire order is kept. A
                        // message with no tag 2 yields an empty list rather than an error.
                        2 -> jobUUIDs.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // This must run after the loop. It closes the message and returns the bytes
                // gathered by readUnknownField.
                val unknownItems = reader.endMessageAndGetUnknownFields(endTag)
                // actionType is required: if tag 1 never appeared, missingRequiredFields throws.
                // If tag 1 appeared more than once, the last value overwrote the earlier ones.
                return NotifyAutoAcceptProgress(
                    actionType = actionType ?: throw missingRequiredFields(actionType, "actionType"),
                    jobUUIDs = ImmutableList.copyOf(jobUUIDs),
                    unknownItems = unknownItems
                )
            }

            override fun redact(value: NotifyAutoAcceptProgress): NotifyAutoAcceptProgress {
                // Only the unknown bytes are dropped; actionType and jobUUIDs are kept as they
                // are.
                return value.copy(unknownItems = ByteString.EMPTY)
            }
        }

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): NotifyAutoAcceptProgress {
            return NotifyAutoAcceptProgress(
                actionType = RandomUtil.randomString(),
                jobUUIDs = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString))
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The returned builder already has both fields set from stub, so build succeeds
            // without calling any setter.
            return stub().toBuilder()
        }
    }

    override fun newBuilder(): Nothing {
        // This always throws; copies are made through toBuilder instead.
        throw AssertionError()
    }

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyAutoAcceptProgress) return false
        return actionType == other.actionType && jobUUIDs == other.jobUUIDs
    }

    override fun hashCode(): Int {
        // The hash combines the same two fields that equals compares. Messages that differ only in
        // unknownItems therefore hash alike, which keeps the equals and hashCode contract.
        var result = actionType.hashCode()
        result = 31 * result + jobUUIDs.hashCode()
        return result
    }

    fun toBuilder(): Builder {
        return Builder(actionType, jobUUIDs)
    }

    open class Builder(
        private var actionType: String? = null,
        private var jobUUIDs: List<String>? = null
    ) {
        open fun actionType(actionType: String): Builder {
            this.actionType = actionType
            return this
        }

        open fun jobUUIDs(jobUUIDs: List<String>): Builder {
            this.jobUUIDs = jobUUIDs
            return this
        }

        /**
         * Both fields must have been set or a NullPointerException names the missing one; an empty
         * list is accepted. The list is copied into an ImmutableList, so later changes to the
         * caller's list do not reach the message, and Guava's copyOf rejects null elements.
         */
        open fun build(): NotifyAutoAcceptProgress {
            return NotifyAutoAcceptProgress(
                actionType = actionType ?: throw NullPointerException("actionType is null!"),
                jobUUIDs = jobUUIDs?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("jobUUIDs is null!")
            )
        }
    }
}
