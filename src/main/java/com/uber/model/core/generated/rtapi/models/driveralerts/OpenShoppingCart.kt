/*
 * Defines a protobuf message with one required string, jobUUID, plus any unrecognized bytes kept
 * from decoding. ADAPTER converts instances to wire bytes and back. Decode rejects input that
 * lacks field 1, and encode writes field 1 followed by the stored unknown bytes exactly as they
 * were read. Builder and toBuilder give a mutable path to a new instance, and builderWithDefaults
 * starts from stub, which fills jobUUID from RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Message
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OpenShoppingCart_GsonTypeAdapter::class)
data class OpenShoppingCart @JvmOverloads constructor(
    @get:JvmName("jobUUID") val jobUUID: String,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<OpenShoppingCart, Nothing>(ADAPTER, unknownItems) {

    /**
     * Typed as Nothing, so it always throws; callers must use toBuilder or builder instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // Unknown fields are left out of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenShoppingCart) return false
        return jobUUID == other.jobUUID
    }

    /**
     * Hashes only jobUUID so it agrees with equals.
     */
    override fun hashCode(): Int = jobUUID.hashCode()

    fun toBuilder(): Builder = Builder(jobUUID)

    class Builder(
        private var jobUUID: String? = null
    ) {
        fun jobUUID(jobUUID: String) = apply { this.jobUUID = jobUUID }
        // Fails with NullPointerException when jobUUID was never set, as happens with an untouched
        // builder().
        fun build(): OpenShoppingCart = OpenShoppingCart(
            jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): OpenShoppingCart = OpenShoppingCart(
            jobUUID = RandomUtil.randomString()
        )

        @JvmField
        val ADAPTER: ProtoAdapter<OpenShoppingCart> = object : ProtoAdapter<OpenShoppingCart>(
            FieldEncoding.LENGTH_DELIMITED,
            OpenShoppingCart::class
        ) {
            // Size is the tagged string plus the raw unknown bytes; for jobUUID "abc" that is 1
            // key byte, 1 length byte and 3 data bytes, so 5, plus unknownItems.size.
            override fun encodedSize(value: OpenShoppingCart): Int =
                ProtoAdapter.STRING.encodedSizeWithTag(1, value.jobUUID) + value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: OpenShoppingCart) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.jobUUID)
                // Unknown fields are written back after field 1, so a decode then encode keeps
                // them.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): OpenShoppingCart {
                var jobUUID: String? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A repeated field 1 overwrites the earlier value, so the last one read
                        // wins.
                        1 -> jobUUID = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // A message with no field 1 fails here through missingRequiredFields instead of
                // producing an instance.
                return OpenShoppingCart(
                    jobUUID = jobUUID ?: throw missingRequiredFields(jobUUID, "jobUUID"),
                    unknownItems = unknownItems
                )
            }

            // Keeps jobUUID and drops only the unknown bytes.
            override fun redact(value: OpenShoppingCart): OpenShoppingCart = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
