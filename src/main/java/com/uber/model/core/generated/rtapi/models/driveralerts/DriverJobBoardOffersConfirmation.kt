/*
 * Wire protobuf message that carries two repeated string lists of offer identifiers, with tag 1
 * required and tag 2 optional, plus the bytes of any unrecognized fields. The companion ADAPTER
 * turns bytes into instances and back; encodedSize and encode walk the tags in the same order, and
 * decode collects each tag into a mutable list before freezing it. Instances are immutable, so
 * changes go through toBuilder or builder, whose build copies the lists and requires that
 * offerUuids was set. The stub and builderWithDefaults produce random content.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

import com.google.common.collect.ImmutableList
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DriverJobBoardOffersConfirmation_GsonTypeAdapter::class)
data class DriverJobBoardOffersConfirmation @JvmOverloads constructor(
    @get:JvmName("offerUuids") val offerUuids: ImmutableList<String>,
    @get:JvmName("offerUUIDsV2") val offerUUIDsV2: ImmutableList<String>? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<DriverJobBoardOffersConfirmation, Nothing>(ADAPTER, unknownItems) {

    /**
     * The Message builder type is Nothing, so this always throws; use toBuilder to get an editable
     * copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // A null offerUUIDsV2 matches an empty one; unknownItems are not compared.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DriverJobBoardOffersConfirmation) return false
        val ownOfferUUIDsV2 = offerUUIDsV2
        val otherOfferUUIDsV2 = other.offerUUIDsV2
        // For example, null against an empty list counts as equal, while null against a list
        // holding one string does not; two non-null lists compare element by element.
        val offerUUIDsV2Equal =
            (otherOfferUUIDsV2 == null && ownOfferUUIDsV2 != null && ownOfferUUIDsV2.isEmpty()) ||
                (ownOfferUUIDsV2 == null && otherOfferUUIDsV2 != null && otherOfferUUIDsV2.isEmpty()) ||
                otherOfferUUIDsV2 == ownOfferUUIDsV2
        return offerUuids == other.offerUuids && offerUUIDsV2Equal
    }

    // Matches equals: a null offerUUIDsV2 hashes like an empty one; unknownItems are not hashed.
    override fun hashCode(): Int {
        var result = offerUuids.hashCode()
        // An empty or null list adds 0, so the result is just 31 times the offerUuids hash.
        result = 31 * result + (offerUUIDsV2?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
        return result
    }

    fun toBuilder(): Builder = Builder(offerUuids, offerUUIDsV2)

    companion object {
        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<DriverJobBoardOffersConfirmation> =
            object : com.squareup.wire.ProtoAdapter<DriverJobBoardOffersConfirmation>(
                FieldEncoding.LENGTH_DELIMITED,
                DriverJobBoardOffersConfirmation::class
            ) {
                // Must agree byte for byte with encode: two tagged repeated fields followed by the
                // raw unknown bytes.
                override fun encodedSize(value: DriverJobBoardOffersConfirmation): Int = 
                    com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(
                        1,
                        value.offerUuids
                    ) +
                    com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(
                        2,
                        value.offerUUIDsV2
                    ) +
                    value.unknownItems.size

                override fun encode(writer: ProtoWriter, value: DriverJobBoardOffersConfirmation) {
                    com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.offerUuids)
                    com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.offerUUIDsV2)
                    // Unknown fields kept from decode are written back after the known tags, so
                    // they survive a round trip.
                    writer.writeBytes(value.unknownItems)
                }

                override fun decode(reader: ProtoReader): DriverJobBoardOffersConfirmation {
                    // Each tag 1 or tag 2 occurrence carries one string and appends it, so the
                    // lists keep wire order and duplicates.
                    var offerUuids: MutableList<String> = mutableListOf()
                    // Starts empty, so a decoded message never has a null offerUUIDsV2; an absent
                    // tag 2 yields an empty list, which equals treats like null.
                    var offerUUIDsV2: MutableList<String> = mutableListOf()
                    val token = reader.beginMessage()
                    while (true) {
                        val field = reader.nextTag()
                        // A tag of -1 marks the end of this message.
                        if (field == -1) break
                        when (field) {
                            1 -> offerUuids.add(com.squareup.wire.ProtoAdapter.STRING.decode(reader))
                            2 -> offerUUIDsV2.add(com.squareup.wire.ProtoAdapter.STRING.decode(reader))
                            else -> reader.readUnknownField(field)
                        }
                    }
                    // Must run after the loop with the token from beginMessage; it returns the
                    // bytes of the fields skipped by readUnknownField.
                    val unknownItems = reader.endMessageAndGetUnknownFields(token)
                    return DriverJobBoardOffersConfirmation(
                        offerUuids = ImmutableList.copyOf(offerUuids),
                        offerUUIDsV2 = ImmutableList.copyOf(offerUUIDsV2),
                        unknownItems = unknownItems
                    )
                }

                // Drops only the unknown bytes; both offer lists stay as they are.
                override fun redact(value: DriverJobBoardOffersConfirmation): DriverJobBoardOffersConfirmation =
                    value.copy(unknownItems = ByteString.EMPTY)
            }

        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a random stub, so the builder already holds random values rather than
            // nulls.
            return stub().toBuilder()
        }
        @JvmStatic
        fun stub(): DriverJobBoardOffersConfirmation {
            return DriverJobBoardOffersConfirmation(
                offerUuids = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
                offerUUIDsV2 = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }

    class Builder(
        offerUuids: List<String>? = null,
        offerUUIDsV2: List<String>? = null
    ) {
        private var offerUuids: List<String>? = null
        private var offerUUIDsV2: List<String>? = null

        init {
            // Constructor arguments seed the fields; toBuilder passes the current values this way.
            this.offerUuids = offerUuids
            this.offerUUIDsV2 = offerUUIDsV2
        }

        fun offerUuids(offerUuids: List<String>): Builder = apply { this.offerUuids = offerUuids }
        
        fun offerUUIDsV2(offerUUIDsV2: List<String>?): Builder = apply { this.offerUUIDsV2 = offerUUIDsV2 }

        fun build(): DriverJobBoardOffersConfirmation {
            // offerUuids is required, so building without setting it throws; offerUUIDsV2 may stay
            // null.
            val offerUuids = offerUuids ?: throw NullPointerException("offerUuids is null!")
            val offerUUIDsV2 = offerUUIDsV2
            return DriverJobBoardOffersConfirmation(
                offerUuids = ImmutableList.copyOf(offerUuids),
                offerUUIDsV2 = offerUUIDsV2?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
