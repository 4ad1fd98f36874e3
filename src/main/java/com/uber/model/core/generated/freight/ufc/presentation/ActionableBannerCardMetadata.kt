/*
 * Models a tagged union of five banner-card metadata kinds: the type field names the kind that is
 * meant, and each kind has its own nullable property. Values come from the primary constructor,
 * copy, the companion's create* factories, or the mutable Builder, which toBuilder and
 * builderWithDefaults pre-fill from an existing instance. Nothing here checks that only one
 * property is set or that the set property matches type, so callers must keep the two consistent.
 * Equality, hashing and toString read all six values, and toString caches its text on first use.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActionableBannerCardMetadata_GsonTypeAdapter::class)
open class ActionableBannerCardMetadata(
    @get:JvmName("bookingWithoutPaymentActionableBannerCardMetadata")
    open val bookingWithoutPaymentActionableBannerCardMetadata: BookingWithoutPaymentActionableBannerCardMetadata? = null,
    @get:JvmName("insuranceExpirationMetadata")
    open val insuranceExpirationMetadata: InsuranceExpirationMetadata? = null,
    @get:JvmName("carrierAppointmentFeedbackMetadata")
    open val carrierAppointmentFeedbackMetadata: CarrierAppointmentFeedbackMetadata? = null,
    @get:JvmName("fleetExpenseCardMetadata")
    open val fleetExpenseCardMetadata: FleetExpenseCardMetadata? = null,
    @get:JvmName("changePayoutMethodMetadata")
    open val changePayoutMethodMetadata: ChangePayoutMethodMetadata? = null,
    @get:JvmName("type")
    open val type: ActionableBannerCardMetadataUnionType = ActionableBannerCardMetadataUnionType.UNKNOWN
) {

    // Shows the type and the first set member of the union.
    internal open val _toString: String by lazy {
        // The member shown is picked by the first non-null property in declaration order, not by
        // type. When all five are null the else branch prints changePayoutMethodMetadata=null,
        // e.g. "ActionableBannerCardMetadata(type=UNKNOWN, changePayoutMethodMetadata=null)".
        val (memberName, memberValue) = when {
            bookingWithoutPaymentActionableBannerCardMetadata != null -> "bookingWithoutPaymentActionableBannerCardMetadata" to bookingWithoutPaymentActionableBannerCardMetadata
            insuranceExpirationMetadata != null -> "insuranceExpirationMetadata" to insuranceExpirationMetadata
            carrierAppointmentFeedbackMetadata != null -> "carrierAppointmentFeedbackMetadata" to carrierAppointmentFeedbackMetadata
            fleetExpenseCardMetadata != null -> "fleetExpenseCardMetadata" to fleetExpenseCardMetadata
            else ->  "changePayoutMethodMetadata" to changePayoutMethodMetadata
        }
        "ActionableBannerCardMetadata(type=$type, $memberName=$memberValue)"
    }

    /**
     * Each is* check compares only type, so it returns true even when the matching property is
     * null, as after createBookingWithoutPaymentActionableBannerCardMetadata(null).
     */
    open fun isBookingWithoutPaymentActionableBannerCardMetadata() = type == ActionableBannerCardMetadataUnionType.BOOKING_WITHOUT_PAYMENT_ACTIONABLE_BANNER_CARD_METADATA
    open fun isInsuranceExpirationMetadata() = type == ActionableBannerCardMetadataUnionType.INSURANCE_EXPIRATION_METADATA
    open fun isCarrierAppointmentFeedbackMetadata() = type == ActionableBannerCardMetadataUnionType.CARRIER_APPOINTMENT_FEEDBACK_METADATA
    open fun isFleetExpenseCardMetadata() = type == ActionableBannerCardMetadataUnionType.FLEET_EXPENSE_CARD_METADATA
    open fun isChangePayoutMethodMetadata() = type == ActionableBannerCardMetadataUnionType.CHANGE_PAYOUT_METHOD_METADATA
    /**
     * True for an instance from createUnknown or the no-argument constructor, since type defaults
     * to UNKNOWN.
     */
    open fun isUnknown() = type == ActionableBannerCardMetadataUnionType.UNKNOWN

    /**
     * Passes all six current values positionally in constructor order, so the Builder starts as an
     * exact copy and build() without changes yields an equal instance.
     */
    internal open fun toBuilder(): Builder = Builder(
        bookingWithoutPaymentActionableBannerCardMetadata,
        insuranceExpirationMetadata,
        carrierAppointmentFeedbackMetadata,
        fleetExpenseCardMetadata,
        changePayoutMethodMetadata,
        type
    )

    /**
     * Returns the lazily built text, so the when-expression above runs at most once per instance.
     */
    override fun toString(): String = _toString

    /**
     * These operators allow destructuring in declaration order, e.g. val (booking, insurance, _,
     * _, _, type) = metadata.
     */
    operator fun component1(): BookingWithoutPaymentActionableBannerCardMetadata? = bookingWithoutPaymentActionableBannerCardMetadata
    operator fun component2(): InsuranceExpirationMetadata? = insuranceExpirationMetadata
    operator fun component3(): CarrierAppointmentFeedbackMetadata? = carrierAppointmentFeedbackMetadata
    operator fun component4(): FleetExpenseCardMetadata? = fleetExpenseCardMetadata
    operator fun component5(): ChangePayoutMethodMetadata? = changePayoutMethodMetadata
    operator fun component6(): ActionableBannerCardMetadataUnionType = type

    /**
     * Each argument defaults to this instance's value, so copy(type = X) changes only the tag and
     * leaves every property as is, even if the result no longer matches X.
     */
    fun copy(
        bookingWithoutPaymentActionableBannerCardMetadata: BookingWithoutPaymentActionableBannerCardMetadata? = this.bookingWithoutPaymentActionableBannerCardMetadata,
        insuranceExpirationMetadata: InsuranceExpirationMetadata? = this.insuranceExpirationMetadata,
        carrierAppointmentFeedbackMetadata: CarrierAppointmentFeedbackMetadata? = this.carrierAppointmentFeedbackMetadata,
        fleetExpenseCardMetadata: FleetExpenseCardMetadata? = this.fleetExpenseCardMetadata,
        changePayoutMethodMetadata: ChangePayoutMethodMetadata? = this.changePayoutMethodMetadata,
        type: ActionableBannerCardMetadataUnionType = this.type
    ): ActionableBannerCardMetadata = ActionableBannerCardMetadata(
        bookingWithoutPaymentActionableBannerCardMetadata,
        insuranceExpirationMetadata,
        carrierAppointmentFeedbackMetadata,
        fleetExpenseCardMetadata,
        changePayoutMethodMetadata,
        type
    )

    /**
     * Equality is structural over all five properties and type. The identity check only skips that
     * work.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The check accepts any subclass instance, so a subclass with equal fields compares equal
        // to a base instance.
        if (other !is ActionableBannerCardMetadata) {
            return false
        }
        if (bookingWithoutPaymentActionableBannerCardMetadata != other.bookingWithoutPaymentActionableBannerCardMetadata) {
            return false
        }
        if (insuranceExpirationMetadata != other.insuranceExpirationMetadata) {
            return false
        }
        if (carrierAppointmentFeedbackMetadata != other.carrierAppointmentFeedbackMetadata) {
            return false
        }
        if (fleetExpenseCardMetadata != other.fleetExpenseCardMetadata) {
            return false
        }
        if (changePayoutMethodMetadata != other.changePayoutMethodMetadata) {
            return false
        }
        // Type is compared last, so two instances with the same properties but different tags are
        // unequal.
        return type == other.type
    }

    override fun hashCode(): Int {
        // Hashing folds the six values with multiplier 31, counting a null property as 0, which
        // keeps it consistent with equals. With all properties null every product is 0, so the
        // result is just type.hashCode().
        return (((((bookingWithoutPaymentActionableBannerCardMetadata?.hashCode() ?: 0) * 31
                + (insuranceExpirationMetadata?.hashCode() ?: 0)) * 31
                + (carrierAppointmentFeedbackMetadata?.hashCode() ?: 0)) * 31
                + (fleetExpenseCardMetadata?.hashCode() ?: 0)) * 31
                + (changePayoutMethodMetadata?.hashCode() ?: 0)) * 31 + type.hashCode()
    }

    companion object {
        /**
         * Yields a Builder with every property null and type UNKNOWN.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so the builder's pre-filled values differ from call to call.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills each property through RandomUtil.nullableOf with that kind's stub, and picks type
         * separately through randomMemberOf over the enum. Because these are independent calls,
         * the tag need not match the properties that come out non-null.
         */
        @JvmStatic
        fun stub() = ActionableBannerCardMetadata(
            bookingWithoutPaymentActionableBannerCardMetadata = RandomUtil.nullableOf(BookingWithoutPaymentActionableBannerCardMetadata.Companion::stub),
            insuranceExpirationMetadata = RandomUtil.nullableOf(InsuranceExpirationMetadata.Companion::stub),
            carrierAppointmentFeedbackMetadata = RandomUtil.nullableOf(CarrierAppointmentFeedbackMetadata.Companion::stub),
            fleetExpenseCardMetadata = RandomUtil.nullableOf(FleetExpenseCardMetadata.Companion::stub),
            changePayoutMethodMetadata = RandomUtil.nullableOf(ChangePayoutMethodMetadata.Companion::stub),
            type = RandomUtil.randomMemberOf(ActionableBannerCardMetadataUnionType::class.java)
        )

        /**
         * Each create* factory sets exactly one property plus its matching tag and leaves the
         * other four null. The argument is nullable, so passing null gives a tagged instance with
         * no payload.
         */
        @JvmStatic
        fun createBookingWithoutPaymentActionableBannerCardMetadata(metadata: BookingWithoutPaymentActionableBannerCardMetadata?): ActionableBannerCardMetadata {
            return ActionableBannerCardMetadata(bookingWithoutPaymentActionableBannerCardMetadata = metadata, type = ActionableBannerCardMetadataUnionType.BOOKING_WITHOUT_PAYMENT_ACTIONABLE_BANNER_CARD_METADATA)
        }

        @JvmStatic
        fun createInsuranceExpirationMetadata(metadata: InsuranceExpirationMetadata?): ActionableBannerCardMetadata {
            return ActionableBannerCardMetadata(insuranceExpirationMetadata = metadata, type = ActionableBannerCardMetadataUnionType.INSURANCE_EXPIRATION_METADATA)
        }

        @JvmStatic
        fun createCarrierAppointmentFeedbackMetadata(metadata: CarrierAppointmentFeedbackMetadata?): ActionableBannerCardMetadata {
            return ActionableBannerCardMetadata(carrierAppointmentFeedbackMetadata = metadata, type = ActionableBannerCardMetadataUnionType.CARRIER_APPOINTMENT_FEEDBACK_METADATA)
        }

        @JvmStatic
        fun createFleetExpenseCardMetadata(metadata: FleetExpenseCardMetadata?): ActionableBannerCardMetadata {
            return ActionableBannerCardMetadata(fleetExpenseCardMetadata = metadata, type = ActionableBannerCardMetadataUnionType.FLEET_EXPENSE_CARD_METADATA)
        }

        @JvmStatic
        fun createChangePayoutMethodMetadata(metadata: ChangePayoutMethodMetadata?): ActionableBannerCardMetadata {
            return ActionableBannerCardMetadata(changePayoutMethodMetadata = metadata, type = ActionableBannerCardMetadataUnionType.CHANGE_PAYOUT_METHOD_METADATA)
        }

        /**
         * Produces an instance with all properties null, equal to the no-argument constructor's
         * result.
         */
        @JvmStatic
        fun createUnknown(): ActionableBannerCardMetadata {
            return ActionableBannerCardMetadata(type = ActionableBannerCardMetadataUnionType.UNKNOWN)
        }
    }

    /**
     * Holds mutable copies of the six values until build(). type is nullable here only through the
     * constructor, and it defaults to UNKNOWN when omitted.
     */
    open class Builder(
        private var bookingWithoutPaymentActionableBannerCardMetadata: BookingWithoutPaymentActionableBannerCardMetadata? = null,
        private var insuranceExpirationMetadata: InsuranceExpirationMetadata? = null,
        private var carrierAppointmentFeedbackMetadata: CarrierAppointmentFeedbackMetadata? = null,
        private var fleetExpenseCardMetadata: FleetExpenseCardMetadata? = null,
        private var changePayoutMethodMetadata: ChangePayoutMethodMetadata? = null,
        private var type: ActionableBannerCardMetadataUnionType? = ActionableBannerCardMetadataUnionType.UNKNOWN
    ) {
        open fun bookingWithoutPaymentActionableBannerCardMetadata(bookingWithoutPaymentActionableBannerCardMetadata: BookingWithoutPaymentActionableBannerCardMetadata?): Builder = apply { this.bookingWithoutPaymentActionableBannerCardMetadata = bookingWithoutPaymentActionableBannerCardMetadata }
        open fun insuranceExpirationMetadata(insuranceExpirationMetadata: InsuranceExpirationMetadata?): Builder = apply { this.insuranceExpirationMetadata = insuranceExpirationMetadata }
        open fun carrierAppointmentFeedbackMetadata(carrierAppointmentFeedbackMetadata: CarrierAppointmentFeedbackMetadata?): Builder = apply { this.carrierAppointmentFeedbackMetadata = carrierAppointmentFeedbackMetadata }
        open fun fleetExpenseCardMetadata(fleetExpenseCardMetadata: FleetExpenseCardMetadata?): Builder = apply { this.fleetExpenseCardMetadata = fleetExpenseCardMetadata }
        open fun changePayoutMethodMetadata(changePayoutMethodMetadata: ChangePayoutMethodMetadata?): Builder = apply { this.changePayoutMethodMetadata = changePayoutMethodMetadata }
        /**
         * The setter takes a non-null type, so a null tag can reach build() only through the
         * constructor argument.
         */
        open fun type(type: ActionableBannerCardMetadataUnionType): Builder = apply { this.type = type }
        /**
         * Passes the values through unchecked except for type. A null type makes build() throw
         * NullPointerException with "type is null!" instead of producing an instance.
         */
        open fun build(): ActionableBannerCardMetadata = ActionableBannerCardMetadata(
            bookingWithoutPaymentActionableBannerCardMetadata = bookingWithoutPaymentActionableBannerCardMetadata,
            insuranceExpirationMetadata = insuranceExpirationMetadata,
            carrierAppointmentFeedbackMetadata = carrierAppointmentFeedbackMetadata,
            fleetExpenseCardMetadata = fleetExpenseCardMetadata,
            changePayoutMethodMetadata = changePayoutMethodMetadata,
            type = type ?: throw NullPointerException("type is null!")
        )
    }
}
