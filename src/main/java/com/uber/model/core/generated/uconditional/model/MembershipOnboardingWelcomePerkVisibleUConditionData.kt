/*
 * Models a message that declares no fields of its own: the Wire ADAPTER reads every incoming field
 * as unknown, keeps the raw bytes in unknownItems, and encoding writes those bytes back unchanged.
 * The constructor is internal and newBuilder() always throws, so outside code gets instances only
 * from the companion, through decode, builder().build() or stub(). Equality and hashing look only
 * at syntheticFieldDoNotUse, so two values whose unknown bytes differ still compare equal.
 */
package com.uber.model.core.generated.uconditional.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(MembershipOnboardingWelcomePerkVisibleUConditionData_GsonTypeAdapter::class)
data class MembershipOnboardingWelcomePerkVisibleUConditionData @JvmOverloads internal constructor(
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<MembershipOnboardingWelcomePerkVisibleUConditionData, Nothing>(
    ADAPTER,
    unknownItems
) {
    /**
     * Typed as Nothing, so any call ends in AssertionError; callers use the companion's builder()
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is MembershipOnboardingWelcomePerkVisibleUConditionData) {
            return false
        }
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    /**
     * A null flag hashes to 0 and true to Boolean's 1231, which keeps it consistent with equals
     * comparing the same single field.
     */
    override fun hashCode(): Int = syntheticFieldDoNotUse?.hashCode() ?: 0

    class Builder internal constructor() {
        fun build(): MembershipOnboardingWelcomePerkVisibleUConditionData {
            return MembershipOnboardingWelcomePerkVisibleUConditionData()
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MembershipOnboardingWelcomePerkVisibleUConditionData> = object :
            ProtoAdapter<MembershipOnboardingWelcomePerkVisibleUConditionData>(
                FieldEncoding.LENGTH_DELIMITED,
                MembershipOnboardingWelcomePerkVisibleUConditionData::class
            ) {
            override fun encodedSize(value: MembershipOnboardingWelcomePerkVisibleUConditionData): Int {
                // The size is just the stored byte count, because encode writes nothing else; 7
                // unknown bytes give 7.
                return value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: MembershipOnboardingWelcomePerkVisibleUConditionData) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MembershipOnboardingWelcomePerkVisibleUConditionData {
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) {
                        break
                    }
                    // Every tag comes here. The reader retains each skipped field so
                    // endMessageAndGetUnknownFields can return it, and nextTag gives -1 once the
                    // message's bytes run out.
                    reader.readUnknownField(tag)
                }
                return MembershipOnboardingWelcomePerkVisibleUConditionData(unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: MembershipOnboardingWelcomePerkVisibleUConditionData): MembershipOnboardingWelcomePerkVisibleUConditionData {
                // Clearing the unknown bytes leaves nothing to write, so the redacted copy encodes
                // to zero bytes.
                return value.copy(unknownItems = ByteString.EMPTY)
            }

        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        @JvmName("stub")
        fun stub(): MembershipOnboardingWelcomePerkVisibleUConditionData {
            return MembershipOnboardingWelcomePerkVisibleUConditionData()
        }
    }
}
