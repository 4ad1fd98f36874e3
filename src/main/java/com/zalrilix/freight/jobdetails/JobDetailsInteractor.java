/*
 * Drives a job or offer details screen: it fetches product details for the current job, turns the
 * response into cards, header icons, modals and child routes, and answers callbacks from many card
 * plugins and child flows. didBecomeActive wires the view streams and calls reloadDetails, which
 * flows through requestDetails and loadProductDetails to onProductDetailsResponse. That handler
 * stores productDetailCards, jobDetails and jobDetailsAction, which education, bidding modals and
 * driver selection read later. Most callbacks then reload the details, move the router, or reach
 * support through routeToSupport. Map drawing waits for both a ready map and the latest cards in
 * mapCardsRelay.
 */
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
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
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
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationInteractor;
import com.uber.pendingappointmentconfirmation.PendingEducationPageHelper;
import com.uber.rib.core.Router;
import com.uber.waypointsummarycard.WaypointSummaryCardPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.cta_bookoffer.BookOfferInteractor;
import com.zalrilix.freight.cta_bookjob.BookJobInteractor;
import com.zalrilix.freight.cta_dispatchoffer.DispatchOfferActionInteractor;
import com.zalrilix.freight.job.offer.OfferJobInteractor;
import com.zalrilix.freight.job.offer.AssignMode;
import com.zalrilix.freight.cta_offerjob.OfferJobActionPresenter;
import com.zalrilix.freight.offer_dispatch.DispatchOfferInteractor;
import com.zalrilix.freight.payment_status.earnings.MiviTraInteractor;
import com.zalrilix.freight.waypointdetails.WaypointDetailsInteractor;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.legal_card.LegalCardBinder;
import com.zalrilix.freight_ui.text_action_card.StyledTextActionCardItem;
import com.zalrilix.job_summary_card.JobSummaryCardInteractor;
import com.zalrilix.presidio.freight.deeplink.model.WaypointDetailsActionableItem;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.map.MapStream;
import com.zalrilix.presidio.freight.support.SupportEntry;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.rx2.java.Transformers;

import app.jobdetails.JobDetailsMapper;

import freight.deeplink.WaypointDetailsScope2;
import app.stream.Workflow2;
import freight.deeplink.ProductDetailsFactory;
import freight.deeplink.ProductDetailsScope;

import documents.DocumentsPlugin;

import freight.education.FirstTimeEducationKey;
import freight.education.EducationSettings;

import app.experiment2.CachedExperiments;

import ui.grid.GridAdapter;

import app.homefeed.HomeMetadataProvider;
import app.homefeed.RankingAnalyticsMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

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

import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;

import app.navigation.events.DetailsNavigator;
import app.navigation.events.ExpansionListener;
import app.navigation.events.ViewResetListener;

import com.google.common.collect.ImmutableList;

import app.mapmarker2.MarkerRegistry;

import mapview.MapModelProvider;

import app.confirmation.api.ExtraConfigs;
import app.confirmation.api.ConfirmationModalRunner;

import app.navigation.targets.NavigationTarget;
import app.navigation.targets.NavigationTargetSource;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import freight.parameters.FreightParameters;

import app.freight.cards.ActionableBannerPlugin;
import app.freight.cards.CancellationPolicyPlugin;
import app.freight.cards.SaveProductCardPlugin;
import app.freight.cards.ViewCancellationPolicyCardPlugin;

import freight.dedicatedlane.DedicatedLaneDiscontinuePresenter;
import freight.dedicatedlane.DispatchOfferActionMapper;
import freight.dedicatedlane.JobDetailsErrorHandler;
import freight.dedicatedlane.ProductMapper;

import app.product.ProductKind;
import app.product.ProductTypeMapper;

import freight.callbacks.ActionCallback;

import app.freight.booking.ReloadBookingTracker;

import com.zalrilix.presidio.freight.R;

import app.product2.ProductSaveManager;

import documents.DocumentActions;
import sharing.ShareListener;

import app.snackbar.SnackbarPresenter;

import app.logout.SimpleStore;
import app.logout.PersistentStoreFactory;

import strings.StringResolver;

import util.StringUtils;

import freight.accessibility.ScrollStateObserver;




/**
 * RIB interactor for job details screen. Glorified controller that decides what status should be
 * presented.
 */
public class JobDetailsInteractor extends com.uber.rib.core.Interactor<JobDetailsPresenter, JobDetailsRouter>
        implements ActionableBannerPlugin.ActionableBannerActions,
        CancellationPolicyPlugin.CancellationPolicyNavigator,
        SaveProductCardPlugin.SaveListener,
        ViewCancellationPolicyCardPlugin.PolicyListener,
        ContactSupportCardPlugin.ContactSupportListener,
        DedicatedLaneOverviewCardPlugin.DedicatedLaneOverviewActions,
        DriverAssignmentCardPlugin.DriverAssignmentListener,
        MakeItABundlePlugin.BundleListener,
        OfferContentCardPlugin.UuidListener,
        OfferSummaryCardPlugin.OfferSummaryActions,
        PriceSummaryPlugin.PriceSummaryCallbacks,
        ReloadsPlugin.ReloadsCallbacks,
        MapCardRenderer,
        ShareJobPlugin.ShareJobListener,
        ShareOfferPlugin.ShareOfferListener,
        ShareProductPlugin.ShareProductListener,
        TrackingPlugin.TrackingListener,
        DedicatedLaneDiscontinuePresenter.DiscontinueListener,
        ShareListener,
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

    // Every screen, tap and request event goes through this tracker, keyed by fixed event ids and
    // usually given metadata built from the current job.
    private final AnalyticsTracker analytics;
    private final DedicatedLaneDiscontinuePresenter dedicatedLaneHandler;
    private final DetailsNavigator bookmarkHelper;
    private final DocumentActions shareHelper;
    // Held alongside the product details client, but every request in this class goes through
    // productDetailsClient.
    private final JobDetailsClient<CarrierEarningsData> jobDetailsClient;
    // The one request path for screen content: loadProductDetails sends a GetProductDetailsReq
    // built from job and hands the ApiResult to onProductDetailsResponse.
    private final ProductDetailsEdgeClient<CarrierEarningsData> productDetailsClient;
    // Owns the card list the presenter binds in didBecomeActive; each successful response clears
    // it and refills it with the plugins made from the new cards.
    private final GridAdapter cardCoordinator;
    private final ExpansionListener tripTimer;
    // Its scroll state events only feed the toolbar analytics in trackToolbarEvent.
    private final ScrollStateObserver jobUpdatesStream;
    private final ViewResetListener navigationHelper;
    // Navigation targets from elsewhere in the app; only PRODUCT_DETAILS targets get through, and
    // each one reloads the details.
    private final NavigationTargetSource navigationStream;
    private final FreightParameters featureFlags;
    private final ConfirmationModalRunner confirmationHelper;
    private final MapStream mapStream;
    private final CachedExperiments dataStore;
    // Draws several map cards when render reports more than one; it is started with this class as
    // its MapCardRenderer.
    private final MapCardPresenter cardRenderer;
    private final JobDetailsTracker bookingNavigator;
    private final SnackbarPresenter snackbarHelper;
    // Run by refreshJob after the details reload is started, so the caller that gave it can
    // refresh its own data too.
    private final ActionCallback refreshHelper;
    private final ProductDetailPlugins cardProcessor;
    private final FreightLocationStream locationStream;
    private final HomeMetadataProvider homeMetadataProvider;
    // The page the user came from; it goes into most analytics metadata and picks the reload
    // booking channel (ACTIVE_JOBS means post-booking).
    private final PageContextV2 pageContext;
    private final SupportEventListener supportHelper;
    private final ReloadBookingTracker bookingTracker;

    // The bidding state last read from the cards of a successful response; it is passed along when
    // the job details action is routed. It starts as UNKNOWN and is not reset between responses.
    private BiddingIndicatorStatus biddingIndicatorStatus = BiddingIndicatorStatus.UNKNOWN;
    // A BehaviorRelay, so the last pair of map cards and the multiple flag is kept and replayed to
    // new subscribers; render pushes into it and the combineLatest in didBecomeActive draws from
    // it.
    private com.jakewharton.rxrelay2.Relay<Pair<List<MapCard>, Boolean>> mapCardsRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
    // Header click subscriptions bound for the latest response.
    private final CompositeDisposable headerDisposables = new CompositeDisposable();
    // Keeps the local save state for each product; the header heart and the save card both read
    // and write it, and observeSaveState pushes changes back to the icon.
    private final ProductSaveManager productSaveHelper;
    // The saved state the server reported in the last header save action; it is only sent with the
    // loaded-details analytics event.
    private Boolean isSaved = false;
    // Persistent store opened in the constructor; pending education pages and the first-time
    // education flags are read and written through it.
    SimpleStore cacheContext;
    // Keeps one boolean flag per FirstTimeEducationKey; a flag set to true means that education
    // was already shown.
    EducationSettings educationStore;
    // The job or offer on screen. Its uuid and product feed requests, routing and analytics;
    // onOfferSelected replaces it, and every later call then uses the new one.
    JobDetails2 job;
    // Mapped from the last successful response; null until one arrives, so assignTruck and
    // onDriverSelected check it first.
    JobDetails jobDetails;
    // Raw cards of the last successful response, kept for bidding education and for segmentsText.
    List<ProductDetailCard> productDetailCards;
    // The action from the last successful response; showBiddingEducation reads it to pick the
    // countered modal.
    JobDetailsAction jobDetailsAction;

    // Several parameters are stored under other names: client becomes productDetailsClient,
    // navigationSource becomes navigationStream, tripTimerListener becomes tripTimer and
    // homeMetadataSource becomes homeMetadataProvider.
    public JobDetailsInteractor(ReloadBookingTracker bookingTracker, SupportEventListener supportHelper,
                                FreightLocationStream locationStream, ProductDetailPlugins cardProcessor, ViewResetListener navigationHelper,
                                JobDetailsClient<CarrierEarningsData> jobDetailsClient, JobDetails2 job,
                                JobDetailsTracker bookingNavigator, MapStream mapStream,
                                JobDetailsPresenter view, DocumentActions shareHelper,
                                ActionCallback refreshHelper, MapCardPresenter cardRenderer, PageContextV2 pageContext, AnalyticsTracker analytics,
                                ProductDetailsEdgeClient<CarrierEarningsData> client, GridAdapter cardCoordinator, DetailsNavigator bookmarkHelper,
                                ProductSaveManager productSaveHelper, ScrollStateObserver jobUpdatesStream, SnackbarPresenter snackbarHelper, CachedExperiments dataStore, DedicatedLaneDiscontinuePresenter dedicatedLaneHandler, ConfirmationModalRunner confirmationHelper, FreightParameters featureFlags, NavigationTargetSource navigationSource, ExpansionListener tripTimerListener, HomeMetadataProvider homeMetadataSource) {
        // Hands the view to the base class, which exposes it as presenter for the rest of this
        // class.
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
        // Opens the persistent store from the view's context under a fixed key, with this
        // interactor as its third argument. The education settings on the next line wrap this
        // store, so it has to be created first.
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
        // Loads pending education page data into the store for its side effect only; the result is
        // not used, and AutoDispose ends the work when the interactor is no longer active.
        PendingEducationPageHelper.loadUpdatedPageData(cacheContext).as(AutoDispose.autoDisposable(this)).subscribe();
        // No response has arrived yet, so the opening event leaves the saved status out; the
        // loaded event in onProductDetailsResponse adds it.
        JobDetailsMetadata metadata = jobDetailsMetadata(false);
        // Job-type details and offer-type details report the screen opening under different events
        // with different metadata.
        if (JobDetailsAnalytics.isJobDetailsType(job)) {
            analytics.trackCustom("aa175de1-d74d", metadata);
        } else {
            analytics.trackCustom("46b3fa49-fc31", JobDetailsAnalytics.buildOfferDetailsMetadata(job, pageContext));
        }
        // Cards are bound before the first request so that the plugins added from the response
        // show up in the bound adapter.
        presenter.bindCards(cardCoordinator);
        // The first load passes isReload false, so first-time education can run once the response
        // arrives.
        reloadDetails();
        jobUpdatesStream.getScrollStateEvents().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::trackToolbarEvent);
        presenter.backClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onBackClicked);
        presenter.helpClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onHelpClicked);
        // Pull to refresh goes through onRetryClicked, which reloads with isReload true and so
        // skips first-time education.
        presenter.pullToRefreshes().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onRetryClicked);
        // throttleFirst lets the first scroll event of each 700 ms window through and drops the
        // rest; events at 0, 300 and 800 ms pass at 0 and 800.
        presenter.scrollEvents().throttleFirst(700L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)).subscribe(this::onScrolled);
        // Draws the map cards once the map is ready, then follows the current location.
        Observable.combineLatest(presenter.mapReadyEvents(), mapCardsRelay, Pair::new).doOnNext(this::renderMap)
                .switchMap(this::locationUpdates).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)).subscribe(this::onLocationUpdate);
        // unwrapOptional drops empty map views, so the first present map model is taken;
        // firstOrError makes it a single value, and onMapReady runs once per activation.
        mapStream.mapView().compose(Transformers.unwrapOptional()).map(MapModelProvider::getMapModel).firstOrError()
                .observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::onMapReady);
        // The share helper's confirmation and cancellation streams turn the share loading state on
        // and off.
        shareHelper.confirmations().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onShareStartedEvent);
        shareHelper.cancellations().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onShareFinishedEvent);
        // Each value from this stream is passed to showError as a string resource id.
        shareHelper.counts().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::showError);
        // Only PRODUCT_DETAILS targets pass the filter; each one reloads the details through
        // onProductDetailsRequested.
        navigationStream.targets().filter(JobDetailsInteractor::isProductDetails)
                .observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onNavigationTarget);
    }

    // Only job-type details report toolbar scroll events; offer details report nothing.
    private void trackToolbarEvent(Unit unit) throws Exception {
        if (JobDetailsAnalytics.isJobDetailsType(job)) {
            // job.getUuid().get() is the raw uuid string that the metadata builders take.
            analytics.trackCustom("ed601871-eb57", JobUUIDMetadata.builder().jobUUID(job.getUuid().get()).build());
        }
    }

    private void onBackClicked(Unit unit) throws Exception {
        closeDetails();
    }

    // Offer details route to support from the top bar without an analytics event; everything else
    // tracks the tap first. Both pass only a source and a uuid, so routeToSupport ends in the
    // plain support request.
    private void onHelpClicked(Unit unit) throws Exception {
        if (JobDetailsAnalytics.isOfferDetailsType(job)) {
            routeToSupport(SupportEntry.EntryPoint.OFFER_DETAILS_TOP_BAR, job.getUuid(), null, null, null);
        } else {
            analytics.trackCustom("6d054354-bda5", JobDetailsAnalytics.buildContactSupportTapMetadata(job));
            routeToSupport(SupportEntry.EntryPoint.JOB_DETAILS_TOP_BAR, job.getUuid(), null, null, null);
        }
    }

    private void onRetryClicked(Unit unit) throws Exception {
        // The loading state shown here is cleared at the start of onProductDetailsResponse, on
        // success and on error alike.
        presenter.showLoading(true);
        requestDetails(true);
    }

    private void onScrolled(com.jakewharton.rxbinding3.view.ViewScrollChangeEvent event) throws Exception {
        int scrolled = event.getScrollY();
        int threshold = event.getOldScrollY();
        // The action sheet is enabled only when the scroll value is strictly above the threshold.
        // Scrolled 12 with threshold 10 enables it; 10 and 10 does not.
        getRouter().setActionSheetEnabled(Boolean.valueOf(threshold < scrolled));
    }

    // The tuple's first value is the map-ready event; the second holds the cards and whether there
    // are several. The map is cleared and the deadhead start drawn again on every emission.
    private void renderMap(Pair<?, Pair<List<MapCard>, Boolean>> tuple) throws Exception {
        presenter.clearMap();
        presenter.showDeadheadStart(job.getDeadheadStartLocation());
        // With several cards the renderer draws them all; otherwise only the first card's
        // coordinates are shown as a waypoint, so a single-card render needs a non-empty list.
        if (tuple.getSecond().getSecond()) {
            cardRenderer.start(this);
            cardRenderer.setMapCards(tuple.getSecond().getFirst());
        } else {
            presenter.clearMapMarkers();
            presenter.showWaypoint(tuple.getSecond().getFirst().get(0).coordinates());
            presenter.zoomToMarkers();
        }
    }

    // The tuple is ignored; because this runs under switchMap, each new map or card emission drops
    // the previous location subscription and starts a new one.
    private ObservableSource<UberLocation> locationUpdates(Pair<?, Pair<List<MapCard>, Boolean>> tuple)
            throws Exception {
        return locationStream.getLocations();
    }

    private void onLocationUpdate(UberLocation location) throws Exception {
        presenter.updateCurrentLocation(location);
        // Only job-type details zoom to fit the markers on each location update; offer details
        // keep the current camera.
        if (JobDetailsAnalytics.isJobDetailsType(job)) {
            presenter.zoomToMarkers();
        }
    }

    private void onShareStartedEvent(Unit unit) throws Exception {
        onShareStarted();
    }

    private void onShareFinishedEvent(Unit unit) throws Exception {
        onShareFinished();
    }

    // Used as the filter in didBecomeActive, so onNavigationTarget only ever sees PRODUCT_DETAILS.
    private static boolean isProductDetails(NavigationTarget target) throws Exception {
        return NavigationTarget.PRODUCT_DETAILS.equals(target);
    }

    private void onNavigationTarget(NavigationTarget target) throws Exception {
        onProductDetailsRequested();
    }

    private void closeDetails() {
        // Only job-type details report the close, with the home and ranking metadata of the
        // current product.
        if (JobDetailsAnalytics.isJobDetailsType(job)) {
            analytics.trackCustom("9e8a572d-b07a",
                    ProductUUIDMetadata.builder().productUUID(job.getUuid().get())
                            .homeMetadata(homeMetadataProvider.getHomeMetadata())
                            .rankingAnalytics(RankingAnalyticsMapper.toRankingAnalytics(job.getProduct())).build());
        }
        getRouter().popScreen();
        // Dismisses the message shown under the same key that showError and the other negative
        // messages use, so an error snackbar does not stay on the screen that is shown after this
        // one is popped.
        snackbarHelper.dismissMessage("12e2291a-bff1-4fc2-b15f-b49984d11470");
    }

    // A null list shows nothing; any other list goes to the runner with this interactor as
    // listener and the given options.
    private void showConfirmationModals(List<ElreVoModal> modals, ExtraConfigs options) {
        if (modals != null) {
            confirmationHelper.show(modals, presenter.getContext(), this, options);
        }
    }

    // Builds the request from the current job, tracks the request event, and handles the ApiResult
    // on the main thread. isReload is passed through to the response and error handling.
    private void loadProductDetails(boolean isReload) {
        Product product = ProductMapper.toProduct(job);
        GetProductDetailsReq request = GetProductDetailsReq.builder().product(product).build();
        analytics.trackCustom("9f99e0de-d979");
        productDetailsClient.getProductDetails(request).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(response -> onProductDetailsResponse(isReload, response));
    }

    private void onProductDetailsResponse(boolean isReload,
            ApiResult<GetProductDetailsRes, GetProductDetailsErrors> response) throws Exception {
        // Loading is hidden before the data check, so both the success path and the error path
        // leave the loading state.
        presenter.showLoading(false);
        if (response.data() != null) {
            // Cards are stored before first-time education runs, because showFirstTimeEducation
            // and segmentsText read this field.
            productDetailCards = response.data().cards();
            jobDetails = JobDetailsMapper.toJobDetails(response.data());
            // Server education pages are first filtered against the persistent store for this job;
            // any pages left are shown later through onPendingEducationPages.
            if (response.data().educationPages() != null && !response.data().educationPages().isEmpty()) {
                filterEducationPages(response.data().educationPages());
            }
            // Clears the header click subscriptions bound for the previous response; without this,
            // every subscription from an earlier load would still run its handler on a tap, and
            // one tap on the heart would toggle the save state more than once.
            headerDisposables.clear();
            // With header actions, the status goes into the header and the icons are bound;
            // without any, the status is shown in the title instead.
            if (response.data().headerActions() != null && !response.data().headerActions().isEmpty()) {
                presenter.enableHeaderActions();
                presenter.setHeaderStatus(jobDetails.jobDetailsStatus());
                headerDisposables.add(presenter.headerBackClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                        .subscribe(this::onHeaderBackClicked));
                bindHeaderActions(response.data().headerActions(), response.data().product());
            } else {
                presenter.setTitleStatus(jobDetails.jobDetailsStatus());
            }
            // Server confirmation modals are shown with default options; a learn-more modal passes
            // ExtraConfigs(true) instead.
            showConfirmationModals(response.data().confirmationModals(), new ExtraConfigs());
            // Stored before first-time education runs, because a countered bidding modal is chosen
            // from this action.
            jobDetailsAction = jobDetails.action();
            // First-time education runs only when isReload is false. Retry and showJob pass true,
            // so they never trigger it. reloadDetails() passes false, so refreshJob, onJobBooked and
            // similar callers check again; the stored per-key flags stop a repeat.
            if (!isReload) {
                showFirstTimeEducation(jobDetails);
            }
            // Built after bindHeaderActions, so the saved status comes from this response's save
            // action; if the response has none, the value from an earlier response is sent.
            JobDetailsMetadata metadata = jobDetailsMetadata(true);
            analytics.trackCustom("d20b758d-fcbc", metadata);
            presenter.showContent();
            // Child routers from an earlier load are detached before this response's action is
            // routed, so the old action flow does not stay attached next to the new one.
            getRouter().detachRouters();
            // A price summary indicator sets the status and the loop goes on; a job summary
            // indicator sets it and ends the loop. For cards [price COUNTERED, job REJECTED] the
            // result is REJECTED; a card with both indicators only uses its price summary.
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
                // The action is routed with the bidding status found above, or with the one kept
                // from an earlier response if no card had an indicator.
                getRouter().routeJobDetailsAction(jobDetailsAction, biddingIndicatorStatus);
            }
            // The card list is rebuilt from scratch: each card gives a list of plugins, and cards
            // for which createPlugin returns null add nothing.
            cardCoordinator.clear();
            for (ProductDetailCard card : productDetailCards) {
                List<?> items = (List<?>) cardProcessor.createPlugin(card);
                if (items != null) {
                    cardCoordinator.addAll((List) items);
                }
            }
            return;
        }
        // Reached only when the result has no data; a server error with code synthetic.unknown is
        // also tracked under its own event before the shared error handler runs.
        analytics.trackCustom("6926b271-3314");
        if (response.serverError() != null && "synthetic.unknown".equals(response.serverError().code())) {
            analytics.trackCustom("d7799302-4050");
        }
        handleProductDetailsError(response, isReload);
    }

    private void onHeaderBackClicked(Unit unit) throws Exception {
        closeDetails();
    }

    // Only save, share and contact support actions are bound; other types are skipped, and each
    // binder checks its own payload for null.
    private void bindHeaderActions(List<ProductDetailsHeaderAction> actions, Product product) {
        for (ProductDetailsHeaderAction action : actions) {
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

    // Metadata for the opening and loaded events; only the loaded event adds the saved status,
    // which is known after a response.
    private JobDetailsMetadata jobDetailsMetadata(boolean includeSavedStatus) {
        JobDetailsMetadata.Builder builder = JobDetailsMetadata.builder().homeMetadata(homeMetadataProvider.getHomeMetadata())
                .rankingAnalytics(RankingAnalyticsMapper.toRankingAnalytics(job.getProduct())).jobUUID(job.getUuid().get())
                .pageCameFrom(this.pageContext);
        if (includeSavedStatus) {
            builder.savedStatus(isSaved);
        }
        return builder.build();
    }

    // Nothing is bound unless the save state and both state icons are present. SAVED shows the
    // selected icon and UNSAVED the unselected one; any other state adds no icon but still binds
    // the clicks and the observer.
    private void bindSaveAction(SaveProductAction action, Product product) {
        if (action != null) {
            ProductSaveState saveState = action.productSaveState();
            SaveProductActionState selectedState = action.selectedState();
            SaveProductActionState unselectedState = action.unselectedState();
            if (saveState != null && selectedState != null && selectedState.styledIcon() != null
                    && unselectedState != null && unselectedState.styledIcon() != null) {
                isSaved = saveState == ProductSaveState.SAVED;
                StyledIcon selectedIcon = selectedState.styledIcon();
                StyledIcon unselectedIcon = unselectedState.styledIcon();
                if (saveState == ProductSaveState.SAVED) {
                    presenter.addHeaderIcon("HEART", selectedIcon);
                } else if (saveState == ProductSaveState.UNSAVED) {
                    presenter.addHeaderIcon("HEART", unselectedIcon);
                }
                // Seeds the save manager with the server's state; the false flag here differs from
                // the true passed on user toggles.
                productSaveHelper.setSaveState(action.product(), saveState, false, pageContext);
                Observable<Unit> saveClicks = presenter.headerIconClicks("HEART");
                if (saveClicks != null) {
                    // Each tap reads the state from the save manager at that moment, not the
                    // server's state, so repeated taps alternate SAVED and UNSAVED.
                    headerDisposables.add(saveClicks.map(unit -> currentSaveState(action, unit)).observeOn(AndroidSchedulers.mainThread())
                            .as(AutoDispose.autoDisposable(this))
                            .subscribe(state -> toggleSaveState(product, unselectedIcon, selectedIcon, action, state)));
                }
                // Keeps the heart in step with changes made elsewhere, such as the save card's
                // onSaveProduct, as long as this response's subscriptions live.
                headerDisposables.add(productSaveHelper.observeSaveState(action.product()).observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(this))
                        .subscribe(state -> updateSaveIcon(selectedIcon, unselectedIcon, state)));
            }
        }
    }

    private ProductSaveState currentSaveState(SaveProductAction action, Unit unit) throws Exception {
        return productSaveHelper.getSaveState(action.product());
    }

    private void toggleSaveState(Product product, StyledIcon unselectedIcon, StyledIcon selectedIcon,
            SaveProductAction action, ProductSaveState currentState) throws Exception {
        // Anything but SAVED is treated as unsaved: SAVED becomes UNSAVED, while UNSAVED or any
        // other state becomes SAVED.
        ProductSaveState newState = ProductSaveState.SAVED;
        SaveProductActionMetadata metadata = saveProductMetadata(product);
        if (currentState == ProductSaveState.SAVED) {
            newState = ProductSaveState.UNSAVED;
            // The icon is changed before the save manager is updated, so the header reflects the
            // tap at once.
            presenter.updateHeaderIcon("HEART", unselectedIcon);
            analytics.trackCustom("ffffa939-9c67", metadata);
        } else {
            presenter.updateHeaderIcon("HEART", selectedIcon);
            analytics.trackCustom("33afbcb2-a28e", metadata);
        }
        // The header's product is used for analytics and the action's product is the key in the
        // save manager; the manager is reset after an unsave.
        productSaveHelper.setSaveState(action.product(), newState, true, pageContext);
        if (newState == ProductSaveState.UNSAVED) {
            productSaveHelper.reset();
        }
    }

    private void updateSaveIcon(StyledIcon selectedIcon, StyledIcon unselectedIcon, ProductSaveState state)
            throws Exception {
        // Any state but SAVED shows the unselected icon.
        if (state == ProductSaveState.SAVED) {
            presenter.updateHeaderIcon("HEART", selectedIcon);
        } else {
            presenter.updateHeaderIcon("HEART", unselectedIcon);
        }
    }

    // The product type is only added when the product carries legacy offer metadata, as the
    // details type's toString value.
    private SaveProductActionMetadata saveProductMetadata(Product product) {
        SaveProductActionMetadata.Builder builder = SaveProductActionMetadata.builder().pageContext(pageContext)
                .productUUID(product.productUUID().get());
        if (product.productMetadata().legacyOfferMetadata() != null) {
            builder.productType(product.productMetadata().legacyOfferMetadata().detailsType().toString());
        }
        return builder.build();
    }

    private void bindContactSupportAction(ContactSupportAction action) {
        // Binds nothing unless the icon, the product and its legacy offer metadata are all
        // present; the details type is read once here and kept for every later tap.
        if (action != null && action.styledIcon() != null && action.product() != null
                && action.product().productMetadata().legacyOfferMetadata() != null) {
            UUID productUUID = UUID.wrapFrom(action.product().productUUID());
            DetailsType detailsType = action.product().productMetadata().legacyOfferMetadata().detailsType();
            presenter.addHeaderIcon("CONTACT_SUPPORT", action.styledIcon());
            Observable<Unit> supportClicks = presenter.headerIconClicks("CONTACT_SUPPORT");
            if (supportClicks != null) {
                headerDisposables.add(supportClicks.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                        .subscribe(unit -> onContactSupportIconClicked(detailsType, productUUID, unit)));
            }
        }
    }

    private void onContactSupportIconClicked(DetailsType detailsType, UUID productUUID, Unit unit) throws Exception {
        // JOB goes through contactSupport, which gives routeToSupport no details type, so it ends
        // in the plain request; OFFER routes directly; other details types do nothing.
        if (detailsType == DetailsType.JOB) {
            contactSupport(SupportEntry.EntryPoint.JOB_DETAILS_TOP_BAR, productUUID, null, null);
        } else if (detailsType == DetailsType.OFFER) {
            routeToSupport(SupportEntry.EntryPoint.OFFER_DETAILS_TOP_BAR, productUUID, null, null, null);
        }
    }

    // Picks the most specific support request: related uuid and support type give a waypoint
    // request, a support type alone a typed request, a details type alone a details request, and
    // nothing a plain one. A related uuid without a support type is not used.
    private void routeToSupport(SupportEntry.EntryPoint source, UUID uuid, DetailsType detailsType, UUID relatedUUID,
            String supportType) {
        if (relatedUUID != null && supportType != null) {
            supportHelper.onWaypointSupportRequested(source, uuid, relatedUUID, supportType);
        } else if (supportType != null) {
            supportHelper.onTypedSupportRequested(source, uuid, supportType);
        } else if (detailsType != null) {
            supportHelper.onDetailsSupportRequested(source, uuid, detailsType);
        } else {
            supportHelper.onSupportRequested(source, uuid);
        }
    }

    private void bindShareAction(ShareProductAction action) {
        // Binds nothing unless the icon and the product's legacy offer metadata are present.
        if (action != null && action.styledIcon() != null
                && action.product().productMetadata().legacyOfferMetadata() != null) {
            presenter.addHeaderIcon("SHARE_PRODUCT", action.styledIcon());
            Observable<Unit> shareClicks = presenter.headerIconClicks("SHARE_PRODUCT");
            if (shareClicks != null) {
                headerDisposables.add(shareClicks.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                        .subscribe(unit -> onShareIconClicked(action, unit)));
            }
        }
    }

    private void onShareIconClicked(ShareProductAction action, Unit unit) throws Exception {
        shareHelper.openProduct(action.product(), action.message(), this);
    }

    private void onMapReady(MarkerRegistry mapHandle) {
        // The map handle is set before the last cards are replayed into the relay, so renderMap
        // draws onto this map.
        presenter.setMap(mapHandle);
        // Cards drawn before the registry came were dropped: the last ones are drawn again.
        mapCardsRelay.take(1).subscribe(mapCardsRelay);
    }

    @Override
    protected void willResignActive() {
        // On resign the trip timer is told the view is collapsed, child routers are detached and
        // map markers cleared; AutoDispose ends the subscriptions made while active.
        super.willResignActive();
        tripTimer.onCollapsed();
        getRouter().detachRouters();
        presenter.clearMapMarkers();
    }

    @Override
    public void dismissActionFlow() {
        // Closing an action flow only detaches child routers; the details are not reloaded here.
        getRouter().detachRouters();
    }

    @Override
    public void onActionSucceeded(int messageRes) {
        dismissActionFlow();
        showSuccess(messageRes);
    }

    // Closes the offer job screen, then shows the success message.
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
        // Positive messages share one snackbar key and negative ones another; closeDetails
        // dismisses only the negative key.
        snackbarHelper.showPositive("7f73a700-29cd-454f-8dec-150db0e77433", messageRes);
    }

    @Override
    public void showSuccessMessage(String message) {
        snackbarHelper.showPositive("7f73a700-29cd-454f-8dec-150db0e77433", message);
    }

    @Override
    public void showError(int messageRes) {
        snackbarHelper.showNegative("12e2291a-bff1-4fc2-b15f-b49984d11470", messageRes);
    }

    @Override
    public void showErrorMessage(String message) {
        // An empty or null message falls back to the generic server error string.
        if (StringUtils.isEmpty(message)) {
            snackbarHelper.showNegative("12e2291a-bff1-4fc2-b15f-b49984d11470", R.string.server_error_message);
        } else {
            snackbarHelper.showNegative("12e2291a-bff1-4fc2-b15f-b49984d11470", message);
        }
    }

    @Override
    public void showWarningMessage(String message) {
        // Warnings use the same negative snackbar and fallback as errors.
        if (StringUtils.isEmpty(message)) {
            snackbarHelper.showNegative("12e2291a-bff1-4fc2-b15f-b49984d11470", R.string.server_error_message);
        } else {
            snackbarHelper.showNegative("12e2291a-bff1-4fc2-b15f-b49984d11470", message);
        }
    }

    @Override
    public void refreshJob() {
        // Reloads with isReload false, so first-time education is checked again, then runs the
        // caller's refresh callback.
        reloadDetails();
        refreshHelper.run();
    }

    @Override
    public void openWaypoint(UUID waypointUUID) {
        // The details reload first; the facility screen then opens with an empty task type text,
        // unlike onWaypointSelected, which passes the waypoint's text.
        refreshJob();
        getRouter().showFacilityScreen(job.getUuid(), waypointUUID, "");
    }

    @Override
    public void contactSupport(SupportEntry.EntryPoint source, UUID uuid, UUID relatedUUID, String supportType) {
        routeToSupport(source, uuid, null, relatedUUID, supportType);
    }

    @Override
    public void onJobUpdated() {
        refreshJob();
    }

    /**
     * An action footer's request came back (DocumentsView.refresh: the footers call dismiss as a request starts and
     * refresh on every result, as they do for the waypoint details, which only toggle their pull-to-refresh). Nothing
     * is reloaded here: the outcomes that change the job reload the details (reset2 -> onJobUpdated, onJobBooked);
     * a reload here re-created the footer, and so dropped the add-payment sheet the footer had just opened.
     */
    @Override
    public void refresh() {
    }

    private void reloadDetails() {
        // isReload false is the normal load; retry and offer switching pass true through
        // requestDetails to skip first-time education.
        requestDetails(false);
    }

    private void requestDetails(boolean isReload) {
        loadProductDetails(isReload);
    }

    /**
     * The document upload flow closed: only a successful submission reloads the details, resets the
     * lists (Past reloads) and shows the job's earnings, as a stop's details and Past do.
     */
    @Override
    public void onFlowClosed(boolean submitted, boolean successful, UUID loadUuid) {
        if (submitted && successful) {
            reloadDetails();
            // A successful upload also resets the lists through the navigation helper and shows
            // the earnings screen with true, where an earnings tap passes false.
            navigationHelper.onReset();
            getRouter().showMiviTra(true);
        }
    }

    @Override
    public void openDocuments() {
        // Opening documents without a type starts the upload flow for DocumentType.OTHER.
        getRouter().showDocumentUpload(DocumentType.OTHER, this);
    }

    @Override
    public void openDocumentUpload(DocumentType documentType) {
        getRouter().showDocumentUpload(documentType, this);
    }

    @Override
    public void onLearnMoreTapped(Indicator indicator, LearnMoreAction action) {
        // The two modals are checked on their own, so an action that carries both shows both.
        if (action != null && action.elreVoModal() != null) {
            showConfirmationModals(Collections.singletonList(action.elreVoModal()),
                    new ExtraConfigs(true));
        }
        if (action != null && action.learnMoreModal() != null) {
            showLearnMoreModal(action.learnMoreModal());
        }
    }

    @Override
    public void onIndicatorClicked(Indicator indicator) {
        // Shows bidding education right away, without the seen flags that showBiddingEducationOnce
        // checks; indicators without a bidding part do nothing.
        if (indicator.biddingIndicator() != null) {
            showBiddingEducation(indicator.biddingIndicator().status());
        }
    }

    /**
     * The price summary card's indicator does what the job summary card's does.
     */
    @Override
    public void onIndicatorTapped(Indicator indicator) {
        onIndicatorClicked(indicator);
    }

    /**
     * The job summary card's waypoint and earnings taps do what the waypoint card's and the price
     * summary card's do.
     */
    @Override
    public void onWaypointTapped(JobSummaryWaypoint waypoint,
            com.uber.model.core.generated.edge.models.data.schemas.basic.UUID jobUUID) {
        onWaypointSelected(waypoint, jobUUID);
    }

    @Override
    public void onEarningsRequested() {
        onSeeEarningsTapped();
    }

    /**
     * Earnings asks for the wallet upsell after a completed flow: the details reload. Job details
     * shows no upsell of its own to hide.
     */
    @Override
    public void showWalletUpsell() {
        // Reloads with isReload false, so first-time education is checked again.
        reloadDetails();
    }

    @Override
    public void hideWalletUpsell() {
    }

    @Override
    public void shareJob(ShareJobAction action) {
        // Shares the job's message and uuid under the "job" item type, with this interactor as
        // share listener.
        analytics.trackCustom("8bca54be-f463", JobDetailsAnalytics.buildJobUuidMetadata(job, null, homeMetadataProvider));
        shareHelper.openDocumentItem(action.shareJobMessage(), action.jobUUID().get(), "job", this);
    }

    @Override
    public void onJobTapped(CompactJobCard card) {
        analytics.trackCustom("3f48ea8b-ebc8", JobDetailsAnalytics.buildJobUuidMetadata(job, null, homeMetadataProvider));
        // Opens the tapped reload as its own job details from the RELOADS page; the booking
        // channel is post-booking when this screen came from ACTIVE_JOBS and pre-booking
        // otherwise.
        bookingNavigator.trackJobDetailsOpened(
                JobDetails2.create(UUID.wrapFrom(card.jobUUID())).setProduct(card.product())
                        .setDeadheadStartLocation(card.deadheadStartLocation()).build(),
                PageContextV2.RELOADS,
                pageContext == PageContextV2.ACTIVE_JOBS ? BookingChannel.RELOADS_POST_BOOKING
                        : BookingChannel.RELOADS_PRE_BOOKING);
    }

    @Override
    public void onSeeAllTapped() {
        analytics.trackCustom("af667e0d-db75");
        // The same channel rule as onJobTapped, stored in the booking tracker before the reloads
        // list opens.
        if (pageContext == PageContextV2.ACTIVE_JOBS) {
            bookingTracker.setBookingChannel(BookingChannel.RELOADS_POST_BOOKING);
        } else {
            bookingTracker.setBookingChannel(BookingChannel.RELOADS_PRE_BOOKING);
        }
        getRouter().showReloadsList(job.getUuid());
    }

    @Override
    public void onWaypointSelected(JobSummaryWaypoint waypoint,
            com.uber.model.core.generated.edge.models.data.schemas.basic.UUID jobUUID) {
        // Tasks are sorted into pickups (purchase order or trailer) and dropoffs; other task types
        // count as neither.
        Iterator<JobSummaryWaypointTask> iterator = waypoint.tasks().iterator();
        boolean hasPickup = false;
        boolean hasDropoff = false;
        while (iterator.hasNext()) {
            JobSummaryWaypointTask task = iterator.next();
            if (task.type() == WaypointTaskType.PURCHASE_ORDER_PICKUP || task.type() == WaypointTaskType.TRAILER_PICKUP) {
                hasPickup = true;
            } else if (task.type() == WaypointTaskType.PURCHASE_ORDER_DROPOFF
                    || task.type() == WaypointTaskType.TRAILER_DROPOFF) {
                hasDropoff = true;
            }
        }
        // Pickup plus dropoff gives PICK_UP_AND_DROP_OFF; [TRAILER_PICKUP] alone gives PICK_UP; no
        // matching tasks leaves the type null.
        WaypointTypeV2 waypointType = null;
        if (hasPickup && hasDropoff) {
            waypointType = WaypointTypeV2.PICK_UP_AND_DROP_OFF;
        } else if (hasPickup) {
            waypointType = WaypointTypeV2.PICK_UP;
        } else if (hasDropoff) {
            waypointType = WaypointTypeV2.DROP_OFF;
        }
        // An OFFER product kind is checked before the details type, so offers track the offer card
        // event even if the job counts as job-type; only job-type details send the rating and
        // waypoint type.
        ProductKind productType = ProductTypeMapper.toKind(job.getProduct());
        if (productType == ProductKind.OFFER) {
            OfferDetailsCardMetadata metadata = OfferDetailsCardMetadata.builder().offerUUID(job.getUuid().get())
                    .jobUUID(jobUUID != null ? jobUUID.get() : "").build();
            analytics.trackCustom("e51acfa5-7c6f", metadata);
        } else if (JobDetailsAnalytics.isJobDetailsType(job)) {
            JobDetailsWayPointMetadata metadata = JobDetailsWayPointMetadata.builder().jobUUID(job.getUuid().get())
                    .rating(waypoint.avgRating()).waypointType(waypointType).build();
            analytics.trackCustom("b8ed81b3-8634", metadata);
        } else if (JobDetailsAnalytics.isOfferDetailsType(job)) {
            OfferDetailsCardMetadata metadata = OfferDetailsCardMetadata.builder().offerUUID(job.getUuid().get())
                    .jobUUID(jobUUID != null ? jobUUID.get() : "").build();
            analytics.trackCustom("e51acfa5-7c6f", metadata);
        }
        // The facility screen opens whichever analytics branch ran, with the waypoint's own task
        // type text.
        getRouter().showFacilityScreen(job.getUuid(), UUID.wrapFrom(waypoint.waypointUUID()), waypoint.taskTypeText());
    }

    @Override
    public void onSeeEarningsTapped() {
        analytics.trackCustom("24b5bdc3-afad", JobUUIDMetadata.builder().jobUUID(job.getUuid().get()).build());
        // Earnings taps show the earnings screen with false, while a finished upload passes true.
        getRouter().showMiviTra(false);
    }

    @Override
    public void onContactSupport() {
        // Job-type details track the tap and route from the contact card; offer details route
        // without an event; any other type does nothing.
        if (JobDetailsAnalytics.isJobDetailsType(job)) {
            analytics.trackCustom("070e382d-4eae", JobDetailsAnalytics.buildContactSupportTapMetadata(job));
            routeToSupport(SupportEntry.EntryPoint.JOB_DETAILS_CONTACT_SUPPORT_CARD, job.getUuid(), null, null, null);
        } else if (JobDetailsAnalytics.isOfferDetailsType(job)) {
            routeToSupport(SupportEntry.EntryPoint.OFFER_DETAILS_CONTACT_SUPPORT_CARD, job.getUuid(), null, null, null);
        }
    }

    public void attachRouter(Router router) {
        // Child screens attached here are detached by detachRouter or by the detachRouters calls
        // on reload and resign.
        getRouter().attachScreen(router);
    }

    public void detachRouter(Router router) {
        getRouter().detachScreen(router);
    }

    @Override
    public void onLegalCardLinkClicked(String link) {
        getRouter().openWebPage(link);
    }

    // The public entry point to a normal reload, with isReload false.
    public void reloadJob() {
        reloadDetails();
    }

    public void dismissOfferFlow() {
        getRouter().hideOfferJob();
    }

    @Override
    public void onBookingConflict() {
        // A booking conflict refreshes both this screen and the caller's data through refreshJob.
        refreshJob();
    }

    @Override
    public void assignTruck(TruckAssignment assignment) {
        // Needs loaded details and a driver; otherwise the tap does nothing.
        if (jobDetails != null && assignment.driverUUID() != null) {
            // The assign screen gets a JOB product built from the current job's uuid rather than a
            // product from the response.
            Product product = Product.builder().productUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(job.getUuid()))
                    .productMetadata(ProductMetadata.createLegacyOfferMetadata(LegacyOfferMetadata.builder()
                            .detailsType(DetailsType.JOB).build())).build();
            // A null truck number becomes an absent Optional; the last flag is true only for a
            // non-empty number, so "" gives a present Optional and false.
            getRouter().showAssignTruck(product, UUID.wrapFrom(assignment.driverUUID()), Optional.fromNullable(assignment.truckNumber()),
                    !StringUtils.isEmpty(assignment.truckNumber()));
            analytics.trackCustom("6e814fc2-65df",
                    AssignTruckMetadata.builder().productUUID(job.getUuid().toString())
                            .truckNumber(assignment.truckNumber()).build());
        }
    }

    @Override
    public void onListUpdated() {
        getRouter().hideAssignTruck();
    }

    @Override
    public void onDriverSelected(DriverAssignmentCard card) {
        // The offer uuid is tracked as "" when the card has none; the offer type is only added
        // when present.
        OfferDetailsCardMetadata.Builder builder = OfferDetailsCardMetadata.builder().jobUUID(job.getUuid().get())
                .offerUUID(card.offerUUID() != null ? card.offerUUID().get() : "");
        if (card.offerType() != null) {
            builder.offerType(card.offerType().name());
        }
        analytics.trackCustom("4c0f8a2a-94f9", builder.build());
        // An OFFER product goes down the dispatch path, with the content hash of the loaded
        // details or "" before any load; the dispatch is skipped if the action does not map to
        // one.
        if (ProductTypeMapper.toKind(card.product()) == ProductKind.OFFER) {
            OfferJobAction.Builder actionBuilder = OfferJobAction.builder().jobUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(job.getUuid()));
            JobDetails details = jobDetails;
            OfferJobAction action = actionBuilder.jobContentHash(details == null ? "" : details.jobContentHash())
                    .offerJobButtonText("").product(card.product()).build();
            DispatchOfferAction dispatchAction = DispatchOfferActionMapper.toDispatchOfferAction(action);
            if (dispatchAction != null) {
                dispatchOfferForProduct(dispatchAction, action.product());
            }
        } else if (jobDetails != null) {
            getRouter().showOfferJob(OfferJobAction.builder().jobUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(job.getUuid())).jobContentHash(jobDetails.jobContentHash())
                    .offerJobButtonText("").build(), AssignMode.REASSIGN, UUID.wrapFrom(card.offerUUID()), card.offerType(),
                    card.truck());
        }
    }

    private void handleProductDetailsError(ApiResult<GetProductDetailsRes, GetProductDetailsErrors> response,
            boolean isReload) {
        // isReload is passed on, so the error handler can tell a first load from a reload.
        JobDetailsErrorHandler.showJobDetailsError(response, isReload, presenter, analytics);
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, WaypointDetailsScope2> getNestedWaypoints() {
        // This screen has no nested waypoints: the workflow resolves to an absent value.
        return Workflow2.fromOptional(Single.just(Optional.absent()));
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, WaypointDetailsActionableItem> getWaypointDetails(UUID waypointUUID) {
        // Tracks the facility map open, then shows the waypoint details and waits for the first
        // present item from the router's stream; firstOrError fails the workflow if that stream
        // ends first.
        analytics.trackCustom("d0a4c0f1-2f73",
                FacilityMapMetadata.builder().jobUUID(job.getUuid().get()).waypointUUID(waypointUUID.get()).build());
        return Workflow2.create(getRouter().showWaypointDetails(job.getUuid(), waypointUUID)
                .andThen(getRouter().waypointDetailsStream().compose(Transformers.unwrapOptional()).map(Workflow2.Step::from)
                        .firstOrError()));
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, ProductDetailsScope> getProductDetails(UUID productUUID) {
        // Opens the reloads list for the product and resolves with the first present scope the
        // router reports, in the same way as getWaypointDetails.
        return Workflow2.create(getRouter().showReloadsListWithResult(productUUID)
                .andThen(getRouter().reloadsStream().compose(Transformers.unwrapOptional()).map(Workflow2.Step::from)
                        .firstOrError()));
    }

    public void dismissChildren() {
        getRouter().detachRouters();
    }

    public void offerJob(OfferJobAction action) {
        // Tracks the offer tap with the action in the metadata; actions that do not map to a
        // dispatch are dropped after tracking.
        analytics.trackCustom("0a4addfa-5176", JobDetailsAnalytics.buildJobUuidMetadata(job, action, homeMetadataProvider));
        DispatchOfferAction dispatchAction = DispatchOfferActionMapper.toDispatchOfferAction(action);
        if (dispatchAction != null) {
            dispatchOfferForProduct(dispatchAction, action.product());
        }
    }

    @Override
    public void render(List<MapCard> cards, boolean multiple) {
        // Only stores the cards; drawing happens in the combineLatest chain once the map is ready,
        // and the relay keeps the last pair for redraws.
        mapCardsRelay.accept(new Pair<>(cards, multiple));
    }

    @Override
    public void onAction(OfferSummaryCardAction action) {
        // A null action stands for the card's main tap: it shows offer education built from the
        // loaded details, if they have an offer type.
        if (action != null) {
            switch (action.type()) {
                case URL_ACTION:
                    {
                        UrlAction urlAction = action.urlAction();
                        if (urlAction != null) {
                            getRouter().openWebPage(urlAction.url());
                        }
                        break;
                    }
                // Bundle protection education uses the shield icon and always reports the
                // JOB_DETAILS page.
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
            JobDetails details = jobDetails;
            if (details != null && details.offerType() != null) {
                showOfferEducationModal(details, details.offerType(), PageContextV2.JOB_DETAILS);
            }
        }
        // The offer uuid event is tracked for every call, including null actions and unhandled
        // types.
        OfferUUIDMetadata metadata = OfferUUIDMetadata.builder().offerUUID(job.getUuid().get()).build();
        analytics.trackCustom("9285354a-26cf", metadata);
    }

    private void showEducationPages(List<EducationPage> pages) {
        if (!pages.isEmpty()) {
            // Education pages go to the router together with the job uuid metadata; an empty list
            // shows nothing.
            getRouter().showEducationPages(pages, JobDetailsAnalytics.buildJobUuidMetadata(job, null, homeMetadataProvider));
        }
    }

    private void filterEducationPages(List<EducationPage> pages) {
        // Filtering reads the store for this job and is asynchronous; any pages left arrive on the
        // main thread.
        PendingEducationPageHelper.filterEducationPages(pages, cacheContext, job.getUuid()).observeOn(AndroidSchedulers.mainThread())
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
            // Read the flag, keep it only if false, write true, and show only after the write
            // completes, so a second load does not show it again.
            educationStore.getFlag(FirstTimeEducationKey.KEY_FIRST_TIME_EDUCATION_BUNDLE_PROTECTION)
                    .filter(JobDetailsInteractor::isBundleEducationUnseen)
                    .flatMapSingleElement(this::markBundleEducationSeen)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(seen -> showBundleEducation(details, seen));
        } else if (details.offerType() != null) {
            OfferType offerType = details.offerType();
            // Only ROUNDTRIP and ONEWAY have an education key; other offer types show no offer
            // education.
            FirstTimeEducationKey key = educationKeyFor(offerType);
            if (key != null) {
                educationStore.getFlag(key)
                        .filter(JobDetailsInteractor::isOfferEducationUnseen)
                        .flatMapSingleElement(seen -> markOfferEducationSeen(key, seen))
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(this))
                        .subscribe(seen -> showOfferEducation(details, offerType, seen));
            }
        }
        // Unlike the loop in onProductDetailsResponse, this one does not stop: each card with an
        // indicator asks for education for its status, and the per-status flags stop repeats. A
        // card with both indicators only uses the job summary.
        List<ProductDetailCard> cards = this.productDetailCards;
        if (cards != null) {
            for (ProductDetailCard card : cards) {
                if (card.jobSummaryCard() != null && card.jobSummaryCard().indicator() != null
                        && card.jobSummaryCard().indicator().biddingIndicator() != null
                        && !featureFlags.getBiddingEducationDisabled().getCachedValue().booleanValue()) {
                    showBiddingEducationOnce(card.jobSummaryCard().indicator().biddingIndicator().status());
                    continue;
                }
                if (card.priceSummaryCard() != null && card.priceSummaryCard().indicator() != null
                        && card.priceSummaryCard().indicator().biddingIndicator() != null
                        && !featureFlags.getBiddingEducationDisabled().getCachedValue().booleanValue()) {
                    showBiddingEducationOnce(card.priceSummaryCard().indicator().biddingIndicator().status());
                }
            }
        }
    }

    // Passes only flags that are still false.
    private static boolean isBundleEducationUnseen(Boolean shown) throws Exception {
        return !shown;
    }

    private SingleSource<Boolean> markBundleEducationSeen(Boolean shown) throws Exception {
        // Writes true before anything is shown; the value it emits only serves as the trigger for
        // showBundleEducation.
        return educationStore.setFlag(FirstTimeEducationKey.KEY_FIRST_TIME_EDUCATION_BUNDLE_PROTECTION, Boolean.valueOf(true));
    }

    private void showBundleEducation(JobDetails details, Boolean shown) throws Exception {
        // Checked again because the flag chain is asynchronous.
        if (details.educationPage() != null) {
            showEducationModal(details.educationPage(), R.drawable.check_shield_icon, pageContext);
        }
    }

    private static boolean isOfferEducationUnseen(Boolean shown) throws Exception {
        return !shown;
    }

    private SingleSource<Boolean> markOfferEducationSeen(FirstTimeEducationKey key, Boolean shown) throws Exception {
        return educationStore.setFlag(key, Boolean.valueOf(true));
    }

    private void showOfferEducation(JobDetails details, OfferType offerType, Boolean shown) throws Exception {
        // The flag value is ignored; the modal uses the screen's own page context.
        showOfferEducationModal(details, offerType, pageContext);
    }

    private void showBiddingEducationOnce(BiddingIndicatorStatus status) {
        FirstTimeEducationKey key;
        // COUNTERED, REJECTED and COUNTERED_AT_BID_PRICE each have their own key; every other
        // status, UNKNOWN included, shares the generic bidding key, so it is shown once for all of
        // them.
        switch (status) {
            case COUNTERED:
                key = FirstTimeEducationKey.KEY_FIRST_TIME_EDUCATION_BIDDING_COUNTEROFFER;
                break;
            case REJECTED:
                key = FirstTimeEducationKey.KEY_FIRST_TIME_EDUCATION_BIDDING_REJECTION;
                break;
            case COUNTERED_AT_BID_PRICE:
                key = FirstTimeEducationKey.KEY_FIRST_TIME_EDUCATION_BIDDING_COUNTERED_AT_BID_PRICE;
                break;
            default:
                key = FirstTimeEducationKey.KEY_FIRST_TIME_EDUCATION_BIDDING;
                break;
        }
        // Effectively final copy of the key for the lambda below.
        FirstTimeEducationKey educationKey = key;
        // Same order as the other first-time checks: a flag already true ends the chain, and
        // nothing is shown.
        educationStore.getFlag(key)
                .filter(JobDetailsInteractor::isBiddingEducationUnseen)
                .flatMapSingleElement(seen -> markBiddingEducationSeen(educationKey, seen))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(seen -> onBiddingEducationMarked(status, seen));
    }

    private static boolean isBiddingEducationUnseen(Boolean shown) throws Exception {
        return !shown;
    }

    private SingleSource<Boolean> markBiddingEducationSeen(FirstTimeEducationKey key, Boolean shown) throws Exception {
        return educationStore.setFlag(key, Boolean.valueOf(true));
    }

    private void onBiddingEducationMarked(BiddingIndicatorStatus status, Boolean shown) throws Exception {
        // The stored flag is ignored; the status picks the modal.
        showBiddingEducation(status);
    }

    void showBiddingEducation(BiddingIndicatorStatus status) {
        ConfirmationModal2 modal;
        // REJECTED gets the rejected modal; COUNTERED gets the decide modal only when the current
        // action is a decide-on-tender book or dispatch action; any other case gets the general
        // bidding modal.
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
        ConfirmationModal2 shownModal = modal;
        // The primary button only dismisses the modal it belongs to.
        modal.primaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> dismissBiddingModal(shownModal, unit));
    }

    private static void dismissBiddingModal(ConfirmationModal2 modal, Unit unit) throws Exception {
        modal.dismiss();
    }

    private void showLearnMoreModal(ConfirmationModal learnMoreModal) {
        ConfirmationModal2 modal = presenter.createLearnMoreModal(learnMoreModal);
        // The close button is bound before the modal is shown.
        modal.navigationClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> dismissLearnMoreModal(modal, unit));
        modal.show();
    }

    private static void dismissLearnMoreModal(ConfirmationModal2 modal, Unit unit) throws Exception {
        modal.dismiss();
    }

    // Returns null for offer types without education; showFirstTimeEducation checks for that.
    FirstTimeEducationKey educationKeyFor(OfferType offerType) {
        switch (offerType) {
            case ROUNDTRIP:
                return FirstTimeEducationKey.KEY_FIRST_TIME_EDUCATION_ROUNDTRIP_DETAILS;
            case ONEWAY:
                return FirstTimeEducationKey.KEY_FIRST_TIME_EDUCATION_ONEWAY_BUNDLES_DETAILS;
            default:
                return null;
        }
    }

    private void showOfferEducationModal(JobDetails details, OfferType offerType, PageContextV2 page) {
        ConfirmationModal2 modal;
        // A server education page takes precedence for both ROUNDTRIP and ONEWAY; otherwise the
        // modal is built from local strings, the segments text of the offer summary card and a
        // payment row and a commitment row.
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
        // Other offer types produce no modal and no tracking; primary clicks are tracked, and
        // errors from that stream are swallowed by ignoreError.
        if (modal != null) {
            modal.primaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                    .subscribe(unit -> trackEducationAccepted(page, unit), JobDetailsInteractor::ignoreError);
            analytics.trackCustom("033e2b36-8fb8", JobDetailsAnalytics.buildOfferDetailsMetadata(job, page));
        }
    }

    private void trackEducationAccepted(PageContextV2 page, Unit unit) throws Exception {
        analytics.trackCustom("b425bfa7-b63d", JobDetailsAnalytics.buildOfferDetailsMetadata(job, page));
    }

    private void showEducationModal(ConfirmationModal educationModal, int iconRes, PageContextV2 page) {
        ConfirmationModal2 modal = presenter.createIconModal(educationModal, iconRes);
        // The shown event is tracked when the modal is created; the primary button dismisses and
        // tracks the accept, and the navigation button only dismisses.
        analytics.trackCustom("033e2b36-8fb8", JobDetailsAnalytics.buildOfferDetailsMetadata(job, page));
        modal.primaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onEducationModalConfirmed(modal, page, unit));
        modal.navigationClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> dismissEducationModal(modal, unit));
    }

    private void onEducationModalConfirmed(ConfirmationModal2 modal, PageContextV2 page, Unit unit)
            throws Exception {
        modal.dismiss();
        analytics.trackCustom("b425bfa7-b63d", JobDetailsAnalytics.buildOfferDetailsMetadata(job, page));
    }

    private static void dismissEducationModal(ConfirmationModal2 modal, Unit unit) throws Exception {
        modal.dismiss();
    }

    @Override
    public void onLearnMoreShown(DedicatedLanesLearnMoreAction action) {
        // Shows the dedicated lane banner and binds its learn more clicks, which track the tap and
        // open the same modal as openLearnMore.
        presenter.showDedicatedLaneBanner(true);
        presenter.dedicatedLaneLearnMoreClicks().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onDedicatedLanesLearnMoreClicked(action, unit));
    }

    private void onDedicatedLanesLearnMoreClicked(DedicatedLanesLearnMoreAction action, Unit unit) throws Exception {
        analytics.trackCustom("e4c6f4fc-2206");
        openLearnMore(action);
    }

    @Override
    public void openLearnMore(DedicatedLanesLearnMoreAction action) {
        // Actions without a learn more modal do nothing.
        if (action != null && action.learnMoreModal() != null) {
            showLearnMoreModal(action.learnMoreModal());
        }
    }

    private String segmentsText() {
        List<ProductDetailCard> cards = this.productDetailCards;
        String segmentsText = "";
        if (cards == null) {
            return "";
        }
        // Only the first offer summary card counts: if its text is null, "" is returned and later
        // offer summary cards are not checked.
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
    public void onDispatchOffer(DispatchOfferAction action) {
        // No product comes with a plain dispatch callback, so the router gets null.
        dispatchOfferForProduct(action, null);
    }

    private void dispatchOfferForProduct(DispatchOfferAction action, Product product) {
        // Every dispatch path, from the callback, offerJob or a driver selection, is tracked here
        // before the dispatch screen opens.
        analytics.trackCustom("5c7f79bc-7922", JobDetailsAnalytics.buildOfferUuidMetadata(job, action));
        getRouter().showDispatchOffer(action, product);
    }

    @Override
    public void shareOffer(ShareOfferAction action) {
        // Shares the offer's message and uuid under the "offer" item type.
        shareHelper.openDocumentItem(action.shareOfferMessage(), action.offerUUID().get(), "offer", this);
    }

    @Override
    public void onJobBooked() {
        // A booking reloads with isReload false and resets the lists; onBookingConfirmed takes the
        // same path.
        reloadDetails();
        navigationHelper.onReset();
    }

    @Override
    public void onUnavailable() {
        // An unavailable job only resets the lists; this screen is not reloaded.
        navigationHelper.onReset();
    }

    @Override
    public void onBundleOptionSelected(MakeItABundleOptionsCard card) {
        // The offer type name is sent, or null if missing; the chosen bundle then opens as OFFER
        // details from the RELATED_BUNDLE page with an UNKNOWN channel.
        OverlappingBundlesMetadata metadata = OverlappingBundlesMetadata.builder().jobUUID(job.getUuid().get())
                .offerUUID(card.offerUUID().get()).offerType(card.offerType() != null ? card.offerType().name() : null)
                .build();
        analytics.trackCustom("14d1b0c1-6628", metadata);
        bookingNavigator.trackJobDetailsOpened(
                JobDetails2.create(UUID.wrapFrom(card.offerUUID())).setProduct(card.product())
                        .setDeadheadStartLocation(card.deadheadStartLocation()).setOfferType(card.offerType())
                        .setDetailsType(DetailsType.OFFER).build(),
                PageContextV2.RELATED_BUNDLE, BookingChannel.UNKNOWN);
    }

    @Override
    public void onViewAllBundles() {
        OverlappingBundlesMetadata metadata = OverlappingBundlesMetadata.builder().jobUUID(job.getUuid().get()).build();
        analytics.trackCustom("f637e1e3-9d3b", metadata);
        getRouter().showJobDetails();
    }

    @Override
    public void onDismiss() {
        getRouter().hideJobDetailsScreen();
    }

    @Override
    public void onUuidSelected(UUID jobUUID) {
        // The selection is tracked even without a uuid (sent as ""), but a screen opens only for a
        // non-null uuid.
        OverlappingBundlesMetadata metadata = OverlappingBundlesMetadata.builder()
                .jobUUID(jobUUID != null ? jobUUID.get() : "").offerUUID(job.getUuid().get()).build();
        analytics.trackCustom("abe662f8-90e5", metadata);
        if (jobUUID != null) {
            getRouter().showJobDetailsScreen(jobUUID);
        }
    }

    @Override
    public void onOfferSelected(JobDetails2 context) {
        // The job is replaced before the router update and the request, since both read it; the
        // load passes isReload true, so no first-time education runs for the new offer.
        getRouter().hideJobDetailsScreen();
        job = context;
        getRouter().setDravaRen(JobDetailsRouter.dravaRenOf(job));
        presenter.showLoading(true);
        requestDetails(true);
    }

    @Override
    public void onOfferJobAction(OfferJobAction action) {
        offerJob(action);
    }

    @Override
    public void onAssignmentChanged(boolean removed) {
        // The truck screen closes and the details reload before a success message for the removal
        // or the assignment.
        getRouter().hideAssignTruck();
        reloadJob();
        snackbarHelper.showPositive("7f73a700-29cd-454f-8dec-150db0e77433",
                removed ? R.string.truck_removal_success_message : R.string.truck_assignment_success_message);
    }

    public void contactSupportToCancel() {
        // Uses only a source and a uuid, so routeToSupport makes a plain request from the
        // CANCEL_LOAD entry point.
        routeToSupport(SupportEntry.EntryPoint.CANCEL_LOAD, job.getUuid(), null, null, null);
    }

    @Override
    public void discontinue(DedicatedLaneDiscontinueAction action, DedicatedLaneMetadata metadata) {
        if (action != null) {
            // This interactor is passed twice, as two of the handler's listeners; a null action
            // does nothing.
            dedicatedLaneHandler.discontinueLane(metadata, action, this, this);
        }
    }

    @Override
    public void shareProduct(ShareProductAction action) {
        // Same call as the header share icon, taking the product and message from the card's
        // action.
        shareHelper.openProduct(action.product(), action.message(), this);
    }

    public void onProductDetailsRequested() {
        reloadJob();
    }

    @Override
    public void onPolicyUrl(String policy) {
        // A support type resolved from a string resource with no related uuid makes routeToSupport
        // send a typed request.
        routeToSupport(SupportEntry.EntryPoint.JOB_DETAILS_CANCELLATION_POLICY_CARD, job.getUuid(), null, null,
                StringResolver.getString(presenter.getContext(), null, R.string.cancel_this_load_contact_support_type,
                        new Object[0]));
    }

    @Override
    public void openUrl(String deeplink) {
        getRouter().openLink(deeplink);
    }

    @Override
    public void openMarkdownLink(String link) {
        getRouter().openLink(link);
    }

    @Override
    public void onActionButtonClicked(ActionableBannerCardAction action) {
        // A non-empty deeplink takes precedence; otherwise only a CARRIER_RESCHEDULE support web
        // view with a product routes to support.
        if (action.deeplinkAction() != null && !StringUtils.isEmpty(action.deeplinkAction().deeplinkURL())) {
            getRouter().openLink(action.deeplinkAction().deeplinkURL());
        } else if (action.supportWebViewAction() != null && action.supportWebViewAction().supportWebViewType() != null
                && action.supportWebViewAction().supportWebViewType() == SupportWebViewType.CARRIER_RESCHEDULE) {
            Product product = action.supportWebViewAction().product();
            if (product != null) {
                // The details type defaults to OFFER when the product has no legacy offer
                // metadata, and passing it makes routeToSupport send a details request.
                routeToSupport(SupportEntry.EntryPoint.PRODUCT_DETAILS_CARRIER_RESCHEDULE_ACTIONABLE_BANNER_CARD,
                        UUID.wrapFrom(product.productUUID()),
                        product.productMetadata().legacyOfferMetadata() != null
                                ? product.productMetadata().legacyOfferMetadata().detailsType() : DetailsType.OFFER,
                        null, null);
            }
        }
    }

    @Override
    public void onSaveProduct(SaveProductAction action, StyledTextActionCardItem card) {
        Product product = action.product();
        ProductSaveState newState = ProductSaveState.SAVED;
        // The card toggles against the save manager's state: SAVED becomes UNSAVED with a reset
        // before the write, anything else becomes SAVED. The header heart follows through
        // observeSaveState.
        if (productSaveHelper.getSaveState(product) == ProductSaveState.SAVED) {
            newState = ProductSaveState.UNSAVED;
            productSaveHelper.reset();
        }
        SaveProductActionMetadata metadata = saveProductMetadata(action.product());
        if (newState == ProductSaveState.SAVED) {
            // The save card reports under events of its own, different from the header heart's.
            analytics.trackCustom("103bc172-06ca", metadata);
        } else {
            analytics.trackCustom("e5c36ae2-5eac", metadata);
        }
        productSaveHelper.setSaveState(product, newState, true, pageContext);
    }


    // Passed as the error handler so that errors on the education click stream are dropped instead
    // of reaching RxJava's global error handler.
    private static void ignoreError(Throwable error) throws Exception {}

    // Selecting a bare truck does nothing; the TruckAssignment overload further down starts truck
    // assignment.
    @Override
    public void onTruckSelected(Truck truck) {}

    @Override
    public void onEndImageButtonClicked(ActionableBannerCardAction action) {}

    public void onExpansionChanged(boolean expanded) {}

    /**
     * The pending appointment education pages close on either answer; their cancel button (onDismissed) also asks
     * support to cancel the load, as a stop's details do.
     */
    @Override
    public void onConfirmed() {
        // A confirmation only closes the pending appointment education; a dismissal also asks
        // support to cancel.
        getRouter().dismissEducation();
    }

    @Override
    public void onDismissed() {
        getRouter().dismissEducation();
        contactSupportToCancel();
    }

    @Override
    public void onFinished2() {
        // Finishing education details only hides that screen.
        getRouter().hideEducationDetails();
    }

    /**
     * The document upload flow is closing: its screen leaves first, then a successful submission
     * reloads the details.
     */
    @Override
    public void reset() {
        // Only the upload screen is hidden here; the reload for a successful submission comes
        // through onFlowClosed.
        getRouter().hideDocumentUpload();
    }

    @Override
    public void dismiss() {
        // Closing the offer job flow hides its screen without reloading.
        dismissOfferFlow();
    }

    @Override
    public void refreshDrivers() {
        // A driver refresh reloads the whole details with isReload false.
        reloadJob();
    }

    /**
     * The message the offer job's education reports (e.g. email sent): the offer flow closes with it, as in the first
     * commit's onOfferSucceeded.
     */
    @Override
    public void onSelectionChanged(int messageRes) {
        // Closes the offer flow and shows the message through onOfferSucceeded.
        onOfferSucceeded(messageRes);
    }

    /**
     * Assign truck's education message, and this screen's own education's (e.g. email sent), which closes it first, as
     * its agreement does (onStepBack) and as Main closes its education.
     */
    @Override
    public void onPositionSelected(int messageRes) {
        // The education details close before the success message is shown.
        getRouter().hideEducationDetails();
        showSuccess(messageRes);
    }

    @Override
    public void onStepBack(int position) {
        // The position is ignored; stepping back only closes the education details.
        getRouter().hideEducationDetails();
    }

    @Override
    public void onBookingChanged(boolean jobOffered) {
        // The assign truck screen closes in every case; the details reload only when the job was
        // offered.
        getRouter().hideAssignTruck();
        if (jobOffered) {
            reloadDetails();
        }
    }

    @Override
    public void onDismissRequested() {
        // Closing dispatch only hides its screen, without reloading.
        getRouter().hideDispatchOffer();
    }

    @Override
    public void onRefreshRequested() {
        // A refresh request reloads with isReload false, so first-time education is checked again.
        reloadDetails();
    }

    @Override
    public void onBookingConfirmed() {
        // Shares onJobBooked's reload and list reset.
        onJobBooked();
    }

    @Override
    public void onModalSelected(int messageRes) {
        // The selected modal's message shows as a positive snackbar.
        showSuccess(messageRes);
    }

    @Override
    public void onTruckSelected(TruckAssignment truckAssignment) {
        // Forwards to assignTruck, which needs loaded details and a driver uuid.
        assignTruck(truckAssignment);
    }

    @Override
    public void onDriverActionTapped() {
        // A driver action reloads the details with isReload false.
        reloadDetails();
    }

    @Override
    public void onTrackingTapped() {
        // Tracking taps and tracking info both open the TRACKING_DSA education details.
        getRouter().showEducationDetails(EducationType.TRACKING_DSA);
    }

    @Override
    public void onTrackingInfo() {
        onTrackingTapped();
    }

    @Override
    public void onWaypointDetailsRefresh() {
        // A refresh from waypoint details reloads this screen with isReload false.
        reloadDetails();
    }

    @Override
    public void onDiscontinued() {
        // A discontinued dedicated lane reloads the details, so the cards show the new state.
        reloadDetails();
    }
}
