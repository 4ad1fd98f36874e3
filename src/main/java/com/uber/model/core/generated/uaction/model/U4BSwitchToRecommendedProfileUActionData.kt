/*
 * Carries one optional string, profileUUID, as protobuf field 1, and keeps any other fields as raw
 * unknown bytes. ADAPTER reads and writes tag 1 through the standard string adapter and sends
 * every other tag into unknownItems, which encode appends after the field. Builder and toBuilder
 * carry only profileUUID, so any instance they build has empty unknownItems. builderWithDefaults
 * starts from the values of stub.
 */
package com.uber.model.core.generated.uaction.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(U4BSwitchToRecommendedProfileUActionData_GsonTypeAdapter::class)
open class U4BSwitchToRecommendedProfileUActionData @JvmOverloads constructor(
    private val profileUUID: String? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<U4BSwitchToRecommendedProfileUActionData, Nothing>(ADAPTER, unknownItems) {

    /**
     * This open accessor, not the private field, is what equals, hashCode, toString, copy and the
     * adapter read, so a subclass override changes what all of them see.
     */
    open fun profileUUID(): String? = profileUUID

    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is U4BSwitchToRecommendedProfileUActionData) return false
        // Only profileUUID is compared, and unknownItems plays no part in equality or in hashCode.
        return profileUUID() == other.profileUUID()
    }

    override fun hashCode(): Int {
        return profileUUID()?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "U4BSwitchToRecommendedProfileUActionData(profileUUID=${profileUUID()}, unknownItems=$unknownItems)"
    }

    operator fun component1(): String? = profileUUID()

    operator fun component2(): ByteString = unknownItems

    fun copy(
        profileUUID: String? = this.profileUUID(),
        unknownItems: ByteString = this.unknownItems
    ): U4BSwitchToRecommendedProfileUActionData {
        return U4BSwitchToRecommendedProfileUActionData(profileUUID, unknownItems)
    }

    open class Builder @JvmOverloads constructor(private var profileUUID: String? = null) {

        open fun profileUUID(profileUUID: String?): Builder {
            this.profileUUID = profileUUID
            return this
        }

        open fun build(): U4BSwitchToRecommendedProfileUActionData {
            return U4BSwitchToRecommendedProfileUActionData(
                profileUUID = profileUUID
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<U4BSwitchToRecommendedProfileUActionData> = object : ProtoAdapter<U4BSwitchToRecommendedProfileUActionData>(
            FieldEncoding.LENGTH_DELIMITED,
            U4BSwitchToRecommendedProfileUActionData::class
        ) {
            override fun encodedSize(value: U4BSwitchToRecommendedProfileUActionData): Int {
                // A null profileUUID adds nothing. For "abc" the field costs 1 key byte, 1 length
                // byte and 3 data bytes, 5 in all, before the unknown bytes are added.
                var size = ProtoAdapter.STRING.encodedSizeWithTag(1, value.profileUUID())
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: U4BSwitchToRecommendedProfileUActionData) {
                // The declared field goes first and the retained unknown bytes follow, which
                // matches the total from encodedSize; a null profileUUID writes nothing.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.profileUUID())
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): U4BSwitchToRecommendedProfileUActionData {
                var profileUUID: String? = null
                val unknownFields = reader.beginMessage()
                while (true) {
                    val next = reader.nextTag()
                    when (next) {
                        -1 -> break
                        // If tag 1 appears more than once, each read overwrites the previous
                        // value, so the last one wins.
                        1 -> profileUUID = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(next)
                    }
                }
                return U4BSwitchToRecommendedProfileUActionData(
                    profileUUID = profileUUID,
                    unknownItems = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            override fun redact(value: U4BSwitchToRecommendedProfileUActionData): U4BSwitchToRecommendedProfileUActionData {
                // Keeps profileUUID and clears only the unknown bytes.
                return value.copy(unknownItems = ByteString.EMPTY)
            }
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = U4BSwitchToRecommendedProfileUActionData(
            profileUUID = RandomUtil.nullableRandomString()
        )
    }
    /**
     * Copies profileUUID only; unknownItems are not carried over, so build() on this builder
     * returns an instance with empty unknown bytes.
     */
    open fun toBuilder() = Builder(profileUUID())
}
