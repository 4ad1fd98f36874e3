/*
 * Runs the screen that books or declines a tendered freight job or offer, joining presenter click
 * streams, a shared decision stream and an expiry countdown to fulfillment API calls.
 * didBecomeActive sets up every subscription under AutoDispose. For the secondary and info-primary
 * clicks it picks one of three paths: ELD-integrated, offer product, or plain job. Book responses
 * go through handleBookJobResult or handleBookOfferResult, which notify the screen callbacks, keep
 * the returned post-booking action for a later primary tap, and send DSA errors to an education
 * child. Declines go, through an optional reason picker, to a tender-dispatch reject call. Child
 * flows attached by the router report back through the listener methods here, and shared state
 * lives in minutesRemaining, jobBookedPostAction and infoPrimaryDisposable.
 */
package com.uber.cta_decide_on_job_tender_book_action;

import app.freight.booking.ReloadBookingTracker;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BiddingMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.BookJobErrors;
import com.uber.model.core.generated.freight.ufc.BookOfferErrors;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.Truck;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicatorStatus;
import com.uber.model.core.generated.freight.ufc.presentation.BookJobReq;
import com.uber.model.core.generated.freight.ufc.presentation.BookJobRes;
import com.uber.model.core.generated.freight.ufc.presentation.BookOfferReq;
import com.uber.model.core.generated.freight.ufc.presentation.BookOfferRes;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnJobTenderBookAction;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnTenderDispatchAction;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnTenderDispatchReq;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.JobBookedPostAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclineReason;
import com.uber.model.core.generated.freight.ufc.presentation.LegacyOfferMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.model.core.generated.freight.ufc.presentation.TenderDispatchDecisionType;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.progress.CountdownObservables;

import kotlin.Unit;

import decisions.Decision;
import decisions.DecisionStream;

import documents.DocumentsView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import freight.parameters.FreightParameters;

import app.product.ProductKind;
import app.product.ProductTypeMapper;

import com.zalrilix.presidio.freight.R;

/**
 * Implements the listener interfaces of the truck-assignment, education-details, step-flow and
 * decline-reason children, so the router's children call back into this interactor rather than
 * into separate handlers.
 */
class DecideOnJobTenderBookInteractor extends Interactor<DecideOnJobTenderBookActionPresenter, DecideOnJobTenderBookActionRouter> implements com.uber.assigntruck.AssignTruckInteractor.Listener, com.uber.educationdetails.EducationDetailsInteractor.Listener, com.uber.stepflow.StepFlowInteractor.Listener, com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonPresenter.ReasonListener {
    private final ReloadBookingTracker bookingTracker;
    private final BookingChannel bookingChannel;
    private final DetailsNavigator navigator;
    private final DocumentsView view;
    private final DecideOnJobTenderBookAction bookAction;
    private final FulfillmentEdgeClient<CarrierEarningsData> fulfillmentEdgeClient;
    private final FulfillmentClient<CarrierEarningsData> fulfillmentClient;
    private final BiddingIndicatorStatus biddingIndicatorStatus;
    /**
     * Receives onPrimaryAction then onSecondaryAction, in that order, after every successful book
     * and every successful decline.
     */
    private final ScreenCallbacks jobStateManager;
    /**
     * One builder, keyed by the job UUID, is reused for every analytics event here;
     * secondsRemaining is set on it at activation and again in buildBiddingMetadata.
     */
    private final BiddingMetadata.Builder biddingMetadataBuilder;
    private final AnalyticsTracker analytics;
    private final DecideOnTenderDispatchAction dispatchAction;
    private final DecisionStream biddingEventStream;
    private final FreightParameters featureFlags;
    /**
     * Whole minutes left, written by each countdown tick and read by buildBiddingMetadata; it
     * stays 0 until the first tick arrives.
     */
    private int minutesRemaining;
    // The current subscription to infoPrimaryClicks, replaced by subscribeToEldEvents.
    private Disposable infoPrimaryDisposable;
    /**
     * Null until a book call succeeds; onPostActionTapped reads it and does nothing while it is
     * null.
     */
    JobBookedPostAction jobBookedPostAction;

    DecideOnJobTenderBookInteractor(DecideOnJobTenderBookActionPresenter presenter, ReloadBookingTracker bookingTracker, BookingChannel bookingChannel, DocumentsView view, DecideOnJobTenderBookAction bookAction, FulfillmentClient<CarrierEarningsData> fulfillmentClient, FulfillmentEdgeClient<CarrierEarningsData> fulfillmentEdgeClient, ScreenCallbacks jobStateManager, AnalyticsTracker analytics, DetailsNavigator navigator, DecisionStream biddingEventStream, BiddingIndicatorStatus biddingIndicatorStatus, FreightParameters featureFlags) {
        super(presenter);
        this.bookingTracker = bookingTracker;
        this.bookingChannel = bookingChannel;
        this.view = view;
        this.bookAction = bookAction;
        // Taken once from the book action; title, button texts, expiry time, tender UUID and
        // content hash are all read from this object.
        this.dispatchAction = bookAction.tenderAction();
        this.fulfillmentClient = fulfillmentClient;
        this.fulfillmentEdgeClient = fulfillmentEdgeClient;
        this.jobStateManager = jobStateManager;
        this.analytics = analytics;
        this.navigator = navigator;
        this.biddingMetadataBuilder = BiddingMetadata.builder().offerUUID(bookAction.jobUUID().get());
        this.biddingEventStream = biddingEventStream;
        this.biddingIndicatorStatus = biddingIndicatorStatus;
        this.featureFlags = featureFlags;
    }

    @Override
    protected void didBecomeActive(Bundle bundle) {
        super.didBecomeActive(bundle);
        // Seconds are derived from whole minutes, so 150 seconds to expiry gives toMinutes 2 and
        // reports 120; an expiry already in the past gives a negative value.
        this.analytics.trackCustom("5ac7ae6c-9781", this.biddingMetadataBuilder.secondsRemaining(Integer.valueOf(((int) org.threeten.bp.Duration.between(org.threeten.bp.Instant.now(), this.dispatchAction.dispatchExpiryTime().expiryTime()).toMinutes() * 60))).build());
        this.presenter.setTitle(this.dispatchAction.dispatchRequestTitle());
        // Started before any click subscriptions, so the timer and progress bar run even if the
        // user never taps.
        startCountdown();
        this.presenter.setSubtitle(this.dispatchAction.primaryButtonText());
        this.presenter.setButtonText(this.dispatchAction.secondaryButtonText());
        // The back-click stream starts the book flow and the CTA stream starts the decline flow;
        // the same handlers also serve the bidding decision stream below.
        this.presenter.backClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onBookClicked(unit));
        this.presenter.ctaClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onDeclineClicked(unit));
        // Lets another component trigger book or decline through the shared DecisionStream;
        // onBiddingActionEvent resets it after every event.
        this.biddingEventStream.decisions().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(event -> onBiddingActionEvent(event));
        // Boolean.TRUE.equals treats a null ELD flag as false, so a missing flag falls through to
        // the offer or job branch.
        if (Boolean.TRUE.equals(this.bookAction.isCarrierELDIntegrated())) {
            this.presenter.secondaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onDetailsClicked(unit));
        } else if (ProductTypeMapper.toKind(this.bookAction.product()) == ProductKind.OFFER) {
            // switchMapSingle drops the earlier request's subscription when a new click arrives,
            // so only the latest tap's result reaches onOfferBooked.
            this.presenter.secondaryClicks().doOnNext(unit -> trackBookStart(unit)).switchMapSingle(unit -> bookOfferSingle(unit)).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(result -> onOfferBooked(result));
        } else {
            // Same chain as the offer branch, but with the job endpoint and onJobBooked; a product
            // that is not mapped to OFFER, including a null one, lands here.
            this.presenter.secondaryClicks().doOnNext(unit -> trackDeclineStart(unit)).switchMapSingle(unit -> bookJobSingle(unit)).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(result -> onJobBooked(result));
        }
        this.presenter.infoSecondaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onDismissTapped(unit));
        if (Boolean.TRUE.equals(this.bookAction.isCarrierELDIntegrated())) {
            // The Disposable is kept so subscribeToEldEvents can dispose this subscription and
            // replace it after an agreed step flow.
            this.infoPrimaryDisposable = this.presenter.infoPrimaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onCarrierDetailsTapped(unit));
        } else if (ProductTypeMapper.toKind(this.bookAction.product()) == ProductKind.OFFER) {
            // Shows a non-cancelable modal before the request and restores cancelability when the
            // result comes back; switchMapSingle keeps only the newest tap's request.
            this.infoPrimaryDisposable = this.presenter.infoPrimaryClicks().doOnNext(unit -> onOfferDeclineStart(unit)).switchMapSingle(unit -> declineOfferSingle(unit)).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(result -> onDeclineOfferResult(result));
        } else {
            this.infoPrimaryDisposable = this.presenter.infoPrimaryClicks().doOnNext(unit -> onDeclineStart(unit)).switchMapSingle(unit -> declineJobSingle(unit)).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(result -> onDeclineJobResult(result));
        }
        this.presenter.primaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onPostActionTapped(unit));
        // Unlike the other click streams, this one has no observeOn, so onPostDeclineTapped runs
        // on whatever thread dismissClicks emits on.
        this.presenter.dismissClicks().as(AutoDispose.autoDisposable(this)).subscribe(unit -> onPostDeclineTapped(unit));
    }

    private void onBookClicked(Unit unit) throws Exception {
        handleBook();
    }

    private void onDeclineClicked(Unit unit) throws Exception {
        handleDecline();
    }

    /**
     * Only BOOK and DECLINE trigger work, but reset is called after any decision, including one
     * that matches neither.
     */
    private void onBiddingActionEvent(Decision event) throws Exception {
        if (event == Decision.BOOK) {
            handleBook();
        } else if (event == Decision.DECLINE) {
            handleDecline();
        }
        this.biddingEventStream.reset();
    }

    private void onDetailsClicked(Unit unit) throws Exception {
        showDetails();
    }

    /**
     * Runs in doOnNext, before bookOfferSingle sends the request, so the view is dismissed as soon
     * as the tap arrives.
     */
    private void trackBookStart(Unit unit) throws Exception {
        this.view.dismiss();
    }

    /**
     * A null truck means the request carries no truck; only onTruckSelected passes a real one.
     */
    private Single<ApiResult<BookOfferRes, BookOfferErrors>> bookOfferSingle(Unit unit) throws Exception {
        return bookOfferRequest((Truck) null);
    }

    private void onOfferBooked(ApiResult<BookOfferRes, BookOfferErrors> apiResult) throws Exception {
        // The view is refreshed before the result is handled, whether the call succeeded or
        // failed.
        this.view.refresh();
        handleBookOfferResult(apiResult);
    }

    private void trackDeclineStart(Unit unit) throws Exception {
        this.view.dismiss();
    }

    private Single<ApiResult<BookJobRes, BookJobErrors>> bookJobSingle(Unit unit) throws Exception {
        return bookJobRequest((Truck) null);
    }

    private void onJobBooked(ApiResult<BookJobRes, BookJobErrors> apiResult) throws Exception {
        this.view.refresh();
        handleBookJobResult(apiResult);
    }

    private void onDismissTapped(Unit unit) throws Exception {
        this.presenter.dismissModal();
    }

    private void onCarrierDetailsTapped(Unit unit) throws Exception {
        showDetails();
    }

    /**
     * Blocks modal dismissal while the request is in flight; onDeclineOfferResult restores
     * cancelability.
     */
    private void onOfferDeclineStart(Unit unit) throws Exception {
        this.presenter.showModal();
        this.presenter.setModalCancelable(false);
    }

    private Single<ApiResult<BookOfferRes, BookOfferErrors>> declineOfferSingle(Unit unit) throws Exception {
        return bookOfferRequest((Truck) null);
    }

    /**
     * The modal is hidden, made cancelable again and dismissed before the result is examined, so a
     * success or error modal raised by handleBookOfferResult appears on a cleared screen.
     */
    private void onDeclineOfferResult(ApiResult<BookOfferRes, BookOfferErrors> apiResult) throws Exception {
        this.presenter.hideModal();
        this.presenter.setModalCancelable(true);
        this.presenter.dismissModal();
        handleBookOfferResult(apiResult);
    }

    private void onDeclineStart(Unit unit) throws Exception {
        this.presenter.showModal();
        this.presenter.setModalCancelable(false);
    }

    private Single<ApiResult<BookJobRes, BookJobErrors>> declineJobSingle(Unit unit) throws Exception {
        return bookJobRequest((Truck) null);
    }

    private void onDeclineJobResult(ApiResult<BookJobRes, BookJobErrors> apiResult) throws Exception {
        this.presenter.hideModal();
        this.presenter.setModalCancelable(true);
        this.presenter.dismissModal();
        handleBookJobResult(apiResult);
    }

    /**
     * The switch acts on the post action stored by the last successful book; NO_POST_ACTION shows
     * progress, a reload prompt opens the linked job, and any other type hides progress.
     */
    private void onPostActionTapped(Unit unit) throws Exception {
        JobBookedPostAction postAction = this.jobBookedPostAction;
        if (postAction != null) {
            switch (postAction.type()) {
                case NO_POST_ACTION:
                    this.analytics.trackCustom("cfe36a78-c63e", this.biddingMetadataBuilder.build());
                    this.navigator.showProgress();
                    return;
                case RELOADS_PROMPT_ACTION:
                    // A RELOADS_PROMPT_ACTION type with a null reloadsPromptAction ends the tap
                    // with no analytics and no navigation.
                    if (this.jobBookedPostAction.reloadsPromptAction() != null) {
                        this.analytics.trackCustom("64d6a6fc-5e05", this.biddingMetadataBuilder.build());
                        this.view.reset2();
                        // The prompt's job UUID is wrapped into the data-schema UUID type that
                        // openJobDetails expects.
                        this.navigator.openJobDetails(UUID.wrapFrom(this.jobBookedPostAction.reloadsPromptAction().jobUUID()));
                        return;
                    }
                    return;
                default:
                    this.navigator.hideProgress();
                    return;
            }
        }
    }

    /**
     * Unlike onPostActionTapped, this tap needs no stored state: it always logs, resets the view
     * and hides progress.
     */
    private void onPostDeclineTapped(Unit unit) throws Exception {
        this.analytics.trackCustom("25863ba3-c36a", this.biddingMetadataBuilder.build());
        this.view.reset2();
        this.navigator.hideProgress();
    }

    /**
     * The step-flow path needs both the cached flag to be TRUE and a non-null stepFlow; in every
     * other case the analytics event and the confirmation modal are used instead.
     */
    private void handleBook() {
        if (Boolean.TRUE.equals(this.featureFlags.getActionStepFramework().getCachedValue())) {
            StepFlow stepFlow = this.bookAction.stepFlow();
            if (stepFlow != null) {
                getRouter().attachStepFlow(stepFlow);
            } else {
                // buildBiddingMetadata stamps the current minutesRemaining, converted to seconds,
                // into the event; the modal below gets the builder's state at that moment.
                this.analytics.trackCustom("f0507f90-0c31", buildBiddingMetadata());
                this.presenter.showConfirmationModal(this.bookAction.confirmationModal(), this.biddingMetadataBuilder.build());
            }
        } else {
            this.analytics.trackCustom("f0507f90-0c31", buildBiddingMetadata());
            this.presenter.showConfirmationModal(this.bookAction.confirmationModal(), this.biddingMetadataBuilder.build());
        }
    }

    /**
     * Logs the decline with current seconds remaining, then either rejects at once with no reason
     * when declinePageV2 is null, or attaches the reason picker, whose listener is onReasonPicked.
     */
    private void handleDecline() {
        this.analytics.trackCustom("6233139c-df51", buildBiddingMetadata());
        if (this.dispatchAction.declinePageV2() == null) {
            onReasonPicked(null);
        } else {
            getRouter().attachDeclineReasonPicker(this.dispatchAction.declinePageV2());
        }
    }

    // Non-offer jobs are shown through a legacy offer product built from the job UUID.
    private void showDetails() {
        // A null product also takes the legacy branch, because the null check is made before
        // toKind; the job content hash is passed in both cases.
        getRouter().attachJobDetails((this.bookAction.product() == null || ProductTypeMapper.toKind(this.bookAction.product()) != ProductKind.OFFER) ? Product.builder().productUUID(this.bookAction.jobUUID()).productMetadata(ProductMetadata.createLegacyOfferMetadata(LegacyOfferMetadata.builder().detailsType(DetailsType.JOB).build())).build() : this.bookAction.product(), this.bookAction.jobContentHash());
    }

    /**
     * Both events are logged when this method is called, which happens once per tap inside
     * switchMapSingle, not when the returned Single is subscribed.
     */
    private Single<ApiResult<BookJobRes, BookJobErrors>> bookJobRequest(Truck truck) {
        this.analytics.trackCustom("3d274450-b04e", this.biddingMetadataBuilder.build());
        this.analytics.trackCustom("a8a7a76b-b9bd");
        // The request carries the job UUID, its content hash and the given truck, which is null
        // unless it comes from onTruckSelected.
        return this.fulfillmentClient.bookJob(BookJobReq.builder().jobUUID(this.bookAction.jobUUID()).jobContentHash(this.bookAction.jobContentHash()).truck(truck).build());
    }

    private Single<ApiResult<BookOfferRes, BookOfferErrors>> bookOfferRequest(Truck truck) {
        this.analytics.trackCustom("3d274450-b04e", this.biddingMetadataBuilder.build());
        this.analytics.trackCustom("569777db-6b5c");
        // The single job content hash is wrapped in a one-element list, because the offer request
        // takes a list of hashes.
        return this.fulfillmentClient.bookOffer(BookOfferReq.builder().product(this.bookAction.product()).offerUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrap("")).jobContentHashes(Arrays.asList(this.bookAction.jobContentHash())).truck(truck).build());
    }

    /**
     * Non-null data counts as success. Otherwise the error path runs only if hasError is true, so
     * a result with neither data nor an error is ignored.
     */
    private void handleBookJobResult(ApiResult<BookJobRes, BookJobErrors> apiResult) {
        BookJobRes value = apiResult.data();
        if (value != null) {
            this.bookingTracker.trackBookingChannel(this.bookingChannel, this.bookAction.jobUUID().toString());
            this.jobStateManager.onPrimaryAction();
            this.jobStateManager.onSecondaryAction();
            // Stored for onPostActionTapped; a later successful book overwrites it.
            this.jobBookedPostAction = value.jobBookedPostAction();
            if (value.confirmationModal() != null) {
                this.presenter.showBookingModal(value.confirmationModal(), this.biddingMetadataBuilder.build());
            }
        } else if (apiResult.hasError()) {
            handleBookJobError(apiResult.serverError());
        }
    }

    /**
     * Beyond non-null data, success also requires the product to map to OFFER and be non-null; if
     * not, the response is dropped without any notification.
     */
    private void handleBookOfferResult(ApiResult<BookOfferRes, BookOfferErrors> apiResult) {
        BookOfferRes value = apiResult.data();
        if (value != null) {
            if (ProductTypeMapper.toKind(this.bookAction.product()) == ProductKind.OFFER && this.bookAction.product() != null) {
                // The booking channel is keyed by the product UUID here, while job bookings use
                // the job UUID.
                this.bookingTracker.trackBookingChannel(this.bookingChannel, this.bookAction.product() == null ? "" : this.bookAction.product().productUUID().toString());
                this.jobStateManager.onPrimaryAction();
                this.jobStateManager.onSecondaryAction();
                this.jobBookedPostAction = value.postBookingAction();
                if (value.confirmationModal() != null) {
                    this.presenter.showBookingModal(value.confirmationModal(), this.biddingMetadataBuilder.build());
                }
            }
        } else if (apiResult.hasError()) {
            handleBookOfferError(apiResult.serverError());
        }
    }

    /**
     * A null error or one without a DSA-not-signed entry shows the generic server error string;
     * only a DSA error opens the TRACKING_DSA education child.
     */
    private void handleBookJobError(BookJobErrors error) {
        if (error == null || error.dsaNotSignedError() == null) {
            this.view.hideCount(R.string.book_or_offer_job_server_error);
        } else {
            getRouter().attachEducationDetails(EducationType.TRACKING_DSA);
        }
    }

    private void handleBookOfferError(BookOfferErrors error) {
        if (error == null || error.dsaNotSignedError() == null) {
            this.view.hideCount(R.string.book_or_offer_job_server_error);
        } else {
            getRouter().attachEducationDetails(EducationType.TRACKING_DSA);
        }
    }

    /**
     * The maximum period is read once when the countdown starts, so every tick divides by the same
     * total.
     */
    private void startCountdown() {
        final int timerMaxPeriodInMinutes = dispatchAction.dispatchExpiryTime().timerMaxPeriodInMinutes();
        CountdownObservables.countdown(5, dispatchAction.dispatchExpiryTime().expiryTime()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(tick -> onCountdownTick(timerMaxPeriodInMinutes, tick));
    }

    // Rounds the remaining seconds to whole minutes and updates the timer.
    private void onCountdownTick(int totalTimeInMinutes, Long tickCount) throws Exception {
        // Ticks are rounded to the nearest minute: 89 gives 1.48 and so 1, while 90 gives 1.5 and
        // so 2.
        this.minutesRemaining = Math.round((((float) tickCount.longValue()) * 1.0f) / 60.0f);
        this.presenter.setMitaNixTimeToBook(this.minutesRemaining);
        // Progress is the remaining fraction: 6 minutes left of a 30-minute maximum gives 0.2.
        this.presenter.setProgress((((float) this.minutesRemaining) * 1.0f) / ((float) totalTimeInMinutes));
        // A tick below 1 means the countdown has reached zero, and the view is reset.
        if (tickCount.longValue() < 1) {
            this.view.reset2();
        }
    }

    private BiddingMetadata buildBiddingMetadata() {
        // Converts whole minutes back to seconds, so 3 minutes left is reported as 180 seconds, in
        // steps of 60.
        return this.biddingMetadataBuilder.secondsRemaining(this.minutesRemaining * 60).build();
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    @Override // com.uber.assigntruck.AssignTruckInteractor.Listener
    public void onTruckSelected(Truck truck) {
        getRouter().detachJobDetails();
        this.view.dismiss();
        if (ProductTypeMapper.toKind(this.bookAction.product()) == ProductKind.OFFER) {
            bookOfferRequest(truck).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(result -> onOfferBookedEld(result));
        } else {
            bookJobRequest(truck).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(result -> onJobBookedEld(result));
        }
    }

    @Override // com.uber.assigntruck.AssignTruckInteractor.Listener
    public void onBookingChanged(boolean booked) {
    }

    @Override // com.uber.assigntruck.AssignTruckInteractor.Listener
    public void onAssignmentChanged(boolean isAssigned) {
    }

    /** The truck sheet's back arrow: closes the sheet (onFinished), as system back does; nothing is booked. */
    @Override // com.uber.assigntruck.AssignTruckInteractor.Listener
    public void onListUpdated() {
        onFinished();
    }

    @Override // com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonPresenter.ReasonListener
    public void onReasonPicked(JobOfferDeclineReason reason) {
        // Always sends a REJECT decision with the tender UUID and content hash; a null reason, as
        // handleDecline passes, sends a null decline reason type.
        this.fulfillmentEdgeClient.decideOnTenderDispatch(DecideOnTenderDispatchReq.builder().tenderUUID(this.dispatchAction.tenderUUID()).decisionType(TenderDispatchDecisionType.REJECT).declineReasonType(reason == null ? null : reason.type()).tenderContentHash(this.dispatchAction.tenderContentHash()).build()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(result -> onDeclineResult(result));
    }

    /**
     * On success, job state and the view are reset first. A countered or rebidding-counteroffer
     * bid then shows the counteroffer decline message, and any other status hides the
     * navigator's progress (as a declined offer does). A failed result with an error shows the
     * decline error string. A result that is neither successful nor an error does nothing.
     */
    private void onDeclineResult(ApiResult<?, ?> result) throws Exception {
        if (result.isSuccessful()) {
            this.jobStateManager.onPrimaryAction();
            this.jobStateManager.onSecondaryAction();
            this.view.reset2();
            if (this.biddingIndicatorStatus == BiddingIndicatorStatus.COUNTERED || this.biddingIndicatorStatus == BiddingIndicatorStatus.COUNTEROFFER_REBIDDING_V2) {
                this.view.showCount(R.string.decline_counteroffer_success_message);
            } else {
                this.navigator.hideProgress();
            }
        } else if (result.hasError()) {
            this.view.hideCount(R.string.decide_on_decline_offer_server_error);
        }
    }

    @Override // com.uber.educationdetails.EducationDetailsInteractor.Listener
    public void onFinished2() {
        getRouter().detachEducationDetails();
    }

    @Override // com.uber.educationdetails.EducationDetailsInteractor.Listener
    public void onPositionSelected(int type) {
        getRouter().detachEducationDetails();
        this.view.showCount(type);
    }

    @Override // com.uber.educationdetails.EducationDetailsInteractor.Listener
    public void onStepBack(int i) {
        getRouter().detachEducationDetails();
    }

    public void onFinished() {
        getRouter().detachJobDetails();
    }

    @Override // com.uber.stepflow.StepFlowInteractor.Listener
    public void onResult(boolean isAgreed) {
        getRouter().detachStepFlow();
        this.presenter.dismissModal();
        if (isAgreed) {
            subscribeToEldEvents();
        }
    }

    /**
     * Disposes the previous info-primary subscription before replacing it, so one tap never
     * reaches both the old and the new handlers; the three branches use the same conditions as
     * didBecomeActive.
     */
    private void subscribeToEldEvents() {
        if (this.infoPrimaryDisposable != null) {
            this.infoPrimaryDisposable.dispose();
        }
        if (Boolean.TRUE.equals(this.bookAction.isCarrierELDIntegrated())) {
            this.infoPrimaryDisposable = this.presenter.infoPrimaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onEldDetailsTapped(unit));
        } else if (ProductTypeMapper.toKind(this.bookAction.product()) == ProductKind.OFFER) {
            // Same sequence as the pre-agreement offer path: a non-cancelable modal, the
            // latest-tap-only request, then onEldOfferResult.
            this.infoPrimaryDisposable = this.presenter.infoPrimaryClicks().doOnNext(unit -> resetBidState(unit)).switchMapSingle(unit -> bookOfferOnEldTap(unit)).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(result -> onEldOfferResult(result));
        } else {
            this.infoPrimaryDisposable = this.presenter.infoPrimaryClicks().doOnNext(unit -> resetBidStateEld(unit)).switchMapSingle(unit -> bookJobSingleEld(unit)).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(result -> onEldJobResult(result));
        }
    }

    private void onEldDetailsTapped(Unit unit) throws Exception {
        showDetails();
    }

    private void resetBidState(Unit unit) throws Exception {
        this.presenter.showModal();
        this.presenter.setModalCancelable(false);
    }

    private Single<ApiResult<BookOfferRes, BookOfferErrors>> bookOfferOnEldTap(Unit unit) throws Exception {
        return bookOfferRequest((Truck) null);
    }

    /**
     * Clears the blocking modal before handling the result, as onDeclineOfferResult does.
     */
    private void onEldOfferResult(ApiResult<BookOfferRes, BookOfferErrors> apiResult) throws Exception {
        this.presenter.hideModal();
        this.presenter.setModalCancelable(true);
        this.presenter.dismissModal();
        handleBookOfferResult(apiResult);
    }

    private void resetBidStateEld(Unit unit) throws Exception {
        this.presenter.showModal();
        this.presenter.setModalCancelable(false);
    }

    private Single<ApiResult<BookJobRes, BookJobErrors>> bookJobSingleEld(Unit unit) throws Exception {
        return bookJobRequest((Truck) null);
    }

    /**
     * Job counterpart of onEldOfferResult: the modal is cleared, then the result is handled by
     * handleBookJobResult.
     */
    private void onEldJobResult(ApiResult<BookJobRes, BookJobErrors> apiResult) throws Exception {
        this.presenter.hideModal();
        this.presenter.setModalCancelable(true);
        this.presenter.dismissModal();
        handleBookJobResult(apiResult);
    }

    /**
     * Result handler for a truck-specific offer booking from onTruckSelected; the view is
     * refreshed before success or error is handled.
     */
    private void onOfferBookedEld(ApiResult<BookOfferRes, BookOfferErrors> apiResult) throws Exception {
        this.view.refresh();
        handleBookOfferResult(apiResult);
    }

    private void onJobBookedEld(ApiResult<BookJobRes, BookJobErrors> apiResult) throws Exception {
        this.view.refresh();
        handleBookJobResult(apiResult);
    }
}
