/*
 * Models a Wire protobuf message that holds one of five rider task kinds, with a
 * RiderTaskUnionType recording which kind it is. Instances come from the create* factories, which
 * set one member and the matching type, or from Builder and the random stub(). ADAPTER writes the
 * members under field tags 2 to 6 followed by the raw unknown bytes, but never writes type. On
 * decode, type is rebuilt from the first tag read. equals and hashCode ignore unknownItems, and
 * toString is computed once per instance and then cached.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The constructor does not check type against which member is non-null, so any mix is allowed;
 * only the create* factories keep the two aligned.
 */
@GsonSerializable(RiderTask_GsonTypeAdapter::class)
data class RiderTask @JvmOverloads constructor(
    @get:JvmName("signalReadyForPickup")
    val signalReadyForPickup: RiderTaskSignalReadyForPickup? = null,
    @get:JvmName("readyWhenYouAreCountdown")
    val readyWhenYouAreCountdown: RiderTaskReadyWhenYouAreCountdown? = null,
    @get:JvmName("selfieVerification")
    val selfieVerification: RiderTaskSelfieVerification? = null,
    @get:JvmName("renterAttestation")
    val renterAttestation: RiderTaskRenterAttestation? = null,
    @get:JvmName("holdingDispatch")
    val holdingDispatch: RiderTaskHoldingDispatch? = null,
    @get:JvmName("type")
    val type: RiderTaskUnionType = RiderTaskUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<RiderTask, Nothing>(ADAPTER, unknownItems) {

    /**
     * Built on first use and reused afterwards; it shows only the first non-null member in field
     * order, whatever type says. When every member is null and unknownItems is non-empty, it shows
     * the unknown bytes instead. When unknownItems is empty too, the else branch runs and prints
     * "holdingDispatch=null".
     */
    internal val _toString: String by lazy {
        val signalReadyForPickup2: Any
        val signalReadyForPickup3: String
        if (signalReadyForPickup == null && readyWhenYouAreCountdown == null && selfieVerification == null && renterAttestation == null && holdingDispatch == null && unknownItems.size > 0) {
            signalReadyForPickup2 = unknownItems.toString()
            signalReadyForPickup3 = "unknownItems"
        } else if (signalReadyForPickup != null) {
            signalReadyForPickup2 = signalReadyForPickup.toString()
            signalReadyForPickup3 = "signalReadyForPickup"
        } else if (readyWhenYouAreCountdown != null) {
            signalReadyForPickup2 = readyWhenYouAreCountdown.toString()
            signalReadyForPickup3 = "readyWhenYouAreCountdown"
        } else if (selfieVerification != null) {
            signalReadyForPickup2 = selfieVerification.toString()
            signalReadyForPickup3 = "selfieVerification"
        } else if (renterAttestation != null) {
            signalReadyForPickup2 = renterAttestation.toString()
            signalReadyForPickup3 = "renterAttestation"
        } else {
            signalReadyForPickup2 = holdingDispatch.toString()
            signalReadyForPickup3 = "holdingDispatch"
        }
        "RiderTask(type=$type, $signalReadyForPickup3=$signalReadyForPickup2)"
    }

    /**
     * Each is* check reads only type, so it can be true while the matching member is null, for
     * example after createSignalReadyForPickup(null).
     */
    val isSignalReadyForPickup: Boolean
        get() = type == RiderTaskUnionType.SIGNAL_READY_FOR_PICKUP

    val isReadyWhenYouAreCountdown: Boolean
        get() = type == RiderTaskUnionType.READY_WHEN_YOU_ARE_COUNTDOWN

    val isSelfieVerification: Boolean
        get() = type === RiderTaskUnionType.SELFIE_VERIFICATION

    val isRenterAttestation: Boolean
        get() = type === RiderTaskUnionType.RENTER_ATTESTATION

    val isHoldingDispatch: Boolean
        get() = type === RiderTaskUnionType.HOLDING_DISPATCH

    val isUnknown: Boolean
        get() = type == RiderTaskUnionType.UNKNOWN

    /**
     * Always throws; copies go through toBuilder() or start from builder() instead.
     */
    @Suppress("WRONG_NULLABILITY_FOR_JAVA_OVERRIDE")
    override fun newBuilder(): Nothing  = throw AssertionError()
    /**
     * unknownItems is left out of the comparison, so two messages that differ only in unknown
     * bytes are equal; hashCode leaves it out too, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is RiderTask) {
            return false
        }
        val it = other as RiderTask
        return signalReadyForPickup == it.signalReadyForPickup
                && readyWhenYouAreCountdown == it.readyWhenYouAreCountdown
                && selfieVerification == it.selfieVerification
                && renterAttestation == it.renterAttestation
                && holdingDispatch == it.holdingDispatch
                && type === it.type
    }

    /**
     * unknownItems is not carried over, so a value rebuilt from this builder starts with
     * ByteString.EMPTY.
     */
    internal fun toBuilder(): Builder = Builder(
        signalReadyForPickup,
        readyWhenYouAreCountdown, selfieVerification, renterAttestation, holdingDispatch, type
    )

    /**
     * The usual 31-multiplier fold over the same fields equals compares. With every member null,
     * each step adds 0, so the result is just type.hashCode().
     */
    override fun hashCode(): Int {
        var result = signalReadyForPickup?.hashCode() ?: 0
        result = result * 31 + (readyWhenYouAreCountdown?.hashCode() ?: 0)
        result = result * 31 + (selfieVerification?.hashCode() ?: 0)
        result = result * 31 + (renterAttestation?.hashCode() ?: 0)
        result = result * 31 + (holdingDispatch?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        return result
    }

    /**
     * Returns the lazily built string, so later calls do not re-render the members.
     */
    override fun toString(): String {
        return _toString
    }

    /**
     * Holds the same fields as RiderTask except unknownItems, so anything built from it carries
     * ByteString.EMPTY. type starts as UNKNOWN and is nullable only through the constructor
     * argument.
     */
    open class Builder(
        private var signalReadyForPickup: RiderTaskSignalReadyForPickup? = null,
        private var readyWhenYouAreCountdown: RiderTaskReadyWhenYouAreCountdown? = null,
        private var selfieVerification: RiderTaskSelfieVerification? = null,
        private var renterAttestation: RiderTaskRenterAttestation? = null,
        private var holdingDispatch: RiderTaskHoldingDispatch? = null,
        private var type: RiderTaskUnionType? = RiderTaskUnionType.UNKNOWN
    ) {

        /**
         * None of the member setters change type, so a caller switching members must also call
         * type() or build() keeps the old type.
         */
        open fun signalReadyForPickup(signalReadyForPickup: RiderTaskSignalReadyForPickup?): Builder {
            this.signalReadyForPickup = signalReadyForPickup
            return this
        }

        open fun readyWhenYouAreCountdown(readyWhenYouAreCountdown: RiderTaskReadyWhenYouAreCountdown?): Builder {
            this.readyWhenYouAreCountdown = readyWhenYouAreCountdown
            return this
        }

        open fun selfieVerification(selfieVerification: RiderTaskSelfieVerification?): Builder {
            this.selfieVerification = selfieVerification
            return this
        }

        open fun renterAttestation(renterAttestation: RiderTaskRenterAttestation?): Builder {
            this.renterAttestation = renterAttestation
            return this
        }

        open fun holdingDispatch(holdingDispatch: RiderTaskHoldingDispatch?): Builder {
            this.holdingDispatch = holdingDispatch
            return this
        }

        /**
         * Takes a non-null value, so after this call build() cannot hit its null check.
         */
        open fun type(type: RiderTaskUnionType): Builder {
            this.type = type
            return this
        }

        /**
         * type can only be null here if the Builder constructor received null; the elvis then
         * throws NullPointerException instead of building.
         */
        open fun build(): RiderTask {
            return RiderTask(
                signalReadyForPickup, readyWhenYouAreCountdown,
                selfieVerification, renterAttestation, holdingDispatch,
                type ?: throw NullPointerException("type is null!"))
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so the member values and type are random as well;
         * unknownItems is empty because toBuilder drops it.
         */
        @JvmStatic
        fun builderWithDefaults()= stub().toBuilder()

        @JvmStatic
        fun stub(): RiderTask {
            // Each member is independently random or null, and type is drawn separately. A stub
            // can therefore have several members set, or a type that names a null member.
            return RiderTask(RandomUtil.nullableOf(RiderTaskSignalReadyForPickup.Companion::stub),RandomUtil.nullableOf(RiderTaskReadyWhenYouAreCountdown.Companion::stub),RandomUtil.nullableOf(RiderTaskSelfieVerification.Companion::stub),RandomUtil.nullableOf(RiderTaskRenterAttestation.Companion::stub),RandomUtil.nullableOf(RiderTaskHoldingDispatch.Companion::stub),RandomUtil.randomMemberOf(RiderTaskUnionType::class.java))
        }

        /**
         * Sets one member and its matching type, leaving the others null; a null argument still
         * yields SIGNAL_READY_FOR_PICKUP with no payload.
         */
        @JvmStatic
        fun createSignalReadyForPickup(
            signalReadyForPickup: RiderTaskSignalReadyForPickup?
        ): RiderTask {
            return RiderTask(
                signalReadyForPickup = signalReadyForPickup,
                type = RiderTaskUnionType.SIGNAL_READY_FOR_PICKUP
            )
        }

        @JvmStatic
        fun createReadyWhenYouAreCountdown(
            readyWhenYouAreCountdown: RiderTaskReadyWhenYouAreCountdown?
        ): RiderTask {
            return RiderTask(
                readyWhenYouAreCountdown = readyWhenYouAreCountdown,
                type = RiderTaskUnionType.READY_WHEN_YOU_ARE_COUNTDOWN
            )
        }

        @JvmStatic
        fun createSelfieVerification(
            selfieVerification: RiderTaskSelfieVerification?
        ): RiderTask {
            return RiderTask(
                selfieVerification = selfieVerification,
                type = RiderTaskUnionType.SELFIE_VERIFICATION
            )
        }

        @JvmStatic
        fun createRenterAttestation(
            renterAttestation: RiderTaskRenterAttestation?
        ): RiderTask {
            return RiderTask(
                renterAttestation = renterAttestation,
                type = RiderTaskUnionType.RENTER_ATTESTATION
            )
        }

        @JvmStatic
        fun createHoldingDispatch(
            holdingDispatch: RiderTaskHoldingDispatch?
        ): RiderTask {
            return RiderTask(
                holdingDispatch = holdingDispatch,
                type = RiderTaskUnionType.HOLDING_DISPATCH
            )
        }

        /**
         * All members are null, so toString renders "RiderTask(type=UNKNOWN,
         * holdingDispatch=null)".
         */
        @JvmStatic
        fun createUnknown(): RiderTask {
            return RiderTask(
                type = RiderTaskUnionType.UNKNOWN
            )
        }

        /**
         * Registered as LENGTH_DELIMITED, so the message is embedded in a parent as a
         * length-prefixed field.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RiderTask> = object : ProtoAdapter<RiderTask>(
            FieldEncoding.LENGTH_DELIMITED,
            RiderTask::class
        ) {
            // The sum must match exactly what encode writes: one tagged term per member (null
            // members add nothing in Wire) plus the raw unknown byte count. type adds nothing
            // because it is never encoded.
            override fun encodedSize(value: RiderTask): Int {
                return RiderTaskSignalReadyForPickup.ADAPTER.encodedSizeWithTag(2, value.signalReadyForPickup) + RiderTaskReadyWhenYouAreCountdown.ADAPTER.encodedSizeWithTag(
                    3,
                    value.readyWhenYouAreCountdown
                ) + RiderTaskSelfieVerification.ADAPTER.encodedSizeWithTag(
                    4,
                    value.selfieVerification
                ) + RiderTaskRenterAttestation.ADAPTER.encodedSizeWithTag(
                    5,
                    value.renterAttestation
                ) + RiderTaskHoldingDispatch.ADAPTER.encodedSizeWithTag(
                    6,
                    value.holdingDispatch
                ) + value.unknownItems.size
            }

            // Members are written in tag order, and every non-null member is written even when
            // type names another. The union is therefore not enforced on the wire.
            override fun encode(writer: ProtoWriter, value: RiderTask) {
                RiderTaskSignalReadyForPickup.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.signalReadyForPickup
                )
                RiderTaskReadyWhenYouAreCountdown.ADAPTER.encodeWithTag(
                    writer,
                    3,
                    value.readyWhenYouAreCountdown
                )
                RiderTaskSelfieVerification.ADAPTER.encodeWithTag(
                    writer,
                    4,
                    value.selfieVerification
                )
                RiderTaskRenterAttestation.ADAPTER.encodeWithTag(
                    writer,
                    5,
                    value.renterAttestation
                )
                RiderTaskHoldingDispatch.ADAPTER.encodeWithTag(writer, 6, value.holdingDispatch)
                // Unknown bytes kept from an earlier decode are appended unchanged, so fields this
                // class does not know survive a round trip.
                writer.writeBytes(value.unknownItems)
            }

            // Locals start empty and with type UNKNOWN, so a message with no fields decodes like
            // createUnknown() plus any unknown bytes.
            override fun decode(reader: ProtoReader): RiderTask {
                var signalReadyForPickup: RiderTaskSignalReadyForPickup? = null
                var readyWhenYouAreCountdown: RiderTaskReadyWhenYouAreCountdown? = null
                var selfieVerification: RiderTaskSelfieVerification? = null
                var renterAttestation: RiderTaskRenterAttestation? = null
                var holdingDispatch: RiderTaskHoldingDispatch? = null
                var type: RiderTaskUnionType? = RiderTaskUnionType.UNKNOWN
                // The token must be handed back to endMessageAndGetUnknownFields so the reader
                // closes this nested message and returns the fields it skipped.
                val token = reader.beginMessage()
                while (true) {
                    val nextTag = reader.nextTag()
                    // A return of -1 marks the end of this message's bytes.
                    if (nextTag == -1) {
                        val unknownItems = reader.endMessageAndGetUnknownFields(token)
                        // The elvis throw runs only if type ended up null, through the result of
                        // fromValue.
                        return RiderTask(
                            signalReadyForPickup, readyWhenYouAreCountdown,
                            selfieVerification, renterAttestation,
                            holdingDispatch, type ?: throw missingRequiredFields(type, "type"), unknownItems
                        )
                    } else {
                        // The first field tag seen decides which union member this is
                        if (type == RiderTaskUnionType.UNKNOWN) {
                            // Whatever fromValue returns for the first tag sticks unless it is
                            // UNKNOWN. Later members are still decoded into their own fields, so a
                            // payload carrying tags 4 and then 2 fills both fields while type
                            // keeps the value chosen from tag 4.
                            type = RiderTaskUnionType.fromValue(nextTag)
                        }
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins. Tags outside 2 to 6 go to readUnknownField and end up in
                        // unknownItems.
                        when (nextTag) {
                            2 -> signalReadyForPickup = RiderTaskSignalReadyForPickup.ADAPTER.decode(reader)
                            3 -> readyWhenYouAreCountdown = RiderTaskReadyWhenYouAreCountdown.ADAPTER.decode(reader)
                            4 -> selfieVerification = RiderTaskSelfieVerification.ADAPTER.decode(reader)
                            5 -> renterAttestation = RiderTaskRenterAttestation.ADAPTER.decode(reader)
                            6 -> holdingDispatch = RiderTaskHoldingDispatch.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(nextTag)
                        }
                    }
                }
            }

            // Each non-null member is passed through its own adapter's redact, and the unknown
            // bytes are dropped because their content cannot be inspected. type passes through
            // copy unchanged.
            override fun redact(value: RiderTask): RiderTask {
                return value.copy(
                    signalReadyForPickup = value.signalReadyForPickup?.let {
                        RiderTaskSignalReadyForPickup.ADAPTER.redact(
                            it
                        )
                    },
                    readyWhenYouAreCountdown = value.readyWhenYouAreCountdown?.let {
                        RiderTaskReadyWhenYouAreCountdown.ADAPTER.redact(
                            it
                        )
                    },
                    selfieVerification = value.selfieVerification?.let {
                        RiderTaskSelfieVerification.ADAPTER.redact(
                            it
                        )
                    },
                    renterAttestation = value.renterAttestation?.let {
                        RiderTaskRenterAttestation.ADAPTER.redact(
                            it
                        )
                    },
                    holdingDispatch = value.holdingDispatch?.let {
                        RiderTaskHoldingDispatch.ADAPTER.redact(
                            it
                        )
                    },
                    unknownItems = ByteString.EMPTY
                )
            }
        }
    }
}
