/*
 * Carries a trip UUID, a scenario ID and a returnNormal flag as a Wire protobuf message, each
 * field optional. ADAPTER writes these as fields 1 to 3, with the trip UUID sent as its string
 * form. On decode it keeps the bytes of any field it does not recognize in unknownItems, and
 * encode writes those bytes back. equals and hashCode ignore those bytes. Wire's newBuilder path
 * throws, so copies and edits go through toBuilder or builder.
 */
package com.uber.model.core.generated.rtapi.models.safety_ride_check

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.trip.TripUUID
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * unknownItems is handed to the Message base class along with ADAPTER. It holds the raw bytes of
 * decoded fields that have no matching tag here.
 */
@GsonSerializable(DriverLongStopUpdateRideCheckData_GsonTypeAdapter::class)
data class DriverLongStopUpdateRideCheckData @JvmOverloads constructor(
        @get:JvmName("tripUUID") val tripUUID: TripUUID? = null,
        @get:JvmName("scenarioID") val scenarioID: Long? = null,
        @get:JvmName("returnNormal") val returnNormal: Boolean? = null,
        val unknownItems: ByteString = ByteString.EMPTY
) : Message<DriverLongStopUpdateRideCheckData, Nothing>(ADAPTER, unknownItems) {
    /**
     * Any call to this throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DriverLongStopUpdateRideCheckData) return false
        return tripUUID == other.tripUUID && scenarioID == other.scenarioID && returnNormal == other.returnNormal
    }

    /**
     * Hashes the same three fields that equals compares, so values that differ only in
     * unknownItems get equal hashes. A null field adds 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = tripUUID?.hashCode() ?: 0
        result = 31 * result + (scenarioID?.hashCode() ?: 0)
        result = 31 * result + (returnNormal?.hashCode() ?: 0)
        return result
    }

    class Builder(
            private var tripUUID: TripUUID? = null,
            private var scenarioID: Long? = null,
            private var returnNormal: Boolean? = null
    ) {
        fun tripUUID(tripUUID: TripUUID?): Builder = apply {
            this.tripUUID = tripUUID
        }
        fun scenarioID(scenarioID: Long?): Builder = apply {
            this.scenarioID = scenarioID
        }
        fun returnNormal(returnNormal: Boolean?): Builder = apply {
            this.returnNormal = returnNormal
        }
        fun build(): DriverLongStopUpdateRideCheckData = DriverLongStopUpdateRideCheckData(
                tripUUID = tripUUID,
                scenarioID = scenarioID,
                returnNormal = returnNormal
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DriverLongStopUpdateRideCheckData> = object : ProtoAdapter<DriverLongStopUpdateRideCheckData>(
                FieldEncoding.LENGTH_DELIMITED,
                DriverLongStopUpdateRideCheckData::class
        ) {
            // The result must equal the number of bytes encode writes. Null fields add nothing,
            // and the unknown bytes add their raw length.
            override fun encodedSize(value: DriverLongStopUpdateRideCheckData): Int {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.tripUUID?.get())
                        + ProtoAdapter.INT64.encodedSizeWithTag(2, value.scenarioID)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.returnNormal)
                        + value.unknownItems.size
            }
            // Fields go out in tag order 1, 2, 3, and the preserved unknown bytes are appended
            // after them unchanged.
            override fun encode(writer: ProtoWriter, value: DriverLongStopUpdateRideCheckData) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tripUUID?.get())
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.scenarioID)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.returnNormal)
                writer.writeBytes(value.unknownItems)
            }
            override fun decode(reader: ProtoReader): DriverLongStopUpdateRideCheckData {
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields when
                // the loop ends so the reader can close this message.
                val token = reader.beginMessage()
                var tripUUID: TripUUID? = null
                var scenarioID: Long? = null
                var returnNormal: Boolean? = null
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once the message's bytes are used up.
                    if (tag == -1) break
                    // If a tag appears more than once, the later value overwrites the earlier one.
                    when (tag) {
                        1 -> tripUUID = TripUUID.wrap(ProtoAdapter.STRING.decode(reader))
                        2 -> scenarioID = ProtoAdapter.INT64.decode(reader)
                        3 -> returnNormal = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DriverLongStopUpdateRideCheckData(
                        tripUUID = tripUUID,
                        scenarioID = scenarioID,
                        returnNormal = returnNormal,
                        unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }
            // Only the unknown bytes are dropped. tripUUID, scenarioID and returnNormal are
            // returned as they were.
            override fun redact(value: DriverLongStopUpdateRideCheckData): DriverLongStopUpdateRideCheckData = value.copy(unknownItems = ByteString.EMPTY)
        }
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Fills each field from RandomUtil's nullable helpers. The trip UUID comes from a random
         * UUID wrapped by TripUUID.wrap.
         */
        @JvmStatic
        fun stub() = DriverLongStopUpdateRideCheckData(
                tripUUID = RandomUtil.nullableRandomUuidTypedef(TripUUID.Companion::wrap),
                scenarioID = RandomUtil.nullableRandomLong(),
                returnNormal = RandomUtil.nullableRandomBoolean()
        )
    }

    /**
     * unknownItems is not carried into the Builder, so a value rebuilt through toBuilder and build
     * loses any unknown bytes.
     */
    fun toBuilder(): Builder = Builder(tripUUID, scenarioID, returnNormal)
}
