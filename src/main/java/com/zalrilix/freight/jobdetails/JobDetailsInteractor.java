package com.zalrilix.freight.jobdetails;

import kotlin.Unit;
import kotlin.Pair;

import app.productdetail.ProductDetailPlugins;

import com.google.common.base.Optional;
import com.uber.alternative_jobs_list.AlternativeJobsListInteractor;
import com.uber.assigntruck.AssignTruckInteractor;
import com.uber.autodispose.AutoDispose;
import com.uber.cta_decide_on_job_tender_dispatch_action.DecideOnJobTenderDispatchActionInteractor;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.model.core.analytics.generated.platform.analytics.freight.AssignTruckMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityMapMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobDetailsMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobDetailsWayPointMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OfferDetailsCardMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OfferUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OverlappingBundlesMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.ProductUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SaveProductActionMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.WaypointTypeV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.GetProductDetailsErrors;
import com.uber.model.core.generated.edge.services.freight.carrier.GetProductDetailsReq;
import com.uber.model.core.generated.edge.services.freight.carrier.ProductDetailsEdgeClient;
import com.uber.model.core.generated.freight.ufc.JobDetailsClient;
import com.uber.model.core.generated.freight.ufc.Truck;
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardAction;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicatorStatus;
import com.uber.model.core.generated.freight.ufc.presentation.BundleProtectionEducationAction;
import com.uber.model.core.generated.freight.ufc.presentation.CompactJobCard;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.ContactSupportAction;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneDiscontinueAction;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLanesLearnMoreAction;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.DriverAssignmentCard;
import com.uber.model.core.generated.freight.ufc.presentation.EducationPage;
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal;
import com.uber.model.core.generated.freight.ufc.presentation.GetProductDetailsRes;
import com.uber.model.core.generated.freight.ufc.presentation.Indicator;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetails;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryWaypoint;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryWaypointTask;
import com.uber.model.core.generated.freight.ufc.presentation.LearnMoreAction;
import com.uber.model.core.generated.freight.ufc.presentation.LegacyOfferMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.MakeItABundleOptionsCard;
import com.uber.model.core.generated.freight.ufc.presentation.MapCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobAction;
import com.uber.model.core.generated.freight.ufc.presentation.OfferSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferSummaryCardAction;
import com.uber.model.core.generated.freight.ufc.presentation.OfferType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailsHeaderAction;
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.ProductSaveState;
import com.uber.model.core.generated.freight.ufc.presentation.SaveProductAction;
import com.uber.model.core.generated.freight.ufc.presentation.SaveProductActionState;
import com.uber.model.core.generated.freight.ufc.presentation.ShareJobAction;
import com.uber.model.core.generated.freight.ufc.presentation.ShareOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.ShareProductAction;
import com.uber.model.core.generated.freight.ufc.presentation.SupportWebViewType;
import com.uber.model.core.generated.freight.ufc.presentation.TruckAssignment;
import com.uber.model.core.generated.freight.ufc.presentation.UrlAction;
import com.uber.model.core.generated.freight.ufjob.WaypointTaskType;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.model.core.generated.types.common.ui_component.StyledIcon;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationInteractor;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmations;
import com.uber.rib.core.Router;
import com.uber.waypointsummarycard.WaypointSummaryCardPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.cta_bookoffer.BookOfferInteractor;
import com.zalrilix.freight.cta_bookjob.BookJobInteractor;
import com.zalrilix.freight.cta_dispatchoffer.DispatchOfferActionInteractor;
import com.zalrilix.freight.job.offer.OfferJobInteractor;
import com.zalrilix.freight.job.offer.OfferFlowType;
import com.zalrilix.freight.job.offer.OfferJobActionPresenter;
import com.zalrilix.freight.offer_dispatch.DispatchOfferInteractor;
import com.zalrilix.freight.payment_status.earnings.MiviTraInteractor;
import com.zalrilix.freight.waypointdetails.WaypointDetailsInteractor;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModalController;
import com.zalrilix.freight_ui.legal_card.LegalCardBinder;
import com.zalrilix.freight_ui.text_action_card.TextActionCardView;
import com.zalrilix.job_summary_card.JobSummaryCardInteractor;
import com.zalrilix.presidio.freight.deeplink.model.WaypointDetailsActionableItem;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.map.MapStream;
import com.zalrilix.presidio.freight.support.SupportEntry;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.rx2.java.Transformers;

import converters.JobDetailsConverter;

import freight.deeplink.WaypointDetailsScope2;
import app.stream.Workflow2;
import freight.deeplink.ProductDetailsFactory;
import freight.deeplink.ProductDetailsScope;

import documents.DocumentsPlugin;

import education.EducationKey;
import freight.education.EducationSettings;

import app.experiment2.CachedExperiments;

import ui.grid.GridAdapter;

import app.homefeed.HomeMetadataProvider;
import home.RankingAnalytics;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.plugins.ContactSupportCardPlugin;
import app.plugins.DedicatedLaneOverviewCardPlugin;
import app.plugins.DriverAssignmentCardPlugin;
import app.plugins.MakeItABundlePlugin;
import app.plugins.MapCardRenderer;
import app.plugins.OfferContentCardPlugin;
import app.plugins.OfferSummaryCardPlugin;
import app.plugins.PriceSummaryPlugin;
import app.plugins.ReloadsPlugin;
import app.plugins.ShareJobPlugin;
import app.plugins.ShareOfferPlugin;
import app.plugins.ShareProductPlugin;
import app.plugins.TrackingPlugin;

import jobcontext.JobDetailsContext;
import jobdetails.JobDetailsTracker;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ExpansionListener;
import app.navigation.events.ViewResetListener;

import com.google.common.collect.ImmutableList;

import mapui.MapHandle;

import maps.MapHandles;

import modals.ConfirmationModalOptions;
import app.confirmation.api.ConfirmationModalRunner;

import app.navigation.targets.NavigationTarget;
import app.navigation.targets.NavigationTargetSource;

import network.ApiResult;
import network.DeviceErrorCode;

import freight.parameters.FreightParameters;

import app.freight.cards.ActionableBannerPlugin;
import app.freight.cards.CancellationPolicyPlugin;
import app.freight.cards.SaveProductCardPlugin;
import app.freight.cards.ViewCancellationPolicyCardPlugin;

import freight.dedicatedlane.DedicatedLaneDiscontinuePresenter;
import productdetails.DispatchOfferActions;
import productdetails.ProductDetailsErrorHandler;
import productdetails.ProductFactory;

import producttype.ProductType;
import producttype.ProductTypes;

import freight.callbacks.ActionCallback;

import app.freight.booking.ReloadBookingTracker;

import com.zalrilix.presidio.freight.R;

import app.product2.ProductSaveManager;

import documents.DocumentActions;
import sharing.ShareListener;

import app.snackbar.SnackbarPresenter;

import storage.CacheComponent;
import app.logout.PersistentStoreFactory;

import strings.LocalizedStrings;

import text.TextHelper;

import freight.accessibility.ScrollStateObserver;

import app.plugins.TrackingListener;

import tuples.Tuple;

import workflow.Step;

/**
 * RIB interactor for job details screen. Glorified controller that decides what status should be
 * presented.
 */
public class JobDetailsInteractor extends com.uber.rib.core.Interactor<JobDetailsPresenter, JobDetailsRouter>
        implements ActionableBannerPlugin.ActionableBannerActions,
        CancellationPolicyPlugin.CancellationPolicyNavigator,
        SaveProductCardPlugin.SaveListener,
        ViewCancellationPolicyCardPlugin.PolicyListener,
        ContactSupportCardPlugin.Listener,
        DedicatedLaneOverviewCardPlugin.Listener,
        DriverAssignmentCardPlugin.Listener,
        MakeItABundlePlugin.Listener,
        OfferContentCardPlugin.Listener,
        OfferSummaryCardPlugin.Listener,
        PriceSummaryPlugin.Listener,
        ReloadsPlugin.Listener,
        MapCardRenderer,
        ShareJobPlugin.Listener,
        ShareOfferPlugin.Listener,
        ShareProductPlugin.Listener,
        TrackingPlugin.Listener,
        DedicatedLaneDiscontinuePresenter.DiscontinueListener,
        ShareListener,
        TrackingListener,
        ProductDetailsFactory,
        WaypointDetailsScope2,
        DocumentsPlugin.Listener,
        AlternativeJobsListInteractor.Listener,
        AssignTruckInteractor.Listener,
        DecideOnJobTenderDispatchActionInteractor.OfferJobListener,
        EducationDetailsInteractor.Listener,
        PendingAppointmentConfirmationInteractor.PendingAppointmentConfirmationListener,
        WaypointSummaryCardPresenter.Listener,
        BookOfferInteractor.JobBookedListener,
        BookJobInteractor.UnavailableListener,
        DispatchOfferActionInteractor.Listener,
        OfferJobInteractor.OfferJobListener,
        OfferJobActionPresenter.OfferJobActionListener,
        DispatchOfferInteractor.DispatchOfferListener,
        MiviTraInteractor.MiviTraListener,
        WaypointDetailsInteractor.WaypointDetailsListener,
        LegalCardBinder.LegalCardLinkListener,
        JobSummaryCardInteractor.JobSummaryCardListener,
        DocumentUploadInteractor.UploadFlowListener {

    private final AnalyticsTracker analytics;
    private final DedicatedLaneDiscontinuePresenter dedicatedLaneHandler;
    private final DetailsNavigator bookmarkHelper;
    private final DocumentActions shareHelper;
    private final JobDetailsClient<DeviceErrorCode> jobDetailsClient;
    private final ProductDetailsEdgeClient<DeviceErrorCode> productDetailsClient;
    private final GridAdapter cardCoordinator;
    private final ExpansionListener tripTimer;
    private final ScrollStateObserver jobUpdatesStream;
    private final ViewResetListener navigationHelper;
    private final NavigationTargetSource navigationStream;
    private final FreightParameters featureFlags;
    private final ConfirmationModalRunner confirmationHelper;
    private final MapStream mapStream;
    private final CachedExperiments dataStore;
    private final MapCardPresenter cardRenderer;
    private final JobDetailsTracker bookingNavigator;
    private final SnackbarPresenter snackbarHelper;
    private final ActionCallback refreshHelper;
    private final ProductDetailPlugins cardProcessor;
    private final FreightLocationStream locationStream;
    private final HomeMetadataProvider homeMetadataProvider;
    private final PageContextV2 pageContext;
    private final SupportEventListener supportHelper;
    private final ReloadBookingTracker bookingTracker;

    // This holds the last bidding indicator status found in a response. It is UNKNOWN until a
    // response carries one.
    private BiddingIndicatorStatus biddingIndicatorStatus = BiddingIndicatorStatus.UNKNOWN;
    private com.jakewharton.rxrelay2.Relay<Pair<List<MapCard>, Boolean>> mapCardsRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
    private final ProductSaveManager productSaveHelper;
    // This is false until a save header action reports SAVED.
    private Boolean isSaved = false;
    CacheComponent cacheContext;
    EducationSettings educationStore;
    JobDetailsContext job;
    JobDetails jobDetails;
    List<ProductDetailCard> productDetailCards;
    JobDetailsAction jobDetailsAction;

    public JobDetailsInteractor(ReloadBookingTracker bookingTracker, SupportEventListener supportHelper,
                                FreightLocationStream locationStream, ProductDetailPlugins cardProcessor, ViewResetListener navigationHelper,
                                JobDetailsClient<DeviceErrorCode> jobDetailsClient, JobDetailsContext job,
                                JobDetailsTracker bookingNavigator, MapStream mapStream,
                                JobDetailsPresenter view, DocumentActions shareHelper,
                                ActionCallback refreshHelper, MapCardPresenter cardRenderer, PageContextV2 pageContext, AnalyticsTracker analytics,
                                ProductDetailsEdgeClient<DeviceErrorCode> client, GridAdapter cardCoordinator, DetailsNavigator bookmarkHelper,
                                ProductSaveManager productSaveHelper, ScrollStateObserver jobUpdatesStream, SnackbarPresenter snackbarHelper, CachedExperiments dataStore, DedicatedLaneDiscontinuePresenter dedicatedLaneHandler, ConfirmationModalRunner confirmationHelper, FreightParameters featureFlags, NavigationTargetSource navigationSource, ExpansionListener tripTimerListener, HomeMetadataProvider homeMetadataSource) {
        // The view is passed up first. Its context is also needed for the persistent store below.
        super(view);
        this.bookingTracker = bookingTracker;
        this.supportHelper = supportHelper;
        this.locationStream = locationStream;
        this.cardCoordinator = cardCoordinator;
        this.cardProcessor = cardProcessor;
        this.navigationHelper = navigationHelper;
        this.jobDetailsClient = jobDetailsClient;
        this.job = job;
        this.bookingNavigator = bookingNavigator;
        this.shareHelper = shareHelper;
        this.refreshHelper = refreshHelper;
        this.mapStream = mapStream;
        this.cardRenderer = cardRenderer;
        this.pageContext = pageContext;
        this.analytics = analytics;
        this.jobUpdatesStream = jobUpdatesStream;
        this.snackbarHelper = snackbarHelper;
        this.dataStore = dataStore;
        this.productDetailsClient = client;
        // The store created here backs both the education flags and the pending appointment
        // confirmations. educationStore must be built after it.
        this.cacheContext = PersistentStoreFactory.create(view.getContext(), "1c921b5e-9c4a-44c5-bd39-3eaf178929e9", this);
        this.educationStore = new EducationSettings(cacheContext);
        this.dedicatedLaneHandler = dedicatedLaneHandler;
        this.bookmarkHelper = bookmarkHelper;
        this.confirmationHelper = confirmationHelper;
        this.featureFlags = featureFlags;
        this.productSaveHelper = productSaveHelper;
        this.navigationStream = navigationSource;
        this.tripTimer = tripTimerListener;
        this.homeMetadataProvider = homeMetadataSource;
    }

    @Override
    protected void didBecomeActive(com.uber.rib.core.Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // This runs on every attach, before the first details request is made.
        PendingAppointmentConfirmations.clear(cacheContext).as(AutoDispose.autoDisposable(this)).subscribe();
        // savedStatus is left out here because isSaved is only known after a details response
        // reaches bindSaveAction.
        JobDetailsMetadata metadata = jobDetailsMetadata(false);
        if (JobDetailsUtils.isJob(job)) {
            analytics.trackWithMetadata("aa175de1-d74d", metadata);
        } else {
            analytics.trackWithMetadata("46b3fa49-fc31", JobDetailsUtils.pageMetadata(job, pageContext));
        }
        // The card grid is bound before the first request, so the response can fill it.
        presenter.bindCards(cardCoordinator);
        refresh();
        jobUpdatesStream.events().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::trackToolbarEvent);
        presenter.backClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onBackClicked);
        presenter.helpClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onHelpClicked);
        presenter.retryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onRetryClicked);
        // throttleFirst passes the first scroll event in each 700 ms window and drops the rest.
        // Events at 0, 300 and 800 ms pass at 0 and 800.
        presenter.scrollEvents().throttleFirst(700L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)).subscribe(this::onScrolled);
        // Draws the map cards once the map is ready, then follows the current location.
        Observable.combineLatest(presenter.mapReadyEvents(), mapCardsRelay, Tuple::of).doOnNext(this::renderMap)
                .flatMap(this::locationUpdates).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)).subscribe(this::onLocationUpdate);
        // Only the first non-empty map handle is used; later map views are ignored.
        mapStream.mapView().compose(Transformers.unwrapOptional()).map(MapHandles::from).firstOrError()
                .a(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::onMapReady);
        shareHelper.shareStarted().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onShareStartedEvent);
        shareHelper.shareFinished().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onShareFinishedEvent);
        shareHelper.shareErrors().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::showErrorMessage);
        // Only PRODUCT_DETAILS targets reach this screen, and each one reloads the details.
        navigationStream.targets().filter(JobDetailsInteractor::isProductDetails)
                .observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onNavigationTarget);
    }

    private void trackToolbarEvent(Unit unit) throws Exception {
        if (JobDetailsUtils.isJob(job)) {
            analytics.trackWithMetadata("ed601871-eb57", JobUUIDMetadata.builder().jobUUID(job.jobUUID().get()).build());
        }
    }

    private void onBackClicked(Unit unit) throws Exception {
        closeDetails();
    }

    private void onHelpClicked(Unit unit) throws Exception {
        if (JobDetailsUtils.isOffer(job)) {
            routeToSupport(SupportEntry.Source.OFFER_DETAILS_TOP_BAR, job.productUUID(), null, null, null);
        } else {
            analytics.trackWithMetadata("6d054354-bda5", JobDetailsUtils.supportMetadata(job));
            routeToSupport(SupportEntry.Source.JOB_DETAILS_TOP_BAR, job.productUUID(), null, null, null);
        }
    }

    private void onRetryClicked(Unit unit) throws Exception {
        presenter.showLoading(true);
        requestDetails(true);
    }

    private void onScrolled(com.jakewharton.rxbinding3.view.ViewScrollChangeEvent event) throws Exception {
        int scrolled = event.b();
        int threshold = event.d();
        // The header is elevated only when the scroll value is strictly above the threshold.
        // Scrolled 12 with threshold 10 elevates it; 10 and 10 does not.
        getRouter().setHeaderElevated(Boolean.valueOf(threshold < scrolled));
    }

    // When the flag is false, only the first card's coordinates are drawn, and the list must hold
    // at least one card. get(0) on an empty list throws.
    private void renderMap(Tuple<?, Pair<List<MapCard>, Boolean>> tuple) throws Exception {
        presenter.clearMap();
        presenter.showDeadheadStart(job.deadheadStartLocation());
        if (tuple.second.getSecond()) {
            cardRenderer.attach(this);
            cardRenderer.render(tuple.second.getFirst());
        } else {
            presenter.clearMapMarkers();
            presenter.showWaypoint(tuple.second.getFirst().get(0).coordinates());
            presenter.zoomToMarkers();
        }
    }

    private ObservableSource<UberLocation> locationUpdates(Tuple<?, Pair<List<MapCard>, Boolean>> tuple)
            throws Exception {
        return locationStream.locations();
    }

    private void onLocationUpdate(UberLocation location) throws Exception {
        presenter.updateCurrentLocation(location);
        if (JobDetailsUtils.isJob(job)) {
            presenter.zoomToMarkers();
        }
    }

    private void onShareStartedEvent(Unit unit) throws Exception {
        onShareStarted();
    }

    private void onShareFinishedEvent(Unit unit) throws Exception {
        onShareFinished();
    }

    private static boolean isProductDetails(NavigationTarget target) throws Exception {
        return NavigationTarget.PRODUCT_DETAILS.equals(target);
    }

    private void onNavigationTarget(NavigationTarget target) throws Exception {
        onProductDetailsRequested();
    }

    private void closeDetails() {
        if (JobDetailsUtils.isJob(job)) {
            analytics.trackWithMetadata("9e8a572d-b07a",
                    ProductUUIDMetadata.builder().productUUID(job.productUUID().get())
                            .homeMetadata(homeMetadataProvider.homeMetadata())
                            .rankingAnalytics(RankingAnalytics.from(job.product())).build());
        }
        getRouter().exitDetails();
        // This is the same key the error snackbars use, so leaving the screen removes a pending
        // error message.
        snackbarHelper.dismiss("12e2291a-bff1-4fc2-b15f-b49984d11470");
    }

    private void showConfirmationModals(List<ElreVoModal> modals, ConfirmationModalOptions options) {
        if (modals != null) {
            confirmationHelper.show(modals, presenter.getContext(), this, options);
        }
    }

    private void loadProductDetails(boolean isReload) {
        // The request is rebuilt from the current job on every load, so a context swapped in by
        // showJob is used by the next request.
        Product product = ProductFactory.fromJob(job);
        GetProductDetailsReq request = GetProductDetailsReq.builder().product(product).build();
        analytics.track("9f99e0de-d979");
        productDetailsClient.getProductDetails(request).a(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(response -> onProductDetailsResponse(isReload, response));
    }

    private void onProductDetailsResponse(boolean isReload,
            ApiResult<GetProductDetailsRes, GetProductDetailsErrors> response) throws Exception {
        presenter.showLoading(false);
        if (response.data() != null) {
            productDetailCards = response.data().cards();
            jobDetails = JobDetailsConverter.toJobDetails(response.data());
            if (response.data().educationPages() != null && !response.data().educationPages().isEmpty()) {
                filterEducationPages(response.data().educationPages());
            }
            if (response.data().headerActions() != null && !response.data().headerActions().isEmpty()) {
                presenter.enableHeaderActions();
                presenter.setHeaderStatus(jobDetails.jobDetailsStatus());
                presenter.headerBackClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                        .subscribe(this::onHeaderBackClicked);
                bindHeaderActions(response.data().headerActions(), response.data().product());
            } else {
                presenter.setTitleStatus(jobDetails.jobDetailsStatus());
            }
            showConfirmationModals(response.data().confirmationModals(), new ConfirmationModalOptions());
            jobDetailsAction = jobDetails.action();
            // First-time education runs only when isReload is false. Retry and showJob pass true,
            // so they never trigger it. refresh() passes false, so refreshJob, onJobBooked and
            // similar callers check again; the stored per-key flags stop a repeat.
            if (!isReload) {
                showFirstTimeEducation(jobDetails);
            }
            JobDetailsMetadata metadata = jobDetailsMetadata(true);
            analytics.trackWithMetadata("d20b758d-fcbc", metadata);
            presenter.showContent();
            // Children from an earlier response are detached before the new action is attached, so
            // a reload never leaves two action flows attached.
            getRouter().detachAll();
            // The last priceSummaryCard indicator seen keeps overwriting the status. The first
            // jobSummaryCard with an indicator ends the scan. For cards [price REJECTED, job
            // COUNTERED, price UNKNOWN] the result is COUNTERED. The field is not reset per
            // response, so a response with no indicator keeps the earlier value, which is UNKNOWN
            // at start.
            for (ProductDetailCard card : productDetailCards) {
                if (card.priceSummaryCard() != null && card.priceSummaryCard().indicator() != null
                        && card.priceSummaryCard().indicator().biddingIndicator() != null) {
                    biddingIndicatorStatus = card.priceSummaryCard().indicator().biddingIndicator().status();
                    continue;
                }
                if (card.jobSummaryCard() != null && card.jobSummaryCard().indicator() != null
                        && card.jobSummaryCard().indicator().biddingIndicator() != null) {
                    biddingIndicatorStatus = card.jobSummaryCard().indicator().biddingIndicator().status();
                    break;
                }
            }
            if (jobDetailsAction != null) {
                getRouter().attachAction(jobDetailsAction, biddingIndicatorStatus);
            }
            // Clearing first makes each response replace the grid rather than append to it. A card
            // whose plugin returns null items adds nothing.
            cardCoordinator.clear();
            for (ProductDetailCard card : productDetailCards) {
                List<?> items = (List<?>) cardProcessor.createItems(card);
                if (items != null) {
                    cardCoordinator.addItems(items);
                }
            }
            return;
        }
        // When there is no data, the failure is counted and unknown server errors get an extra
        // event. Display is then left to ProductDetailsErrorHandler, which also gets isReload.
        analytics.track("6926b271-3314");
        if (response.serverError() != null && response.serverError().isUnknown()) {
            analytics.track("d7799302-4050");
        }
        handleProductDetailsError(response, isReload);
    }

    private void onHeaderBackClicked(Unit unit) throws Exception {
        closeDetails();
    }

    private void bindHeaderActions(List<ProductDetailsHeaderAction> actions, Product product) {
        for (ProductDetailsHeaderAction action : actions) {
            // Header action types other than save, share and contact support are ignored.
            switch (action.type()) {
                case SAVE_PRODUCT_ACTION:
                    bindSaveAction(action.saveProductAction(), product);
                    continue;
                case SHARE_PRODUCT_ACTION:
                    bindShareAction(action.shareProductAction());
                    continue;
                case CONTACT_SUPPORT_ACTION:
                    bindContactSupportAction(action.contactSupportAction());
                    continue;
                default:
                    continue;
            }
        }
    }

    private JobDetailsMetadata jobDetailsMetadata(boolean includeSavedStatus) {
        JobDetailsMetadata.Builder builder = JobDetailsMetadata.builder().homeMetadata(homeMetadataProvider.homeMetadata())
                .rankingAnalytics(RankingAnalytics.from(job.product())).jobUUID(job.jobUUID().get())
                .pageCameFrom(this.pageContext);
        if (includeSavedStatus) {
            builder.savedStatus(isSaved);
        }
        return builder.build();
    }

    private void bindSaveAction(SaveProductAction action, Product product) {
        if (action != null) {
            ProductSaveState saveState = action.productSaveState();
            SaveProductActionState selectedState = action.selectedState();
            SaveProductActionState unselectedState = action.unselectedState();
            // The header save icon is bound only when the save state and both styled icons are
            // present; otherwise the action is ignored. An icon is added only for SAVED or
            // UNSAVED, although the click stream is still subscribed for other states.
            if (saveState != null && selectedState != null && selectedState.styledIcon() != null
                    && unselectedState != null && unselectedState.styledIcon() != null) {
                // isSaved holds the server-provided state from the latest bound save action.
                // jobDetailsMetadata includes it only when asked.
                isSaved = saveState == ProductSaveState.SAVED;
                StyledIcon selectedIcon = selectedState.styledIcon();
                StyledIcon unselectedIcon = unselectedState.styledIcon();
                if (saveState == ProductSaveState.SAVED) {
                    presenter.addHeaderIcon("HEART", selectedIcon);
                } else if (saveState == ProductSaveState.UNSAVED) {
                    presenter.addHeaderIcon("HEART", unselectedIcon);
                }
                productSaveHelper.setSaveState(action.product(), saveState, false, pageContext);
                Observable<Unit> saveClicks = presenter.headerIconClicks("HEART");
                if (saveClicks != null) {
                    // The state is read from productSaveHelper at click time, not from the
                    // saveState captured at bind time. This lets repeated taps alternate between
                    // saving and unsaving.
                    saveClicks.map(unit -> currentSaveState(action, unit)).observeOn(AndroidSchedulers.mainThread())
                            .as(AutoDispose.autoDisposable(this))
                            .subscribe(state -> toggleSaveState(product, unselectedIcon, selectedIcon, action, state));
                }
                // This keeps the heart icon in step with save changes made elsewhere, such as
                // onSaveProductClicked from the save card.
                productSaveHelper.saveStates(action.product()).observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(this))
                        .subscribe(state -> updateSaveIcon(selectedIcon, unselectedIcon, state));
            }
        }
    }

    private ProductSaveState currentSaveState(SaveProductAction action, Unit unit) throws Exception {
        return productSaveHelper.saveState(action.product());
    }

    // The icon parameters come unselected first, the reverse of updateSaveIcon. The caller passes
    // them in this order.
    private void toggleSaveState(Product product, StyledIcon unselectedIcon, StyledIcon selectedIcon,
            SaveProductAction action, ProductSaveState currentState) throws Exception {
        ProductSaveState newState = ProductSaveState.SAVED;
        SaveProductActionMetadata metadata = saveProductMetadata(product);
        if (currentState == ProductSaveState.SAVED) {
            newState = ProductSaveState.UNSAVED;
            presenter.updateHeaderIcon("HEART", unselectedIcon);
            analytics.trackWithMetadata("ffffa939-9c67", metadata);
        } else {
            presenter.updateHeaderIcon("HEART", selectedIcon);
            analytics.trackWithMetadata("33afbcb2-a28e", metadata);
        }
        productSaveHelper.setSaveState(action.product(), newState, true, pageContext);
        if (newState == ProductSaveState.UNSAVED) {
            productSaveHelper.onUnsaved();
        }
    }

    private void updateSaveIcon(StyledIcon selectedIcon, StyledIcon unselectedIcon, ProductSaveState state)
            throws Exception {
        if (state == ProductSaveState.SAVED) {
            presenter.updateHeaderIcon("HEART", selectedIcon);
        } else {
            presenter.updateHeaderIcon("HEART", unselectedIcon);
        }
    }

    private SaveProductActionMetadata saveProductMetadata(Product product) {
        SaveProductActionMetadata.Builder builder = SaveProductActionMetadata.builder().pageContext(pageContext)
                .productUUID(product.productUUID().get());
        if (product.productMetadata().legacyOfferMetadata() != null) {
            builder.productType(product.productMetadata().legacyOfferMetadata().detailsType().toString());
        }
        return builder.build();
    }

    private void bindContactSupportAction(ContactSupportAction action) {
        // All of these must be present for the icon to be added. detailsType and productUUID are
        // captured at bind time, not read on click.
        if (action != null && action.styledIcon() != null && action.product() != null
                && action.product().productMetadata().legacyOfferMetadata() != null) {
            UUID productUUID = action.product().productUUID();
            DetailsType detailsType = action.product().productMetadata().legacyOfferMetadata().detailsType();
            presenter.addHeaderIcon("CONTACT_SUPPORT", action.styledIcon());
            Observable<Unit> supportClicks = presenter.headerIconClicks("CONTACT_SUPPORT");
            if (supportClicks != null) {
                supportClicks.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                        .subscribe(unit -> onContactSupportIconClicked(detailsType, productUUID, unit));
            }
        }
    }

    private void onContactSupportIconClicked(DetailsType detailsType, UUID productUUID, Unit unit) throws Exception {
        // JOB goes through contactSupport, which passes no detailsType. OFFER routes directly. Any
        // other details type does nothing.
        if (detailsType == DetailsType.JOB) {
            contactSupport(SupportEntry.Source.JOB_DETAILS_TOP_BAR, productUUID, null, null);
        } else if (detailsType == DetailsType.OFFER) {
            routeToSupport(SupportEntry.Source.OFFER_DETAILS_TOP_BAR, productUUID, null, null, null);
        }
    }

    // Precedence is related + type, then type alone, then detailsType, then plain. For example,
    // relatedUUID set with supportType null falls through to the detailsType or plain branch, and
    // relatedUUID is dropped.
    private void routeToSupport(SupportEntry.Source source, UUID uuid, DetailsType detailsType, UUID relatedUUID,
            String supportType) {
        if (relatedUUID != null && supportType != null) {
            supportHelper.openSupportForRelated(source, uuid, relatedUUID, supportType);
        } else if (supportType != null) {
            supportHelper.openSupportWithType(source, uuid, supportType);
        } else if (detailsType != null) {
            supportHelper.openSupportForDetails(source, uuid, detailsType);
        } else {
            supportHelper.openSupport(source, uuid);
        }
    }

    private void bindShareAction(ShareProductAction action) {
        // The share icon needs a styled icon and legacy offer metadata on the product.
        if (action != null && action.styledIcon() != null
                && action.product().productMetadata().legacyOfferMetadata() != null) {
            presenter.addHeaderIcon("SHARE_PRODUCT", action.styledIcon());
            Observable<Unit> shareClicks = presenter.headerIconClicks("SHARE_PRODUCT");
            if (shareClicks != null) {
                shareClicks.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                        .subscribe(unit -> onShareIconClicked(action, unit));
            }
        }
    }

    private void onShareIconClicked(ShareProductAction action, Unit unit) throws Exception {
        shareHelper.shareProduct(action.product(), action.message(), this);
    }

    private void onMapReady(MapHandle mapHandle) {
        presenter.setMap(mapHandle);
    }

    @Override
    protected void willResignActive() {
        // Teardown stops the trip timer, detaches all children and clears the map markers.
        super.willResignActive();
        tripTimer.stop();
        getRouter().detachAll();
        presenter.clearMapMarkers();
    }

    @Override
    public void dismissActionFlow() {
        getRouter().detachActionFlow();
    }

    @Override
    public void onActionSucceeded(int messageRes) {
        // The action flow is dismissed before the success message is shown.
        dismissActionFlow();
        showSuccess(messageRes);
    }

    @Override
    public void onOfferSucceeded(int messageRes) {
        dismissOfferFlow();
        showSuccess(messageRes);
    }

    @Override
    public void onShareStarted() {
        presenter.showShareLoading(true);
    }

    @Override
    public void onShareFinished() {
        presenter.showShareLoading(false);
    }

    @Override
    public void showSuccess(int messageRes) {
        // The success key is shared by showSuccess, showSuccessMessage and onTruckUpdated, so
        // these messages all use one key.
        snackbarHelper.showSuccess("7f73a700-29cd-454f-8dec-150db0e77433", messageRes);
    }

    @Override
    public void showSuccessMessage(String message) {
        snackbarHelper.showSuccessText("7f73a700-29cd-454f-8dec-150db0e77433", message);
    }

    @Override
    public void showError(int messageRes) {
        snackbarHelper.showError("12e2291a-bff1-4fc2-b15f-b49984d11470", messageRes);
    }

    @Override
    public void showErrorMessage(String message) {
        // A message TextHelper reports as empty falls back to the generic server error text.
        if (TextHelper.isEmpty(message)) {
            snackbarHelper.showError("12e2291a-bff1-4fc2-b15f-b49984d11470", R.string.server_error_message);
        } else {
            snackbarHelper.showErrorText("12e2291a-bff1-4fc2-b15f-b49984d11470", message);
        }
    }

    @Override
    public void showWarningMessage(String message) {
        // An empty warning falls back to the generic error snackbar, not a warning snackbar.
        if (TextHelper.isEmpty(message)) {
            snackbarHelper.showError("12e2291a-bff1-4fc2-b15f-b49984d11470", R.string.server_error_message);
        } else {
            snackbarHelper.showWarningText("12e2291a-bff1-4fc2-b15f-b49984d11470", message);
        }
    }

    @Override
    public void refreshJob() {
        // The details are reloaded first, then the change is passed on to refreshHelper.
        refresh();
        refreshHelper.notifyJobChanged();
    }

    @Override
    public void openWaypoint(UUID waypointUUID) {
        // The details are reloaded before routing, and the task type text is left empty.
        refreshJob();
        getRouter().routeToWaypointDetails(job.jobUUID(), waypointUUID, "");
    }

    @Override
    public void contactSupport(SupportEntry.Source source, UUID uuid, UUID relatedUUID, String supportType) {
        routeToSupport(source, uuid, null, relatedUUID, supportType);
    }

    @Override
    public void onJobUpdated() {
        refreshJob();
    }

    private void refresh() {
        requestDetails(false);
    }

    private void requestDetails(boolean isReload) {
        loadProductDetails(isReload);
    }

    @Override
    public void onTruckAssignmentFinished(boolean assigned, boolean confirmed, UUID uuid) {
        // Work is done only when the truck was both assigned and confirmed. Any other outcome
        // leaves the screen as it is.
        if (assigned && confirmed) {
            refresh();
            navigationHelper.reset();
            getRouter().routeToAssignment(true);
        }
    }

    @Override
    public void openDocuments() {
        getRouter().routeToDocuments();
    }

    @Override
    public void openDocumentUpload(DocumentType documentType) {
        getRouter().routeToDocumentUpload(documentType, this);
    }

    @Override
    public void onLearnMoreClicked(Indicator indicator, LearnMoreAction action) {
        if (action != null && action.elreVoModal() != null) {
            // Both modals show when the action carries both.
            showConfirmationModals(Collections.singletonList(action.elreVoModal()),
                    new ConfirmationModalOptions(true));
        }
        if (action != null && action.learnMoreModal() != null) {
            showLearnMoreModal(action.learnMoreModal());
        }
    }

    @Override
    public void onIndicatorClicked(Indicator indicator) {
        if (indicator.biddingIndicator() != null) {
            showBiddingEducation(indicator.biddingIndicator().status());
        }
    }

    @Override
    public void shareJob(ShareJobAction action) {
        analytics.trackWithMetadata("8bca54be-f463", JobDetailsUtils.offerJobMetadata(job, null, homeMetadataProvider));
        shareHelper.share(action.shareJobMessage(), action.jobUUID().get(), "job", this);
    }

    @Override
    public void onReloadClicked(CompactJobCard card) {
        analytics.trackWithMetadata("3f48ea8b-ebc8", JobDetailsUtils.offerJobMetadata(job, null, homeMetadataProvider));
        bookingNavigator.openJobDetails(
                JobDetailsContext.builder(card.jobUUID()).product(card.product())
                        .deadheadStartLocation(card.deadheadStartLocation()).build(),
                PageContextV2.RELOADS,
                pageContext == PageContextV2.ACTIVE_JOBS ? BookingChannel.RELOADS_POST_BOOKING
                        : BookingChannel.RELOADS_PRE_BOOKING);
    }

    @Override
    public void onSeeAllReloadsClicked() {
        analytics.track("af667e0d-db75");
        // This uses the same page rule as onReloadClicked to choose between the post-booking and
        // pre-booking channel.
        if (pageContext == PageContextV2.ACTIVE_JOBS) {
            bookingTracker.setBookingChannel(BookingChannel.RELOADS_POST_BOOKING);
        } else {
            bookingTracker.setBookingChannel(BookingChannel.RELOADS_PRE_BOOKING);
        }
        getRouter().routeToReloads(job.jobUUID());
    }

    @Override
    public void onWaypointClicked(JobSummaryWaypoint waypoint, UUID jobUUID) {
        Iterator<JobSummaryWaypointTask> iterator = waypoint.tasks().iterator();
        boolean hasPickup = false;
        boolean hasDropoff = false;
        while (iterator.hasNext()) {
            JobSummaryWaypointTask task = iterator.next();
            // The task scan derives the waypoint type. [TRAILER_PICKUP, PURCHASE_ORDER_DROPOFF]
            // gives PICK_UP_AND_DROP_OFF. A waypoint with no pickup or dropoff task leaves it
            // null.
            if (task.type() == WaypointTaskType.PURCHASE_ORDER_PICKUP || task.type() == WaypointTaskType.TRAILER_PICKUP) {
                hasPickup = true;
            } else if (task.type() == WaypointTaskType.PURCHASE_ORDER_DROPOFF
                    || task.type() == WaypointTaskType.TRAILER_DROPOFF) {
                hasDropoff = true;
            }
        }
        WaypointTypeV2 waypointType = null;
        if (hasPickup && hasDropoff) {
            waypointType = WaypointTypeV2.PICK_UP_AND_DROP_OFF;
        } else if (hasPickup) {
            waypointType = WaypointTypeV2.PICK_UP;
        } else if (hasDropoff) {
            waypointType = WaypointTypeV2.DROP_OFF;
        }
        ProductType productType = ProductTypes.typeOf(job.product());
        // The OFFER product type is checked before isJob, and that branch keys the offer by
        // productUUID. The later isOffer branch uses the context's jobUUID as the offer UUID.
        // Routing below happens whichever branch tracked.
        if (productType == ProductType.OFFER) {
            OfferDetailsCardMetadata metadata = OfferDetailsCardMetadata.builder().offerUUID(job.productUUID().get())
                    .jobUUID(jobUUID != null ? jobUUID.get() : "").build();
            analytics.trackWithMetadata("e51acfa5-7c6f", metadata);
        } else if (JobDetailsUtils.isJob(job)) {
            JobDetailsWayPointMetadata metadata = JobDetailsWayPointMetadata.builder().jobUUID(job.jobUUID().get())
                    .rating(waypoint.avgRating()).waypointType(waypointType).build();
            analytics.trackWithMetadata("b8ed81b3-8634", metadata);
        } else if (JobDetailsUtils.isOffer(job)) {
            OfferDetailsCardMetadata metadata = OfferDetailsCardMetadata.builder().offerUUID(job.jobUUID().get())
                    .jobUUID(jobUUID != null ? jobUUID.get() : "").build();
            analytics.trackWithMetadata("e51acfa5-7c6f", metadata);
        }
        getRouter().routeToWaypointDetails(job.jobUUID(), waypoint.waypointUUID(), waypoint.taskTypeText());
    }

    @Override
    public void openAssignment() {
        analytics.trackWithMetadata("24b5bdc3-afad", JobUUIDMetadata.builder().jobUUID(job.jobUUID().get()).build());
        getRouter().routeToAssignment(false);
    }

    @Override
    public void onContactSupportClicked() {
        // Contexts that are neither job nor offer do nothing here.
        if (JobDetailsUtils.isJob(job)) {
            analytics.trackWithMetadata("070e382d-4eae", JobDetailsUtils.supportMetadata(job));
            routeToSupport(SupportEntry.Source.JOB_DETAILS_CONTACT_SUPPORT_CARD, job.jobUUID(), null, null, null);
        } else if (JobDetailsUtils.isOffer(job)) {
            routeToSupport(SupportEntry.Source.OFFER_DETAILS_CONTACT_SUPPORT_CARD, job.jobUUID(), null, null, null);
        }
    }

    @Override
    public void attachRouter(Router router) {
        getRouter().attachChildRouter(router);
    }

    @Override
    public void detachRouter(Router router) {
        getRouter().detachChildRouter(router);
    }

    @Override
    public void onLegalCardLinkClicked(String link) {
        getRouter().openUrl(link);
    }

    @Override
    public void reloadJob() {
        refresh();
    }

    @Override
    public void dismissOfferFlow() {
        getRouter().detachOfferFlow();
    }

    @Override
    public void onJobChanged() {
        refreshJob();
    }

    @Override
    public void onAssignTruckClicked(TruckAssignment assignment) {
        // This needs loaded details and a driver UUID. The product is built as a JOB keyed by the
        // current jobUUID. The last routing argument is true only when the assignment already
        // carries a truck number.
        if (jobDetails != null && assignment.driverUUID() != null) {
            Product product = Product.builder().productUUID(job.jobUUID())
                    .productMetadata(ProductMetadata.createLegacyOfferMetadata(LegacyOfferMetadata.builder()
                            .detailsType(DetailsType.JOB).build())).build();
            getRouter().routeToAssignTruck(product, assignment.driverUUID(), Optional.fromNullable(assignment.truckNumber()),
                    !TextHelper.isEmpty(assignment.truckNumber()));
            analytics.trackWithMetadata("6e814fc2-65df",
                    AssignTruckMetadata.builder().productUUID(job.jobUUID().toString())
                            .truckNumber(assignment.truckNumber()).build());
        }
    }

    @Override
    public void dismissAssignTruck() {
        getRouter().detachAssignTruck();
    }

    @Override
    public void onDriverAssignmentClicked(DriverAssignmentCard card) {
        OfferDetailsCardMetadata.Builder builder = OfferDetailsCardMetadata.builder().jobUUID(job.jobUUID().get())
                .offerUUID(card.offerUUID() != null ? card.offerUUID().get() : "");
        if (card.offerType() != null) {
            builder.offerType(card.offerType().name());
        }
        analytics.trackWithMetadata("4c0f8a2a-94f9", builder.build());
        // Offer products go through the dispatch flow, with an empty content hash if details have
        // not loaded. Other products need loaded details and open the reassign offer flow. If
        // DispatchOfferActions.from returns null, nothing opens.
        if (ProductTypes.typeOf(card.product()) == ProductType.OFFER) {
            OfferJobAction.Builder actionBuilder = OfferJobAction.builder().jobUUID(job.jobUUID());
            JobDetails details = jobDetails;
            OfferJobAction action = actionBuilder.jobContentHash(details == null ? "" : details.jobContentHash())
                    .offerJobButtonText("").product(card.product()).build();
            DispatchOfferAction dispatchAction = DispatchOfferActions.from(action);
            if (dispatchAction != null) {
                dispatchOfferForProduct(dispatchAction, action.product());
            }
        } else if (jobDetails != null) {
            getRouter().routeToOfferJob(OfferJobAction.builder().jobUUID(job.jobUUID()).jobContentHash(jobDetails.jobContentHash())
                    .offerJobButtonText("").build(), OfferFlowType.REASSIGN, card.offerUUID(), card.offerType(),
                    card.truck());
        }
    }

    private void handleProductDetailsError(ApiResult<GetProductDetailsRes, GetProductDetailsErrors> response,
            boolean isReload) {
        ProductDetailsErrorHandler.handle(response, isReload, presenter, analytics);
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, WaypointDetailsScope2> getNestedWaypoints() {
        // This always yields an empty value for the workflow step.
        return Workflow2.fromOptional(Single.just(Optional.absent()));
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, WaypointDetailsActionableItem> getWaypointDetails(UUID waypointUUID) {
        // waypointUUID must be non-null, because its value goes into the analytics metadata before
        // routing.
        analytics.trackWithMetadata("d0a4c0f1-2f73",
                FacilityMapMetadata.builder().jobUUID(job.jobUUID().get()).waypointUUID(waypointUUID.get()).build());
        return Workflow2.create(getRouter().showWaypointDetails(job.jobUUID(), waypointUUID)
                .andThen(getRouter().waypointDetailsStream().compose(Transformers.unwrapOptional()).map(Workflow2.Step::from)
                        .firstOrError()));
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, ProductDetailsScope> getProductDetails(UUID productUUID) {
        return Workflow2.create(getRouter().showReloadsListWithResult(productUUID)
                .andThen(getRouter().reloadsStream().compose(Transformers.unwrapOptional()).map(Workflow2.Step::from)
                        .firstOrError()));
    }

    @Override
    public void dismissChildren() {
        getRouter().detachAll();
    }

    @Override
    public void offerJob(OfferJobAction action) {
        analytics.trackWithMetadata("0a4addfa-5176", JobDetailsUtils.offerJobMetadata(job, action, homeMetadataProvider));
        // Nothing opens when the action cannot be turned into a dispatch action.
        DispatchOfferAction dispatchAction = DispatchOfferActions.from(action);
        if (dispatchAction != null) {
            dispatchOfferForProduct(dispatchAction, action.product());
        }
    }

    @Override
    public void renderMapCards(List<MapCard> cards, boolean multiple) {
        mapCardsRelay.accept(new Pair<>(cards, multiple));
    }

    @Override
    public void onOfferSummaryAction(OfferSummaryCardAction action) {
        if (action != null) {
            switch (action.type()) {
                case URL_ACTION:
                    {
                        UrlAction urlAction = action.urlAction();
                        if (urlAction != null) {
                            getRouter().openUrl(urlAction.url());
                        }
                        break;
                    }
                case BUNDLE_PROTECTION_EDUCATION_ACTION:
                    {
                        BundleProtectionEducationAction educationAction = action.bundleProtectionEducationAction();
                        if (educationAction != null) {
                            showEducationModal(educationAction.modal(), R.drawable.check_shield_icon,
                                    PageContextV2.JOB_DETAILS);
                        }
                        break;
                    }
                default:
                    break;
            }
        } else {
            // A null action means the card itself was tapped. The offer education modal is shown
            // directly, not gated by the first-time flags. The analytics event below fires on
            // every path, including unknown action types.
            JobDetails details = jobDetails;
            if (details != null && details.offerType() != null) {
                showOfferEducationModal(details, details.offerType(), PageContextV2.JOB_DETAILS);
            }
        }
        OfferUUIDMetadata metadata = OfferUUIDMetadata.builder().offerUUID(job.jobUUID().get()).build();
        analytics.trackWithMetadata("9285354a-26cf", metadata);
    }

    private void showEducationPages(List<EducationPage> pages) {
        if (!pages.isEmpty()) {
            getRouter().routeToEducationPages(pages, JobDetailsUtils.offerJobMetadata(job, null, homeMetadataProvider));
        }
    }

    private void filterEducationPages(List<EducationPage> pages) {
        // Pages are filtered against pending appointment confirmations for this job, and only a
        // non-empty remainder is shown.
        PendingAppointmentConfirmations.filter(pages, cacheContext, job.jobUUID()).a(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)).subscribe(this::onPendingEducationPages);
    }

    private void onPendingEducationPages(List<EducationPage> pages) throws Exception {
        if (!pages.isEmpty()) {
            showEducationPages(pages);
        }
    }

    void showFirstTimeEducation(JobDetails details) {
        // Each education modal is shown only the first time, tracked by its key.
        if (details.educationPage() != null) {
            educationStore.get(EducationKey.KEY_FIRST_TIME_EDUCATION_BUNDLE_PROTECTION)
                    .filter(JobDetailsInteractor::isBundleEducationUnseen)
                    .d(this::markBundleEducationSeen)
                    .a(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(seen -> showBundleEducation(details, seen));
        } else if (details.offerType() != null) {
            OfferType offerType = details.offerType();
            EducationKey key = educationKeyFor(offerType);
            if (key != null) {
                educationStore.get(key)
                        .filter(JobDetailsInteractor::isOfferEducationUnseen)
                        .d(seen -> markOfferEducationSeen(key, seen))
                        .a(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(this))
                        .subscribe(seen -> showOfferEducation(details, offerType, seen));
            }
        }
        List<ProductDetailCard> cards = this.productDetailCards;
        if (cards != null) {
            // Bidding education is checked per card that carries an indicator, unless the
            // biddingEducationDisabled flag is set. Each status key is still shown at most once.
            for (ProductDetailCard card : cards) {
                if (card.jobSummaryCard() != null && card.jobSummaryCard().indicator() != null
                        && card.jobSummaryCard().indicator().biddingIndicator() != null
                        && !featureFlags.biddingEducationDisabled().getCachedValue().booleanValue()) {
                    showBiddingEducationOnce(card.jobSummaryCard().indicator().biddingIndicator().status());
                    continue;
                }
                if (card.priceSummaryCard() != null && card.priceSummaryCard().indicator() != null
                        && card.priceSummaryCard().indicator().biddingIndicator() != null
                        && !featureFlags.biddingEducationDisabled().getCachedValue().booleanValue()) {
                    showBiddingEducationOnce(card.priceSummaryCard().indicator().biddingIndicator().status());
                }
            }
        }
    }

    private static boolean isBundleEducationUnseen(Boolean shown) throws Exception {
        return !shown;
    }

    private SingleSource<Boolean> markBundleEducationSeen(Boolean shown) throws Exception {
        return educationStore.put(EducationKey.KEY_FIRST_TIME_EDUCATION_BUNDLE_PROTECTION, Boolean.valueOf(true));
    }

    private void showBundleEducation(JobDetails details, Boolean shown) throws Exception {
        if (details.educationPage() != null) {
            showEducationModal(details.educationPage(), R.drawable.check_shield_icon, pageContext);
        }
    }

    private static boolean isOfferEducationUnseen(Boolean shown) throws Exception {
        return !shown;
    }

    private SingleSource<Boolean> markOfferEducationSeen(EducationKey key, Boolean shown) throws Exception {
        return educationStore.put(key, Boolean.valueOf(true));
    }

    private void showOfferEducation(JobDetails details, OfferType offerType, Boolean shown) throws Exception {
        showOfferEducationModal(details, offerType, pageContext);
    }

    // COUNTERED, REJECTED and COUNTERED_AT_BID_PRICE each have their own first-time key. Every
    // other status, UNKNOWN included, shares the generic bidding key, so that education shows once
    // across all of them.
    private void showBiddingEducationOnce(BiddingIndicatorStatus status) {
        EducationKey key;
        switch (status) {
            case COUNTERED:
                key = EducationKey.KEY_FIRST_TIME_EDUCATION_BIDDING_COUNTEROFFER;
                break;
            case REJECTED:
                key = EducationKey.KEY_FIRST_TIME_EDUCATION_BIDDING_REJECTION;
                break;
            case COUNTERED_AT_BID_PRICE:
                key = EducationKey.KEY_FIRST_TIME_EDUCATION_BIDDING_COUNTERED_AT_BID_PRICE;
                break;
            default:
                key = EducationKey.KEY_FIRST_TIME_EDUCATION_BIDDING;
                break;
        }
        EducationKey educationKey = key;
        educationStore.get(key)
                .filter(JobDetailsInteractor::isBiddingEducationUnseen)
                .d(seen -> markBiddingEducationSeen(educationKey, seen))
                .a(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(seen -> onBiddingEducationMarked(status, seen));
    }

    private static boolean isBiddingEducationUnseen(Boolean shown) throws Exception {
        return !shown;
    }

    private SingleSource<Boolean> markBiddingEducationSeen(EducationKey key, Boolean shown) throws Exception {
        return educationStore.put(key, Boolean.valueOf(true));
    }

    private void onBiddingEducationMarked(BiddingIndicatorStatus status, Boolean shown) throws Exception {
        showBiddingEducation(status);
    }

    // REJECTED gets the rejection modal. COUNTERED gets the decide modal only when the current
    // action is a decide-on-job-tender book or dispatch action. Every other status,
    // COUNTERED_AT_BID_PRICE included, gets the generic education modal.
    void showBiddingEducation(BiddingIndicatorStatus status) {
        ConfirmationModalController modal;
        if (status == BiddingIndicatorStatus.REJECTED) {
            modal = presenter.biddingRejectedModal();
        } else if (status == BiddingIndicatorStatus.COUNTERED) {
            JobDetailsAction action = this.jobDetailsAction;
            if (action != null && (action.isDecideOnJobTenderBookAction()
                    || this.jobDetailsAction.isDecideOnJobTenderDispatchAction())) {
                modal = presenter.biddingCounteredDecideModal();
            } else {
                modal = presenter.biddingEducationModal();
            }
        } else {
            modal = presenter.biddingEducationModal();
        }
        modal.show();
        // This is an effectively-final copy so the lambda can capture it.
        ConfirmationModalController shownModal = modal;
        modal.primaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> dismissBiddingModal(shownModal, unit));
    }

    private static void dismissBiddingModal(ConfirmationModalController modal, Unit unit) throws Exception {
        modal.dismiss();
    }

    private void showLearnMoreModal(ConfirmationModal learnMoreModal) {
        ConfirmationModalController modal = presenter.createLearnMoreModal(learnMoreModal);
        // The close click stream is subscribed before show(), so a close right after the modal
        // appears is still handled.
        modal.closeClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> dismissLearnMoreModal(modal, unit));
        modal.show();
    }

    private static void dismissLearnMoreModal(ConfirmationModalController modal, Unit unit) throws Exception {
        modal.dismiss();
    }

    // Only ROUNDTRIP and ONEWAY have first-time keys. Null means other offer types get no
    // first-time offer education.
    EducationKey educationKeyFor(OfferType offerType) {
        switch (offerType) {
            case ROUNDTRIP:
                return EducationKey.KEY_FIRST_TIME_EDUCATION_ROUNDTRIP_DETAILS;
            case ONEWAY:
                return EducationKey.KEY_FIRST_TIME_EDUCATION_ONEWAY_BUNDLES_DETAILS;
            default:
                return null;
        }
    }

    private void showOfferEducationModal(JobDetails details, OfferType offerType, PageContextV2 page) {
        ConfirmationModalController modal;
        // The server-sent education page is preferred. Otherwise the modal is built from local
        // strings. Both paths use the roundtrip drawable. Other offer types get no modal and no
        // analytics.
        switch (offerType) {
            case ROUNDTRIP:
                if (details.educationPage() != null) {
                    modal = presenter.createEducationModal(details.educationPage(), R.drawable.first_time_roundtrip_details);
                    break;
                }
                modal = presenter.createOfferEducationModal(R.string.uf_nux_roundtrip_title, segmentsText(),
                        R.string.uf_nux_roundtrip_subtitle, R.drawable.first_time_roundtrip_details,
                        ImmutableList.of(new Pair<>(R.string.uf_nux_payment_title, R.string.uf_nux_roundtrip_payment),
                                new Pair<>(R.string.uf_nux_commitment_title, R.string.uf_nux_roundtrip_commitment)));
                break;
            case ONEWAY:
                if (details.educationPage() != null) {
                    modal = presenter.createEducationModal(details.educationPage(), R.drawable.first_time_roundtrip_details);
                    break;
                }
                modal = presenter.createOfferEducationModal(R.string.uf_nux_oneway_title, segmentsText(),
                        R.string.uf_nux_oneway_subtitle, R.drawable.first_time_roundtrip_details,
                        ImmutableList.of(new Pair<>(R.string.uf_nux_payment_title, R.string.uf_nux_oneway_payment),
                                new Pair<>(R.string.uf_nux_commitment_title, R.string.uf_nux_oneway_commitment)));
                break;
            default:
                modal = null;
                break;
        }
        if (modal != null) {
            modal.primaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                    .subscribe(unit -> trackEducationAccepted(page, unit), JobDetailsInteractor::ignoreError);
            analytics.trackWithMetadata("033e2b36-8fb8", JobDetailsUtils.pageMetadata(job, page));
        }
    }

    private void trackEducationAccepted(PageContextV2 page, Unit unit) throws Exception {
        analytics.trackWithMetadata("b425bfa7-b63d", JobDetailsUtils.pageMetadata(job, page));
    }

    private void showEducationModal(ConfirmationModal educationModal, int iconRes, PageContextV2 page) {
        ConfirmationModalController modal = presenter.createIconModal(educationModal, iconRes);
        analytics.trackWithMetadata("033e2b36-8fb8", JobDetailsUtils.pageMetadata(job, page));
        // Confirming dismisses and records acceptance. Closing only dismisses, with no acceptance
        // event.
        modal.primaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onEducationModalConfirmed(modal, page, unit));
        modal.closeClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> dismissEducationModal(modal, unit));
    }

    private void onEducationModalConfirmed(ConfirmationModalController modal, PageContextV2 page, Unit unit)
            throws Exception {
        modal.dismiss();
        analytics.trackWithMetadata("b425bfa7-b63d", JobDetailsUtils.pageMetadata(job, page));
    }

    private static void dismissEducationModal(ConfirmationModalController modal, Unit unit) throws Exception {
        modal.dismiss();
    }

    @Override
    public void showDedicatedLanesLearnMore(DedicatedLanesLearnMoreAction action) {
        presenter.showDedicatedLaneBanner(true);
        presenter.dedicatedLaneLearnMoreClicks().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onDedicatedLanesLearnMoreClicked(action, unit));
    }

    private void onDedicatedLanesLearnMoreClicked(DedicatedLanesLearnMoreAction action, Unit unit) throws Exception {
        analytics.track("e4c6f4fc-2206");
        openDedicatedLanesLearnMore(action);
    }

    @Override
    public void openDedicatedLanesLearnMore(DedicatedLanesLearnMoreAction action) {
        if (action != null && action.learnMoreModal() != null) {
            showLearnMoreModal(action.learnMoreModal());
        }
    }

    // Returns "" when no response has arrived yet, because productDetailCards is still null.
    private String segmentsText() {
        List<ProductDetailCard> cards = this.productDetailCards;
        String segmentsText = "";
        if (cards == null) {
            return "";
        }
        // Only the first offer summary card is used. If its segments text is null the result is
        // "", even when a later offer summary card has text.
        for (ProductDetailCard card : cards) {
            if (!card.isOfferSummaryCard() || card.offerSummaryCard() == null) {
                continue;
            }
            OfferSummaryCard summaryCard = card.offerSummaryCard();
            if (summaryCard.numberOfSegmentsText() != null) {
                segmentsText = summaryCard.numberOfSegmentsText();
            }
            break;
        }
        return segmentsText;
    }

    @Override
    public void dispatchOffer(DispatchOfferAction action) {
        // A null product is passed because this entry point only has the action.
        dispatchOfferForProduct(action, null);
    }

    private void dispatchOfferForProduct(DispatchOfferAction action, Product product) {
        analytics.trackWithMetadata("5c7f79bc-7922", JobDetailsUtils.dispatchOfferMetadata(job, action));
        getRouter().routeToDispatchOffer(action, product);
    }

    @Override
    public void shareOffer(ShareOfferAction action) {
        shareHelper.share(action.shareOfferMessage(), action.offerUUID().get(), "offer", this);
    }

    @Override
    public void onJobBooked() {
        // A booking reloads the details and resets navigation. An unavailable job only resets
        // navigation.
        refresh();
        navigationHelper.reset();
    }

    @Override
    public void onJobUnavailable() {
        navigationHelper.reset();
    }

    @Override
    public void onBundleOptionClicked(MakeItABundleOptionsCard card) {
        OverlappingBundlesMetadata metadata = OverlappingBundlesMetadata.builder().jobUUID(job.jobUUID().get())
                .offerUUID(card.offerUUID().get()).offerType(card.offerType() != null ? card.offerType().name() : null)
                .build();
        analytics.trackWithMetadata("14d1b0c1-6628", metadata);
        // The bundle opens as an OFFER context from the RELATED_BUNDLE page with an UNKNOWN
        // booking channel. card.offerUUID() must be non-null.
        bookingNavigator.openJobDetails(
                JobDetailsContext.builder(card.offerUUID()).product(card.product())
                        .deadheadStartLocation(card.deadheadStartLocation()).offerType(card.offerType())
                        .detailsType(DetailsType.OFFER).build(),
                PageContextV2.RELATED_BUNDLE, BookingChannel.UNKNOWN);
    }

    @Override
    public void onSeeAllBundlesClicked() {
        OverlappingBundlesMetadata metadata = OverlappingBundlesMetadata.builder().jobUUID(job.jobUUID().get()).build();
        analytics.trackWithMetadata("f637e1e3-9d3b", metadata);
        getRouter().routeToOverlappingBundles();
    }

    @Override
    public void dismissBundles() {
        getRouter().detachOverlappingBundles();
    }

    @Override
    public void onBundleJobClicked(UUID jobUUID) {
        OverlappingBundlesMetadata metadata = OverlappingBundlesMetadata.builder()
                .jobUUID(jobUUID != null ? jobUUID.get() : "").offerUUID(job.jobUUID().get()).build();
        analytics.trackWithMetadata("abe662f8-90e5", metadata);
        // Analytics records "" for a missing job UUID, but routing happens only when one is
        // present. The current context's UUID goes in as the offer UUID.
        if (jobUUID != null) {
            getRouter().routeToJob(jobUUID);
        }
    }

    @Override
    public void showJob(JobDetailsContext context) {
        getRouter().detachOverlappingBundles();
        // job is replaced before requestDetails, because loadProductDetails builds its request
        // from the current job. isReload is true here, so no first-time education runs for the new
        // context.
        job = context;
        getRouter().updateContext(job);
        presenter.showLoading(true);
        requestDetails(true);
    }

    @Override
    public void onOfferJobClicked(OfferJobAction action) {
        offerJob(action);
    }

    @Override
    public void onTruckUpdated(boolean removed) {
        getRouter().detachAssignTruck();
        reloadJob();
        // The message depends on whether the truck was removed or assigned.
        snackbarHelper.showSuccess("7f73a700-29cd-454f-8dec-150db0e77433",
                removed ? R.string.truck_removal_success_message : R.string.truck_assignment_success_message);
    }

    @Override
    public void openCancellation() {
        getRouter().routeToCancellation();
    }

    @Override
    public void contactSupportToCancel() {
        routeToSupport(SupportEntry.Source.CANCEL_LOAD, job.jobUUID(), null, null, null);
    }

    @Override
    public void onDiscontinueDedicatedLane(DedicatedLaneDiscontinueAction action, DedicatedLaneMetadata metadata) {
        if (action != null) {
            dedicatedLaneHandler.show(metadata, action, this, this);
        }
    }

    @Override
    public void shareProduct(ShareProductAction action) {
        shareHelper.shareProduct(action.product(), action.message(), this);
    }

    @Override
    public void onProductDetailsRequested() {
        reloadJob();
    }

    @Override
    public void onCancellationPolicyContactSupport(String policy) {
        // The localized support type with no related UUID takes the type-only branch of
        // routeToSupport.
        routeToSupport(SupportEntry.Source.JOB_DETAILS_CANCELLATION_POLICY_CARD, job.jobUUID(), null, null,
                LocalizedStrings.get(presenter.getContext(), null, R.string.cancel_this_load_contact_support_type,
                        new Object[0]));
    }

    @Override
    public void openDeeplink(String deeplink) {
        getRouter().openDeeplink(deeplink);
    }

    @Override
    public void onLinkClicked(String link) {
        getRouter().openDeeplink(link);
    }

    @Override
    public void onBannerActionClicked(ActionableBannerCardAction action) {
        // A non-empty deeplink wins. Otherwise only a CARRIER_RESCHEDULE support web view is
        // handled. Its details type falls back to OFFER when the product has no legacy metadata.
        if (action.deeplinkAction() != null && !TextHelper.isEmpty(action.deeplinkAction().deeplinkURL())) {
            getRouter().openDeeplink(action.deeplinkAction().deeplinkURL());
        } else if (action.supportWebViewAction() != null && action.supportWebViewAction().supportWebViewType() != null
                && action.supportWebViewAction().supportWebViewType() == SupportWebViewType.CARRIER_RESCHEDULE) {
            Product product = action.supportWebViewAction().product();
            if (product != null) {
                routeToSupport(SupportEntry.Source.PRODUCT_DETAILS_CARRIER_RESCHEDULE_ACTIONABLE_BANNER_CARD,
                        product.productUUID(),
                        product.productMetadata().legacyOfferMetadata() != null
                                ? product.productMetadata().legacyOfferMetadata().detailsType() : DetailsType.OFFER,
                        null, null);
            }
        }
    }

    @Override
    public void onSaveProductClicked(SaveProductAction action, TextActionCardView card) {
        Product product = action.product();
        ProductSaveState newState = ProductSaveState.SAVED;
        if (productSaveHelper.saveState(product) == ProductSaveState.SAVED) {
            newState = ProductSaveState.UNSAVED;
            productSaveHelper.onUnsaved();
        }
        SaveProductActionMetadata metadata = saveProductMetadata(action.product());
        if (newState == ProductSaveState.SAVED) {
            analytics.trackWithMetadata("103bc172-06ca", metadata);
        } else {
            analytics.trackWithMetadata("e5c36ae2-5eac", metadata);
        }
        productSaveHelper.setSaveState(product, newState, true, pageContext);
    }

    @Override
    public void dismissCancellation() {
        getRouter().detachCancellation();
    }

    @Override
    public void onCancellationCompleted(int messageRes) {
        getRouter().detachCancellation();
    }

    // This swallows errors from the offer education modal's click stream.
    private static void ignoreError(Throwable error) throws Exception {}

    @Override
    public void onTruckSelected(Truck truck) {}

    @Override
    public void onBannerDismissed(ActionableBannerCardAction action) {}

    @Override
    public void onExpansionChanged(boolean expanded) {}
}
