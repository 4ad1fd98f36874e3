/*
 * Wire protobuf message holding one required string field at tag 1 together with the bytes of any
 * unrecognized fields. The ADAPTER measures, writes and reads it, and decode rejects input that
 * lacks tag 1. Equality and hashing look only at layoutUUID. Builder is the editing path, since
 * newBuilder throws, and its build also demands that layoutUUID be set.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EarnerTripLaunchLayout_GsonTypeAdapter::class)
data class EarnerTripLaunchLayout @JvmOverloads constructor(
    @get:JvmName("layoutUUID") val layoutUUID: String,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<EarnerTripLaunchLayout, Nothing>(ADAPTER, unknownItems) {

    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not compared.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EarnerTripLaunchLayout) return false
        // hashCode below hashes only this same field, keeping the two consistent.
        return layoutUUID == other.layoutUUID
    }

    override fun hashCode(): Int = layoutUUID.hashCode()

    fun toBuilder(): Builder = Builder(layoutUUID)

    companion object {
        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<EarnerTripLaunchLayout> =
            object : com.squareup.wire.ProtoAdapter<EarnerTripLaunchLayout>(
                FieldEncoding.LENGTH_DELIMITED,
                EarnerTripLaunchLayout::class
            ) {
                // Must match encode: the tag 1 string plus the raw unknown bytes appended after
                // it.
                override fun encodedSize(value: EarnerTripLaunchLayout): Int = 
                    com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(
                        1,
                        value.layoutUUID
                    ) +
                    value.unknownItems.size

                override fun encode(writer: ProtoWriter, value: EarnerTripLaunchLayout) {
                    com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 1, value.layoutUUID)
                    writer.writeBytes(value.unknownItems)
                }

                override fun decode(reader: ProtoReader): EarnerTripLaunchLayout {
                    // Stays null until tag 1 is seen; if tag 1 repeats, the last value wins.
                    var layoutUUID: String? = null
                    val token = reader.beginMessage()
                    while (true) {
                        val field = reader.nextTag()
                        if (field == -1) break
                        when (field) {
                            1 -> layoutUUID = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(field)
                        }
                    }
                    val unknownItems = reader.endMessageAndGetUnknownFields(token)
                    return EarnerTripLaunchLayout(
                        layoutUUID = layoutUUID ?: throw missingRequiredFields(layoutUUID, "layoutUUID"),
                        unknownItems = unknownItems
                    )
                }

                // Keeps layoutUUID and drops only the unknown bytes.
                override fun redact(value: EarnerTripLaunchLayout): EarnerTripLaunchLayout = 
                    value.copy(unknownItems = ByteString.EMPTY)
            }

        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The builder starts with a random layoutUUID from the stub instead of null.
            return stub().toBuilder()
        }
        @JvmStatic
        fun stub(): EarnerTripLaunchLayout {
            return EarnerTripLaunchLayout(
                layoutUUID = RandomUtil.randomString(),
                unknownItems = ByteString.EMPTY
            )
        }
    }

    class Builder(layoutUUID: String? = null) {
        private var layoutUUID: String? = null

        init {
            this.layoutUUID = layoutUUID
        }

        fun layoutUUID(layoutUUID: String): Builder = apply { this.layoutUUID = layoutUUID }

        fun build(): EarnerTripLaunchLayout {
            // builder() starts with null, so build throws unless layoutUUID was set first.
            val layoutUUID = layoutUUID ?: throw NullPointerException("layoutUUID is null!")
            return EarnerTripLaunchLayout(layoutUUID = layoutUUID)
        }
    }
}
