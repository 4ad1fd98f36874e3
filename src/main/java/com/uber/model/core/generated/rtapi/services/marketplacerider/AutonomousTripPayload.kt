/*
 * Wraps an optional AutonomousTripFeatureSet as field 1 of a Wire protobuf message and keeps
 * unrecognized fields as raw bytes. The companion ADAPTER encodes, decodes and redacts it, and
 * passes the nested message to AutonomousTripFeatureSet.ADAPTER. Builder, builder(), toBuilder()
 * and the random stub() give the same ways to construct it as the feature set does.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AutonomousTripPayload_GsonTypeAdapter::class)
data class AutonomousTripPayload @JvmOverloads constructor(
    @get:JvmName("featureSet") val featureSet: AutonomousTripFeatureSet? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<AutonomousTripPayload, Nothing>(ADAPTER, unknownItems), Retrievable by AutonomousTripPayload_Retriever {
    /**
     * Always throws AssertionError; use toBuilder() or builder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Only featureSet is compared, through AutonomousTripFeatureSet.equals, so unknownItems are
     * ignored and a nested null list still equals an empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AutonomousTripPayload) return false
        return featureSet == other.featureSet
    }

    override fun hashCode(): Int {
        // A null featureSet hashes to 0; otherwise the nested hash is used, which stays consistent
        // with equals.
        var result = featureSet?.hashCode() ?: 0
        return result
    }


    fun toBuilder() = Builder(featureSet = featureSet)


    class Builder @JvmOverloads constructor(
        private var featureSet: AutonomousTripFeatureSet? = null
    ) {
        fun featureSet(featureSet: AutonomousTripFeatureSet?) = apply { this.featureSet = featureSet }
        // There is no copying or checking here; the featureSet reference is passed on as it is.
        fun build(): AutonomousTripPayload {
            return AutonomousTripPayload(featureSet = featureSet)
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AutonomousTripPayload> = object : ProtoAdapter<AutonomousTripPayload>(
            FieldEncoding.LENGTH_DELIMITED, 
            AutonomousTripPayload::class
        ) {
            override fun encodedSize(value: AutonomousTripPayload): Int {
                var size = 0
                // Sized the same way encode writes: the tagged nested message first, then the raw
                // unknown bytes.
                size += AutonomousTripFeatureSet.ADAPTER.encodedSizeWithTag(1, value.featureSet)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: AutonomousTripPayload) {
                AutonomousTripFeatureSet.ADAPTER.encodeWithTag(writer, 1, value.featureSet)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): AutonomousTripPayload {
                var featureSet: AutonomousTripFeatureSet? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // If tag 1 appears more than once, the last decoded value replaces the
                        // earlier ones.
                        1 -> featureSet = AutonomousTripFeatureSet.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AutonomousTripPayload(
                    featureSet = featureSet,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction is handed to the nested ADAPTER, a null featureSet stays null, and unknown
            // bytes are dropped.
            override fun redact(value: AutonomousTripPayload): AutonomousTripPayload = value.copy(
                featureSet = value.featureSet?.let { AutonomousTripFeatureSet.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * featureSet is randomly either null or a random AutonomousTripFeatureSet stub.
         */
        @JvmStatic
        fun stub() = AutonomousTripPayload(featureSet = RandomUtil.nullableOf { AutonomousTripFeatureSet.stub() })
    }
}
