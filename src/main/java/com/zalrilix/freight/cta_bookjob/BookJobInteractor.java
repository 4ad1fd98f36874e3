/*
 * Runs the book-job footer. On activation it fills the presenter from the BookJobAction and wires
 * each presenter stream to a handler. A footer tap opens a step flow, a pending-appointment list
 * or the confirmation modal. Confirming a modal routes to product details when the carrier is
 * ELD-integrated, and otherwise books through the fulfillment client. handleBookResponse takes
 * booking results both from those streams and from onTruckSelected: a value shows the booked
 * modal, and an error is mapped in handleBookErrors to a message, analytics and a router or
 * listener action. The remaining overrides are callbacks from child flows; they detach the child
 * and refresh the screen.
 */
package com.zalrilix.freight.cta_bookjob;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import app.navigation.events.DetailsNavigator;

import app.navigation.events.ScreenCallbacks;

import documents.DocumentsView;

import payment.PaymentWrapper;

import kotlin.Unit;

import com.uber.assigntruck.AssignTruckInteractor;
import com.uber.autodispose.AutoDispose;
import com.uber.bidding_modal.BiddingModalInteractor;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BiddingMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookProductErrorMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingUrgencyIndicatorMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.BookOfferErrors;
import com.uber.model.core.generated.freight.ufc.BookingRuleViolationError;
import com.uber.model.core.generated.freight.ufc.DSANotSignedError;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobBookedError;
import com.uber.model.core.generated.freight.ufc.JobChangedError;
import com.uber.model.core.generated.freight.ufc.LoadExpiredError;
import com.uber.model.core.generated.freight.ufc.NotCompliantError;
import com.uber.model.core.generated.freight.ufc.OfferBookedError;
import com.uber.model.core.generated.freight.ufc.OfferChangedError;
import com.uber.model.core.generated.freight.ufc.PaymentProfileNotFoundError;
import com.uber.model.core.generated.freight.ufc.PermissionDeniedError;
import com.uber.model.core.generated.freight.ufc.Truck;
import com.uber.model.core.generated.freight.ufc.presentation.BookJobAction;
import com.uber.model.core.generated.freight.ufc.presentation.BookOfferReq;
import com.uber.model.core.generated.freight.ufc.presentation.BookOfferRes;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.JobBookedPostAction;
import com.uber.model.core.generated.freight.ufc.presentation.LegacyOfferMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationPresenter;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.uber.stepflow.StepFlowInteractor;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import strings.StringResolver;

import freight.parameters.FreightParameters;

import com.zalrilix.presidio.freight.R;

import app.freight.booking.ReloadBookingTracker;

import util.StringUtils;

public class BookJobInteractor extends Interactor<BookJobFooterPresenter, BookJobActionRouter>
        implements PaymentWrapper, AssignTruckInteractor.Listener,
        BiddingModalInteractor.BiddingModalListener, EducationDetailsInteractor.Listener,
        PendingAppointmentConfirmationPresenter.PendingAppointmentListener,
        StepFlowInteractor.Listener {

    private static final String EMPTY_STRING = "";
    private final DocumentsView refreshController;
    private final ReloadBookingTracker bookingAnalytics;
    private final BookingChannel bookingChannel;
    private final BookJobAction bookJobAction;
    private final UnavailableListener unavailableListener;
    private final JobUUIDMetadata jobUUIDMetadata;
    private final FulfillmentClient<CarrierEarningsData> fulfillmentClient;
    private final ScreenCallbacks loadingController;
    private final PageContextV2 pageContext;
    /**
     * Set only when a booking succeeds, just before the booked modal is shown, and read when that
     * modal is confirmed; null means nothing runs after booking.
     */
    JobBookedPostAction postBookAction;
    private final AnalyticsTracker analytics;
    private final DetailsNavigator postActionHandler;
    private final FreightParameters featureFlags;
    /**
     * Holds the primaryEvents subscription so that subscribeToCarrierStream can dispose it before
     * subscribing again, which keeps at most one such subscription live.
     */
    private Disposable carrierStreamDisposable;

    public BookJobInteractor(BookJobFooterPresenter presenter,
                             BookingChannel bookingChannel,
                             DocumentsView refreshController,
                             BookJobAction bookJobAction,
                             ReloadBookingTracker bookingAnalytics,
                             UnavailableListener unavailableListener,
                             JobUUIDMetadata jobUUIDMetadata,
                             FulfillmentClient<CarrierEarningsData> fulfillmentClient,
                             ScreenCallbacks loadingController,
                             PageContextV2 pageContextV2,
                             AnalyticsTracker analytics,
                             DetailsNavigator postActionHandler,
                             FreightParameters featureFlags) {
        super(presenter);
        this.bookingAnalytics = bookingAnalytics;
        this.refreshController = refreshController;
        this.bookingChannel = bookingChannel;
        this.bookJobAction = bookJobAction;
        this.unavailableListener = unavailableListener;
        this.jobUUIDMetadata = jobUUIDMetadata;
        this.fulfillmentClient = fulfillmentClient;
        this.loadingController = loadingController;
        this.pageContext = pageContextV2;
        this.analytics = analytics;
        this.postActionHandler = postActionHandler;
        this.featureFlags = featureFlags;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        presenter.setTitle(bookJobAction.bookJobButtonText());

        // The null check matters because setActionDisabled unboxes its argument.
        if (bookJobAction.actionDisabled() != null) {
            presenter.setActionDisabled(bookJobAction.actionDisabled());
        }

        if (bookJobAction.offerBidAction() != null) {
            presenter.setSubtitle(bookJobAction.offerBidAction().bidButtonText());

            // The null check keeps a missing flag from being unboxed into setBiddingEnabled's
            // primitive parameter.
            if (bookJobAction.offerBidAction().biddingEnabled() != null) {
                presenter.setBiddingEnabled(bookJobAction.offerBidAction().biddingEnabled());
            }
        }

        if (bookJobAction.urgencyLevelIndicator() != null) {
            presenter.setCardTitle(bookJobAction.urgencyLevelIndicator());
            // The job UUID must be present whenever an urgency indicator is, because get() is
            // called on it.
            analytics.trackCustom("ffe37296-dea4",
                    BookingUrgencyIndicatorMetadata.builder()
                            .productUUID(bookJobAction.jobUUID().get())
                            .productType(DetailsType.JOB.name())
                            .pageContext(pageContext)
                            .urgencyIndicatorText(bookJobAction.urgencyLevelIndicator().title())
                            .build());
        }

        presenter.primaryClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onBookJobClicked);

        presenter.secondaryClicks().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onOfferBidClicked);

        presenter.tertiaryEvents().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onCancelClicked);

        // The ELD choice is made once at activation, and a null flag counts as false. ELD carriers
        // go to product details to pick a truck; other carriers book at once with no truck.
        if (Boolean.TRUE.equals(bookJobAction.isCarrierELDIntegrated())) {
            presenter.secondaryEvents().observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(this::onEldConfirmed);
        } else {
            // switchMapSingle drops an in-flight request's result when another confirm tap
            // arrives, so only the latest result reaches onBookResult.
            presenter.secondaryEvents()
                    .doOnNext(this::onPrepareBooking)
                    .switchMapSingle(this::bookDefault)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(this::onBookResult);
        }

        // primaryEvents, from the plain confirmation modal, gets the same ELD split. It lives in
        // its own method so onResult can subscribe again.
        subscribeToCarrierStream();

        // successEvents and errorEvents come from the booked modal's primary and secondary
        // buttons.
        presenter.successEvents()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onPostBookAction);

        presenter.errorEvents()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onBookingDismissed);
    }

    /**
     * With the action-step flag on, a step flow takes priority. Otherwise more than one
     * confirmation modal opens the pending-appointment list, and zero or one shows the single
     * modal. For example, with the flag on, no step flow and three modals, the pending-appointment
     * list opens. A null cached flag counts as off, and then stepFlow is ignored.
     */
    private void onBookJobClicked(Unit o) throws Exception {
        analytics.trackCustom("da6a8b54-9a9b", jobUUIDMetadata);
        if (Boolean.TRUE.equals(featureFlags.getActionStepFramework().getCachedValue())) {
            StepFlow stepFlow = bookJobAction.stepFlow();
            if (stepFlow != null) {
                getRouter().attachStepFlow(stepFlow, jobUUIDMetadata);
            } else if (bookJobAction.confirmationModals() != null
                    && bookJobAction.confirmationModals().size() > 1) {
                getRouter().attachPendingAppointment(
                        bookJobAction.confirmationModals(), jobUUIDMetadata);
            } else {
                presenter.showConfirmationModal(bookJobAction.confirmationModal());
            }
        } else if (bookJobAction.confirmationModals() != null
                && bookJobAction.confirmationModals().size() > 1) {
            getRouter().attachPendingAppointment(
                    bookJobAction.confirmationModals(), jobUUIDMetadata);
        } else {
            presenter.showConfirmationModal(bookJobAction.confirmationModal());
        }
    }

    /**
     * Does nothing without a bid action. When cancelBidModal is present, the event also carries
     * its offerBidUUID. Either way the bidding modal is attached with the whole bid action.
     */
    private void onOfferBidClicked(Unit o) throws Exception {
        if (bookJobAction.offerBidAction() != null) {
            if (bookJobAction.offerBidAction().cancelBidModal() != null) {
                BiddingMetadata biddingMetadata = BiddingMetadata.builder()
                        .offerUUID(bookJobAction.offerBidAction().offerUUID().get())
                        .offerBidUUID(bookJobAction.offerBidAction().cancelBidModal()
                                .offerBidUUID().get())
                        .build();
                analytics.trackCustom("478d4224-211f", biddingMetadata);
            } else {
                BiddingMetadata biddingMetadata = BiddingMetadata.builder()
                        .offerUUID(bookJobAction.offerBidAction().offerUUID().get())
                        .build();
                analytics.trackCustom("6417f801-b5f6", biddingMetadata);
            }
            getRouter().attachBiddingModal(bookJobAction.offerBidAction());
        }
    }

    /**
     * Runs when the info modal's close icon is tapped.
     */
    private void onCancelClicked(Unit o) throws Exception {
        presenter.closeModal();
    }

    /**
     * ELD path: the info modal closes before product details attach, and the booking itself waits
     * for onTruckSelected.
     */
    private void onEldConfirmed(Unit o) throws Exception {
        presenter.closeModal();
        routeToProduct();
    }

    /**
     * Runs before the request starts. It shows loading and disables the info modal's confirm
     * button, and onBookResult reverses both.
     */
    private void onPrepareBooking(Unit o) throws Exception {
        presenter.collapseModal();
        presenter.setModalLoading(false);
    }

    private SingleSource<ApiResult<BookOfferRes, BookOfferErrors>> bookDefault(Unit o) throws Exception {
        return bookOffer(null);
    }

    /**
     * Restores the modal state, closes the info modal, and only then handles the result, so any
     * error message or booked modal appears after the info modal is gone.
     */
    private void onBookResult(ApiResult<BookOfferRes, BookOfferErrors> result) throws Exception {
        presenter.expandModal();
        presenter.setModalLoading(true);
        presenter.closeModal();
        handleBookResponse(result);
    }

    /**
     * No stored action means no navigation. A RELOADS_PROMPT_ACTION without its payload does
     * nothing, and any type without a case throws IllegalArgumentException.
     */
    private void onPostBookAction(Unit o) throws Exception {
        if (postBookAction == null) {
            return;
        }

        switch (postBookAction.type()) {
            case NO_POST_ACTION:
                analytics.trackCustom("1eae2d33-23ef", jobUUIDMetadata);
                postActionHandler.showProgress();
                break;
            case RELOADS_PROMPT_ACTION:
                if (postBookAction.reloadsPromptAction() != null) {
                    analytics.trackCustom("9aed91ac-7858", jobUUIDMetadata);
                    refreshController.reset2();
                    postActionHandler.openJobDetails(UUID.wrap(postBookAction.reloadsPromptAction().jobUUID().get()));
                }
                break;
            default:
                throw new IllegalArgumentException("Unhandled post action type");
        }
    }

    /**
     * Booked modal dismissed: refreshes the screen and hides progress instead of running the
     * post-booking action.
     */
    private void onBookingDismissed(Unit o) throws Exception {
        refreshController.reset2();
        postActionHandler.hideProgress();
    }

    /**
     * Bidding modal callback: the modal always detaches, and the screen refreshes only when the
     * result was handled.
     */
    @Override
    public void setResult(boolean wasHandled) {
        getRouter().detachBiddingModal();

        if (wasHandled) {
            refreshController.reset2();
        }
    }

    /**
     * The product from the action is used when present, so the fallback below runs only when the
     * action carries none.
     */
    private void routeToProduct() {
        Product product = bookJobAction.product();

        if (product == null) {
            // Fall back to a legacy job product when the action carries none.
            product = Product.builder().productUUID(bookJobAction.jobUUID())
                    .productMetadata(ProductMetadata.createLegacyOfferMetadata(
                            LegacyOfferMetadata.builder().detailsType(DetailsType.JOB).build()))
                    .build();
        }

        getRouter().attachProductDetails(product, bookJobAction.jobContentHash());
    }

    /**
     * The truck is null for direct bookings and the selected truck on the ELD path. The product
     * comes from the action, not from the fallback built in routeToProduct.
     */
    private Single<ApiResult<BookOfferRes, BookOfferErrors>> bookOffer(Truck truck) {
        return fulfillmentClient.bookOffer(BookOfferReq.builder()
                .offerUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrap(EMPTY_STRING)).truck(truck)
                .product(bookJobAction.product()).build());
    }

    /**
     * A non-null value counts as success even if an error is also set. When there is neither a
     * value nor an error, nothing happens.
     */
    private void handleBookResponse(ApiResult<BookOfferRes, BookOfferErrors> result) {
        if (result.value() != null) {
            bookingAnalytics.trackBookingChannel(bookingChannel,
                    bookJobAction.product() == null
                            ? EMPTY_STRING
                            : bookJobAction.product().productUUID().toString());
            analytics.trackCustom("2f8ada60-2dec");
            loadingController.onPrimaryAction();
            loadingController.onSecondaryAction();
            // Stored before the booked modal is shown so that onPostBookAction can read it when
            // the modal is confirmed.
            postBookAction = result.value().postBookingAction();
            presenter.showBookedModal(result.value().confirmationModal(),
                    UUID.wrap(bookJobAction.jobUUID().get()), postBookAction, bookJobAction.product());
        } else if (result.isError()) {
            // The error code is compared to a fixed literal to log one extra event; the general
            // failure event and error handling follow in every error case.
            if (result.error() != null && "synthetic.unknown".equals(result.error().code())) {
                analytics.trackCustom("235bc8ec-bbbb");
            }
            analytics.trackCustom("780c50c6-0897");
            handleBookErrors(result.error());
        }
    }

    /**
     * The first matching branch wins, in the order listed. Each branch except the DSA one also
     * needs a non-empty localized message, so an error with an empty message falls through to
     * later checks and finally to the generic server string with errors.code() as its type. For
     * example, a job-changed error with an empty message and nothing else set ends in the last
     * branch.
     */
    private void handleBookErrors(BookOfferErrors errors) {
        if (errors == null) {
            // A null errors object is reported with a null type, which reportBookError logs as
            // "Unknown".
            reportBookError(null, StringResolver.getString(getRouter().getView().getContext(), null,
                    R.string.book_or_offer_job_server_error));
        } else if (errors.jobBookedError() != null
                && !StringUtils.isEmpty(errors.jobBookedError().localizedMessage())) {
            reportBookError(JobBookedError.class.getSimpleName(),
                    errors.jobBookedError().localizedMessage());
            // Job-booked, offer-booked and expired errors also trigger the primary loading action
            // and tell the unavailable listener.
            loadingController.onPrimaryAction();
            unavailableListener.onUnavailable();
        } else if (errors.offerBookedError() != null
                && !StringUtils.isEmpty(errors.offerBookedError().localizedMessage())) {
            reportBookError(OfferBookedError.class.getSimpleName(),
                    errors.offerBookedError().localizedMessage());
            loadingController.onPrimaryAction();
            unavailableListener.onUnavailable();
        } else if (errors.paymentProfileNotFoundError() != null
                && !StringUtils.isEmpty(errors.paymentProfileNotFoundError().localizedMessage())) {
            reportBookError(PaymentProfileNotFoundError.class.getSimpleName(),
                    errors.paymentProfileNotFoundError().localizedMessage());
            // A missing payment profile opens a bottom sheet, which finish detaches.
            getRouter().attachBottomSheet();
        } else if (errors.jobChangedError() != null
                && !StringUtils.isEmpty(errors.jobChangedError().localizedMessage())) {
            reportBookError(JobChangedError.class.getSimpleName(),
                    errors.jobChangedError().localizedMessage());
            // Changed-job, changed-offer and permission errors reset the screen after the message;
            // the next three branches only report.
            refreshController.reset2();
        } else if (errors.offerChangedError() != null
                && !StringUtils.isEmpty(errors.offerChangedError().localizedMessage())) {
            reportBookError(OfferChangedError.class.getSimpleName(),
                    errors.offerChangedError().localizedMessage());
            refreshController.reset2();
        } else if (errors.permissionDeniedError() != null
                && !StringUtils.isEmpty(errors.permissionDeniedError().localizedMessage())) {
            reportBookError(PermissionDeniedError.class.getSimpleName(),
                    errors.permissionDeniedError().localizedMessage());
            refreshController.reset2();
        } else if (errors.offerConflictError() != null
                && !StringUtils.isEmpty(errors.offerConflictError().localizedMessage())) {
            reportBookError(OfferBookedError.class.getSimpleName(),
                    errors.offerConflictError().localizedMessage());
        } else if (errors.offerNotCompliantError() != null
                && !StringUtils.isEmpty(errors.offerNotCompliantError().localizedMessage())) {
            reportBookError(NotCompliantError.class.getSimpleName(),
                    errors.offerNotCompliantError().localizedMessage());
        } else if (errors.offerBookingRuleViolationError() != null
                && !StringUtils.isEmpty(errors.offerBookingRuleViolationError().localizedMessage())) {
            reportBookError(BookingRuleViolationError.class.getSimpleName(),
                    errors.offerBookingRuleViolationError().localizedMessage());
        } else if (errors.offerExpiredError() != null
                && !StringUtils.isEmpty(errors.offerExpiredError().localizedMessage())) {
            reportBookError(LoadExpiredError.class.getSimpleName(),
                    errors.offerExpiredError().localizedMessage());
            loadingController.onPrimaryAction();
            unavailableListener.onUnavailable();
        } else if (errors.dsaNotSignedError() != null) {
            analytics.trackCustom("0e302b81-c0ad",
                    BookProductErrorMetadata.builder()
                            .productUUID(bookJobAction.jobUUID().toString())
                            .productType(DetailsType.JOB.toString())
                            .errorType(DSANotSignedError.class.getSimpleName())
                            .errorMessage(errors.dsaNotSignedError().localizedMessage() != null
                                    ? errors.dsaNotSignedError().localizedMessage()
                                    : "")
                            .pageContext(PageContextV2.BOOK_PRODUCT)
                            .build());
            getRouter().attachEducation(EducationType.TRACKING_DSA);
        } else {
            reportBookError(errors.code(), StringResolver.getString(getRouter().getView().getContext(),
                    null, R.string.book_or_offer_job_server_error));
        }
    }

    /**
     * Passes the message to the refresh controller and logs the same error event with the job
     * UUID, substituting "Unknown" for a null type.
     */
    private void reportBookError(String errorType, String errorMessage) {
        refreshController.hideMessage(errorMessage);
        analytics.trackCustom("0e302b81-c0ad",
                BookProductErrorMetadata.builder()
                        .productUUID(bookJobAction.jobUUID().toString())
                        .productType(DetailsType.JOB.toString())
                        .errorType(errorType == null ? "Unknown" : errorType)
                        .errorMessage(errorMessage)
                        .pageContext(PageContextV2.BOOK_PRODUCT)
                        .build());
    }

    /**
     * Detaches the bottom sheet attached for a missing payment profile.
     */
    @Override
    public void finish() {
        getRouter().detachBottomSheet();
    }

    @Override
    public void onFinished2() {
        getRouter().detachEducation();
    }

    /**
     * The pending-appointment list always detaches. The single confirmation modal is shown again
     * only when the dismiss flag is true.
     */
    @Override
    public void onDismissStateChanged(boolean isDismissed) {
        getRouter().detachPendingAppointment();
        if (isDismissed) {
            presenter.showConfirmationModal(bookJobAction.confirmationModal());
        }
    }

    /**
     * Detaches education and passes the selected position to the refresh controller.
     */
    @Override
    public void onPositionSelected(int position) {
        getRouter().detachEducation();
        refreshController.showCount(position);
    }

    @Override
    public void onStepBack(int stepsToTravel) {
        getRouter().detachEducation();
    }

    /**
     * ELD path: product details detach and the screen is dismissed before the request with the
     * chosen truck. Each selection makes its own request, and nothing cancels an earlier one.
     */
    @Override
    public void onTruckSelected(Truck truck) {
        getRouter().detachProductDetails();
        refreshController.dismiss();
        bookOffer(truck)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onTruckBookResult);
    }

    private void onTruckBookResult(ApiResult<BookOfferRes, BookOfferErrors> result)
            throws Exception {
        refreshController.refresh();
        handleBookResponse(result);
    }

    @Override
    public void onBookingChanged(boolean isChanged) {
    }

    @Override
    public void onListUpdated() {
        getRouter().detachProductDetails();
    }

    @Override
    public void onAssignmentChanged(boolean isAssigned) {
    }

    /**
     * Step-flow callback: the step flow detaches and any info modal closes. A retry rebuilds the
     * primaryEvents subscription.
     */
    @Override
    public void onResult(boolean retry) {
        getRouter().detachStepFlow();
        presenter.closeModal();

        if (retry) {
            subscribeToCarrierStream();
        }
    }

    /**
     * carrierStreamDisposable is null on the first call from didBecomeActive. Later calls dispose
     * the old subscription first, so one confirm tap never starts two bookings. The ELD/non-ELD
     * choice mirrors the secondaryEvents wiring in didBecomeActive.
     */
    private void subscribeToCarrierStream() {
        if (carrierStreamDisposable != null) {
            carrierStreamDisposable.dispose();
        }
        if (Boolean.TRUE.equals(bookJobAction.isCarrierELDIntegrated())) {
            carrierStreamDisposable = presenter.primaryEvents().observeOn(
                    AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(this::onEldReady);
        } else {
            // The non-ELD plain-modal path dismisses the screen, books with no truck, refreshes,
            // and then handles the result; switchMapSingle keeps only the latest request's result.
            carrierStreamDisposable = presenter.primaryEvents()
                    .doOnNext(this::onBookingStarted)
                    .switchMapSingle(this::bookNoTruck)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(this::onNonEldBookResult);
        }
    }

    private void onEldReady(Unit o) throws Exception {
        routeToProduct();
    }

    private void onBookingStarted(Unit o) throws Exception {
        refreshController.dismiss();
    }

    private SingleSource<ApiResult<BookOfferRes, BookOfferErrors>> bookNoTruck(Unit o) throws Exception {
        return bookOffer(null);
    }

    private void onNonEldBookResult(ApiResult<BookOfferRes, BookOfferErrors> result)
            throws Exception {
        refreshController.refresh();
        handleBookResponse(result);
    }

    /**
     * Listener for when we should implement a screen unavailable behavior.
     */
    public interface UnavailableListener {
        void onUnavailable();
    }
}
