/*
 * Drives a screen where the user accepts or declines a tender before it expires. On activation the
 * interactor fills the view's title and button texts from the action, starts a countdown to the
 * action's expiry time, and subscribes to both buttons' click streams. All of these subscriptions
 * are bound to the interactor's lifecycle through AutoDispose. Accept sends an ACCEPT decision
 * through the edge client. Decline either sends REJECT at once or routes to a decline page, whose
 * chosen reason comes back through onReasonPicked and is then sent as REJECT. Both paths log an
 * analytics event with the offer UUID and the minutes left.
 */
package com.zalrilix.cta_decide_on_tender_dispatch;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DispatchMetadata;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnTenderDispatchAction;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnTenderDispatchReq;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclineReason;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclineReasonType;
import com.uber.model.core.generated.freight.ufc.presentation.TenderDispatchDecisionType;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonPresenter;
import com.zalrilix.freight_ui.progress.CountdownObservables;

import documents.DocumentsView;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

import com.zalrilix.presidio.freight.R;

/**
 * Also serves as the ReasonListener for the decline reason picker; the scope hands this same
 * instance to that picker, so the reason the user chooses arrives in onReasonPicked here.
 */
class DecideOnTenderDispatchActionPresenter
        extends
        Interactor<DecideOnTenderDispatchActionPresenter.ActionPresenterView, DecideOnTenderDispatchActionRouter>
        implements DeclineOfferReasonPresenter.ReasonListener {

    /**
     * Source of every value shown or sent: title, button texts, tender UUID, content hash, expiry
     * time and the optional decline page.
     */
    private final DecideOnTenderDispatchAction action;
    private final DocumentsView documentsView;
    private final FulfillmentEdgeClient<CarrierEarningsData> edgeClient;
    private final ScreenCallbacks dispatchListener;
    private final DetailsNavigator eventListener;
    private final AnalyticsTracker analyticsClient;

    DecideOnTenderDispatchActionPresenter(
            ActionPresenterView actionPresenterView,
            DecideOnTenderDispatchAction action,
            DocumentsView documentsView,
            FulfillmentEdgeClient<CarrierEarningsData> edgeClient,
            ScreenCallbacks dispatchListener,
            DetailsNavigator eventListener,
            AnalyticsTracker analyticsClient) {
        super(actionPresenterView);
        this.action = action;
        this.documentsView = documentsView;
        this.edgeClient = edgeClient;
        this.dispatchListener = dispatchListener;
        this.eventListener = eventListener;
        this.analyticsClient = analyticsClient;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        presenter.setTitle(action.dispatchRequestTitle());
        startCountdown();

        presenter.setPrimaryButtonText(action.primaryButtonText());
        presenter.setSecondaryButtonText(action.secondaryButtonText());

        // doOnNext runs the dismissal and analytics before the request. switchMapSingle drops an
        // in-flight accept result when a newer click arrives, so only the latest click's result
        // reaches handleAcceptResult. The second observeOn moves that network result back to the
        // main thread before it touches views.
        presenter.primaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(v -> onAcceptClicked(v))
                .switchMapSingle(v -> acceptOffer(v))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(result -> handleAcceptResult(result));

        // Decline clicks start no request in this chain; the REJECT request is built later in
        // onReasonPicked, either directly or after the decline page returns a reason.
        presenter.secondaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(v -> onDeclineClicked(v));

    }

    private void onAcceptClicked(Unit unused) throws Exception {
        documentsView.dismiss();

        analyticsClient.trackCustom(
                "2abacf12-4c17",
                buildDispatchMetadata());

    }

    /**
     * Builds the ACCEPT request with the tender UUID and the content hash taken from the action.
     */
    private SingleSource<? extends ApiResult> acceptOffer(Unit v) throws Exception {
        return edgeClient.decideOnTenderDispatch(
                DecideOnTenderDispatchReq.builder()
                        .tenderUUID(action.tenderUUID())
                        .decisionType(TenderDispatchDecisionType.ACCEPT)
                        .tenderContentHash(action.tenderContentHash())
                        .build());

    }

    /**
     * refresh runs on every result, whether or not it succeeded. A result that is neither a
     * success nor an error gets only that refresh.
     */
    private void handleAcceptResult(ApiResult result) throws Exception {
        documentsView.refresh();
        if (result.isSuccess()) {
            dispatchListener.onPrimaryAction();
            documentsView.reset2();
            eventListener.hideProgress();
        } else if (result.hasError()) {
            documentsView.hideCount(R.string.decide_on_accept_offer_server_error);
        }
    }

    /**
     * A null declinePageV2 means no reason page is offered, so REJECT is sent at once with a null
     * reason. Otherwise the router pushes the page and REJECT waits for onReasonPicked. The
     * analytics event is logged after the branch in both cases.
     */
    private void onDeclineClicked(Unit unused) throws Exception {
        if (action.declinePageV2() == null) {
            onReasonPicked(null);
        } else {
            getRouter().showDeclinePage(action.declinePageV2());
        }

        analyticsClient.trackCustom(
                "40492e89-3195",
                buildDispatchMetadata());
    }

    /**
     * Also called directly with null from onDeclineClicked, and a null reason maps to a null
     * declineReasonType on the request. Each call starts its own request, bound to this
     * interactor's lifecycle.
     */
    @Override
    public void onReasonPicked(JobOfferDeclineReason jobOfferDeclineReason) {
        edgeClient.decideOnTenderDispatch(
                DecideOnTenderDispatchReq.builder()
                        .tenderUUID(action.tenderUUID())
                        .decisionType(TenderDispatchDecisionType.REJECT)
                        .declineReasonType(jobOfferDeclineReason == null
                                ? null
                                : jobOfferDeclineReason.type())
                        .tenderContentHash(action.tenderContentHash())
                        .build())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(result -> handleDeclineResult(result));

    }

    /**
     * Same success path as the accept result, but without the refresh call first, and with the
     * decline error string.
     */
    private void handleDeclineResult(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            dispatchListener.onPrimaryAction();
            documentsView.reset2();
            eventListener.hideProgress();
        } else if (result.hasError()) {
            documentsView.hideCount(R.string.decide_on_decline_offer_server_error);
        }
    }

    /**
     * Passes 5 and the expiry instant to CountdownObservables; onCountdownTick treats each emitted
     * value as seconds remaining.
     */
    private void startCountdown() {
        CountdownObservables
                .countdown(5, action.dispatchExpiryTime().expiryTime())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(o -> onCountdownTick(o));

    }

    private void onCountdownTick(Long secondsRemaining) throws Exception {
        // Rounds to the nearest minute with half rounding up: 89 seconds gives 1.48 and shows 1,
        // 90 seconds gives 1.5 and shows 2, 29 seconds shows 0.
        final int minutesRemaining = Math.round(secondsRemaining * 1.0f / 60.0f);
        presenter.setTimeRemaining(minutesRemaining,
                action.dispatchExpiryTime().timerMaxPeriodInMinutes());
        // Any value under one second, including zero or a negative count, calls reset2.
        if (secondsRemaining < 1) {
            documentsView.reset2();
        }
    }

    /**
     * toMinutes truncates toward zero, so 89 seconds left logs 1 and an expiry already past logs
     * zero or a negative count.
     */
    private DispatchMetadata buildDispatchMetadata() {
        return DispatchMetadata.builder()
                .offerUuid(action.tenderUUID().get())
                .minutesLeft((int) Duration.between(Instant.now(),
                        action.dispatchExpiryTime().expiryTime()).toMinutes())
                .build();
    }

    /**
     * Implemented by DecideOnTenderDispatchActionView; each click stream emits one Unit per tap.
     */
    interface ActionPresenterView {

        void setPrimaryButtonText(String formattedPrimaryButtonText);

        void setSecondaryButtonText(String formattedSecondaryButtonText);

        void setTimeRemaining(int minutesRemaining, int timerMaxPeriodInMinutes);

        void setTitle(String formattedTitle);

        Observable<Unit> primaryClicks();

        Observable<Unit> secondaryClicks();
    }
}
