/*
 * Lets a carrier pick one of its drivers for an offer and then dispatch the offer to that driver.
 * On activation it fetches eligible drivers and groups their summary cards under headers. It shows
 * them in a grid that the search text filters by name; toggling an available driver records a
 * single selection and enables the footer. A footer click either opens the assign-truck flow, when
 * the offer is ELD integrated, or fetches dispatch requirements whose first confirmation modal is
 * run as a carousel step. Finishing that step forward sends the dispatch request; success pushes
 * the server's modal through a relay to the screen, and errors become messages, routers or
 * listener calls. The subscriptions share selectedDriverView, driverGroups and confirmationModals.
 */
package com.zalrilix.freight.offer_dispatch;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import android.content.Context;

import androidx.core.util.Pair;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;

import payment.PaymentWrapper;

import kotlin.Unit;

import util.StringUtils;

import strings.StringResolver;

import com.zalrilix.presidio.freight.R;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.rx2.java.ClickThrottler;

import confirmation.cards.ConfirmationModalMapper;

import com.google.common.base.Optional;
import com.uber.assigntruck.AssignTruckInteractor;
import com.uber.autodispose.AutoDispose;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookOfferMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DriverAssignmentMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.DispatchOfferErrors;
import com.uber.model.core.generated.freight.ufc.DriverViewClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobDetailsClient;
import com.uber.model.core.generated.freight.ufc.Truck;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferReq;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferRes;
import com.uber.model.core.generated.freight.ufc.presentation.DriverCard;
import com.uber.model.core.generated.freight.ufc.presentation.DriverCardGroup;
import com.uber.model.core.generated.freight.ufc.presentation.DriverSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.GetDispatchOfferRequirementsReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetDispatchOfferRequirementsRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetEligibleDriversReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetEligibleDriversRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetEligibleDriversUUIDType;
import com.uber.model.core.generated.freight.ufc.presentation.LegacyOfferMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.MultipleProductsConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.driver.DriverItemBinder;
import com.zalrilix.freight.driver.DriverSummaryFactory;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.error_state.ErrorStateFactory;
import com.zalrilix.freight_ui.image_info.ImageInfoViewFactory;
import com.zalrilix.freight_ui.list_header.ListHeaderBinder;
import com.zalrilix.freight_ui.text_views.StyledText;
import com.zalrilix.rx2.java.Transformers;

import app.freight.booking.ReloadBookingTracker;
import app.homefeed.HomeMetadataProvider;
import app.homefeed.ProductProvider;
import app.homefeed.RankingAnalyticsMapper;
import app.snackbar.SnackbarPresenter;
import app.toggle.ToggleBinder;
import flow.stepper.ConfirmationModalStep;
import flow.stepper.FlowController;
import flow.stepper.FlowStep2;
import ui.grid.GridAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This Interactor handles driver selection for dispatching an offer.
 *
 * {@link DriverSummaryFactory} is used to represent a driver's card and
 * {@link DriverItemBinder} is used to make an available driver's card selectable.
 */
public class DispatchOfferInteractor
        extends Interactor<DispatchOfferInteractor.DispatchOfferScreen, DispatchOfferRouter>
        implements ToggleBinder.ToggleListener<DriverItemBinder>, PaymentWrapper,
        AssignTruckInteractor.Listener, EducationDetailsInteractor.Listener {

    /**
     * Separates the dispatch response from showing its modal: handleDispatchResponse pushes into
     * it and bindConfirmationModals consumes it. A PublishRelay does not replay past values, so
     * the binding in didBecomeActive must exist before any dispatch can finish.
     */
    private final PublishRelay<ConfirmationModal> confirmationModalRelay = PublishRelay.create();

    /**
     * Each pair holds a group header (empty string when the server sent none) and that group's
     * summary cards. groupEligibleDrivers fills it once per response, and buildDriverItems rereads
     * it on every search change, so filtering never goes back to the server.
     */
    List<Pair<String, List<DriverSummaryCard>>> driverGroups = new ArrayList<>();

    private final BookingChannel bookingChannel;
    private final ReloadBookingTracker dispatchTracker;
    private final HomeMetadataProvider homeMetadataProvider;

    private final Context context;
    private final GridAdapter driverList;
    private final DriverViewClient<CarrierEarningsData> driverViewClient;
    private final FlowController driverCarousel;
    private final FulfillmentClient<CarrierEarningsData> fulfillmentClient;
    private final JobDetailsClient<CarrierEarningsData> jobDetailsClient;
    private final DetailsNavigator dispatchSession;
    private final DispatchOfferListener listener;
    private final SnackbarPresenter messageBar;
    private final DispatchOfferAction offerAction;
    private final app.product.ProductProvider productProvider;
    private final ScreenCallbacks offerLifecycle;
    private final ProductProvider rankingProvider;

    private final AnalyticsTracker analytics;

    /**
     * The one checked driver toggle, or null when nothing is checked. It is kept by
     * onToggleChanged and read by the footer, the carousel and the analytics payloads.
     */
    DriverItemBinder selectedDriverView;

    /**
     * Filled from the requirements response. While null, sendConfirmationModals does nothing and
     * trackCarouselSwipe sends no event.
     */
    List<DispatchOfferConfirmationModal> confirmationModals;

    /**
     * Callbacks to the parent. Success and error paths call dismiss, refresh and booking-confirmed
     * in different combinations and orders.
     */
    public interface DispatchOfferListener {
        void onDismissRequested();

        void onRefreshRequested();

        void onBookingConfirmed();

        void onModalSelected(int position);
    }

    /**
     * View contract implemented by DispatchOfferView; the interactor only talks to the layout
     * through these methods.
     */
    interface DispatchOfferScreen {
        Observable<Unit> footerClicks();

        Observable<CharSequence> driverTextChanges();

        Observable<Unit> topbarBackClicks();

        void hideLoading();

        void setFooterEnabled(boolean isEnabled);

        void setDriverInputVisible(boolean visible);

        void showDrivers(GridAdapter adapter);

        ConfirmationModal2 showConfirmationModal(ConfirmationModal modal);

        void showLoading();

        void showSelectDriverHint();
    }

    /**
     * Only stores its collaborators; no request or subscription starts until didBecomeActive.
     */
    DispatchOfferInteractor(BookingChannel bookingChannel, ReloadBookingTracker dispatchTracker,
                            Context context, DispatchOfferAction offerAction, DispatchOfferScreen presenter,
                            DriverViewClient<CarrierEarningsData> driverViewClient, FlowController driverCarousel,
                            FulfillmentClient<CarrierEarningsData> fulfillmentClient, DispatchOfferListener listener,
                            ScreenCallbacks offerLifecycle, JobDetailsClient<CarrierEarningsData> jobDetailsClient,
                            AnalyticsTracker analytics, GridAdapter driverList,
                            DetailsNavigator dispatchSession, SnackbarPresenter messageBar,
                            app.product.ProductProvider productProvider, ProductProvider rankingProvider, HomeMetadataProvider homeMetadataProvider) {
        super(presenter);

        this.bookingChannel = bookingChannel;
        this.dispatchTracker = dispatchTracker;
        this.context = context;
        this.offerAction = offerAction;
        this.driverViewClient = driverViewClient;
        this.driverCarousel = driverCarousel;
        this.fulfillmentClient = fulfillmentClient;
        this.listener = listener;
        this.offerLifecycle = offerLifecycle;
        this.jobDetailsClient = jobDetailsClient;
        this.analytics = analytics;
        this.driverList = driverList;
        this.dispatchSession = dispatchSession;
        this.messageBar = messageBar;
        this.productProvider = productProvider;
        this.rankingProvider = rankingProvider;
        this.homeMetadataProvider = homeMetadataProvider;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        // The adapter is attached before the load starts, so the driver rows and the empty or
        // error item later appear in this same list.
        presenter.showDrivers(driverList);
        // The network request is subscribed first. The footer, carousel and relay bindings that
        // follow all wait for user input, so they are in place before any of their events can
        // arrive.
        loadEligibleDrivers();
        bindDriverSelection();
        bindCarouselEvents();
        bindConfirmationModals();
        bindFooterEvents();
        observeSearchText();
    }

    private void observeSearchText() {
        presenter.driverTextChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::applySearchFilter);
    }

    /**
     * Rebuilds the whole item list from driverGroups with the new text as filter, replacing what
     * the grid showed.
     */
    private void applySearchFilter(CharSequence text) throws Exception {
        driverList.setItems(buildDriverItems(text));
    }

    private void loadEligibleDrivers() {
        // Asks for drivers eligible for this offer, identified by its UUID with type OFFER_UUID,
        // for the current product.
        driverViewClient.getEligibleDrivers(
                GetEligibleDriversReq.builder()
                        .uuid(offerAction.offerUUID())
                        .product(productProvider.product())
                        .type(GetEligibleDriversUUIDType.OFFER_UUID)
                        .build())
                // Show a loading state while we wait for the response from the server
                .doOnSubscribe(this::showDriversLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(apiResult -> handleEligibleDriversResponse(apiResult));
    }

    /**
     * Takes a Disposable only to fit doOnSubscribe, so the overlay appears before the request is
     * sent.
     */
    private void showDriversLoading(Disposable disposable) throws Exception {
        presenter.showLoading();
    }

    /**
     * Leads to one of three outcomes. A response with at least one summary card shows the search
     * input, the hint and the driver rows. A response with none shows the empty-list item. A
     * result with no value shows an error state that distinguishes network errors from other
     * failures.
     */
    private void handleEligibleDriversResponse(final ApiResult<GetEligibleDriversRes, com.uber.model.core.generated.freight.ufc.GetEligibleDriversErrors> apiResult) throws Exception {
        presenter.hideLoading();

        List<GridAdapter.GridItem> items = new ArrayList<>();

        GetEligibleDriversRes res = apiResult.value();
        if (res != null) {
            // groupEligibleDrivers fills driverGroups as a side effect, and
            // buildInitialDriverItems reads it, so this call must come first.
            if (groupEligibleDrivers(res) > 0) {
                presenter.setDriverInputVisible(true);
                presenter.showSelectDriverHint();
                items.addAll(buildInitialDriverItems());
            } else {
                items.add(new ImageInfoViewFactory(R.string.uf_empty_driverlist_title,
                        R.string.uf_empty_driverlist_message,
                        R.drawable.ic_driverlist_empty));
            }
        } else {
            items.add(ErrorStateFactory.createErrorState(
                    apiResult.isNetworkError(),
                    analytics,
                    context,
                    PageContextV2.DISPATCH_OFFER));
        }

        driverList.setItems(items);
    }

    private void bindDriverSelection() {
        // Boolean.TRUE.equals treats a null flag as false, so an offer with no ELD value takes the
        // requirements path.
        if (Boolean.TRUE.equals(offerAction.isCarrierELDIntegrated())) {
            // ELD path: a click with a selected driver goes straight to the assign-truck child,
            // with no loading overlay, analytics event or requirements fetch. Clicks with no
            // selection yield an absent Optional and are dropped by unwrapOptional.
            presenter.footerClicks()
                    .compose(ClickThrottler.create())
                    .map(this::selectedDriverOptionalForEld)
                    .compose(Transformers.unwrapOptional())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(this::dispatchToDriver);
        } else {
            // Non-ELD path: a click with a selected driver shows loading and tracks the selection,
            // then fetches requirements. flatMapSingle keeps every request, so each response
            // reaches handleRequirementsResponse.
            presenter.footerClicks()
                    .compose(ClickThrottler.create())
                    .map(this::selectedDriverOptional)
                    .compose(Transformers.unwrapOptional())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::trackDriverSelected)
                    .flatMapSingle(this::fetchDispatchOfferRequirements)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(this::handleRequirementsResponse);
        }
    }

    /**
     * Given a click event, return the DriverSummaryCard for the currently selected view
     *
     * @return the currently selected DriverSummaryCard
     */
    private Optional<DriverSummaryCard> selectedDriverOptionalForEld(Unit unused) throws Exception {
        return Optional.fromNullable(getSelectedDriverCard());
    }

    private void dispatchToDriver(DriverSummaryCard driverSummaryCard) throws Exception {
        // The offer is passed as a Product, so the same identity is used in both flows. The child
        // reports back through the AssignTruckInteractor.Listener methods at the end of this
        // class, which detach it.
        getRouter().attachAssignTruckRouter(buildOfferProduct(),
                driverSummaryCard.driverUUID(), offerAction.offerContentHash());
    }

    private Optional<DriverSummaryCard> selectedDriverOptional(Unit unused) throws Exception {
        return Optional.fromNullable(getSelectedDriverCard());
    }

    private void trackDriverSelected(DriverSummaryCard driverSummaryCard) throws Exception {

        // Paired with the hideLoading at the start of handleRequirementsResponse.
        presenter.showLoading();
        analytics.trackCustom(
                "78b49e10-6d59",
                buildDriverAssignmentMetadata(driverSummaryCard.driverUUID().get()));
    }

    private SingleSource<ApiResult<GetDispatchOfferRequirementsRes, com.uber.model.core.generated.freight.ufc.GetDispatchOfferRequirementsErrors>> fetchDispatchOfferRequirements(
            DriverSummaryCard driverSummaryCard) throws Exception {
        // The content hash is sent with the driver and offer UUIDs. The same hash goes with the
        // dispatch request and the assign-truck child.
        GetDispatchOfferRequirementsReq req = GetDispatchOfferRequirementsReq.builder()
                .driverUUID(driverSummaryCard.driverUUID())
                .offerUUID(offerAction.offerUUID())
                .offerContentHash(offerAction.offerContentHash())
                .build();

        return jobDetailsClient.getDispatchOfferRequirements(req);
    }

    /**
     * A value stores the modals and starts the carousel. An error shows a negative snackbar. A
     * result with neither only hides the overlay.
     */
    private void handleRequirementsResponse(ApiResult<GetDispatchOfferRequirementsRes, com.uber.model.core.generated.freight.ufc.GetDispatchOfferRequirementsErrors> result) throws Exception {
        presenter.hideLoading();

        if (result.value() != null) {
            confirmationModals = result.value().confirmationModals();
            sendConfirmationModals();
        } else if (result.hasError()) {
            messageBar.showNegative("41e52178-110c", R.string.select_driver_for_offer_error_message);
        }
    }

    /**
     * Builds the shared analytics payload. offerType is added only when set, and
     * productRequirements comes from the info cards of the offer's first confirmation modal, only
     * when the offer has one.
     */
    private DriverAssignmentMetadata buildDriverAssignmentMetadata(String driverUuid) {
        buildOfferProduct();

        DriverAssignmentMetadata.Builder builder = DriverAssignmentMetadata.builder()
                .offerUUID(offerAction.offerUUID().get())
                .driverUUID(driverUuid)
                .homeMetadata(homeMetadataProvider.getHomeMetadata());

        if (null != offerAction.offerType()) {
            builder.offerType(offerAction.offerType().name());
        }

        builder.rankingAnalytics(RankingAnalyticsMapper.toRankingAnalytics(rankingProvider.get()));

        if (offerAction.confirmationModals() != null && offerAction.confirmationModals().size() > 0) {
            // requirements of the first confirmation modal
            MultipleProductsConfirmationModal multipleProductsConfirmationModal = offerAction.confirmationModals().get(0);
            ConfirmationModal confirmationModal = multipleProductsConfirmationModal.confirmationModal();
            if (confirmationModal.infoCards() != null) {
                builder.productRequirements(ConfirmationModalMapper.buildRequirementText(confirmationModal.infoCards()));
            }
        }
        return builder.build();
    }

    /**
     * The offer's own UUID is used as the product UUID, with legacy metadata marking details type
     * OFFER and carrying the offer type.
     */
    private Product buildOfferProduct() {
        return Product.builder()
                .productUUID(offerAction.offerUUID())
                .productMetadata(ProductMetadata.createLegacyOfferMetadata(
                        LegacyOfferMetadata.builder()
                                    .detailsType(DetailsType.OFFER)
                                    .offerType(offerAction.offerType())
                                    .build()))
                .build();
    }

    /**
     * Every carousel update is tracked first. Only an update at the end with FORWARD status and a
     * selected driver goes on to dispatch. switchMapSingle drops an in-flight dispatch when a
     * newer forward swipe arrives, so only the latest response is handled.
     */
    private void bindCarouselEvents() {
        driverCarousel.observe()
                .doOnNext(this::handleCarouselEvent)
                .filter(DispatchOfferInteractor::isForwardSwipe)
                .map(this::selectedDriverUuidOptional)
                .compose(Transformers.unwrapOptional())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onDispatchOfferStarted)
                .switchMapSingle(this::dispatchOffer)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::handleDispatchResponse);
    }

    private void handleCarouselEvent(final FlowController.FlowUpdate flowUpdate) throws Exception {
        trackCarouselSwipe(flowUpdate);
    }

    /**
     * For example, an update at the end with CANCEL status, or FORWARD status before the last
     * step, returns false and no dispatch is sent.
     */
    private static boolean isForwardSwipe(FlowController.FlowUpdate flowUpdate) throws Exception {
        return flowUpdate.isEnd()
                && flowUpdate.getStepStatus() == FlowStep2.StepStatus.FORWARD;
    }

    private Optional<UUID> selectedDriverUuidOptional(final FlowController.FlowUpdate flowUpdate) throws Exception {
        // Reads the field once, so the null check and the UUID lookup use the same binder even if
        // the toggle changes meanwhile.
        final DriverItemBinder selectedDriver = selectedDriverView;
        return Optional.fromNullable(selectedDriver != null ? selectedDriver.getSummaryCard().driverUUID() : null);
    }

    private void onDispatchOfferStarted(UUID driverUuid) throws Exception {
        presenter.showLoading();
    }

    /**
     * The event is tracked when the request is built, before the server answers. The product sent
     * is the same one used when loading eligible drivers.
     */
    private SingleSource<ApiResult<DispatchOfferRes, com.uber.model.core.generated.freight.ufc.DispatchOfferErrors>> dispatchOffer(final UUID driverUuid) throws Exception {
        analytics.trackCustom("63d28385-acbb");

        DispatchOfferReq req = DispatchOfferReq.builder()
                .offerUUID(offerAction.offerUUID())
                .driverUUID(driverUuid)
                .offerContentHash(offerAction.offerContentHash())
                .product(productProvider.product())
                .build();

        return fulfillmentClient.dispatchOffer(req);
    }

    /**
     * Handle a {@link DispatchOfferRes} result
     *
     * @param apiResult Dispatch result from the server
     */
    private void handleDispatchResponse(ApiResult<DispatchOfferRes, com.uber.model.core.generated.freight.ufc.DispatchOfferErrors> apiResult) throws Exception {
        // On success it records the booking channel, tracks the event, fires both lifecycle
        // actions, then emits the server's modal. On error it tracks the failure and maps the
        // typed errors. With neither a value nor an error, it only hides the overlay.
        presenter.hideLoading();

        DispatchOfferRes res = apiResult.value();
        if (res != null) {
            dispatchTracker.trackBookingChannel(bookingChannel, offerAction.offerUUID().toString());
            analytics.trackCustom("f9d34cd3-05a3");

            offerLifecycle.onPrimaryAction();
            offerLifecycle.onSecondaryAction();

            // Emitted after the lifecycle calls; bindConfirmationModals shows the modal on the
            // main thread.
            confirmationModalRelay.accept(res.confirmationModal());
        } else if (apiResult.hasError()) {
            analytics.trackCustom("1931ef12-39f9");

            // The untyped error is cast to this screen's error type so handleDispatchErrors can
            // test each case.
            DispatchOfferErrors errors = (DispatchOfferErrors) apiResult.error();
            handleDispatchErrors(errors);
        }
    }

    private void bindConfirmationModals() {
        // switchMap drops the primary clicks of an older modal once a newer one is shown, so only
        // the latest modal can confirm. The throttle sits after it, so rapid taps on the same
        // modal are throttled.
        confirmationModalRelay
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(this::showConfirmationModalFlow)
                .compose(ClickThrottler.create())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onConfirmationAccepted);
    }

    /**
     * Shows the modal, tracks the display with the current driver, and returns its primary clicks
     * as the stream that bindConfirmationModals throttles and acts on.
     */
    private ObservableSource<Unit> showConfirmationModalFlow(ConfirmationModal confirmationModal) throws Exception {
        final ConfirmationModal2 confirmation = presenter.showConfirmationModal(confirmationModal);

        analytics.trackCustom(
                "36c56366-276c",
                buildDriverAssignmentMetadata(getSelectedDriverUuid()));

        return confirmation.primaryClicks();
    }

    /**
     * Confirmation closes this screen and refreshes the parent before hiding the details progress,
     * then tracks the acceptance with the driver UUID, or an empty string if none is selected.
     */
    private void onConfirmationAccepted(Unit click) throws Exception {
        listener.onDismissRequested();
        listener.onRefreshRequested();
        dispatchSession.hideProgress();

        analytics.trackCustom(
                "785e8dd0-73f0",
                buildDriverAssignmentMetadata(getSelectedDriverUuid()));
    }

    /**
     * Top bar back clicks dismiss the screen.
     */
    private void bindFooterEvents() {
        presenter.topbarBackClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onTopbarBack);
    }

    private void onTopbarBack(Unit click) throws Exception {
        listener.onDismissRequested();
    }

    /**
     * Of the requirement modals, only the first is turned into a carousel step. The carousel is
     * reset before the step is added and started.
     */
    private void sendConfirmationModals() {
        if (confirmationModals != null) {
            driverCarousel.reset();

            final List<FlowStep2> stepBuilders = new ArrayList<>();
            final ConfirmationModal confirmationModal = confirmationModals.get(0).confirmationModal();
            final ConfirmationModalStep confirmationModalStep = new ConfirmationModalStep(
                    ConfirmationModalMapper.createModal(context, confirmationModal), true);
            stepBuilders.add(confirmationModalStep);

            driverCarousel.addSteps(stepBuilders);
            driverCarousel.start();
        }
    }

    /**
     * Skips tracking while confirmationModals is null. FORWARD and CANCEL each get their own trace
     * id, and every other status shares a third.
     */
    private void trackCarouselSwipe(FlowController.FlowUpdate flowUpdate) {
        if (confirmationModals == null) {
            return;
        }

        String traceId;
        switch (flowUpdate.getStepStatus()) {
        case FORWARD:
            traceId = "e25545f6-34a7";
            break;
        case CANCEL:
            traceId = "9405d20f-1375";
            break;
        default:
            traceId = "70872ced-dd68";
            break;
        }

        // The carousel step index picks the modal, so step i reports the job UUIDs of
        // confirmationModals entry i.
        DispatchOfferConfirmationModal modal = confirmationModals.get(flowUpdate.getStepIndex());
        List<String> jobIds = new ArrayList<>();
        for (UUID uuid : modal.jobUUIDs()) {
            jobIds.add(uuid.get());
        }

        BookOfferMetadata.Builder builder = BookOfferMetadata.builder()
                .offerUUID(offerAction.offerUUID().get())
                .jobUUIDs(jobIds)
                .driverUUID(getSelectedDriverUuid());

        builder.homeMetadata(homeMetadataProvider.getHomeMetadata());
        builder.rankingAnalytics(RankingAnalyticsMapper.toRankingAnalytics(rankingProvider.get()));

        if (null != offerAction.offerType()) {
            builder.offerType(offerAction.offerType().name());
        }

        if (offerAction.confirmationModals() != null && offerAction.confirmationModals().size() > 0) {
            // requirements of the first confirmation modal
            MultipleProductsConfirmationModal multipleProductsConfirmationModal = offerAction.confirmationModals().get(0);
            ConfirmationModal confirmationModal = multipleProductsConfirmationModal.confirmationModal();
            if (confirmationModal.infoCards() != null) {
                builder.productRequirements(ConfirmationModalMapper.buildRequirementText(confirmationModal.infoCards()));
            }
        }

        analytics.trackCustom(traceId, builder.build());
    }

    /**
     * Counts only cards carrying a summary card. For example, a group of three cards where one
     * lacks a summary adds two cards and counts two. A group whose cards all lack summaries is
     * still stored, with an empty list.
     */
    private int groupEligibleDrivers(final GetEligibleDriversRes res) {
        int eligibleDriverCount = 0;
        for (DriverCardGroup group : res.groups()) {
            final List<DriverSummaryCard> summaryCards = new ArrayList<>();
            for (DriverCard driverCard : group.cards()) {
                // only driver summary cards are listed
                if (driverCard.driverSummaryCard() == null) {
                    continue;
                }

                eligibleDriverCount += 1;
                final DriverSummaryCard driverSummaryCard = driverCard.driverSummaryCard();
                summaryCards.add(driverSummaryCard);
            }

            // Normalises a missing or empty header to the empty string, which buildDriverItems
            // treats as no header.
            final String groupHeader = !StringUtils.isEmpty(group.header()) ? group.header() : "";
            driverGroups.add(new Pair<>(groupHeader, summaryCards));
        }

        return eligibleDriverCount;
    }

    private List<GridAdapter.GridItem> buildInitialDriverItems() {
        return buildDriverItems("");
    }

    /**
     * Emits the instruction text, then for each group its header (if non-empty) and the cards
     * whose full name matches the filter. A header still appears when all of its cards are
     * filtered out.
     */
    private List<GridAdapter.GridItem> buildDriverItems(final CharSequence filter) {
        final List<GridAdapter.GridItem> gridItems = new ArrayList<>();
        // add title
        gridItems.add(
                new StyledText(StringResolver.resolve(getRouter().getView().getContext(), null,
                        R.string.app_usage_instruction),
                        R.style.Platform_TextStyle_ParagraphSmall));

        for (Pair<String, List<DriverSummaryCard>> driverGroup : driverGroups) {
            // add group header
            if (!StringUtils.isEmpty(driverGroup.first)) {
                gridItems.add(new ListHeaderBinder(driverGroup.first));
            }

            for (DriverSummaryCard driverCard : driverGroup.second) {
                if (matchesSearch(driverCard.fullNameText(), filter)) {
                    // A null availability counts as unavailable. Available drivers get a
                    // selectable binder wired to onToggleChanged, while the others get a plain
                    // summary row that cannot be selected.
                    if (driverCard.isAvailable() != null ? driverCard.isAvailable() : false) {
                        gridItems.add(new DriverItemBinder(new DriverSummaryFactory(driverCard), this));
                    } else {
                        gridItems.add(new DriverSummaryFactory(driverCard));
                    }
                }
            }
        }
        return gridItems;
    }

    /**
     * An empty filter matches every driver; otherwise it is a case-insensitive substring test in
     * the default locale. For example, filter "JO" matches "Joanne" and "Marjorie" but not "Ann".
     */
    boolean matchesSearch(String driverName, CharSequence filter) {
        if (StringUtils.isEmpty(filter)) {
            return true;
        }
        return driverName.toLowerCase(Locale.getDefault()).contains(
                filter.toString().toLowerCase(Locale.getDefault()));
    }

    private DriverSummaryCard getSelectedDriverCard() {
        return selectedDriverView != null ? selectedDriverView.getSummaryCard() : null;
    }

    /**
     * Returns an empty string rather than null, so analytics payloads always get a driver value.
     */
    private String getSelectedDriverUuid() {

        final DriverSummaryCard selectedDriverSummary = getSelectedDriverCard();
        return selectedDriverSummary != null
                ? selectedDriverSummary.driverUUID().get() : "";
    }

    /**
     * Cases are tested in order and the first non-null one wins. A booked job is treated as done
     * (primary action, dismiss, booking confirmed). A changed job refreshes and dismisses. A
     * missing payment profile opens the payment router, which finish() later detaches. An unsigned
     * DSA opens the education router, which the education callbacks detach. A null or unmatched
     * error shows the generic server message.
     */
    private void handleDispatchErrors(DispatchOfferErrors errors) {
        if (errors == null) {
            // Server was unable to process offer, unknown cause
            messageBar.showNegative("41e52178-110c", R.string.book_or_offer_job_server_error);
        } else if (errors.jobBookedError() != null) {
            // Offer already filled
            if (errors.jobBookedError().localizedMessage() != null) {
                messageBar.showNegative("41e52178-110c", errors.jobBookedError().localizedMessage());
            } else {
                messageBar.showNegative("41e52178-110c", errors.jobBookedError().message());
            }
            offerLifecycle.onPrimaryAction();
            listener.onDismissRequested();
            listener.onBookingConfirmed();
        } else if (errors.paymentProfileNotFoundError() != null) {
            // Payment profile not set up
            messageBar.showNegative("41e52178-110c", errors.paymentProfileNotFoundError().message());
            getRouter().attachPaymentRouter();
        } else if (errors.jobChangedError() != null) {
            // Job has changed
            if (errors.jobChangedError().localizedMessage() != null) {
                messageBar.showNegative("41e52178-110c", errors.jobChangedError().localizedMessage());
            } else {
                messageBar.showNegative("41e52178-110c", errors.jobChangedError().message());
            }
            listener.onRefreshRequested();
            listener.onDismissRequested();
        } else if (errors.dsaNotSignedError() != null) {
            getRouter().attachEducationRouter(EducationType.TRACKING_DSA);
        } else {
            messageBar.showNegative("41e52178-110c", R.string.book_or_offer_job_server_error);
        }
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    /**
     * Keeps a reference to the currently selected {@link DriverItemBinder}
     */
    @Override
    public void onToggleChanged(DriverItemBinder driverItemBinder, boolean checked) {
        // Keeps at most one driver checked. When B is checked while A is selected, A is unchecked,
        // B becomes the selection and the footer is enabled. Unchecking the current driver clears
        // the selection and disables the footer.
        if (selectedDriverView != null && selectedDriverView != driverItemBinder) {
            selectedDriverView.setChecked(false);
        }
        selectedDriverView = checked ? driverItemBinder : null;
        presenter.setFooterEnabled(checked);
    }

    @Override
    public void finish() {
        // Called by the payment flow; removes the router attached for a missing payment profile.
        getRouter().detachPaymentRouter();
    }

    @Override
    public void onFinished2() {
        // Education finished: detaches the child and closes this screen.
        getRouter().detachEducationRouter();
        listener.onDismissRequested();
    }

    @Override
    public void onPositionSelected(int position) {
        // Detaches the education child and passes the chosen position to the parent.
        getRouter().detachEducationRouter();
        listener.onModalSelected(position);
    }

    @Override
    public void onStepBack(int position) {
        getRouter().detachEducationRouter();
    }

    @Override
    public void onListUpdated() {
        getRouter().detachAssignTruckRouter();
    }

    @Override
    public void onAssignmentChanged(boolean unionNeedsAction) {
        // The flag is not used; any assignment change closes the screen and refreshes the parent.
        getRouter().detachAssignTruckRouter();
        listener.onDismissRequested();
        listener.onRefreshRequested();
    }

    @Override
    public void onTruckSelected(Truck truck) {
        // nothing to do
    }

    @Override
    public void onBookingChanged(boolean isEcommBooking) {
        // Closes and refreshes as after an assignment change, and also reports a confirmed booking
        // when isEcommBooking is true.
        getRouter().detachAssignTruckRouter();
        listener.onDismissRequested();
        listener.onRefreshRequested();
        if (isEcommBooking) {
            listener.onBookingConfirmed();
        }
    }
}
