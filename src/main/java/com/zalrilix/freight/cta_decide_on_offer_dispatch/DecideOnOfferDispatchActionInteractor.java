/*
 * Drives the footer that lets the user accept or decline a dispatched offer before it expires. On
 * activation it fills the presenter with the title and button labels and starts the countdown. It
 * then wires two paths. A BOOK decision from the shared DecisionStream, or a primary click, sends
 * an ACCEPT request. A DECLINE decision, or a secondary click, pushes the decline-reason screen
 * through the router, and that picker later calls onReasonPicked to send the REJECT request.
 * Request results are handled on the main thread, and every subscription is bound to this
 * interactor through AutoDispose.
 */
package com.zalrilix.freight.cta_decide_on_offer_dispatch;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;

import throttle.ClickTransformer;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.DecideOnOfferDispatchErrors;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnOfferDispatchAction;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnOfferDispatchReq;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclineReason;
import com.uber.model.core.generated.freight.ufc.presentation.OfferDispatchDecisionType;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonPresenter;

import decisions.Decision;
import decisions.DecisionStream;

import documents.DocumentsView;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.threeten.bp.Instant;

import com.zalrilix.presidio.freight.R;

/**
 * Coordinates domain logic for the offer decision actions of {@link DecisionStream}.
 */
public final class DecideOnOfferDispatchActionInteractor extends
    Interactor<DecideOnOfferDispatchActionInteractor.Presenter, DecideOnOfferDispatchActionRouter>
    implements DeclineOfferReasonPresenter.ReasonListener {

  private final DocumentsView navigationListener;
  private final DecideOnOfferDispatchAction dispatchAction;
  private final FulfillmentClient<CarrierEarningsData> fulfillmentClient;
  private final ScreenCallbacks offerRepository;
  private final DetailsNavigator dispatchListener;
  private final DecisionStream actionStream;

  public DecideOnOfferDispatchActionInteractor(Presenter presenter,
      DocumentsView navigationListener,
      DecideOnOfferDispatchAction dispatchAction, FulfillmentClient<CarrierEarningsData> client,
      ScreenCallbacks offerRepository, DetailsNavigator dispatchListener,
      DecisionStream actionStream) {
    super(presenter);
    this.navigationListener = navigationListener;
    this.dispatchAction = dispatchAction;
    this.fulfillmentClient = client;
    this.offerRepository = offerRepository;
    this.dispatchListener = dispatchListener;
    this.actionStream = actionStream;
  }

  @Override
  protected void didBecomeActive(Bundle savedInstanceState) {
    super.didBecomeActive(savedInstanceState);

    presenter.setTitle(dispatchAction.dispatchRequestTitle());

    // The presenter's timer observable is taken as the expiry signal. Each emission goes through
    // onDispatchExpired and calls reset2, on the main thread because it touches navigation.
    presenter.startTimer(
        dispatchAction.dispatchExpiryTime().timerMaxPeriodInMinutes(),
        dispatchAction.dispatchExpiryTime().expiryTime())
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::onDispatchExpired);

    presenter.setPrimaryButtonText(dispatchAction.primaryButtonText());

    presenter.setSecondaryButtonText(dispatchAction.secondaryButtonText());

    // An external BOOK decision and a primary-button tap are both reduced to Unit so they share
    // one path. ClickTransformer is applied after the merge, so its handling covers both sources
    // together. onAccepted dismisses before the request is built. Because of switchMapSingle, a
    // new accept signal disposes a still-pending earlier request, so only the latest result
    // reaches onAcceptResult.
    Observable.merge(actionStream.decisions()
            .filter(DecideOnOfferDispatchActionInteractor::isBookAction)
            .doOnNext(this::onBookAction)
            .map(DecideOnOfferDispatchActionInteractor::toAcceptSignal),
        presenter.primaryButtonClicks())
        .compose(new ClickTransformer())
        .doOnNext(this::onAccepted)
        .switchMapSingle(this::acceptOffer)
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::onAcceptResult);

    // Mirrors the accept path but makes no request here. It only opens the decline page, and the
    // REJECT is sent later from onReasonPicked.
    Observable.merge(actionStream.decisions()
            .filter(DecideOnOfferDispatchActionInteractor::isDeclineAction)
            .doOnNext(this::onDeclineAction)
            .map(DecideOnOfferDispatchActionInteractor::toDeclineSignal),
        presenter.secondaryButtonClicks())
        .compose(new ClickTransformer())
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::showDeclinePage);
  }

  private void onDispatchExpired(Unit unit) throws Exception {
    navigationListener.reset2();
  }

  private static boolean isBookAction(Decision decision) throws Exception {
    return decision == Decision.BOOK;
  }

  /**
   * Resets the shared stream as soon as a BOOK decision is seen, before the signal continues down
   * the accept path; onDeclineAction does the same for DECLINE.
   */
  private void onBookAction(Decision decision) throws Exception {
    actionStream.reset();
  }

  private static Unit toAcceptSignal(Decision unused) throws Exception {
    return Unit.INSTANCE;
  }

  private void onAccepted(Unit unused) throws Exception {
    navigationListener.dismiss();
  }

  /**
   * The Unit input is ignored, so every accept signal builds an identical ACCEPT request from the
   * action's content hash, UUID and product.
   */
  private SingleSource<ApiResult<Unit, DecideOnOfferDispatchErrors>> acceptOffer(Unit unused) throws Exception {
    return fulfillmentClient.decideOnOfferDispatch(
        DecideOnOfferDispatchReq.builder()
            .decisionType(OfferDispatchDecisionType.ACCEPT)
            .offerContentHash(dispatchAction.offerContentHash())
            .offerUUID(dispatchAction.offerUUID())
            .product(dispatchAction.product())
            .build());
  }

  /**
   * refresh runs whatever the outcome. On success, the two offerRepository callbacks, reset2 and
   * hideProgress run in that order. On error, the accept-specific server-error string goes to
   * hideCount. A result that is neither successful nor an error gets only the refresh.
   */
  private void onAcceptResult(ApiResult result) throws Exception {
    navigationListener.refresh();
    if (result.isSuccessful()) {
      offerRepository.onPrimaryAction();
      offerRepository.onSecondaryAction();
      navigationListener.reset2();
      dispatchListener.hideProgress();
    } else if (result.isError()) {
      navigationListener.hideCount(R.string.decide_on_accept_offer_server_error);
    }
  }

  private static boolean isDeclineAction(Decision decision) throws Exception {
    return decision == Decision.DECLINE;
  }

  private void onDeclineAction(Decision decision) throws Exception {
    actionStream.reset();
  }

  private static Unit toDeclineSignal(Decision unused) throws Exception {
    return Unit.INSTANCE;
  }

  private void showDeclinePage(Unit unused) throws Exception {
    getRouter().showDeclinePage(dispatchAction.declinePage());
  }

  /**
   * Called back by the decline-reason picker. A null reason still sends REJECT, with a null
   * decline reason type.
   */
  @Override
  public void onReasonPicked(JobOfferDeclineReason reason) {
    // Same hash, UUID and product as the accept request, with the picked reason's type. The
    // subscription is bound to this interactor, so it is dropped if the interactor goes away
    // first.
    fulfillmentClient.decideOnOfferDispatch(
        DecideOnOfferDispatchReq.builder()
            .decisionType(OfferDispatchDecisionType.REJECT)
            .declineReasonType(reason == null ? null : reason.type())
            .offerContentHash(dispatchAction.offerContentHash())
            .offerUUID(dispatchAction.offerUUID())
            .product(dispatchAction.product())
            .build())
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::onDeclineResult);
  }

  /**
   * Same success and error handling as onAcceptResult, but with no refresh call first and a
   * decline-specific error string.
   */
  private void onDeclineResult(ApiResult result) throws Exception {
    if (result.isSuccessful()) {
      offerRepository.onPrimaryAction();
      offerRepository.onSecondaryAction();
      navigationListener.reset2();
      dispatchListener.hideProgress();
    } else if (result.isError()) {
      navigationListener.hideCount(R.string.decide_on_decline_offer_server_error);
    }
  }

  /**
   * Implemented by the view; the startTimer observable and both click observables feed the streams
   * built in didBecomeActive.
   */
  public interface Presenter {

    void setTitle(String text);

    Observable<Unit> startTimer(int maxPeriod, Instant expiryTime);

    void setPrimaryButtonText(String text);

    Observable<Unit> primaryButtonClicks();

    void setSecondaryButtonText(String text);

    Observable<Unit> secondaryButtonClicks();
  }
}
