/*
 * Holds three optional settings, vehicleViewId, the integer tiesAllowed and the flag
 * disableOnRenderFailure, and converts them to and from protobuf wire format through the companion
 * ADAPTER under tags 1, 2 and 3. decode fills locals tag by tag and builds the instance once the
 * message ends, carrying unrecognised fields in unknownItems; encode and encodedSize cover the
 * same tags followed by those bytes. Builder and toBuilder copy only the three values, so a
 * rebuilt instance has empty unknownItems. stub() fills each field with a random value or null.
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

@GsonSerializable(MinEtaUConditionData_GsonTypeAdapter::class)
data class MinEtaUConditionData @JvmOverloads internal constructor(
    @get:JvmName("vehicleViewId") val vehicleViewId: Int? = null,
    @get:JvmName("tiesAllowed") val tiesAllowed: Int? = null,
    @get:JvmName("disableOnRenderFailure") val disableOnRenderFailure: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<MinEtaUConditionData, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; toBuilder() gives an editable copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is MinEtaUConditionData) {
            return false
        }
        return vehicleViewId == other.vehicleViewId &&
            tiesAllowed == other.tiesAllowed &&
            disableOnRenderFailure == other.disableOnRenderFailure
    }

    /**
     * Folds the fields with factor 31, nulls counting 0: vehicleViewId 2, tiesAllowed null and
     * disableOnRenderFailure true give (2*31+0)*31+1231 = 3153.
     */
    override fun hashCode(): Int {
        var result = vehicleViewId?.hashCode() ?: 0
        result = result * 31 + (tiesAllowed?.hashCode() ?: 0)
        result = result * 31 + (disableOnRenderFailure?.hashCode() ?: 0)
        return result
    }

    /**
     * unknownItems is not passed on, so building from this Builder drops any unrecognised fields
     * the original carried.
     */
    fun toBuilder(): Builder {
        return Builder(vehicleViewId, tiesAllowed, disableOnRenderFailure)
    }

    class Builder internal constructor(
        private var vehicleViewId: Int? = null,
        private var tiesAllowed: Int? = null,
        private var disableOnRenderFailure: Boolean? = null
    ) {

        fun vehicleViewId(vehicleViewId: Int?): Builder {
            this.vehicleViewId = vehicleViewId
            return this
        }

        fun tiesAllowed(tiesAllowed: Int?): Builder {
            this.tiesAllowed = tiesAllowed
            return this
        }

        fun disableOnRenderFailure(disableOnRenderFailure: Boolean?): Builder {
            this.disableOnRenderFailure = disableOnRenderFailure
            return this
        }

        fun build(): MinEtaUConditionData {
            return MinEtaUConditionData(vehicleViewId, tiesAllowed, disableOnRenderFailure)
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MinEtaUConditionData> = object : ProtoAdapter<MinEtaUConditionData>(
            FieldEncoding.LENGTH_DELIMITED,
            MinEtaUConditionData::class
        ) {
            override fun encodedSize(value: MinEtaUConditionData): Int {
                // A null field adds 0; a set field costs its tag byte plus its varint, so
                // vehicleViewId 5 and disableOnRenderFailure true with no unknown bytes total
                // 2+0+2 = 4. A negative INT32 takes ten varint bytes.
                return ProtoAdapter.INT32.encodedSizeWithTag(1, value.vehicleViewId)
                    .plus(ProtoAdapter.INT32.encodedSizeWithTag(2, value.tiesAllowed))
                    .plus(ProtoAdapter.BOOL.encodedSizeWithTag(3, value.disableOnRenderFailure))
                    .plus(value.unknownItems.size)
            }

            override fun encode(writer: ProtoWriter, value: MinEtaUConditionData) {
                // encodeWithTag writes nothing for a null field. The tags here must agree with
                // decode, and the bytes written must equal what encodedSize reports.
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.vehicleViewId)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.tiesAllowed)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disableOnRenderFailure)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MinEtaUConditionData {
                val token = reader.beginMessage()
                var vehicleViewId: Int? = null
                var tiesAllowed: Int? = null
                var disableOnRenderFailure: Boolean? = null
                while (true) {
                    val tag = reader.nextTag()
                    // -1 means this message's bytes are used up.
                    if (tag == -1) {
                        break
                    }
                    // A tag seen twice overwrites the earlier value, so the last one wins; any
                    // other tag is read past and kept as unknown bytes.
                    when (tag) {
                        1 -> vehicleViewId = ProtoAdapter.INT32.decode(reader)
                        2 -> tiesAllowed = ProtoAdapter.INT32.decode(reader)
                        3 -> disableOnRenderFailure = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MinEtaUConditionData(
                    vehicleViewId = vehicleViewId,
                    tiesAllowed = tiesAllowed,
                    disableOnRenderFailure = disableOnRenderFailure,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            override fun redact(value: MinEtaUConditionData): MinEtaUConditionData {
                // Keeps all three fields and clears only the unknown bytes.
                return value.copy(unknownItems = ByteString.EMPTY)
            }
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): MinEtaUConditionData {
            return MinEtaUConditionData(
                vehicleViewId = RandomUtil.nullableRandomInt(),
                tiesAllowed = RandomUtil.nullableRandomInt(),
                disableOnRenderFailure = RandomUtil.nullableRandomBoolean()
            )
        }
    }
}
