/*
 * Defines an immutable protobuf message with a required reference id, a list of member UUIDs and
 * three optional fields, plus Kotlin data-class style helpers and a Wire adapter. Values are built
 * through the Builder, through copy or by decoding with ADAPTER. Decoding keeps any unrecognized
 * tags as raw bytes in unknownItems, and encode writes them back after the known fields. equals
 * and hashCode ignore those bytes, while toString and copy keep them.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.models.upfrontofferviewv2

import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.missingRequiredFields
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.services.ump.MemberUUID
import com.uber.model.core.generated.rtapi.services.ump.ThreadType
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(IntercomTaskData_GsonTypeAdapter::class)
open class IntercomTaskData @JvmOverloads constructor(
    @get:JvmName("referenceId") open val referenceId: String,
    @get:JvmName("memberUuids") open val memberUuids: ImmutableList<MemberUUID>,
    @get:JvmName("threadType") open val threadType: ThreadType? = null,
    @get:JvmName("hasVoice") open val hasVoice: Boolean? = null,
    @get:JvmName("hasPhoto") open val hasPhoto: Boolean? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<IntercomTaskData, Nothing>(
    ADAPTER,
    unknownItems
) {
    /**
     * Every slot is nullable so a builder can start empty; build throws NullPointerException if
     * referenceId or memberUuids was never set, and the other three fields stay optional.
     */
    open class Builder(
        private var referenceId: String? = null,
        private var memberUuids: List<MemberUUID>? = null,
        private var threadType: ThreadType? = null,
        private var hasVoice: Boolean? = null,
        private var hasPhoto: Boolean? = null
    ) {
        open fun referenceId(referenceId: String) = apply { this.referenceId = referenceId }
        open fun memberUuids(memberUuids: List<MemberUUID>) = apply { this.memberUuids = memberUuids }
        open fun threadType(threadType: ThreadType?) = apply { this.threadType = threadType }
        open fun hasVoice(hasVoice: Boolean?) = apply { this.hasVoice = hasVoice }
        open fun hasPhoto(hasPhoto: Boolean?) = apply { this.hasPhoto = hasPhoto }
        /**
         * The list is copied into an ImmutableList, so later changes to the caller's list do not
         * reach the message; unknownItems is not carried, so the built message has empty unknown
         * fields.
         */
        open fun build(): IntercomTaskData = IntercomTaskData(
            referenceId = referenceId ?: throw NullPointerException("referenceId is null!"),
            memberUuids = memberUuids?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("memberUuids is null!"),
            threadType = threadType,
            hasVoice = hasVoice,
            hasPhoto = hasPhoto
        )
    }

    /**
     * It always throws AssertionError; toBuilder is the working way to get a builder from an
     * instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError()
    /**
     * unknownItems is left out, so two messages that differ only in unrecognized fields compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntercomTaskData) return false
        return referenceId == other.referenceId &&
            memberUuids == other.memberUuids &&
            threadType == other.threadType &&
            hasVoice == other.hasVoice &&
            hasPhoto == other.hasPhoto
    }

    /**
     * Round-tripping through toBuilder().build() drops unknownItems, while copy keeps them.
     */
    open fun toBuilder(): Builder = Builder(referenceId, memberUuids, threadType, hasVoice, hasPhoto)

    /**
     * It combines the same five fields as equals with the usual multiply-by-31 scheme, null
     * counting as 0, and Int overflow simply wraps; with all three optional fields null the result
     * is (referenceId.hashCode() * 31 + memberUuids.hashCode()) * 29791.
     */
    override fun hashCode(): Int {
        var r = referenceId.hashCode()
        r = r * 31 + memberUuids.hashCode()
        r = r * 31 + (threadType?.hashCode() ?: 0)
        r = r * 31 + (hasVoice?.hashCode() ?: 0)
        r = r * 31 + (hasPhoto?.hashCode() ?: 0)
        return r
    }

    override fun toString(): String =
        "IntercomTaskData(referenceId=$referenceId, memberUuids=$memberUuids, threadType=$threadType, hasVoice=$hasVoice, hasPhoto=$hasPhoto, unknownItems=$unknownItems)"

    operator fun component1(): String = referenceId

    operator fun component2(): ImmutableList<MemberUUID> = memberUuids

    operator fun component3(): ThreadType? = threadType

    operator fun component4(): Boolean? = hasVoice

    operator fun component5(): Boolean? = hasPhoto

    operator fun component6(): ByteString = unknownItems

    fun copy(
        referenceId: String = this.referenceId,
        memberUuids: ImmutableList<MemberUUID> = this.memberUuids,
        threadType: ThreadType? = this.threadType,
        hasVoice: Boolean? = this.hasVoice,
        hasPhoto: Boolean? = this.hasPhoto,
        unknownItems: ByteString = this.unknownItems
    ): IntercomTaskData = IntercomTaskData(
        referenceId = referenceId,
        memberUuids = memberUuids,
        threadType = threadType,
        hasVoice = hasVoice,
        hasPhoto = hasPhoto,
        unknownItems = unknownItems
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IntercomTaskData> = object : ProtoAdapter<IntercomTaskData>(
            FieldEncoding.LENGTH_DELIMITED,
            IntercomTaskData::class
        ) {
            override fun decode(reader: ProtoReader): IntercomTaskData {
                var referenceId: String? = null
                val memberUuids: MutableList<MemberUUID> = mutableListOf()
                var threadType: ThreadType? = null
                var hasVoice: Boolean? = null
                var hasPhoto: Boolean? = null
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields,
                // which closes the message and returns the skipped bytes.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of the message
                    if (tag == -1) break
                    when (tag) {
                        1 -> referenceId = ProtoAdapter.STRING.decode(reader)
                        // Each occurrence of tag 2 appends to the list rather than replacing it,
                        // so repeated entries spread through the input all end up in memberUuids,
                        // in input order.
                        2 -> memberUuids.addAll(ProtoAdapter.STRING.asRepeated().decode(reader).map { value -> MemberUUID.wrap(value) })
                        3 -> threadType = ThreadType.ADAPTER.decode(reader)
                        4 -> hasVoice = ProtoAdapter.BOOL.decode(reader)
                        5 -> hasPhoto = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // A missing tag 1 makes decoding fail, but a missing tag 2 just yields an empty
                // memberUuids list, unlike Builder.build, which throws.
                return IntercomTaskData(
                    referenceId = referenceId ?: throw missingRequiredFields(referenceId, "referenceId"),
                    memberUuids = ImmutableList.copyOf(memberUuids),
                    threadType = threadType,
                    hasVoice = hasVoice,
                    hasPhoto = hasPhoto,
                    unknownItems = unknownItems
                )
            }

            // It must add up to exactly what encode writes, field by field, including the raw
            // unknownItems length; null optional fields add nothing.
            override fun encodedSize(value: IntercomTaskData): Int =
                ProtoAdapter.STRING.encodedSizeWithTag(1, value.referenceId) +
                ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.memberUuids.map { value -> value.get() }) +
                ThreadType.ADAPTER.encodedSizeWithTag(3, value.threadType) +
                ProtoAdapter.BOOL.encodedSizeWithTag(4, value.hasVoice) +
                ProtoAdapter.BOOL.encodedSizeWithTag(5, value.hasPhoto) +
                value.unknownItems.size

            // Fields go out in tag order 1 to 5, member UUIDs unwrapped to plain strings, with the
            // preserved unknown bytes appended last.
            override fun encode(writer: ProtoWriter, value: IntercomTaskData) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.referenceId)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.memberUuids.map { value -> value.get() })
                ThreadType.ADAPTER.encodeWithTag(writer, 3, value.threadType)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.hasVoice)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.hasPhoto)
                writer.writeBytes(value.unknownItems)
            }

            // Only the unknown fields are dropped
            override fun redact(value: IntercomTaskData): IntercomTaskData = value.copy(unknownItems = ByteString.EMPTY)
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        // It starts from a stub, so every field already holds a random value that callers can
        // override before build.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // The optional fields may come out null and unknownItems stays empty.
        @JvmStatic
        fun stub(): IntercomTaskData = IntercomTaskData(
            referenceId = RandomUtil.randomString(),
            memberUuids = ImmutableList.copyOf(RandomUtil.randomListOf<MemberUUID> { RandomUtil.randomUuidTypedef(MemberUUID.Companion::wrap) }),
            threadType = RandomUtil.nullableRandomMemberOf(ThreadType::class.java),
            hasVoice = RandomUtil.nullableRandomBoolean(),
            hasPhoto = RandomUtil.nullableRandomBoolean()
        )
    }
}
