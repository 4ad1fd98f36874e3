// Keeps the Java accessor names, e.g. offeringID() instead of getOfferingID(), on the open properties.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * An open class rather than a data class, so it writes out its own componentN, copy, equals,
 * hashCode and toString over the same seven nullable fields, each of which defaults to null.
 */
@GsonSerializable(MembershipCheckoutActionTransitionMembership_GsonTypeAdapter::class)
open class MembershipCheckoutActionTransitionMembership(
    @get:JvmName("offeringID") open val offeringID: String? = null,
    @get:JvmName("successAction") open val successAction: MembershipAction? = null,
    @get:JvmName("paymentAuthenticationData") open val paymentAuthenticationData: PaymentAuthenticationData? = null,
    @get:JvmName("canUseCredits") open val canUseCredits: Boolean? = null,
    @get:JvmName("transitionType") open val transitionType: MembershipTransitionType? = null,
    @get:JvmName("dynamicOfferingMutationID") open val dynamicOfferingMutationID: String? = null,
    @get:JvmName("analyticsTransitionType") open val analyticsTransitionType: String? = null,
) {
    /**
     * Seeds a new Builder with this instance's seven values, so toBuilder().build() yields an
     * object equal to this one while this instance stays untouched.
     */
    open fun toBuilder(): Builder {
        return Builder(
            offeringID = offeringID,
            successAction = successAction,
            paymentAuthenticationData = paymentAuthenticationData,
            canUseCredits = canUseCredits,
            transitionType = transitionType,
            dynamicOfferingMutationID = dynamicOfferingMutationID,
            analyticsTransitionType = analyticsTransitionType,
        )
    }

    /**
     * These operators allow destructuring in declared order, e.g. val (offering, action) =
     * transition takes offeringID and then successAction.
     */
    operator fun component1(): String? = offeringID

    operator fun component2(): MembershipAction? = successAction

    operator fun component3(): PaymentAuthenticationData? = paymentAuthenticationData

    operator fun component4(): Boolean? = canUseCredits

    operator fun component5(): MembershipTransitionType? = transitionType

    operator fun component6(): String? = dynamicOfferingMutationID

    operator fun component7(): String? = analyticsTransitionType

    /**
     * Each parameter defaults to the current value, so copy(canUseCredits = false) changes only
     * that field, while passing null explicitly clears a field. The result always comes from the
     * primary constructor, so it is this base class even when copy is called on a subclass.
     */
    fun copy(
        offeringID: String? = this.offeringID,
        successAction: MembershipAction? = this.successAction,
        paymentAuthenticationData: PaymentAuthenticationData? = this.paymentAuthenticationData,
        canUseCredits: Boolean? = this.canUseCredits,
        transitionType: MembershipTransitionType? = this.transitionType,
        dynamicOfferingMutationID: String? = this.dynamicOfferingMutationID,
        analyticsTransitionType: String? = this.analyticsTransitionType,
    ): MembershipCheckoutActionTransitionMembership {
        return MembershipCheckoutActionTransitionMembership(
            offeringID,
            successAction,
            paymentAuthenticationData,
            canUseCredits,
            transitionType,
            dynamicOfferingMutationID,
            analyticsTransitionType,
        )
    }

    /**
     * Two instances are equal when all seven fields are equal by ==, so nested values use their
     * own equals and two nulls match; the is check lets a subclass instance compare equal to a
     * base instance with the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MembershipCheckoutActionTransitionMembership) return false
        if (offeringID != other.offeringID) return false
        if (successAction != other.successAction) return false
        if (paymentAuthenticationData != other.paymentAuthenticationData) return false
        if (canUseCredits != other.canUseCredits) return false
        if (transitionType != other.transitionType) return false
        if (dynamicOfferingMutationID != other.dynamicOfferingMutationID) return false
        if (analyticsTransitionType != other.analyticsTransitionType) return false
        return true
    }

    /**
     * Folds the fields in declared order as hash * 31 + fieldHash, using 0 for null, which keeps
     * it consistent with equals. With all fields null it gives 0; with only offeringID set to hash
     * h it gives h * 887503681, that is h * 31^6, wrapping silently on Int overflow.
     */
    override fun hashCode(): Int {
        return ((((((offeringID?.hashCode() ?: 0) * 31
            + (successAction?.hashCode() ?: 0)) * 31
            + (paymentAuthenticationData?.hashCode() ?: 0)) * 31
            + (canUseCredits?.hashCode() ?: 0)) * 31
            + (transitionType?.hashCode() ?: 0)) * 31
            + (dynamicOfferingMutationID?.hashCode() ?: 0)) * 31 +
            (analyticsTransitionType?.hashCode() ?: 0)
    }

    /**
     * Lists every field by name through each value's own toString, and null fields print as null.
     */
    override fun toString(): String {
        return "MembershipCheckoutActionTransitionMembership(offeringID=$offeringID, successAction=$successAction, " +
            "paymentAuthenticationData=$paymentAuthenticationData, canUseCredits=$canUseCredits, " +
            "transitionType=$transitionType, dynamicOfferingMutationID=$dynamicOfferingMutationID, " +
            "analyticsTransitionType=$analyticsTransitionType)"
    }

    /**
     * A mutable counterpart of the class; every setter stores its argument, null included, and
     * returns this same Builder so that calls can be chained.
     */
    open class Builder(
        private var offeringID: String? = null,
        private var successAction: MembershipAction? = null,
        private var paymentAuthenticationData: PaymentAuthenticationData? = null,
        private var canUseCredits: Boolean? = null,
        private var transitionType: MembershipTransitionType? = null,
        private var dynamicOfferingMutationID: String? = null,
        private var analyticsTransitionType: String? = null,
    ) {
        open fun offeringID(offeringID: String?): Builder = apply { this.offeringID = offeringID }
        open fun successAction(successAction: MembershipAction?): Builder = apply { this.successAction = successAction }
        open fun paymentAuthenticationData(paymentAuthenticationData: PaymentAuthenticationData?): Builder = apply { this.paymentAuthenticationData = paymentAuthenticationData }
        open fun canUseCredits(canUseCredits: Boolean?): Builder = apply { this.canUseCredits = canUseCredits }
        open fun transitionType(transitionType: MembershipTransitionType?): Builder = apply { this.transitionType = transitionType }
        open fun dynamicOfferingMutationID(dynamicOfferingMutationID: String?): Builder = apply { this.dynamicOfferingMutationID = dynamicOfferingMutationID }
        open fun analyticsTransitionType(analyticsTransitionType: String?): Builder = apply { this.analyticsTransitionType = analyticsTransitionType }
        /**
         * Each call makes a new instance from the builder's current values, so the builder can be
         * changed and built again without affecting objects it built earlier.
         */
        open fun build(): MembershipCheckoutActionTransitionMembership {
            return MembershipCheckoutActionTransitionMembership(
                offeringID = offeringID,
                successAction = successAction,
                paymentAuthenticationData = paymentAuthenticationData,
                canUseCredits = canUseCredits,
                transitionType = transitionType,
                dynamicOfferingMutationID = dynamicOfferingMutationID,
                analyticsTransitionType = analyticsTransitionType,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills each field from a RandomUtil helper, and fills the three nested types through
         * their own stub() wrapped in RandomUtil.nullableOf.
         */
        @JvmStatic
        fun stub() = MembershipCheckoutActionTransitionMembership(
            offeringID = RandomUtil.nullableRandomString(),
            successAction = RandomUtil.nullableOf { MembershipAction.stub() },
            paymentAuthenticationData = RandomUtil.nullableOf { PaymentAuthenticationData.stub() },
            canUseCredits = RandomUtil.nullableRandomBoolean(),
            transitionType = RandomUtil.nullableOf { MembershipTransitionType.stub() },
            dynamicOfferingMutationID = RandomUtil.nullableRandomString(),
            analyticsTransitionType = RandomUtil.nullableRandomString(),
        )
    }
}
