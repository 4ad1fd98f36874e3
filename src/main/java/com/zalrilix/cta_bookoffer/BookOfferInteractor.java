/*
 * Drives the booking of one offer from a sticky footer button. On activation it sets up the button
 * from the BookOfferAction and wires the presenter's click streams. A tap either attaches a step
 * flow or shows confirmation. Confirmation is either one structured-requirement modal drawn by the
 * presenter, or a sequence of ConfirmationModalStep entries run by the FlowController. When
 * confirmation is accepted, isCarrierELDIntegrated chooses the outcome: job details are attached,
 * or the offer is booked at once with no truck. Each booking response, including ones sent with a
 * truck from onTruckSelected, goes through handleBookOfferResult, which refreshes lists and shows
 * success or dispatches on the error kind.
 */
package com.zalrilix.cta_bookoffer;

import kotlin.Unit;

import app.freight.booking.ReloadBookingTracker;

import com.uber.assigntruck.AssignTruckInteractor;
import com.uber.autodispose.AutoDispose;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookOfferMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingUrgencyIndicatorMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OfferUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.BookOfferErrors;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.Truck;
import com.uber.model.core.generated.freight.ufc.presentation.BookOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.BookOfferConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.BookOfferReq;
import com.uber.model.core.generated.freight.ufc.presentation.BookOfferRes;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.LegacyOfferMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.uber.stepflow.StepFlowInteractor;
import com.zalrilix.analytics.core.AnalyticsTracker;

import confirmation.cards.ConfirmationModalMapper;

import documents.DocumentsView;

import app.homefeed.HomeMetadataProvider;
import app.homefeed.ProductProvider;
import app.homefeed.RankingAnalyticsMapper;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import jobdetails.JobDetails2;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import freight.parameters.FreightParameters;

import payment.PaymentWrapper;

import com.zalrilix.presidio.freight.R;

import flow.stepper.ConfirmationModalStep;
import flow.stepper.FlowController;
import flow.stepper.FlowStep2;

/**
 * Implements the listener interfaces so that the assign-truck, step-flow and education children
 * report back through the callback methods further down.
 */
public class BookOfferInteractor
        extends Interactor<BookOfferView, BookOfferActionRouter>
        implements PaymentWrapper, AssignTruckInteractor.Listener, StepFlowInteractor.Listener, EducationDetailsInteractor.Listener {

    private final ProductProvider rankingSource;
    private final HomeMetadataProvider homeMetadataProvider;
    /**
     * Read only in onBookClicked, to check whether the action-step framework flag is cached as
     * true.
     */
    private final FreightParameters cachedFlags;

    /**
     * Listener for when a job has booked.
     */
    public interface JobBookedListener {
        /**
         * Notifies listener that the job has booked
         */
        void onJobBooked();
    }

    private final PageContextV2 pageContext;
    private final AnalyticsTracker analytics;

    private final BookingChannel bookingChannel;
    private final ReloadBookingTracker bookingTracker;
    private final BookOfferAction bookOfferAction;
    private final JobBookedListener listener;
    private final DocumentsView messenger;
    /**
     * Runs the multi-step confirmation flow. Its steps are added once in showConfirmationModals,
     * and its updates are consumed in subscribeToConfirmations.
     */
    private final FlowController confirmationModalRelay;
    private final FulfillmentClient<CarrierEarningsData> fulfillmentClient;
    private final DetailsNavigator jobFlowController;
    /**
     * After a successful booking both onPrimaryAction and onSecondaryAction are called. After a
     * job-already-booked error only onPrimaryAction is called.
     */
    private final ScreenCallbacks offerListRefresher;
    /**
     * Supplies the offer UUID only for the metadata logged on a button tap. All other metadata
     * takes the UUID from bookOfferAction.
     */
    private final JobDetails2 uuidProvider;

    /**
     * Set after the first multi-step setup, so later taps neither add the steps again nor open a
     * second subscription.
     */
    private boolean modalsInitialized = false;

    public BookOfferInteractor(BookOfferView presenter,
                               BookingChannel bookingChannel,
                               ReloadBookingTracker bookingTracker,
                               BookOfferAction bookOfferAction,
                               JobBookedListener listener,
                               DocumentsView messenger,
                               FlowController confirmationModalRelay,
                               FulfillmentClient<CarrierEarningsData> fulfillmentClient,
                               JobDetails2 uuidProvider,
                               ScreenCallbacks offerListRefresher,
                               PageContextV2 pageContext,
                               AnalyticsTracker analytics,
                               DetailsNavigator jobFlowController,
                               ProductProvider rankingSource,
                               HomeMetadataProvider homeMetadataProvider,
                               FreightParameters cachedFlags) {
        super(presenter);
        this.bookingChannel = bookingChannel;
        this.bookingTracker = bookingTracker;
        this.bookOfferAction = bookOfferAction;
        this.listener = listener;
        this.messenger = messenger;
        this.confirmationModalRelay = confirmationModalRelay;
        this.fulfillmentClient = fulfillmentClient;
        this.uuidProvider = uuidProvider;
        this.offerListRefresher = offerListRefresher;
        this.pageContext = pageContext;
        this.analytics = analytics;
        this.jobFlowController = jobFlowController;
        this.rankingSource = rankingSource;
        this.homeMetadataProvider = homeMetadataProvider;
        this.cachedFlags = cachedFlags;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        presenter.setActionText(bookOfferAction.bookOfferButtonText());
        // actionDisabled is a nullable Boolean. When it is null the button keeps its current
        // enabled state, and the presenter inverts a non-null value.
        if (bookOfferAction.actionDisabled() != null) {
            presenter.setEnabled(bookOfferAction.actionDisabled());
        }

        if (bookOfferAction.urgencyLevelIndicator() != null) {
            presenter.setCardTitle(bookOfferAction.urgencyLevelIndicator());

            // Calls offerUUID().get(), so an offer with an urgency indicator must carry a non-null
            // offer UUID.
            analytics.trackCustom(
                    "ffe37296-dea4",
                    BookingUrgencyIndicatorMetadata.builder()
                            .productUUID(bookOfferAction.offerUUID().get())
                            .productType(DetailsType.OFFER.name())
                            .pageContext(pageContext)
                            .urgencyIndicatorText(bookOfferAction.urgencyLevelIndicator().title())
                            .build());
        }

        presenter.clicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ignored -> onBookClicked(ignored));

        presenter.cancelClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ignored -> onCancelClicked(ignored));

        // For ELD-integrated carriers, confirming the structured modal only dismisses it and opens
        // offer details. No booking request is sent from this stream.
        if (Boolean.TRUE.equals(bookOfferAction.isCarrierELDIntegrated())) {
            presenter.confirmClicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(ignored -> onDetailsRequested(ignored));
        } else {
            // doOnNext shows loading and disables the modal's primary button before the request
            // goes out. switchMapSingle disposes a request still in flight when confirm fires
            // again, so only the latest response reaches onBookOfferResponse on the main thread.
            presenter.confirmClicks()
                    .doOnNext(ignored -> onForwardClicked(ignored))
                    .switchMapSingle((ignored) -> bookOfferWithoutTruck(ignored))
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(bookOfferResult -> onBookOfferResponse(bookOfferResult));
        }

        // Primary and secondary clicks come from the buttons of the post-booking confirmation that
        // the presenter shows after a successful booking.
        presenter.primaryClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ignored -> onAssignTruckClicked(ignored));
        presenter.secondaryClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ignored -> onEducationRequested(ignored));

    }

    /**
     * Chooses between the server-driven step flow and the confirmation modals.
     */
    private void onBookClicked(Unit ignored) throws Exception {
        analytics.trackCustom("30bfc46c-d8f7", buildOfferUuidMetadata());
        // The cached value may be null. Boolean.TRUE.equals treats null like false, so the modals
        // are shown.
        final Boolean cachedValue = cachedFlags.getActionStepFramework().getCachedValue();
        if (Boolean.TRUE.equals(cachedValue)) {
            StepFlow stepFlow = bookOfferAction.stepFlow();
            if (stepFlow != null) {
                getRouter().attachStepFlow(stepFlow);
            } else {
                showConfirmationModals();
            }
        } else {
            showConfirmationModals();
        }
    }

    private void onCancelClicked(Unit ignored) throws Exception {
        // Cancel is always attributed to the first confirmation modal, so the action must carry at
        // least one.
        analytics.trackCustom(
                "71b3ee11-081e",
                buildBookOfferMetadata(
                        bookOfferAction.confirmationModals().get(0)));
        presenter.dismissModal();
    }

    private void onDetailsRequested(Unit ignored) throws Exception {
        presenter.dismissModal();
        openOfferDetails();
    }

    private void onForwardClicked(Unit ignored) throws Exception {
        // Puts the structured modal into a busy state until onBookOfferResponse restores it.
        presenter.showModalLoading();
        presenter.setModalEnabled(false);
        analytics.trackCustom(
                "9f8d3344-acc8",
                buildBookOfferMetadata(
                        bookOfferAction.confirmationModals().get(0)));
    }

    private SingleSource<ApiResult<BookOfferRes, BookOfferErrors>> bookOfferWithoutTruck(
            Unit ignored) throws Exception {
        // A null truck produces a request with no truck set.
        return bookOffer(null);
    }

    private void onBookOfferResponse(ApiResult<BookOfferRes, BookOfferErrors> result)
            throws Exception {
        // Reverses the loading and disabled state set in onForwardClicked, then dismisses the
        // modal before the result is handled.
        presenter.hideModalLoading();
        presenter.setModalEnabled(true);
        presenter.dismissModal();
        handleBookOfferResult(result);
    }

    private void onAssignTruckClicked(Unit ignored) throws Exception {
        jobFlowController.showProgress();
    }

    private void onEducationRequested(Unit ignored) throws Exception {
        // These are the same messenger and navigator calls that the error handling and the primary
        // path use.
        messenger.reset2();
        jobFlowController.hideProgress();
    }

    @Override
    public void onFinished2() {
        // Each education callback detaches the education child, which handleBookOfferError
        // attaches for the unsigned-DSA case.
        getRouter().detachEducation();
    }

    @Override
    public void onPositionSelected(int position) {
        getRouter().detachEducation();

        // Detaches education first, then passes the chosen position to the messenger.
        messenger.showCount(position);
    }

    @Override
    public void onStepBack(int position) {
        getRouter().detachEducation();
    }

    private void showConfirmationModals() {
        // Only the first modal is checked for structured requirements. When it has them, the
        // presenter shows it directly, the flow controller is bypassed and the method returns. An
        // empty list skips this check entirely.
        if (bookOfferAction.confirmationModals().size() > 0) {
            ConfirmationModal modal = bookOfferAction.confirmationModals().get(0)
                    .confirmationModal();
            if (modal
                    .infoCards() != null && ConfirmationModalMapper.hasStructuredRequirement(
                    modal.infoCards())) {
                presenter.showConfirmationModal(modal.infoCards(), modal.primaryButtonText());

                analytics.trackCustom(
                        "73df200d-7c51",
                        buildBookOfferMetadata(
                                bookOfferAction.confirmationModals().get(0)));

                return;
            }
        }

        if (!modalsInitialized) {
            // Builds one step per modal, in list order. This keeps a FlowUpdate's step index in
            // line with confirmationModals(), which handleConfirmationResult relies on.
            List<FlowStep2> modals = new ArrayList<>();
            for (BookOfferConfirmationModal confirmationModal : bookOfferAction
                    .confirmationModals()) {
                final ConfirmationModalStep step = new ConfirmationModalStep(
                        ConfirmationModalMapper.createModal(
                                presenter.getContext15(), confirmationModal.confirmationModal()),
                        true);
                modals.add(step);
            }

            confirmationModalRelay.addSteps(modals);

            // Subscribes only after the steps exist. Because of the flag, this happens at most
            // once from this method.
            subscribeToConfirmations();

            modalsInitialized = true;
        }

        // Stopping before starting reruns the flow on every tap, including later taps when the
        // steps already exist.
        confirmationModalRelay.stop();
        confirmationModalRelay.start();
    }

    private void openOfferDetails() {
        // Details are opened as a legacy OFFER product built from the action's offer UUID, and its
        // content hash is passed along to the router.
        final LegacyOfferMetadata data = LegacyOfferMetadata.builder()
                .detailsType(DetailsType.OFFER)
                .build();

        final Product product = Product.builder()
                .productUUID(bookOfferAction.offerUUID())
                .productMetadata(
                        ProductMetadata.createLegacyOfferMetadata(data))
                .build();

        getRouter().attachJobDetails(product, bookOfferAction.offerContentHash());
    }

    private Single<ApiResult<BookOfferRes, BookOfferErrors>> bookOffer(Truck truck) {
        // The request carries the offer UUID and content hash from the action. truck is null for
        // direct bookings and set for bookings after a truck is selected.
        return fulfillmentClient.bookOffer(
                BookOfferReq
                        .builder()
                        .offerUUID(bookOfferAction.offerUUID())
                        .offerContentHash(bookOfferAction.offerContentHash())
                        .truck(truck)
                        .build());
    }

    private void handleBookOfferResult(
            ApiResult<BookOfferRes, BookOfferErrors> apiResult) {
        // Non-null data counts as success, whatever isError reports. The booking channel is
        // tracked, both refresh callbacks fire, and the server's confirmation modal is shown with
        // its NUX flag. If there is no data and no error, nothing happens.
        if (apiResult.data() != null) {
            bookingTracker.trackBookingChannel(bookingChannel, bookOfferAction.offerUUID().toString());
            offerListRefresher.onPrimaryAction();
            offerListRefresher.onSecondaryAction();

            presenter.showBookOfferConfirmation(apiResult.data().confirmationModal(),
                    apiResult.data().isNUXModal(), bookOfferAction.offerType());

        } else if (apiResult.isError()) {
            // An error whose code equals this literal string gets one extra analytics event before
            // the common error handling.
            if (apiResult.error() != null && "synthetic.unknown".equals(apiResult.error().code())) {
                analytics.trackCustom("2d9267e1-07e8");
            }
            handleBookOfferError(apiResult.error());
        }
    }

    private void handleConfirmationResult(FlowController.FlowUpdate result) {
        String event;

        // Maps the step status to an event. Any status other than FORWARD or CANCEL logs the event
        // that also marks the structured modal being shown. For example, an update with step index
        // 1 and status CANCEL logs the cancel event using the second modal's job UUIDs.
        switch (result.getStepStatus()) {
            case FORWARD:
                event = "9f8d3344-acc8";
                break;
            case CANCEL:
                event = "71b3ee11-081e";
                break;
            default:
                event = "73df200d-7c51";
        }

        analytics.trackCustom(event, buildBookOfferMetadata(
                bookOfferAction.confirmationModals().get(result.getStepIndex())));
    }

    @Override
    public void finish() {
        // Removes the action view that handleBookOfferError attaches when no payment profile is
        // found.
        getRouter().detachActionView();
    }

    private void handleBookOfferError(BookOfferErrors errors) {
        // Error fields are checked in a fixed order and the first non-null one wins. A null errors
        // object, or one with none of these fields set, shows the generic server-error string.
        // Every branch except the DSA one shows a message, and the DSA branch attaches education
        // for TRACKING_DSA instead.
        if (errors == null) {
            messenger.hideCount(R.string.book_or_offer_job_server_error);
        } else if (errors.jobBookedError() != null) {
            messenger.hideMessage(errors.jobBookedError().message());

            // When the job is already booked, the list is refreshed and the parent is told through
            // JobBookedListener, just as after a success.
            offerListRefresher.onPrimaryAction();

            listener.onJobBooked();
        } else if (errors.paymentProfileNotFoundError() != null) {
            messenger.hideMessage(errors.paymentProfileNotFoundError().message());
            getRouter().attachActionView();
        } else if (errors.jobChangedError() != null) {
            messenger.hideMessage(errors.jobChangedError().message());
            messenger.reset2();
        } else if (errors.permissionDeniedError() != null) {
            messenger.hideMessage(errors.permissionDeniedError().message());
            messenger.reset2();
        } else if (errors.dsaNotSignedError() != null) {
            getRouter().attachEducation(EducationType.TRACKING_DSA);
        } else {
            messenger.hideCount(R.string.book_or_offer_job_server_error);
        }
    }

    /**
     * Creates metadata for an OfferUUID.
     *
     * @return a new {@link OfferUUIDMetadata}
     */
    private OfferUUIDMetadata buildOfferUuidMetadata() {
        // Offer type is optional. Home metadata and ranking analytics are read fresh from their
        // providers on every call.
        OfferUUIDMetadata.Builder metadata = OfferUUIDMetadata.builder()
                .offerUUID(uuidProvider.getUuid().get());

        if (bookOfferAction.offerType() != null) {
            metadata.offerType(bookOfferAction.offerType().name());
        }

        metadata.homeMetadata(homeMetadataProvider.getHomeMetadata());
        metadata.rankingAnalytics(RankingAnalyticsMapper.toRankingAnalytics(rankingSource.get()));

        return metadata.build();
    }

    private BookOfferMetadata buildBookOfferMetadata(BookOfferConfirmationModal modal) {
        // Job UUIDs come from the given modal, so each logged step reports its own jobs.
        // Requirement text is added only when that modal has info cards.
        BookOfferMetadata.Builder metadata = BookOfferMetadata.builder()
                .offerUUID(bookOfferAction.offerUUID().get())
                .jobUUIDs(toJobUuidStrings(modal.jobUUIDs()));

        if (bookOfferAction.offerType() != null) {
            metadata.offerType(bookOfferAction.offerType().name());
        }

        if (modal.confirmationModal().infoCards() != null) {
            metadata.productRequirements(
                    ConfirmationModalMapper.buildRequirementText(
                            modal.confirmationModal().infoCards()));
        }

        metadata.homeMetadata(homeMetadataProvider.getHomeMetadata());
        metadata.rankingAnalytics(RankingAnalyticsMapper.toRankingAnalytics(rankingSource.get()));

        return metadata.build();
    }

    private List<String> toJobUuidStrings(List<com.uber.model.core.generated.edge.models.data.schemas.basic.UUID> jobUuids) {
        // Keeps the input order, and an empty list yields an empty list.
        List<String> jobUuidStrings = new ArrayList<>();
        for (com.uber.model.core.generated.edge.models.data.schemas.basic.UUID uuid : jobUuids) {
            jobUuidStrings.add(uuid.get());
        }
        return jobUuidStrings;
    }

    @Override
    public void onListUpdated() {
        getRouter().detachJobDetails();
    }

    @Override
    public void onTruckSelected(Truck truck) {
        // Job details are detached before the request. Unlike the confirm streams, each selected
        // truck sends its own request, and none is cancelled.
        getRouter().detachJobDetails();
        messenger.dismiss();
        bookOffer(truck)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(apiResult -> onTruckBookOfferResult(apiResult));
    }

    private void onTruckBookOfferResult(
            ApiResult<BookOfferRes, BookOfferErrors> apiResult)
            throws Exception {
        // The messenger is refreshed before the shared result handling.
        messenger.refresh();

        handleBookOfferResult(apiResult);
    }

    @Override
    public void onResult(boolean offerBooked) {
        // Step flow is over: the step flow is detached and any structured modal is dismissed. Only
        // when a booking was reported are flow-controller updates subscribed to here.
        getRouter().detachStepFlow();
        presenter.dismissModal();
        if (offerBooked) {
            subscribeToConfirmations();
        }
    }

    /**
     * Ignored; nothing in this class reacts to assignment or booking changes.
     */
    @Override
    public void onAssignmentChanged(boolean assign) {

    }

    @Override
    public void onBookingChanged(boolean book) {

    }

    private void subscribeToConfirmations() {
        if (Boolean.TRUE.equals(bookOfferAction.isCarrierELDIntegrated())) {
            // ELD pipeline: every update is logged, and only an update that ends the flow going
            // forward opens offer details.
            confirmationModalRelay
                    .observe()
                    .doOnNext(this::onEldConfirmation)
                    .filter(BookOfferInteractor::isForwardConfirmation2)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(this::openOfferDetailsOnConfirm);
        } else {
            // Non-ELD pipeline: every update is logged. Only an update that ends the flow going
            // forward dismisses the messenger and books with no truck. switchMapSingle keeps just
            // the latest request, and its result is handled on the main thread.
            confirmationModalRelay.observe()
                    .doOnNext(this::handleConfirmationResult2)
                    .filter(BookOfferInteractor::isForwardConfirmation)
                    .doOnNext(this::onConfirmationStarted)
                    .switchMapSingle(this::bookOfferOnConfirmation)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(this::onTruckBookOfferResponse);
        }
    }

    private void onEldConfirmation(
            FlowController.FlowUpdate flowUpdate) throws Exception {
        handleConfirmationResult(flowUpdate);
    }

    private static boolean isForwardConfirmation2(
            FlowController.FlowUpdate flowUpdate) throws Exception {
        // True only when the flow has ended on a forward step. For example, a FORWARD update with
        // isEnd false is filtered out, so nothing happens before the last step.
        return flowUpdate.isEnd() && flowUpdate.getStepStatus() == FlowStep2.StepStatus.FORWARD;
    }

    private void openOfferDetailsOnConfirm(
            FlowController.FlowUpdate flowUpdate)
            throws Exception {
        openOfferDetails();
    }

    private void handleConfirmationResult2(
            FlowController.FlowUpdate flowUpdate) throws Exception {
        handleConfirmationResult(flowUpdate);
    }

    private static boolean isForwardConfirmation(
            FlowController.FlowUpdate flowUpdate) throws Exception {
        // Same test as isForwardConfirmation2, used by the non-ELD pipeline.
        return flowUpdate.isEnd() && flowUpdate.getStepStatus() == FlowStep2.StepStatus.FORWARD;
    }

    private void onConfirmationStarted(
            FlowController.FlowUpdate flowUpdate)
            throws Exception {
        // Dismisses the messenger before the no-truck request is sent.
        messenger.dismiss();
    }

    private SingleSource<ApiResult<BookOfferRes, BookOfferErrors>> bookOfferOnConfirmation(
            FlowController.FlowUpdate flowUpdate) throws Exception {
        return bookOffer(null);
    }

    private void onTruckBookOfferResponse(
            ApiResult<BookOfferRes, BookOfferErrors> truckResult)
            throws Exception {
        // Handles no-truck bookings from the flow controller the same way onTruckBookOfferResult
        // handles truck bookings.
        messenger.refresh();

        handleBookOfferResult(truckResult);
    }

}
