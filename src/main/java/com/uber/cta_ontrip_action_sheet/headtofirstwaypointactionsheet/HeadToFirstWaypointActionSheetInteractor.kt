/*
 * Drives an on-trip action sheet for heading to the first waypoint: on activation it fills the
 * presenter from the sheet model, then reacts to the presenter's action payloads and hide clicks
 * and to modal events pushed in through setListener. A head-to-first-waypoint action opens a
 * confirmation modal that uses this interactor as its event stream, and modal events flow through
 * eventRelay into three filtered subscriptions. One of those subscriptions sends a dispatch
 * request through fulfillmentClient and reports the result to ctaStateChangeListener.
 * dispatchRelay publishes Optional.of(Unit) when that request starts and Optional.empty() when it
 * ends, and events() exposes it. Each user step records an analytics event built by
 * buildCarrierEtaMetadata.
 */
package com.uber.cta_ontrip_action_sheet.headtofirstwaypointactionsheet

import com.google.common.collect.ImmutableList
import com.uber.autodispose.AutoDispose
import com.uber.freightui.ontripactionsheet.OnTripActionSheetRouter
import com.uber.model.core.analytics.generated.platform.analytics.freight.CarrierETAMetadata
import com.uber.model.core.generated.data.schemas.basic.UUID as DataUuid
import com.uber.model.core.generated.freight.ufc.FulfillmentClient
import com.uber.model.core.generated.freight.ufc.presentation.DispatchDriverRequest
import com.uber.model.core.generated.freight.ufc.presentation.HeadToFirstWaypointActionSheet
import com.uber.on_trip_confirmation_modal.ModalEvent
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalStream
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.presidio.freight.support.SupportEntry
import documents.DocumentsView
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Optional
import realtime.CarrierEarningsData
import com.jakewharton.rxrelay2.PublishRelay

open class HeadToFirstWaypointActionSheetInteractor(
    presenter: OnTripActionSheetRouter,
    private val headToFirstWaypointActionSheet: HeadToFirstWaypointActionSheet,
    private val fulfillmentClient: FulfillmentClient<CarrierEarningsData>,
    private val ctaStateChangeListener: DocumentsView,
    private val presidioAnalytics: AnalyticsTracker
) : Interactor<OnTripActionSheetRouter, HeadToFirstWaypointActionSheetRouter>(presenter), OnEvmeTiaModalStream {

    companion object

    // Holds a value while a dispatch request is in flight and is emptied when it completes.
    private val dispatchRelay: PublishRelay<Optional<Unit>> = PublishRelay.create<Optional<Unit>>()
    /**
     * Because a PublishRelay does not replay, events passed to setListener before
     * subscribeToEvents runs are dropped.
     */
    private val eventRelay: PublishRelay<ModalEvent> = PublishRelay.create<ModalEvent>()

    /**
     * bindSheet runs before the subscriptions so the presenter is filled before any click or modal
     * event is handled. AutoDispose ends every subscription when the interactor deactivates.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        bindSheet(headToFirstWaypointActionSheet)
        subscribeToSheet()
        subscribeToEvents()
    }

    /**
     * Each modal event goes to all three filtered subscriptions, and exactly one of them matches
     * each event kind.
     */
    override fun setListener(event: ModalEvent) = eventRelay.accept(event)

    /**
     * hide() hands out the relay as a plain Observable, so callers can observe it but cannot push
     * values.
     */
    override fun events() = dispatchRelay.hide()
    private fun emitPresent() = dispatchRelay.accept(Optional.of(Unit))
    private fun emitAbsent() = dispatchRelay.accept(Optional.empty<Unit>())

    /**
     * Subtitle and buttons are set only when present. A null isCollapsible counts as false, so
     * such a sheet starts expanded.
     */
    private fun bindSheet(sheet: HeadToFirstWaypointActionSheet) {
        presenter.setTitle(sheet.title)
        sheet.subtitle?.let { presenter.setSubtitle(it) }
        if (sheet.buttons != null) presenter.setButtons(sheet.buttons)
        presenter.setCompact(sheet.isCollapsible ?: false)
        presidioAnalytics.trackCustom("30b15d80-9bbf", buildCarrierEtaMetadata(sheet))
    }

    private fun subscribeToEvents() {
        // A dismiss event records analytics before the modal is dismissed.
        eventRelay
                .filter { it == ModalEvent.DismissEvent }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                     presidioAnalytics.trackCustom("19bb8824-9e50", buildCarrierEtaMetadata(headToFirstWaypointActionSheet))
                     router.dismissConfirmationModal()
                }

        // The modal's on-time button sends CancelEvent (see EvmeTiaMapper); ConfirmEvent is the modal cancelled.
        eventRelay
                .filter { it == ModalEvent.ConfirmEvent }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    // The modal is removed without recording an analytics event.
                    router.removeConfirmationModal()
                }

        eventRelay
                .filter { it == ModalEvent.CancelEvent }
                .doOnNext {
                    presidioAnalytics.trackCustom("e87b8cc1-fd81", buildCarrierEtaMetadata(headToFirstWaypointActionSheet))
                    ctaStateChangeListener.dismiss()
                    emitPresent()
                }
                .switchMapMaybe {
                    headToFirstWaypointActionSheet.product?.let {
                        fulfillmentClient
                                .dispatchDriverV2(DispatchDriverRequest(it.productUUID)).toMaybe()
                    } ?: Maybe.fromAction { emitAbsent() }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    // A response first clears the in-flight signal and refreshes the listener. A
                    // data payload calls reset2. A server error passes the already-dispatched
                    // message, which may itself be null. Any other response hides with null. The
                    // modal is dismissed in every case.
                    emitAbsent()
                    ctaStateChangeListener.refresh()
                    when {
                        it.data() != null -> ctaStateChangeListener.reset2()
                        it.serverError() != null -> ctaStateChangeListener.hideMessage(it.serverError()?.driverAlreadyDispatchedError?.message)
                        else -> ctaStateChangeListener.hideMessage(null)
                    }
                    router.dismissConfirmationModal()
                }
    }

    private fun subscribeToSheet() {
        presenter
                .actionPayloads()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    // A null payload is ignored. The two checks are independent, so one payload
                    // matching both would run both branches.
                    it?.apply {
                        if (isReportDelay()) {
                            presidioAnalytics.trackCustom("922837af-3063", buildCarrierEtaMetadata(headToFirstWaypointActionSheet))
                            val documentName = "eta_tracking"
                            // wrapOrNull yields null when the product or waypoint UUID is absent,
                            // so the document still opens without them.
                            ctaStateChangeListener.showDocument(
                                    SupportEntry.EntryPoint.HEAD_TO_FIRST_WAYPOINT_ACTION_SHEET_REPORT_A_DELAY,
                                    DataUuid.wrapOrNull(headToFirstWaypointActionSheet.product?.productUUID?.get()),
                                    DataUuid.wrapOrNull(headToFirstWaypointActionSheet.initialWaypointUUID?.get()),
                                    documentName
                            )
                        }
                        if (isHeadToFirstWaypoint()) {
                            presidioAnalytics.trackCustom("312b2f75-22de", buildCarrierEtaMetadata(headToFirstWaypointActionSheet))
                            // Without a confirmationModal, only the first analytics event fires
                            // and nothing is shown.
                            headToFirstWaypointActionSheet.confirmationModal?.let { modal ->
                                router.showConfirmationModal(modal, this@HeadToFirstWaypointActionSheetInteractor)
                                presidioAnalytics.trackCustom("17325a0d-5a68", buildCarrierEtaMetadata(headToFirstWaypointActionSheet))
                            }
                        }
                    }
                }

        presenter
                .getHideClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { setCollapsed(!presenter.isCompact()) }
    }

    fun showBottomSheet(anchorToExpandedPoint: Boolean) = presenter.showBottomSheet(anchorToExpandedPoint)

    /**
     * The presenter is updated first, then the matching collapse or expand event is tracked.
     */
    fun setCollapsed(collapsed: Boolean) {
        presenter.setCompact(collapsed)
        if (collapsed) {
            presidioAnalytics.trackCustom("c881ce79-198d", buildCarrierEtaMetadata(headToFirstWaypointActionSheet))
        } else {
            presidioAnalytics.trackCustom("be025f48-38b3", buildCarrierEtaMetadata(headToFirstWaypointActionSheet))
        }
    }

    /**
     * Metadata is built positionally, with the second field always null. Each nested value is
     * null-safe: with no analyticMetadata, the task types, waypoint number, title and appointment
     * times are all null. Task types are converted to strings and copied into an ImmutableList.
     */
    private fun buildCarrierEtaMetadata(sheet: HeadToFirstWaypointActionSheet): CarrierETAMetadata {
        val analyticMetadata = sheet.analyticMetadata
        val taskTypes = analyticMetadata?.waypointTaskTypes?.map { taskType -> taskType.toString() }
        return CarrierETAMetadata(sheet.product?.productUUID?.get(),
                null,
                sheet.initialWaypointUUID?.get(),
                analyticMetadata?.waypointNum,
                if (taskTypes != null) ImmutableList.copyOf<String>(taskTypes) else null,
                analyticMetadata?.actionTitle,
                analyticMetadata?.originalApptStartTime?.get()?.toLong(),
                analyticMetadata?.originalApptEndTime?.get()?.toLong())
    }
}
