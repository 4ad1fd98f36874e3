/*
 * Drives a screen where a dispatcher picks a driver from the carrier team and offers the job to
 * them. On activation it requests the team's drivers and zips the available and unavailable driver
 * streams into two lists, which it keeps for search. It also subscribes to every presenter event
 * stream, and all of these subscriptions are disposed with the interactor. Tapping the footer with
 * a driver selected either attaches an assign-driver child, when isCarrierELDIntegrated is true,
 * or fetches offer requirements and shows a confirmation. Confirming sends the offer; the result
 * either shows a success modal or routes the server error to a snackbar, a child flow or a
 * listener callback. The selected row lives in selectedCountRelay, which selection, search and
 * back handling all share.
 */
package com.zalrilix.freight.job.offer;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import androidx.core.util.Pair;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;

import app.auth.logout.LogOutManager;

import app.freight.booking.ReloadBookingTracker;

import app.homefeed.HomeMetadataProvider;
import app.homefeed.ProductProvider;
import app.homefeed.RankingAnalyticsMapper;

import app.snackbar.SnackbarPresenter;

import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;

import com.zalrilix.presidio.freight.R;

import strings.StringResolver;

import util.StringUtils;

import confirmation.cards.ConfirmationModalMapper;

import payment.PaymentWrapper;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.uber.assigntruck.AssignTruckInteractor;
import com.uber.autodispose.AutoDispose;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookProductErrorMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OfferDetailsCardMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobBookedError;
import com.uber.model.core.generated.freight.ufc.JobChangedError;
import com.uber.model.core.generated.freight.ufc.JobDetailsClient;
import com.uber.model.core.generated.freight.ufc.OfferJobErrors;
import com.uber.model.core.generated.freight.ufc.PaymentProfileNotFoundError;
import com.uber.model.core.generated.freight.ufc.PermissionDeniedError;
import com.uber.model.core.generated.freight.ufc.Truck;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.GetOfferJobRequirementsReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetOfferJobRequirementsRes;
import com.uber.model.core.generated.freight.ufc.presentation.LegacyOfferMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobAction;
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobReq;
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobRes;
import com.uber.model.core.generated.freight.ufc.presentation.OfferType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata;
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityInfo;
import com.uber.model.core.generated.freight.ufo.GetCarrierTeamDriversReq;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.driver.model.DriverViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OfferJobInteractor extends Interactor<OfferJobPresenter, OfferJobRouter>
        implements AssignTruckInteractor.Listener, PaymentWrapper, EducationDetailsInteractor.Listener {
    // -1 means no driver is selected
    final BehaviorRelay<Integer> selectedCountRelay = BehaviorRelay.createDefault(-1);
    /**
     * Filled on the first buildOfferMetadata call and reused for every later analytics event, so
     * it reflects home and ranking data as they were at that first call.
     */
    private OfferDetailsCardMetadata cachedMetadata;
    /**
     * Latest available drivers from the zipped driver streams; filterDrivers rebuilds the shown
     * list from this copy rather than from the stream.
     */
    private List<DriverAvailabilityInfo> availableDrivers = new ArrayList();
    private final AssignMode assignMode;
    private final BookingChannel bookingChannel;
    private final FulfillmentClient<CarrierEarningsData> fulfillmentClient;
    private final OfferJobAction jobAction;
    private final LogOutManager logOutManager;
    private final Optional<OfferType> offerType;
    private final Optional<UUID> offerUUID;
    private final JobDetailsClient<CarrierEarningsData> jobDetailsClient;
    private final AnalyticsTracker analytics;
    private final DetailsNavigator bookingNavigator;
    private final DriverStateStreams driverProvider;
    private final SnackbarPresenter messenger;
    private final OfferJobListener listener;
    private final ScreenCallbacks offerMetrics;
    private final ReloadBookingTracker reloadBookingTracker;
    private final Optional<Truck> truck;
    /**
     * Counterpart of availableDrivers for unavailable drivers, cleared and refilled together with
     * it.
     */
    private List<DriverAvailabilityInfo> unavailableDrivers = new ArrayList();
    private final UfoClient<DriverStateSink> ufoClient;
    private final ProductProvider rankingProvider;
    private final HomeMetadataProvider homeMetadataProvider;

    /**
     * Parent callbacks: dismiss closes this screen, refreshDrivers follows assignment or job
     * changes, onBookingConflict follows a booked-job error or a carrier-booked change, and
     * onSelectionChanged forwards a position chosen in the education flow.
     */
    public interface OfferJobListener {
        void dismiss();

        void onSelectionChanged(int index);

        void onBookingConflict();

        void refreshDrivers();
    }

    @Override
    public void onTruckSelected(Truck selectedTruck) {
    }

    OfferJobInteractor(AssignMode assignMode, LogOutManager logOutManager, BookingChannel bookingChannel,
            ReloadBookingTracker reloadBookingTracker, FulfillmentClient<CarrierEarningsData> fulfillmentClient,
            JobDetailsClient<CarrierEarningsData> jobDetailsClient, ScreenCallbacks offerMetrics,
            OfferJobAction action, OfferJobPresenter presenter, Optional<UUID> offerUUID, Optional<OfferType> offerType,
            Optional<Truck> truck, OfferJobListener listener, AnalyticsTracker analytics,
            DetailsNavigator bookingNavigator, DriverStateStreams driverProvider, SnackbarPresenter messenger,
            UfoClient<DriverStateSink> ufoClient, ProductProvider rankingProvider,
            HomeMetadataProvider homeMetadataProvider) {
        super(presenter);
        this.assignMode = assignMode;
        this.logOutManager = logOutManager;
        this.bookingChannel = bookingChannel;
        this.reloadBookingTracker = reloadBookingTracker;
        this.fulfillmentClient = fulfillmentClient;
        this.jobDetailsClient = jobDetailsClient;
        this.offerMetrics = offerMetrics;
        this.jobAction = action;
        this.offerUUID = offerUUID;
        this.offerType = offerType;
        this.truck = truck;
        this.listener = listener;
        this.analytics = analytics;
        this.bookingNavigator = bookingNavigator;
        this.driverProvider = driverProvider;
        this.messenger = messenger;
        this.ufoClient = ufoClient;
        this.rankingProvider = rankingProvider;
        this.homeMetadataProvider = homeMetadataProvider;
    }

    @Override
    protected void didBecomeActive(Bundle bundle) {
        super.didBecomeActive(bundle);
        analytics.trackCustom("d2315a48-1949");
        // The logout manager's token string is sent as the dispatcher UUID, and the job UUID's
        // string form is sent as the load UUID.
        String dispatcherUUID = logOutManager.getTokenString();
        GetCarrierTeamDriversReq req = GetCarrierTeamDriversReq.builder().dispatcherUUID(dispatcherUUID)
                .loadUUID(jobAction.jobUUID().get()).build();
        presenter.setLoading(true);
        // Loading is shown on subscribe and hidden when any result arrives; the result itself is
        // not read, because the list content comes from driverProvider below.
        ufoClient
                .getCarrierTeamDrivers(req)
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> showLoadingForTeam(disposable))
                .as(AutoDispose.autoDisposable(this))
                .subscribe((result) -> hideLoadingForTeam(result));
        // Only index changes reach the presenter, e.g. emitting 3 then 3 gives one update, which
        // keeps setSelectedIndex from checking and then unchecking the same row.
        selectedCountRelay.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(i -> updateSelection(i));
        // zip pairs the nth emission of each stream, so a new pair appears only after both streams
        // emit again; the error consumer stops a stream failure from reaching RxJava's global
        // error handler, and the subscription simply ends.
        Observable
                .zip(driverProvider.getAvailableDrivers(), driverProvider.getUnavailableDrivers(), Pair::new)
                .map(OfferJobInteractor::combineDriverLists).observeOn(AndroidSchedulers.mainThread())
                .doOnError((throwable) -> ignoreError(throwable)).as(AutoDispose.autoDisposable(this))
                .subscribe(pair -> showDriverLists(pair), throwable -> ignoreError(throwable));
        // Event routing: search text goes to filterDrivers, and footer taps go to
        // requestAssignment. The modal's assign button goes to offerJob, its secondary button only
        // sends analytics, and the success modal's button closes the screen through
        // onAssignCancelled.
        presenter.getSearchQueries().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(c -> filterDrivers(c));
        presenter.getDismissClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(u -> onDismissRequested(u));
        presenter.getDriverClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(d -> requestAssignment(d));
        presenter.getAssignConfirms().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(d -> offerJob(d));
        presenter.getReassignConfirms().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(d -> trackDriverView(d));
        presenter.getReassignDismissClicks().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(v -> onAssignCancelled(v));
        presenter.getSelectedIndexes().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(i -> onIndexSelected(i));
    }

    private void showLoadingForTeam(Disposable disposable) throws Exception {
        presenter.showLoading();
    }

    private void hideLoadingForTeam(ApiResult apiResult) throws Exception {
        presenter.hideLoading();
    }

    /**
     * -1 disables the footer button; any row index enables it and moves the checkmark.
     */
    private void updateSelection(Integer i) throws Exception {
        presenter.setButtonEnabled(!i.equals(-1));
        presenter.setSelectedIndex(i.intValue());
    }

    /**
     * Each side is an Optional list that may itself be null or absent; either case becomes a fresh
     * empty list, e.g. (Optional.of([a,b]), absent) becomes ([a,b], []).
     */
    private static Pair combineDriverLists(Pair pair) throws Exception {
        List emptyList = new ArrayList();
        List available = pair.first == null || !((Optional) pair.first).isPresent()
                ? emptyList
                : (List) ((Optional) pair.first).get();
        List emptyList2 = new ArrayList();
        List unavailable = pair.second == null || !((Optional) pair.second).isPresent()
                ? emptyList2
                : (List) ((Optional) pair.second).get();
        return new Pair(available, unavailable);
    }

    /**
     * The stored lists are replaced with each zipped emission, so search filters over the latest
     * entries only.
     */
    private void showDriverLists(Pair<List<DriverAvailabilityInfo>, List<DriverAvailabilityInfo>> pair) throws Exception {
        // Resets the footer text to the select-driver hint and shows the full unfiltered list
        // before storing the copies.
        presenter.showSelectDriverHint();
        presenter.showDrivers((List) pair.first, (List) pair.second, "no_search");
        availableDrivers.clear();
        unavailableDrivers.clear();
        if (pair.first != null) {
            availableDrivers.addAll((Collection) pair.first);
        }
        if (pair.second != null) {
            unavailableDrivers.addAll((Collection) pair.second);
        }
    }

    /**
     * Selection is cleared first because the rebuilt list shifts row indexes, so an old index
     * could point at a different driver.
     */
    private void filterDrivers(CharSequence c) throws Exception {
        selectedCountRelay.accept(-1);
        presenter.showDrivers(availableDrivers, unavailableDrivers, c.toString());
    }

    /**
     * With a driver selected, a close tap only clears the selection, e.g. 4 becomes -1 and the
     * button is disabled; the next tap dismisses the screen.
     */
    private void onDismissRequested(Unit u) throws Exception {
        if (!handleBackPress()) {
            listener.dismiss();
        }
    }

    /**
     * Only sends analytics with the cached offer metadata; the driver argument is not read.
     */
    private void trackDriverView(DriverViewModel driverViewModel) throws Exception {
        analytics.trackCustom("356a315e-1e76", buildOfferMetadata());
    }

    /**
     * Runs when the post-offer confirmation's primary button is tapped: closes the screen, asks
     * for a driver reload and hides the navigator's progress.
     */
    private void onAssignCancelled(Unit v) throws Exception {
        listener.dismiss();
        listener.refreshDrivers();
        bookingNavigator.hideProgress();
        analytics.trackCustom("3fe6f79b-b454", buildOfferMetadata());
    }

    /**
     * The tapped index goes through the relay, so updateSelection and handleBackPress see the same
     * value; presenter.hideProgress only dismisses the keyboard.
     */
    private void onIndexSelected(Integer i) throws Exception {
        selectedCountRelay.accept(i);
        presenter.hideProgress();
    }

    /**
     * Returns true when the press was used to clear a selection, and false when nothing was
     * selected, leaving the dismiss to the caller.
     */
    @Override
    public boolean handleBackPress() {
        Integer selectedPosition = selectedCountRelay.getValue();
        if (selectedPosition == null || selectedPosition.intValue() == -1) {
            return false;
        }
        selectedCountRelay.accept(-1);
        return true;
    }

    private void requestAssignment(DriverViewModel driver) {
        analytics.trackCustom("94e9c83a-89b7", buildOfferMetadata());
        // Boolean.TRUE.equals treats a null flag as false, so such jobs take the requirements
        // path.
        if (Boolean.TRUE.equals(jobAction.isCarrierELDIntegrated())) {
            // The product wraps the job UUID with legacy JOB metadata for the assign-driver child,
            // which also receives the driver UUID and content hash.
            Product product = Product.builder()
                    .productUUID(jobAction.jobUUID())
                    .productMetadata(ProductMetadata.createLegacyOfferMetadata(LegacyOfferMetadata.builder().detailsType(DetailsType.JOB).build()))
                    .build();

            getRouter().attachAssignDriver(product, UUID.wrap(driver.uuid()), jobAction.jobContentHash());
        } else {
            jobDetailsClient.getOfferJobRequirements(GetOfferJobRequirementsReq.builder().driverUUID(UUID.wrap(driver.uuid())).jobUUID(jobAction.jobUUID())
                .jobContentHash(jobAction.jobContentHash()).build()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> showLoadingForRequirements(disposable)).as(AutoDispose.autoDisposable(this))
                .subscribe((result) -> handleRequirements(driver, result));
        }
    }

    private void showLoadingForRequirements(Disposable disposable) throws Exception {
        presenter.showLoading();
    }

    /**
     * Three outcomes: data is shown as an assignment confirmation carrying assignMode; no data
     * with a failed call shows an error snackbar; no data with a successful call only hides the
     * loading.
     */
    private void handleRequirements(final DriverViewModel driver, ApiResult result) throws Exception {
        this.presenter.hideLoading();
        if (result.data() != null) {
            this.presenter.showAssignConfirmation(((GetOfferJobRequirementsRes) result.data()).confirmationModal(), driver,
                this.jobAction.jobUUID().get(), this.assignMode);
            this.analytics.trackCustom("c903ed93-0b48", buildOfferMetadata());
        } else if (!result.isSuccessful()) {
            this.messenger.showNegative("382f7993-59c7-4f29-afe7-69f17dbf1bd6", R.string.select_driver_error_message);
        }
    }


    /**
     * The truck is optional, and orNull sends null when it is absent.
     */
    private void offerJob(DriverViewModel driver) {
        analytics.trackCustom("dd6832bf-4fe0");
        fulfillmentClient.offerJob(
                OfferJobReq.builder().jobUUID(jobAction.jobUUID()).driverUUID(UUID.wrap(driver.uuid())).jobContentHash(jobAction.jobContentHash())
                        .truck(truck.orNull()).build()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> showLoadingForOffer(disposable)).as(AutoDispose.autoDisposable(this))
                .subscribe((result) -> handleOfferResult(result));
        // Tracked in the same method that sets up the request, so it is sent whatever the outcome.
        analytics.trackCustom("0efedb60-c3cf", buildOfferMetadata());
    }

    private void showLoadingForOffer(Disposable disposable) throws Exception {
        presenter.showLoading();
    }

    /**
     * The success path records the booking channel for the job, reports both primary and secondary
     * actions to the screen metrics, then shows the server's confirmation modal.
     */
    private void handleOfferResult(ApiResult result) throws Exception {
        presenter.hideLoading();
        OfferJobRes data = (OfferJobRes) result.data();
        if (data != null) {
            reloadBookingTracker.trackBookingChannel(bookingChannel, jobAction.jobUUID().toString());
            analytics.trackCustom("bfb10c40-bd80");
            offerMetrics.onPrimaryAction();
            offerMetrics.onSecondaryAction();
            presenter.showDismissConfirmation(data.confirmationModal());
        } else if (!result.isSuccessful()) {
            analytics.trackCustom("ec9563c2-29d4");
            handleOfferErrors((OfferJobErrors) result.serverError());
        }
    }

    /**
     * Checks run in a fixed order, and a typed error counts only with a non-empty localized
     * message; e.g. a jobBookedError with an empty message and no other typed errors falls through
     * to the generic server-error text, with errors.code() as the type. Null errors give type
     * "Unknown".
     */
    private void handleOfferErrors(OfferJobErrors errors) {
        if (errors == null) {
            trackOfferError(null,
                StringResolver.resolve(getRouter().getView().getContext(), null, R.string.book_or_offer_job_server_error, new Object[0]));
        } else if (errors.jobBookedError() != null && !StringUtils.isEmpty(errors.jobBookedError().localizedMessage())) {
            trackOfferError(JobBookedError.class.getSimpleName(), errors.jobBookedError().localizedMessage());
            offerMetrics.onPrimaryAction();
            listener.dismiss();
            listener.onBookingConflict();
        } else if (errors.paymentProfileNotFoundError() != null && !StringUtils.isEmpty(errors.paymentProfileNotFoundError().localizedMessage())) {
            trackOfferError(PaymentProfileNotFoundError.class.getSimpleName(), errors.paymentProfileNotFoundError().localizedMessage());
            // The payment flow attached here is detached again in finish.
            getRouter().attachOfferJob();
        } else if (errors.jobChangedError() != null && !StringUtils.isEmpty(errors.jobChangedError().localizedMessage())) {
            trackOfferError(JobChangedError.class.getSimpleName(), errors.jobChangedError().localizedMessage());
            listener.refreshDrivers();
            listener.dismiss();
        } else if (errors.permissionDeniedError() == null || StringUtils.isEmpty(errors.permissionDeniedError().localizedMessage())) {
            if (errors.dsaNotSignedError() != null) {
                analytics.trackCustom("0e302b81-c0ad",
                        BookProductErrorMetadata.builder().productUUID(jobAction.jobUUID().toString()).productType(DetailsType.JOB.toString()).errorType(errors.code())
                            .errorMessage(errors.dsaNotSignedError().localizedMessage() != null ? errors.dsaNotSignedError().localizedMessage() : "")
                            .pageContext(PageContextV2.DISPATCH_OFFER).build());
                getRouter().attachEducation(EducationType.TRACKING_DSA);
                return;
            }
            trackOfferError(errors.code(),
                    StringResolver.resolve(getRouter().getView().getContext(), null, R.string.book_or_offer_job_server_error, new Object[0]));
        } else {
            // Permission denied shows the server's message and closes the screen.
            trackOfferError(PermissionDeniedError.class.getSimpleName(), errors.permissionDeniedError().localizedMessage());
            listener.dismiss();
        }
    }

    /**
     * Shows the snackbar first, then sends analytics; a null code is recorded as "Unknown".
     */
    private void trackOfferError(String code, String message) {
        messenger.showNegative("e955d20c-5877-4b73-8464-4b16bc4c0e68", message);
        String errorType = code == null ? "Unknown" : code;
        analytics.trackCustom("0e302b81-c0ad",
                BookProductErrorMetadata.builder().productUUID(jobAction.jobUUID().toString()).productType(DetailsType.JOB.toString()).errorType(errorType).errorMessage(message)
                        .pageContext(PageContextV2.DISPATCH_OFFER).build());
    }

    /**
     * Built once: an absent offerUUID gives "", and offer type and requirement text are added only
     * when present; home and ranking metadata are read only at this first call.
     */
    OfferDetailsCardMetadata buildOfferMetadata() {
        if (cachedMetadata == null) {
            OfferDetailsCardMetadata.Builder offerMetadataBuilder = OfferDetailsCardMetadata.builder().jobUUID(jobAction.jobUUID().get()).offerUUID(offerUUID.isPresent() ? offerUUID.get().get() : "");
            if (offerType.isPresent()) {
                offerMetadataBuilder.offerType(offerType.get().name());
            }
            if (!(jobAction.confirmationModal() == null || jobAction.confirmationModal().infoCards() == null)) {
                offerMetadataBuilder.productRequirements(ConfirmationModalMapper.buildRequirementText(jobAction.confirmationModal().infoCards()));
            }
            offerMetadataBuilder.homeMetadata(homeMetadataProvider.getHomeMetadata());
            offerMetadataBuilder.rankingAnalytics(RankingAnalyticsMapper.toRankingAnalytics(rankingProvider.get()));
            cachedMetadata = offerMetadataBuilder.build();
        }
        return cachedMetadata;
    }

    /**
     * Only detaches the offer-job child; this screen stays open.
     */
    @Override
    public void finish() {
        getRouter().detachOfferJob();
    }

    /**
     * Education flow finished: detach it, then close this screen.
     */
    @Override
    public void onFinished2() {
        getRouter().detachEducation();
        listener.dismiss();
    }

    /**
     * Detaches education, then forwards the chosen position to the parent.
     */
    @Override
    public void onPositionSelected(int position) {
        getRouter().detachEducation();
        listener.onSelectionChanged(position);
    }

    /**
     * Stepping back only detaches education, keeping this screen and its selection.
     */
    @Override
    public void onStepBack(int position) {
        getRouter().detachEducation();
    }

    /**
     * Only detaches the assign-driver child; lists and selection stay as they are.
     */
    @Override
    public void onListUpdated() {
        getRouter().detachAssignDriver();
    }

    /**
     * Closes the screen and asks for a reload; hasEldChanged is not read and no child is detached
     * here.
     */
    @Override
    public void onAssignmentChanged(boolean hasEldChanged) {
        listener.dismiss();
        listener.refreshDrivers();
    }

    /**
     * Detaches the child before notifying the parent; the conflict callback follows dismiss and
     * refresh only when the carrier was booked.
     */
    @Override
    public void onBookingChanged(boolean isCarrierBooked) {
        getRouter().detachAssignDriver();
        listener.dismiss();
        listener.refreshDrivers();
        if (isCarrierBooked) {
            listener.onBookingConflict();
        }
    }

    /**
     * Does nothing, so errors handed to it are dropped.
     */
    private static void ignoreError(Throwable t) throws Exception {
    }
}
