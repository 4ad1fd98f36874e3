/*
 * Models a holding-dispatch screen as a Wire protobuf Message with two fields: a required
 * HoldingDispatchScreenContent on tag 1 and an optional INT32 pickup ETA in minutes on tag 2. Wire
 * fields it does not recognise are kept in unknownItems, so they are written back out on
 * re-encoding. The companion ADAPTER sizes, encodes, decodes and redacts instances. Builder,
 * toBuilder() and the copy and componentN members give the editable path that Wire's newBuilder()
 * does not, since that throws. Lookup of fields by name is delegated to
 * RiderTaskHoldingDispatch_Retriever.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RiderTaskHoldingDispatch_GsonTypeAdapter::class)
class RiderTaskHoldingDispatch @JvmOverloads constructor(
        @get:JvmName("screenContent")
        val screenContent: HoldingDispatchScreenContent,
        @get:JvmName("pickupEyeballETAMinutes")
        val pickupEyeballETAMinutes: Int? = null,
        val unknownItems: ByteString = ByteString.EMPTY
) : Message<RiderTaskHoldingDispatch, Nothing>(ADAPTER, unknownItems), Retrievable by RiderTaskHoldingDispatch_Retriever {

    /**
     * Wire's builder type is Nothing here, so newBuilder() always throws AssertionError; callers
     * must use toBuilder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()
    /**
     * Equality compares only screenContent and pickupEyeballETAMinutes, so two messages that
     * differ only in unknownItems are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RiderTaskHoldingDispatch) return false
        return screenContent == other.screenContent &&
	    pickupEyeballETAMinutes == other.pickupEyeballETAMinutes
    }

    /**
     * The hash mirrors equals: 31 times the screenContent hash, plus the ETA hash or 0 for a null
     * ETA. unknownItems never affects the result.
     */
    override fun hashCode(): Int {
        var result = screenContent.hashCode()
        result = 31 * result + (pickupEyeballETAMinutes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "RiderTaskHoldingDispatch(screenContent=$screenContent, pickupEyeballETAMinutes=$pickupEyeballETAMinutes, unknownItems=$unknownItems)"
    operator fun component1(): HoldingDispatchScreenContent = screenContent
    operator fun component2(): Int? = pickupEyeballETAMinutes
    operator fun component3(): ByteString = unknownItems
    /**
     * Unlike Builder, copy carries unknownItems over unless a new value is passed, and redact
     * relies on this parameter to clear them.
     */
    fun copy(screenContent: HoldingDispatchScreenContent = this.screenContent, pickupEyeballETAMinutes: Int? = this.pickupEyeballETAMinutes, unknownItems: ByteString = this.unknownItems) = com.uber.model.core.generated.rtapi.services.marketplacerider.RiderTaskHoldingDispatch(screenContent = screenContent, pickupEyeballETAMinutes = pickupEyeballETAMinutes, unknownItems = unknownItems)

    /**
     * Builder has no unknownItems field, so build() yields an instance with ByteString.EMPTY. As a
     * result, toBuilder().build() drops any unknown fields.
     */
    class Builder(
            private var screenContent: HoldingDispatchScreenContent? = null,
            private var pickupEyeballETAMinutes: Int? = null
    ) {

        fun screenContent(screenContent: HoldingDispatchScreenContent) = apply { this.screenContent = screenContent }
        fun pickupEyeballETAMinutes(pickupEyeballETAMinutes: Int?) = apply { this.pickupEyeballETAMinutes = pickupEyeballETAMinutes }

        fun build(): RiderTaskHoldingDispatch {
            return RiderTaskHoldingDispatch(
                screenContent ?: throw NullPointerException("screenContent is null!"),
                pickupEyeballETAMinutes
            )
        }

    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<RiderTaskHoldingDispatch> = object : ProtoAdapter<RiderTaskHoldingDispatch>(
            FieldEncoding.LENGTH_DELIMITED,
            RiderTaskHoldingDispatch::class
        ) {
            // The size is the tagged screenContent, plus the tagged ETA, plus the raw unknown
            // bytes. It must stay in step with encode, which writes the same three parts in the
            // same order.
            override fun encodedSize(value: com.uber.model.core.generated.rtapi.services.marketplacerider.RiderTaskHoldingDispatch): Int = HoldingDispatchScreenContent.ADAPTER.encodedSizeWithTag(1, value.screenContent) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.pickupEyeballETAMinutes) + value.unknownItems.size
            override fun encode(writer: ProtoWriter, value: com.uber.model.core.generated.rtapi.services.marketplacerider.RiderTaskHoldingDispatch) {
                HoldingDispatchScreenContent.ADAPTER.encodeWithTag(writer, 1, value.screenContent)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.pickupEyeballETAMinutes)
                writer.writeBytes(value.unknownItems)
            }

            // Fields may arrive in any order, and a repeated tag overwrites the earlier value.
            // forEachTag gathers the bytes of tags sent to readUnknownField into unknownItems.
            override fun decode(reader: ProtoReader): RiderTaskHoldingDispatch {
                var screenContent: HoldingDispatchScreenContent? = null
                var pickupEyeballETAMinutes: Int? = null
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> screenContent = HoldingDispatchScreenContent.ADAPTER.decode(reader)
                        2 -> pickupEyeballETAMinutes = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A message without tag 1 fails through missingRequiredFields, while a message
                // without tag 2 simply leaves the ETA null.
                return RiderTaskHoldingDispatch(
                    screenContent = screenContent ?: throw missingRequiredFields(screenContent, "screenContent"),
                    pickupEyeballETAMinutes = pickupEyeballETAMinutes,
                    unknownItems = unknownItems
                )
            }

            // Redaction recurses into screenContent and empties unknownItems, but keeps the ETA
            // unchanged.
            override fun redact(value: com.uber.model.core.generated.rtapi.services.marketplacerider.RiderTaskHoldingDispatch): com.uber.model.core.generated.rtapi.services.marketplacerider.RiderTaskHoldingDispatch = value.copy(
                    screenContent = HoldingDispatchScreenContent.ADAPTER.redact(value.screenContent),
                    unknownItems = ByteString.EMPTY
                )
        }


        @JvmStatic
        fun builder() = Builder()


        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): RiderTaskHoldingDispatch {
            // The arguments are positional: screenContent gets a stub, the ETA comes from
            // RandomUtil.nullableRandomInt, and unknownItems stays at its empty default.
            return RiderTaskHoldingDispatch(
                HoldingDispatchScreenContent.stub(),
                RandomUtil.nullableRandomInt()
            )
        }

    }

    fun toBuilder(): Builder = Builder(
                                    screenContent = screenContent,
                                    pickupEyeballETAMinutes = pickupEyeballETAMinutes
                                )

}
