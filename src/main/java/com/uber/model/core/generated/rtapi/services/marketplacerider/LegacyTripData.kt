/*
 * Wraps four optional pieces of trip state (the trip, a pending route to destination, a legacy
 * status and a vehicle view) as a Wire protobuf message that also keeps unrecognized fields as raw
 * bytes. The companion ADAPTER maps the fields to tags 1 through 4 for sizing, encoding and
 * decoding, and redacts the nested messages. equals and hashCode compare only the four fields.
 * Because newBuilder from Message is disabled, copies and edits go through the Kotlin Builder,
 * reached through toBuilder, builder or builderWithDefaults.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.vehicleview.VehicleView
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LegacyTripData_GsonTypeAdapter::class)
data class LegacyTripData @JvmOverloads constructor(
    @get:JvmName("trip") val trip: Trip? = null,
    @get:JvmName("tripPendingRouteToDestination") val tripPendingRouteToDestination: TripPendingRouteToDestination? = null,
    @get:JvmName("tripStatus") val tripStatus: LegacyTripStatus? = null,
    @get:JvmName("vehicleView") val vehicleView: VehicleView? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<LegacyTripData, Nothing>(ADAPTER, unknownItems) {

    /**
     * The builder type parameter is Nothing, so this always throws AssertionError; callers must
     * use toBuilder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is LegacyTripData) {
            return false
        }
        return trip == other.trip &&
            tripPendingRouteToDestination == other.tripPendingRouteToDestination &&
            tripStatus == other.tripStatus &&
            vehicleView == other.vehicleView
    }

    override fun hashCode(): Int {
        // Each null field adds 0, and the 31 multiplier folds the fields in order. For example,
        // with only tripStatus set, hashing to h, the result is 0, then 0, then h, and finally
        // 31*h.
        var result = trip?.hashCode() ?: 0
        result = 31 * result + (tripPendingRouteToDestination?.hashCode() ?: 0)
        result = 31 * result + (tripStatus?.hashCode() ?: 0)
        result = 31 * result + (vehicleView?.hashCode() ?: 0)
        return result
    }

    /**
     * unknownItems is not carried into the Builder, so toBuilder().build() returns a value whose
     * unknownItems is ByteString.EMPTY; equals still holds because it ignores them.
     */
    fun toBuilder(): Builder {
        return Builder(trip, tripPendingRouteToDestination, tripStatus, vehicleView)
    }

    /**
     * Holds mutable copies of the four fields. Each setter replaces one field and returns this
     * same Builder, and build can be called repeatedly, creating a new LegacyTripData each time
     * from the current values.
     */
    open class Builder(
        private var trip: Trip? = null,
        private var tripPendingRouteToDestination: TripPendingRouteToDestination? = null,
        private var tripStatus: LegacyTripStatus? = null,
        private var vehicleView: VehicleView? = null
    ) {

        open fun trip(trip: Trip?): Builder = apply {
            this.trip = trip
        }

        open fun tripPendingRouteToDestination(tripPendingRouteToDestination: TripPendingRouteToDestination?): Builder = apply {
            this.tripPendingRouteToDestination = tripPendingRouteToDestination
        }

        open fun tripStatus(tripStatus: LegacyTripStatus?): Builder = apply {
            this.tripStatus = tripStatus
        }

        open fun vehicleView(vehicleView: VehicleView?): Builder = apply {
            this.vehicleView = vehicleView
        }

        open fun build(): LegacyTripData {
            return LegacyTripData(
                trip,
                tripPendingRouteToDestination,
                tripStatus,
                vehicleView
            )
        }
    }

    companion object {
        /**
         * JvmField exposes ADAPTER as a static field for Java callers. It is the same adapter
         * passed to the Message superclass for every instance.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<LegacyTripData> = object : ProtoAdapter<LegacyTripData>(
            FieldEncoding.LENGTH_DELIMITED,
            LegacyTripData::class
        ) {
            // This must agree with what encode writes. encodedSizeWithTag counts a null field as
            // zero bytes, and unknownItems adds its raw length.
            override fun encodedSize(value: LegacyTripData): Int {
                return Trip.ADAPTER.encodedSizeWithTag(1, value.trip) +
                    TripPendingRouteToDestination.ADAPTER.encodedSizeWithTag(2, value.tripPendingRouteToDestination) +
                    LegacyTripStatus.ADAPTER.encodedSizeWithTag(3, value.tripStatus) +
                    VehicleView.ADAPTER.encodedSizeWithTag(4, value.vehicleView) +
                    value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: LegacyTripData) {
                // Tags are written in ascending order, and unknownItems is appended last as
                // already-encoded bytes, so fields that decode did not recognize are passed
                // through when the value is encoded again.
                Trip.ADAPTER.encodeWithTag(writer, 1, value.trip)
                TripPendingRouteToDestination.ADAPTER.encodeWithTag(writer, 2, value.tripPendingRouteToDestination)
                LegacyTripStatus.ADAPTER.encodeWithTag(writer, 3, value.tripStatus)
                VehicleView.ADAPTER.encodeWithTag(writer, 4, value.vehicleView)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): LegacyTripData {
                var trip: Trip? = null
                var tripPendingRouteToDestination: TripPendingRouteToDestination? = null
                var tripStatus: LegacyTripStatus? = null
                var vehicleView: VehicleView? = null
                // The token is handed to reader.endMessageAndGetUnknownFields(token) after the loop, which yields
                // unknownItems, so all field reads must stay between the two calls.
                val token = reader.beginMessage()

                // Fields absent from the input stay null, and a repeated tag overwrites the
                // earlier value. The loop ends only when reader.nextTag() returns -1.
                while (true) {
                    val field = reader.nextTag()
                    when (field) {
                        // Each nested decode consumes only the length-delimited payload of its tag
                        // from the shared reader before the loop asks for the next tag.
                        1 -> trip = Trip.ADAPTER.decode(reader)
                        2 -> tripPendingRouteToDestination = TripPendingRouteToDestination.ADAPTER.decode(reader)
                        3 -> tripStatus = LegacyTripStatus.ADAPTER.decode(reader)
                        4 -> vehicleView = VehicleView.ADAPTER.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(field)
                    }
                }
                // The bytes of every tag outside 1 through 4, read by readUnknownField, are
                // returned here so they survive a decode and encode round trip.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)

                return LegacyTripData(
                    trip = trip,
                    tripPendingRouteToDestination = tripPendingRouteToDestination,
                    tripStatus = tripStatus,
                    vehicleView = vehicleView,
                    unknownItems = unknownItems
                )
            }

            // tripStatus is copied unchanged while the three message fields are redacted through
            // their own adapters; unknownItems is reset to ByteString.EMPTY.
            override fun redact(value: LegacyTripData): LegacyTripData {
                return value.copy(
                    trip = value.trip?.let { Trip.ADAPTER.redact(it) },
                    tripPendingRouteToDestination = value.tripPendingRouteToDestination?.let { TripPendingRouteToDestination.ADAPTER.redact(it) },
                    vehicleView = value.vehicleView?.let { VehicleView.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        /**
         * Starts with all four fields null.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Seeds the builder from stub, so each field may start set or null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = LegacyTripData(
            trip = RandomUtil.nullableOf { Trip.stub() },
            tripPendingRouteToDestination = RandomUtil.nullableOf { TripPendingRouteToDestination.stub() },
            tripStatus = RandomUtil.nullableRandomMemberOf(LegacyTripStatus::class.java),
            vehicleView = RandomUtil.nullableOf { VehicleView.stub() }
        )
    }
}
