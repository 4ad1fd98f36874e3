/*
 * Drives a screen where the user types a trailer number and has the server check it. On activation
 * it fills the presenter's texts from the prompt modal and subscribes to three click streams. A
 * close click dismisses through the listener. A top-bar menu click raises a support request. A
 * confirm click disables the button, skips resending a number already sent, sends the request and
 * routes the result to a confirmation, an inline message or an error. enteredTrailerNumber and
 * confirmationModal carry state between these steps.
 */
package com.uber.cta_confirmtrailernumber.confirm_trailer_number;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.ConfirmTrailerNumberMetadata;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.ConfirmTrailerNumberErrors;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberReq;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberRes;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerNumberPromptModal;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.support.SupportEntry;
import com.zalrilix.presidio.freight.support.SupportEventListener;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import com.zalrilix.presidio.freight.R;

import app.snackbar.SnackbarPresenter;

/**
 * Confirm Trailer Number interactor.
 */
public class ConfirmTrailerNumberInteractor
    extends Interactor<ConfirmTrailerNumberInteractor.ConfirmTrailerNumberPresenter, ConfirmTrailerNumberRouter> {

  private final SupportEventListener supportTracker;
  private final ConfirmTrailerNumberListener listener;
  private final UUID jobUUID;
  private final UUID waypointTaskUUID;
  private final FulfillmentEdgeClient<CarrierEarningsData> fulfillmentEdgeClient;
  private final TrailerNumberPromptModal trailerNumberPromptModal;
  private final AnalyticsTracker analytics;
  private final SnackbarPresenter errorReporter;
  /**
   * Last number sent to the server. It is set just before each request, compared in shouldSubmit,
   * and cleared on generic server errors so the same text can be sent again. It also goes into
   * every tracked event's metadata.
   */
  String enteredTrailerNumber = "";
  /**
   * Modal from the most recent data response, or null when that response had none. It is reused
   * when the user confirms the same number again.
   */
  private ConfirmationModal confirmationModal;

  ConfirmTrailerNumberInteractor(ConfirmTrailerNumberPresenter presenter,
      SupportEventListener supportTracker,
      ConfirmTrailerNumberListener listener,
      UUID jobUUID,
      UUID waypointTaskUUID,
      FulfillmentEdgeClient<CarrierEarningsData> fulfillmentEdgeClient,
      TrailerNumberPromptModal trailerNumberPromptModal,
      AnalyticsTracker analytics, SnackbarPresenter errorReporter) {
    super(presenter);
    this.supportTracker = supportTracker;
    this.listener = listener;
    this.jobUUID = jobUUID;
    this.waypointTaskUUID = waypointTaskUUID;
    this.fulfillmentEdgeClient = fulfillmentEdgeClient;
    this.trailerNumberPromptModal = trailerNumberPromptModal;
    this.analytics = analytics;
    this.errorReporter = errorReporter;
  }

  @Override
  protected void didBecomeActive(Bundle savedInstanceState) {
    super.didBecomeActive(savedInstanceState);
    presenter.setTitle(trailerNumberPromptModal.title());
    presenter.setFieldLabel(trailerNumberPromptModal.fieldLabel());
    presenter.setTrailerNumberHint(trailerNumberPromptModal.placeholderText());
    presenter.setConfirmButtonText(trailerNumberPromptModal.primaryButtonText());

    // Close clicks from the top bar's navigation icon.
    presenter.showUnchecked()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::onCloseClicked);

    presenter.showChecked()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::onSupportClicked);

    // The button is disabled before the filter, so even a click that is not resent leaves it
    // disabled. switchMapSingle drops a pending request if a newer click passes the filter.
    // observeOn makes handleConfirmResponse touch the view on the main thread.
    presenter.confirmClicks()
        .doOnNext(this::disableConfirmButton)
        .filter(this::shouldSubmit)
        .switchMapSingle(this::submitTrailerNumber)
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::handleConfirmResponse);
  }

  private void onCloseClicked(Unit unit) throws Exception {
    presenter.hideKeyboard();
    listener.dismiss();
  }

  private void onSupportClicked(Unit unit) throws Exception {
    supportTracker.onSupportRequested(
        SupportEntry.EntryPoint.CONFIRM_TRAILER_NUMBER_TOP_BAR,
        com.uber.model.core.generated.data.schemas.basic.UUID.wrap(jobUUID.get()));
  }

  private void disableConfirmButton(Unit unit) throws Exception {
    presenter.setConfirmEnabled(false);
  }

  /**
   * Returns false only for a non-empty number equal to the current field. For example, after
   * "ABC123" is sent, tapping confirm again without edits shows the cached confirmationModal and
   * sends nothing.
   */
  private boolean shouldSubmit(Unit unit) throws Exception {
    // The same number was already sent: show the confirmation instead of sending it again.
    if (enteredTrailerNumber.length() > 0 && enteredTrailerNumber.equals(presenter.getTrailerNumber())) {
      listener.showConfirmation(this.confirmationModal);
      return false;
    }
    return true;
  }

  private SingleSource<? extends ApiResult> submitTrailerNumber(Unit unit) throws Exception {
    // Stored before trackEvent so the event metadata carries the number being sent.
    enteredTrailerNumber = presenter.getTrailerNumber();
    trackEvent("6a0e816b-c3fc");
    return fulfillmentEdgeClient.confirmTrailerNumber(ConfirmTrailerNumberReq.builder()
        .jobUUID(jobUUID)
        .waypointTaskUUID(waypointTaskUUID)
        .trailerNumber(enteredTrailerNumber)
        .build());
  }

  private void handleConfirmResponse(ApiResult apiResult) throws Exception {
    // A non-null data payload is the success path. Otherwise the server error, which may be null,
    // goes to handleError.
    if (apiResult.data() != null) {
      ConfirmTrailerNumberRes response = (ConfirmTrailerNumberRes) apiResult.data();
      // Cleared first so a modal from an earlier response is never shown for this one.
      this.confirmationModal = null;
      if (response.confirmationModal() != null) {
        this.confirmationModal = response.confirmationModal();
      }
      // Only a match opens the confirmation. A mismatch or a number already in use shows the
      // server message as helper text, which re-enables confirm. Any other value changes nothing
      // on screen.
      switch (response.trailerNumberVerifyType()) {
        case TRAILER_NUMBER_MATCHED:
          listener.showConfirmation(this.confirmationModal);
          break;
        case TRAILER_NUMBER_NOT_MATCHED:
        case TRAILER_NUMBER_ALREADY_IN_USE:
          trackEvent("762ec0cf-5495");
          // A null message becomes an empty helper text. Passing false selects the helper-text
          // style, which also re-enables confirm.
          presenter.showError(
              (response.message() == null) ? "" : response.message(), false);
        default:
          break;
      }
    } else {
      handleError((ConfirmTrailerNumberErrors) apiResult.serverError());
    }
  }

  /**
   * A not-found error marks the field as invalid and keeps confirm disabled until the text is
   * edited. Any other error, including a null one, shows a snackbar, re-enables confirm and clears
   * enteredTrailerNumber so the same text is sent again on the next tap.
   */
  private void handleError(ConfirmTrailerNumberErrors errors) {
    if (errors != null && errors.trailerNumberNotFoundError() != null) {
      trackEvent("deb134c1-a2f4");
      presenter.showError(errors.trailerNumberNotFoundError().message(), true);
    } else {
      errorReporter.showNegative(
          "145fa44e-cead-4097-be6d-efe283dd9278",
          R.string.server_error_message);
      presenter.setConfirmEnabled(true);
      enteredTrailerNumber = "";
    }
  }

  /**
   * Sends a custom event with the job and waypoint task UUIDs and the current
   * enteredTrailerNumber.
   */
  private void trackEvent(String eventName) {
    analytics.trackCustom(
        eventName,
        ConfirmTrailerNumberMetadata.builder()
            .jobUUID(jobUUID.toString())
            .waypointTaskUUID(waypointTaskUUID.toString())
            .enteredTrailerNumber(enteredTrailerNumber)
            .build());
  }

  /**
   * Interactor Presenter interface
   */
  interface ConfirmTrailerNumberPresenter {
    void setTitle(String text);
    void setFieldLabel(String label);
    void setTrailerNumberHint(String hint);
    void setConfirmButtonText(String text);
    /**
     * Emits on each confirm-button click; the interactor submits from it.
     */
    Observable<Unit> confirmClicks();
    Observable<Unit> showUnchecked();
    Observable<Unit> showChecked();
    void hideKeyboard();
    /**
     * Returns an empty string when the field is empty.
     */
    String getTrailerNumber();
    void setConfirmEnabled(boolean enabled);
    /**
     * True marks the field in error and disables confirm; false shows the message as helper text
     * and enables confirm.
     */
    void showError(String errorMessage, boolean textFieldErrorStatus);
  }

  /**
   * Confirm Trailer Number Listener
   */
  public interface ConfirmTrailerNumberListener {
    /**
     * confirmationModal may be null when no response has carried one.
     */
    void showConfirmation(ConfirmationModal confirmationModal);

    void dismiss();
  }
}
