/*
 * Holds one tap record: a counter, a uuid, a time, and an optional interval, as an immutable Wire
 * protobuf message on field numbers 1 to 4 that is also registered for Gson. ADAPTER turns the
 * message into bytes and back. Decode keeps fields it does not recognise in unknownItems, and
 * encode writes them back after the known fields. The Builder holds nullable copies of the fields
 * and checks the required ones only in build. stub and builderWithDefaults fill every field from
 * RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.deviceData

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TapAction_GsonTypeAdapter::class)
data class TapAction @JvmOverloads constructor(
    @get:JvmName("counter") val counter: Int,
    @get:JvmName("uuid") val uuid: String,
    @get:JvmName("timeMs") val timeMs: Long,
    @get:JvmName("intervalInMs") val intervalInMs: Long? = null,
    val unknownItems: ByteString = ByteString.EMPTY,
) : Message<TapAction, Nothing>(ADAPTER, unknownItems) {
    /**
     * Wire's own builder path is turned off, so this always throws AssertionError; use toBuilder()
     * or builder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TapAction) return false
        return counter == other.counter &&
            uuid == other.uuid &&
            timeMs == other.timeMs &&
            intervalInMs == other.intervalInMs
    }

    override fun hashCode(): Int {
        // Mixes the four fields with a multiplier of 31 and leaves out unknownItems, which keeps
        // it consistent with equals; a null intervalInMs adds 0.
        var result = counter.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + timeMs.hashCode()
        result = 31 * result + (intervalInMs?.hashCode() ?: 0)
        return result
    }

    /**
     * Copies only the four declared fields, so a message built from this builder has lost any
     * unknownItems.
     */
    fun toBuilder() = TapAction.Builder(
        counter = counter,
        uuid = uuid,
        timeMs = timeMs,
        intervalInMs = intervalInMs,
    )

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<TapAction> = object
            : ProtoAdapter<TapAction>(
                FieldEncoding.LENGTH_DELIMITED,
                TapAction::class
            ) {
            // Must add up to exactly what encode writes: each tagged field plus the raw unknown
            // bytes; a null intervalInMs adds nothing.
            override fun encodedSize(value: TapAction): Int =
                ProtoAdapter.INT32.encodedSizeWithTag(1, value.counter) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.uuid) +
                    ProtoAdapter.INT64.encodedSizeWithTag(3, value.timeMs) +
                    ProtoAdapter.INT64.encodedSizeWithTag(4, value.intervalInMs) +
                    value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: TapAction) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.counter)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uuid)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timeMs)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.intervalInMs)
                // Unknown bytes go last and unchanged, so fields this code does not know about
                // survive a decode-then-encode round trip.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): TapAction {
                var counter: Int? = null
                var uuid: String? = null
                var timeMs: Long? = null
                var intervalInMs: Long? = null
                // Each tag overwrites its variable, so if a tag repeats the last value wins; for
                // example, tag 1 read as 3 and then as 5 gives counter 5.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> counter = ProtoAdapter.INT32.decode(reader)
                        2 -> uuid = ProtoAdapter.STRING.decode(reader)
                        3 -> timeMs = ProtoAdapter.INT64.decode(reader)
                        4 -> intervalInMs = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // If counter, uuid or timeMs never arrived, decoding fails with Wire's
                // missing-field exception; an absent intervalInMs just stays null.
                return TapAction(
                    counter = counter ?: throw missingRequiredFields(counter, "counter"),
                    uuid = uuid ?: throw missingRequiredFields(uuid, "uuid"),
                    timeMs = timeMs ?: throw missingRequiredFields(timeMs, "timeMs"),
                    intervalInMs = intervalInMs,
                    unknownItems = unknownItems,
                )
            }

            // Redaction only drops the unknown bytes; all four declared fields are kept as they
            // are.
            override fun redact(value: TapAction): TapAction = value.copy(
                unknownItems = ByteString.EMPTY,
            )
        }

        @JvmStatic
        fun builder() = Builder()

        // The returned builder starts with random values from stub() rather than empty fields.
        @JvmStatic
        fun builderWithDefaults(): TapAction.Builder =
            TapAction.stub().toBuilder()

        @JvmStatic
        fun stub(): TapAction = TapAction(
            counter = RandomUtil.randomInt(),
            uuid = RandomUtil.randomString(),
            timeMs = RandomUtil.randomLong(),
            intervalInMs = RandomUtil.nullableRandomLong(),
        )
    }

    /**
     * Every field starts as null and each setter returns this same builder, so calls can be
     * chained and any value may be replaced before build.
     */
    class Builder(
        private var counter: Int? = null,
        private var uuid: String? = null,
        private var timeMs: Long? = null,
        private var intervalInMs: Long? = null,
    ) {
        fun counter(counter: Int): TapAction.Builder =
            also { this.counter = counter }

        fun uuid(uuid: String): TapAction.Builder = also { this.uuid = uuid }

        fun timeMs(timeMs: Long): TapAction.Builder = also { this.timeMs = timeMs }

        fun intervalInMs(intervalInMs: Long?): Builder =
            also { this.intervalInMs = intervalInMs }

        /**
         * Checks the required fields in the order counter, uuid, timeMs and throws
         * NullPointerException for the first one still unset; intervalInMs may stay null.
         */
        fun build(): TapAction = TapAction(
            counter = counter ?: throw NullPointerException("counter is null!"),
            uuid = uuid ?: throw NullPointerException("uuid is null!"),
            timeMs = timeMs ?: throw NullPointerException("timeMs is null!"),
            intervalInMs = intervalInMs,
        )
    }
}
