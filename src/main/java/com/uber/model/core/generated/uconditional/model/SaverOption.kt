/*
 * Holds an optional vehicle view id, saver type and fare multiplier as a protobuf message on tags
 * 1, 2 and 3, with a Wire ADAPTER for binary form and the Gson adapter named in the annotation for
 * JSON. Decoding gathers tags into locals until the end marker and keeps unrecognised tags in
 * unknownItems; encoding writes the three fields in tag order and then appends those bytes.
 * Builder and toBuilder copy only the three fields, so unknownItems does not survive a builder
 * round trip. stub and builderWithDefaults draw their values from RandomUtil.
 */
package com.uber.model.core.generated.uconditional.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SaverOption_GsonTypeAdapter::class)
data class SaverOption @JvmOverloads constructor(
    @get:JvmName("vehicleViewId")
    val vehicleViewId: Int? = null,
    @get:JvmName("saverType")
    val saverType: SaverType? = null,
    @get:JvmName("fareMultiplier")
    val fareMultiplier: Double? = null,
    val unknownItems: ByteString = ByteString.EMPTY,
) : Message<SaverOption, Nothing>(ADAPTER, unknownItems) {
    /**
     * The builder type argument is Nothing, so the Wire newBuilder always throws; use toBuilder or
     * builder for the nested Builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
       if (other === this) return true
       if (other !is SaverOption) return false
       // Only the three fields are compared and unknownItems is ignored, which keeps equals
       // consistent with hashCode below.
       return vehicleViewId == other.vehicleViewId &&
               saverType == other.saverType &&
               fareMultiplier == other.fareMultiplier
    }

    /**
     * unknownItems is not passed along, so toBuilder().build() yields an instance with empty
     * unknownItems that still compares equal to the original.
     */
    fun toBuilder() = Builder(
        vehicleViewId = vehicleViewId,
        saverType = saverType,
        fareMultiplier = fareMultiplier,
    )

    override fun hashCode(): Int {
        // A 31-multiplier fold in which a null field counts as 0; for example, vehicleViewId=2
        // with the other two fields null gives (2*31+0)*31+0 = 1922.
        return ((
            (vehicleViewId?.hashCode() ?: 0) * 31 +
            (saverType?.hashCode() ?: 0)) * 31 +
            (fareMultiplier?.hashCode() ?: 0))
    }

    override fun toString() = "SaverOption(vehicleViewId=$vehicleViewId, saverType=$saverType, fareMultiplier=$fareMultiplier, unknownItems=$unknownItems)"

    class Builder(
        private var vehicleViewId: Int? = null,
        private var saverType: SaverType? = null,
        private var fareMultiplier: Double? = null,
    ) {
        fun vehicleViewId(vehicleViewId: Int?): Builder = apply {
            this.vehicleViewId = vehicleViewId
        }

        fun saverType(saverType: SaverType?): Builder = apply {
            this.saverType = saverType
        }

        fun fareMultiplier(fareMultiplier: Double?): Builder = apply {
            this.fareMultiplier = fareMultiplier
        }

        fun build() = SaverOption(
            vehicleViewId = vehicleViewId,
            saverType = saverType,
            fareMultiplier = fareMultiplier,
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SaverOption> = object : ProtoAdapter<SaverOption>(
            FieldEncoding.LENGTH_DELIMITED, 
            SaverOption::class
        ) {
            // The total must match exactly what encode writes; encodedSizeWithTag contributes 0
            // for a null field because Wire omits null values.
            override fun encodedSize(value: SaverOption): Int {
                var size = value.unknownItems.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.vehicleViewId)
                size += SaverType.ADAPTER.encodedSizeWithTag(2, value.saverType)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.fareMultiplier)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SaverOption) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.vehicleViewId)
                SaverType.ADAPTER.encodeWithTag(writer, 2, value.saverType)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.fareMultiplier)
                // Unknown bytes go after the known tags; they were stored with their own tags, so
                // they decode back as the same fields.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): SaverOption  {
                var vehicleViewId: Int? = null
                var saverType: SaverType? = null
                var fareMultiplier: Double? = null
                val unknownItems = reader.beginMessage()
                while (true) {
                    // If a tag appears more than once, the later value overwrites the earlier one,
                    // and fields left unset stay null.
                    when (val nextTag = reader.nextTag()) {
                        -1 -> return SaverOption(
                            vehicleViewId = vehicleViewId,
                            saverType = saverType,
                            fareMultiplier = fareMultiplier,
                            unknownItems = reader.endMessageAndGetUnknownFields(unknownItems),
                        )
                        1 -> vehicleViewId = ProtoAdapter.INT32.decode(reader)
                        2 -> saverType = SaverType.ADAPTER.decode(reader)
                        3 -> fareMultiplier = ProtoAdapter.DOUBLE.decode(reader)
                        else -> reader.readUnknownField(nextTag)
                    }
                }
            }

            override fun redact(value: SaverOption): SaverOption {
                // Only unknownItems is cleared; the three known fields are kept unchanged.
                return value.copy(
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SaverOption(
            vehicleViewId = RandomUtil.nullableRandomInt(),
            saverType = RandomUtil.nullableRandomMemberOf(SaverType::class.java),
            fareMultiplier = RandomUtil.nullableRandomDouble(),
        )
    }
}
