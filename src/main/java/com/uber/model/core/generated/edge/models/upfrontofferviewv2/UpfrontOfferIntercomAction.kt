/*
 * Holds an intercom action for an upfront offer (a reference ID, ump member UUIDs, a ump thread
 * type and party contact attributes) as an immutable protobuf message. The shared ADAPTER converts
 * it to and from the wire format. Instances come from the constructor, from decode, or from a
 * Builder reached through builder(), builderWithDefaults() or toBuilder(), since newBuilder() is
 * not usable. Encoding writes fields 1 to 4 and then any unknown bytes kept from decoding. Decode
 * always yields a non-null member list, which is why equality and hashing treat a null list like
 * an empty one.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2

import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.services.ump.MemberUUID
import com.uber.model.core.generated.rtapi.services.ump.ThreadType
import com.uber.model.core.internal.RandomUtil
import java.io.IOException
import okio.ByteString

/**
 * Model of a ump intercom action
 */
@GsonSerializable(UpfrontOfferIntercomAction_GsonTypeAdapter::class)
data class UpfrontOfferIntercomAction @JvmOverloads constructor(

    /**
     * A reference ID
     */
    @get:JvmName("referenceId")
    val referenceId: String? = null,

    /**
     * ump member uuids
     */
    @get:JvmName("memberUuids")
    val memberUuids: ImmutableList<MemberUUID>? = null,

    /**
     * ump thread type
     */
    @get:JvmName("threadType")
    val threadType: ThreadType? = null,

    /**
     * Attributes of the party or parties being contacted
     */
    @get:JvmName("partyContact")
    val partyContact: PartyContact? = null,

    val unknownItems: ByteString = ByteString.EMPTY

) : Message<UpfrontOfferIntercomAction, Nothing>(ADAPTER, unknownItems) {

    /**
     * Always throws, so copies for editing go through toBuilder() instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    /**
     * A missing member list and an empty one count as equal; unknown items are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpfrontOfferIntercomAction) return false
        // Locals give smart-castable snapshots of both lists. Example: this with a null list and
        // other with an empty one match through the second clause, so a message built without
        // members still equals its encode-then-decode result.
        val ownMemberUuids = memberUuids
        val otherMemberUuids = other.memberUuids
        val memberUuidsEqual = (otherMemberUuids == null && ownMemberUuids != null && ownMemberUuids.isEmpty()) ||
            (ownMemberUuids == null && otherMemberUuids != null && otherMemberUuids.isEmpty()) ||
            otherMemberUuids == ownMemberUuids
        return referenceId == other.referenceId &&
            memberUuidsEqual &&
            threadType == other.threadType &&
            partyContact == other.partyContact
    }

    // A null member list hashes as an empty one, as equals treats them alike.
    override fun hashCode(): Int = listOf(referenceId, memberUuids ?: emptyList<MemberUUID>(), threadType, partyContact).hashCode()

    /**
     * unknownItems is not handed over, so a message rebuilt through the Builder loses any unknown
     * fields it carried.
     */
    open fun toBuilder(): Builder {
        return Builder(referenceId, memberUuids, threadType, partyContact)
    }

    /**
     * Mutable holder whose setters return this for chaining; no field is required, and build
     * accepts everything left null.
     */
    open class Builder(
        private var referenceId: String? = null,
        private var memberUuids: List<MemberUUID>? = null,
        private var threadType: ThreadType? = null,
        private var partyContact: PartyContact? = null
    ) {

        /**
         * A reference ID
         */
        open fun referenceId(referenceId: String?): Builder {
            this.referenceId = referenceId
            return this
        }

        /**
         * ump member uuids
         */
        open fun memberUuids(memberUuids: List<MemberUUID>?): Builder {
            this.memberUuids = memberUuids
            return this
        }

        /**
         * ump thread type
         */
        open fun threadType(threadType: ThreadType?): Builder {
            this.threadType = threadType
            return this
        }

        /**
         * Attributes of the party or parties being contacted
         */
        open fun partyContact(partyContact: PartyContact?): Builder {
            this.partyContact = partyContact
            return this
        }

        /**
         * Build a new UpfrontOfferIntercomAction object.
         */
        open fun build(): UpfrontOfferIntercomAction {
            // The member list is copied into an ImmutableList, so later changes to the list given
            // to memberUuids do not reach the built message. Guava's copyOf throws
            // NullPointerException on null elements.
            return UpfrontOfferIntercomAction(
                    referenceId,
                    memberUuids?.let { ImmutableList.copyOf(it) },
                    threadType,
                    partyContact
            )
        }
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<UpfrontOfferIntercomAction> = object : ProtoAdapter<UpfrontOfferIntercomAction> (
            FieldEncoding.LENGTH_DELIMITED, 
            UpfrontOfferIntercomAction::class
        ) {
            // Must count exactly the bytes encode writes, with null fields adding zero. Example:
            // referenceId "ab" alone gives one tag byte, one length byte and two data bytes, 4 in
            // all.
            override fun encodedSize(value: UpfrontOfferIntercomAction): Int {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.referenceId) +
                    ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.memberUuids?.let{ list -> list.map{ it.get() } }) +
                    ThreadType.ADAPTER.encodedSizeWithTag(3, value.threadType) +
                    PartyContact.ADAPTER.encodedSizeWithTag(4, value.partyContact) +
                    value.unknownItems.size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: UpfrontOfferIntercomAction) {
                // Fields go out in tag order with null ones skipped, and the retained unknown
                // bytes are appended unchanged at the end.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.referenceId)
                // Each MemberUUID is unwrapped with get() and written as a repeated string under
                // tag 2.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.memberUuids?.let{ list -> list.map{ it.get() } })
                ThreadType.ADAPTER.encodeWithTag(writer, 3, value.threadType)
                PartyContact.ADAPTER.encodeWithTag(writer, 4, value.partyContact)
                writer.writeBytes(value.unknownItems)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): UpfrontOfferIntercomAction {
                var referenceId: String? = null
                // Starts empty rather than null, so a message without tag 2 decodes to an empty
                // list.
                val memberUuids = mutableListOf<MemberUUID>()
                var threadType: ThreadType? = null
                var partyContact: PartyContact? = null
                // The token must be passed to endMessageAndGetUnknownFields after the loop, which
                // returns the bytes of unrecognised tags as unknownItems.
                val unknownItems = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. A single-valued tag seen
                    // twice keeps its last value.
                    val tag = reader.nextTag()
                    when(tag) {
                        -1 -> break
                        1 -> referenceId = ProtoAdapter.STRING.decode(reader)
                        // Every occurrence of tag 2 appends to the list rather than replacing it.
                        2 -> memberUuids.addAll(ProtoAdapter.STRING.asRepeated().decode(reader).map{ MemberUUID.wrap(it) })
                        3 -> threadType = ThreadType.ADAPTER.decode(reader)
                        4 -> partyContact = PartyContact.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpfrontOfferIntercomAction(
                    referenceId = referenceId,
                    memberUuids = ImmutableList.copyOf(memberUuids),
                    threadType = threadType,
                    partyContact = partyContact,
                    unknownItems = reader.endMessageAndGetUnknownFields(unknownItems)
                )
            }

            // Only partyContact is redacted, through its own adapter. Reference ID, member UUIDs
            // and thread type are kept, and unknown bytes are dropped.
            override fun redact(value: UpfrontOfferIntercomAction): UpfrontOfferIntercomAction {
                return value.copy(
                    partyContact = value.partyContact?.let { PartyContact.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }
         

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
 
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from random stub values rather than nulls, so each field may already be set
            // or null before the caller overrides it.
            return UpfrontOfferIntercomAction.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): UpfrontOfferIntercomAction {
            return UpfrontOfferIntercomAction(
                referenceId = RandomUtil.nullableRandomString(),
                memberUuids = RandomUtil.nullableRandomListOf { RandomUtil.randomUuidTypedef(MemberUUID.Companion::wrap) }?.let { ImmutableList.copyOf(it) }, 
                threadType = RandomUtil.nullableRandomMemberOf(ThreadType::class.java), 
                partyContact = RandomUtil.nullableOf(PartyContact.Companion::stub)
            )
        }
    }
}
