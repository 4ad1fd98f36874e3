/*
 * Holds a tagged union in which the type enum says which of the two payloads, a verified or a
 * not-verified trailer number, the value carries. The create factories set one payload together
 * with its matching type, and leave the other payload null. The Builder, toBuilder and copy paths
 * pass all three values through unchanged and do not check that they agree. Equality and hashing
 * cover the two payloads and the type. The string form is built once on first use.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TrailerNumberV2VerifyType_GsonTypeAdapter::class)
open class TrailerNumberV2VerifyType(
    private val trailerNumberV2Verified: TrailerNumberV2Verified? = null,
    private val TrailerNumberV2NotVerified: TrailerNumberV2NotVerified? = null,
    private val type: TrailerNumberV2VerifyTypeUnionType = TrailerNumberV2VerifyTypeUnionType.UNKNOWN
) {

    // Describes the type and whichever member is set; computed on first use.
    internal open val _toString: String by lazy {
        val valueString: String
        val valueType: String
        // A non-null verified payload wins; otherwise the not-verified payload is printed even if
        // it is null, so createUnknown() prints "TrailerNumberV2VerifyType(type=UNKNOWN,
        // TrailerNumberV2NotVerified=null)".
        if (trailerNumberV2Verified() != null) {
            valueString = trailerNumberV2Verified().toString()
            valueType = "trailerNumberV2Verified"
        } else {
            valueString = TrailerNumberV2NotVerified().toString()
            valueType = "TrailerNumberV2NotVerified"
        }
        "TrailerNumberV2VerifyType(type=" + type() + ", " + valueType + "=" + valueString + ")"
    }

    open fun trailerNumberV2Verified(): TrailerNumberV2Verified? = trailerNumberV2Verified

    open fun TrailerNumberV2NotVerified(): TrailerNumberV2NotVerified? = TrailerNumberV2NotVerified

    open fun type(): TrailerNumberV2VerifyTypeUnionType = type

    /**
     * These flags read only the type, not which payload is set, so a value built with type UNKNOWN
     * and a non-null payload still reports isUnknown as true.
     */
    open val isTrailerNumberV2Verified: Boolean
        get() = this.type() === TrailerNumberV2VerifyTypeUnionType.TRAILER_NUMBER_V2_VERIFIED

    open val isTrailerNumberV2NotVerified: Boolean
        get() = this.type() === TrailerNumberV2VerifyTypeUnionType.TRAILER_NUMBER_V2_NOT_VERIFIED

    /**
     * Seeds a Builder with this value's current payloads and type, so changing one field and
     * calling build keeps the other two.
     */
    internal open fun toBuilder(): Builder = Builder(
        trailerNumberV2Verified = trailerNumberV2Verified(),
        TrailerNumberV2NotVerified = TrailerNumberV2NotVerified(),
        type = type()
    )

    override fun toString(): String = _toString

    open val isUnknown: Boolean
        get() = this.type() === TrailerNumberV2VerifyTypeUnionType.UNKNOWN

    /**
     * The component functions allow destructuring in the order verified payload, not-verified
     * payload, type, which matches the order of the copy parameters.
     */
    operator fun component1(): TrailerNumberV2Verified? = trailerNumberV2Verified()

    operator fun component2(): TrailerNumberV2NotVerified? = TrailerNumberV2NotVerified()

    operator fun component3(): TrailerNumberV2VerifyTypeUnionType = type()

    /**
     * Unlike the create factories, copy does not adjust the type when a payload is replaced.
     */
    fun copy(
        trailerNumberV2Verified: TrailerNumberV2Verified? = this.trailerNumberV2Verified(),
        trailerNumberV2NotVerified: TrailerNumberV2NotVerified? = this.TrailerNumberV2NotVerified(),
        type: TrailerNumberV2VerifyTypeUnionType = this.type()
    ): TrailerNumberV2VerifyType = TrailerNumberV2VerifyType(trailerNumberV2Verified, trailerNumberV2NotVerified, type)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Because of the is-check, an instance of an open subclass can compare equal to a base
        // instance that holds the same values.
        if (other !is TrailerNumberV2VerifyType) {
            return false
        }
        if (trailerNumberV2Verified() != other.trailerNumberV2Verified()) {
            return false
        }
        if (TrailerNumberV2NotVerified() != other.TrailerNumberV2NotVerified()) {
            return false
        }
        return type() == other.type()
    }

    /**
     * The enum's hashCode is identity-based, so even the all-null UNKNOWN value, (0*31+0)*31 +
     * UNKNOWN.hashCode(), can hash differently from one process run to the next.
     */
    override fun hashCode(): Int =
        ((trailerNumberV2Verified()?.hashCode() ?: 0) * 31 + (TrailerNumberV2NotVerified()?.hashCode() ?: 0)) * 31 +
            type().hashCode()

    /**
     * Only the builder holds the type as nullable. A null type can arrive only through this
     * constructor, because the type setter does not accept null.
     */
    open class Builder(
        private var trailerNumberV2Verified: TrailerNumberV2Verified? = null,
        private var TrailerNumberV2NotVerified: TrailerNumberV2NotVerified? = null,
        private var type: TrailerNumberV2VerifyTypeUnionType? = TrailerNumberV2VerifyTypeUnionType.UNKNOWN
    ) {
        open fun trailerNumberV2Verified(trailerNumberV2Verified: TrailerNumberV2Verified?): Builder {
            this.trailerNumberV2Verified = trailerNumberV2Verified
            return this
        }

        open fun TrailerNumberV2NotVerified(TrailerNumberV2NotVerified: TrailerNumberV2NotVerified?): Builder {
            this.TrailerNumberV2NotVerified = TrailerNumberV2NotVerified
            return this
        }

        open fun type(type: TrailerNumberV2VerifyTypeUnionType): Builder {
            this.type = type
            return this
        }

        // Throws NullPointerException when the type is null. Both payloads may be null.
        open fun build(): TrailerNumberV2VerifyType = TrailerNumberV2VerifyType(
            trailerNumberV2Verified = trailerNumberV2Verified,
            TrailerNumberV2NotVerified = TrailerNumberV2NotVerified,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts the builder from a random stub, so its default values differ between calls.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun createTrailerNumberV2Verified(trailerNumberV2Verified: TrailerNumberV2Verified?): TrailerNumberV2VerifyType =
            TrailerNumberV2VerifyType(
                trailerNumberV2Verified = trailerNumberV2Verified, type = TrailerNumberV2VerifyTypeUnionType.TRAILER_NUMBER_V2_VERIFIED
            )

        @JvmStatic
        fun createTrailerNumberV2NotVerified(TrailerNumberV2NotVerified: TrailerNumberV2NotVerified?): TrailerNumberV2VerifyType =
            TrailerNumberV2VerifyType(
                TrailerNumberV2NotVerified = TrailerNumberV2NotVerified, type = TrailerNumberV2VerifyTypeUnionType.TRAILER_NUMBER_V2_NOT_VERIFIED
            )

        @JvmStatic
        fun createUnknown(): TrailerNumberV2VerifyType = TrailerNumberV2VerifyType(
            type = TrailerNumberV2VerifyTypeUnionType.UNKNOWN
        )

        /**
         * Each payload is independently either null or a random stub, and the type is picked at
         * random. A stub's type therefore need not match the payload that is set.
         */
        @JvmStatic
        fun stub(): TrailerNumberV2VerifyType = TrailerNumberV2VerifyType(
            trailerNumberV2Verified = RandomUtil.nullableOf(TrailerNumberV2Verified.Companion::stub),
            TrailerNumberV2NotVerified = RandomUtil.nullableOf(TrailerNumberV2NotVerified.Companion::stub),
            type = RandomUtil.randomMemberOf(TrailerNumberV2VerifyTypeUnionType::class.java)
        )
    }
}
