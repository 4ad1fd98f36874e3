/*
 * Declares the factories the job details router uses to build each child scope, from the map to
 * every stacked screen, and a module of providers for the job details graph. The interface also
 * extends the dependency contracts of the product detail, job details and confirmation modal
 * plugin sets, so the scope itself can be handed to those plugin constructors. The module wraps a
 * RealtimeClient into the edge and job details clients, chains MapClients into MapDisplayProvider
 * into RxMapFactory, and supplies presenters bound to the job details view. All providers are
 * static except inflateView and provideActionListener.
 */
package com.zalrilix.freight.jobdetails;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.flavor.AppInfo;

import freight.callbacks.ListContentCardActionHandler;

import com.google.common.base.Optional;
import com.uber.alternative_jobs_list.AlternativeJobsListScope;
import com.uber.assigntruck.AssignTruckInteractor;
import com.uber.assigntruck.AssignTruckScope;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.facebook_cct.FetchedGroupUuidWrapperSource;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.AppCoreEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.BiddingEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.ProductDetailsEdgeClient;
import com.uber.model.core.generated.freight.ufc.JobDetailsClient;
import com.uber.model.core.generated.freight.ufc.Truck;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationPage;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobAction;
import com.uber.model.core.generated.freight.ufc.presentation.OfferType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.pendingappointmentconfirmation.EducationPageScope;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationInteractor;
import com.uber.related_bundles_list.RelatedBundlesListScope;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.map.MapDisplayProvider;
import com.zalrilix.freight.job.offer.AssignMode;
import com.zalrilix.freight.job.offer.OfferJobScope;
import com.zalrilix.freight.offer_dispatch.DispatchOfferScope;
import com.zalrilix.freight.payment_status.earnings.MiviTraScope;
import com.zalrilix.freight.reloadslist.ReloadsListScope;
import com.zalrilix.freight.waypointdetails.WaypointDetailsScope;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadScope;
import com.zalrilix.presidio.freight.map.CacheSource;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;
import com.zalrilix.presidio.map.core.MapInteractor;
import com.zalrilix.presidio.map.core.MapScope;
import com.zalrilix.rx_map.core.MapFlags;
import com.zalrilix.rx_map.core.MapItemListener;
import com.zalrilix.rx_map.core.RxMapFactory;

import confirmation.plugin.ConfirmationModalPlugins;

import app.confirmation.ConfirmationModalStore;
import app.confirmation.ConfirmationModalProvider;

import app.confirmation.api.ConfirmationModalRunner;

import documents.DocumentActions;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

import ui.grid.GridAdapter;


import io.reactivex.Observable;

import java.util.List;

import app.freight.cards.ListContentCardPlugin;

import app.auth.logout.LogOutManager;

import mapdisplay.MapClients;
import mapdisplay.MapDisplayFactory;

import mapview.MapHolder;
import mapview.MapLifecycleListener;

import app.parameters2.ParameterProvider;

import freight.jobdetails.actions.JobDetailsPlugins;

import freight.dedicatedlane.DedicatedLaneDiscontinuePresenter;
import freight.dedicatedlane.DedicatedLaneModalFactory;
import freight.dedicatedlane.ShareLinkPresenter;

import app.productdetail.ProductDetailPlugins;

import app.homefeed.ProductProvider;

import dravaren.DravaRen;


import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import com.zalrilix.presidio.freight.R;

import app.visibility.ViewState;

import freight.accessibility.ScrollStateObserver;

import app.snackbar.SnackbarPresenter;

/**
 * Extending these three interfaces is what lets the module pass this scope to
 * ConfirmationModalPlugins and ProductDetailPlugins, and lets the router pass it to
 * JobDetailsPlugins.
 */
public interface JobDetailsScope extends ProductDetailPlugins.Dependencies, JobDetailsPlugins.JobDetailsParentComponent, ConfirmationModalPlugins.Dependencies {
    JobDetailsRouter getJobDetailsRouter();

    /**
     * The router reads this once, in its constructor.
     */
    WebPageLauncher getWebViewFactory();

    AlternativeJobsListScope createAlternativeJobsList(ViewGroup container, DravaRen dravaRen, UUID productUuid);

    /**
     * The router passes Optional.of(productUuid) as fromNullable, absent as fromNullable1 and its
     * job's truck as truckAlreadyAssignedUuid.
     */
    AssignTruckScope createAssignTruck(boolean isSingleTruckRequired,
                                       boolean alreadyHasTrucks,
                                       ViewGroup container,
                                       Product product,
                                       Optional<UUID> fromNullable,
                                       Optional<String> fromNullable1,
                                       Optional<String> truckAlreadyAssignedUuid,
                                       AssignTruckInteractor.Listener listener,
                                       PageContextV2 pageContext);

    /**
     * The router passes STANDALONE, JOB_DETAILS and absent for both trailing Optionals.
     */
    EducationDetailsScope createEducationDetails(ViewGroup container, EducationType topic,
                                                 EducationDetailsPresentationContext presentationContext,
                                                 EducationDetailsInteractor.Listener listener,
                                                 PageContextV2 pageName, ScreenStack screenStack,
                                                 Optional<ThirdPartyAgreementActionStepType> agreementActionType,
                                                 Optional<Integer> bundleCount);

    EducationPageScope createEducationPage(ViewGroup carrierOfferScheduleAppointmentScopeView, List<EducationPage> educationPages, PendingAppointmentConfirmationInteractor.PendingAppointmentConfirmationListener pendingAppointmentConfirmationListener, JobUUIDMetadata jobUUIDMetadata);

    RelatedBundlesListScope createScope(ViewGroup container, DravaRen dravaRen);

    /**
     * The router builds all three Optionals with fromNullable, so each is absent when its value
     * was null.
     */
    OfferJobScope createOfferJob(ViewGroup container,
                                 OfferJobAction offerJobAction,
                                 AssignMode mode, Optional<UUID> fromNullable, Optional<OfferType> fromNullable1,
                                 Optional<Truck> fromNullable2, BookingChannel bookingChannel);

    /**
     * The router passes a supplier fixed to one product, whereas the module's
     * provideProductProvider reads dravaRen on every call.
     */
    DispatchOfferScope createDispatchOffer(ViewGroup container, DispatchOfferAction dispatchOfferAction,
                                           BookingChannel bookingChannel,
                                           ProductProvider productSupplier);

    /**
     * The router passes dravaRen.productUuid(), read when the screen is built.
     */
    MiviTraScope createMiviTra(ViewGroup parentViewGroup, UUID productUuid, boolean showBottomSheet);

    ReloadsListScope createReloadsList(ViewGroup parentViewGroup, UUID jobUuid);

    /**
     * The router passes either a caller's facility name or the R.string.facility text as
     * waypointTitle.
     */
    WaypointDetailsScope createWaypointDetails(ViewGroup parentViewGroup, UUID job,
                                               UUID waypoint, String waypointTitle);

    /**
     * productUuid comes from dravaRen when the upload router is built, not when the screen is
     * shown.
     */
    DocumentUploadScope createDocumentUpload(ViewGroup parentViewGroup, UUID productUuid, DocumentType documentType, DocumentUploadInteractor.UploadFlowListener listener);

    /**
     * The module provides the RxMapFactory, MapInteractorListener, Optional<MapItemListener>,
     * MapFlags and view state stream that the router stores and forwards here.
     */
    MapScope createMap(ViewGroup parentViewGroup, RibActivity ribDependency, RxMapFactory mapSettings,
                       Observable<ViewState> viewStates, MapInteractor.MapInteractorListener mapInteractorListener,
                       Optional<MapItemListener> mapItemListener, MapFlags mapConfig);

    /**
     * Provides the dependencies of the job details scope.
     */
    abstract class JobDetailsModule {
        /**
         * Passing the scope works because the interface extends
         * ConfirmationModalPlugins.Dependencies.
         */
        static ConfirmationModalPlugins provideConfirmationModalPlugins(CachedExperiments cachedExperiments,
                FeatureGate featureGate, JobDetailsScope scope) {
            return new ConfirmationModalPlugins(cachedExperiments, featureGate, scope);
        }

        /**
         * The parameter named router is the JobDetailsInteractor, and the store is created from
         * the view's context.
         */
        static ConfirmationModalStore provideConfirmationModal(JobDetailsInteractor router,
                JobDetailsView view) {
            return ConfirmationModalProvider.create(view.getContext(), router);
        }

        /**
         * The provider reads dravaRen.product() on every call. Consumers therefore get the
         * stream's current product, not one fixed when the provider was made.
         */
        static ProductProvider provideProductProvider(DravaRen dravaRen) {
            return () -> productOf(dravaRen);
        }

        private static Product productOf(DravaRen dravaRen) {
            return dravaRen.product();
        }

        static ConfirmationModalRunner provideConfirmationModalRunner(ConfirmationModalPlugins confirmationModalPlugins) {
            return ConfirmationModalRunner.ConfirmationModalFactory.create(confirmationModalPlugins);
        }

        /**
         * Wraps the RealtimeClient typed on CarrierEarningsData. The product details, app core and
         * bidding providers below follow the same pattern.
         */
        static JobDetailsClient<CarrierEarningsData> provideJobDetailsClient(RealtimeClient<CarrierEarningsData> realtimeClient) {
            return new JobDetailsClient<>(realtimeClient);
        }

        static ProductDetailsEdgeClient<CarrierEarningsData> provideProductDetailsEdgeClient(RealtimeClient<CarrierEarningsData> realtimeClient) {
            return new ProductDetailsEdgeClient<>(realtimeClient);
        }

        /**
         * The display provider comes from provideMapDisplayProvider below.
         */
        static RxMapFactory provideRxMapFactory(MapDisplayProvider mapDisplayProvider) {
            return RxMapFactory.create(true, mapDisplayProvider);
        }

        /**
         * Both OkHttpClient providers are passed unresolved, so no client is obtained in this
         * method.
         */
        static MapClients provideMapClients(javax.inject.Provider<okhttp3.OkHttpClient> loggingInterceptorProvider,
                javax.inject.Provider<okhttp3.OkHttpClient> fetchInterceptorProvider) {
            return new MapClients(loggingInterceptorProvider, fetchInterceptorProvider);
        }

        /**
         * Combines the application, app info, analytics, parameters, message queue and the
         * MapClients above into the display provider.
         */
        static MapDisplayProvider provideMapDisplayProvider(Application application,
                AppInfo appInfo, AnalyticsTracker eventTracker, ParameterProvider params,
                MessageQueue3 messageQueue, MapClients mapClients) {
            return MapDisplayFactory.create(application, appInfo, eventTracker, params, messageQueue,
                    mapClients);
        }

        static GridAdapter provideGridAdapter() {
            return new GridAdapter();
        }

        /**
         * As with the confirmation plugins, this scope serves as the plugins' dependency source.
         */
        static ProductDetailPlugins provideProductDetailPlugins(CachedExperiments parentDependency, FeatureGate parentContext, JobDetailsScope scope) {
            return new ProductDetailPlugins(parentDependency, parentContext, scope);
        }

        /**
         * DocumentActions is satisfied by a ShareLinkPresenter built from these four dependencies.
         */
        static DocumentActions provideDocumentActions(LogOutManager logOutManager, RibActivity freightWebActivity,
                                                      AnalyticsTracker analyticsClient, AppCoreEdgeClient<CarrierEarningsData> appCoreEdgeClient) {
            return new ShareLinkPresenter(logOutManager, freightWebActivity, analyticsClient, appCoreEdgeClient);
        }

        static AppCoreEdgeClient<CarrierEarningsData> provideAppCoreEdgeClient(RealtimeClient<CarrierEarningsData> realtimeClient) {
            return new AppCoreEdgeClient<>(realtimeClient);
        }

        static ScrollStateObserver provideScrollStateObserver() {
            return new ScrollStateObserver();
        }

        /**
         * Instance method, unlike most providers. Inflating with attachToRoot false leaves adding
         * the view to the caller, and the cast throws ClassCastException if the layout root is not
         * a JobDetailsView.
         */
        JobDetailsView inflateView(ViewGroup parent) {
            return (JobDetailsView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.job_details, parent, false);
        }

        static BiddingEdgeClient<CarrierEarningsData> provideBiddingEdgeClient(final RealtimeClient<CarrierEarningsData> realtimeClient) {
            return new BiddingEdgeClient<>(realtimeClient);
        }

        /**
         * This fully qualified CacheSource is the facebook_cct one, distinct from the map
         * CacheSource imported above and returned by provideCacheSource.
         */
        static FetchedGroupUuidWrapperSource provideFacebookCct() {
            return com.uber.facebook_cct.CacheSource.getDefault();
        }

        /**
         * Instance method that hands the router to ListContentCardActionHandler.
         */
        ListContentCardPlugin.ActionListener provideActionListener(JobDetailsRouter jobDetailsRouter) {
            return new ListContentCardActionHandler(jobDetailsRouter);
        }

        /**
         * The view state stream is taken from the ParentViewProvider built by provideContainer.
         */
        static Observable<ViewState> provideVisibilityStream(com.uber.rib.core.screenstack.ParentViewProvider screenStack) {
            return screenStack.viewStates();
        }

        /**
         * The anonymous container's getParentView() always returns the ViewGroup given here.
         */
        static com.uber.rib.core.screenstack.ParentViewProvider provideContainer(ViewGroup view) {
            return new com.uber.rib.core.screenstack.ParentViewProvider() {
                @Override
                public ViewGroup getParentView() {
                    return view;
                }
            };
        }

        /**
         * The modal factory is built from the view's context, so this presenter is tied to the job
         * details view.
         */
        static DedicatedLaneDiscontinuePresenter provideDedicatedLaneDiscontinuePresenter(BiddingEdgeClient<CarrierEarningsData> client, JobDetailsView view, SnackbarPresenter
                snackbarPresenter, AnalyticsTracker analyticsClient) {
            return new DedicatedLaneDiscontinuePresenter(new DedicatedLaneModalFactory(view.getContext()), client, snackbarPresenter, analyticsClient);
        }

        static CacheSource provideCacheSource() {
            return new CacheSource();
        }

        /**
         * Each call creates a new MapHolder and pairs it with the CacheSource from
         * provideCacheSource.
         */
        static MapInteractor.MapInteractorListener provideMapInteractorListener(Application app, CacheSource cacheSource) {
            return new MapLifecycleListener(cacheSource, new MapHolder(), app);
        }

        /**
         * Always absent, so the map gets no item listener from this module.
         */
        static Optional<MapItemListener> provideMapItemListener() { return Optional.absent(); }

        static MapFlags provideMapFlags() {
            return MapFlags.create(false);
        }

        /**
         * Takes a JobDetailsView2, not the JobDetailsView returned by inflateView.
         */
        static MapCardPresenter provideMapCardPresenter(JobDetailsView2 view) {
            return new MapCardPresenter(view);
        }
    }

}
