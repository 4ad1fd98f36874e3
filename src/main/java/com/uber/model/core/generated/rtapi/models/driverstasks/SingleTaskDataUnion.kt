/*
 * Models a tagged union of driver task payloads: twenty-eight nullable slots plus a type tag,
 * where the tag alone says which kind the value claims to be. Values come from three places: the
 * create factories (one slot plus its matching tag), the Builder (any mix of slots, with the tag
 * defaulting to UNKNOWN), or stub for randomized data. toBuilder feeds an existing value back into
 * a Builder for edits. The is-checks read only the tag, while toString reads only the slots and
 * picks the first non-null one in declaration order. equals and hashCode cover all twenty-nine
 * properties together, and the constructor does not check that only one slot is set or that the
 * tag matches it.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

/**
 * Union of the single task data kinds; [type] tells which member is set.
 */
@GsonSerializable(SingleTaskDataUnion_GsonTypeAdapter::class)
@ThriftElement
@UnionType
data class SingleTaskDataUnion(
    @Property @get:JvmName("confirmCapacityTaskData") val confirmCapacityTaskData: ConfirmCapacityTaskData? = null,
    @Property @get:JvmName("collectCashTaskData") val collectCashTaskData: CollectCashTaskData? = null,
    @Property @get:JvmName("cancelTaskData") val cancelTaskData: CancelTaskData? = null,
    @Property @get:JvmName("contactTaskData") val contactTaskData: ContactTaskData? = null,
    @Property @get:JvmName("orderDetailsTaskData") val orderDetailsTaskData: OrderDetailsTaskData? = null,
    @Property @get:JvmName("waitTimeTaskData") val waitTimeTaskData: WaitTimeTaskData? = null,
    @Property @get:JvmName("deliveryInstructionsTaskData") val deliveryInstructionsTaskData: DeliveryInstructionsTaskData? = null,
    @Property @get:JvmName("cashIndicatorTaskData") val cashIndicatorTaskData: CashIndicatorTaskData? = null,
    @Property @get:JvmName("locationTaskData") val locationTaskData: TaskLocation? = null,
    @Property @get:JvmName("deliveryRatingTaskData") val deliveryRatingTaskData: DeliveryRatingTaskData? = null,
    @Property @get:JvmName("manualFareEntryTaskData") val manualFareEntryTaskData: ManualFareEntryTaskData? = null,
    @Property @get:JvmName("endTripEarlyTaskData") val endTripEarlyTaskData: EndTripEarlyTaskData? = null,
    @Property @get:JvmName("dropoffWaitTimeTaskData") val dropoffWaitTimeTaskData: DropoffWaitTimeTaskData? = null,
    @Property @get:JvmName("deliveryVerificationTaskData") val deliveryVerificationTaskData: DeliveryVerificationTaskData? = null,
    @Property @get:JvmName("cashDropTaskData") val cashDropTaskData: CashDropTaskData? = null,
    @Property @get:JvmName("signatureCollectionTaskData") val signatureCollectionTaskData: SignatureCollectionTaskData? = null,
    @Property @get:JvmName("riderCheckInTaskData") val riderCheckInTaskData: RiderCheckInTaskData? = null,
    @Property @get:JvmName("scheduledRideIndicatorTaskData") val scheduledRideIndicatorTaskData: ScheduledRideIndicatorTaskData? = null,
    @Property @get:JvmName("pinEntryTaskData") val pinEntryTaskData: PinEntryTaskData? = null,
    @Property @get:JvmName("manualCashFareEntryTaskData") val manualCashFareEntryTaskData: ManualCashFareEntryTaskData? = null,
    @Property @get:JvmName("tripIssuesTaskData") val tripIssuesTaskData: TripIssuesTaskData? = null,
    @Property @get:JvmName("pickupRiskConfirmationTaskData") val pickupRiskConfirmationTaskData: PickupRiskConfirmationTaskData? = null,
    @Property
    @get:JvmName("startTimerEnabledTaskData")
    val startTimerEnabledTaskData: StartTimerEnabledTaskData? = null,
    @Property @get:JvmName("riderPreferencesTaskData") val riderPreferencesTaskData: RiderPreferencesTaskData? = null,
    @Property @get:JvmName("ottTaskData") val ottTaskData: OTTTaskData? = null,
    @Property
    @get:JvmName("scheduledRideEarlyArrivalTaskData")
    val scheduledRideEarlyArrivalTaskData: ScheduledRideEarlyArrivalTaskData? = null,
    @Property @get:JvmName("storefrontTaskData") val storefrontTaskData: StorefrontTaskData? = null,
    @Property @get:JvmName("pinVerificationTaskData") val pinVerificationTaskData: PinVerificationTaskData? = null,
    @Property @get:JvmName("type") val type: SingleTaskDataUnionUnionType = SingleTaskDataUnionUnionType.UNKNOWN
) {

    // True when the tag is CONFIRM_CAPACITY_TASK_DATA. Like every is-check below, it compares only
    // type and never looks at the slot. A value with that tag and a null confirmCapacityTaskData
    // still answers true, and a value with the slot filled but another tag answers false.
    val isConfirmCapacityTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.CONFIRM_CAPACITY_TASK_DATA

    val isCollectCashTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.COLLECT_CASH_TASK_DATA

    val isCancelTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.CANCEL_TASK_DATA

    val isContactTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.CONTACT_TASK_DATA

    val isOrderDetailsTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.ORDER_DETAILS_TASK_DATA

    val isWaitTimeTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.WAIT_TIME_TASK_DATA

    val isDeliveryInstructionsTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.DELIVERY_INSTRUCTIONS_TASK_DATA

    val isCashIndicatorTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.CASH_INDICATOR_TASK_DATA

    // This is the tag check for the slot whose payload class is TaskLocation rather than a
    // TaskData class; createLocationTaskData is the factory that sets both.
    val isLocationTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.LOCATION_TASK_DATA

    val isDeliveryRatingTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.DELIVERY_RATING_TASK_DATA

    val isManualFareEntryTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.MANUAL_FARE_ENTRY_TASK_DATA

    val isEndTripEarlyTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.END_TRIP_EARLY_TASK_DATA

    val isDropoffWaitTimeTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.DROPOFF_WAIT_TIME_TASK_DATA

    val isDeliveryVerificationTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.DELIVERY_VERIFICATION_TASK_DATA

    val isCashDropTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.CASH_DROP_TASK_DATA

    val isSignatureCollectionTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.SIGNATURE_COLLECTION_TASK_DATA

    val isRiderCheckInTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.RIDER_CHECK_IN_TASK_DATA

    val isScheduledRideIndicatorTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.SCHEDULED_RIDE_INDICATOR_TASK_DATA

    val isPinEntryTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.PIN_ENTRY_TASK_DATA

    val isManualCashFareEntryTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.MANUAL_CASH_FARE_ENTRY_TASK_DATA

    val isTripIssuesTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.TRIP_ISSUES_TASK_DATA

    val isPickupRiskConfirmationTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.PICKUP_RISK_CONFIRMATION_TASK_DATA

    val isStartTimerEnabledTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.START_TIMER_ENABLED_TASK_DATA

    val isRiderPreferencesTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.RIDER_PREFERENCES_TASK_DATA

    val isOttTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.OTT_TASK_DATA

    val isScheduledRideEarlyArrivalTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.SCHEDULED_RIDE_EARLY_ARRIVAL_TASK_DATA

    val isStorefrontTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.STOREFRONT_TASK_DATA

    // When toString shows pinVerificationTaskData=null, use this check rather than the text to
    // learn whether the value really is of this kind. That label appears for any value whose slots
    // are all null, whatever its tag.
    val isPinVerificationTaskData: Boolean
        get() = type == SingleTaskDataUnionUnionType.PIN_VERIFICATION_TASK_DATA

    // True for the default tag of both the constructor and the Builder. So Builder().build() or
    // createUnknown() answers true here and false for every other is-check, regardless of which
    // slots hold data.
    val isUnknown: Boolean
        get() = type == SingleTaskDataUnionUnionType.UNKNOWN

    // Copies the twenty-eight slots and the tag, by position in constructor order, into a fresh
    // Builder. Calling build() on the result with no further calls gives a value equal to this
    // one. Because every slot has a distinct type, a misordered argument here fails to compile
    // rather than moving data between slots. It is internal, so only code in the same module can
    // start edits this way.
    internal fun toBuilder(): Builder = Builder(
        confirmCapacityTaskData,
        collectCashTaskData,
        cancelTaskData,
        contactTaskData,
        orderDetailsTaskData,
        waitTimeTaskData,
        deliveryInstructionsTaskData,
        cashIndicatorTaskData,
        locationTaskData,
        deliveryRatingTaskData,
        manualFareEntryTaskData,
        endTripEarlyTaskData,
        dropoffWaitTimeTaskData,
        deliveryVerificationTaskData,
        cashDropTaskData,
        signatureCollectionTaskData,
        riderCheckInTaskData,
        scheduledRideIndicatorTaskData,
        pinEntryTaskData,
        manualCashFareEntryTaskData,
        tripIssuesTaskData,
        pickupRiskConfirmationTaskData,
        startTimerEnabledTaskData,
        riderPreferencesTaskData,
        ottTaskData,
        scheduledRideEarlyArrivalTaskData,
        storefrontTaskData,
        pinVerificationTaskData,
        type
    )

    // Computed on first access and then cached by the lazy delegate, which is synchronized by
    // default, so the text reflects the slots as they were at that first access. As a body
    // property it takes no part in equals, hashCode, copy or the componentN functions.
    internal val _toString: String by lazy {
        // Picks the label and text of the first non-null slot. The choice ignores type, so the tag
        // printed and the slot named can disagree.
        val (__valueName, __value) = when {
            // Branches are tried top to bottom in declaration order, so when several slots are set
            // only the earliest is shown. For example, with both confirmCapacityTaskData and
            // cashDropTaskData set, only confirmCapacityTaskData appears in the string.
            this.confirmCapacityTaskData != null -> "confirmCapacityTaskData" to this.confirmCapacityTaskData.toString()
            this.collectCashTaskData != null -> "collectCashTaskData" to this.collectCashTaskData.toString()
            this.cancelTaskData != null -> "cancelTaskData" to this.cancelTaskData.toString()
            this.contactTaskData != null -> "contactTaskData" to this.contactTaskData.toString()
            this.orderDetailsTaskData != null -> "orderDetailsTaskData" to this.orderDetailsTaskData.toString()
            this.waitTimeTaskData != null -> "waitTimeTaskData" to this.waitTimeTaskData.toString()
            this.deliveryInstructionsTaskData != null -> "deliveryInstructionsTaskData" to this.deliveryInstructionsTaskData.toString()
            this.cashIndicatorTaskData != null -> "cashIndicatorTaskData" to this.cashIndicatorTaskData.toString()
            // Reached only when the eight slots above are null; TaskLocation's own toString
            // supplies the text.
            this.locationTaskData != null -> "locationTaskData" to this.locationTaskData.toString()
            this.deliveryRatingTaskData != null -> "deliveryRatingTaskData" to this.deliveryRatingTaskData.toString()
            this.manualFareEntryTaskData != null -> "manualFareEntryTaskData" to this.manualFareEntryTaskData.toString()
            this.endTripEarlyTaskData != null -> "endTripEarlyTaskData" to this.endTripEarlyTaskData.toString()
            this.dropoffWaitTimeTaskData != null -> "dropoffWaitTimeTaskData" to this.dropoffWaitTimeTaskData.toString()
            this.deliveryVerificationTaskData != null -> "deliveryVerificationTaskData" to this.deliveryVerificationTaskData.toString()
            this.cashDropTaskData != null -> "cashDropTaskData" to this.cashDropTaskData.toString()
            this.signatureCollectionTaskData != null -> "signatureCollectionTaskData" to this.signatureCollectionTaskData.toString()
            this.riderCheckInTaskData != null -> "riderCheckInTaskData" to this.riderCheckInTaskData.toString()
            this.scheduledRideIndicatorTaskData != null -> "scheduledRideIndicatorTaskData" to this.scheduledRideIndicatorTaskData.toString()
            this.pinEntryTaskData != null -> "pinEntryTaskData" to this.pinEntryTaskData.toString()
            this.manualCashFareEntryTaskData != null -> "manualCashFareEntryTaskData" to this.manualCashFareEntryTaskData.toString()
            this.tripIssuesTaskData != null -> "tripIssuesTaskData" to this.tripIssuesTaskData.toString()
            this.pickupRiskConfirmationTaskData != null -> "pickupRiskConfirmationTaskData" to this.pickupRiskConfirmationTaskData.toString()
            this.startTimerEnabledTaskData != null -> "startTimerEnabledTaskData" to this.startTimerEnabledTaskData.toString()
            this.riderPreferencesTaskData != null -> "riderPreferencesTaskData" to this.riderPreferencesTaskData.toString()
            this.ottTaskData != null -> "ottTaskData" to this.ottTaskData.toString()
            this.scheduledRideEarlyArrivalTaskData != null -> "scheduledRideEarlyArrivalTaskData" to this.scheduledRideEarlyArrivalTaskData.toString()
            // Last explicit check. When the first twenty-seven slots are all null, the else branch
            // below names pinVerificationTaskData whether or not it is set. Kotlin's toString on a
            // null reference yields the text null, so createUnknown() prints
            // SingleTaskDataUnion(type=UNKNOWN, pinVerificationTaskData=null).
            this.storefrontTaskData != null -> "storefrontTaskData" to this.storefrontTaskData.toString()
            else -> "pinVerificationTaskData" to this.pinVerificationTaskData.toString()
        }

        "SingleTaskDataUnion(type=$type, $__valueName=$__value)"
    }

    // Returns the cached text in place of the data-class generated form, so the output holds the
    // tag and one slot rather than all twenty-nine properties.
    override fun toString(): String = _toString

    // Declared explicitly, so the data-class generated equality is not used; this one compares the
    // same twenty-nine properties.
    override fun equals(other: Any?): Boolean {
        // The same reference short-circuits before twenty-nine comparisons.
        if (this === other) return true
        // An is-check suffices because a data class cannot be open, so no subclass instance can
        // reach the comparison below.
        if (other !is SingleTaskDataUnion) return false
        // Compares every slot with ==, where null equals only null and otherwise the slot class's
        // equals decides, and then compares the tag. All must match, so
        // createCashDropTaskData(null) and createUnknown() differ only by tag and are unequal.
        // This list and hashCode must stay in step whenever a slot is added.
        return this.confirmCapacityTaskData == other.confirmCapacityTaskData && this.collectCashTaskData == other.collectCashTaskData && this.cancelTaskData == other.cancelTaskData && this.contactTaskData == other.contactTaskData && this.orderDetailsTaskData == other.orderDetailsTaskData && this.waitTimeTaskData == other.waitTimeTaskData && this.deliveryInstructionsTaskData == other.deliveryInstructionsTaskData && this.cashIndicatorTaskData == other.cashIndicatorTaskData && this.locationTaskData == other.locationTaskData && this.deliveryRatingTaskData == other.deliveryRatingTaskData && this.manualFareEntryTaskData == other.manualFareEntryTaskData && this.endTripEarlyTaskData == other.endTripEarlyTaskData && this.dropoffWaitTimeTaskData == other.dropoffWaitTimeTaskData && this.deliveryVerificationTaskData == other.deliveryVerificationTaskData && this.cashDropTaskData == other.cashDropTaskData && this.signatureCollectionTaskData == other.signatureCollectionTaskData && this.riderCheckInTaskData == other.riderCheckInTaskData && this.scheduledRideIndicatorTaskData == other.scheduledRideIndicatorTaskData && this.pinEntryTaskData == other.pinEntryTaskData && this.manualCashFareEntryTaskData == other.manualCashFareEntryTaskData && this.tripIssuesTaskData == other.tripIssuesTaskData && this.pickupRiskConfirmationTaskData == other.pickupRiskConfirmationTaskData && this.startTimerEnabledTaskData == other.startTimerEnabledTaskData && this.riderPreferencesTaskData == other.riderPreferencesTaskData && this.ottTaskData == other.ottTaskData && this.scheduledRideEarlyArrivalTaskData == other.scheduledRideEarlyArrivalTaskData && this.storefrontTaskData == other.storefrontTaskData && this.pinVerificationTaskData == other.pinVerificationTaskData && this.type == other.type
    }

    // Folds the same twenty-nine properties that equals compares, so equal values always hash
    // alike.
    override fun hashCode(): Int {
        // A null slot counts as 0, matching equals, where two nulls compare equal.
        var result = confirmCapacityTaskData?.hashCode() ?: 0
        // Each step multiplies by 31 and adds the next term. Int arithmetic wraps silently on
        // overflow, which only scrambles the hash and never throws.
        result = 31 * result + (collectCashTaskData?.hashCode() ?: 0)
        result = 31 * result + (cancelTaskData?.hashCode() ?: 0)
        result = 31 * result + (contactTaskData?.hashCode() ?: 0)
        result = 31 * result + (orderDetailsTaskData?.hashCode() ?: 0)
        result = 31 * result + (waitTimeTaskData?.hashCode() ?: 0)
        result = 31 * result + (deliveryInstructionsTaskData?.hashCode() ?: 0)
        result = 31 * result + (cashIndicatorTaskData?.hashCode() ?: 0)
        result = 31 * result + (locationTaskData?.hashCode() ?: 0)
        result = 31 * result + (deliveryRatingTaskData?.hashCode() ?: 0)
        result = 31 * result + (manualFareEntryTaskData?.hashCode() ?: 0)
        result = 31 * result + (endTripEarlyTaskData?.hashCode() ?: 0)
        result = 31 * result + (dropoffWaitTimeTaskData?.hashCode() ?: 0)
        result = 31 * result + (deliveryVerificationTaskData?.hashCode() ?: 0)
        result = 31 * result + (cashDropTaskData?.hashCode() ?: 0)
        result = 31 * result + (signatureCollectionTaskData?.hashCode() ?: 0)
        result = 31 * result + (riderCheckInTaskData?.hashCode() ?: 0)
        result = 31 * result + (scheduledRideIndicatorTaskData?.hashCode() ?: 0)
        result = 31 * result + (pinEntryTaskData?.hashCode() ?: 0)
        result = 31 * result + (manualCashFareEntryTaskData?.hashCode() ?: 0)
        result = 31 * result + (tripIssuesTaskData?.hashCode() ?: 0)
        result = 31 * result + (pickupRiskConfirmationTaskData?.hashCode() ?: 0)
        result = 31 * result + (startTimerEnabledTaskData?.hashCode() ?: 0)
        result = 31 * result + (riderPreferencesTaskData?.hashCode() ?: 0)
        result = 31 * result + (ottTaskData?.hashCode() ?: 0)
        result = 31 * result + (scheduledRideEarlyArrivalTaskData?.hashCode() ?: 0)
        result = 31 * result + (storefrontTaskData?.hashCode() ?: 0)
        result = 31 * result + (pinVerificationTaskData?.hashCode() ?: 0)
        // type is non-null, so it is hashed without a fallback. For createUnknown() every slot
        // term is 0, so result stays 0 through each step and the final value is exactly the
        // hashCode of UNKNOWN.
        result = 31 * result + type.hashCode()
        return result
    }

    // A mutable, chainable assembler that does not pair slots with tags the way the create
    // factories do. The caller must set type to match the slot it fills, or the built value keeps
    // UNKNOWN. Its fields are plain vars with no locking.
    @ThriftElement.Builder
    class Builder(
        private var confirmCapacityTaskData: ConfirmCapacityTaskData? = null,
        private var collectCashTaskData: CollectCashTaskData? = null,
        private var cancelTaskData: CancelTaskData? = null,
        private var contactTaskData: ContactTaskData? = null,
        private var orderDetailsTaskData: OrderDetailsTaskData? = null,
        private var waitTimeTaskData: WaitTimeTaskData? = null,
        private var deliveryInstructionsTaskData: DeliveryInstructionsTaskData? = null,
        private var cashIndicatorTaskData: CashIndicatorTaskData? = null,
        private var locationTaskData: TaskLocation? = null,
        private var deliveryRatingTaskData: DeliveryRatingTaskData? = null,
        private var manualFareEntryTaskData: ManualFareEntryTaskData? = null,
        private var endTripEarlyTaskData: EndTripEarlyTaskData? = null,
        private var dropoffWaitTimeTaskData: DropoffWaitTimeTaskData? = null,
        private var deliveryVerificationTaskData: DeliveryVerificationTaskData? = null,
        private var cashDropTaskData: CashDropTaskData? = null,
        private var signatureCollectionTaskData: SignatureCollectionTaskData? = null,
        private var riderCheckInTaskData: RiderCheckInTaskData? = null,
        private var scheduledRideIndicatorTaskData: ScheduledRideIndicatorTaskData? = null,
        private var pinEntryTaskData: PinEntryTaskData? = null,
        private var manualCashFareEntryTaskData: ManualCashFareEntryTaskData? = null,
        private var tripIssuesTaskData: TripIssuesTaskData? = null,
        private var pickupRiskConfirmationTaskData: PickupRiskConfirmationTaskData? = null,
        private var startTimerEnabledTaskData: StartTimerEnabledTaskData? = null,
        private var riderPreferencesTaskData: RiderPreferencesTaskData? = null,
        private var ottTaskData: OTTTaskData? = null,
        private var scheduledRideEarlyArrivalTaskData: ScheduledRideEarlyArrivalTaskData? = null,
        private var storefrontTaskData: StorefrontTaskData? = null,
        private var pinVerificationTaskData: PinVerificationTaskData? = null,
        private var type: SingleTaskDataUnionUnionType? = SingleTaskDataUnionUnionType.UNKNOWN
    ) {

        // Each slot setter stores its argument, null included, and returns this builder through
        // apply so calls chain. A later call to the same setter replaces the earlier value, and
        // none of the slot setters touches type.
        fun confirmCapacityTaskData(confirmCapacityTaskData: ConfirmCapacityTaskData?) = apply {
            this.confirmCapacityTaskData = confirmCapacityTaskData
        }

        fun collectCashTaskData(collectCashTaskData: CollectCashTaskData?) = apply {
            this.collectCashTaskData = collectCashTaskData
        }

        fun cancelTaskData(cancelTaskData: CancelTaskData?) = apply {
            this.cancelTaskData = cancelTaskData
        }

        fun contactTaskData(contactTaskData: ContactTaskData?) = apply { this.contactTaskData = contactTaskData }

        fun orderDetailsTaskData(orderDetailsTaskData: OrderDetailsTaskData?) = apply {
            this.orderDetailsTaskData = orderDetailsTaskData
        }

        fun waitTimeTaskData(waitTimeTaskData: WaitTimeTaskData?) = apply {
            this.waitTimeTaskData = waitTimeTaskData
        }

        fun deliveryInstructionsTaskData(deliveryInstructionsTaskData: DeliveryInstructionsTaskData?) = apply {
            this.deliveryInstructionsTaskData = deliveryInstructionsTaskData
        }

        fun cashIndicatorTaskData(cashIndicatorTaskData: CashIndicatorTaskData?) = apply {
            this.cashIndicatorTaskData = cashIndicatorTaskData
        }

        // Setting this slot alone leaves type as it was, so pair it with type(LOCATION_TASK_DATA)
        // for isLocationTaskData to be true on the built value.
        fun locationTaskData(locationTaskData: TaskLocation?) = apply {
            this.locationTaskData = locationTaskData
        }

        fun deliveryRatingTaskData(deliveryRatingTaskData: DeliveryRatingTaskData?) = apply {
            this.deliveryRatingTaskData = deliveryRatingTaskData
        }

        fun manualFareEntryTaskData(manualFareEntryTaskData: ManualFareEntryTaskData?) = apply {
            this.manualFareEntryTaskData = manualFareEntryTaskData
        }

        fun endTripEarlyTaskData(endTripEarlyTaskData: EndTripEarlyTaskData?) = apply {
            this.endTripEarlyTaskData = endTripEarlyTaskData
        }

        fun dropoffWaitTimeTaskData(dropoffWaitTimeTaskData: DropoffWaitTimeTaskData?) = apply {
            this.dropoffWaitTimeTaskData = dropoffWaitTimeTaskData
        }

        fun deliveryVerificationTaskData(deliveryVerificationTaskData: DeliveryVerificationTaskData?) = apply {
            this.deliveryVerificationTaskData = deliveryVerificationTaskData
        }

        fun cashDropTaskData(cashDropTaskData: CashDropTaskData?) = apply { this.cashDropTaskData = cashDropTaskData }

        fun signatureCollectionTaskData(signatureCollectionTaskData: SignatureCollectionTaskData?) = apply {
            this.signatureCollectionTaskData = signatureCollectionTaskData
        }

        fun riderCheckInTaskData(riderCheckInTaskData: RiderCheckInTaskData?) = apply {
            this.riderCheckInTaskData = riderCheckInTaskData
        }

        fun scheduledRideIndicatorTaskData(scheduledRideIndicatorTaskData: ScheduledRideIndicatorTaskData?) = apply {
            this.scheduledRideIndicatorTaskData = scheduledRideIndicatorTaskData
        }

        fun pinEntryTaskData(pinEntryTaskData: PinEntryTaskData?) = apply { this.pinEntryTaskData = pinEntryTaskData }

        fun manualCashFareEntryTaskData(manualCashFareEntryTaskData: ManualCashFareEntryTaskData?) = apply {
            this.manualCashFareEntryTaskData = manualCashFareEntryTaskData
        }

        fun tripIssuesTaskData(tripIssuesTaskData: TripIssuesTaskData?) = apply {
            this.tripIssuesTaskData = tripIssuesTaskData
        }

        fun pickupRiskConfirmationTaskData(pickupRiskConfirmationTaskData: PickupRiskConfirmationTaskData?) = apply {
            this.pickupRiskConfirmationTaskData = pickupRiskConfirmationTaskData
        }

        fun startTimerEnabledTaskData(startTimerEnabledTaskData: StartTimerEnabledTaskData?) = apply {
            this.startTimerEnabledTaskData = startTimerEnabledTaskData
        }

        fun riderPreferencesTaskData(riderPreferencesTaskData: RiderPreferencesTaskData?) = apply {
            this.riderPreferencesTaskData = riderPreferencesTaskData
        }

        fun ottTaskData(ottTaskData: OTTTaskData?) = apply { this.ottTaskData = ottTaskData }

        fun scheduledRideEarlyArrivalTaskData(scheduledRideEarlyArrivalTaskData: ScheduledRideEarlyArrivalTaskData?) =
            apply { this.scheduledRideEarlyArrivalTaskData = scheduledRideEarlyArrivalTaskData }

        fun storefrontTaskData(storefrontTaskData: StorefrontTaskData?) = apply {
            this.storefrontTaskData = storefrontTaskData
        }

        fun pinVerificationTaskData(pinVerificationTaskData: PinVerificationTaskData?) = apply {
            this.pinVerificationTaskData = pinVerificationTaskData
        }

        // Unlike the slot setters it requires a non-null tag, so once it has been called build()
        // cannot fail on type. Null can reach the field only through the type parameter of the
        // Builder constructor.
        fun type(type: SingleTaskDataUnionUnionType) = apply { this.type = type }

        // Passes every slot through unchanged by name and resolves the tag. If type is null, which
        // can happen only when null is passed for type to the Builder constructor, it throws
        // NullPointerException with the message type is null! instead of building.
        @RequiredMethods("type")
        fun build(): SingleTaskDataUnion = SingleTaskDataUnion(confirmCapacityTaskData = confirmCapacityTaskData, collectCashTaskData = collectCashTaskData, cancelTaskData = cancelTaskData, contactTaskData = contactTaskData, orderDetailsTaskData = orderDetailsTaskData, waitTimeTaskData = waitTimeTaskData, deliveryInstructionsTaskData = deliveryInstructionsTaskData, cashIndicatorTaskData = cashIndicatorTaskData, locationTaskData = locationTaskData, deliveryRatingTaskData = deliveryRatingTaskData, manualFareEntryTaskData = manualFareEntryTaskData, endTripEarlyTaskData = endTripEarlyTaskData, dropoffWaitTimeTaskData = dropoffWaitTimeTaskData, deliveryVerificationTaskData = deliveryVerificationTaskData, cashDropTaskData = cashDropTaskData, signatureCollectionTaskData = signatureCollectionTaskData, riderCheckInTaskData = riderCheckInTaskData, scheduledRideIndicatorTaskData = scheduledRideIndicatorTaskData, pinEntryTaskData = pinEntryTaskData, manualCashFareEntryTaskData = manualCashFareEntryTaskData, tripIssuesTaskData = tripIssuesTaskData, pickupRiskConfirmationTaskData = pickupRiskConfirmationTaskData, startTimerEnabledTaskData = startTimerEnabledTaskData, riderPreferencesTaskData = riderPreferencesTaskData, ottTaskData = ottTaskData, scheduledRideEarlyArrivalTaskData = scheduledRideEarlyArrivalTaskData, storefrontTaskData = storefrontTaskData, pinVerificationTaskData = pinVerificationTaskData, type = type ?: throw NullPointerException("type is null!"))
    }

    // With @JvmStatic, these members are callable from Java as static methods on the class as well
    // as through the companion.
    companion object {
        /**
         * Returns a Builder with every slot null and the tag UNKNOWN, so builder().build() equals
         * createUnknown().
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Fills every slot from its class's stub factory passed through RandomUtil.nullableOf,
         * then sets the tag from RandomUtil.randomMemberOf over the enum class. The tag is
         * computed without regard to which slots got values, so the result need not follow the
         * one-slot-per-tag pattern of the create factories. Callers can chain more setters before
         * build() to pin any slot or the tag.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .confirmCapacityTaskData(ConfirmCapacityTaskData.stub())
                .confirmCapacityTaskData(RandomUtil.nullableOf(ConfirmCapacityTaskData.Companion::stub))
                .collectCashTaskData(RandomUtil.nullableOf(CollectCashTaskData.Companion::stub))
                .cancelTaskData(RandomUtil.nullableOf(CancelTaskData.Companion::stub))
                .contactTaskData(RandomUtil.nullableOf(ContactTaskData.Companion::stub))
                .orderDetailsTaskData(RandomUtil.nullableOf(OrderDetailsTaskData.Companion::stub))
                .waitTimeTaskData(RandomUtil.nullableOf(WaitTimeTaskData.Companion::stub))
                .deliveryInstructionsTaskData(RandomUtil.nullableOf(DeliveryInstructionsTaskData.Companion::stub))
                .cashIndicatorTaskData(RandomUtil.nullableOf(CashIndicatorTaskData.Companion::stub))
                .locationTaskData(RandomUtil.nullableOf(TaskLocation.Companion::stub))
                .deliveryRatingTaskData(RandomUtil.nullableOf(DeliveryRatingTaskData.Companion::stub))
                .manualFareEntryTaskData(RandomUtil.nullableOf(ManualFareEntryTaskData.Companion::stub))
                .endTripEarlyTaskData(RandomUtil.nullableOf(EndTripEarlyTaskData.Companion::stub))
                .dropoffWaitTimeTaskData(RandomUtil.nullableOf(DropoffWaitTimeTaskData.Companion::stub))
                .deliveryVerificationTaskData(RandomUtil.nullableOf(DeliveryVerificationTaskData.Companion::stub))
                .cashDropTaskData(RandomUtil.nullableOf(CashDropTaskData.Companion::stub))
                .signatureCollectionTaskData(RandomUtil.nullableOf(SignatureCollectionTaskData.Companion::stub))
                .riderCheckInTaskData(RandomUtil.nullableOf(RiderCheckInTaskData.Companion::stub))
                .scheduledRideIndicatorTaskData(RandomUtil.nullableOf(ScheduledRideIndicatorTaskData.Companion::stub))
                .pinEntryTaskData(RandomUtil.nullableOf(PinEntryTaskData.Companion::stub))
                .manualCashFareEntryTaskData(RandomUtil.nullableOf(ManualCashFareEntryTaskData.Companion::stub))
                .tripIssuesTaskData(RandomUtil.nullableOf(TripIssuesTaskData.Companion::stub))
                .pickupRiskConfirmationTaskData(RandomUtil.nullableOf(PickupRiskConfirmationTaskData.Companion::stub))
                .startTimerEnabledTaskData(RandomUtil.nullableOf(StartTimerEnabledTaskData.Companion::stub))
                .riderPreferencesTaskData(RandomUtil.nullableOf(RiderPreferencesTaskData.Companion::stub))
                .ottTaskData(RandomUtil.nullableOf(OTTTaskData.Companion::stub))
                .scheduledRideEarlyArrivalTaskData(RandomUtil.nullableOf(ScheduledRideEarlyArrivalTaskData.Companion::stub))
                .storefrontTaskData(RandomUtil.nullableOf(StorefrontTaskData.Companion::stub))
                .pinVerificationTaskData(RandomUtil.nullableOf(PinVerificationTaskData.Companion::stub))
                .type(RandomUtil.randomMemberOf(SingleTaskDataUnionUnionType::class.java))

        /**
         * Built through builderWithDefaults. Its tag arrives through the non-null type setter, so
         * build() does not take its null branch here.
         */
        @JvmStatic
        fun stub(): SingleTaskDataUnion = builderWithDefaults().build()

        /**
         * Each create factory sets exactly one slot and the tag that matches it, leaving the other
         * twenty-seven slots null. The argument may be null, which gives a value whose is-check
         * for that kind is true while its slot is empty.
         */
        @JvmStatic
        fun createConfirmCapacityTaskData(data: ConfirmCapacityTaskData?) = SingleTaskDataUnion(confirmCapacityTaskData = data, type = SingleTaskDataUnionUnionType.CONFIRM_CAPACITY_TASK_DATA)

        @JvmStatic
        fun createCollectCashTaskData(data: CollectCashTaskData?) = SingleTaskDataUnion(collectCashTaskData = data, type = SingleTaskDataUnionUnionType.COLLECT_CASH_TASK_DATA)

        @JvmStatic
        fun createCancelTaskData(data: CancelTaskData?) = SingleTaskDataUnion(cancelTaskData = data, type = SingleTaskDataUnionUnionType.CANCEL_TASK_DATA)

        @JvmStatic
        fun createContactTaskData(data: ContactTaskData?) = SingleTaskDataUnion(contactTaskData = data, type = SingleTaskDataUnionUnionType.CONTACT_TASK_DATA)

        @JvmStatic
        fun createOrderDetailsTaskData(data: OrderDetailsTaskData?) = SingleTaskDataUnion(orderDetailsTaskData = data, type = SingleTaskDataUnionUnionType.ORDER_DETAILS_TASK_DATA)

        @JvmStatic
        fun createWaitTimeTaskData(data: WaitTimeTaskData?) = SingleTaskDataUnion(waitTimeTaskData = data, type = SingleTaskDataUnionUnionType.WAIT_TIME_TASK_DATA)

        @JvmStatic
        fun createDeliveryInstructionsTaskData(data: DeliveryInstructionsTaskData?) = SingleTaskDataUnion(deliveryInstructionsTaskData = data, type = SingleTaskDataUnionUnionType.DELIVERY_INSTRUCTIONS_TASK_DATA)

        @JvmStatic
        fun createCashIndicatorTaskData(data: CashIndicatorTaskData?) = SingleTaskDataUnion(cashIndicatorTaskData = data, type = SingleTaskDataUnionUnionType.CASH_INDICATOR_TASK_DATA)

        /**
         * This is the only factory whose parameter is named location rather than data; its value
         * goes into the locationTaskData slot.
         */
        @JvmStatic
        fun createLocationTaskData(location: TaskLocation?) = SingleTaskDataUnion(locationTaskData = location, type = SingleTaskDataUnionUnionType.LOCATION_TASK_DATA)

        @JvmStatic
        fun createDeliveryRatingTaskData(data: DeliveryRatingTaskData?) = SingleTaskDataUnion(deliveryRatingTaskData = data, type = SingleTaskDataUnionUnionType.DELIVERY_RATING_TASK_DATA)

        @JvmStatic
        fun createManualFareEntryTaskData(data: ManualFareEntryTaskData?) = SingleTaskDataUnion(manualFareEntryTaskData = data, type = SingleTaskDataUnionUnionType.MANUAL_FARE_ENTRY_TASK_DATA)

        @JvmStatic
        fun createEndTripEarlyTaskData(data: EndTripEarlyTaskData?) = SingleTaskDataUnion(endTripEarlyTaskData = data, type = SingleTaskDataUnionUnionType.END_TRIP_EARLY_TASK_DATA)

        @JvmStatic
        fun createDropoffWaitTimeTaskData(data: DropoffWaitTimeTaskData?) = SingleTaskDataUnion(dropoffWaitTimeTaskData = data, type = SingleTaskDataUnionUnionType.DROPOFF_WAIT_TIME_TASK_DATA)

        @JvmStatic
        fun createDeliveryVerificationTaskData(data: DeliveryVerificationTaskData?) = SingleTaskDataUnion(deliveryVerificationTaskData = data, type = SingleTaskDataUnionUnionType.DELIVERY_VERIFICATION_TASK_DATA)

        /**
         * With data null, toString finds no set slot and prints
         * SingleTaskDataUnion(type=CASH_DROP_TASK_DATA, pinVerificationTaskData=null), naming the
         * fallback slot rather than cashDropTaskData.
         */
        @JvmStatic
        fun createCashDropTaskData(data: CashDropTaskData?) = SingleTaskDataUnion(cashDropTaskData = data, type = SingleTaskDataUnionUnionType.CASH_DROP_TASK_DATA)

        @JvmStatic
        fun createSignatureCollectionTaskData(data: SignatureCollectionTaskData?) = SingleTaskDataUnion(signatureCollectionTaskData = data, type = SingleTaskDataUnionUnionType.SIGNATURE_COLLECTION_TASK_DATA)

        @JvmStatic
        fun createRiderCheckInTaskData(data: RiderCheckInTaskData?) = SingleTaskDataUnion(riderCheckInTaskData = data, type = SingleTaskDataUnionUnionType.RIDER_CHECK_IN_TASK_DATA)

        @JvmStatic
        fun createScheduledRideIndicatorTaskData(data: ScheduledRideIndicatorTaskData?) = SingleTaskDataUnion(scheduledRideIndicatorTaskData = data, type = SingleTaskDataUnionUnionType.SCHEDULED_RIDE_INDICATOR_TASK_DATA)

        @JvmStatic
        fun createPinEntryTaskData(data: PinEntryTaskData?) = SingleTaskDataUnion(pinEntryTaskData = data, type = SingleTaskDataUnionUnionType.PIN_ENTRY_TASK_DATA)

        @JvmStatic
        fun createManualCashFareEntryTaskData(data: ManualCashFareEntryTaskData?) = SingleTaskDataUnion(manualCashFareEntryTaskData = data, type = SingleTaskDataUnionUnionType.MANUAL_CASH_FARE_ENTRY_TASK_DATA)

        @JvmStatic
        fun createTripIssuesTaskData(data: TripIssuesTaskData?) = SingleTaskDataUnion(tripIssuesTaskData = data, type = SingleTaskDataUnionUnionType.TRIP_ISSUES_TASK_DATA)

        @JvmStatic
        fun createPickupRiskConfirmationTaskData(data: PickupRiskConfirmationTaskData?) = SingleTaskDataUnion(pickupRiskConfirmationTaskData = data, type = SingleTaskDataUnionUnionType.PICKUP_RISK_CONFIRMATION_TASK_DATA)

        @JvmStatic
        fun createStartTimerEnabledTaskData(data: StartTimerEnabledTaskData?) = SingleTaskDataUnion(startTimerEnabledTaskData = data, type = SingleTaskDataUnionUnionType.START_TIMER_ENABLED_TASK_DATA)

        @JvmStatic
        fun createRiderPreferencesTaskData(data: RiderPreferencesTaskData?) = SingleTaskDataUnion(riderPreferencesTaskData = data, type = SingleTaskDataUnionUnionType.RIDER_PREFERENCES_TASK_DATA)

        @JvmStatic
        fun createOttTaskData(data: OTTTaskData?) = SingleTaskDataUnion(ottTaskData = data, type = SingleTaskDataUnionUnionType.OTT_TASK_DATA)

        @JvmStatic
        fun createScheduledRideEarlyArrivalTaskData(data: ScheduledRideEarlyArrivalTaskData?) = SingleTaskDataUnion(scheduledRideEarlyArrivalTaskData = data, type = SingleTaskDataUnionUnionType.SCHEDULED_RIDE_EARLY_ARRIVAL_TASK_DATA)

        @JvmStatic
        fun createStorefrontTaskData(data: StorefrontTaskData?) = SingleTaskDataUnion(storefrontTaskData = data, type = SingleTaskDataUnionUnionType.STOREFRONT_TASK_DATA)

        /**
         * Because the first twenty-seven toString branches all fail for this value, a non-null
         * argument prints under pinVerificationTaskData, the same label the fallback uses. A null
         * argument prints exactly as createUnknown() would except for the tag.
         */
        @JvmStatic
        fun createPinVerificationTaskData(data: PinVerificationTaskData?) = SingleTaskDataUnion(pinVerificationTaskData = data, type = SingleTaskDataUnionUnionType.PIN_VERIFICATION_TASK_DATA)

        /**
         * All slots are null and the tag is UNKNOWN. The result equals builder().build() and any
         * value constructed with no arguments, and its hashCode is exactly UNKNOWN's hashCode, as
         * traced in hashCode.
         */
        @JvmStatic
        fun createUnknown() = SingleTaskDataUnion(type = SingleTaskDataUnionUnionType.UNKNOWN)
    }
}
