/*
 * Submits a trip's trailer number to the fulfillment edge client for confirmation and reacts to
 * the server's verdict. Once active, the interactor wires presenter click streams and a relay of
 * modal events into Rx subscriptions that observe on the main thread and are disposed with the
 * interactor's lifecycle. Trailer numbers come from the confirm button or from modal events, and
 * each becomes a request carrying the job and waypoint task ids plus the current forceOverride
 * flag. A not-verified reply opens a modal and stores the override read from its buttons for the
 * next request, while a modal confirm or dismiss clears it. The mutable fields title,
 * forceOverride and trailerNumber feed every analytics payload.
 */
package com.uber.cta_confirm_trailer_number_v2.action

import app.analytics4.EventType2
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.autodispose.AutoDispose
import com.uber.model.core.analytics.generated.platform.analytics.freight.ConfirmTrailerNumberMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberActionV2
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberReq
import com.uber.model.core.generated.freight.ufc.presentation.OnEvmeTiaButton
import com.uber.model.core.generated.freight.ufc.presentation.TrailerNumberV2NotVerified
import com.uber.model.core.generated.freight.ufc.presentation.TrailerNumberV2Verified
import com.uber.on_trip_confirmation_modal.ModalEvent
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalStream
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import documents.DocumentsView
import driver.state.DriverStateStreams
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Optional
import realtime.CarrierEarningsData
import com.zalrilix.presidio.freight.R

class ConfirmTrailerNumberActionInteractor(
  presenter: ConfirmTrailerNumberActionPresenter,
  private val fulfillmentClient: FulfillmentEdgeClient<CarrierEarningsData>,
  private val confirmTrailerNumberAction: ConfirmTrailerNumberActionV2,
  private val ctaStateChangeListener: DocumentsView,
  private val presidioAnalytics: AnalyticsTracker,
  private val pageContext: PageContextV2,
  private val signedInDataStream: DriverStateStreams,
) : Interactor<ConfirmTrailerNumberActionPresenter, ConfirmTrailerNumberActionRouter>(
  presenter,
),
  OnEvmeTiaModalStream {

  private val eventRelay = PublishRelay.create<ModalEvent>()
  private val jobUuid = confirmTrailerNumberAction.jobUUID ?: UUID("")
  private val waypointTaskUuid = confirmTrailerNumberAction.waypointTaskUUID ?: UUID("")
  private val waypointUuid = confirmTrailerNumberAction.waypointUUID.toString()
  /**
   * Starts null, is set from a not-verified modal's buttons, is cleared on confirm or dismiss
   * events, and is sent unchanged in every request built in between.
   */
  private var forceOverride: Boolean? = null

  /**
   * Holds the uuid mapped from the carrier stream rather than a typed trailer number, and is read
   * only by buildMetadata.
   */
  private var trailerNumber: String? = null
  /**
   * Starts as the action's formatted on-trip title, is overwritten by each submitted trailer
   * number, and is restored to the formatted title on confirm or dismiss events.
   */
  private var title: String? =
    confirmTrailerNumberAction
      .content
      ?.onTripText()
      ?.title()
      ?.let { presenter.formatRichText(it)?.toString() }

  private companion object {
    const val TRAILER_NUMBER_CONFIRM_TRAILER_NUMBER_CLICK_EVENT = "7bcec7d0-7159"
    const val TRAILER_NUMBER_ACTION_CLICK_EVENT = "31a14b52-9ab3"
    const val TRAILER_NUMBER_BUTTON_CLICK_EVENT = "939fa497-59c0"
    const val TRAILER_NUMBER_CONFIRM_BUTTON_CLICK_EVENT = "809eecb7-81eb"
    const val TRAILER_NUMBER_DUPLICATE_CONFIRMATION_EVENT = "cdf2009e-9289"
  }

  /**
   * All subscriptions are created here, and PublishRelay does not replay, so modal events pushed
   * before activation reach no subscriber.
   */
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    observeTrailerNumber()
    presenter.bindViewModel(confirmTrailerNumberAction)
    bindEditTrailerToggle()
    bindEvents()
    bindVerifyRequests()
    bindTapStreams()
  }

  override fun willResignActive() {
    router.dismissModal()
    super.willResignActive()
  }

  private fun observeTrailerNumber() {
    signedInDataStream.carrier
      .map { it.uuid }
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        trailerNumber = it
        presidioAnalytics.trackTyped(
          TRAILER_NUMBER_CONFIRM_TRAILER_NUMBER_CLICK_EVENT,
          EventType2.IMPRESSION,
          buildMetadata(),
        )
      }
  }

  private fun bindEvents() {
    // Every modal event, of any type, closes the modal, including a ConfirmTrailerNumber event
    // that also triggers a request.
    eventRelay.observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        router.dismissModal()
        router.removeModal()
      }

    // The tap is tracked in doOnNext before observeOn, so analytics runs on the relay's emitting
    // thread with the override that is still set.
    eventRelay.filter { it == ModalEvent.ConfirmEvent || it == ModalEvent.DismissEvent}
      .doOnNext {
        presidioAnalytics.trackTyped(
          TRAILER_NUMBER_BUTTON_CLICK_EVENT,
          EventType2.TAP,
          buildMetadata(),
        )
      }
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        forceOverride = null
        title = confirmTrailerNumberAction
          .content
          ?.onTripText()
          ?.title()
          ?.let { presenter.formatRichText(it)?.toString() }
      }
  }

  private fun bindTapStreams() {
    // Both click streams open the action's edit modal when it has one, and the interactor passes
    // itself as the stream so the modal's events come back through setListener.
    Observable.merge(
      presenter.editClicks,
      presenter.clicks,
    ).doOnNext {
      presidioAnalytics.trackTyped(
        TRAILER_NUMBER_ACTION_CLICK_EVENT,
        EventType2.TAP,
        buildMetadata(),
      )
    }
      .map { confirmTrailerNumberAction }
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { event ->
        event.editTrailerModal?.let {
          router.attachModal(it, this)
        }
      }
  }

  private fun bindEditTrailerToggle() {
    presenter.getHideClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        // Flips the compact state, so a compact view (isCompact true) is set to non-compact, and
        // the reverse.
        setButtonEnabled(isEditing = !presenter.isCompact())
      }
  }

  private fun bindVerifyRequests() {
    // switchMapSingle drops an in-flight request when a newer trailer number arrives, so only the
    // latest response reaches the subscriber.
    buildTitleStream()
      .switchMapSingle { id ->
        val req = ConfirmTrailerNumberReq(
          jobUUID = jobUuid,
          waypointTaskUUID = waypointTaskUuid,
          trailerNumber = id,
          forceOverride = forceOverride,
        ).also {
          // Title is updated before the tap event so that its metadata carries the number being
          // submitted.
          title = id
          presidioAnalytics.trackTyped(
            TRAILER_NUMBER_CONFIRM_BUTTON_CLICK_EVENT,
            EventType2.TAP,
            buildMetadata(),
          )
        }
        fulfillmentClient.confirmTrailerNumber(req)
      }
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { result ->
        val verifyType = result.value()?.trailerNumberV2VerifyType
        // A result with no value or no verify type shows the server error string through
        // hideCount.
        if (verifyType != null) {
          // Each variant is checked on its own, and whichever accessor returns non-null is
          // handled.
          verifyType.trailerNumberV2Verified()?.let { verified -> handleVerified(verified) }
          verifyType.TrailerNumberV2NotVerified()?.let { verified -> handleNotVerified(verified) }
        } else {
          ctaStateChangeListener.hideCount(R.string.server_error_message)
        }
      }
  }

  private fun handleNotVerified(verified: TrailerNumberV2NotVerified) {
    verified.modal?.let {
      // Set before the modal is attached, so a later confirm from that modal sends this override.
      // It is null when no button carries a confirm-trailer-number payload.
      forceOverride = it.buttons?.findForceOverride()
      router.attachModal(it, this)
      presidioAnalytics.trackTyped(
        TRAILER_NUMBER_DUPLICATE_CONFIRMATION_EVENT,
        EventType2.IMPRESSION,
        buildMetadata(),
      )
    }
  }

  // Trailer numbers come either from the confirm button or from the edit modal.
  private fun buildTitleStream(): Observable<String> {
    // Confirm clicks submit the action's formatted title text. Clicks with no title are filtered
    // out, and a null formatting result becomes an empty string.
    val currStrImpEvent: Observable<String> = presenter.confirmClicks
      .map {
        confirmTrailerNumberAction.content
          ?.onTripText()
          ?.title()
          .let { Optional.ofNullable(it) }
      }
      .filter { it.isPresent }
      .map {
        presenter.formatRichText(it.get())?.toString() ?: ""
      }

    // Number edits typed into the modal arrive as ConfirmTrailerNumber events carrying the new
    // value.
    val edtStrEvent: Observable<String> = eventRelay.filter { it is ModalEvent.ConfirmTrailerNumber }
      .map { it as ModalEvent.ConfirmTrailerNumber }
      .map { it.trailerNumber }

    return Observable.merge(currStrImpEvent, edtStrEvent)
  }

  /**
   * Reads the first button whose payload is a confirm-trailer-number action; returns null when
   * there is none.
   */
  private fun Collection<OnEvmeTiaButton>.findForceOverride(): Boolean? =
    this.firstOrNull { it.actionPayload?.isConfirmTrailerNumberV2() == true }
      ?.actionPayload
      ?.confirmTrailerNumberV2
      ?.forceOverride()

  private fun handleVerified(verified: TrailerNumberV2Verified) {
    verified.message?.let {
      // The message is shown only when the verified reply includes one, but reset2 runs in either
      // case.
      ctaStateChangeListener.showMessage(it)
    }
    ctaStateChangeListener.reset2()
  }

  private fun buildMetadata() =
    ConfirmTrailerNumberMetadata(
      jobUuid.toString(),
      waypointTaskUuid.toString(),
      title ?: "",
      forceOverride,
      waypointUuid,
      pageContext,
      trailerNumber,
    )

  /**
   * Callback used by attached modals, and every event it receives feeds both bindEvents and
   * buildTitleStream.
   */
  override fun setListener(event: ModalEvent) {
    eventRelay.accept(event)
  }

  /**
   * Completes immediately without emitting.
   */
  override fun events(): Observable<Optional<Unit>> = Observable.empty()

  /**
   * Passes isEditing straight to setCompact, so true puts the view into its compact state.
   */
  fun setButtonEnabled(isEditing: Boolean) {
    presenter.setCompact(isEditing)
  }
}
