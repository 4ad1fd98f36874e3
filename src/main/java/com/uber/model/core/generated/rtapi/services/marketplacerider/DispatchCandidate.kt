/*
 * Holds a dispatch candidate record with a required uuid and four optional fields, and converts it
 * to and from the protobuf wire format through a Wire ProtoAdapter. Decoding collects tags into
 * local variables, then builds the immutable instance, and fails when tag 1 is absent. Encoding
 * writes tags 1 to 5, followed by any unknown bytes kept from decoding. Instances are changed by
 * copying them into the Builder with toBuilder and calling build, because newBuilder throws.
 * Equality and hashing treat a null locations list the same as an empty one, and stub produces
 * randomized instances.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.google.common.collect.ImmutableList
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DispatchCandidate_GsonTypeAdapter::class)
data class DispatchCandidate @JvmOverloads constructor(
    @get:JvmName("uuid")
    val uuid: String,
    @get:JvmName("locations")
    val locations: ImmutableList<VehiclePathPoint>? = null,
    @get:JvmName("pickupRouteline")
    val pickupRouteline: String? = null,
    @get:JvmName("pickupLocation")
    val pickupLocation: TargetLocation? = null,
    @get:JvmName("spritesheet")
    val spritesheet: Spritesheet? = null,
    val unknownItems: ByteString = ByteString.EMPTY,
) : Message<DispatchCandidate, Nothing>(ADAPTER, unknownItems) {

    /**
     * The Wire builder path is not supported: this override always throws AssertionError, so use
     * toBuilder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * A null and an empty locations list are treated as equal; unknown items are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DispatchCandidate) return false
        // Example: a null locations list here and an empty list there compare equal, while a null
        // list against a one-item list does not.
        val selfLocations = locations
        val otherLocations = other.locations
        return uuid == other.uuid &&
            ((otherLocations == null && selfLocations != null && selfLocations.isEmpty()) ||
                (selfLocations == null && otherLocations != null && otherLocations.isEmpty()) ||
                otherLocations == selfLocations) &&
            pickupRouteline == other.pickupRouteline &&
            pickupLocation == other.pickupLocation &&
            spritesheet == other.spritesheet
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        // orEmpty makes a null list hash the same as an empty one, which keeps hashCode consistent
        // with equals. unknownItems is left out of the hash, just as equals ignores it.
        result = 31 * result + locations.orEmpty().hashCode()
        result = 31 * result + (pickupRouteline?.hashCode() ?: 0)
        result = 31 * result + (pickupLocation?.hashCode() ?: 0)
        result = 31 * result + (spritesheet?.hashCode() ?: 0)
        return result
    }

    /**
     * unknownItems is not passed to the Builder, so an instance rebuilt from it no longer carries
     * the unknown fields kept from decoding.
     */
    fun toBuilder(): Builder = Builder(uuid, locations, pickupRouteline, pickupLocation, spritesheet)

    open class Builder(
        private var uuid: String? = null,
        private var locations: List<VehiclePathPoint>? = null,
        private var pickupRouteline: String? = null,
        private var pickupLocation: TargetLocation? = null,
        private var spritesheet: Spritesheet? = null,
    ) {
        open fun uuid(uuid: String) = apply { this.uuid = uuid }
        open fun locations(locations: List<VehiclePathPoint>?) = apply { this.locations = locations }
        open fun pickupRouteline(pickupRouteline: String?) = apply { this.pickupRouteline = pickupRouteline }
        open fun pickupLocation(pickupLocation: TargetLocation?) = apply { this.pickupLocation = pickupLocation }
        open fun spritesheet(spritesheet: Spritesheet?) = apply { this.spritesheet = spritesheet }

        // build throws NullPointerException when uuid was never set. It copies locations into an
        // ImmutableList, so later changes to the list that was passed in do not reach the
        // instance.
        open fun build(): DispatchCandidate {
            val result = DispatchCandidate(
                uuid = uuid ?: throw NullPointerException("uuid is null!"),
                locations = locations?.let { ImmutableList.copyOf(it) },
                pickupRouteline = pickupRouteline,
                pickupLocation = pickupLocation,
                spritesheet = spritesheet,
            )
            return result
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DispatchCandidate> = object : ProtoAdapter<DispatchCandidate>(
            FieldEncoding.LENGTH_DELIMITED,
            DispatchCandidate::class
        ) {
            override fun encodedSize(value: DispatchCandidate): Int {
                // The total must match what encode writes: the retained unknown bytes plus each
                // tagged field. Null optional fields add nothing, and the repeated adapter counts
                // a tag for every element.
                var size = value.unknownItems.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid)
                size += VehiclePathPoint.ADAPTER.asRepeated().encodedSizeWithTag(2, value.locations)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.pickupRouteline)
                size += TargetLocation.ADAPTER.encodedSizeWithTag(4, value.pickupLocation)
                size += Spritesheet.ADAPTER.encodedSizeWithTag(5, value.spritesheet)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DispatchCandidate) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
                VehiclePathPoint.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.locations)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pickupRouteline)
                TargetLocation.ADAPTER.encodeWithTag(writer, 4, value.pickupLocation)
                Spritesheet.ADAPTER.encodeWithTag(writer, 5, value.spritesheet)
                // Unknown bytes are written last, after all known tags, so fields this class does
                // not model survive a decode-then-encode round trip.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DispatchCandidate {
                var uuid: String? = null
                // Tag 2 may appear many times, and each occurrence appends one element. A message
                // with no tag 2 therefore decodes to an empty list, never null.
                val locations = mutableListOf<VehiclePathPoint>()
                var pickupRouteline: String? = null
                var pickupLocation: TargetLocation? = null
                var spritesheet: Spritesheet? = null
                // forEachTag runs the lambda once per field and returns the bytes of the fields
                // handed to readUnknownField, which become unknownItems. If a single-valued tag
                // repeats, the last value wins.
                val unknownItems: ByteString = reader.forEachTag { tag ->
                    when(tag) {
                        1 -> uuid = ProtoAdapter.STRING.decode(reader)
                        2 -> locations.add(VehiclePathPoint.ADAPTER.decode(reader))
                        3 -> pickupRouteline = ProtoAdapter.STRING.decode(reader)
                        4 -> pickupLocation = TargetLocation.ADAPTER.decode(reader)
                        5 -> spritesheet = Spritesheet.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DispatchCandidate(
                    uuid = uuid ?: throw missingRequiredFields(uuid, "uuid"),
                    locations = ImmutableList.copyOf(locations),
                    pickupRouteline = pickupRouteline,
                    pickupLocation = pickupLocation,
                    spritesheet = spritesheet,
                    unknownItems = unknownItems,
                )
            }

            // Redaction clears unknownItems and redacts each location, plus pickupLocation and
            // spritesheet, through their own adapters. It turns a null locations list into an
            // empty one and keeps uuid and pickupRouteline unchanged.
            override fun redact(value: DispatchCandidate): DispatchCandidate = value.copy(locations = ImmutableList.copyOf(value.locations?.let { it.redactElements(VehiclePathPoint.ADAPTER) } ?: emptyList()), pickupLocation = value.pickupLocation?.let { TargetLocation.ADAPTER.redact(it) }, spritesheet = value.spritesheet?.let { Spritesheet.ADAPTER.redact(it) }, unknownItems = ByteString.EMPTY)
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each optional field is randomly either null or a random value. Nested values come from
         * the stub methods of their own types.
         */
        @JvmStatic
        fun stub(): DispatchCandidate = DispatchCandidate(
            uuid = RandomUtil.randomString(),
            locations = RandomUtil.nullableRandomListOf { VehiclePathPoint.stub() }?.let { ImmutableList.copyOf(it) },
            pickupRouteline = RandomUtil.nullableRandomString(),
            pickupLocation = RandomUtil.nullableOf { TargetLocation.stub() },
            spritesheet = RandomUtil.nullableOf { Spritesheet.stub() },
        )
    }
}
