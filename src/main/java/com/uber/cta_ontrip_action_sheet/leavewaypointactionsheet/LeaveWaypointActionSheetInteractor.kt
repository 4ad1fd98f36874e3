/*
 * Drives an on-trip action sheet for leaving a waypoint. It renders the sheet model on the
 * presenter, reacts to the sheet's button payloads, and sends leave-waypoint requests through the
 * fulfillment client once the user answers a confirmation modal. Button taps arrive from
 * presenter.actionPayloads and either open a report-a-delay document or attach the modal. The
 * modal reports back through setListener into eventRelay, and bindConfirmationStreams splits that
 * relay by event type. Results reach the host through the dismissRelay exposed by events() and
 * through calls on ctaStateChangeListener, while lastEventEpoch carries the chosen time from the
 * time-selection flow into the analytics metadata.
 */
package com.uber.cta_ontrip_action_sheet.leavewaypointactionsheet

import com.uber.autodispose.AutoDispose
import com.uber.freightui.ontripactionsheet.OnTripActionSheetRouter
import com.uber.model.core.analytics.generated.platform.analytics.freight.CarrierETAMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.InAppStateMetadata
import com.uber.model.core.generated.data.schemas.basic.UUID as DataUuid
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient
import com.uber.model.core.generated.freight.common.time.TimeInstant
import com.uber.model.core.generated.freight.ufo.TimeInstantOption
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointActionSheet
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointReq
import com.uber.model.core.generated.freight.ufc.presentation.OnEvmeTiaModal
import com.uber.on_trip_confirmation_modal.ModalEvent
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalStream
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.presidio.freight.support.SupportEntry
import documents.DocumentsView
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Optional
import com.google.common.collect.ImmutableList
import realtime.CarrierEarningsData
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import com.jakewharton.rxrelay2.BehaviorRelay
import com.zalrilix.presidio.freight.R

/**
 * Implements OnEvmeTiaModalStream, so the attached modal pushes events in through setListener and
 * the host reads dismiss or cancel signals back through events().
 */
open class LeaveWaypointActionSheetInteractor constructor(
    presenter: OnTripActionSheetRouter,
    private val leaveWaypointActionSheet: LeaveWaypointActionSheet,
    private val fulfillmentEdgeClient: FulfillmentEdgeClient<CarrierEarningsData>,
    private val ctaStateChangeListener: DocumentsView,
    private val presidioAnalytics: AnalyticsTracker
) : Interactor<OnTripActionSheetRouter, LeaveWaypointActionSheetRouter>(presenter),
    OnEvmeTiaModalStream {

    /**
     * Holds the last selected time as epoch seconds. Only extractTimestamp writes it, and it stays
     * null until a time is selected.
     */
    private var lastEventEpoch : Long? = null
    /**
     * The relay used to notify consumers of completion in this interactor.
     */
    private val dismissRelay = BehaviorRelay.create<Optional<Unit>>()
    /**
     * Being a BehaviorRelay, it replays the latest modal event to each subscriber added in
     * bindConfirmationStreams.
     */
    private val eventRelay = BehaviorRelay.create<ModalEvent>()
    /**
     * Rendering comes first so the sheet's fields and entrance analytics are in place before any
     * stream can react to taps or modal events.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        renderSheet(leaveWaypointActionSheet)
        bindConfirmationStreams()
        bindActionStreams()
    }

    /**
     * The setter for [OnEvmeTiaModalStream], this consumer provided callback will set ModalEvents to the relay
     */
    override fun setListener(event: ModalEvent) {
        eventRelay.accept(event)
    }

    /**
     * The getter for [OnEvmeTiaModalStream], this consumer provided action observable will emit the events back to bubble up
     */
    override fun events(): Observable<Optional<Unit>> = dismissRelay.hide()


    /**
     * A present Optional means the sheet was dismissed. It fires before a request starts, so the
     * host hears of the dismissal without waiting on the network.
     */
    private fun emitDismiss() {
        dismissRelay.accept(Optional.of<Unit>(Unit))
    }

    /**
     * An empty Optional is sent only after a request returns a result. A flow whose request is
     * skipped never sends it.
     */
    private fun emitCancel() {
        dismissRelay.accept(Optional.empty())
    }

    private fun renderSheet(sheet: LeaveWaypointActionSheet) {
        presenter.setTitle(sheet.title)
        sheet.buttons?.also {
            presenter.setButtons(buttons = it)
        }
        sheet.subtitle?.also {
            presenter.setSubtitle(text = it)
        }
        // A null isCollapsible is treated as false, so the sheet starts expanded.
        presenter.setCompact(sheet.isCollapsible ?: false)
        // The entrance event fires on every activation, since renderSheet is called from
        // didBecomeActive.
        presidioAnalytics.trackCustom(analyticEntrance, sheet.createMetaData())
    }

    private fun bindActionStreams() {
        presenter.actionPayloads()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { payload ->
                payload?.apply {
                    if (payload.isReportDelay()) {
                        presidioAnalytics.trackCustom(reporterATap, leaveWaypointActionSheet.createMetaData())
                        // This block runs even when product or its UUID is null, because the call
                        // is let and not ?.let. A missing id is passed to DataUuid.wrapOrNull as
                        // null.
                        leaveWaypointActionSheet.product?.productUUID.let { productUUID ->
                            val waypointUUID: UUID? = leaveWaypointActionSheet.waypointUUID
                            ctaStateChangeListener.showDocument(
                                SupportEntry.EntryPoint.LEAVE_WAYPOINT_ACTION_SHEET_REPORT_A_DELAY,
                                DataUuid.wrapOrNull(productUUID?.get()),
                                DataUuid.wrapOrNull(waypointUUID?.get()),
                                ETA_TRACKING_PAGE_KEY
                            )
                        }
                    }
                    if (payload.isLeaveWaypoint()) {
                        presidioAnalytics.trackCustom(leaveAtWaypointTap, leaveWaypointActionSheet.createMetaData())
                        // When the sheet has no confirmation modal, tapping leave sends only the
                        // tap event. No modal is attached and no viewed event is sent.
                        leaveWaypointActionSheet.confirmationModal?.also { modal: OnEvmeTiaModal ->
                            router.attachModal(modal, this@LeaveWaypointActionSheetInteractor)

                            presidioAnalytics.trackCustom(confirmationModalViewed, leaveWaypointActionSheet.createMetaData())

                        }
                    }
                }
            }

        presenter.getHideClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // isCompact is read before setLoading changes it, so each hide click flips the
                // state. Compact true leads to setLoading(false), which expands the sheet and
                // sends the finished-loading event. Compact false leads to setLoading(true), which
                // compacts it and sends the loading event.
                setLoading(!presenter.isCompact())
            }
    }

    private fun bindConfirmationStreams() {
        // Dismiss only hides the modal through the router. Confirm, handled below, detaches it
        // instead.
        eventRelay.filter { ModalEvent.DismissEvent == it }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                presidioAnalytics.trackCustom(confirmationDismissTaps, leaveWaypointActionSheet.createMetaData())
                router.hideModal()
            }

        eventRelay.filter { ModalEvent.ConfirmEvent == it }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                router.detachModal()
            }

        // Cancel still submits a leave-waypoint request without a timestamp. The sheet is
        // dismissed and emitDismiss fires before the request starts. switchMapMaybe drops any
        // in-flight request when a newer cancel arrives.
        eventRelay.filter { ModalEvent.CancelEvent == it }
            .doOnNext {
                presidioAnalytics.trackCustom(confirmationCancelTaps, leaveWaypointActionSheet.createMetaData())
                ctaStateChangeListener.dismiss()
                emitDismiss()
            }
            .switchMapMaybe {
                // A request is built only when both waypointUUID and product are present.
                // Otherwise Maybe.empty completes without emitting, so the subscribe block never
                // runs. The sheet has already been dismissed in doOnNext, but emitCancel, refresh
                // and hideModal are skipped.
                leaveWaypointActionSheet.waypointUUID?.let { waypointUUID ->
                    leaveWaypointActionSheet.product?.let { product ->
                        LeaveWaypointReq(
                            jobUUID = product.productUUID,
                            waypointUUID = waypointUUID
                        )
                    }
                }?.let { req ->
                    fulfillmentEdgeClient.leaveWaypoint(req).toMaybe()
                } ?: Maybe.empty()

            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { result ->
                emitCancel()
                ctaStateChangeListener.refresh()
                // A non-null result.data() marks success. The next waypoint is opened when one is
                // returned, otherwise reset2 runs.
                if (result.data() != null) {
                    ctaStateChangeListener.showCount(R.string.update_status_succeed_message)
                    // When the response carries no nextWaypointUUID, the elvis falls through to
                    // reset2.
                    result.data()?.nextWaypointUUID?.let { wpUuid ->
                        ctaStateChangeListener.openDocument(DataUuid.wrapFrom(wpUuid))
                    } ?: ctaStateChangeListener.reset2()
                } else {
                    ctaStateChangeListener.hideCount(R.string.update_status_error_message)
                }
                router.hideModal()
            }

        // switchMapMaybe drops any in-flight request when a newer time selection arrives.
        eventRelay.filter { it is ModalEvent.UserDefinedTime }
            .doOnNext {
                // extractTimestamp also caches the selected epoch in lastEventEpoch. The result
                // handler below reads it as checkInTime, so this call must happen before the
                // request.
                presidioAnalytics.trackCustom(userDefinedConfirmationTaps, leaveWaypointActionSheet.createMetaData(extractTimestamp(it as ModalEvent)))
                ctaStateChangeListener.dismiss()
                emitDismiss()
            }
            .map { it as ModalEvent.UserDefinedTime }
            .switchMapMaybe {
                // This follows the same rule as the cancel flow: a missing waypoint or product
                // yields Maybe.empty and no result handling.
                leaveWaypointActionSheet.waypointUUID?.let { waypointUUID: UUID ->
                    leaveWaypointActionSheet.product?.let { product ->
                        LeaveWaypointReq(
                            jobUUID = product.productUUID,
                            waypointUUID = waypointUUID,
                            checkinTime = TimeInstant(
                                TimeInstantOption.DATE_AND_TIME,
                                it.selectedTime.atZone(ZoneId.systemDefault()).toInstant(),
                                null,
                                ZoneId.systemDefault().id
                            )
                        )
                    }
                }?.let { req ->
                    fulfillmentEdgeClient.leaveWaypoint(req).toMaybe()
                } ?: Maybe.empty()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { result ->
                emitCancel()
                ctaStateChangeListener.refresh()
                if (result.data() != null) {
                    // buildInAppStateMetadata reads the cached epoch stored by extractTimestamp in
                    // the doOnNext above.
                    presidioAnalytics.trackCustom(timeUpdatedSucceeded, buildInAppStateMetadata())
                    ctaStateChangeListener.showCount(R.string.leave_at_waypoint_time_submit_success_message)
                    result.data()?.nextWaypointUUID?.let { wpUuid ->
                        ctaStateChangeListener.openDocument(DataUuid.wrapFrom(wpUuid))
                    } ?: ctaStateChangeListener.reset2()
                } else {
                    // errorMessage is the string form of result.networkError(), so a null value is sent as
                    // "null".
                    presidioAnalytics.trackCustom(timeUpdatedFailed, buildInAppStateMetadata().copy(errorMessage = result.networkError().toString()))
                    ctaStateChangeListener.hideCount(R.string.leave_at_waypoint_time_submit_error_message)
                }
                router.hideModal()
            }
    }

    /**
     * The presenter's compact state mirrors the loading flag, and each call sends exactly one of
     * the two loading analytics events.
     */
    fun setLoading(loading: Boolean) {
        presenter.setCompact(loading)
        if (loading) {
            presidioAnalytics.trackCustom(actionSheetLoading, leaveWaypointActionSheet.createMetaData())
        } else {
            presidioAnalytics.trackCustom(actionSheetFinishedLoading, leaveWaypointActionSheet.createMetaData())
        }
    }

    /**
     * The UUIDs go through toString on nullable values, so a missing product or waypoint is
     * recorded as the text "null". Passing null to extractTimestamp reads the cached epoch without
     * changing it.
     */
    private fun buildInAppStateMetadata() =
        InAppStateMetadata(
            jobUUID = leaveWaypointActionSheet.product?.productUUID.toString(),
            waypointUUID = leaveWaypointActionSheet.waypointUUID.toString(),
            checkInTime = extractTimestamp(null)
        )

    /**
     * Flattens the sheet and its analyticMetadata into CarrierETAMetadata. productType is always
     * null. waypointTaskTypes becomes an ImmutableList of each entry's toString, or null when the
     * list is absent. checkInTime is set only when a caller passes lastModifiedTime, which only
     * the user-defined time flow does.
     */
    private fun LeaveWaypointActionSheet.createMetaData(
        lastModifiedTime: Long? = null
    ) = CarrierETAMetadata(
        productUUID = this.product?.productUUID?.get(),
        productType = null,
        waypointUUID = this.waypointUUID?.get(),
        waypointNum = analyticMetadata?.waypointNum,
        waypointTaskTypes = analyticMetadata?.waypointTaskTypes?.map { it.toString() }?.let { tagArray ->
            ImmutableList.copyOf(tagArray)
        },
        actionTitle = analyticMetadata?.actionTitle,
        originalApptStartTime = analyticMetadata?.originalApptStartTime?.get()?.toLong(),
        originalApptEndTime = analyticMetadata?.originalApptEndTime?.get()?.toLong(),
        checkInTime = lastModifiedTime
    )


    /**
     * This serves as both a writer and a reader. A non-null UserDefinedTime stores its
     * selectedTime as epoch seconds in the default zone, any other non-null event clears the cache
     * to null, and null leaves the cache as it is. Every call then returns the cached value. For
     * example, 10:00 local in a UTC+2 zone is stored as the epoch second for 08:00 UTC.
     */
    private fun extractTimestamp(event: ModalEvent?): Long? {
        event?.let {
            if (it is ModalEvent.UserDefinedTime) {
                lastEventEpoch = (event as ModalEvent.UserDefinedTime).selectedTime.atZone(ZoneId.systemDefault())?.toEpochSecond()
            } else {
                lastEventEpoch = null
            }
        }
        return lastEventEpoch
    }

    /**
     * Every constant except ETA_TRACKING_PAGE_KEY is an event key passed to trackCustom.
     * ETA_TRACKING_PAGE_KEY is the last argument to showDocument in the report-a-delay path.
     */
    companion object {
        const val analyticEntrance = "cfbaca29-a95e"
        const val reporterATap = "887d4310-ed96"
        const val leaveAtWaypointTap = "d8e3e1aa-c35a"
        const val confirmationModalViewed = "c50dd3c8-944e"
        const val confirmationDismissTaps = "5dda82da-c96f"
        const val confirmationCancelTaps = "260ece06-45e9"
        const val userDefinedConfirmationTaps = "425499e7-5a88"
        const val actionSheetLoading = "baedc2fb-aba8"
        const val actionSheetFinishedLoading = "2fc5dc3f-b4b4"
        const val timeUpdatedSucceeded = "07756edf-85e2"
        const val timeUpdatedFailed = "e94fc619-7d81"
        const val ETA_TRACKING_PAGE_KEY = "eta_tracking"
    }
}
