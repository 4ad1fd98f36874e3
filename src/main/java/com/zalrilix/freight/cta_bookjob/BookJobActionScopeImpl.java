/*
 * Wires the book-job call-to-action feature. It takes one parent dependencies object, lazily
 * builds a shared graph of router, interactor, footer presenter, sticky footer view and job UUID
 * metadata, and builds child scopes on demand. Calling createRouter triggers the whole graph: the
 * router needs the sticky footer view and the interactor, the interactor needs the footer
 * presenter and the metadata, and the footer presenter reuses that same view and metadata. Each
 * lazy value sits in a volatile field guarded by this object's monitor, so every consumer in the
 * graph gets one shared instance. The child-scope create methods return a fresh scope per call,
 * whose adapter forwards each request to this scope's getters when it is asked, mixed with the
 * call's arguments.
 */
package com.zalrilix.freight.cta_bookjob;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.content.Context;
import android.view.ViewGroup;

import app.freight.booking.ReloadBookingTracker;
import app.fraud.device.DeviceDataSourceDelegate;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.helpcontent.HelpContextPlugin;
import app.homefeed.HomeMetadataProvider;
import app.homefeed.ProductProvider;
import app.auth.logout.LogOutManager;
import app.navigation.events.DetailsNavigator;
import app.navigation.events.ScreenCallbacks;
import app.parameters2.ParameterProvider;
import app.payment.cache.PaymentProfileCacheable;
import app.plugin.factory.FeatureGate;
import app.snackbar.SnackbarPresenter;
import app.snackbar2.SnackbarManager;

import lifecycle.AppLifecycleProvider;

import rxpermission.RxPermission;

import payment.PaymentWrapper;

import sentinel.UninitializedSentinel;

import com.google.common.base.Optional;
import com.uber.assigntruck.AssignTruckInteractor;
import com.uber.assigntruck.AssignTruckScope;
import com.uber.assigntruck.AssignTruckScopeImpl;
import com.uber.bidding_modal.BiddingModalInteractor;
import com.uber.bidding_modal.BiddingModalScope;
import com.uber.bidding_modal.BiddingModalScopeImpl;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.educationdetails.EducationDetailsScopeImpl;
import com.uber.facebook_cct.FetchedGroupUuidWrapperSource;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.BiddingEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobDetailsClient;
import com.uber.model.core.generated.freight.ufc.presentation.BookJobAction;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.OfferBidAction;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationPresenter;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationScope;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationScopeImpl;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.stepflow.StepFlowInteractor;
import com.uber.stepflow.StepFlowScope;
import com.uber.stepflow.StepFlowScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_payments.payment_wrapper.AddCarrierPaymentScope;
import com.zalrilix.freight_payments.payment_wrapper.AddCarrierPaymentScopeImpl;
import com.zalrilix.freight_ui.sticky_footer_cta.SplitStickyFooterActionView;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

import driver.state.DriverStateStreams;
import driver.state.DriverStateSink;

import documents.DocumentsView;

import cyrivik.CyriVikFactory;

import freight.parameters.FreightParameters;

import permission.PermissionRequester;

import scan.modules.ScannerModules;

import java.util.List;

/**
 * Every lazy getter below uses double-checked locking on this instance. Java monitors are
 * reentrant, so a getter already holding the lock can call another lazy getter on the same thread
 * without deadlocking, and getRouter depends on exactly that.
 */
public class BookJobActionScopeImpl implements BookJobActionScope {

    /**
     * An instance of the empty subclass declared at the bottom, used to reach
     * BookJobActionFactory's instance methods createBuilder and createActionView; buildMetadata is
     * instead called on the type. Since the subclass adds nothing, what these calls build is
     * decided wholly by BookJobActionFactory.
     */
    private final BookJobActionScope.BookJobActionFactory emptyDependencies = new EmptyBookJobActionScopeDependencies();

    /**
     * Set once by the constructor. The plain getters forward to it on every call without caching,
     * so any child scope reading a client or plugin sees whatever the parent returns at that
     * moment.
     */
    private final BookJobActionScopeImpl.BookJobActionScopeImplDependencies dependencies;

    // Lazily created instances; the sentinel marks a value that has not been created yet.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * Holds the BookJobInteractor. If a constructor or factory returned null, null would be
     * stored; null differs from the sentinel, so it would be kept and never rebuilt, and the same
     * holds for the fields below.
     */
    private volatile Object ctaPresenter = UninitializedSentinel.INSTANCE;
    /**
     * Holds the BookJobFooterPresenter produced by emptyDependencies.createBuilder.
     */
    private volatile Object ctaView = UninitializedSentinel.INSTANCE;
    /**
     * Holds the very same object as ctaPresenter, cast on return to the bidding modal listener
     * type; it is not a separate instance.
     */
    private volatile Object biddingModalDependencies = UninitializedSentinel.INSTANCE;
    /**
     * Holds the footer view made from the container view; the router and the footer presenter
     * share this one instance.
     */
    private volatile Object stickyFooterView = UninitializedSentinel.INSTANCE;
    /**
     * Computed once on first use; changes in its three inputs after that first call are not picked
     * up.
     */
    private volatile Object jobUuidMetadata = UninitializedSentinel.INSTANCE;

    /**
     * Pair these by type, not by name. For example, getScreenStackRouter supplies the RibActivity that
     * this scope exposes as getActivityLifecycle, and getScreenStackFactory supplies the ScreenStack
     * exposed as getScreenStack.
     */
    public interface BookJobActionScopeImplDependencies {
        RibActivity getScreenStackRouter();

        ScreenStack getScreenStackFactory();

        AnalyticsTracker getAnalyticsClient();

        AppLifecycleProvider getDeviceInfo();

        PermissionRequester getFreightParameters();

        CachedExperiments getPresentationStream();

        CyriVikFactory<MonitoringFeatureName> getMonitoringStream();

        DeviceDataSourceDelegate getExperiments();

        /**
         * Handed only to the BookJobInteractor constructor.
         */
        BookJobInteractor.UnavailableListener getCtaListener();

        /**
         * Handed only to the BookJobInteractor constructor as its DocumentsView.
         */
        DocumentsView getDraftStore();

        ScreenCallbacks getBiddingSource();

        DetailsNavigator getBiddingStore();

        NavbarScreenStack getNavbarController();

        SnackbarPresenter getOrderStream();

        HelpContextPlugin getTrackingStore();

        FileUploader getFileUploader();

        RxPermission getPaymentStore();

        LogOutManager getFareStore();

        DriverStateStreams getAppointmentStore();

        WebPageLauncher getWebViewFactory();

        AppInfo getPickupStore();

        FeatureGate getTruckStore();

        /**
         * The activity context goes to the bidding modal, pending appointment and step flow
         * scopes, while getAppContext goes to the payment and assign-truck scopes instead.
         */
        Context getActivityContext();

        Context getAppContext();

        /**
         * Parent view from which createActionView builds the sticky footer view; it is read only
         * when that view is first built.
         */
        ViewGroup getContainerView();

        /**
         * Read by the footer presenter, by the metadata builder and, as its pricing client, by the
         * bidding modal scope.
         */
        HomeMetadataProvider getBiddingModalParams();

        /**
         * Read by the metadata builder and, as its pricing config, by the bidding modal scope.
         */
        ProductProvider getBiddingDataStream();

        ReloadBookingTracker getPaymentsStore();

        FetchedGroupUuidWrapperSource getCctClient();

        FreightParameters getCarrierStore();

        SnackbarManager getRatingStore();

        LegacyKeyValueStore getKeyValueStore();

        ScannerModules getSupportStore();

        BookingChannel getBookingChannel();

        PageContextV2 getPageContext();

        BiddingEdgeClient<CarrierEarningsData> getBiddingClient();

        EducationDetailsClient<CarrierEarningsData> getEducationClient();

        FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentClient();

        TrackingClient<CarrierEarningsData> getTrackingClient();

        FulfillmentClient<CarrierEarningsData> getUfcFulfillmentClient();

        JobDetailsClient<CarrierEarningsData> getJobDetailsClient();

        /**
         * Read three times while building the graph: by the footer presenter, the metadata builder
         * and the interactor. Each read reaches the parent again, so the three agree only if the
         * parent returns the same action every time.
         */
        BookJobAction getBookJobAction();

        UfoClient<DriverStateSink> getUfoClient();

        ParameterProvider getLocationStore();

        RealtimeClient<? extends PaymentProfileCacheable> getProfileStream();

        RealtimeClient<CarrierEarningsData> getSessionStream();

        ActivityStarter getRibContext();

        RibActivity getRibActivity();
    }

    /**
     * Only stores the dependencies; no lazy value is built here, so the first getRouter or
     * child-scope call does the building work.
     */
    public BookJobActionScopeImpl(
            BookJobActionScopeImplDependencies implDependencies) {
        dependencies = implDependencies;
    }

    @Override
    public BookJobActionRouter createRouter() {
        // Unlike the child-scope create methods, this returns the cached router, so repeated calls
        // yield the same instance.
        return getRouter();
    }

    @Override
    public AddCarrierPaymentScope createAddCarrierPaymentScope(
            final ViewGroup container,
            final PaymentWrapper paymentWrapper) {
        // Builds a new payment scope on each call. The container and payment wrapper are captured
        // from the arguments; every other member forwards lazily to this scope's getters.
        return new AddCarrierPaymentScopeImpl(new AddCarrierPaymentScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                // An unqualified call like this reaches the outer scope because the anonymous
                // class declares no method of that name.
                return getAppContext();
            }

            @Override
            public ViewGroup getContainer() {
                return container;
            }

            @Override
            public FetchedGroupUuidWrapperSource getCctClient() {
                // Qualified with BookJobActionScopeImpl.this because the anonymous class declares
                // getCctClient itself; an unqualified call would invoke that same method and
                // recurse without end.
                return BookJobActionScopeImpl.this.getCctClient();
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                return BookJobActionScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ScannerModules getPaymentClient() {
                // Wired by type: the child's getPaymentClient receives the parent's ScannerModules
                // from getSupportStore.
                return getSupportStore();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return BookJobActionScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getFormProvider() {
                return getLocationStore();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfilesStream() {
                // The two realtime clients cross names. getPaymentProfilesStream gets the parent's
                // getProfileStream, qualified because this adapter declares its own
                // getProfileStream, and that child getProfileStream below receives
                // getSessionStream.
                return BookJobActionScopeImpl.this.getProfileStream();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getProfileStream() {
                return getSessionStream();
            }

            @Override
            public ActivityStarter getRibPlugins() {
                return getRibContext();
            }

            @Override
            public RibActivity getRibActivity() {
                return BookJobActionScopeImpl.this.getRibActivity();
            }

            @Override
            public RibActivity getViewProvider() {
                // The child's getViewProvider receives the RibActivity that the parent supplies as
                // getScreenStackRouter.
                return getActivityLifecycle();
            }

            @Override
            public ScreenStack getScreenStack() {
                // The parent's getScreenStackFactory value, the same ScreenStack the router holds.
                return BookJobActionScopeImpl.this.getScreenStack();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return getAnalyticsClient();
            }

            @Override
            public AppLifecycleProvider getUserStorage() {
                return getDeviceInfo();
            }

            @Override
            public PermissionRequester getSupportFooterDelegate() {
                return getFreightParameters();
            }

            @Override
            public CachedExperiments getLocaleProvider() {
                return getPresentationStream();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getMonitoringEvents() {
                return getMonitoringStream();
            }

            @Override
            public DeviceDataSourceDelegate getRequestBuilder() {
                return getExperiments();
            }

            @Override
            public SnackbarPresenter getProfileRepository() {
                return getOrderStream();
            }

            @Override
            public HelpContextPlugin getWalletStream() {
                return getTrackingStore();
            }

            @Override
            public FileUploader getFileUploader() {
                return BookJobActionScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getFeatureFlags() {
                return getPaymentStore();
            }

            @Override
            public LogOutManager getFactoringRepository() {
                return getFareStore();
            }

            @Override
            public DriverStateStreams getSupportFooterModel() {
                return getAppointmentStore();
            }

            @Override
            public PaymentWrapper getPaymentStream() {
                // Besides the container, the only value here taken from the call rather than from
                // the parent.
                return paymentWrapper;
            }

            @Override
            public AppInfo getMetadataProvider() {
                return getPickupStore();
            }

            @Override
            public FeatureGate getPaymentFormsConfig() {
                return getTruckStore();
            }
        });
    }

    @Override
    public BiddingModalScope createBiddingModalScope(
            ViewGroup viewGroup,
            final OfferBidAction offerBidAction) {
        // Builds a new bidding modal scope on each call; the offer bid action comes from the call
        // and the remaining members come from this scope.
        return new BiddingModalScopeImpl(new BiddingModalScopeImpl.ImplDependencies() {
            @Override
            public Context getContext() {
                return getActivityContext();
            }

            @Override
            public HomeMetadataProvider getPricingClient() {
                return getBiddingModalParams();
            }

            @Override
            public ProductProvider getPricingConfig() {
                return getBiddingDataStream();
            }

            @Override
            public BiddingModalInteractor.BiddingModalListener getBiddingListener() {
                // The listener is the cached BookJobInteractor, so bidding callbacks land on the
                // same interactor the router was built with. If that interactor does not exist
                // yet, this call builds it along with its footer presenter, footer view and
                // metadata.
                return getBiddingModalDependencies();
            }

            @Override
            public FreightParameters getExperiments() {
                // Wired by type: the child's getExperiments receives FreightParameters from
                // getCarrierStore, not the parent's own getExperiments, which returns a
                // DeviceDataSourceDelegate.
                return getCarrierStore();
            }

            @Override
            public SnackbarManager getDataStore() {
                return getRatingStore();
            }

            @Override
            public BiddingEdgeClient<CarrierEarningsData> getEdgeClient() {
                return getBiddingClient();
            }

            @Override
            public OfferBidAction getOfferBidAction() {
                return offerBidAction;
            }

            @Override
            public ActivityStarter getParentComponent() {
                return getRibContext();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return getAnalyticsClient();
            }

            @Override
            public CachedExperiments getNetworkStream() {
                return getPresentationStream();
            }

            @Override
            public ScreenCallbacks getPresentationDeps() {
                return getBiddingSource();
            }

            @Override
            public FeatureGate getViewDataSource() {
                return getTruckStore();
            }
        });
    }

    /**
     * Builds a new scope on every call. Apart from the forwarded clients and plugins, everything
     * comes from the arguments. That includes the screen stack: it is the caller's ScreenStack, not this
     * scope's getScreenStack.
     */
    @Override
    public EducationDetailsScope createEducationDetailsScope(
            final ViewGroup container,
            final EducationType educationType,
            final EducationDetailsPresentationContext presentationContext,
            final EducationDetailsInteractor.Listener callbacks,
            final PageContextV2 pageContext,
            final ScreenStack screenStack,
            final Optional<ThirdPartyAgreementActionStepType> thirdPartyStepType,
            final Optional<Integer> integerOptional) {
        return new EducationDetailsScopeImpl(
                new EducationDetailsScopeImpl.ParentComponent() {
                    @Override
                    public ViewGroup getViewGroup() {
                        return container;
                    }

                    @Override
                    public Optional<ThirdPartyAgreementActionStepType> getThirdPartyStepType() {
                        return thirdPartyStepType;
                    }

                    @Override
                    public Optional<Integer> getIntegerOptional() {
                        return integerOptional;
                    }

                    @Override
                    public EducationDetailsInteractor.Listener getCallbacks() {
                        return callbacks;
                    }

                    @Override
                    public PageContextV2 getPageContext() {
                        return pageContext;
                    }

                    @Override
                    public EducationDetailsClient<CarrierEarningsData> getEducationClient() {
                        // Qualified because this adapter also declares getEducationClient;
                        // unqualified, the method would call itself.
                        return BookJobActionScopeImpl.this.getEducationClient();
                    }

                    @Override
                    public EducationDetailsPresentationContext getPresentationContext() {
                        return presentationContext;
                    }

                    @Override
                    public EducationType getEducationType() {
                        return educationType;
                    }

                    @Override
                    public ActivityStarter getWebViewRouter() {
                        return getRibContext();
                    }

                    @Override
                    public AnalyticsTracker getAnalytics() {
                        return getAnalyticsClient();
                    }

                    @Override
                    public CachedExperiments getAgreementDependency() {
                        return getPresentationStream();
                    }

                    @Override
                    public SnackbarPresenter getDeeplinkDependency() {
                        return getOrderStream();
                    }

                    @Override
                    public WebPageLauncher getWebViewDependency() {
                        return getWebViewFactory();
                    }

                    @Override
                    public FeatureGate getRibDependency() {
                        return getTruckStore();
                    }
                });
    }

    @Override
    public AssignTruckScope createAssignTruckScope(
            final boolean assignable,
            final boolean skippable,
            final ViewGroup container,
            final Product product,
            final Optional<UUID> truckId,
            final Optional<String> trailerNumber,
            final Optional<String> truckNumber,
            final AssignTruckInteractor.Listener listener,
            final PageContextV2 pageContext) {
        // Builds a new assign-truck scope on each call from the call's flags, container, product,
        // optional truck fields, listener and page context, plus this scope's clients and plugins.
        return new AssignTruckScopeImpl(
                new AssignTruckScopeImpl.Dependencies() {
                    @Override
                    public Context getContext() {
                        return getAppContext();
                    }

                    @Override
                    public ViewGroup getViewGroup() {
                        return container;
                    }

                    @Override
                    public boolean isAssignable() {
                        return assignable;
                    }

                    @Override
                    public boolean isSkippable() {
                        return skippable;
                    }

                    @Override
                    public Optional<com.uber.model.core.generated.edge.models.data.schemas.basic.UUID> getTruckId() {
                        // Converts the truck id between the two UUID model types: a present id is
                        // unwrapped with get and rewrapped with the edge model's wrap, and an
                        // absent one stays absent. The conversion reruns on each call, so each
                        // call yields a new Optional.
                        return truckId.transform(id -> com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrap(id.get()));
                    }

                    @Override
                    public Optional<String> getTruckNumber() {
                        return truckNumber;
                    }

                    @Override
                    public Optional<String> getTrailerNumber() {
                        return trailerNumber;
                    }

                    @Override
                    public AssignTruckInteractor.Listener getSelection() {
                        return listener;
                    }

                    @Override
                    public FetchedGroupUuidWrapperSource getCctClient() {
                        return BookJobActionScopeImpl.this.getCctClient();
                    }

                    @Override
                    public LegacyKeyValueStore getKeyValueStore() {
                        return BookJobActionScopeImpl.this.getKeyValueStore();
                    }

                    @Override
                    public ScannerModules getImageLoader() {
                        return getSupportStore();
                    }

                    @Override
                    public PageContextV2 getPageContext() {
                        return pageContext;
                    }

                    @Override
                    public EducationDetailsClient<CarrierEarningsData> getEducationClient() {
                        return BookJobActionScopeImpl.this.getEducationClient();
                    }

                    @Override
                    public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                        return BookJobActionScopeImpl.this.getFulfillmentClient();
                    }

                    @Override
                    public TrackingClient<CarrierEarningsData> getTrackingClient() {
                        return BookJobActionScopeImpl.this.getTrackingClient();
                    }

                    @Override
                    public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                        // Unqualified works because the child method is named
                        // getFulfillmentClient, not getUfcFulfillmentClient; the parent's
                        // getFulfillmentClient, an edge client, goes to getFulfillmentEdgeClient
                        // above.
                        return getUfcFulfillmentClient();
                    }

                    @Override
                    public JobDetailsClient<CarrierEarningsData> getJobDetailsClient() {
                        return BookJobActionScopeImpl.this.getJobDetailsClient();
                    }

                    @Override
                    public Product getProduct() {
                        return product;
                    }

                    @Override
                    public UfoClient<DriverStateSink> getUfoClient() {
                        return BookJobActionScopeImpl.this.getUfoClient();
                    }

                    @Override
                    public ParameterProvider getThrottler() {
                        // Qualified because this adapter declares its own getLocationStore
                        // returning AppInfo; unqualified, the call would reach that method instead
                        // of the parent's ParameterProvider.
                        return BookJobActionScopeImpl.this.getLocationStore();
                    }

                    @Override
                    public RealtimeClient<? extends PaymentProfileCacheable> getEventStream() {
                        // Unqualified is enough here because this adapter declares no
                        // getProfileStream, so the call reaches the parent.
                        return getProfileStream();
                    }

                    @Override
                    public RealtimeClient<CarrierEarningsData> getEventSubject() {
                        return getSessionStream();
                    }

                    @Override
                    public ActivityStarter getRibPlugins() {
                        return getRibContext();
                    }

                    @Override
                    public RibActivity getActivity() {
                        return BookJobActionScopeImpl.this.getRibActivity();
                    }

                    @Override
                    public RibActivity getScreenStack() {
                        // Despite its name, the child's getScreenStack receives a RibActivity, the
                        // parent's getScreenStackRouter value; the actual ScreenStack goes to
                        // getScreenStackManager below.
                        return getActivityLifecycle();
                    }

                    @Override
                    public ScreenStack getScreenStackManager() {
                        return BookJobActionScopeImpl.this.getScreenStack();
                    }

                    @Override
                    public AnalyticsTracker getAnalyticsClient() {
                        // Qualified because this adapter's own method has the same name and would
                        // otherwise call itself.
                        return BookJobActionScopeImpl.this.getAnalyticsClient();
                    }

                    @Override
                    public AppLifecycleProvider getFeatureFlags() {
                        return getDeviceInfo();
                    }

                    @Override
                    public PermissionRequester getPaymentsClient() {
                        return getFreightParameters();
                    }

                    @Override
                    public CachedExperiments getPaymentsStream() {
                        return getPresentationStream();
                    }

                    @Override
                    public CyriVikFactory<MonitoringFeatureName> getMonitoringClient() {
                        return getMonitoringStream();
                    }

                    @Override
                    public DeviceDataSourceDelegate getSessionStore() {
                        return getExperiments();
                    }

                    @Override
                    public ScreenCallbacks getDraftStore() {
                        return getBiddingSource();
                    }

                    @Override
                    public DetailsNavigator getPeriodicLoader() {
                        return getBiddingStore();
                    }

                    @Override
                    public NavbarScreenStack getNavbar() {
                        return getNavbarController();
                    }

                    @Override
                    public SnackbarPresenter getWebviewLauncher() {
                        return getOrderStream();
                    }

                    @Override
                    public HelpContextPlugin getFileUploadStore() {
                        return getTrackingStore();
                    }

                    @Override
                    public FileUploader getFileUploader() {
                        return BookJobActionScopeImpl.this.getFileUploader();
                    }

                    @Override
                    public RxPermission getEmailStore() {
                        return getPaymentStore();
                    }

                    @Override
                    public LogOutManager getTimerStore() {
                        return getFareStore();
                    }

                    @Override
                    public DriverStateStreams getAuthStore() {
                        return getAppointmentStore();
                    }

                    @Override
                    public WebPageLauncher getWebviewContext() {
                        return getWebViewFactory();
                    }

                    @Override
                    public AppInfo getLocationStore() {
                        // This child getLocationStore returns AppInfo from getPickupStore and is
                        // unrelated to the parent's getLocationStore.
                        return getPickupStore();
                    }

                    @Override
                    public FeatureGate getFeatureGate() {
                        return getTruckStore();
                    }
                });
    }

    @Override
    public PendingAppointmentConfirmationScope createPendingAppointmentScope(
            ViewGroup container,
            final List<ConfirmationModal> confirmationModals,
            final PendingAppointmentConfirmationPresenter.PendingAppointmentListener listener,
            final boolean flowEnabled,
            final JobUUIDMetadata jobUuidMetadata) {
        // Builds a new scope per call from the activity context, analytics and the arguments. The
        // metadata comes from the caller, not from this scope's cached getJobUuidMetadata.
        return new PendingAppointmentConfirmationScopeImpl(
                new PendingAppointmentConfirmationScopeImpl.PendingAppointmentConfirmationScopeDependencies() {
                    @Override
                    public Context getContext() {
                        return getActivityContext();
                    }

                    @Override
                    public boolean isFlowEnabled() {
                        return flowEnabled;
                    }

                    @Override
                    public JobUUIDMetadata getJobUuidMetadata() {
                        return jobUuidMetadata;
                    }

                    @Override
                    public PendingAppointmentConfirmationPresenter.PendingAppointmentListener getListener() {
                        return listener;
                    }

                    @Override
                    public AnalyticsTracker getAnalyticsClient() {
                        return BookJobActionScopeImpl.this.getAnalyticsClient();
                    }

                    @Override
                    public List<ConfirmationModal> getConfirmationModals() {
                        return confirmationModals;
                    }
                });
    }

    @Override
    public StepFlowScope createStepFlowScope(
            ViewGroup container,
            final StepFlow stepFlow,
            final StepFlowInteractor.Listener listener,
            final JobUUIDMetadata metadata) {
        // Builds a new step flow scope per call. Unlike the education details scope, it uses this
        // scope's own ScreenStack.
        return new StepFlowScopeImpl(
                new StepFlowScopeImpl.Dependencies() {
                    @Override
                    public Context getContext() {
                        return getActivityContext();
                    }

                    @Override
                    public EducationDetailsClient<CarrierEarningsData> getClient() {
                        // The step flow reads the education details client under the name
                        // getClient.
                        return BookJobActionScopeImpl.this.getEducationClient();
                    }

                    @Override
                    public StepFlow getStepFlow() {
                        return stepFlow;
                    }

                    @Override
                    public ActivityStarter getRib() {
                        return getRibContext();
                    }

                    @Override
                    public ScreenStack getScreenStack() {
                        return BookJobActionScopeImpl.this.getScreenStack();
                    }

                    @Override
                    public StepFlowInteractor.Listener getListener() {
                        return listener;
                    }

                    @Override
                    public AnalyticsTracker getAnalytics() {
                        return getAnalyticsClient();
                    }

                    @Override
                    public CachedExperiments getService() {
                        return getPresentationStream();
                    }

                    @Override
                    public NavbarScreenStack getNavbar() {
                        return getNavbarController();
                    }

                    @Override
                    public SnackbarPresenter getHost() {
                        return getOrderStream();
                    }

                    @Override
                    public WebPageLauncher getWebView() {
                        return getWebViewFactory();
                    }

                    @Override
                    public FeatureGate getDependency() {
                        return getTruckStore();
                    }
                });
    }

    /**
     * Builds the router on first call. Arguments are evaluated left to right, so the sticky footer
     * view is made first; getCtaPresenter then builds the footer presenter, which reuses that
     * cached view, and the metadata. All of this runs while holding the lock on this, and the
     * nested lazy getters reacquire it on the same thread.
     */
    BookJobActionRouter getRouter() {
        // Fast path without the lock. The field is volatile, so a thread that sees a non-sentinel
        // value also sees the router fully constructed.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                // Checked again under the lock because another thread may have built the router
                // between the first check and taking the lock; without this, two routers could be
                // built.
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new BookJobActionRouter(
                            getStickyFooterView(),
                            getCtaPresenter(),
                            getScope(),
                            getScreenStack(),
                            getNavbarController());
                }
            }
        }
        // Only the sentinel or the router assigned above is ever stored here, and the sentinel has
        // been ruled out by this point.
        return (BookJobActionRouter) router;
    }

    /**
     * Builds the interactor from the footer presenter, the shared metadata and parent values. It
     * receives the UFC fulfillment client, not the edge one.
     */
    BookJobInteractor getCtaPresenter() {
        if (ctaPresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (ctaPresenter == UninitializedSentinel.INSTANCE) {
                    // The same cached JobUUIDMetadata object also goes to the footer presenter, so
                    // both hold one instance.
                    ctaPresenter = new BookJobInteractor(
                            getCtaView(),
                            getBookingChannel(),
                            getDraftStore(),
                            getBookJobAction(),
                            getPaymentsStore(),
                            getCtaListener(),
                            getJobUuidMetadata(),
                            getUfcFulfillmentClient(),
                            getBiddingSource(),
                            getPageContext(),
                            getAnalyticsClient(),
                            getBiddingStore(),
                            getCarrierStore());
                }
            }
        }
        return (BookJobInteractor) ctaPresenter;
    }

    /**
     * Builds the footer presenter with the factory's createBuilder. The sticky footer view passed
     * in is the cached one the router also receives, so presenter and router work on one view.
     */
    BookJobFooterPresenter getCtaView() {
        if (ctaView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (ctaView == UninitializedSentinel.INSTANCE) {
                    ctaView = emptyDependencies.createBuilder(
                            getStickyFooterView(),
                            getJobUuidMetadata(),
                            getAnalyticsClient(),
                            getBookJobAction(),
                            getBiddingModalParams());
                }
            }
        }
        return (BookJobFooterPresenter) ctaView;
    }

    /**
     * Creates nothing new: the cached interactor doubles as the bidding modal listener. The field
     * is an Object, so the assignment compiles regardless of type, and the type is checked only by
     * the cast on return, which would throw ClassCastException on first call if the interactor
     * were not a listener.
     */
    BiddingModalInteractor.BiddingModalListener getBiddingModalDependencies() {
        if (biddingModalDependencies == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (biddingModalDependencies == UninitializedSentinel.INSTANCE) {
                    biddingModalDependencies = getCtaPresenter();
                }
            }
        }
        return (BiddingModalInteractor.BiddingModalListener) biddingModalDependencies;
    }

    /**
     * Built through createActionView from the parent's container view at first use; later calls
     * return that same view even if the parent's container changes.
     */
    SplitStickyFooterActionView getStickyFooterView() {
        if (stickyFooterView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (stickyFooterView == UninitializedSentinel.INSTANCE) {
                    stickyFooterView = emptyDependencies.createActionView(
                            getContainerView());
                }
            }
        }
        return (SplitStickyFooterActionView) stickyFooterView;
    }

    /**
     * Computed once via the static buildMetadata, called on the factory type rather than through
     * emptyDependencies, from the product provider, the book job action and the home metadata
     * provider.
     */
    JobUUIDMetadata getJobUuidMetadata() {
        if (jobUuidMetadata == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobUuidMetadata == UninitializedSentinel.INSTANCE) {
                    jobUuidMetadata = BookJobActionScope.BookJobActionFactory.buildMetadata(
                            getBiddingDataStream(),
                            getBookJobAction(),
                            getBiddingModalParams());
                }
            }
        }
        return (JobUUIDMetadata) jobUuidMetadata;
    }

    /**
     * Plain forwarders from here on: each asks the parent on every call and passes its result
     * through unchanged, null included.
     */
    Context getActivityContext() {
        return dependencies.getActivityContext();
    }

    Context getAppContext() {
        return dependencies.getAppContext();
    }

    ViewGroup getContainerView() {
        return dependencies.getContainerView();
    }

    HomeMetadataProvider getBiddingModalParams() {
        return dependencies.getBiddingModalParams();
    }

    ProductProvider getBiddingDataStream() {
        return dependencies.getBiddingDataStream();
    }

    ReloadBookingTracker getPaymentsStore() {
        return dependencies.getPaymentsStore();
    }

    FetchedGroupUuidWrapperSource getCctClient() {
        return dependencies.getCctClient();
    }

    FreightParameters getCarrierStore() {
        return dependencies.getCarrierStore();
    }

    SnackbarManager getRatingStore() {
        return dependencies.getRatingStore();
    }

    LegacyKeyValueStore getKeyValueStore() {
        return dependencies.getKeyValueStore();
    }

    ScannerModules getSupportStore() {
        return dependencies.getSupportStore();
    }

    BookingChannel getBookingChannel() {
        return dependencies.getBookingChannel();
    }

    PageContextV2 getPageContext() {
        return dependencies.getPageContext();
    }

    BiddingEdgeClient<CarrierEarningsData> getBiddingClient() {
        return dependencies.getBiddingClient();
    }

    EducationDetailsClient<CarrierEarningsData> getEducationClient() {
        return dependencies.getEducationClient();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentClient() {
        return dependencies.getFulfillmentClient();
    }

    TrackingClient<CarrierEarningsData> getTrackingClient() {
        return dependencies.getTrackingClient();
    }

    FulfillmentClient<CarrierEarningsData> getUfcFulfillmentClient() {
        return dependencies.getUfcFulfillmentClient();
    }

    JobDetailsClient<CarrierEarningsData> getJobDetailsClient() {
        return dependencies.getJobDetailsClient();
    }

    BookJobAction getBookJobAction() {
        return dependencies.getBookJobAction();
    }

    UfoClient<DriverStateSink> getUfoClient() {
        return dependencies.getUfoClient();
    }

    ParameterProvider getLocationStore() {
        return dependencies.getLocationStore();
    }

    RealtimeClient<? extends PaymentProfileCacheable> getProfileStream() {
        return dependencies.getProfileStream();
    }

    RealtimeClient<CarrierEarningsData> getSessionStream() {
        return dependencies.getSessionStream();
    }

    /**
     * This ActivityStarter goes to every child scope except the pending appointment one, under a
     * different name in each.
     */
    ActivityStarter getRibContext() {
        return dependencies.getRibContext();
    }

    RibActivity getRibActivity() {
        return dependencies.getRibActivity();
    }

    /**
     * Exposes the parent's getScreenStackRouter. The payment and assign-truck scopes receive it as
     * their RibActivity.
     */
    RibActivity getActivityLifecycle() {
        return dependencies.getScreenStackRouter();
    }

    /**
     * Exposes the parent's getScreenStackFactory. The router and the payment, assign-truck and
     * step flow scopes all get this ScreenStack. The education details scope instead takes one from its
     * caller.
     */
    ScreenStack getScreenStack() {
        return dependencies.getScreenStackFactory();
    }

    AnalyticsTracker getAnalyticsClient() {
        // Given to the footer presenter, the interactor and all six child scopes.
        return dependencies.getAnalyticsClient();
    }

    AppLifecycleProvider getDeviceInfo() {
        return dependencies.getDeviceInfo();
    }

    PermissionRequester getFreightParameters() {
        return dependencies.getFreightParameters();
    }

    /**
     * Given to every child scope except the pending appointment one, each time under a different
     * name.
     */
    CachedExperiments getPresentationStream() {
        return dependencies.getPresentationStream();
    }

    CyriVikFactory<MonitoringFeatureName> getMonitoringStream() {
        return dependencies.getMonitoringStream();
    }

    DeviceDataSourceDelegate getExperiments() {
        return dependencies.getExperiments();
    }

    BookJobInteractor.UnavailableListener getCtaListener() {
        return dependencies.getCtaListener();
    }

    DocumentsView getDraftStore() {
        return dependencies.getDraftStore();
    }

    ScreenCallbacks getBiddingSource() {
        return dependencies.getBiddingSource();
    }

    DetailsNavigator getBiddingStore() {
        return dependencies.getBiddingStore();
    }

    NavbarScreenStack getNavbarController() {
        // Read by the router, and by the assign-truck and step flow scopes as getNavbar.
        return dependencies.getNavbarController();
    }

    SnackbarPresenter getOrderStream() {
        return dependencies.getOrderStream();
    }

    HelpContextPlugin getTrackingStore() {
        return dependencies.getTrackingStore();
    }

    FileUploader getFileUploader() {
        return dependencies.getFileUploader();
    }

    RxPermission getPaymentStore() {
        return dependencies.getPaymentStore();
    }

    LogOutManager getFareStore() {
        return dependencies.getFareStore();
    }

    DriverStateStreams getAppointmentStore() {
        return dependencies.getAppointmentStore();
    }

    WebPageLauncher getWebViewFactory() {
        return dependencies.getWebViewFactory();
    }

    AppInfo getPickupStore() {
        return dependencies.getPickupStore();
    }

    /**
     * Given to every child scope except the pending appointment one.
     */
    FeatureGate getTruckStore() {
        return dependencies.getTruckStore();
    }

    /**
     * Hands the router this scope itself, so the router can call the child-scope create methods.
     */
    BookJobActionScope getScope() {
        return this;
    }

    /**
     * Declares nothing, so its instance behaves exactly as BookJobActionFactory does; it gives
     * emptyDependencies an instance to call.
     */
    private static class EmptyBookJobActionScopeDependencies
            extends BookJobActionScope.BookJobActionFactory {
    }
}
