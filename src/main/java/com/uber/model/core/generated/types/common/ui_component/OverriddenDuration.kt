/*
 * Holds a required pair of int32 values, segment in field 1 and time in field 2, as a Wire
 * protobuf message. The companion ADAPTER sizes, writes and reads the wire form. Fields it does
 * not recognize are kept in unknownItems and written back on re-encode. Builder, toBuilder and the
 * stub factories are other ways to make instances, and name-based member lookups are delegated to
 * OverriddenDuration_Retriever.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.missingRequiredFields
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * Represent a per segment override for duration
 */
@GsonSerializable(OverriddenDuration_GsonTypeAdapter::class)
data class OverriddenDuration(

    /**
     * identifies the specific segment for override
     */
    @get:JvmName("segment")
    val segment: Int,

    @get:JvmName("time")
    val time: Int,

    /** Add unknown fields into the unknownItems field to prevent data loss during the serialization and deserialization process. **/
    val unknownItems: ByteString = ByteString.EMPTY

) : Message<OverriddenDuration, Nothing>(ADAPTER, unknownItems), Retrievable by OverriddenDuration_Retriever {

    /**
     * Both fields start as null so that build can tell a field that was never set from one set to
     * zero.
     */
    open class Builder(
            private var segment: Int? = null, 
            private var time: Int? = null
    )  {
        open fun segment(segment: Int): Builder = apply { this.segment = segment }
        open fun time(time: Int): Builder = apply { this.time = time }

        /**
         * Throws NullPointerException for the first unset field, checking segment before time; the
         * result has empty unknownItems.
         */
        open fun build(): OverriddenDuration {
            return OverriddenDuration(
                    segment = segment ?: throw NullPointerException("segment is null!"),
                    time = time ?: throw NullPointerException("time is null!")
            )
        }
    }

    /**
     * The message's builder type is Nothing, so this call can only throw; use toBuilder for an
     * editable copy.
     */
    override fun newBuilder(): Nothing {
         throw AssertionError()
    }

    // unknownItems are deliberately left out of the comparison
    override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OverriddenDuration) return false
            return segment == other.segment && time == other.time
    }

    /**
     * Uses the same two fields as equals, so equal messages hash alike; segment 2 and time 5 give
     * 67, and large values wrap in Int arithmetic.
     */
    override fun hashCode(): Int = 31 * segment + time

    /**
     * unknownItems is not carried over, so a message rebuilt from this builder loses them.
     */
    fun toBuilder(): Builder  = Builder(segment = segment, time = time)

    companion object {
        @JvmField val ADAPTER = object : ProtoAdapter<OverriddenDuration>(
            FieldEncoding.LENGTH_DELIMITED,
            OverriddenDuration::class
        ) {
            // Must match what encode writes: for segment 1 and time 3, each field costs one tag
            // byte and one varint byte, for 4 bytes plus the unknown bytes.
            override fun encodedSize(value: OverriddenDuration): Int 
                 = ProtoAdapter.INT32.encodedSizeWithTag(1, value.segment) +             ProtoAdapter.INT32.encodedSizeWithTag(2, value.time) +             value.unknownItems.size
            

            override fun encode(writer: ProtoWriter, value: OverriddenDuration) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.segment)            
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.time)            
                 writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): OverriddenDuration {
                var segment: Int? = null
                var time: Int? = null
                // forEachTag returns the bytes saved by readUnknownField for unmatched tags; if
                // tag 1 or 2 repeats, the later value overwrites the earlier one.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> segment = ProtoAdapter.INT32.decode(reader)
                        2 -> time = ProtoAdapter.INT32.decode(reader)

                        else -> reader.readUnknownField(tag)
                    }
                }
                // A message that lacks either field fails here instead of defaulting to zero.
                return OverriddenDuration(
                    segment = segment ?: throw missingRequiredFields(segment, "segment"),
                    time = time ?: throw missingRequiredFields(time, "time"),
                    unknownItems = unknownItems
                )
            }

            // Keeps segment and time and clears only the unknown fields.
            override fun redact(value: OverriddenDuration) = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): OverriddenDuration = OverriddenDuration(
            segment = RandomUtil.randomInt(),
            time = RandomUtil.randomInt()
        )
    }

}
