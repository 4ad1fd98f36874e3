/*
 * Drives a delivery-completion action sheet. On activation it fills the presenter from the sheet
 * model, then listens to the presenter's action payloads and hide clicks, and to modal events
 * pushed in through setListener. Those events go into eventRelay and split into four filtered
 * subscriptions: dismiss and confirm only change the modal, while cancel and user-defined-time
 * events send a completeDelivery request through fulfillmentClient. Around each request
 * completeSignalRelay emits present and then empty, and events() exposes that signal. Analytics
 * are sent at each step, and cachedTimestamp carries the chosen time from the request over to the
 * result's analytics.
 */
package com.uber.cta_ontrip_action_sheet.completedeliveryactionsheet

import realtime.CarrierEarningsData

import documents.DocumentsView

import com.uber.autodispose.AutoDispose
import com.uber.freightui.ontripactionsheet.OnTripActionSheetRouter
import com.uber.model.core.analytics.generated.platform.analytics.freight.CarrierETAMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.InAppStateMetadata
import com.uber.model.core.generated.freight.common.time.TimeInstant
import com.uber.model.core.generated.freight.ufo.TimeInstantOption
import com.uber.model.core.generated.freight.ufc.FulfillmentClient
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryActionSheet
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryReq
import com.uber.on_trip_confirmation_modal.ModalEvent
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalStream
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Optional

import com.google.common.collect.ImmutableList

import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

import com.jakewharton.rxrelay2.BehaviorRelay

import com.zalrilix.presidio.freight.R

/**
 * The sheet model is read but never reassigned, so every metadata build and request uses the same
 * job and waypoint UUIDs.
 */
class CompleteDeliveryActionSheetInteractor(
    presenter: OnTripActionSheetRouter,
    private val completeDeliveryActionSheet: CompleteDeliveryActionSheet,
    private val fulfillmentClient: FulfillmentClient<CarrierEarningsData>,
    private val ctaStateChangeListener: DocumentsView,
    private val presidioAnalytics: AnalyticsTracker
) : Interactor<OnTripActionSheetRouter, CompleteDeliveryActionSheetRouter>(presenter),
    OnEvmeTiaModalStream {

    /**
     * Emits a present value when a delivery completion request starts and an empty one once it finishes.
     */
    override fun events(): Observable<Optional<Unit>> = completeSignalRelay.hide()

    /**
     * A BehaviorRelay replays its latest value, so a late subscriber to events() still learns
     * whether a request is in flight; before the first request it emits nothing.
     */
    private val completeSignalRelay: BehaviorRelay<Optional<Unit>> =
        BehaviorRelay.create<Optional<Unit>>()

    /**
     * Subscriptions are attached only in didBecomeActive, and a BehaviorRelay replays its latest
     * value to them, so an event accepted earlier is delivered once binding happens.
     */
    private val eventRelay: BehaviorRelay<ModalEvent> =
        BehaviorRelay.create<ModalEvent>()

    /**
     * The last timestamp chosen by the user.
     */
    private var cachedTimestamp: Long? = null

    /**
     * Every subscription made below is tied to this interactor through AutoDispose, so each one
     * ends when the interactor deactivates.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        bindSheet(completeDeliveryActionSheet)
        bindConfirmationEvents()
        bindActionPayloadStreams()
    }

    /**
     * Called from the confirmation modal side; every modal event passes through here to reach the
     * filtered streams in bindConfirmationEvents.
     */
    override fun setListener(event: ModalEvent) {
        eventRelay.accept(event)
    }

    private fun emitPresent() = completeSignalRelay.accept(Optional.of(Unit))
    private fun emitEmpty() = completeSignalRelay.accept(Optional.empty())

    /**
     *  Binds UI components on launch
     */
    private fun bindSheet(sheet: CompleteDeliveryActionSheet) {
        presenter.setTitle(sheet.title)
        // Buttons are optional in the model; when they are absent, setButtons is skipped.
        if (sheet.buttons != null) {
            presenter.setButtons(sheet.buttons)
        }
        // A missing collapsible flag is treated as not compact.
        presenter.setCompact(sheet.isCollapsible ?: false)
        presidioAnalytics.trackCustom(
            "d4b015b8-0168",
            buildCarrierEtaMetadata(sheet)
        )
    }

    /**
     *  Binds the action payload and submit streams of the presenter.
     */
    private fun bindActionPayloadStreams() {
        presenter.actionPayloads()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { actionPayload ->
                if (actionPayload?.isCompleteDelivery() == true) {
                    presidioAnalytics.trackCustom(
                        "6bf86171-bc32",
                        buildCarrierEtaMetadata(completeDeliveryActionSheet)
                    )
                    // When the sheet has no confirmation modal, only the first analytics event is
                    // sent and nothing further happens from this tap.
                    completeDeliveryActionSheet.confirmationModal?.let {
                        router.showConfirmationModal(it, this)
                        presidioAnalytics.trackCustom(
                            "c50dd3c8-944e",
                            buildCarrierEtaMetadata(completeDeliveryActionSheet)
                        )
                    }
                }
            }

        presenter.getHideClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // Flips the compact state: if isCompact() is true, updateSubmitState(false)
                // expands the sheet, and the opposite holds when it is false.
                updateSubmitState(!presenter.isCompact())
            }

    }

    /**
     * Binds to [ModalEvent] events received from the confirmation modal.
     */
    private fun bindConfirmationEvents() {
        eventRelay.filter { it == ModalEvent.DismissEvent }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                presidioAnalytics.trackCustom(
                    "13801387-24e6",
                    buildCarrierEtaMetadata(completeDeliveryActionSheet)
                )
                router.dismissConfirmationModal()
            }

        // Removes the confirmation modal on confirm
        eventRelay.filter { it == ModalEvent.ConfirmEvent }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                router.removeConfirmationModal()
            }

        // Completes the delivery for the sheet's waypoint
        eventRelay.filter { it == ModalEvent.CancelEvent }
            .doOnNext {
                // doOnNext runs before the request is built, so the listener is dismissed and
                // observers see the in-flight signal before any network call.
                presidioAnalytics.trackCustom(
                    "627132cf-3626",
                    buildCarrierEtaMetadata(completeDeliveryActionSheet)
                )
                ctaStateChangeListener.dismiss()
                emitPresent()
            }
            .switchMapSingle {
                // This request needs both the waypoint UUID and the job UUID from the sheet.
                val waypointUUID = completeDeliveryActionSheet.waypointUUID ?: return@switchMapSingle null
                val completeDeliveryReq = completeDeliveryActionSheet.jobUUID?.let {
                    CompleteDeliveryReq(it, waypointUUID)
                } ?: return@switchMapSingle null

                // switchMapSingle drops the result of an earlier request if a newer CancelEvent
                // arrives while it is pending, so only the latest result reaches subscribe.
                fulfillmentClient.completeDelivery(completeDeliveryReq)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { r ->
                emitEmpty()
                // The in-flight signal is cleared before the result is inspected, so it ends on
                // failure as well as success; a non-null data() counts as success.
                ctaStateChangeListener.refresh()
                r.data()?.let {
                    ctaStateChangeListener.showCount(R.string.complete_delivery_time_submit_success_message)
                    ctaStateChangeListener.reset2()
                } ?: run {
                    ctaStateChangeListener.hideCount(R.string.complete_delivery_time_submit_error_message)
                }
                // The modal is dismissed after both outcomes.
                router.dismissConfirmationModal()
            }

        // Completes the delivery at the time selected by the user
        eventRelay.filter { it is ModalEvent.UserDefinedTime }
            .doOnNext {
                // resolveTimestampFor(it) also stores the chosen time in cachedTimestamp, which
                // buildInAppStateMetadata reads later, so the result analytics report the time of
                // the latest UserDefinedTime event.
                presidioAnalytics.trackCustom(
                    "f4cf0459-02d4",
                    buildCarrierEtaMetadata(
                        completeDeliveryActionSheet,
                        resolveTimestampFor(it)
                    )
                )
                ctaStateChangeListener.dismiss()
                emitPresent()
            }
            .map { it as ModalEvent.UserDefinedTime }
            .switchMapSingle { event ->
                val jobUUID = completeDeliveryActionSheet.jobUUID ?: return@switchMapSingle null
                // selectedTime is read in the device's default zone: for example, 14:00 at an
                // offset of +02:00 becomes the instant 12:00Z, and the zone id is sent with it.
                val fulfillmentDeliveryTime = TimeInstant(
                    option = TimeInstantOption.DATE_AND_TIME,
                    epoch = event.selectedTime.atZone(ZoneId.systemDefault()).toInstant(),
                    timeZone = ZoneId.systemDefault().id
                )
                // Unlike the cancel path, this request carries the job UUID and the check-in time
                // but no waypoint UUID.
                fulfillmentClient.completeDelivery(
                    CompleteDeliveryReq(
                        jobUUID = jobUUID,
                        checkinTime = fulfillmentDeliveryTime
                    )
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { r ->
                emitEmpty()
                ctaStateChangeListener.refresh()
                // Success and failure each send their own analytics event; the failure event adds
                // the server error text to the same metadata.
                r.data()?.let {
                    presidioAnalytics.trackCustom(
                        "8b34aa29-a662",
                        buildInAppStateMetadata()
                    )
                    ctaStateChangeListener.showCount(R.string.complete_delivery_time_submit_success_message)
                    ctaStateChangeListener.reset2()
                } ?: run {
                    // If serverError() is null, the reason is sent as the text "null".
                    presidioAnalytics.trackCustom(
                        "24f7219d-3eaf",
                        buildInAppStateMetadata()
                            .copy(errorMessage = r.serverError().toString())
                    )
                    ctaStateChangeListener.hideCount(R.string.complete_delivery_time_submit_error_message)
                }
                // As on the cancel path, the modal is dismissed whatever the result.
                router.dismissConfirmationModal()
            }
    }

    fun showBottomSheet(anchorToExpandedPoint: Boolean) = presenter.showBottomSheet(anchorToExpandedPoint)

    /**
     * true makes the sheet compact and false expands it; the analytics event id is chosen by the
     * same flag.
     */
    fun updateSubmitState(value: Boolean) {
        presenter.setCompact(value)
        if (value) {
            presidioAnalytics.trackCustom(
                "8f303b41-857d",
                buildCarrierEtaMetadata(completeDeliveryActionSheet)
            )
        } else {
            presidioAnalytics.trackCustom(
                "8da39622-d68f",
                buildCarrierEtaMetadata(completeDeliveryActionSheet)
            )
        }
    }

    /**
     * Only the user-defined-time path passes updatedEndTime, so checkInTime stays null in every
     * other event. Null UUIDs and null analytic fields pass through as null, and task types are
     * turned into strings in an immutable list.
     */
    private fun buildCarrierEtaMetadata(
        sheet: CompleteDeliveryActionSheet,
        updatedEndTime: Long? = null
    ): CarrierETAMetadata {
        val onTripActionAnalyticMetadata = sheet.analyticMetadata

        return CarrierETAMetadata(
            productUUID = sheet.jobUUID?.get(),
            null,
            waypointUUID = sheet.waypointUUID?.get(),
            waypointNum = onTripActionAnalyticMetadata?.waypointNum,
            waypointTaskTypes = onTripActionAnalyticMetadata?.waypointTaskTypes
                ?.map { it.toString() }
                ?.let { ImmutableList.copyOf(it) },
            actionTitle = onTripActionAnalyticMetadata?.actionTitle,
            originalApptStartTime = onTripActionAnalyticMetadata?.originalApptStartTime?.get()?.toLong(),
            originalApptEndTime = onTripActionAnalyticMetadata?.originalApptEndTime?.get()?.toLong(),
            checkInTime = updatedEndTime
        )
    }

    /**
     * Example: a UserDefinedTime event stores its time as epoch seconds, not milliseconds. Any
     * other non-null event clears the cache to null, and a null event leaves the cache as it is.
     */
    private fun resolveTimestampFor(event: ModalEvent?): Long? {

        // A null event returns the last resolved timestamp
        if (event != null) cachedTimestamp =
            if (event is ModalEvent.UserDefinedTime) event.selectedTime.atZone(
                ZoneId.systemDefault()
            )?.toEpochSecond() else null
        return cachedTimestamp
    }

    /**
     * The UUIDs are turned into strings with toString(), so a missing UUID is sent as the text
     * "null". checkInTime comes from the cache through the null-event branch.
     */
    private fun buildInAppStateMetadata() =
        InAppStateMetadata(
            jobUUID = completeDeliveryActionSheet.jobUUID.toString(),
            waypointUUID = completeDeliveryActionSheet.waypointUUID.toString(),
            checkInTime = resolveTimestampFor(null)
        )

    companion object

}
