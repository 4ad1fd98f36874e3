/*
 * Runs the book-or-decline step for a tendered job. On activation it fills the presenter's texts
 * and starts an expiry countdown. It then subscribes, on the main thread, to view clicks, to
 * decisions from the DecisionStream and to the presenter's modal relays. Booking goes through a
 * step flow, a confirmation modal or straight to offerJob, which hands an OfferJobAction to
 * OfferJobListener; declining sends a REJECT request through the fulfillment client, optionally
 * after a reason picker. The minutes left from the timer feed both the progress bar and the
 * analytics metadata.
 */
package com.uber.cta_decide_on_job_tender_dispatch_action;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BiddingMetadata;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicatorStatus;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnJobTenderDispatchAction;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnTenderDispatchAction;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnTenderDispatchReq;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclineReason;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclineReasonType;
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobAction;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.model.core.generated.freight.ufc.presentation.TenderDispatchDecisionType;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.uber.stepflow.StepFlowInteractor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonPresenter;
import com.zalrilix.freight_ui.progress.CountdownObservables;

import decisions.Decision;
import decisions.DecisionStream;

import documents.DocumentsView;

import freight.parameters.FreightParameters;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;

public class DecideOnJobTenderDispatchActionInteractor extends Interactor<DecideOnJobTenderActionPresenter, DecideOnJobTenderDispatchActionRouter> implements StepFlowInteractor.Listener, DeclineOfferReasonPresenter.ReasonListener {

    private final DocumentsView listener;
    private final DecisionStream actionStream;
    private final AnalyticsTracker analytics;
    /**
     * This builder is seeded with the offer UUID in the constructor. Each event sets
     * secondsRemaining on it and then builds the metadata.
     */
    private final BiddingMetadata.Builder biddingMetadataBuilder;
    /**
     * Holds the last rounded minute count from the timer. It stays 0 until the first tick, so
     * earlier analytics report zero seconds.
     */
    private int remainingMinutes;
    private final BiddingIndicatorStatus biddingIndicatorStatus;

    private final DecideOnJobTenderDispatchAction jobTenderDispatchAction;
    private final DecideOnTenderDispatchAction tenderDispatchAction;
    private final DetailsNavigator navigator;
    private final OfferJobListener offerJobListener;
    private final FulfillmentEdgeClient<CarrierEarningsData> fulfillmentClient;
    private final ScreenCallbacks tenderDispatchListener;
    private final FreightParameters featureFlags;

    public interface OfferJobListener {
        void onOfferJobAction(OfferJobAction offerJobAction);
    }

    DecideOnJobTenderDispatchActionInteractor(
            DocumentsView listener, DecideOnJobTenderActionPresenter presenter, DecideOnJobTenderDispatchAction action,
            OfferJobListener offerJobListener, FulfillmentEdgeClient<CarrierEarningsData> fulfillmentClient,
            ScreenCallbacks tenderDispatchListener, AnalyticsTracker analytics, DetailsNavigator navigator,
            DecisionStream actionStream, BiddingIndicatorStatus biddingIndicatorStatus, FreightParameters featureFlags) {
        super(presenter);
        this.listener = listener;
        this.jobTenderDispatchAction = action;
        this.tenderDispatchAction = action.tenderAction();
        this.fulfillmentClient = fulfillmentClient;
        this.offerJobListener = offerJobListener;
        this.tenderDispatchListener = tenderDispatchListener;
        this.analytics = analytics;
        this.navigator = navigator;
        this.actionStream = actionStream;
        this.biddingMetadataBuilder = BiddingMetadata.builder().offerUUID(action.jobUUID().get());
        this.biddingIndicatorStatus = biddingIndicatorStatus;
        this.featureFlags = featureFlags;
    }

    @Override
    protected void didBecomeActive(Bundle bundle) {
        super.didBecomeActive(bundle);
        // Duration.toMinutes truncates, so 4m50s left gives 4 minutes and 240 seconds in the
        // event. An expiry that has already passed gives a negative value.
        long timeToExpire = org.threeten.bp.Duration.between(org.threeten.bp.Instant.now(), tenderDispatchAction.dispatchExpiryTime().expiryTime()).toMinutes();
        analytics.trackCustom("45d28cb3-1841", biddingMetadataBuilder
                .secondsRemaining((int) (timeToExpire*60))
                .build());

        presenter.setPrimaryButtonText(tenderDispatchAction.dispatchRequestTitle());

        startTimer();

        presenter.setSecondaryButtonText(tenderDispatchAction.primaryButtonText());
        presenter.setTitle(tenderDispatchAction.secondaryButtonText());

        // A view primary click books, a view secondary click declines, the legacy modal's relay
        // offers, the dismiss relay closes the modal, and the structured modal's relay closes it
        // and then offers. All are observed on the main thread and disposed with this interactor
        // through AutoDispose.
        presenter.primaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onPrimaryClicked(unit));

        presenter.secondaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onSecondaryClicked(unit));

        actionStream.decisions()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(decision -> onActionSelected(decision));

        presenter.primaryRelay()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onOfferClicked(unit));

        presenter.dismissRelay()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onDismissClicked(unit));

        presenter.secondaryRelay()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onConfirmationAccepted(unit));
    }

    private void onPrimaryClicked(Unit unit) throws Exception {
        bookJob();
    }

    private void onSecondaryClicked(Unit unit) throws Exception {
        declineJob();
    }

    private void onActionSelected(Decision action) throws Exception {
        if (action == Decision.BOOK) {
            bookJob();
        } else if (action == Decision.DECLINE) {
            declineJob();
        }
        // reset runs after every decision, including values other than BOOK and DECLINE, which are
        // otherwise ignored.
        actionStream.reset();
    }

    private void onOfferClicked(Unit unit) throws Exception {
        offerJob();
    }

    private void onDismissClicked(Unit unit) throws Exception {
        presenter.dismissModal();
    }

    private void onConfirmationAccepted(Unit unit) throws Exception {
        presenter.dismissModal();
        offerJob();
    }

    private void bookJob() {
        // Boolean.TRUE.equals treats a null cached value as off. With the flag on, a step flow
        // takes precedence over the confirmation modal, and offerJob runs only when neither
        // exists. With the flag off, any step flow is ignored.
        if (Boolean.TRUE.equals(featureFlags.getActionStepFramework().getCachedValue())) {
            StepFlow stepFlow = jobTenderDispatchAction.stepFlow();
            if (stepFlow != null) {
                getRouter().attachStepFlow(stepFlow);
            }
            else if (jobTenderDispatchAction.confirmationModal() != null) {
                presenter.showConfirmationModal(jobTenderDispatchAction.confirmationModal());
            }
            else {
                offerJob();
            }
        }
        else {
            if (jobTenderDispatchAction.confirmationModal() != null) {
                presenter.showConfirmationModal(jobTenderDispatchAction.confirmationModal());
            } else {
                offerJob();
            }
        }
    }

    private void declineJob() {
        analytics.trackCustom("418ad42e-6502", buildMetadata());
        // Without a V2 decline page the rejection is sent at once with no reason type. Otherwise
        // the picker is pushed, and onReasonPicked is this class's ReasonListener callback.
        if (tenderDispatchAction.declinePageV2() == null) {
            onReasonPicked(null);
        } else {
            getRouter().pushDeclineReasonPicker(tenderDispatchAction.declinePageV2());
        }
    }

    private void startTimer() {
        // The maximum is read once and captured, so the progress denominator stays fixed while the
        // countdown runs.
        final int timerMaxPeriodInMinutes = tenderDispatchAction.dispatchExpiryTime().timerMaxPeriodInMinutes();
        int countdownPeriod = 5;
        CountdownObservables.countdown(countdownPeriod, tenderDispatchAction.dispatchExpiryTime().expiryTime())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(timeLeftInSeconds -> updateTimer(timerMaxPeriodInMinutes, timeLeftInSeconds));
    }

    private void updateTimer(int timerMaxPeriodInMinutes, Long timeLeftInSeconds) throws Exception {
        // Rounds to the nearest minute: 89 s gives 1.48 and shows 1, while 90 s gives 1.5 and
        // shows 2. With 15 of 30 minutes left, progress is 0.5. Because this is float division, a
        // zero maximum yields Infinity or NaN rather than an exception.
        remainingMinutes = Math.round(timeLeftInSeconds * 1.0f / 60);
        presenter.updateTimeRemaining(remainingMinutes);
        presenter.setProgress(remainingMinutes * 1.0f / timerMaxPeriodInMinutes);
        // Every tick at or below zero seconds calls reset2, not just the first one.
        if (timeLeftInSeconds < 1) {
            listener.reset2();
        }
    }

    private void offerJob() {
        analytics.trackCustom("1f32c594-47bd", buildMetadata());
        // The offer carries the product, job UUID and content hash from the action, with an empty
        // button text.
        final OfferJobAction offerJobAction = OfferJobAction.builder()
                .product(jobTenderDispatchAction.product())
                .jobUUID(jobTenderDispatchAction.jobUUID())
                .jobContentHash(jobTenderDispatchAction.jobContentHash())
                .offerJobButtonText("")
                .build();
        offerJobListener.onOfferJobAction(offerJobAction);
    }

    private BiddingMetadata buildMetadata() {
        // Seconds are derived from whole minutes, so 89 s left is reported as 60.
        return biddingMetadataBuilder
                .secondsRemaining(remainingMinutes * 60)
                .build();
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    @Override
    public void onReasonPicked(JobOfferDeclineReason reason) {
        // Sends a REJECT for this tender with the tender content hash. It passes the reason's type
        // when one was picked and null otherwise.
        fulfillmentClient
                .decideOnTenderDispatch(
                        DecideOnTenderDispatchReq.builder()
                                .tenderUUID(tenderDispatchAction.tenderUUID())
                                .decisionType(TenderDispatchDecisionType.REJECT)
                                .declineReasonType(reason == null ? null : reason.type())
                                .tenderContentHash(tenderDispatchAction.tenderContentHash())
                                .build())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(result -> handleDeclineResult(result));
    }

    private void handleDeclineResult(ApiResult result) throws Exception {
        // On success both screen callbacks fire and the document listener resets. Then either the
        // progress is hidden or, for a COUNTERED bid, the counteroffer decline message is shown. A
        // result that is neither successful nor an error changes nothing.
        if (result.isSuccessful()) {
            tenderDispatchListener.onPrimaryAction();
            tenderDispatchListener.onSecondaryAction();
            listener.reset2();
            if (biddingIndicatorStatus != BiddingIndicatorStatus.COUNTERED){
                navigator.hideProgress();
            } else {
                listener.showCount(R.string.decline_counteroffer_success_message);
            }
        } else if (result.isError()) {
            listener.hideCount(R.string.decide_on_decline_offer_server_error);
        }
    }

    @Override
    public void onResult(boolean onReenterState) {
        // This is the StepFlowInteractor.Listener callback. In every case the flow is detached and
        // any structured modal is dismissed; the job is offered only when onReenterState is true.
        getRouter().detachStepFlow();
        presenter.dismissModal();
        if (onReenterState) {
            offerJob();
        }
    }
}
