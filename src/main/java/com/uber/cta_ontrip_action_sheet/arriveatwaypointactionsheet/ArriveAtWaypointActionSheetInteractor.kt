/*
 * Drives an arrive-at-waypoint action sheet: it shows the sheet's title, subtitle, buttons and
 * compact state on the presenter, reacts to button payloads, and turns confirmation-modal events
 * into arrive-at-waypoint calls on the edge client. A button tap opens the confirmation modal
 * through the router and passes this interactor as its OnEvmeTiaModalStream. The modal then sends
 * ModalEvents in through setListener and reads the dismissal state through events(). Cancel and
 * user-defined-time events send a request, raise the dismissal flag while it runs, then clear it,
 * refresh the listener and show a result message. Every subscription starts in didBecomeActive and
 * is tied to the interactor's lifecycle through autoDispose.
 */
package com.uber.cta_ontrip_action_sheet.arriveatwaypointactionsheet

import realtime.ApiResult
import realtime.CarrierEarningsData
import com.uber.autodispose.autoDispose
import com.uber.freightui.ontripactionsheet.OnTripActionSheetRouter
import com.uber.model.core.analytics.generated.platform.analytics.freight.CarrierETAMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.InAppStateMetadata
import com.uber.model.core.generated.data.schemas.basic.UUID as DataUuid
import com.uber.model.core.generated.edge.services.freight.carrier.ArriveAtWaypointErrors
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient
import com.uber.model.core.generated.freight.common.time.TimeInstant
import com.uber.model.core.generated.freight.ufo.TimeInstantOption
import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointActionSheet
import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointReq
import com.uber.on_trip_confirmation_modal.ModalEvent
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalStream
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.presidio.freight.support.SupportEntry
import documents.DocumentsView
import com.zalrilix.presidio.freight.R
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.common.collect.ImmutableList
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import com.jakewharton.rxrelay2.BehaviorRelay
import java.util.Optional

/**
 * The constructor's presenter argument is an OnTripActionSheetRouter and serves as the presenter,
 * while router is the ArriveAtWaypointActionSheetRouter that shows and dismisses the confirmation
 * modal.
 */
class ArriveAtWaypointActionSheetInteractor constructor(
    presenter: OnTripActionSheetRouter,
    private val arriveAtWaypointActionSheet: ArriveAtWaypointActionSheet,
    private val fulfillmentEdgeClient: FulfillmentEdgeClient<CarrierEarningsData>,
    private val ctaStateChangeListener: DocumentsView,
    private val presidioAnalytics: AnalyticsTracker)
  : Interactor<OnTripActionSheetRouter, ArriveAtWaypointActionSheetRouter>(presenter), OnEvmeTiaModalStream {
  /**
   * Holds Optional.of(Unit) while a request started from the modal is in flight, and empty
   * otherwise. It starts empty, so a new subscriber to events() sees empty at once.
   */
  private val dismissRelay = BehaviorRelay.createDefault(Optional.empty<Unit>())
  /**
   * Has no default value, so nothing is replayed until the modal sends an event. After that, each
   * new subscriber gets the latest event first.
   */
  private val eventRelay = BehaviorRelay.create<ModalEvent>()
  /**
   * Epoch seconds of the last user-chosen arrival time, or null. createStateMetadata reads it
   * later for checkInTime.
   */
  private var cachedArrivalTimeSeconds: Long? = null

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    bindActionSheet(arriveAtWaypointActionSheet)
    bindActionPayloads()
    // Confirmation events are bound last, after the sheet is rendered and payload clicks are
    // wired.
    bindConfirmationEvents()
  }

  override fun setListener(event: ModalEvent) = eventRelay.accept(event)
  override fun events(): Observable<Optional<Unit>> = dismissRelay.hide()

  private fun emitDismissal() = dismissRelay.accept(Optional.of(Unit))
  private fun clearDismissal() = dismissRelay.accept(Optional.empty())

  private fun bindActionSheet(sheet: ArriveAtWaypointActionSheet) {
    presenter.setTitle(sheet.title)
    sheet.subtitle?.let(presenter::setSubtitle)
    sheet.buttons?.let(presenter::setButtons)
    // A missing isCollapsible value is treated as false, so the sheet starts expanded.
    presenter.setCompact(sheet.isCollapsible ?: false)
    presidioAnalytics.trackCustom("7b88ac75-eba4", sheet.createMetaData())
  }

  private fun bindConfirmationEvents() {
    eventRelay
        .filter { it == ModalEvent.DismissEvent }
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(this)
        .subscribe {
          presidioAnalytics.trackCustom(
              "aa34b40a-ea14", arriveAtWaypointActionSheet.createMetaData())

          router.dismissConfirmationModal()
        }

    eventRelay
        .filter { it == ModalEvent.ConfirmEvent }
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(this)
        .subscribe {
          router.removeConfirmationModal()
        }

    // Cancel sends an arrive request with no time. The dismissal flag goes up before the request
    // is built.
    eventRelay
        .filter { it == ModalEvent.CancelEvent }
        .doOnNext {
          presidioAnalytics.trackCustom(
              "6c475aac-c357", arriveAtWaypointActionSheet.createMetaData())

          ctaStateChangeListener.dismiss()
          emitDismissal()
        }
        .switchMapMaybe {
          arriveAtWaypointRequest()?.toMaybe()
              ?: Maybe.fromAction<ApiResult<Unit, ArriveAtWaypointErrors>> { clearDismissal() }
        }
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(this)
        .subscribe { response -> handleStatusUpdateResponse(response) }

    eventRelay
        .filter { it is ModalEvent.UserDefinedTime }
        .doOnNext { event ->
          val arrivalTime = extractArrivalTime(event)
          presidioAnalytics.trackCustom(
              "a6d37b64-4ccd",
              arriveAtWaypointActionSheet.createMetaData(carrierNewEtaMillis = arrivalTime))

          ctaStateChangeListener.dismiss()
          emitDismissal()
        }
        .cast(ModalEvent.UserDefinedTime::class.java)
        .switchMapMaybe { event ->
          arriveAtWaypointWithTimeRequest(event)?.toMaybe()
              ?: Maybe.fromAction<ApiResult<Unit, ArriveAtWaypointErrors>> { clearDismissal() }
        }
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(this)
        .subscribe { response -> handleTimeSubmitResponse(response) }
  }

  private fun arriveAtWaypointRequest(): Single<ApiResult<Unit, ArriveAtWaypointErrors>>? {
    // Returns null when either waypointUUID or product is missing, which leads to the
    // clearDismissal fallback in the caller.
    val waypointUUID = arriveAtWaypointActionSheet.waypointUUID ?: return null
    val request =
        arriveAtWaypointActionSheet.product?.let { ArriveAtWaypointReq(it.productUUID, waypointUUID) }
    return request?.let { fulfillmentEdgeClient.arriveAtWaypoint(it) }
  }

  private fun arriveAtWaypointWithTimeRequest(
      event: ModalEvent.UserDefinedTime
  ): Single<ApiResult<Unit, ArriveAtWaypointErrors>>? {
    val waypointUUID = arriveAtWaypointActionSheet.waypointUUID ?: return null
    val userDefinedTime =
        arriveAtWaypointActionSheet
            .product
            ?.let {
              ArriveAtWaypointReq(
                  it.productUUID,
                  waypointUUID,
                  TimeInstant(
                      option = TimeInstantOption.DATE_AND_TIME,
                      epoch = event.selectedTime.atZone(ZoneId.systemDefault()).toInstant(),
                      timeZone = ZoneId.systemDefault().id))
            }
    return userDefinedTime?.let { fulfillmentEdgeClient.arriveAtWaypoint(it) }
  }

  private fun handleStatusUpdateResponse(response: ApiResult<Unit, ArriveAtWaypointErrors>) {
    // The state event is tracked before the outcome is checked, so it fires on success and on
    // failure alike.
    presidioAnalytics.trackCustom("f487f896-a56d", createStateMetadata())

    clearDismissal()
    // The flag is cleared and the listener refreshed before any message, so the dismissal state is
    // reset whatever the outcome.
    ctaStateChangeListener.refresh()
    if (response.isSuccessful) {
      ctaStateChangeListener.showCount(R.string.update_status_succeed_message)
      // On success, the document for the current waypoint is opened. wrapOrNull receives null when
      // waypointUUID is missing.
      ctaStateChangeListener.openDocument(DataUuid.wrapOrNull(arriveAtWaypointActionSheet.waypointUUID?.get()))
    } else {
      ctaStateChangeListener.hideCount(R.string.update_status_error_message)
    }

    router.dismissConfirmationModal()
  }

  private fun handleTimeSubmitResponse(response: ApiResult<Unit, ArriveAtWaypointErrors>) {
    clearDismissal()
    ctaStateChangeListener.refresh()
    if (response.isSuccessful) {
      // Unlike the status path, the state event fires here only on success. Failures are tracked
      // instead by handleTimeSubmitError.
      presidioAnalytics.trackCustom("f487f896-a56d", createStateMetadata())

      ctaStateChangeListener.showCount(
          R.string.arrive_at_waypoint_time_submit_success_message)
      ctaStateChangeListener.openDocument(DataUuid.wrapOrNull(arriveAtWaypointActionSheet.waypointUUID?.get()))
    } else {
      handleTimeSubmitError(response)
    }
    router.dismissConfirmationModal()
  }

  private fun handleTimeSubmitError(response: ApiResult<Unit, ArriveAtWaypointErrors>) {
    // Starts with job, waypoint and cached check-in time, and the branches below add error details
    // to it.
    var stateMetadata: InAppStateMetadata = createStateMetadata()

    val errors = response.serverError()

    // A server error picks the message in this order: not-in-radius, then params error, then the
    // generic string. With no server error, the run block shows the generic string and records the
    // network error instead.
    errors?.let {
      when {
        it.notInDefinedRadiusError() != null -> {
          ctaStateChangeListener.hideMessage(it.notInDefinedRadiusError()?.message)

          stateMetadata =
              stateMetadata.copy(
                  errorMessage = it.toString(),
                  errorType = it.notInDefinedRadiusError()?.message)
        }
        it.paramsError() != null -> {
          ctaStateChangeListener.hideMessage(it.paramsError()?.message)

          stateMetadata =
              stateMetadata.copy(
                  errorMessage = it.toString(),
                  errorType = it.paramsError()?.message)
        }
        else -> {
          ctaStateChangeListener.hideCount(R.string.arrive_at_waypoint_time_submit_error_message)

          stateMetadata = stateMetadata.copy(errorMessage = it.toString())
        }
      }
    }
        ?: run {
          ctaStateChangeListener.hideCount(R.string.arrive_at_waypoint_time_submit_error_message)

          stateMetadata = stateMetadata.copy(errorMessage = response.networkError()?.toString())
        }
    // One failure event is tracked for each failed time submit, whichever branch ran.
    presidioAnalytics.trackCustom("9f0505e1-a5d5", stateMetadata)
  }

  private fun bindActionPayloads() {
    presenter
        .actionPayloads()
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(this)
        .subscribe { payload ->
          payload ?: return@subscribe

          // The two checks are independent ifs, so a payload matching both would run both branches
          // in this order.
          if (payload.isReportDelay()) {
            presidioAnalytics.trackCustom(
                "89b28c95-9c32", arriveAtWaypointActionSheet.createMetaData())

            ctaStateChangeListener.showDocument(
                SupportEntry.EntryPoint.ARRIVE_AT_WAYPOINT_ACTION_SHEET_REPORT_A_DELAY,
                DataUuid.wrapOrNull(arriveAtWaypointActionSheet.product?.productUUID?.get()),
                DataUuid.wrapOrNull(arriveAtWaypointActionSheet.waypointUUID?.get()),
                "eta_tracking")
          }

          if (payload.isArriveAtWaypoint()) {
            presidioAnalytics.trackCustom(
                "b305c78b-26d7", arriveAtWaypointActionSheet.createMetaData())

            // With no confirmationModal on the sheet, nothing is shown and the modal-shown event
            // is not tracked, though the tap event above still is.
            arriveAtWaypointActionSheet.confirmationModal?.let {
              router.showConfirmationModal(it, this@ArriveAtWaypointActionSheetInteractor)
              presidioAnalytics.trackCustom(
                  "6dd5de44-275e", arriveAtWaypointActionSheet.createMetaData())
            }
          }
        }

    presenter
        .getHideClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(this)
        .subscribe { setCollapsed(!presenter.isCompact()) }
  }

  /**
   * Forwards to the presenter, which decides how anchorToExpandedPoint is used.
   */
  fun showBottomSheet(anchorToExpandedPoint: Boolean) = presenter.showBottomSheet(anchorToExpandedPoint)

  fun setCollapsed(collapse: Boolean) {
    // The collapse flag is passed straight to setCompact.
    presenter.setCompact(collapse)
    // Collapsing and expanding each track their own analytics event.
    if (collapse) {
      presidioAnalytics.trackCustom(
          "55415e44-4fc1", arriveAtWaypointActionSheet.createMetaData())
    } else {
      presidioAnalytics.trackCustom(
          "bcbd22ef-c0f1", arriveAtWaypointActionSheet.createMetaData())
    }
  }

  /**
   * Builds the state payload from the job id, the waypoint id and the cached arrival seconds.
   * Called with no event, extractArrivalTime leaves the cache as it is.
   */
  private fun createStateMetadata(): InAppStateMetadata {
    return InAppStateMetadata(
        jobUUID = arriveAtWaypointActionSheet.jobUUID.toString(),
        waypointUUID = arriveAtWaypointActionSheet.waypointUUID.toString(),
        checkInTime = extractArrivalTime())
  }

  /**
   * Builds the analytics metadata for the sheet. Most fields stay null when analyticMetadata is
   * null, and productType is always null.
   */
  private fun ArriveAtWaypointActionSheet.createMetaData(
      carrierNewEtaMillis: Long? = null
  ): CarrierETAMetadata {
    val analyticMetadata = this.analyticMetadata

    val requestedWaypointTaskTypes = analyticMetadata?.waypointTaskTypes
    val taskTypesAnalyticValues: ImmutableList<String>? =
        if (analyticMetadata != null && requestedWaypointTaskTypes != null) {
          ImmutableList.copyOf(requestedWaypointTaskTypes.map { it.toString() })
        } else null

    return CarrierETAMetadata(
        productUUID = this.product?.productUUID?.get(),
        productType = null,
        waypointUUID = this.waypointUUID?.get(),
        waypointNum = analyticMetadata?.waypointNum,
        waypointTaskTypes = taskTypesAnalyticValues,
        actionTitle = analyticMetadata?.actionTitle,
        originalApptStartTime = analyticMetadata?.originalApptStartTime?.get()?.toLong(),
        originalApptEndTime = analyticMetadata?.originalApptEndTime?.get()?.toLong(),
        checkInTime = carrierNewEtaMillis)
  }

  // A non-null event updates the cached arrival time; the cached value is returned either way.
  private fun extractArrivalTime(event: ModalEvent? = null): Long? {
    // Passing an event that is not UserDefinedTime resets the cache to null.
    if (event != null) {
      cachedArrivalTimeSeconds =
          if (event is ModalEvent.UserDefinedTime) {
            // Converts the local selected time to epoch seconds in the device zone, the same zone
            // the request uses.
            event.selectedTime.atZone(ZoneId.systemDefault()).toEpochSecond()
          } else {
            null
          }
    }
    return cachedArrivalTimeSeconds
  }

  companion object
}
