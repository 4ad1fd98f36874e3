/*
 * Carries a repeated string field, acceptedProfiles, as a Wire protobuf message under field number
 * 1, and keeps any other fields as raw bytes in unknownItems. Decoding always yields a non-null
 * list, possibly empty, while the constructor and Builder also allow null. For that reason equals
 * and hashCode treat null and empty as the same value, so a message stays equal to its own round
 * trip. Apart from copy, the nested Builder is the only way to get a modified copy, because
 * newBuilder always throws.
 */
package com.uber.model.core.generated.uconditional.model

import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * @param acceptedProfiles List of profiles present in the accepted state.
 */
@GsonSerializable(ProfileTypeUConditionalData_GsonTypeAdapter::class)
data class ProfileTypeUConditionalData @JvmOverloads constructor(
    @get:JvmName("acceptedProfiles") val acceptedProfiles: ImmutableList<String>? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ProfileTypeUConditionalData, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProfileTypeUConditionalData) return false
        val otherAcceptedProfiles = other.acceptedProfiles
        // A null list and an empty list count as equal.
        return (otherAcceptedProfiles == null && acceptedProfiles != null && acceptedProfiles.isEmpty()) ||
            (acceptedProfiles == null && otherAcceptedProfiles != null && otherAcceptedProfiles.isEmpty()) ||
            otherAcceptedProfiles == acceptedProfiles
    }

    /**
     * Null and empty both hash to 0, which matches equals: a message built with null and a decoded
     * one holding [] give the same hash.
     */
    override fun hashCode(): Int = acceptedProfiles?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0

    override fun toString(): String = "ProfileTypeUConditionalData(acceptedProfiles=$acceptedProfiles, unknownItems=$unknownItems)"

    fun toBuilder() = Builder(acceptedProfiles)

    class Builder(private var acceptedProfiles: List<String>? = null) {
        fun acceptedProfiles(acceptedProfiles: List<String>?) = apply { this.acceptedProfiles = acceptedProfiles }
        // The list is copied into an ImmutableList, so later changes to the list passed in do not
        // reach the built message.
        fun build() = ProfileTypeUConditionalData(acceptedProfiles?.let { ImmutableList.copyOf(it) })
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ProfileTypeUConditionalData> = object : ProtoAdapter<ProfileTypeUConditionalData>(
            FieldEncoding.LENGTH_DELIMITED, 
            ProfileTypeUConditionalData::class
        ) {
            override fun encodedSize(value: ProfileTypeUConditionalData): Int {
                var result = value.unknownItems.size
                // Each element is sized as its own tag-1 string entry; a null or empty list adds
                // nothing.
                result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.acceptedProfiles)
                return result
            }

            override fun encode(writer: ProtoWriter, value: ProfileTypeUConditionalData) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.acceptedProfiles)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ProfileTypeUConditionalData {
                // The list starts empty, so a message with no tag-1 entries decodes to an empty
                // list rather than null.
                val acceptedProfiles= mutableListOf<String>()
                val unknownItems = reader.forEachTag { tag ->
                        when (tag) {
                            // Each tag-1 entry appends one string in wire order; for example,
                            // entries carrying "a" then "b" give [a, b].
                            1 -> acceptedProfiles.add(ProtoAdapter.STRING.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                return ProfileTypeUConditionalData(
                    acceptedProfiles = ImmutableList.copyOf(acceptedProfiles),
                    unknownItems = unknownItems
                )
            }

            override fun redact(value: ProfileTypeUConditionalData): ProfileTypeUConditionalData = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic fun stub() = ProfileTypeUConditionalData(acceptedProfiles = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) })
    }
}
