/*
 * Models a driver alert action as a tagged union: a non-null type from AlertActionUnionType next
 * to thirty-four nullable payload fields, of which each createX factory fills at most one. The
 * companion ADAPTER turns an instance into protobuf bytes and back. Encoding writes only the
 * payloads, and decoding rebuilds type from the first field tag it reads. Builder and the internal
 * toBuilder give a mutable route to a new instance, while equals, hashCode and toString walk the
 * payload fields in one fixed declaration order. Bytes under field numbers the adapter does not
 * list are kept in unknownItems and written back out on encode.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.safety.ForceOfflineAction
import com.uber.model.core.generated.rtapi.models.safety_ride_check.UpdateSafetyRideCheck
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AlertAction_GsonTypeAdapter::class)
data class AlertAction @JvmOverloads constructor(
    @get:JvmName("goOffline") val goOffline: GoOffline? = null,
    @get:JvmName("unsetDestination") val unsetDestination: UnsetDestination? = null,
    @get:JvmName("updateDestination") val updateDestination: UpdateDestination? = null,
    @get:JvmName("openPreferences") val openPreferences: OpenPreferences? = null,
    @get:JvmName("goOnline") val goOnline: GoOnline? = null,
    @get:JvmName("deeplink") val deeplink: Deeplink? = null,
    @get:JvmName("resetPreferences") val resetPreferences: ResetPreferences? = null,
    @get:JvmName("updateSafetyRideCheck") val updateSafetyRideCheck: UpdateSafetyRideCheck? = null,
    @get:JvmName("logOut") val logOut: LogOut? = null,
    @get:JvmName("acceptQueuePickup") val acceptQueuePickup: AcceptQueuePickup? = null,
    @get:JvmName("declineQueuePickup") val declineQueuePickup: DeclineQueuePickup? = null,
    @get:JvmName("acceptDriverReposition") val acceptDriverReposition: AcceptDriverReposition? = null,
    @get:JvmName("declineDriverReposition") val declineDriverReposition: DeclineDriverReposition? = null,
    @get:JvmName("dhlForceOfflineAction") val dhlForceOfflineAction: ForceOfflineAction? = null,
    @get:JvmName("cancelJob") val cancelJob: CancelJob? = null,
    @get:JvmName("cancelJobs") val cancelJobs: CancelJobs? = null,
    @get:JvmName("notifyAutoAcceptProgress") val notifyAutoAcceptProgress: NotifyAutoAcceptProgress? = null,
    @get:JvmName("driverAlert") val driverAlert: DriverAlert? = null,
    @get:JvmName("completeWaypoint") val completeWaypoint: CompleteWaypoint? = null,
    @get:JvmName("contact") val contact: Contact? = null,
    @get:JvmName("goOfflineWithNudgeAction") val goOfflineWithNudgeAction: GoOfflineWithNudgeAction? = null,
    @get:JvmName("updatePreferences") val updatePreferences: UpdatePreferences? = null,
    @get:JvmName("updateDriverAvailability") val updateDriverAvailability: UpdateDriverAvailability? = null,
    @get:JvmName("completeTrip") val completeTrip: CompleteTrip? = null,
    @get:JvmName("acceptOffer") val acceptOffer: AcceptOffer? = null,
    @get:JvmName("rejectOffer") val rejectOffer: RejectOffer? = null,
    @get:JvmName("payThenUploadReceiptTask") val payThenUploadReceiptTask: PayThenUploadReceiptTask? = null,
    @get:JvmName("cancelTripAlertTask") val cancelTripAlertTask: CancelTripAlertTask? = null,
    @get:JvmName("cancelPendingJobs") val cancelPendingJobs: CancelPendingJobs? = null,
    @get:JvmName("navigateToStore") val navigateToStore: NavigateToStore? = null,
    @get:JvmName("openShoppingCart") val openShoppingCart: OpenShoppingCart? = null,
    @get:JvmName("openEvfLayout") val openEvfLayout: OpenEvfLayout? = null,
    @get:JvmName("earnerTripResetSequenceAndCollapseAgenda") val earnerTripResetSequenceAndCollapseAgenda: EarnerTripResetSequenceAndCollapseAgenda? = null,
    @get:JvmName("earnerTripLaunchLayout") val earnerTripLaunchLayout: EarnerTripLaunchLayout? = null,
    @get:JvmName("type") val type: AlertActionUnionType = AlertActionUnionType.NOOP,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<AlertAction, Nothing>(ADAPTER, unknownItems) {
    // Every isX flag compares type alone and never reads the payload field. So
    // createGoOffline(null) reports isGoOffline as true while goOffline is null, and
    // AlertAction(goOffline = g), whose type defaults to NOOP, reports isGoOffline as false. The
    // 35 flags test 35 distinct constants, so at most one of them is true for any instance.
    val isGoOffline get() = type == AlertActionUnionType.GO_OFFLINE
    val isUnsetDestination get() = type == AlertActionUnionType.UNSET_DESTINATION
    val isUpdateDestination get() = type == AlertActionUnionType.UPDATE_DESTINATION
    val isOpenPreferences get() = type == AlertActionUnionType.OPEN_PREFERENCES
    val isGoOnline get() = type == AlertActionUnionType.GO_ONLINE
    val isDeeplink get() = type == AlertActionUnionType.DEEPLINK
    val isResetPreferences get() = type == AlertActionUnionType.RESET_PREFERENCES
    val isUpdateSafetyRideCheck get() = type == AlertActionUnionType.UPDATE_SAFETY_RIDE_CHECK
    val isLogOut get() = type == AlertActionUnionType.LOG_OUT
    val isAcceptQueuePickup get() = type == AlertActionUnionType.ACCEPT_QUEUE_PICKUP
    val isDeclineQueuePickup get() = type == AlertActionUnionType.DECLINE_QUEUE_PICKUP
    val isAcceptDriverReposition get() = type == AlertActionUnionType.ACCEPT_DRIVER_REPOSITION
    val isDeclineDriverReposition get() = type == AlertActionUnionType.DECLINE_DRIVER_REPOSITION
    // This flag belongs to the one payload held as a ForceOfflineAction wrapper, which the adapter
    // carries as a protobuf string under tag 15 rather than through a companion ADAPTER like the
    // other payloads.
    val isDhlForceOfflineAction get() = type == AlertActionUnionType.DHL_FORCE_OFFLINE_ACTION
    val isCancelJob get() = type == AlertActionUnionType.CANCEL_JOB
    val isCancelJobs get() = type == AlertActionUnionType.CANCEL_JOBS
    val isNotifyAutoAcceptProgress get() = type == AlertActionUnionType.NOTIFY_AUTO_ACCEPT_PROGRESS
    val isDriverAlert get() = type == AlertActionUnionType.DRIVER_ALERT
    val isCompleteWaypoint get() = type == AlertActionUnionType.COMPLETE_WAYPOINT
    val isContact get() = type == AlertActionUnionType.CONTACT
    val isGoOfflineWithNudgeAction get() = type == AlertActionUnionType.GO_OFFLINE_WITH_NUDGE_ACTION
    val isUpdatePreferences get() = type == AlertActionUnionType.UPDATE_PREFERENCES
    val isUpdateDriverAvailability get() = type == AlertActionUnionType.UPDATE_DRIVER_AVAILABILITY
    val isCompleteTrip get() = type == AlertActionUnionType.COMPLETE_TRIP
    val isAcceptOffer get() = type == AlertActionUnionType.ACCEPT_OFFER
    val isRejectOffer get() = type == AlertActionUnionType.REJECT_OFFER
    val isPayThenUploadReceiptTask get() = type == AlertActionUnionType.PAY_THEN_UPLOAD_RECEIPT_TASK
    val isCancelTripAlertTask get() = type == AlertActionUnionType.CANCEL_TRIP_ALERT_TASK
    val isCancelPendingJobs get() = type == AlertActionUnionType.CANCEL_PENDING_JOBS
    val isNavigateToStore get() = type == AlertActionUnionType.NAVIGATE_TO_STORE
    val isOpenShoppingCart get() = type == AlertActionUnionType.OPEN_SHOPPING_CART
    val isOpenEvfLayout get() = type == AlertActionUnionType.OPEN_EVF_LAYOUT
    val isEarnerTripResetSequenceAndCollapseAgenda get() = type == AlertActionUnionType.EARNER_TRIP_RESET_SEQUENCE_AND_COLLAPSE_AGENDA
    val isEarnerTripLaunchLayout get() = type == AlertActionUnionType.EARNER_TRIP_LAUNCH_LAYOUT
    // True for createNoop(), for builder().build() and for the decode of an empty message, since
    // all three leave type at its NOOP default. It is also true for the plain constructor whenever
    // type is not passed.
    val isNoop get() = type == AlertActionUnionType.NOOP

    // The Message base is parameterised with Nothing as its builder type, so newBuilder can return
    // no value and always throws AssertionError. Code that needs an edited copy uses the
    // data-class copy, the internal toBuilder, or builder() in the companion.
    override fun newBuilder(): Nothing = throw AssertionError()
    // Compares the 34 payloads and type with ==, which calls each payload's own equals;
    // unknownItems is left out. So a decoded message that carried extra unknown fields equals the
    // same action decoded without them. Example: decoding zero bytes yields type NOOP, no payloads
    // and empty unknownItems, and that result equals createNoop().
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit: comparing an instance with itself skips the 35 field checks.
        if (other === this) return true
        // Returns false for null and for any object that is not an AlertAction before any field is
        // read.
        if (other !is AlertAction) return false
        // The && chain stops at the first field that differs. type comes last, so
        // createGoOffline(null) and createNoop(), whose payloads are all null, pass the 34 payload
        // checks and differ only at that final comparison.
        return goOffline == other.goOffline &&
                unsetDestination == other.unsetDestination &&
                updateDestination == other.updateDestination &&
                openPreferences == other.openPreferences &&
                goOnline == other.goOnline &&
                deeplink == other.deeplink &&
                resetPreferences == other.resetPreferences &&
                updateSafetyRideCheck == other.updateSafetyRideCheck &&
                logOut == other.logOut &&
                acceptQueuePickup == other.acceptQueuePickup &&
                declineQueuePickup == other.declineQueuePickup &&
                acceptDriverReposition == other.acceptDriverReposition &&
                declineDriverReposition == other.declineDriverReposition &&
                dhlForceOfflineAction == other.dhlForceOfflineAction &&
                cancelJob == other.cancelJob &&
                cancelJobs == other.cancelJobs &&
                notifyAutoAcceptProgress == other.notifyAutoAcceptProgress &&
                driverAlert == other.driverAlert &&
                completeWaypoint == other.completeWaypoint &&
                contact == other.contact &&
                goOfflineWithNudgeAction == other.goOfflineWithNudgeAction &&
                updatePreferences == other.updatePreferences &&
                updateDriverAvailability == other.updateDriverAvailability &&
                completeTrip == other.completeTrip &&
                acceptOffer == other.acceptOffer &&
                rejectOffer == other.rejectOffer &&
                payThenUploadReceiptTask == other.payThenUploadReceiptTask &&
                cancelTripAlertTask == other.cancelTripAlertTask &&
                cancelPendingJobs == other.cancelPendingJobs &&
                navigateToStore == other.navigateToStore &&
                openShoppingCart == other.openShoppingCart &&
                openEvfLayout == other.openEvfLayout &&
                earnerTripResetSequenceAndCollapseAgenda == other.earnerTripResetSequenceAndCollapseAgenda &&
                earnerTripLaunchLayout == other.earnerTripLaunchLayout &&
                type == other.type
    }

    // Copies every payload and type into a new Builder but not unknownItems, so build() on the
    // result gives an instance whose unknownItems is empty even when this one had bytes. Being
    // internal, it is reachable only from this module; builderWithDefaults is the public path that
    // uses it.
    internal fun toBuilder(): Builder = Builder(
        goOffline = goOffline,
        unsetDestination = unsetDestination,
        updateDestination = updateDestination,
        openPreferences = openPreferences,
        goOnline = goOnline,
        deeplink = deeplink,
        resetPreferences = resetPreferences,
        updateSafetyRideCheck = updateSafetyRideCheck,
        logOut = logOut,
        acceptQueuePickup = acceptQueuePickup,
        declineQueuePickup = declineQueuePickup,
        acceptDriverReposition = acceptDriverReposition,
        declineDriverReposition = declineDriverReposition,
        dhlForceOfflineAction = dhlForceOfflineAction,
        cancelJob = cancelJob,
        cancelJobs = cancelJobs,
        notifyAutoAcceptProgress = notifyAutoAcceptProgress,
        driverAlert = driverAlert,
        completeWaypoint = completeWaypoint,
        contact = contact,
        goOfflineWithNudgeAction = goOfflineWithNudgeAction,
        updatePreferences = updatePreferences,
        updateDriverAvailability = updateDriverAvailability,
        completeTrip = completeTrip,
        acceptOffer = acceptOffer,
        rejectOffer = rejectOffer,
        payThenUploadReceiptTask = payThenUploadReceiptTask,
        cancelTripAlertTask = cancelTripAlertTask,
        cancelPendingJobs = cancelPendingJobs,
        navigateToStore = navigateToStore,
        openShoppingCart = openShoppingCart,
        openEvfLayout = openEvfLayout,
        earnerTripResetSequenceAndCollapseAgenda = earnerTripResetSequenceAndCollapseAgenda,
        earnerTripLaunchLayout = earnerTripLaunchLayout,
        type = type
    )

    // Returns the text cached in _toString, so the string is assembled once per instance, on the
    // first call, and reused afterwards.
    override fun toString() = _toString
    // Kotlin's lazy without a mode argument is synchronized, so concurrent first calls still build
    // the text once. The text holds type and then exactly one name=value entry. The when picks the
    // first non-null payload in declaration order, so an instance holding both goOffline and
    // deeplink prints only goOffline.
    internal val _toString: String by lazy {
        "AlertAction(type=$type, " + when {
            // Branch order follows the constructor, not type. Example: AlertAction(goOffline = g,
            // deeplink = d, type = AlertActionUnionType.DEEPLINK) prints DEEPLINK's string form
            // next to goOffline=, because this branch is tested first.
            goOffline != null -> "goOffline=$goOffline"
            unsetDestination != null -> "unsetDestination=$unsetDestination"
            updateDestination != null -> "updateDestination=$updateDestination"
            openPreferences != null -> "openPreferences=$openPreferences"
            goOnline != null -> "goOnline=$goOnline"
            deeplink != null -> "deeplink=$deeplink"
            resetPreferences != null -> "resetPreferences=$resetPreferences"
            updateSafetyRideCheck != null -> "updateSafetyRideCheck=$updateSafetyRideCheck"
            logOut != null -> "logOut=$logOut"
            acceptQueuePickup != null -> "acceptQueuePickup=$acceptQueuePickup"
            declineQueuePickup != null -> "declineQueuePickup=$declineQueuePickup"
            acceptDriverReposition != null -> "acceptDriverReposition=$acceptDriverReposition"
            declineDriverReposition != null -> "declineDriverReposition=$declineDriverReposition"
            // The ForceOfflineAction wrapper is embedded through its own toString, whereas the
            // adapter writes the string returned by get().
            dhlForceOfflineAction != null -> "dhlForceOfflineAction=$dhlForceOfflineAction"
            cancelJob != null -> "cancelJob=$cancelJob"
            cancelJobs != null -> "cancelJobs=$cancelJobs"
            notifyAutoAcceptProgress != null -> "notifyAutoAcceptProgress=$notifyAutoAcceptProgress"
            driverAlert != null -> "driverAlert=$driverAlert"
            completeWaypoint != null -> "completeWaypoint=$completeWaypoint"
            contact != null -> "contact=$contact"
            goOfflineWithNudgeAction != null -> "goOfflineWithNudgeAction=$goOfflineWithNudgeAction"
            updatePreferences != null -> "updatePreferences=$updatePreferences"
            updateDriverAvailability != null -> "updateDriverAvailability=$updateDriverAvailability"
            completeTrip != null -> "completeTrip=$completeTrip"
            acceptOffer != null -> "acceptOffer=$acceptOffer"
            rejectOffer != null -> "rejectOffer=$rejectOffer"
            payThenUploadReceiptTask != null -> "payThenUploadReceiptTask=$payThenUploadReceiptTask"
            cancelTripAlertTask != null -> "cancelTripAlertTask=$cancelTripAlertTask"
            cancelPendingJobs != null -> "cancelPendingJobs=$cancelPendingJobs"
            navigateToStore != null -> "navigateToStore=$navigateToStore"
            openShoppingCart != null -> "openShoppingCart=$openShoppingCart"
            openEvfLayout != null -> "openEvfLayout=$openEvfLayout"
            earnerTripResetSequenceAndCollapseAgenda != null -> "earnerTripResetSequenceAndCollapseAgenda=$earnerTripResetSequenceAndCollapseAgenda"
            // Reached only when all 33 payloads above are null. If earnerTripLaunchLayout is also
            // null and unknownItems holds bytes, those bytes are printed. Otherwise the else
            // branch prints earnerTripLaunchLayout, so createNoop() yields NOOP's string form
            // followed by earnerTripLaunchLayout=null.
            earnerTripLaunchLayout == null && unknownItems.size > 0 -> "unknownItems=$unknownItems"
            else -> "earnerTripLaunchLayout=$earnerTripLaunchLayout"
        } + ")"
    }

    // A fold with multiplier 31; Int overflow wraps around. A null payload adds 0. Example:
    // createNoop() has all 34 payloads null, so result stays 0 until the type step. That step
    // gives type.hashCode(), which is the final value.
    override fun hashCode(): Int {
        // Folds the same 35 values that equals compares, in the same order, and likewise leaves
        // out unknownItems, so two equal instances always produce equal hash codes.
        var result = goOffline?.hashCode() ?: 0
        // Each later step multiplies the running value by 31 again, so a payload's slot changes
        // its weight. A payload with hash h contributes h times 31 to the 34th power in goOffline
        // but h times 31 to the 33rd power in unsetDestination, both taken modulo 2 to the 32nd.
        result = result * 31 + (unsetDestination?.hashCode() ?: 0)
        result = result * 31 + (updateDestination?.hashCode() ?: 0)
        result = result * 31 + (openPreferences?.hashCode() ?: 0)
        result = result * 31 + (goOnline?.hashCode() ?: 0)
        result = result * 31 + (deeplink?.hashCode() ?: 0)
        result = result * 31 + (resetPreferences?.hashCode() ?: 0)
        result = result * 31 + (updateSafetyRideCheck?.hashCode() ?: 0)
        result = result * 31 + (logOut?.hashCode() ?: 0)
        result = result * 31 + (acceptQueuePickup?.hashCode() ?: 0)
        result = result * 31 + (declineQueuePickup?.hashCode() ?: 0)
        result = result * 31 + (acceptDriverReposition?.hashCode() ?: 0)
        result = result * 31 + (declineDriverReposition?.hashCode() ?: 0)
        // The wrapper's own hashCode is used here, just as its own equals decides this field in
        // equals above.
        result = result * 31 + (dhlForceOfflineAction?.hashCode() ?: 0)
        result = result * 31 + (cancelJob?.hashCode() ?: 0)
        result = result * 31 + (cancelJobs?.hashCode() ?: 0)
        result = result * 31 + (notifyAutoAcceptProgress?.hashCode() ?: 0)
        result = result * 31 + (driverAlert?.hashCode() ?: 0)
        result = result * 31 + (completeWaypoint?.hashCode() ?: 0)
        result = result * 31 + (contact?.hashCode() ?: 0)
        result = result * 31 + (goOfflineWithNudgeAction?.hashCode() ?: 0)
        result = result * 31 + (updatePreferences?.hashCode() ?: 0)
        result = result * 31 + (updateDriverAvailability?.hashCode() ?: 0)
        result = result * 31 + (completeTrip?.hashCode() ?: 0)
        result = result * 31 + (acceptOffer?.hashCode() ?: 0)
        result = result * 31 + (rejectOffer?.hashCode() ?: 0)
        result = result * 31 + (payThenUploadReceiptTask?.hashCode() ?: 0)
        result = result * 31 + (cancelTripAlertTask?.hashCode() ?: 0)
        result = result * 31 + (cancelPendingJobs?.hashCode() ?: 0)
        result = result * 31 + (navigateToStore?.hashCode() ?: 0)
        result = result * 31 + (openShoppingCart?.hashCode() ?: 0)
        result = result * 31 + (openEvfLayout?.hashCode() ?: 0)
        result = result * 31 + (earnerTripResetSequenceAndCollapseAgenda?.hashCode() ?: 0)
        // After this step result holds the fold of all 34 payloads; only type remains.
        result = result * 31 + (earnerTripLaunchLayout?.hashCode() ?: 0)
        // type is added with no multiplier after it. Enum hashCode in the JVM is identity-based,
        // so hash values of this class can differ between JVM runs while staying stable within one
        // run.
        result = result * 31 + type.hashCode()
        return result
    }

    // A mutable staging area with one field per union member. Setters neither clear other payloads
    // nor touch type, so builder().goOffline(g).build() yields an instance whose goOffline is g
    // but whose type is NOOP and whose isGoOffline is false. type is nullable here even though the
    // type() setter takes a non-null value. Only the internal constructor can store null in it,
    // and build() checks for that. Because the constructor is internal, code outside this module
    // gets a Builder from builder() or builderWithDefaults().
    class Builder internal constructor(
        private var goOffline: GoOffline? = null,
        private var unsetDestination: UnsetDestination? = null,
        private var updateDestination: UpdateDestination? = null,
        private var openPreferences: OpenPreferences? = null,
        private var goOnline: GoOnline? = null,
        private var deeplink: Deeplink? = null,
        private var resetPreferences: ResetPreferences? = null,
        private var updateSafetyRideCheck: UpdateSafetyRideCheck? = null,
        private var logOut: LogOut? = null,
        private var acceptQueuePickup: AcceptQueuePickup? = null,
        private var declineQueuePickup: DeclineQueuePickup? = null,
        private var acceptDriverReposition: AcceptDriverReposition? = null,
        private var declineDriverReposition: DeclineDriverReposition? = null,
        private var dhlForceOfflineAction: ForceOfflineAction? = null,
        private var cancelJob: CancelJob? = null,
        private var cancelJobs: CancelJobs? = null,
        private var notifyAutoAcceptProgress: NotifyAutoAcceptProgress? = null,
        private var driverAlert: DriverAlert? = null,
        private var completeWaypoint: CompleteWaypoint? = null,
        private var contact: Contact? = null,
        private var goOfflineWithNudgeAction: GoOfflineWithNudgeAction? = null,
        private var updatePreferences: UpdatePreferences? = null,
        private var updateDriverAvailability: UpdateDriverAvailability? = null,
        private var completeTrip: CompleteTrip? = null,
        private var acceptOffer: AcceptOffer? = null,
        private var rejectOffer: RejectOffer? = null,
        private var payThenUploadReceiptTask: PayThenUploadReceiptTask? = null,
        private var cancelTripAlertTask: CancelTripAlertTask? = null,
        private var cancelPendingJobs: CancelPendingJobs? = null,
        private var navigateToStore: NavigateToStore? = null,
        private var openShoppingCart: OpenShoppingCart? = null,
        private var openEvfLayout: OpenEvfLayout? = null,
        private var earnerTripResetSequenceAndCollapseAgenda: EarnerTripResetSequenceAndCollapseAgenda? = null,
        private var earnerTripLaunchLayout: EarnerTripLaunchLayout? = null,
        private var type: AlertActionUnionType? = AlertActionUnionType.NOOP
    ) {
        // Each setter assigns one field and returns this same Builder through apply, so calls
        // chain. Passing null clears that payload, and a later call for the same field overwrites
        // an earlier one.
        fun goOffline(goOffline: GoOffline?) = apply { this.goOffline = goOffline }
        fun unsetDestination(unsetDestination: UnsetDestination?) = apply { this.unsetDestination = unsetDestination }
        fun updateDestination(updateDestination: UpdateDestination?) = apply { this.updateDestination = updateDestination }
        fun openPreferences(openPreferences: OpenPreferences?) = apply { this.openPreferences = openPreferences }
        fun goOnline(goOnline: GoOnline?) = apply { this.goOnline = goOnline }
        fun deeplink(deeplink: Deeplink?) = apply { this.deeplink = deeplink }
        fun resetPreferences(resetPreferences: ResetPreferences?) = apply { this.resetPreferences = resetPreferences }
        fun updateSafetyRideCheck(updateSafetyRideCheck: UpdateSafetyRideCheck?) = apply { this.updateSafetyRideCheck = updateSafetyRideCheck }
        fun logOut(logOut: LogOut?) = apply { this.logOut = logOut }
        fun acceptQueuePickup(acceptQueuePickup: AcceptQueuePickup?) = apply { this.acceptQueuePickup = acceptQueuePickup }
        fun declineQueuePickup(declineQueuePickup: DeclineQueuePickup?) = apply { this.declineQueuePickup = declineQueuePickup }
        fun acceptDriverReposition(acceptDriverReposition: AcceptDriverReposition?) = apply { this.acceptDriverReposition = acceptDriverReposition }
        fun declineDriverReposition(declineDriverReposition: DeclineDriverReposition?) = apply { this.declineDriverReposition = declineDriverReposition }
        // Takes the ForceOfflineAction wrapper, not a raw string; the adapter unwraps it with
        // get() only when encoding.
        fun dhlForceOfflineAction(dhlForceOfflineAction: ForceOfflineAction?) = apply { this.dhlForceOfflineAction = dhlForceOfflineAction }
        fun cancelJob(cancelJob: CancelJob?) = apply { this.cancelJob = cancelJob }
        fun cancelJobs(cancelJobs: CancelJobs?) = apply { this.cancelJobs = cancelJobs }
        fun notifyAutoAcceptProgress(notifyAutoAcceptProgress: NotifyAutoAcceptProgress?) = apply { this.notifyAutoAcceptProgress = notifyAutoAcceptProgress }
        fun driverAlert(driverAlert: DriverAlert?) = apply { this.driverAlert = driverAlert }
        fun completeWaypoint(completeWaypoint: CompleteWaypoint?) = apply { this.completeWaypoint = completeWaypoint }
        fun contact(contact: Contact?) = apply { this.contact = contact }
        fun goOfflineWithNudgeAction(goOfflineWithNudgeAction: GoOfflineWithNudgeAction?) = apply { this.goOfflineWithNudgeAction = goOfflineWithNudgeAction }
        fun updatePreferences(updatePreferences: UpdatePreferences?) = apply { this.updatePreferences = updatePreferences }
        fun updateDriverAvailability(updateDriverAvailability: UpdateDriverAvailability?) = apply { this.updateDriverAvailability = updateDriverAvailability }
        fun completeTrip(completeTrip: CompleteTrip?) = apply { this.completeTrip = completeTrip }
        fun acceptOffer(acceptOffer: AcceptOffer?) = apply { this.acceptOffer = acceptOffer }
        fun rejectOffer(rejectOffer: RejectOffer?) = apply { this.rejectOffer = rejectOffer }
        fun payThenUploadReceiptTask(payThenUploadReceiptTask: PayThenUploadReceiptTask?) = apply { this.payThenUploadReceiptTask = payThenUploadReceiptTask }
        fun cancelTripAlertTask(cancelTripAlertTask: CancelTripAlertTask?) = apply { this.cancelTripAlertTask = cancelTripAlertTask }
        fun cancelPendingJobs(cancelPendingJobs: CancelPendingJobs?) = apply { this.cancelPendingJobs = cancelPendingJobs }
        fun navigateToStore(navigateToStore: NavigateToStore?) = apply { this.navigateToStore = navigateToStore }
        fun openShoppingCart(openShoppingCart: OpenShoppingCart?) = apply { this.openShoppingCart = openShoppingCart }
        fun openEvfLayout(openEvfLayout: OpenEvfLayout?) = apply { this.openEvfLayout = openEvfLayout }
        fun earnerTripResetSequenceAndCollapseAgenda(earnerTripResetSequenceAndCollapseAgenda: EarnerTripResetSequenceAndCollapseAgenda?) = apply { this.earnerTripResetSequenceAndCollapseAgenda = earnerTripResetSequenceAndCollapseAgenda }
        fun earnerTripLaunchLayout(earnerTripLaunchLayout: EarnerTripLaunchLayout?) = apply { this.earnerTripLaunchLayout = earnerTripLaunchLayout }
        // The parameter is non-null, so this setter cannot set the field back to null; a Builder
        // holding a null type can come only from the internal constructor.
        fun type(type: AlertActionUnionType) = apply { this.type = type }
        // Reads the current fields without resetting them, so one Builder can build several
        // instances and keep being edited between builds. unknownItems is not passed, so every
        // built instance has it empty.
        fun build(): AlertAction {
            // Throws NullPointerException naming the field when the internal constructor was given
            // a null type. Otherwise the local shadows the nullable field with a non-null value.
            val type = type ?: throw NullPointerException("type is null!")
            return AlertAction(
                goOffline = goOffline,
                unsetDestination = unsetDestination,
                updateDestination = updateDestination,
                openPreferences = openPreferences,
                goOnline = goOnline,
                deeplink = deeplink,
                resetPreferences = resetPreferences,
                updateSafetyRideCheck = updateSafetyRideCheck,
                logOut = logOut,
                acceptQueuePickup = acceptQueuePickup,
                declineQueuePickup = declineQueuePickup,
                acceptDriverReposition = acceptDriverReposition,
                declineDriverReposition = declineDriverReposition,
                dhlForceOfflineAction = dhlForceOfflineAction,
                cancelJob = cancelJob,
                cancelJobs = cancelJobs,
                notifyAutoAcceptProgress = notifyAutoAcceptProgress,
                driverAlert = driverAlert,
                completeWaypoint = completeWaypoint,
                contact = contact,
                goOfflineWithNudgeAction = goOfflineWithNudgeAction,
                updatePreferences = updatePreferences,
                updateDriverAvailability = updateDriverAvailability,
                completeTrip = completeTrip,
                acceptOffer = acceptOffer,
                rejectOffer = rejectOffer,
                payThenUploadReceiptTask = payThenUploadReceiptTask,
                cancelTripAlertTask = cancelTripAlertTask,
                cancelPendingJobs = cancelPendingJobs,
                navigateToStore = navigateToStore,
                openShoppingCart = openShoppingCart,
                openEvfLayout = openEvfLayout,
                earnerTripResetSequenceAndCollapseAgenda = earnerTripResetSequenceAndCollapseAgenda,
                earnerTripLaunchLayout = earnerTripLaunchLayout,
                type = type
            )
        }
    }

    // ADAPTER is a @JvmField and each function is @JvmStatic, so Java code reaches all of them as
    // static members of AlertAction.
    companion object {
        /**
         * The single adapter handed to the Message base in the class header. LENGTH_DELIMITED
         * means that when an AlertAction sits inside another message, it is written as a length
         * prefix followed by the bytes from encode.
         */
        @JvmField val ADAPTER = object : ProtoAdapter<AlertAction>(
            FieldEncoding.LENGTH_DELIMITED,
            AlertAction::class
        ) {
            // Must give exactly the byte count that encode writes. Wire's encodedSizeWithTag
            // returns 0 for a null value, so only set payloads count, each with its tag, plus the
            // raw length of unknownItems. type adds nothing because it is never written. The
            // tag-15 term measures the unwrapped string, matching encode. Example: createNoop()
            // with empty unknownItems has size 0.
            override fun encodedSize(value: AlertAction): Int = GoOffline.ADAPTER.encodedSizeWithTag(2, value.goOffline) +
                    UnsetDestination.ADAPTER.encodedSizeWithTag(3, value.unsetDestination) +
                    UpdateDestination.ADAPTER.encodedSizeWithTag(4, value.updateDestination) +
                    OpenPreferences.ADAPTER.encodedSizeWithTag(5, value.openPreferences) +
                    GoOnline.ADAPTER.encodedSizeWithTag(6, value.goOnline) +
                    Deeplink.ADAPTER.encodedSizeWithTag(7, value.deeplink) +
                    ResetPreferences.ADAPTER.encodedSizeWithTag(8, value.resetPreferences) +
                    UpdateSafetyRideCheck.ADAPTER.encodedSizeWithTag(9, value.updateSafetyRideCheck) +
                    LogOut.ADAPTER.encodedSizeWithTag(10, value.logOut) +
                    AcceptQueuePickup.ADAPTER.encodedSizeWithTag(11, value.acceptQueuePickup) +
                    DeclineQueuePickup.ADAPTER.encodedSizeWithTag(12, value.declineQueuePickup) +
                    AcceptDriverReposition.ADAPTER.encodedSizeWithTag(13, value.acceptDriverReposition) +
                    DeclineDriverReposition.ADAPTER.encodedSizeWithTag(14, value.declineDriverReposition) +
                    ProtoAdapter.STRING.encodedSizeWithTag(15, value.dhlForceOfflineAction?.get()) +
                    CancelJob.ADAPTER.encodedSizeWithTag(16, value.cancelJob) +
                    CancelJobs.ADAPTER.encodedSizeWithTag(17, value.cancelJobs) +
                    NotifyAutoAcceptProgress.ADAPTER.encodedSizeWithTag(18, value.notifyAutoAcceptProgress) +
                    DriverAlert.ADAPTER.encodedSizeWithTag(19, value.driverAlert) +
                    CompleteWaypoint.ADAPTER.encodedSizeWithTag(20, value.completeWaypoint) +
                    Contact.ADAPTER.encodedSizeWithTag(21, value.contact) +
                    GoOfflineWithNudgeAction.ADAPTER.encodedSizeWithTag(22, value.goOfflineWithNudgeAction) +
                    UpdatePreferences.ADAPTER.encodedSizeWithTag(23, value.updatePreferences) +
                    UpdateDriverAvailability.ADAPTER.encodedSizeWithTag(24, value.updateDriverAvailability) +
                    CompleteTrip.ADAPTER.encodedSizeWithTag(25, value.completeTrip) +
                    AcceptOffer.ADAPTER.encodedSizeWithTag(26, value.acceptOffer) +
                    RejectOffer.ADAPTER.encodedSizeWithTag(27, value.rejectOffer) +
                    PayThenUploadReceiptTask.ADAPTER.encodedSizeWithTag(28, value.payThenUploadReceiptTask) +
                    CancelTripAlertTask.ADAPTER.encodedSizeWithTag(29, value.cancelTripAlertTask) +
                    CancelPendingJobs.ADAPTER.encodedSizeWithTag(30, value.cancelPendingJobs) +
                    NavigateToStore.ADAPTER.encodedSizeWithTag(31, value.navigateToStore) +
                    OpenShoppingCart.ADAPTER.encodedSizeWithTag(32, value.openShoppingCart) +
                    OpenEvfLayout.ADAPTER.encodedSizeWithTag(33, value.openEvfLayout) +
                    EarnerTripResetSequenceAndCollapseAgenda.ADAPTER.encodedSizeWithTag(34, value.earnerTripResetSequenceAndCollapseAgenda) +
                    EarnerTripLaunchLayout.ADAPTER.encodedSizeWithTag(35, value.earnerTripLaunchLayout) +
                    value.unknownItems.size

            // Writes payloads in ascending tag order from 2 to 35, skipping nulls, then appends
            // unknownItems unchanged. type is not written, so the reader rebuilds it from the
            // first tag it sees. Example: createGoOffline(null) has no payload and encodes to zero
            // bytes. decode reads those back as type NOOP, which is unequal to the original.
            override fun encode(writer: ProtoWriter, value: AlertAction) {
                // goOffline is written first as tag 2. So when several payloads are set, the
                // earliest-declared one is the first tag the decoder meets and the one that
                // decides the decoded type.
                GoOffline.ADAPTER.encodeWithTag(writer, 2, value.goOffline)
                UnsetDestination.ADAPTER.encodeWithTag(writer, 3, value.unsetDestination)
                UpdateDestination.ADAPTER.encodeWithTag(writer, 4, value.updateDestination)
                OpenPreferences.ADAPTER.encodeWithTag(writer, 5, value.openPreferences)
                GoOnline.ADAPTER.encodeWithTag(writer, 6, value.goOnline)
                Deeplink.ADAPTER.encodeWithTag(writer, 7, value.deeplink)
                ResetPreferences.ADAPTER.encodeWithTag(writer, 8, value.resetPreferences)
                UpdateSafetyRideCheck.ADAPTER.encodeWithTag(writer, 9, value.updateSafetyRideCheck)
                LogOut.ADAPTER.encodeWithTag(writer, 10, value.logOut)
                AcceptQueuePickup.ADAPTER.encodeWithTag(writer, 11, value.acceptQueuePickup)
                DeclineQueuePickup.ADAPTER.encodeWithTag(writer, 12, value.declineQueuePickup)
                AcceptDriverReposition.ADAPTER.encodeWithTag(writer, 13, value.acceptDriverReposition)
                DeclineDriverReposition.ADAPTER.encodeWithTag(writer, 14, value.declineDriverReposition)
                // The wrapper is unwrapped with get() and written as a protobuf string; a null
                // wrapper passes a null string, which writes nothing.
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.dhlForceOfflineAction?.get())
                CancelJob.ADAPTER.encodeWithTag(writer, 16, value.cancelJob)
                CancelJobs.ADAPTER.encodeWithTag(writer, 17, value.cancelJobs)
                NotifyAutoAcceptProgress.ADAPTER.encodeWithTag(writer, 18, value.notifyAutoAcceptProgress)
                DriverAlert.ADAPTER.encodeWithTag(writer, 19, value.driverAlert)
                CompleteWaypoint.ADAPTER.encodeWithTag(writer, 20, value.completeWaypoint)
                Contact.ADAPTER.encodeWithTag(writer, 21, value.contact)
                GoOfflineWithNudgeAction.ADAPTER.encodeWithTag(writer, 22, value.goOfflineWithNudgeAction)
                UpdatePreferences.ADAPTER.encodeWithTag(writer, 23, value.updatePreferences)
                UpdateDriverAvailability.ADAPTER.encodeWithTag(writer, 24, value.updateDriverAvailability)
                CompleteTrip.ADAPTER.encodeWithTag(writer, 25, value.completeTrip)
                AcceptOffer.ADAPTER.encodeWithTag(writer, 26, value.acceptOffer)
                RejectOffer.ADAPTER.encodeWithTag(writer, 27, value.rejectOffer)
                PayThenUploadReceiptTask.ADAPTER.encodeWithTag(writer, 28, value.payThenUploadReceiptTask)
                CancelTripAlertTask.ADAPTER.encodeWithTag(writer, 29, value.cancelTripAlertTask)
                CancelPendingJobs.ADAPTER.encodeWithTag(writer, 30, value.cancelPendingJobs)
                NavigateToStore.ADAPTER.encodeWithTag(writer, 31, value.navigateToStore)
                OpenShoppingCart.ADAPTER.encodeWithTag(writer, 32, value.openShoppingCart)
                OpenEvfLayout.ADAPTER.encodeWithTag(writer, 33, value.openEvfLayout)
                EarnerTripResetSequenceAndCollapseAgenda.ADAPTER.encodeWithTag(writer, 34, value.earnerTripResetSequenceAndCollapseAgenda)
                // The last known field, tag 35; the same order appears in encodedSize and in
                // decode.
                EarnerTripLaunchLayout.ADAPTER.encodeWithTag(writer, 35, value.earnerTripLaunchLayout)
                // Unknown bytes are emitted after all known fields, so a message decoded with
                // unknown fields in the middle re-encodes with them moved to the end.
                writer.writeBytes(value.unknownItems)
            }

            // Reads fields until the end of this message and keeps the last value seen for each
            // known tag, so a repeated tag replaces the earlier value rather than merging with it.
            // Different payload tags in one message fill several fields together, and all of them
            // reach the new instance. Example: tags 7 then 2 set deeplink and goOffline, and type
            // becomes whatever fromValue returns for 7.
            override fun decode(reader: ProtoReader): AlertAction {
                // Locals mirror the constructor parameters; a tag missing from the input leaves
                // its local null.
                var goOffline: GoOffline? = null
                var unsetDestination: UnsetDestination? = null
                var updateDestination: UpdateDestination? = null
                var openPreferences: OpenPreferences? = null
                var goOnline: GoOnline? = null
                var deeplink: Deeplink? = null
                var resetPreferences: ResetPreferences? = null
                var updateSafetyRideCheck: UpdateSafetyRideCheck? = null
                var logOut: LogOut? = null
                var acceptQueuePickup: AcceptQueuePickup? = null
                var declineQueuePickup: DeclineQueuePickup? = null
                var acceptDriverReposition: AcceptDriverReposition? = null
                var declineDriverReposition: DeclineDriverReposition? = null
                // Holds the wrapper built from the tag-15 string, not the string itself.
                var dhlForceOfflineAction: ForceOfflineAction? = null
                var cancelJob: CancelJob? = null
                var cancelJobs: CancelJobs? = null
                var notifyAutoAcceptProgress: NotifyAutoAcceptProgress? = null
                var driverAlert: DriverAlert? = null
                var completeWaypoint: CompleteWaypoint? = null
                var contact: Contact? = null
                var goOfflineWithNudgeAction: GoOfflineWithNudgeAction? = null
                var updatePreferences: UpdatePreferences? = null
                var updateDriverAvailability: UpdateDriverAvailability? = null
                var completeTrip: CompleteTrip? = null
                var acceptOffer: AcceptOffer? = null
                var rejectOffer: RejectOffer? = null
                var payThenUploadReceiptTask: PayThenUploadReceiptTask? = null
                var cancelTripAlertTask: CancelTripAlertTask? = null
                var cancelPendingJobs: CancelPendingJobs? = null
                var navigateToStore: NavigateToStore? = null
                var openShoppingCart: OpenShoppingCart? = null
                var openEvfLayout: OpenEvfLayout? = null
                var earnerTripResetSequenceAndCollapseAgenda: EarnerTripResetSequenceAndCollapseAgenda? = null
                var earnerTripLaunchLayout: EarnerTripLaunchLayout? = null
                // Starts at NOOP so that zero bytes decode to a no-op action, and so the check in
                // the loop can tell that no type has been picked yet.
                var type: AlertActionUnionType? = AlertActionUnionType.NOOP
                // This token is handed back to reader.endMessageAndGetUnknownFields once the loop ends, to produce
                // unknownItems.
                val token = reader.beginMessage()
                // One pass per field: each pass reads a tag and then hands that field's value to
                // exactly one branch of the when below.
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of this message's bytes, since beginMessage bounded the
                    // reader to the current message.
                    if (tag == -1) break
                    // The first tag read decides the union type.
                    if (type == AlertActionUnionType.NOOP) {
                        // The test runs before every field, not just the first. If fromValue gives
                        // NOOP for the first tag, a later tag can still set type; once type holds
                        // anything other than NOOP, it stays. The test also runs for tags that end
                        // in readUnknownField, so an unlisted first tag such as 1 sets type from
                        // fromValue(1) while no payload is filled.
                        type = AlertActionUnionType.fromValue(tag)
                    }
                    // Dispatches on the field number alone; each branch hands the reader to that
                    // payload's adapter, which consumes the field's value.
                    when (tag) {
                        // A second tag 2 in the same message replaces this value.
                        2 -> goOffline = GoOffline.ADAPTER.decode(reader)
                        3 -> unsetDestination = UnsetDestination.ADAPTER.decode(reader)
                        4 -> updateDestination = UpdateDestination.ADAPTER.decode(reader)
                        5 -> openPreferences = OpenPreferences.ADAPTER.decode(reader)
                        6 -> goOnline = GoOnline.ADAPTER.decode(reader)
                        7 -> deeplink = Deeplink.ADAPTER.decode(reader)
                        8 -> resetPreferences = ResetPreferences.ADAPTER.decode(reader)
                        9 -> updateSafetyRideCheck = UpdateSafetyRideCheck.ADAPTER.decode(reader)
                        10 -> logOut = LogOut.ADAPTER.decode(reader)
                        11 -> acceptQueuePickup = AcceptQueuePickup.ADAPTER.decode(reader)
                        12 -> declineQueuePickup = DeclineQueuePickup.ADAPTER.decode(reader)
                        13 -> acceptDriverReposition = AcceptDriverReposition.ADAPTER.decode(reader)
                        14 -> declineDriverReposition = DeclineDriverReposition.ADAPTER.decode(reader)
                        // Tag 15 is read as a string and wrapped, mirroring how encode unwraps it
                        // with get().
                        15 -> dhlForceOfflineAction = ForceOfflineAction.wrap(ProtoAdapter.STRING.decode(reader))
                        16 -> cancelJob = CancelJob.ADAPTER.decode(reader)
                        17 -> cancelJobs = CancelJobs.ADAPTER.decode(reader)
                        18 -> notifyAutoAcceptProgress = NotifyAutoAcceptProgress.ADAPTER.decode(reader)
                        19 -> driverAlert = DriverAlert.ADAPTER.decode(reader)
                        20 -> completeWaypoint = CompleteWaypoint.ADAPTER.decode(reader)
                        21 -> contact = Contact.ADAPTER.decode(reader)
                        22 -> goOfflineWithNudgeAction = GoOfflineWithNudgeAction.ADAPTER.decode(reader)
                        23 -> updatePreferences = UpdatePreferences.ADAPTER.decode(reader)
                        24 -> updateDriverAvailability = UpdateDriverAvailability.ADAPTER.decode(reader)
                        25 -> completeTrip = CompleteTrip.ADAPTER.decode(reader)
                        26 -> acceptOffer = AcceptOffer.ADAPTER.decode(reader)
                        27 -> rejectOffer = RejectOffer.ADAPTER.decode(reader)
                        28 -> payThenUploadReceiptTask = PayThenUploadReceiptTask.ADAPTER.decode(reader)
                        29 -> cancelTripAlertTask = CancelTripAlertTask.ADAPTER.decode(reader)
                        30 -> cancelPendingJobs = CancelPendingJobs.ADAPTER.decode(reader)
                        31 -> navigateToStore = NavigateToStore.ADAPTER.decode(reader)
                        32 -> openShoppingCart = OpenShoppingCart.ADAPTER.decode(reader)
                        33 -> openEvfLayout = OpenEvfLayout.ADAPTER.decode(reader)
                        34 -> earnerTripResetSequenceAndCollapseAgenda = EarnerTripResetSequenceAndCollapseAgenda.ADAPTER.decode(reader)
                        // Tag 35 is the highest listed; tag 1 and any tag above 35 reach the else
                        // branch and are kept as unknown bytes.
                        35 -> earnerTripLaunchLayout = EarnerTripLaunchLayout.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Closes the message opened by beginMessage and returns the bytes collected by
                // readUnknownField; with no unlisted tags this is empty.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // type is only ever assigned NOOP or a fromValue result, so it is null here only
                // if fromValue returned null for the first tag. In that case decode throws through
                // missingRequiredFields instead of building an instance.
                return AlertAction(
                    goOffline = goOffline,
                    unsetDestination = unsetDestination,
                    updateDestination = updateDestination,
                    openPreferences = openPreferences,
                    goOnline = goOnline,
                    deeplink = deeplink,
                    resetPreferences = resetPreferences,
                    updateSafetyRideCheck = updateSafetyRideCheck,
                    logOut = logOut,
                    acceptQueuePickup = acceptQueuePickup,
                    declineQueuePickup = declineQueuePickup,
                    acceptDriverReposition = acceptDriverReposition,
                    declineDriverReposition = declineDriverReposition,
                    dhlForceOfflineAction = dhlForceOfflineAction,
                    cancelJob = cancelJob,
                    cancelJobs = cancelJobs,
                    notifyAutoAcceptProgress = notifyAutoAcceptProgress,
                    driverAlert = driverAlert,
                    completeWaypoint = completeWaypoint,
                    contact = contact,
                    goOfflineWithNudgeAction = goOfflineWithNudgeAction,
                    updatePreferences = updatePreferences,
                    updateDriverAvailability = updateDriverAvailability,
                    completeTrip = completeTrip,
                    acceptOffer = acceptOffer,
                    rejectOffer = rejectOffer,
                    payThenUploadReceiptTask = payThenUploadReceiptTask,
                    cancelTripAlertTask = cancelTripAlertTask,
                    cancelPendingJobs = cancelPendingJobs,
                    navigateToStore = navigateToStore,
                    openShoppingCart = openShoppingCart,
                    openEvfLayout = openEvfLayout,
                    earnerTripResetSequenceAndCollapseAgenda = earnerTripResetSequenceAndCollapseAgenda,
                    earnerTripLaunchLayout = earnerTripLaunchLayout,
                    type = type ?: throw missingRequiredFields(type, "type"),
                    unknownItems = unknownItems
                )
            }

            // The string-typed dhlForceOfflineAction and the type are kept as they are.
            override fun redact(value: AlertAction): AlertAction = value.copy(
                goOffline = value.goOffline?.let { GoOffline.ADAPTER.redact(it) },
                unsetDestination = value.unsetDestination?.let { UnsetDestination.ADAPTER.redact(it) },
                updateDestination = value.updateDestination?.let { UpdateDestination.ADAPTER.redact(it) },
                openPreferences = value.openPreferences?.let { OpenPreferences.ADAPTER.redact(it) },
                goOnline = value.goOnline?.let { GoOnline.ADAPTER.redact(it) },
                deeplink = value.deeplink?.let { Deeplink.ADAPTER.redact(it) },
                resetPreferences = value.resetPreferences?.let { ResetPreferences.ADAPTER.redact(it) },
                updateSafetyRideCheck = value.updateSafetyRideCheck?.let { UpdateSafetyRideCheck.ADAPTER.redact(it) },
                logOut = value.logOut?.let { LogOut.ADAPTER.redact(it) },
                acceptQueuePickup = value.acceptQueuePickup?.let { AcceptQueuePickup.ADAPTER.redact(it) },
                declineQueuePickup = value.declineQueuePickup?.let { DeclineQueuePickup.ADAPTER.redact(it) },
                acceptDriverReposition = value.acceptDriverReposition?.let { AcceptDriverReposition.ADAPTER.redact(it) },
                declineDriverReposition = value.declineDriverReposition?.let { DeclineDriverReposition.ADAPTER.redact(it) },
                cancelJob = value.cancelJob?.let { CancelJob.ADAPTER.redact(it) },
                cancelJobs = value.cancelJobs?.let { CancelJobs.ADAPTER.redact(it) },
                notifyAutoAcceptProgress = value.notifyAutoAcceptProgress?.let { NotifyAutoAcceptProgress.ADAPTER.redact(it) },
                driverAlert = value.driverAlert?.let { DriverAlert.ADAPTER.redact(it) },
                completeWaypoint = value.completeWaypoint?.let { CompleteWaypoint.ADAPTER.redact(it) },
                contact = value.contact?.let { Contact.ADAPTER.redact(it) },
                goOfflineWithNudgeAction = value.goOfflineWithNudgeAction?.let { GoOfflineWithNudgeAction.ADAPTER.redact(it) },
                updatePreferences = value.updatePreferences?.let { UpdatePreferences.ADAPTER.redact(it) },
                updateDriverAvailability = value.updateDriverAvailability?.let { UpdateDriverAvailability.ADAPTER.redact(it) },
                completeTrip = value.completeTrip?.let { CompleteTrip.ADAPTER.redact(it) },
                acceptOffer = value.acceptOffer?.let { AcceptOffer.ADAPTER.redact(it) },
                rejectOffer = value.rejectOffer?.let { RejectOffer.ADAPTER.redact(it) },
                payThenUploadReceiptTask = value.payThenUploadReceiptTask?.let { PayThenUploadReceiptTask.ADAPTER.redact(it) },
                cancelTripAlertTask = value.cancelTripAlertTask?.let { CancelTripAlertTask.ADAPTER.redact(it) },
                cancelPendingJobs = value.cancelPendingJobs?.let { CancelPendingJobs.ADAPTER.redact(it) },
                navigateToStore = value.navigateToStore?.let { NavigateToStore.ADAPTER.redact(it) },
                openShoppingCart = value.openShoppingCart?.let { OpenShoppingCart.ADAPTER.redact(it) },
                openEvfLayout = value.openEvfLayout?.let { OpenEvfLayout.ADAPTER.redact(it) },
                earnerTripResetSequenceAndCollapseAgenda = value.earnerTripResetSequenceAndCollapseAgenda?.let { EarnerTripResetSequenceAndCollapseAgenda.ADAPTER.redact(it) },
                earnerTripLaunchLayout = value.earnerTripLaunchLayout?.let { EarnerTripLaunchLayout.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        /**
         * Starts from the Builder defaults, with every payload null and type NOOP, so
         * builder().build() equals createNoop().
         */
        @JvmStatic fun builder() = Builder()
        /**
         * Turns a stub into an editable Builder; the stub's unknownItems is empty anyway, so
         * toBuilder drops nothing here.
         */
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        /**
         * Each payload is drawn on its own through RandomUtil, and type through a separate
         * randomMemberOf call over the enum class. Nothing ties type to the payloads that are set,
         * so the result can hold several payloads under an unrelated type. unknownItems keeps its
         * empty default.
         */
        @JvmStatic fun stub() = AlertAction(
            goOffline = RandomUtil.nullableOf(GoOffline.Companion::stub),
            unsetDestination = RandomUtil.nullableOf(UnsetDestination.Companion::stub),
            updateDestination = RandomUtil.nullableOf(UpdateDestination.Companion::stub),
            openPreferences = RandomUtil.nullableOf(OpenPreferences.Companion::stub),
            goOnline = RandomUtil.nullableOf(GoOnline.Companion::stub),
            deeplink = RandomUtil.nullableOf(Deeplink.Companion::stub),
            resetPreferences = RandomUtil.nullableOf(ResetPreferences.Companion::stub),
            updateSafetyRideCheck = RandomUtil.nullableOf(UpdateSafetyRideCheck.Companion::stub),
            logOut = RandomUtil.nullableOf(LogOut.Companion::stub),
            acceptQueuePickup = RandomUtil.nullableOf(AcceptQueuePickup.Companion::stub),
            declineQueuePickup = RandomUtil.nullableOf(DeclineQueuePickup.Companion::stub),
            acceptDriverReposition = RandomUtil.nullableOf(AcceptDriverReposition.Companion::stub),
            declineDriverReposition = RandomUtil.nullableOf(DeclineDriverReposition.Companion::stub),
            dhlForceOfflineAction = RandomUtil.nullableRandomStringTypedef(ForceOfflineAction.Companion::wrap),
            cancelJob = RandomUtil.nullableOf(CancelJob.Companion::stub),
            cancelJobs = RandomUtil.nullableOf(CancelJobs.Companion::stub),
            notifyAutoAcceptProgress = RandomUtil.nullableOf(NotifyAutoAcceptProgress.Companion::stub),
            driverAlert = RandomUtil.nullableOf(DriverAlert.Companion::stub),
            completeWaypoint = RandomUtil.nullableOf(CompleteWaypoint.Companion::stub),
            contact = RandomUtil.nullableOf(Contact.Companion::stub),
            goOfflineWithNudgeAction = RandomUtil.nullableOf(GoOfflineWithNudgeAction.Companion::stub),
            updatePreferences = RandomUtil.nullableOf(UpdatePreferences.Companion::stub),
            updateDriverAvailability = RandomUtil.nullableOf(UpdateDriverAvailability.Companion::stub),
            completeTrip = RandomUtil.nullableOf(CompleteTrip.Companion::stub),
            acceptOffer = RandomUtil.nullableOf(AcceptOffer.Companion::stub),
            rejectOffer = RandomUtil.nullableOf(RejectOffer.Companion::stub),
            payThenUploadReceiptTask = RandomUtil.nullableOf(PayThenUploadReceiptTask.Companion::stub),
            cancelTripAlertTask = RandomUtil.nullableOf(CancelTripAlertTask.Companion::stub),
            cancelPendingJobs = RandomUtil.nullableOf(CancelPendingJobs.Companion::stub),
            navigateToStore = RandomUtil.nullableOf(NavigateToStore.Companion::stub),
            openShoppingCart = RandomUtil.nullableOf(OpenShoppingCart.Companion::stub),
            openEvfLayout = RandomUtil.nullableOf(OpenEvfLayout.Companion::stub),
            earnerTripResetSequenceAndCollapseAgenda = RandomUtil.nullableOf(EarnerTripResetSequenceAndCollapseAgenda.Companion::stub),
            earnerTripLaunchLayout = RandomUtil.nullableOf(EarnerTripLaunchLayout.Companion::stub),
            type = RandomUtil.randomMemberOf(AlertActionUnionType::class.java)
        )

        /**
         * Each createX sets one payload, the matching type and nothing else. The argument is
         * nullable, so createGoOffline(null) builds an instance whose type is GO_OFFLINE with no
         * payload. isGoOffline is still true, but encode writes zero bytes for it.
         */
        @JvmStatic fun createGoOffline(offline: GoOffline?) = AlertAction(goOffline = offline, type = AlertActionUnionType.GO_OFFLINE)
        @JvmStatic fun createUnsetDestination(destination: UnsetDestination?) = AlertAction(unsetDestination = destination, type = AlertActionUnionType.UNSET_DESTINATION)
        @JvmStatic fun createUpdateDestination(destination: UpdateDestination?) = AlertAction(updateDestination = destination, type = AlertActionUnionType.UPDATE_DESTINATION)
        @JvmStatic fun createOpenPreferences(preferences: OpenPreferences?) = AlertAction(openPreferences = preferences, type = AlertActionUnionType.OPEN_PREFERENCES)
        @JvmStatic fun createGoOnline(online: GoOnline?) = AlertAction(goOnline = online, type = AlertActionUnionType.GO_ONLINE)
        @JvmStatic fun createDeeplink(deeplink: Deeplink?) = AlertAction(deeplink = deeplink, type = AlertActionUnionType.DEEPLINK)
        @JvmStatic fun createResetPreferences(preferences: ResetPreferences?) = AlertAction(resetPreferences = preferences, type = AlertActionUnionType.RESET_PREFERENCES)
        @JvmStatic fun createUpdateSafetyRideCheck(check: UpdateSafetyRideCheck?) = AlertAction(updateSafetyRideCheck = check, type = AlertActionUnionType.UPDATE_SAFETY_RIDE_CHECK)
        @JvmStatic fun createLogOut(out: LogOut?) = AlertAction(logOut = out, type = AlertActionUnionType.LOG_OUT)
        @JvmStatic fun createAcceptQueuePickup(pickup: AcceptQueuePickup?) = AlertAction(acceptQueuePickup = pickup, type = AlertActionUnionType.ACCEPT_QUEUE_PICKUP)
        @JvmStatic fun createDeclineQueuePickup(pickup: DeclineQueuePickup?) = AlertAction(declineQueuePickup = pickup, type = AlertActionUnionType.DECLINE_QUEUE_PICKUP)
        @JvmStatic fun createAcceptDriverReposition(reposition: AcceptDriverReposition?) = AlertAction(acceptDriverReposition = reposition, type = AlertActionUnionType.ACCEPT_DRIVER_REPOSITION)
        @JvmStatic fun createDeclineDriverReposition(reposition: DeclineDriverReposition?) = AlertAction(declineDriverReposition = reposition, type = AlertActionUnionType.DECLINE_DRIVER_REPOSITION)
        /**
         * Like the other factories, except that the payload is the string-backed wrapper, stored
         * as given and unwrapped by the adapter only when encoding.
         */
        @JvmStatic fun createDhlForceOfflineAction(action: ForceOfflineAction?) = AlertAction(dhlForceOfflineAction = action, type = AlertActionUnionType.DHL_FORCE_OFFLINE_ACTION)
        @JvmStatic fun createCancelJob(job: CancelJob?) = AlertAction(cancelJob = job, type = AlertActionUnionType.CANCEL_JOB)
        @JvmStatic fun createCancelJobs(jobs: CancelJobs?) = AlertAction(cancelJobs = jobs, type = AlertActionUnionType.CANCEL_JOBS)
        @JvmStatic fun createNotifyAutoAcceptProgress(progress: NotifyAutoAcceptProgress?) = AlertAction(notifyAutoAcceptProgress = progress, type = AlertActionUnionType.NOTIFY_AUTO_ACCEPT_PROGRESS)
        @JvmStatic fun createDriverAlert(alert: DriverAlert?) = AlertAction(driverAlert = alert, type = AlertActionUnionType.DRIVER_ALERT)
        @JvmStatic fun createCompleteWaypoint(waypoint: CompleteWaypoint?) = AlertAction(completeWaypoint = waypoint, type = AlertActionUnionType.COMPLETE_WAYPOINT)
        @JvmStatic fun createContact(contact: Contact?) = AlertAction(contact = contact, type = AlertActionUnionType.CONTACT)
        @JvmStatic fun createGoOfflineWithNudgeAction(action: GoOfflineWithNudgeAction?) = AlertAction(goOfflineWithNudgeAction = action, type = AlertActionUnionType.GO_OFFLINE_WITH_NUDGE_ACTION)
        @JvmStatic fun createUpdatePreferences(preferences: UpdatePreferences?) = AlertAction(updatePreferences = preferences, type = AlertActionUnionType.UPDATE_PREFERENCES)
        @JvmStatic fun createUpdateDriverAvailability(availability: UpdateDriverAvailability?) = AlertAction(updateDriverAvailability = availability, type = AlertActionUnionType.UPDATE_DRIVER_AVAILABILITY)
        @JvmStatic fun createCompleteTrip(trip: CompleteTrip?) = AlertAction(completeTrip = trip, type = AlertActionUnionType.COMPLETE_TRIP)
        @JvmStatic fun createAcceptOffer(offer: AcceptOffer?) = AlertAction(acceptOffer = offer, type = AlertActionUnionType.ACCEPT_OFFER)
        @JvmStatic fun createRejectOffer(offer: RejectOffer?) = AlertAction(rejectOffer = offer, type = AlertActionUnionType.REJECT_OFFER)
        @JvmStatic fun createPayThenUploadReceiptTask(task: PayThenUploadReceiptTask?) = AlertAction(payThenUploadReceiptTask = task, type = AlertActionUnionType.PAY_THEN_UPLOAD_RECEIPT_TASK)
        @JvmStatic fun createCancelTripAlertTask(task: CancelTripAlertTask?) = AlertAction(cancelTripAlertTask = task, type = AlertActionUnionType.CANCEL_TRIP_ALERT_TASK)
        @JvmStatic fun createCancelPendingJobs(jobs: CancelPendingJobs?) = AlertAction(cancelPendingJobs = jobs, type = AlertActionUnionType.CANCEL_PENDING_JOBS)
        @JvmStatic fun createNavigateToStore(store: NavigateToStore?) = AlertAction(navigateToStore = store, type = AlertActionUnionType.NAVIGATE_TO_STORE)
        @JvmStatic fun createOpenShoppingCart(cart: OpenShoppingCart?) = AlertAction(openShoppingCart = cart, type = AlertActionUnionType.OPEN_SHOPPING_CART)
        @JvmStatic fun createOpenEvfLayout(layout: OpenEvfLayout?) = AlertAction(openEvfLayout = layout, type = AlertActionUnionType.OPEN_EVF_LAYOUT)
        @JvmStatic fun createEarnerTripResetSequenceAndCollapseAgenda(agenda: EarnerTripResetSequenceAndCollapseAgenda?) = AlertAction(earnerTripResetSequenceAndCollapseAgenda = agenda, type = AlertActionUnionType.EARNER_TRIP_RESET_SEQUENCE_AND_COLLAPSE_AGENDA)
        /**
         * Tag 35 is both the last payload the toString when checks and the last one encode writes.
         */
        @JvmStatic fun createEarnerTripLaunchLayout(layout: EarnerTripLaunchLayout?) = AlertAction(earnerTripLaunchLayout = layout, type = AlertActionUnionType.EARNER_TRIP_LAUNCH_LAYOUT)
        /**
         * The only factory that sets no payload; its result equals builder().build() and the
         * decode of zero bytes.
         */
        @JvmStatic fun createNoop() = AlertAction(type = AlertActionUnionType.NOOP)
    }
}
