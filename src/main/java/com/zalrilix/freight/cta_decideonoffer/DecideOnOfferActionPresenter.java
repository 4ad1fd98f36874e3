package com.zalrilix.freight.cta_decideonoffer;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.DecideOnJobOfferErrors;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnJobOfferReq;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDecisionType;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclineReason;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.uber.stepflow.StepFlowInteractor;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonPresenter;

import documents.DocumentsView;

import freight.parameters.FreightParameters;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.threeten.bp.Instant;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

/**
 * Also the listener for step-flow completion and for picked decline reasons.
 */
public final class DecideOnOfferActionPresenter extends Interactor<DecideOnOfferActionPresenter.PresenterView, DecideOnOfferActionRouter> implements StepFlowInteractor.Listener, DeclineOfferReasonPresenter.ReasonListener {

  private final DocumentsView progressHandler;
  private final DecideOnOfferAction action;
  private final FulfillmentClient<CarrierEarningsData> fulfillmentClient;
  private final ScreenCallbacks loadingState;
  private final DetailsNavigator navigation;
  private final PresenterView view;
  private final FreightParameters store;

  /**
   * Each value pushed here sends a decideOnJobOffer request. onResult pushes one when the step
   * flow changed data.
   */
  private PublishRelay<Unit> timeoutRelay = PublishRelay.create();

  public DecideOnOfferActionPresenter(PresenterView view,
                                      DocumentsView progressHandler,
                                      DecideOnOfferAction action,
                                      FulfillmentClient<CarrierEarningsData> fulfillmentClient,
                                      ScreenCallbacks loadingState,
                                      DetailsNavigator navigation,
                                      FreightParameters store) {
    super(view);
    this.progressHandler = progressHandler;
    this.action = action;
    this.view = view;
    this.fulfillmentClient = fulfillmentClient;
    this.loadingState = loadingState;
    this.navigation = navigation;
    this.store = store;
  }

  @Override
  protected void didBecomeActive(Bundle savedInstanceState) {
    super.didBecomeActive(savedInstanceState);

    view.setTitle(action.dispatchResponseTitle());

    DecideOnOfferActionPresenter presenter = this;
    // Timer events are handled on the main thread and disposed together with the interactor.
    view.startTimer(action.offerExpiryTimer().timerMaxPeriodInMinutes(), action.offerExpiryTimer().expiryTime()).observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this)).subscribe(unit -> presenter.onTimerExpired(unit));

    view.setPrimaryButtonText(action.primaryButtonText());
    view.setSecondaryButtonText(action.secondaryButtonText());



    // Boolean.TRUE.equals treats a null cached value as false, so the else chain runs.
    if(Boolean.TRUE.equals(store.getActionStepFramework().getCachedValue())) {
      // switchMapSingle drops the result of a request still in flight when a new click arrives.
      // Only the latest response is handled.
      view.primaryClicks()
          .doOnNext(presenter::prepareAcceptRequest)
          .switchMapSingle(presenter::requestAccept)
          .observeOn(AndroidSchedulers.mainThread())
          .as(AutoDispose.autoDisposable(this))
          .subscribe(presenter::onAcceptResult);
    } else {
      view.primaryClicks()
          .doOnNext(presenter::prepareDeclineRequest)
          .switchMapSingle(presenter::requestDecline)
          .observeOn(AndroidSchedulers.mainThread())
          .as(AutoDispose.autoDisposable(this))
          .subscribe(presenter::onDeclineResult);
    }


    // Opens the reason picker. The decision itself is sent later from onReasonPicked.
    view.secondaryClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(presenter::openDeclineReasons);

    // switchMapSingle keeps only the latest request's response if the relay fires again before a
    // reply.
    timeoutRelay
        .switchMapSingle(presenter::requestExpiry)
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(presenter::handleAcceptResponse);
  }

  private void onTimerExpired(Unit unit) throws Exception {
    progressHandler.reset2();
  }

  private void prepareAcceptRequest(Unit unit) throws Exception {
    progressHandler.dismiss();
  }

  private SingleSource<ApiResult<Unit, DecideOnJobOfferErrors>> requestAccept(Unit unit) throws Exception {
    return fulfillmentClient.decideOnJobOffer(buildAcceptRequest());
  }

  private void onAcceptResult(ApiResult result) throws Exception {
    handleAcceptResponse(result);
  }

  private void prepareDeclineRequest(Unit unit) throws Exception {
    progressHandler.dismiss();
  }

  private SingleSource<ApiResult<Unit, DecideOnJobOfferErrors>> requestDecline(Unit unit) throws Exception {
    return fulfillmentClient.decideOnJobOffer(buildAcceptRequest());
  }

  private void onDeclineResult(ApiResult result) throws Exception {
    handleAcceptResponse(result);
  }

  private void openDeclineReasons(Unit unit) throws Exception {
    getRouter().showDeclineReasons(action.jobOfferDeclinePage());
  }

  private SingleSource<ApiResult<Unit, DecideOnJobOfferErrors>> requestExpiry(Unit unit) throws Exception {
    return fulfillmentClient.decideOnJobOffer(buildAcceptRequest());
  }

  @Override
  public void onReasonPicked(JobOfferDeclineReason jobOfferDeclineReason) {
    // A null reason sends a null declineReasonType. The job is identified by the action's content
    // hash and UUID.
    fulfillmentClient.decideOnJobOffer(DecideOnJobOfferReq.builder()
                    .decisionType(JobOfferDecisionType.REJECT)
                    .declineReasonType(jobOfferDeclineReason == null ? null : jobOfferDeclineReason.type())
                    .jobContentHash(action.jobContentHash())
                    .jobUUID(action.jobUUID())
                    .build())
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(result -> handleDeclineResponse(result));
  }

  @Override
  public void onResult(boolean dataChanged) {
    // The step flow is detached before the progress handler is dismissed. The relay fires only if
    // data changed.
    getRouter().detachStepFlow();
    progressHandler.dismiss();
    if(dataChanged) {
      timeoutRelay.accept(Unit.INSTANCE);
    }
  }

  /**
   * Errors that are not server errors show no message.
   */
  private void handleDeclineResponse(ApiResult result) throws Exception {
    if (result.isSuccessful()) {
      loadingState.onPrimaryAction();
      loadingState.onSecondaryAction();
      progressHandler.reset2();
      navigation.hideProgress();
    } else if (result.isError()) {
      progressHandler.hideCount(R.string.decide_on_decline_offer_server_error);
    }
  }

  private void handleAcceptResponse(ApiResult<Unit, DecideOnJobOfferErrors> result) {
    // Refresh runs for every result; a non-server error gets nothing more.
    progressHandler.refresh();
    if (result.isSuccessful()) {
      loadingState.onPrimaryAction();
      loadingState.onSecondaryAction();
      progressHandler.reset2();
      navigation.hideProgress();
    } else if (result.isError()) {
      progressHandler.hideCount(R.string.decide_on_accept_offer_server_error);
    }
  }

  /**
   * Uses the same content hash and job UUID as the reject request.
   */
  private DecideOnJobOfferReq buildAcceptRequest() {
    return DecideOnJobOfferReq.builder()
            .decisionType(JobOfferDecisionType.ACCEPT)
            .jobContentHash(action.jobContentHash())
            .jobUUID(action.jobUUID())
        .build();
  }

  public interface PresenterView {

    Observable<Unit> primaryClicks();

    Observable<Unit> startTimer(int expiryTimeInMinutes, Instant expiryTime);

    void setTitle(String title);

    Observable<Unit> secondaryClicks();

    void setPrimaryButtonText(String string);

    void setSecondaryButtonText(String string);
  }

}
