/*
 * Holds one product selection context as an immutable Wire protobuf message with twelve nullable
 * fields, and ADAPTER reads and writes it under tags 1 to 12. Tags the adapter does not recognize
 * are kept as raw bytes in unknownItems and written back after the known fields on encode. The
 * Builder collects values in mutable fields and build() turns them into a new instance, copying
 * the via list into an ImmutableList. equals and hashCode treat a null via list and an empty one
 * as the same value and ignore unknownItems. stub() and builderWithDefaults() produce instances
 * filled through RandomUtil.
 */
package com.uber.model.core.generated.ucontext.model

import com.squareup.wire.internal.redactElements
import okio.ByteString
import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rider.models.product.TargetProductType
import com.uber.model.core.generated.rider.models.scheduled_rides.ScheduledRideType
import com.uber.model.core.generated.rtapi.models.location.Location
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant
/**
 * Context data of the product selection flow
 * @param pickup pickup location
 * @param destination dropoff location
 * @param targetProductType selected product type
 * @param scheduledRideType scheduledRide Type
 * @param viaLocations list of viaLocations
 * @param hourlySelectionDurationInMin Selected duration of Hourly ride in minutes
 * @param cityId cityId
 * @param productSelectionRequestFlowType Flow type from which products were requested for selection
 * @param profileUuid rider profile uuid
 * @param profileType rider profile type
 * @param targetPickupTime Target pickup time
 */
@GsonSerializable(ProductSelectionUContextData_GsonTypeAdapter::class)
data class ProductSelectionUContextData @JvmOverloads constructor(
    @get:JvmName("pickup") val pickup: Location? = null,
    @get:JvmName("destination") val destination: Location? = null,
    @get:JvmName("targetProductType") val targetProductType: TargetProductType? = null,
    @get:JvmName("scheduledRideType") val scheduledRideType: ScheduledRideType? = null,
    @get:JvmName("viaLocations") val viaLocations: ImmutableList<Location>? = null,
    @get:JvmName("hourlySelectionDurationInMin") val hourlySelectionDurationInMin: Int? = null,
    @get:JvmName("cityId") val cityId: String? = null,
    @get:JvmName("productSelectionRequestFlowType") val productSelectionRequestFlowType: ProductSelectionRequestFlowType? = null,
    @get:JvmName("profileUuid") val profileUuid: String? = null,
    @get:JvmName("profileType") val profileType: String? = null,
    @get:JvmName("fareRequestHash") val fareRequestHash: String? = null,
    @get:JvmName("targetPickupTime") val targetPickupTime: Instant? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ProductSelectionUContextData, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws AssertionError, so this type's builder has to be obtained from toBuilder(),
     * builder() or builderWithDefaults(), never from newBuilder().
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares the twelve declared fields only, so two messages that differ only in unknownItems
     * compare equal. This matches hashCode, which also leaves unknownItems out.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProductSelectionUContextData) return false
        // Both lists are read once into locals so the null-or-empty check below works on the same
        // values it compared. Example: ownViaLocations = null and otherViaLocations = emptyList():
        // they differ, but both are null or empty, so that branch does not return false.
        val ownViaLocations = viaLocations
        val data: ProductSelectionUContextData = other
        val otherViaLocations = data.viaLocations
        // The when has no else branch: the first field that differs returns false, and if none
        // differ control falls through to return true.
        when {
            pickup != other.pickup -> return false
            destination != other.destination -> return false
            targetProductType != other.targetProductType -> return false
            scheduledRideType != other.scheduledRideType -> return false
            // A null and an empty viaLocations list count as equal
            (otherViaLocations != ownViaLocations) && (!ownViaLocations.isNullOrEmpty() || !otherViaLocations.isNullOrEmpty()) -> return false
            hourlySelectionDurationInMin != other.hourlySelectionDurationInMin -> return false
            cityId != other.cityId -> return false
            productSelectionRequestFlowType != other.productSelectionRequestFlowType -> return false
            profileUuid != other.profileUuid -> return false
            profileType != other.profileType -> return false
            fareRequestHash != other.fareRequestHash -> return false
            targetPickupTime != other.targetPickupTime -> return false
        }
        return true
    }
    /**
     * unknownItems is not passed on, so an instance built from this builder starts with
     * ByteString.EMPTY and loses any unknown fields read by decode.
     */
    fun toBuilder() = Builder(pickup, destination, targetProductType, scheduledRideType, viaLocations, hourlySelectionDurationInMin, cityId, productSelectionRequestFlowType, profileUuid, profileType, fareRequestHash, targetPickupTime)

    /**
     * Combines the same fields equals checks, using the usual multiply-by-31 scheme with 0 for
     * null, so that equal instances give equal hashes.
     */
    override fun hashCode(): Int {
        var result = pickup?.hashCode() ?: 0
        result = result * 31 + (destination?.hashCode() ?: 0)
        result = result * 31 + (targetProductType?.hashCode() ?: 0)
        result = result * 31 + (scheduledRideType?.hashCode() ?: 0)
        // takeIf maps an empty list to null, which then hashes as 0. A null list and an empty list
        // therefore give the same hash, as equals requires.
        result = result * 31 + (viaLocations?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
        result = result * 31 + (hourlySelectionDurationInMin?.hashCode() ?: 0)
        result = result * 31 + (cityId?.hashCode() ?: 0)
        result = result * 31 + (productSelectionRequestFlowType?.hashCode() ?: 0)
        result = result * 31 + (profileUuid?.hashCode() ?: 0)
        result = result * 31 + (profileType?.hashCode() ?: 0)
        result = result * 31 + (fareRequestHash?.hashCode() ?: 0)
        result = result * 31 + (targetPickupTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Each setter stores its argument and returns the same Builder, so calls can be chained. Every
     * field starts null unless toBuilder passes in an existing instance's values.
     */
    class Builder internal constructor(private var pickup: Location? = null, private var destination: Location? = null, private var targetProductType: TargetProductType? = null, private var scheduledRideType: ScheduledRideType? = null, private var viaLocations: List<Location>? = null, private var hourlySelectionDurationInMin: Int? = null, private var cityId: String? = null, private var productSelectionRequestFlowType: ProductSelectionRequestFlowType? = null, private var profileUuid: String? = null, private var profileType: String? = null, private var fareRequestHash: String? = null, private var targetPickupTime: Instant? = null) {
        fun pickup(pickup: Location?) = apply { this.pickup = pickup }
        fun destination(destination: Location?) = apply { this.destination = destination }
        fun targetProductType(targetProductType: TargetProductType?) = apply { this.targetProductType = targetProductType }
        fun scheduledRideType(scheduledRideType: ScheduledRideType?) = apply { this.scheduledRideType = scheduledRideType }
        /**
         * The list is stored by reference. Changes the caller makes to it before build() show up
         * in the built instance, and after build() they do not.
         */
        fun viaLocations(viaLocations: List<Location>?) = apply { this.viaLocations = viaLocations }
        fun hourlySelectionDurationInMin(hourlySelectionDurationInMin: Int?) = apply { this.hourlySelectionDurationInMin = hourlySelectionDurationInMin }
        fun cityId(cityId: String?) = apply { this.cityId = cityId }
        fun productSelectionRequestFlowType(productSelectionRequestFlowType: ProductSelectionRequestFlowType?) = apply { this.productSelectionRequestFlowType = productSelectionRequestFlowType }
        fun profileUuid(profileUuid: String?) = apply { this.profileUuid = profileUuid }
        fun profileType(profileType: String?) = apply { this.profileType = profileType }
        fun fareRequestHash(fareRequestHash: String?) = apply { this.fareRequestHash = fareRequestHash }
        fun targetPickupTime(targetPickupTime: Instant?) = apply { this.targetPickupTime = targetPickupTime }
        /**
         * unknownItems is not passed to the constructor, so every built instance starts with
         * ByteString.EMPTY.
         */
        fun build(): ProductSelectionUContextData {
            val pickup = this.pickup
            val destination = this.destination
            val targetProductType = this.targetProductType
            val scheduledRideType = this.scheduledRideType
            // Guava's copyOf throws NullPointerException on null elements. A list set from Java
            // that contains nulls therefore fails here rather than at encode time.
            val viaLocations = this.viaLocations?.let { ImmutableList.copyOf(it) }
            val hourlySelectionDurationInMin = this.hourlySelectionDurationInMin
            val cityId = this.cityId
            val productSelectionRequestFlowType = this.productSelectionRequestFlowType
            val profileUuid = this.profileUuid
            val profileType = this.profileType
            val fareRequestHash = this.fareRequestHash
            val targetPickupTime = this.targetPickupTime
            return ProductSelectionUContextData(pickup, destination, targetProductType, scheduledRideType, viaLocations, hourlySelectionDurationInMin, cityId, productSelectionRequestFlowType, profileUuid, profileType, fareRequestHash, targetPickupTime)
        }
    }

    companion object {
        /**
         * LENGTH_DELIMITED encoding lets this message be embedded as a field inside other
         * messages.
         */
        @JvmField val ADAPTER: ProtoAdapter<ProductSelectionUContextData> = object : ProtoAdapter<ProductSelectionUContextData>(FieldEncoding.LENGTH_DELIMITED, ProductSelectionUContextData::class) {
            // Adds up the tagged size of each field, where a null field contributes nothing, plus
            // the raw length of unknownItems. It must list the same tags and adapters as encode,
            // or the size written ahead of a nested message will not match its bytes.
            override fun encodedSize(value: ProductSelectionUContextData): Int = Location.ADAPTER.encodedSizeWithTag(1, value.pickup) + Location.ADAPTER.encodedSizeWithTag(2, value.destination) + TargetProductType.ADAPTER.encodedSizeWithTag(3, value.targetProductType) + ScheduledRideType.ADAPTER.encodedSizeWithTag(4, value.scheduledRideType) + Location.ADAPTER.asRepeated().encodedSizeWithTag(5, value.viaLocations) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.hourlySelectionDurationInMin) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.cityId) + ProductSelectionRequestFlowType.ADAPTER.encodedSizeWithTag(8, value.productSelectionRequestFlowType) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.profileUuid) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.profileType) + ProtoAdapter.STRING.encodedSizeWithTag(11, value.fareRequestHash) + ProtoAdapter.INT64.encodedSizeWithTag(12, value.targetPickupTime?.toEpochMilli()) + value.unknownItems.size

            // Writes the known fields in tag order, skipping null ones. The repeated adapter
            // writes each via location as its own tag 5 record, so a null list and an empty list
            // produce the same bytes.
            override fun encode(writer: ProtoWriter, value: ProductSelectionUContextData) {
                Location.ADAPTER.encodeWithTag(writer, 1, value.pickup)
                Location.ADAPTER.encodeWithTag(writer, 2, value.destination)
                TargetProductType.ADAPTER.encodeWithTag(writer, 3, value.targetProductType)
                ScheduledRideType.ADAPTER.encodeWithTag(writer, 4, value.scheduledRideType)
                Location.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.viaLocations)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.hourlySelectionDurationInMin)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cityId)
                ProductSelectionRequestFlowType.ADAPTER.encodeWithTag(writer, 8, value.productSelectionRequestFlowType)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.profileUuid)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.profileType)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.fareRequestHash)
                // The field goes out as an INT64 taken from toEpochMilli(); it must stay paired with ofEpochMilli in
                // decode so the value round-trips.
                ProtoAdapter.INT64.encodeWithTag(writer, 12, value.targetPickupTime?.toEpochMilli())
                // Unknown fields collected by decode are written unchanged after the known fields,
                // so fields this adapter does not understand pass through a decode and re-encode.
                writer.writeBytes(value.unknownItems)
            }

            // Starts every scalar at null and the via list empty. A field absent from the input
            // stays null, and a scalar tag that appears more than once keeps the last value read.
            override fun decode(reader: ProtoReader): ProductSelectionUContextData {
                val viaLocations = mutableListOf<Location>()
                var pickup: Location? = null
                var destination: Location? = null
                var targetProductType: TargetProductType? = null
                var scheduledRideType: ScheduledRideType? = null
                var hourlySelectionDurationInMin: Int? = null
                var cityId: String? = null
                var productSelectionRequestFlowType: ProductSelectionRequestFlowType? = null
                var profileUuid: String? = null
                var profileType: String? = null
                var fareRequestHash: String? = null
                var targetPickupTime: Instant? = null
                // forEachTag calls the block once per field in the input. It returns the bytes of
                // every field handed to readUnknownField as the ByteString stored in unknownItems.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> pickup = Location.ADAPTER.decode(reader)
                        2 -> destination = Location.ADAPTER.decode(reader)
                        3 -> targetProductType = TargetProductType.ADAPTER.decode(reader)
                        4 -> scheduledRideType = ScheduledRideType.ADAPTER.decode(reader)
                        // Each tag 5 record adds one element, so the list keeps the order of the
                        // records in the input.
                        5 -> viaLocations.add(Location.ADAPTER.decode(reader))
                        6 -> hourlySelectionDurationInMin = ProtoAdapter.INT32.decode(reader)
                        7 -> cityId = ProtoAdapter.STRING.decode(reader)
                        8 -> productSelectionRequestFlowType = ProductSelectionRequestFlowType.ADAPTER.decode(reader)
                        9 -> profileUuid = ProtoAdapter.STRING.decode(reader)
                        10 -> profileType = ProtoAdapter.STRING.decode(reader)
                        11 -> fareRequestHash = ProtoAdapter.STRING.decode(reader)
                        // The INT64 is read as milliseconds since the epoch. Example: 1500 gives
                        // an Instant 1.5 seconds after 1970-01-01T00:00:00Z. Any sub-millisecond
                        // part of an encoded Instant was already lost by toEpochMilli.
                        12 -> targetPickupTime = Instant.ofEpochMilli(ProtoAdapter.INT64.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // viaLocations is never null after decode: it is empty when no tag 5 was read.
                // Thanks to the null-or-empty rule in equals, a decoded message still equals an
                // original built with a null list.
                return ProductSelectionUContextData(pickup, destination, targetProductType, scheduledRideType, ImmutableList.copyOf(viaLocations), hourlySelectionDurationInMin, cityId, productSelectionRequestFlowType, profileUuid, profileType, fareRequestHash, targetPickupTime, unknownItems)
            }

            // Returns a copy in which pickup, destination and each via location go through
            // Location.ADAPTER.redact, and unknownItems is cleared. All other fields are copied
            // unchanged, and a null via list becomes an empty ImmutableList.
            override fun redact(value: ProductSelectionUContextData): ProductSelectionUContextData = value.copy(pickup = value.pickup?.let(Location.ADAPTER::redact), destination = value.destination?.let(Location.ADAPTER::redact), viaLocations = ImmutableList.copyOf(value.viaLocations?.let { it.redactElements(Location.ADAPTER) } ?: emptyList()), unknownItems = ByteString.EMPTY)
        }
        /**
         * Returns a Builder with every field null, so build() on it gives an instance whose fields
         * are all null.
         */
        @JvmStatic fun builder() = Builder()
        /**
         * Fills a stub() instance with random values, then copies them into a Builder through
         * toBuilder. The result therefore has no unknown bytes.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Sets each field through its own RandomUtil helper. The via list is copied into an
         * ImmutableList, and the pickup time is made with Instant.ofEpochMilli from a RandomUtil
         * long, matching the millisecond form used on the wire.
         */
        @JvmStatic fun stub() = ProductSelectionUContextData(pickup = RandomUtil.nullableOf(Location.Companion::stub), destination = RandomUtil.nullableOf(Location.Companion::stub), targetProductType = RandomUtil.nullableRandomMemberOf(TargetProductType::class.java), scheduledRideType = RandomUtil.nullableRandomMemberOf(ScheduledRideType::class.java), viaLocations = RandomUtil.nullableRandomListOf(Location.Companion::stub)?.let { ImmutableList.copyOf(it) }, hourlySelectionDurationInMin = RandomUtil.nullableRandomInt(), cityId = RandomUtil.nullableRandomString(), productSelectionRequestFlowType = RandomUtil.nullableRandomMemberOf(ProductSelectionRequestFlowType::class.java), profileUuid = RandomUtil.nullableRandomString(), profileType = RandomUtil.nullableRandomString(), fareRequestHash = RandomUtil.nullableRandomString(), targetPickupTime = RandomUtil.nullableOf { Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)) })
    }
}
