/*
 * Models a two-way union of an info item (field 1) and ride details (field 2), with type recording
 * which arm is meant and UNKNOWN when neither is. Values are built either through the create
 * factories, which set the matching type, or through the Builder, whose build rejects a null type.
 * The companion ADAPTER decodes the wire form and takes type from the first tag it reads. It
 * encodes whichever members are non-null and redacts nested members while dropping unknown bytes.
 * equals and hashCode use the two members and type, while unknownItems shows up only in toString
 * and only when both members are null.
 */
package com.uber.model.core.generated.rtapi.models.bidask

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.missingRequiredFields
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(BidAskSubSection_GsonTypeAdapter::class)
data class BidAskSubSection @JvmOverloads constructor(
    @get:JvmName("infoItem") val infoItem: BidAskInfoItem? = null,
    @get:JvmName("rideDetails") val rideDetails: BidAskRideDetails? = null,
    @get:JvmName("type") val type: BidAskSubSectionUnionType = BidAskSubSectionUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<BidAskSubSection, Nothing>(ADAPTER, unknownItems) {

    // Computed once, on first use, from the union type and one of its members.
    internal val _toString: String by lazy {
        // The branches pick one member to show. unknownItems is shown when both members are null,
        // otherwise infoItem when it is set, even if rideDetails is set too, and otherwise
        // rideDetails. For example, type INFO_ITEM with only rideDetails set renders as
        // "BidAskSubSection(type=INFO_ITEM, rideDetails=...)".
        val unionName: String
        val unionContent: String
        if (infoItem == null && rideDetails == null) {
            unionContent = unknownItems.toString()
            unionName = "unknownItems"
        } else if (infoItem != null) {
            unionContent = infoItem.toString()
            unionName = "infoItem"
        } else {
            unionContent = rideDetails.toString()
            unionName = "rideDetails"
        }
        "BidAskSubSection(type=$type, $unionName=$unionContent)"
    }

    /**
     * These flags read only type, not whether the matching member is non-null.
     */
    val isInfoItem: Boolean
        get() = type == BidAskSubSectionUnionType.INFO_ITEM

    val isRideDetails: Boolean
        get() = type == BidAskSubSectionUnionType.RIDE_DETAILS

    val isUnknown: Boolean
        get() = type == BidAskSubSectionUnionType.UNKNOWN

    /**
     * Always throws, so use toBuilder, builder or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BidAskSubSection) return false
        // unknownItems is left out, so two values that differ only in unknown bytes are equal, and
        // hashCode below uses the same three fields.
        return infoItem == other.infoItem &&
                rideDetails == other.rideDetails &&
                type == other.type
    }

    internal fun toBuilder(): Builder {
        return Builder(infoItem, rideDetails, type)
    }

    override fun hashCode(): Int {
        var result = infoItem?.hashCode() ?: 0
        result = result * 31 + (rideDetails?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        return result
    }

    override fun toString(): String = _toString

    /**
     * type can become null only through the constructor, since the setter takes a non-null value,
     * and build then throws NullPointerException.
     */
    class Builder(
        private var infoItem: BidAskInfoItem? = null,
        private var rideDetails: BidAskRideDetails? = null,
        private var type: BidAskSubSectionUnionType? = BidAskSubSectionUnionType.UNKNOWN
    ) {
        fun infoItem(infoItem: BidAskInfoItem?) = apply { this.infoItem = infoItem }
        fun rideDetails(rideDetails: BidAskRideDetails?) = apply { this.rideDetails = rideDetails }
        fun type(type: BidAskSubSectionUnionType) = apply { this.type = type }

        fun build(): BidAskSubSection {
            return BidAskSubSection(
                infoItem = infoItem,
                rideDetails = rideDetails,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BidAskSubSection> = object : ProtoAdapter<BidAskSubSection>(
            FieldEncoding.LENGTH_DELIMITED,
            BidAskSubSection::class
        ) {
            // Only non-null members add bytes. type itself is never written, because decode
            // recovers it from the tags.
            override fun encodedSize(value: BidAskSubSection): Int =
                BidAskInfoItem.ADAPTER.encodedSizeWithTag(1, value.infoItem) +
                        BidAskRideDetails.ADAPTER.encodedSizeWithTag(2, value.rideDetails) +
                        value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: BidAskSubSection) {
                BidAskInfoItem.ADAPTER.encodeWithTag(writer, 1, value.infoItem)
                BidAskRideDetails.ADAPTER.encodeWithTag(writer, 2, value.rideDetails)
                // Unknown bytes go after the known fields, so a decode-then-encode round trip
                // keeps them.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BidAskSubSection {
                var infoItem: BidAskInfoItem? = null
                var rideDetails: BidAskRideDetails? = null
                // Starting at UNKNOWN makes the check below act on the first tag. Once type holds
                // any other value, later tags leave it unchanged, so tag 2 followed by tag 1 keeps
                // whatever fromValue gave for 2.
                var type: BidAskSubSectionUnionType? = BidAskSubSectionUnionType.UNKNOWN
                val unknownItems = reader.forEachTag { tag ->
                    // The first tag read decides the union type.
                    if (type == BidAskSubSectionUnionType.UNKNOWN) {
                        type = BidAskSubSectionUnionType.fromValue(tag)
                    }
                    when (tag) {
                        // If a tag appears more than once, the last value read for that member
                        // wins.
                        1 -> infoItem = BidAskInfoItem.ADAPTER.decode(reader)
                        2 -> rideDetails = BidAskRideDetails.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Both members can be non-null here if both tags were present, and type then
                // reflects only the one read first.
                return BidAskSubSection(
                    infoItem = infoItem,
                    rideDetails = rideDetails,
                    type = type ?: throw missingRequiredFields(type, "type"),
                    unknownItems = unknownItems
                )
            }

            // type is kept as it is, so a redacted value still reports the same arm.
            override fun redact(value: BidAskSubSection): BidAskSubSection = value.copy(
                infoItem = value.infoItem?.let(BidAskInfoItem.ADAPTER::redact),
                rideDetails = value.rideDetails?.let(BidAskRideDetails.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = BidAskSubSection(
            infoItem = RandomUtil.nullableOf(BidAskInfoItem.Companion::stub),
            rideDetails = RandomUtil.nullableOf(BidAskRideDetails.Companion::stub),
            type = RandomUtil.randomMemberOf(BidAskSubSectionUnionType::class.java)
        )

        @JvmStatic
        fun createInfoItem(infoItem: BidAskInfoItem?) = BidAskSubSection(
            infoItem = infoItem,
            type = BidAskSubSectionUnionType.INFO_ITEM
        )

        @JvmStatic
        fun createRideDetails(rideDetails: BidAskRideDetails?) = BidAskSubSection(
            rideDetails = rideDetails,
            type = BidAskSubSectionUnionType.RIDE_DETAILS
        )

        @JvmStatic
        fun createUnknown() = BidAskSubSection(type = BidAskSubSectionUnionType.UNKNOWN)
    }
}
