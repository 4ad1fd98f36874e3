/*
 * Drives the complete-delivery footer. A button tap shows a horizontal confirmation modal, and its
 * primary button makes the presenter emit a complete event. The interactor then dismisses the
 * documents view and calls the fulfillment client's completeDelivery for the action's job. On the
 * main thread it refreshes the view, then either shows the returned vertical modal or passes along
 * an error message. The response's submitDocsConfirmationModal is kept in a field, so a later
 * confirm event opens the documents modal, or falls back to proof-of-delivery handling. Every
 * stream subscribes in didBecomeActive and is auto-disposed with this interactor.
 */
package com.zalrilix.freight.cta_ontrip.complete_delivery;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import documents.DocumentsView;

import app.document.DocumentTypeHandler;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocsCenterCardMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.freight.ufc.CompleteDeliveryErrors;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryAction;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryReq;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryRes;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CompleteDeliveryActionInteractor
    extends Interactor<CompleteDeliveryActionPresenter, CompleteDeliveryActionRouter> {
  private final DocumentsView listener;
  private final CompleteDeliveryAction action;
  private final DocumentTypeHandler documentsListener;
  private final FulfillmentClient<CarrierEarningsData> fulfillmentClient;
  private final AnalyticsTracker analytics;
  private final JobUUIDMetadata jobUUIDMetadata;

  /**
   * Set only from a completeDelivery response that carries data, and read by onDocsConfirmed. It
   * is null until then, and a response whose submitDocsConfirmationModal is null sets it back to
   * null, which sends the next confirmation down the proof-of-delivery path.
   */
  private ConfirmationModal confirmationModal;

  CompleteDeliveryActionInteractor(
      final DocumentsView listener,
      final CompleteDeliveryAction action,
      final CompleteDeliveryActionPresenter presenter,
      final DocumentTypeHandler documentsListener,
      final FulfillmentClient<CarrierEarningsData> fulfillmentClient,
      final AnalyticsTracker analytics,
      final JobUUIDMetadata jobUUIDMetadata) {
    super(presenter);
    this.listener = listener;
    this.action = action;
    this.documentsListener = documentsListener;
    this.fulfillmentClient = fulfillmentClient;
    this.analytics = analytics;
    this.jobUUIDMetadata = jobUUIDMetadata;
  }

  @Override
  protected void didBecomeActive(final Bundle bundle) {
    super.didBecomeActive(bundle);

    presenter.setButtonText(action.completeDeliveryButtonText());

    presenter.buttonClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .as(AutoDispose.autoDisposable(this))
      .subscribe(unit -> onConfirmationRequested(unit));

    // doOnNext dismisses the documents view before the request is made. If a new complete event
    // arrives while a request is pending, switchMapSingle drops the older request's result, so
    // only the latest one reaches handleCompleteDeliveryResult.
    presenter.completeEvents()
        .doOnNext(unit -> onCompleteDeliveryTapped(unit))
        .switchMapSingle(unit -> requestCompleteDelivery(unit))
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(result -> handleCompleteDeliveryResult(result));

    presenter.confirmEvents()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(unit -> onDocsConfirmed(unit));

    presenter.documentTypes()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(type -> requestDocument(type));

    presenter.dismissEvents()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(unit -> onDocsClosed(unit));

    // Logged once per activation, after every subscription above is in place.
    analytics.trackCustom("4df29317-1a55", jobUUIDMetadata);
  }

  private void onConfirmationRequested(final Unit unit) throws Exception {
    analytics.trackCustom("6744f8ec-d75a", jobUUIDMetadata);
    presenter.showHorizontalModal(action.confirmationModal());
  }

  private void onCompleteDeliveryTapped(final Unit unit) throws Exception {
    listener.dismiss();
  }

  private SingleSource<? extends ApiResult> requestCompleteDelivery(final Unit unit) throws Exception {
    return fulfillmentClient.completeDelivery(
        CompleteDeliveryReq.builder().jobUUID(action.jobUUID()).build());
  }

  private void handleCompleteDeliveryResult(final ApiResult result) throws Exception {
    listener.refresh();
    // Data takes priority over the error flag. A result with neither gets only the refresh above.
    if (result.data() != null) {
      confirmationModal = ((CompleteDeliveryRes) result.data()).submitDocsConfirmationModal();
      presenter.showVerticalModal(
          ((CompleteDeliveryRes) result.data()).confirmationModal(), action.jobUUID());
    } else if (result.isError()) {
      // Passes the server's internal error message, or null when there is no server error or it
      // carries no internal error.
      listener.hideMessage((result.serverError() != null && ((CompleteDeliveryErrors) result.serverError()).internalError() != null) ?
          ((CompleteDeliveryErrors) result.serverError()).internalError().message(): null);
    }
  }

  private void onDocsConfirmed(final Unit unit) throws Exception {
    if (confirmationModal != null) {
      // numDocuments counts the modal's info cards: three cards give 3, and a null list gives 0.
      final DocsCenterCardMetadata metadata = DocsCenterCardMetadata.builder()
          .jobUUID(jobUUIDMetadata.jobUUID())
          .numDocuments(confirmationModal.infoCards() != null ? confirmationModal.infoCards().size() : 0)
          .build();

      analytics.trackCustom("da5c31d9-9dc8", metadata);
      presenter.showDocumentModal(confirmationModal);
    } else {
      documentsListener.handleDocument(DocumentType.PROOF_OF_DELIVERY);
    }
    // Runs on both branches, so the view is reset whether the documents modal opened or
    // proof-of-delivery handling was requested.
    listener.reset2();
  }

  private void requestDocument(final DocumentType documentType) throws Exception {
    documentsListener.handleDocument(documentType);
  }

  private void onDocsClosed(final Unit unit) throws Exception {
    listener.reset2();
  }

}
