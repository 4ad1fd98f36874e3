/*
 * Holds the parameters for accepting an offer: a required offer id, an offer type that defaults to
 * UNKNOWN, and four optional fields. Instances are read-only and are made through the constructor,
 * copy, or the nested mutable Builder, which toBuilder and build convert back and forth. stub
 * fills every field with random values through RandomUtil, and builderWithDefaults starts a
 * Builder from such a stub. equals, hashCode, toString and the componentN functions behave like
 * those of a data class over the six constructor fields. The file-level Suppress silences the
 * compiler warning about putting JvmName on open members.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.offers.offeractions

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.geo.PositionEvent
import com.uber.model.core.internal.RandomUtil

/**
 * The class defines no JSON mapping of its own; the annotation names the Gson adapter that does
 * the mapping.
 */
@GsonSerializable(AcceptOfferParams_GsonTypeAdapter::class)
open class AcceptOfferParams(
    @get:JvmName("offerUUID") open val offerUUID: OfferUUID,
    @get:JvmName("offerType") open val offerType: OfferType = OfferType.UNKNOWN,
    @get:JvmName("reservationUUID") open val reservationUUID: ReservationUUID? = null,
    @get:JvmName("positionEvent") open val positionEvent: PositionEvent? = null,
    @get:JvmName("realOfferUUID") open val realOfferUUID: OfferUUID? = null,
    @get:JvmName("conditionalAcceptanceInfo") open val conditionalAcceptanceInfo: ConditionalAcceptanceInfo? = null
) {
    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): AcceptOfferParams.Builder {
            // Unlike builder(), whose fields start as null or UNKNOWN, this Builder is pre-filled
            // from a random stub, so any field may already hold a random value or null.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): AcceptOfferParams {
            // Each optional field is randomly either a value or null on every call, so repeated
            // stubs cover both cases.
            return AcceptOfferParams(
                offerUUID = RandomUtil.randomUuidTypedef { OfferUUID.wrap(it) },
                offerType = RandomUtil.randomMemberOf(OfferType::class.java),
                reservationUUID = RandomUtil.nullableRandomUuidTypedef { ReservationUUID.wrap(it) },
                positionEvent = RandomUtil.nullableOf { PositionEvent.stub() },
                realOfferUUID = RandomUtil.nullableRandomUuidTypedef { OfferUUID.wrap(it) },
                conditionalAcceptanceInfo = RandomUtil.nullableOf { ConditionalAcceptanceInfo.stub() }
            )
        }
    }

    /**
     * The Builder gets its own copies of the references, so setting values on it never changes
     * this instance.
     */
    open fun toBuilder(): Builder {
        return Builder(
            offerUUID = offerUUID,
            offerType = offerType,
            reservationUUID = reservationUUID,
            positionEvent = positionEvent,
            realOfferUUID = realOfferUUID,
            conditionalAcceptanceInfo = conditionalAcceptanceInfo
        )
    }

    /**
     * These functions allow destructuring such as val (id, type) = params, in constructor order.
     */
    operator fun component1(): OfferUUID = offerUUID

    operator fun component2(): OfferType = offerType

    operator fun component3(): ReservationUUID? = reservationUUID

    operator fun component4(): PositionEvent? = positionEvent

    operator fun component5(): OfferUUID? = realOfferUUID

    operator fun component6(): ConditionalAcceptanceInfo? = conditionalAcceptanceInfo

    /**
     * Arguments left out keep this instance's values; the result is always the base class, even
     * when called on a subclass.
     */
    fun copy(
        offerUUID: OfferUUID = this.offerUUID,
        offerType: OfferType = this.offerType,
        reservationUUID: ReservationUUID? = this.reservationUUID,
        positionEvent: PositionEvent? = this.positionEvent,
        realOfferUUID: OfferUUID? = this.realOfferUUID,
        conditionalAcceptanceInfo: ConditionalAcceptanceInfo? = this.conditionalAcceptanceInfo
    ): AcceptOfferParams {
        return AcceptOfferParams(offerUUID, offerType, reservationUUID, positionEvent, realOfferUUID, conditionalAcceptanceInfo)
    }

    /**
     * The `is` check lets a subclass instance compare equal to a base instance that has the same
     * six values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcceptOfferParams) return false
        if (offerUUID != other.offerUUID) return false
        if (offerType != other.offerType) return false
        if (reservationUUID != other.reservationUUID) return false
        if (positionEvent != other.positionEvent) return false
        if (realOfferUUID != other.realOfferUUID) return false
        if (conditionalAcceptanceInfo != other.conditionalAcceptanceInfo) return false
        return true
    }

    /**
     * This folds the fields with multiplier 31, and a null field counts as 0. For example, if only
     * offerUUID hashed to 1, the result would be 31^5 = 28629151. Overflow wraps silently.
     */
    override fun hashCode(): Int {
        return ((((offerUUID.hashCode() * 31 + offerType.hashCode()) * 31 +
            (reservationUUID?.hashCode() ?: 0)) * 31 +
            (positionEvent?.hashCode() ?: 0)) * 31 +
            (realOfferUUID?.hashCode() ?: 0)) * 31 +
            (conditionalAcceptanceInfo?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AcceptOfferParams(offerUUID=$offerUUID, offerType=$offerType, reservationUUID=$reservationUUID, " +
            "positionEvent=$positionEvent, realOfferUUID=$realOfferUUID, conditionalAcceptanceInfo=$conditionalAcceptanceInfo)"
    }

    /**
     * The fields are nullable so a Builder can be incomplete. offerUUID starts null and must be
     * set before build.
     */
    open class Builder(
        private var offerUUID: OfferUUID? = null,
        private var offerType: OfferType? = OfferType.UNKNOWN,
        private var reservationUUID: ReservationUUID? = null,
        private var positionEvent: PositionEvent? = null,
        private var realOfferUUID: OfferUUID? = null,
        private var conditionalAcceptanceInfo: ConditionalAcceptanceInfo? = null
    ) {
        /**
         * Each setter returns the same Builder so that calls can be chained.
         */
        open fun offerUUID(offerUUID: OfferUUID): Builder = apply { this.offerUUID = offerUUID }
        open fun offerType(offerType: OfferType): Builder = apply { this.offerType = offerType }
        open fun reservationUUID(reservationUUID: ReservationUUID?): Builder = apply { this.reservationUUID = reservationUUID }
        open fun positionEvent(positionEvent: PositionEvent?): Builder = apply { this.positionEvent = positionEvent }
        open fun realOfferUUID(realOfferUUID: OfferUUID?): Builder = apply { this.realOfferUUID = realOfferUUID }
        open fun conditionalAcceptanceInfo(conditionalAcceptanceInfo: ConditionalAcceptanceInfo?): Builder = apply { this.conditionalAcceptanceInfo = conditionalAcceptanceInfo }
        /**
         * Throws NullPointerException if offerUUID was never set. offerType can only be null here
         * if null was passed to the Builder constructor, because its setter takes a non-null
         * value.
         */
        open fun build(): AcceptOfferParams {
            return AcceptOfferParams(
                offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!"),
                offerType = offerType ?: throw NullPointerException("offerType is null!"),
                reservationUUID = reservationUUID,
                positionEvent = positionEvent,
                realOfferUUID = realOfferUUID,
                conditionalAcceptanceInfo = conditionalAcceptanceInfo
            )
        }
    }
}
