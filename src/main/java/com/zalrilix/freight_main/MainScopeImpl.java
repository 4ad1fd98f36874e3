/*
 * Builds and holds the object graph for the main screen. A parent-supplied MainScopeComponent
 * provides platform services and clients. This scope creates its own router, interactor,
 * presenter, view, stores, relays and several network clients on first request, then reuses them
 * for its lifetime. Each cached getter uses a volatile slot that starts as
 * UninitializedSentinel.INSTANCE and is filled once under a lock on this scope, so every consumer
 * of, say, the interactor or the navigation relay gets the same object. The child-scope factory
 * methods create a new child implementation per call whose dependency methods forward back into
 * these getters, mixing shared instances with that call's arguments. Many listener and callback
 * slots are aliases of MainInteractor, and several read-side and write-side slots alias one holder
 * or relay, which is how children reach the interactor and share state.
 */
package com.zalrilix.freight_main;

import age.ActiveState;

import element.action.ActionValueResolverFactory;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import freight.callbacks.ActionCallback;

import app.flavor.AppInfo;

import lifecycle.AppLifecycleProvider;

import app.messages.AppMessagesPushModel;
import app.messages.AppMessagesRelay;
import app.messages.AppMessagesWorker;

import appstate.AppStatePresenter;

import webauth.AuthManager;

import freight.accessibility.AutoAuthBrowserLauncher;

import jobdetails.JobDetailsTracker;

import mitanix.MitaNixMessage;

import app.freight.booking.ReloadBookingTracker;

import okhttp3.OkHttpClient;

import app.picasso.CarouselSurfacePlugin;

import locationqueue.QueueObserver;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.uber.account.AccountInteractor;
import com.uber.account.AccountScope;
import com.uber.account.AccountScopeImpl;
import com.uber.app_store_rating.AppStoreRatingScope;
import com.uber.app_store_rating.AppStoreRatingScopeImpl;
import com.uber.carriermanagement.CarrierManagementScope;
import com.uber.carriermanagement.CarrierManagementScopeImpl;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.educationdetails.EducationDetailsScopeImpl;
import com.uber.home.HomeScope;
import com.uber.home.HomeScopeImpl;
import com.uber.keyvaluestore.core.KeyValueStore;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.locationworkmanager.LocationWorkListener;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.communications.pushnotifications.PushNotificationsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.AppSearchClient;
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.ExperienceConfigurationClient;
import com.uber.model.core.generated.edge.services.freight.carrier.SylaroClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrailerPoolClient;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.AppCoreClient;
import com.uber.model.core.generated.freight.ufc.DriverViewClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.PaymentStatusClient;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SurveyMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.model.core.generated.freight.ufo.DriverPermissions;
import com.uber.model.core.generated.freight.ufo.FreightUserRole;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.model.core.generated.rtapi.services.notifier.NotifierClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.payment_policy_modals.PolicyModalListener;
import com.uber.payment_policy_modals.UpdatePaymentPolicyModalScope;
import com.uber.payment_policy_modals.UpdatePaymentPolicyModalScopeImpl;
import com.uber.pending_offers.PendingOffersScope;
import com.uber.pending_offers.PendingOffersScopeImpl;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.freight.jobsearch.JobSearchInteractor;
import com.zalrilix.freight.jobsearch.JobSearchScope;
import com.zalrilix.freight.jobsearch.JobSearchScopeImpl;
import com.zalrilix.freight.surveys.SurveysInteractor;
import com.zalrilix.freight.surveys.SurveysScope;
import com.zalrilix.freight.surveys.SurveysScopeImpl;
import com.zalrilix.freight_myjobs.MyJobsScope;
import com.zalrilix.freight_myjobs.MyJobsScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.presidio.freight.forceupgrade.ForceUpgradeScope;
import com.zalrilix.presidio.freight.forceupgrade.ForceUpgradeScopeImpl;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.support.SupportEntry;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.presidio.freight.support.SupportWebViewInteractor;
import com.zalrilix.presidio.freight.support.SupportWebViewScope;
import com.zalrilix.presidio.freight.support.SupportWebViewScopeImpl;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;
import com.zalrilix.presidio.albelix.core.PushNotificationListener;
import com.zalrilix.presidio.albelix.core.PushRegistrationStore;
import com.zalrilix.presidio.albelix.core.PushRegistrationWorkerFactory;
import com.zalrilix.presidio.albelix.core.PushRegistrationWorkerFactoryPushRegistrationWorkerScopeImpl;
import com.zalrilix.presidio.albelix.core.VendorValue;

import app.analytics2.ComposeDependencies;

import app.attachment.ConfigObserver;

import app.binding.DataBindingEvaluator;

import decisions.DecisionStream;

import app.fraud.device.DeviceDataSourceDelegate;

import freight.messaging.analytics.LanneRaAnalytics;

import driver.state.DriverStateStreams;
import driver.state.DriverStateSink;

import app.education.BooleanStore;

import experiment.enums.ExperimentNamed;
import collections.ValueSet;

import app.experiment2.CachedExperiments;

import app.freight.config.CarriersInfoProvider;
import app.freight.config.FeatureFlagReader;

import app.plugin.factory.FeatureGate;

import app.feedback.prompts.FeedbackInteractor;
import app.feedback.prompts.FeedbackRepository;
import app.feedback.prompts.FeedbackRepositoryImpl;

import filter.FilterFeedContract;
import filter.FilterFeedRepository;

import freight.message.plugins.DispatchRequestV2PluginFactory;
import freight.message.plugins.DispatchRequestV3PluginFactory;
import freight.message.plugins.InfoMessagePluginFactory;
import freight.message.plugins.LoadEventPlugin;
import freight.message.plugins.LoadOfferPlugin;
import freight.message.plugins.PermissionChangePlugin;
import freight.message.plugins.SurveyPlugin;

import freight.reporting.SessionTimer;

import app.freight.survey.FreightSurveyInteractor;
import app.freight.survey.FreightSurveyListener;
import app.freight.survey.FreightSurveyPresenter;

import app.helpcontent.HelpContextPlugin;

import app.homefeed.HomeMetadataConsumer;
import app.homefeed.HomeMetadataHolder;
import app.homefeed.HomeMetadataProvider;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import events.HomeMode;
import events.FeedStreamProvider;
import screens.ScreenStackSource;
import events.TabType;

import app.feature.Listener;
import app.feature.ScopedFactory;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import app.logout.SimpleStore;

import app.auth.logout.LogOutManager;

import app.map.usage.MapProviderUsageSink;
import app.map.usage.MapUsageTracker;

import appmessage.AppMessageConsumer;

import app.appmessage.AppMessagePoller;
import app.appmessage.AppMessageStreamWrapper;
import app.appmessage.MessageDrawerItemFactory;
import app.appmessage.MessageDrawerPresenter;

import cyrivik.CyriVikFactory;

import navbar.NavbarTabState;

import app.navigation.targets.NavigationTargetRelay;
import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;

import app.events5.EventSource;

import freight.parameters.FreightParameters;

import app.parameters2.ParameterProvider;

import app.payment.cache.PaymentProfileCacheable;

import permission.PermissionRequester;

import screens.ScreenStackFactory;

import platform.util.GooglePlayUtils;

import app.product2.ProductSaveManager;

import pushpermission.PushPermissionHandler;

import permission.PushRequester;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import app.session2.RequestIdHolder;

import retrofit2.Retrofit;

import rxpermission.RxPermission;

import scan.modules.ScannerModules;

import sentinel.UninitializedSentinel;

import app.navigation.events.ActionRelay;
import app.navigation.events.DetailsNavigator;
import app.navigation.events.ExpansionListener;
import app.navigation.events.ViewResetListener;
import app.navigation.events.ScreenCallbacks;

import app.freight.filter.PersistentSearchJobFilterStore;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchResultInfoRepository;
import app.freight.filter.SortTypePreference;

import app.core.SettingsStore;

import app.snackbar2.SnackbarManager;

import app.snackbar.SnackbarPresenter;

import app.storage.StringRepository;

import time.Clock;

import ftue.tooltip.TooltipManager;

/**
 * Getters that build an object here return the same instance on every later call within one
 * MainScopeImpl. Getters that only read the component return whatever the component returns each
 * time, so whether those values are shared is decided by the component, not here. Two
 * MainScopeImpl objects never share a cached slot, because every slot is an instance field.
 */
public class MainScopeImpl implements MainScope {

    /**
     * Instance provider calls such as provideScreenStack, inflateMainView and provideNavItems go
     * through this object. EmptyMainScopeModule overrides nothing, so they run
     * MainScope.MainScopeModule's own code. Static providers such as provideDecisionStream are
     * called on the class directly and bypass this field. A new module is created per scope
     * instance.
     */
    private final MainScopeModule module = new EmptyMainScopeModule();
    // Lazily created, double-checked values; UninitializedSentinel.INSTANCE marks a slot that is not yet filled.
    private volatile Object mainRouter;
    private volatile Object mainInteractor;
    private volatile Object mainPresenter;
    private volatile Object freightSurveyListener;
    private volatile Object freightSurveyPresenter;
    private volatile Object feedbackRepository;
    private volatile Object feedbackInteractor;
    private volatile Object requestIdHolder;
    private volatile Object lanneRaListener;
    private volatile Object screenCallbacks;
    private volatile Object expansionListener;
    private volatile Object detailsNavigator;
    private volatile Object supportEventListener;
    private volatile Object tabState;
    private volatile Object navbarScreenStack;
    private volatile Object surveysListener;
    private volatile Object signOutListener;
    private volatile Object supportWebViewListener;
    private volatile Object jobSearchListener;
    private volatile Object loadEventListener;
    private volatile Object offerListener;
    private volatile Object permissionListener;
    private volatile Object dispatchRequestV3Listener;
    private volatile Object dispatchRequestV2Listener;
    private volatile Object surveyListener;
    private volatile Object mitaNixListener;
    private volatile Object infoMessageListener;
    private volatile Object actionCallback;
    private volatile Object messageDrawerItemFactory;
    private volatile Object appStatePresenter;
    private volatile Object appMessagePoller;
    private volatile Object appMessagesWorker;
    private volatile Object appMessageStreamWrapper;
    private volatile Object viewHost;
    private volatile Object driverViewClient;
    private volatile Object jobFeedClient;
    private volatile Object dedicatedLanesEdgeClient;
    private volatile Object experienceConfigurationClient;
    private volatile Object fulfillmentEdgeClient;
    private volatile Object savedSearchRepository;
    private volatile Object appCoreClient;
    private volatile Object messageDrawerDependencies;
    private volatile Object appSearchClient;
    private volatile Object logoutStore;
    private volatile Object appLifecycleListener;
    private volatile Object scopedFactory;
    private volatile Object optionalAppListener;
    private volatile Object optionalLogoutStore;
    private volatile Object filterFeedRepository;
    private volatile Object pushModel;
    private volatile Object pushPermissionManager;
    private volatile Object persistentSearchJobFilterStore;
    private volatile Object sortTypePreference;
    private volatile Object filterFeedContract;
    private volatile Object filterCardsObservable;
    private volatile Object filterCardsRelay;
    private volatile Object activeStateObservable;
    private volatile Object booleanObservable;
    private volatile Object booleanRelay;
    private volatile Object optionalIntegerObservable;
    private volatile Object searchResultInfoRepository;
    private volatile Object freightSurveyInteractor;
    private volatile Object feedbackRepositoryImpl;
    private volatile Object messageDrawerPresenter;
    private volatile Object reloadBookingTracker;
    private volatile Object isHomeLaunch;
    private volatile Object isScorecardRestricted;
    private volatile Object isNavbarVisible;
    private volatile Object featureFlagStream;
    private volatile Object autoAuthBrowserLauncher;
    private volatile Object messageLoader;
    private volatile Object homeMetadataHolder;
    private volatile Object homeMetadataProvider;
    private volatile Object homeMetadataConsumer;
    private volatile Object navbarTabStates;
    private volatile Object screenStack;
    private volatile Object reservedSlot;
    private volatile Object pushRegistrationWorkerFactory;
    private volatile Object spareSlot;
    private volatile Object webPageLauncher;
    private volatile Object navigationTargetSource;
    private volatile Object navigationTargetSink;
    private volatile Object educationStore;
    private volatile Object mainView;
    private volatile Object decisionStream;
    private volatile Object educationDetailsClient;
    private volatile Object navigationTargetRelay;
    private volatile Object optionalEducationStore;
    private volatile Object productSaveManager;
    /**
     * Source of every value this scope does not build itself. The getters near the end of the
     * class call it on each request and store nothing, so this field is the only link to the
     * parent. It is set once in the constructor and never replaced.
     */
    private final MainScopeComponent component;

    /**
     * Every cached slot must start at the sentinel. The getters test identity against
     * UninitializedSentinel.INSTANCE, so a slot left at Java's default null would look already
     * filled, and its getter would return null without building anything. Adding a cached getter
     * therefore also means adding its line here. Nothing is constructed in the constructor itself;
     * all work waits for the first getter call.
     */
    public MainScopeImpl(MainScopeComponent component) {
        this.mainRouter = UninitializedSentinel.INSTANCE;
        this.mainInteractor = UninitializedSentinel.INSTANCE;
        this.mainPresenter = UninitializedSentinel.INSTANCE;
        this.freightSurveyListener = UninitializedSentinel.INSTANCE;
        this.freightSurveyPresenter = UninitializedSentinel.INSTANCE;
        this.feedbackRepository = UninitializedSentinel.INSTANCE;
        this.feedbackInteractor = UninitializedSentinel.INSTANCE;
        this.requestIdHolder = UninitializedSentinel.INSTANCE;
        this.lanneRaListener = UninitializedSentinel.INSTANCE;
        this.screenCallbacks = UninitializedSentinel.INSTANCE;
        this.expansionListener = UninitializedSentinel.INSTANCE;
        this.detailsNavigator = UninitializedSentinel.INSTANCE;
        this.supportEventListener = UninitializedSentinel.INSTANCE;
        this.tabState = UninitializedSentinel.INSTANCE;
        this.navbarScreenStack = UninitializedSentinel.INSTANCE;
        this.surveysListener = UninitializedSentinel.INSTANCE;
        this.signOutListener = UninitializedSentinel.INSTANCE;
        this.supportWebViewListener = UninitializedSentinel.INSTANCE;
        this.jobSearchListener = UninitializedSentinel.INSTANCE;
        this.loadEventListener = UninitializedSentinel.INSTANCE;
        this.offerListener = UninitializedSentinel.INSTANCE;
        this.permissionListener = UninitializedSentinel.INSTANCE;
        this.dispatchRequestV3Listener = UninitializedSentinel.INSTANCE;
        this.dispatchRequestV2Listener = UninitializedSentinel.INSTANCE;
        this.surveyListener = UninitializedSentinel.INSTANCE;
        this.mitaNixListener = UninitializedSentinel.INSTANCE;
        this.infoMessageListener = UninitializedSentinel.INSTANCE;
        this.actionCallback = UninitializedSentinel.INSTANCE;
        this.messageDrawerItemFactory = UninitializedSentinel.INSTANCE;
        this.appStatePresenter = UninitializedSentinel.INSTANCE;
        this.appMessagePoller = UninitializedSentinel.INSTANCE;
        this.appMessagesWorker = UninitializedSentinel.INSTANCE;
        this.appMessageStreamWrapper = UninitializedSentinel.INSTANCE;
        this.viewHost = UninitializedSentinel.INSTANCE;
        this.driverViewClient = UninitializedSentinel.INSTANCE;
        this.jobFeedClient = UninitializedSentinel.INSTANCE;
        this.dedicatedLanesEdgeClient = UninitializedSentinel.INSTANCE;
        this.experienceConfigurationClient = UninitializedSentinel.INSTANCE;
        this.fulfillmentEdgeClient = UninitializedSentinel.INSTANCE;
        this.savedSearchRepository = UninitializedSentinel.INSTANCE;
        this.appCoreClient = UninitializedSentinel.INSTANCE;
        this.messageDrawerDependencies = UninitializedSentinel.INSTANCE;
        this.appSearchClient = UninitializedSentinel.INSTANCE;
        this.logoutStore = UninitializedSentinel.INSTANCE;
        this.appLifecycleListener = UninitializedSentinel.INSTANCE;
        this.scopedFactory = UninitializedSentinel.INSTANCE;
        this.optionalAppListener = UninitializedSentinel.INSTANCE;
        this.optionalLogoutStore = UninitializedSentinel.INSTANCE;
        this.filterFeedRepository = UninitializedSentinel.INSTANCE;
        this.pushModel = UninitializedSentinel.INSTANCE;
        this.pushPermissionManager = UninitializedSentinel.INSTANCE;
        this.persistentSearchJobFilterStore = UninitializedSentinel.INSTANCE;
        this.sortTypePreference = UninitializedSentinel.INSTANCE;
        this.filterFeedContract = UninitializedSentinel.INSTANCE;
        this.filterCardsObservable = UninitializedSentinel.INSTANCE;
        this.filterCardsRelay = UninitializedSentinel.INSTANCE;
        this.activeStateObservable = UninitializedSentinel.INSTANCE;
        this.booleanObservable = UninitializedSentinel.INSTANCE;
        this.booleanRelay = UninitializedSentinel.INSTANCE;
        this.optionalIntegerObservable = UninitializedSentinel.INSTANCE;
        this.searchResultInfoRepository = UninitializedSentinel.INSTANCE;
        this.freightSurveyInteractor = UninitializedSentinel.INSTANCE;
        this.feedbackRepositoryImpl = UninitializedSentinel.INSTANCE;
        this.messageDrawerPresenter = UninitializedSentinel.INSTANCE;
        this.reloadBookingTracker = UninitializedSentinel.INSTANCE;
        this.isHomeLaunch = UninitializedSentinel.INSTANCE;
        this.isScorecardRestricted = UninitializedSentinel.INSTANCE;
        this.isNavbarVisible = UninitializedSentinel.INSTANCE;
        this.featureFlagStream = UninitializedSentinel.INSTANCE;
        this.autoAuthBrowserLauncher = UninitializedSentinel.INSTANCE;
        this.messageLoader = UninitializedSentinel.INSTANCE;
        this.homeMetadataHolder = UninitializedSentinel.INSTANCE;
        this.homeMetadataProvider = UninitializedSentinel.INSTANCE;
        this.homeMetadataConsumer = UninitializedSentinel.INSTANCE;
        this.navbarTabStates = UninitializedSentinel.INSTANCE;
        this.screenStack = UninitializedSentinel.INSTANCE;
        this.reservedSlot = UninitializedSentinel.INSTANCE;
        this.pushRegistrationWorkerFactory = UninitializedSentinel.INSTANCE;
        this.spareSlot = UninitializedSentinel.INSTANCE;
        this.webPageLauncher = UninitializedSentinel.INSTANCE;
        this.navigationTargetSource = UninitializedSentinel.INSTANCE;
        this.navigationTargetSink = UninitializedSentinel.INSTANCE;
        this.educationStore = UninitializedSentinel.INSTANCE;
        this.mainView = UninitializedSentinel.INSTANCE;
        this.decisionStream = UninitializedSentinel.INSTANCE;
        this.educationDetailsClient = UninitializedSentinel.INSTANCE;
        this.navigationTargetRelay = UninitializedSentinel.INSTANCE;
        this.optionalEducationStore = UninitializedSentinel.INSTANCE;
        this.productSaveManager = UninitializedSentinel.INSTANCE;
        // The component is stored last. No getter runs during construction, so the order of these
        // assignments does not affect any built object.
        this.component = component;
    }

    /**
     * Exposes the component's ActivityStarter under MainScope's getRibBuilder name. It is not
     * cached here, so each call asks the component again.
     */
    @Override
    public com.uber.rib.core.ActivityStarter getRibBuilder() {
        return getRibContext();
    }

    /**
     * Returns the application context, not the activity context. The child scopes built below
     * receive getActivityContext separately where they need an activity-bound Context.
     */
    @Override
    public Context getContext() {
        return getAppContext();
    }

    @Override
    public AnalyticsTracker getAnalytics() {
        return getAnalyticsClient();
    }

    /**
     * Returns the cached MainRouter. The first call builds most of the core graph, because the
     * router's constructor needs the view, interactor, presenter, screen stack and tab states, and
     * each of those pulls in its own dependencies.
     */
    @Override
    public MainRouter router() {
        return getMainRouter();
    }

    /**
     * Returns the SimpleStore held in the logoutStore slot. The module builds that store from the
     * interactor and the activity context, so a first call here also builds MainInteractor.
     */
    @Override
    public SimpleStore notificationClient() {
        return getLogoutStore();
    }

    /**
     * Returns the Listener held in appLifecycleListener. It is built from the scoped factory, the
     * activity context, the interactor and the freight parameters, so this too forces
     * MainInteractor into existence on first use.
     */
    @Override
    public Listener notificationSettings() {
        return getAppLifecycleListener();
    }

    /**
     * Returns the BooleanStore held in educationStore, which the module builds from the logout
     * store. The first call therefore also builds the logout store and, through it, the
     * interactor.
     */
    @Override
    public BooleanStore jobsDataStream() {
        return getEducationStore();
    }

    /**
     * Returns the cached screen stack, which the module builds from the platform settings, the
     * main view and the interactor. It is a separate object from the NavbarScreenStack returned by
     * getNavbarScreenStack, which is the interactor itself.
     */
    @Override
    public com.uber.rib.core.screenstack.ScreenStack screenStack() {
        return getScreenStack();
    }

    /**
     * Returns the interactor under the JobSearchListener interface via the jobSearchListener slot.
     * jobSearchScope does not use this value; it takes its listener as an argument instead.
     */
    @Override
    public JobSearchInteractor.JobSearchListener jobSearchListener() {
        return getJobSearchListenerSource();
    }

    /**
     * Builds a new rating scope on every call, with nothing cached here. Its four dependencies
     * forward to this scope's getters. Its Context is the activity context, unlike getContext()
     * above, which returns the application context.
     */
    @Override
    public AppStoreRatingScope appStoreRatingScope() {
        return new AppStoreRatingScopeImpl(new AppStoreRatingScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return MainScopeImpl.this.getActivityContext();
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                return MainScopeImpl.this.getKeyValueStore();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return MainScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public Clock getClock() {
                return MainScopeImpl.this.getClock();
            }
        });
    }

    /**
     * Creates a new SurveysScopeImpl per call. parent, rating and data are captured from this call
     * and returned unchanged, while both listeners come from cached slots. Every surveys child
     * therefore reports to the same MainInteractor and the same FreightSurveyInteractor, however
     * many are created.
     */
    @Override
    public SurveysScope surveysScope(ViewGroup parent, float rating, SurveyMessageData data) {
        return new SurveysScopeImpl(new SurveysScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentViewGroup() {
                return parent;
            }

            @Override
            public SurveyMessageData getSurveyMessageData() {
                return data;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return MainScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public SurveysInteractor.Listener getViewListener() {
                // The surveys listener is MainInteractor cast to SurveysInteractor.Listener. The
                // cast happens in getSurveysListener the first time any child asks.
                return MainScopeImpl.this.getSurveysListener();
            }

            @Override
            public FreightSurveyListener getImageLoader() {
                // getImageLoader is declared to return FreightSurveyListener, and the value is the
                // cached FreightSurveyInteractor. Bindings in these dependency objects are fixed
                // by return type, whatever the method is called.
                return MainScopeImpl.this.getFreightSurveyListener();
            }

            @Override
            public float getRating() {
                // The float is captured from the call. Each surveys child keeps the rating it was
                // created with, so later rating changes need a new scope.
                return rating;
            }
        });
    }

    /**
     * Creates a new JobSearchScopeImpl per call. Five values come from the arguments: parent as
     * the container, flagStream as the HomeMode, targetHandler as the ScreenStackSource, listener
     * as the JobSearchListener and observable as the search filter stream. Everything else
     * forwards into this scope. Because the listener is an argument, a caller can pass a listener
     * other than the interactor that jobSearchListener() exposes.
     */
    @Override
    public JobSearchScope jobSearchScope(ViewGroup parent, HomeMode flagStream, ScreenStackSource targetHandler,
            JobSearchInteractor.JobSearchListener listener, Observable<SearchJobFilter> observable) {
        return new JobSearchScopeImpl(new JobSearchScopeImpl.Dependencies() {
            @Override
            public Application application() {
                // Application and both contexts come from the component on each call and are not
                // cached, so their identity is whatever the component gives.
                return MainScopeImpl.this.getApplication();
            }

            @Override
            public Context context() {
                return MainScopeImpl.this.getAppContext();
            }

            @Override
            public Context activityContext() {
                return MainScopeImpl.this.getActivityContext();
            }

            @Override
            public ViewGroup containerView() {
                return parent;
            }

            @Override
            public HomeMetadataProvider rootProvider() {
                // The HomeMetadataHolder seen through its provider interface. The home child
                // receives the same holder through HomeMetadataConsumer, so both children work on
                // one object.
                return MainScopeImpl.this.getHomeMetadataProvider();
            }

            @Override
            public ReloadBookingTracker cardDependencies() {
                return MainScopeImpl.this.getReloadBookingTracker();
            }

            @Override
            public FeedbackRepository mapDependencies() {
                // Returns the cached FeedbackRepositoryImpl under its interface. That is the same
                // object FeedbackInteractor was built with, so feedback written through either
                // path lands in one repository.
                return MainScopeImpl.this.getFeedbackRepository();
            }

            @Override
            public FreightParameters userProvider() {
                // Method names in this object often differ from the types they return:
                // userProvider yields FreightParameters, accountProvider a CarouselSurfacePlugin,
                // notificationProvider a SnackbarManager. When rebinding a dependency, go by the
                // return type.
                return MainScopeImpl.this.getFreightParameters();
            }

            @Override
            public CarouselSurfacePlugin accountProvider() {
                return MainScopeImpl.this.getCarouselSurfacePlugin();
            }

            @Override
            public SnackbarManager notificationProvider() {
                return MainScopeImpl.this.getSnackbarManager();
            }

            @Override
            public HomeMode deviceProvider() {
                // Returns the flagStream argument unchanged. The HomeMode this scope resolves
                // itself in getFeatureFlagStream is not consulted here, so the caller decides the
                // mode for this child.
                return flagStream;
            }

            @Override
            public ScreenStackSource screenStackSource() {
                // The ScreenStackSource comes from the caller, not from getScreenStack. Two job
                // search children created with different sources navigate through different
                // stacks.
                return targetHandler;
            }

            @Override
            public LegacyKeyValueStore keyValueStore() {
                return MainScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ScannerModules pickupProvider() {
                return MainScopeImpl.this.getScannerModules();
            }

            @Override
            public DedicatedLanesEdgeClient<CarrierEarningsData> dedicatedLanesClient() {
                // This and the experience configuration, fulfillment edge and driver view clients
                // below are built in this scope, each wrapping the component's realtime client.
                // The job feed edge and tracking clients are taken ready-made from the component.
                return MainScopeImpl.this.getDedicatedLanesEdgeClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> educationClient() {
                // EducationDetailsClient is built by the static
                // MainScopeModule.provideEducationDetailsClient and cached, so this child, the
                // interactor and the education details child share one client.
                return MainScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public ExperienceConfigurationClient<CarrierEarningsData> experienceConfigClient() {
                return MainScopeImpl.this.getExperienceConfigurationClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> fulfillmentEdgeClient() {
                return MainScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> jobFeedEdgeClient() {
                return MainScopeImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> trackingClient() {
                return MainScopeImpl.this.getTrackingClient();
            }

            @Override
            public FreightOperatingMarket operatingMarket() {
                return MainScopeImpl.this.getFreightOperatingMarket();
            }

            @Override
            public DriverViewClient<CarrierEarningsData> driverViewClient() {
                return MainScopeImpl.this.getDriverViewClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> fulfillmentClient() {
                return MainScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public JobFeedClient<CarrierEarningsData> jobFeedClient() {
                return MainScopeImpl.this.getJobFeedClient();
            }

            @Override
            public LocationClient<CarrierEarningsData> locationClient() {
                return MainScopeImpl.this.getLocationClient();
            }

            @Override
            public UfoClient<DriverStateSink> ufoClient() {
                // UfoClient is parameterised on DriverStateSink, unlike the other clients here,
                // which are typed on CarrierEarningsData; the type comes straight from the
                // component.
                return MainScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider pluginProvider() {
                return MainScopeImpl.this.getParameterProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> paymentProfileClient() {
                // Wildcard type: the component's client is typed over some PaymentProfileCacheable
                // subtype, and that bound passes through without being narrowed.
                return MainScopeImpl.this.getPaymentProfileClient();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> realtimeClient() {
                // The raw realtime client, handed over alongside the typed clients built on top of
                // it in this scope.
                return MainScopeImpl.this.getRealtimeCarrierClient();
            }

            @Override
            public MessageQueue3 reporter() {
                return MainScopeImpl.this.getMessageQueue();
            }

            @Override
            public com.uber.rib.core.ActivityStarter ribStreams() {
                return MainScopeImpl.this.getRibContext();
            }

            @Override
            public RibActivity ribActivity() {
                return MainScopeImpl.this.getRibActivity();
            }

            @Override
            public ProductSaveManager productSaveManager() {
                // ProductSaveManager is built from the interactor, screen callbacks, the optional
                // education store supplier and the navbar visibility flag, so a first request here
                // forces the interactor into existence.
                return MainScopeImpl.this.getProductSaveManager();
            }

            @Override
            public RequestIdHolder requestIdHolder() {
                // RequestIdHolder has no inputs and is cached, so every child given it shares one
                // holder object.
                return MainScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public SavedSearchRepository savedSearchRepository() {
                return MainScopeImpl.this.getSavedSearchRepository();
            }

            @Override
            public PersistentSearchJobFilterStore persistentSearchJobFilterStore() {
                return MainScopeImpl.this.getPersistentSearchJobFilterStore();
            }

            @Override
            public SearchResultInfoRepository searchResultInfoRepository() {
                return MainScopeImpl.this.getSearchResultInfoRepository();
            }

            @Override
            public SortTypePreference sortTypePreference() {
                return MainScopeImpl.this.getSortTypePreference();
            }

            @Override
            public FilterFeedContract filterFeedContract() {
                // FilterFeedContract is the FilterFeedRepository itself, the same instance the
                // interactor receives under its repository type.
                return MainScopeImpl.this.getFilterFeedContract();
            }

            @Override
            public ActionValueResolverFactory actionValueResolverFactory() {
                return MainScopeImpl.this.getActionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator dataBindingEvaluator() {
                return MainScopeImpl.this.getDataBindingEvaluator();
            }

            @Override
            public AnalyticsTracker analyticsClient() {
                return MainScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public GooglePlayUtils googlePlayUtils() {
                // getBoundsCalculator reads the component's boundsCalculator accessor, whose
                // declared type is GooglePlayUtils.
                return MainScopeImpl.this.getBoundsCalculator();
            }

            @Override
            public AppLifecycleProvider appLifecycleProvider() {
                return MainScopeImpl.this.getAppLifecycleProvider();
            }

            @Override
            public ConfigObserver configObserver() {
                return MainScopeImpl.this.getConfigObserver();
            }

            @Override
            public PermissionRequester permissionRequester() {
                return MainScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments cachedExperiments() {
                return MainScopeImpl.this.getCachedExperiments();
            }

            @Override
            public WebViewParameters webViewProvider() {
                return MainScopeImpl.this.getWebViewParameters();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> monitoringProvider() {
                return MainScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public DeviceDataSourceDelegate deviceDataSourceDelegate() {
                return MainScopeImpl.this.getDeviceDataSourceDelegate();
            }

            @Override
            public TooltipManager tooltipManager() {
                return MainScopeImpl.this.getTooltipManager();
            }

            @Override
            public ActionCallback actionCallback() {
                // ActionCallback is the cached AppStatePresenter, which the interactor also
                // receives directly, so actions reported by this child and the interactor's view
                // of app state go through one presenter.
                return MainScopeImpl.this.getActionCallback();
            }

            @Override
            public DecisionStream decisionStream() {
                return MainScopeImpl.this.getDecisionStream();
            }

            @Override
            public JobSearchInteractor.JobSearchListener jobSearchConfig() {
                // Returns the listener argument, not the interactor. The interactor still reaches
                // this child through expansionListener, screenCallbacks and detailsNavigator
                // below, which are all MainInteractor.
                return listener;
            }

            @Override
            public ExpansionListener expansionListener() {
                // ExpansionListener, ScreenCallbacks and DetailsNavigator below are all
                // MainInteractor cast to each interface. A change to which object handles any of
                // them means changing its alias slot, not this binding.
                return MainScopeImpl.this.getExpansionListener();
            }

            @Override
            public ScreenCallbacks screenCallbacks() {
                return MainScopeImpl.this.getScreenCallbacks();
            }

            @Override
            public DetailsNavigator detailsNavigator() {
                return MainScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public FeatureFlagReader featureFlagReader() {
                return MainScopeImpl.this.getFeatureFlagReader();
            }

            @Override
            public NavigationTargetSink navigationTargetSink() {
                // NavigationTargetSink and NavigationTargetSource are both the one
                // NavigationTargetRelay. Targets pushed into the sink by any child or by the
                // interactor are what every holder of the source observes.
                return MainScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public NavigationTargetSource navigationTargetSource() {
                return MainScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public NavbarScreenStack navbarProvider() {
                // The NavbarScreenStack is the interactor cast to that type, not the module-built
                // screen stack from getScreenStack.
                return MainScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public bottomnav.NavbarInteractor viewHost() {
                // The NavbarInteractor comes from module.provideNavbarInteractor over the main
                // view, so requesting it creates the main view if no other getter has yet.
                return MainScopeImpl.this.getViewHost();
            }

            @Override
            public SnackbarPresenter snackbarPresenter() {
                return MainScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public HelpContextPlugin helpContextPlugin() {
                return MainScopeImpl.this.getHelpContextPlugin();
            }

            @Override
            public FileUploader fileUploader() {
                return MainScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission rxPermission() {
                return MainScopeImpl.this.getRxPermission();
            }

            @Override
            public LogOutManager logOutManager() {
                return MainScopeImpl.this.getLogOutManager();
            }

            @Override
            public DriverStateStreams driverStateStreams() {
                return MainScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public FreightLocationStream freightLocationProvider() {
                return MainScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public SupportEventListener supportProvider() {
                return MainScopeImpl.this.getSupportEventListener();
            }

            @Override
            public WebPageLauncher webviewProvider() {
                return MainScopeImpl.this.getWebPageLauncher();
            }

            @Override
            public AppInfo appInfo() {
                return MainScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate featureGate() {
                return MainScopeImpl.this.getFeatureGate();
            }

            @Override
            public ScreenStackFactory screenInfoProvider() {
                return MainScopeImpl.this.getPlatformSettings();
            }

            @Override
            public MapUsageTracker mapUsageProvider() {
                return MainScopeImpl.this.getMapUsageSource();
            }

            @Override
            public MapProviderUsageSink mapProviderUsageSink() {
                return MainScopeImpl.this.getMapProviderUsageSink();
            }

            @Override
            public Observable<Optional<Integer>> optionalIntStream() {
                // Built by module.provideSelectedPositionStream from the message drawer presenter.
                // A first request builds that presenter, its item factory and the message drawer
                // dependencies, which are this scope itself.
                return MainScopeImpl.this.getOptionalIntegerObservable();
            }

            @Override
            public Observable<SearchJobFilter> searchFilterStream() {
                // The search filter stream is the observable argument. This child does not read
                // the filter state held in getPersistentSearchJobFilterStore through this method.
                return observable;
            }

            @Override
            public Observable<ActiveState> activeStateStream() {
                // Built by module.provideActiveStateStream from the interactor, so asking for it
                // forces MainInteractor into existence.
                return MainScopeImpl.this.getActiveStateObservable();
            }

            @Override
            public Observable<Boolean> booleanStream() {
                // Derived from the same BehaviorRelay the interactor receives through
                // getBooleanRelay, so both sides work on one relay.
                return MainScopeImpl.this.getBooleanObservable();
            }

            @Override
            public Observable<List<FilterCardV2>> filterCardStream() {
                // Derived from the filter-cards BehaviorRelay, which is also passed to the
                // interactor. This child gets only the Observable form, not the relay.
                return MainScopeImpl.this.getFilterCardsObservable();
            }

            @Override
            public javax.inject.Provider<OkHttpClient> httpClientProvider() {
                // Two distinct providers from the component are passed through. Neither is invoked
                // here, so no OkHttpClient is created until the child calls get().
                return MainScopeImpl.this.getOkHttpClientProvider();
            }

            @Override
            public javax.inject.Provider<OkHttpClient> secondHttpClientProvider() {
                return MainScopeImpl.this.getOkHttpClientProvider2();
            }
        });
    }

    /**
     * Creates a new MyJobsScopeImpl per call with only parent captured. Unlike jobSearchScope it
     * takes no listener, HomeMode, ScreenStackSource or filter stream arguments. Its dependencies
     * come entirely from this scope's getters, and it is not given the persistent filter store,
     * sort preference, filter contract, feature flag reader, view host, or the boolean and
     * optional-integer streams.
     */
    @Override
    public MyJobsScope myJobsScope(ViewGroup parent) {
        return new MyJobsScopeImpl(new MyJobsScopeImpl.ParentComponent() {

            @Override
            public Application getApplication() {
                return MainScopeImpl.this.getApplication();
            }

            @Override
            public Context getAppContext() {
                return MainScopeImpl.this.getAppContext();
            }

            @Override
            public Context getActivityContext() {
                return MainScopeImpl.this.getActivityContext();
            }

            @Override
            public ViewGroup getParentViewGroup() {
                // The only per-call value in this dependency object. Two my-jobs children created
                // with different parents still share every other dependency.
                return parent;
            }

            @Override
            public HomeMetadataProvider getHomeMetadata() {
                return MainScopeImpl.this.getHomeMetadataProvider();
            }

            @Override
            public ReloadBookingTracker getReloadBookingTracker() {
                return MainScopeImpl.this.getReloadBookingTracker();
            }

            @Override
            public FeedbackRepository getFeedbackRepository() {
                return MainScopeImpl.this.getFeedbackRepository();
            }

            @Override
            public FreightParameters getFreightParameters() {
                return MainScopeImpl.this.getFreightParameters();
            }

            @Override
            public CarouselSurfacePlugin getCarouselSurfacePlugin() {
                return MainScopeImpl.this.getCarouselSurfacePlugin();
            }

            @Override
            public SnackbarManager getSnackbarManager() {
                return MainScopeImpl.this.getSnackbarManager();
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                return MainScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ScannerModules getScannerModules() {
                return MainScopeImpl.this.getScannerModules();
            }

            @Override
            public DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
                return MainScopeImpl.this.getDedicatedLanesEdgeClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
                return MainScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
                return MainScopeImpl.this.getExperienceConfigurationClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return MainScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
                return MainScopeImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingClient() {
                return MainScopeImpl.this.getTrackingClient();
            }

            @Override
            public FreightOperatingMarket getFreightOperatingMarket() {
                return MainScopeImpl.this.getFreightOperatingMarket();
            }

            @Override
            public DriverViewClient<CarrierEarningsData> getDriverViewClient() {
                return MainScopeImpl.this.getDriverViewClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                return MainScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
                return MainScopeImpl.this.getJobFeedClient();
            }

            @Override
            public LocationClient<CarrierEarningsData> getLocationClient() {
                return MainScopeImpl.this.getLocationClient();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return MainScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return MainScopeImpl.this.getParameterProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileCache() {
                return MainScopeImpl.this.getPaymentProfileClient();
            }

            // Returns the component's realtime client under the name getJobFeedSourceStream. It is
            // the same accessor the other children receive as their realtime client.
            @Override
            public RealtimeClient<CarrierEarningsData> getJobFeedSourceStream() {
                return MainScopeImpl.this.getRealtimeCarrierClient();
            }

            @Override
            public MessageQueue3 getMessageQueue() {
                return MainScopeImpl.this.getMessageQueue();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                return MainScopeImpl.this.getRibContext();
            }

            @Override
            public RibActivity getRibActivity() {
                return MainScopeImpl.this.getRibActivity();
            }

            @Override
            public ProductSaveManager getProductSaveManager() {
                return MainScopeImpl.this.getProductSaveManager();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return MainScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public SavedSearchRepository getSavedSearchRepository() {
                return MainScopeImpl.this.getSavedSearchRepository();
            }

            @Override
            public SearchResultInfoRepository getSearchResultInfoRepository() {
                return MainScopeImpl.this.getSearchResultInfoRepository();
            }

            @Override
            public ActionValueResolverFactory getActionValueResolverFactory() {
                return MainScopeImpl.this.getActionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator getDataBindingEvaluator() {
                return MainScopeImpl.this.getDataBindingEvaluator();
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                return MainScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public GooglePlayUtils getGooglePlayUtils() {
                return MainScopeImpl.this.getBoundsCalculator();
            }

            @Override
            public AppLifecycleProvider getAppLifecycleProvider() {
                return MainScopeImpl.this.getAppLifecycleProvider();
            }

            @Override
            public ConfigObserver getConfigObserver() {
                return MainScopeImpl.this.getConfigObserver();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return MainScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return MainScopeImpl.this.getCachedExperiments();
            }

            @Override
            public WebViewParameters getExternalWebViewDeps() {
                return MainScopeImpl.this.getWebViewParameters();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return MainScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public DeviceDataSourceDelegate getDeviceDataSource() {
                return MainScopeImpl.this.getDeviceDataSourceDelegate();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return MainScopeImpl.this.getTooltipManager();
            }

            @Override
            public ActionCallback getActionCallback() {
                // The AppStatePresenter under its ActionCallback interface, shared with the
                // interactor.
                return MainScopeImpl.this.getActionCallback();
            }

            @Override
            public DecisionStream getDecisionStream() {
                return MainScopeImpl.this.getDecisionStream();
            }

            @Override
            public ExpansionListener getExpansionListener() {
                return MainScopeImpl.this.getExpansionListener();
            }

            @Override
            public ScreenCallbacks getScreenCallbacks() {
                return MainScopeImpl.this.getScreenCallbacks();
            }

            @Override
            public DetailsNavigator getAnalyticsDeps() {
                // getAnalyticsDeps is bound to the DetailsNavigator, which is MainInteractor
                // itself.
                return MainScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public NavigationTargetSink getNavigationTargetSink() {
                return MainScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return MainScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public NavbarScreenStack getNavbarScreenStack() {
                return MainScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return MainScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public HelpContextPlugin getHelpContextPlugin() {
                return MainScopeImpl.this.getHelpContextPlugin();
            }

            @Override
            public FileUploader getFileUploader() {
                return MainScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getRxPermission() {
                return MainScopeImpl.this.getRxPermission();
            }

            @Override
            public LogOutManager getLogOutManager() {
                return MainScopeImpl.this.getLogOutManager();
            }

            @Override
            public DriverStateStreams getDriverStateStreams() {
                return MainScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                return MainScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public SupportEventListener getSupportEventListener() {
                return MainScopeImpl.this.getSupportEventListener();
            }

            @Override
            public WebPageLauncher getWebPageLauncher() {
                return MainScopeImpl.this.getWebPageLauncher();
            }

            @Override
            public AppInfo getAppInfo() {
                return MainScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return MainScopeImpl.this.getFeatureGate();
            }

            @Override
            public ScreenStackFactory getJobDetailsClient() {
                // getJobDetailsClient yields the ScreenStackFactory that the component exposes as
                // platformSettings, the same value getScreenStack is built from.
                return MainScopeImpl.this.getPlatformSettings();
            }

            @Override
            public MapUsageTracker getMapUsageTracker() {
                return MainScopeImpl.this.getMapUsageSource();
            }

            @Override
            public MapProviderUsageSink getMapProviderUsageSink() {
                return MainScopeImpl.this.getMapProviderUsageSink();
            }

            @Override
            public Observable<ActiveState> getActiveStateStream() {
                return MainScopeImpl.this.getActiveStateObservable();
            }

            @Override
            public Observable<List<FilterCardV2>> getFilterCardsStream() {
                return MainScopeImpl.this.getFilterCardsObservable();
            }

            @Override
            public javax.inject.Provider<OkHttpClient> getOkHttpProvider() {
                return MainScopeImpl.this.getOkHttpClientProvider();
            }

            @Override
            public javax.inject.Provider<OkHttpClient> getOkHttpProvider2() {
                return MainScopeImpl.this.getOkHttpClientProvider2();
            }
        });
    }

    /**
     * Creates a new HomeScopeImpl per call. It is the only child here given HomeMetadataConsumer
     * as well as HomeMetadataProvider, and both are the one HomeMetadataHolder, so the home child
     * and every child holding the provider work on one shared holder. It is also the only child
     * given the TrailerPoolClient.
     */
    @Override
    public HomeScope homeScope(ViewGroup parent) {
        return new HomeScopeImpl(new HomeScopeImpl.ParentComponent() {
            @Override
            public Application application() {
                return MainScopeImpl.this.getApplication();
            }

            @Override
            public Context context() {
                return MainScopeImpl.this.getAppContext();
            }

            @Override
            public Context activityContext() {
                return MainScopeImpl.this.getActivityContext();
            }

            @Override
            public ViewGroup parentView() {
                return parent;
            }

            @Override
            public HomeMetadataProvider homeFeedAnalytics() {
                return MainScopeImpl.this.getHomeMetadataProvider();
            }

            @Override
            public HomeMetadataConsumer homeFeedPresenter() {
                // The consumer side of HomeMetadataHolder. The holder is built by
                // module.provideHomeMetadataHolder on first request from any of its three getters.
                return MainScopeImpl.this.getHomeMetadataConsumer();
            }

            @Override
            public ReloadBookingTracker bookingChannelAnalytics() {
                return MainScopeImpl.this.getReloadBookingTracker();
            }

            @Override
            public FeedbackRepository ribRouter() {
                // From here on many method names in this parent component differ from the types
                // they return: ribRouter gives the FeedbackRepository, activity the
                // FreightParameters, location the key-value store, analytics the ScannerModules,
                // filterObservable the message queue. Each binding is fixed by its return type, so
                // rename or rebind by type.
                return MainScopeImpl.this.getFeedbackRepository();
            }

            @Override
            public FreightParameters activity() {
                return MainScopeImpl.this.getFreightParameters();
            }

            @Override
            public CarouselSurfacePlugin savedProductState() {
                return MainScopeImpl.this.getCarouselSurfacePlugin();
            }

            @Override
            public SnackbarManager freightNetwork() {
                return MainScopeImpl.this.getSnackbarManager();
            }

            @Override
            public LegacyKeyValueStore location() {
                return MainScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ScannerModules analytics() {
                return MainScopeImpl.this.getScannerModules();
            }

            @Override
            public DedicatedLanesEdgeClient<CarrierEarningsData> dedicatedLanesClient() {
                return MainScopeImpl.this.getDedicatedLanesEdgeClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> educationDetailsClient() {
                return MainScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public ExperienceConfigurationClient<CarrierEarningsData> experienceConfigurationClient() {
                return MainScopeImpl.this.getExperienceConfigurationClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> fulfillmentEdgeClient() {
                return MainScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> jobFeedEdgeClient() {
                return MainScopeImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> trackingClient() {
                return MainScopeImpl.this.getTrackingClient();
            }

            @Override
            public TrailerPoolClient<CarrierEarningsData> trailerPoolClient() {
                // The trailer pool client comes straight from the component and is not cached in
                // this scope.
                return MainScopeImpl.this.getTrailerPoolClient();
            }

            @Override
            public FreightOperatingMarket operatingMarket() {
                return MainScopeImpl.this.getFreightOperatingMarket();
            }

            @Override
            public DriverViewClient<CarrierEarningsData> driverViewClient() {
                return MainScopeImpl.this.getDriverViewClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> fulfillmentClient() {
                return MainScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public JobFeedClient<CarrierEarningsData> jobFeedClient() {
                return MainScopeImpl.this.getJobFeedClient();
            }

            @Override
            public LocationClient<CarrierEarningsData> locationClient() {
                return MainScopeImpl.this.getLocationClient();
            }

            @Override
            public UfoClient<DriverStateSink> ufoClient() {
                return MainScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider freightLocalStore() {
                return MainScopeImpl.this.getParameterProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> paramsObservable() {
                // paramsObservable and selectedJobObservable yield the payment-profile and carrier
                // realtime clients, not Observables. They are the same two clients the other
                // children get.
                return MainScopeImpl.this.getPaymentProfileClient();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> selectedJobObservable() {
                return MainScopeImpl.this.getRealtimeCarrierClient();
            }

            @Override
            public MessageQueue3 filterObservable() {
                return MainScopeImpl.this.getMessageQueue();
            }

            @Override
            public com.uber.rib.core.ActivityStarter ribActivity() {
                return MainScopeImpl.this.getRibContext();
            }

            @Override
            public RibActivity activityScope() {
                return MainScopeImpl.this.getRibActivity();
            }

            @Override
            public ProductSaveManager savedProductStateHandler() {
                return MainScopeImpl.this.getProductSaveManager();
            }

            @Override
            public RequestIdHolder savedLanes() {
                return MainScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public SavedSearchRepository screenStackStore() {
                return MainScopeImpl.this.getSavedSearchRepository();
            }

            @Override
            public PersistentSearchJobFilterStore analyticsCore() {
                return MainScopeImpl.this.getPersistentSearchJobFilterStore();
            }

            @Override
            public SearchResultInfoRepository navbar() {
                return MainScopeImpl.this.getSearchResultInfoRepository();
            }

            @Override
            public SortTypePreference navbarRouter() {
                return MainScopeImpl.this.getSortTypePreference();
            }

            @Override
            public FilterFeedContract savedLaneStore() {
                return MainScopeImpl.this.getFilterFeedContract();
            }

            @Override
            public ActionValueResolverFactory fileUploader() {
                return MainScopeImpl.this.getActionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator network() {
                return MainScopeImpl.this.getDataBindingEvaluator();
            }

            @Override
            public AnalyticsTracker presidioAnalytics() {
                return MainScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public GooglePlayUtils searchMenu() {
                return MainScopeImpl.this.getBoundsCalculator();
            }

            @Override
            public AppLifecycleProvider freightSearch() {
                return MainScopeImpl.this.getAppLifecycleProvider();
            }

            @Override
            public ConfigObserver locationPicker() {
                return MainScopeImpl.this.getConfigObserver();
            }

            @Override
            public PermissionRequester support() {
                return MainScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments webview() {
                return MainScopeImpl.this.getCachedExperiments();
            }

            @Override
            public WebViewParameters externalWebView() {
                return MainScopeImpl.this.getWebViewParameters();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> monitoring() {
                return MainScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public DeviceDataSourceDelegate bookingStore() {
                return MainScopeImpl.this.getDeviceDataSourceDelegate();
            }

            @Override
            public TooltipManager jobSearchStore() {
                return MainScopeImpl.this.getTooltipManager();
            }

            @Override
            public ActionCallback jobFilter() {
                return MainScopeImpl.this.getActionCallback();
            }

            @Override
            public DecisionStream optionalIntegerObservable() {
                // Returns the DecisionStream. The Observable<Optional<Integer>> reaches this child
                // through optionalIntStream further down.
                return MainScopeImpl.this.getDecisionStream();
            }

            @Override
            public ExpansionListener searchFilterObservable() {
                // searchFilterObservable, feedObservable and booleanObservable yield the
                // interactor as ExpansionListener, ScreenCallbacks and DetailsNavigator. The
                // actual boolean and filter-card streams go through booleanStream and
                // filterCardStream.
                return MainScopeImpl.this.getExpansionListener();
            }

            @Override
            public ScreenCallbacks feedObservable() {
                return MainScopeImpl.this.getScreenCallbacks();
            }

            @Override
            public DetailsNavigator booleanObservable() {
                return MainScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public FeatureFlagReader filterCardsObservable() {
                // filterCardsObservable yields the FeatureFlagReader from the component, not a
                // stream.
                return MainScopeImpl.this.getFeatureFlagReader();
            }

            @Override
            public NavigationTargetSink streamInstance() {
                // streamInstance and streamInstanceTwo are the sink and source views of the one
                // NavigationTargetRelay.
                return MainScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public NavigationTargetSource streamInstanceTwo() {
                return MainScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public NavbarScreenStack navbarScope() {
                return MainScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public bottomnav.NavbarInteractor navbarCallbacks() {
                // navbarCallbacks yields the module-built NavbarInteractor, which is created over
                // the main view on first request.
                return MainScopeImpl.this.getViewHost();
            }

            @Override
            public SnackbarPresenter snackbarPresenter() {
                return MainScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public HelpContextPlugin helpContextPlugin() {
                return MainScopeImpl.this.getHelpContextPlugin();
            }

            @Override
            public FileUploader fileUploaderProvider() {
                return MainScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission rxPermission() {
                return MainScopeImpl.this.getRxPermission();
            }

            @Override
            public LogOutManager logOutManager() {
                return MainScopeImpl.this.getLogOutManager();
            }

            @Override
            public DriverStateStreams driverStateStreams() {
                return MainScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public FreightLocationStream freightLocationProvider() {
                return MainScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public SupportEventListener supportProvider() {
                return MainScopeImpl.this.getSupportEventListener();
            }

            @Override
            public WebPageLauncher webviewProvider() {
                return MainScopeImpl.this.getWebPageLauncher();
            }

            @Override
            public AppInfo appInfo() {
                return MainScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate featureGate() {
                return MainScopeImpl.this.getFeatureGate();
            }

            @Override
            public ScreenStackFactory screenStackSource() {
                return MainScopeImpl.this.getPlatformSettings();
            }

            @Override
            public MapUsageTracker mapUsageReporter() {
                return MainScopeImpl.this.getMapUsageSource();
            }

            @Override
            public MapProviderUsageSink mapProviderUsageSink() {
                return MainScopeImpl.this.getMapProviderUsageSink();
            }

            @Override
            public Observable<Optional<Integer>> optionalIntStream() {
                return MainScopeImpl.this.getOptionalIntegerObservable();
            }

            @Override
            public Observable<ActiveState> activeStateStream() {
                return MainScopeImpl.this.getActiveStateObservable();
            }

            @Override
            public Observable<Boolean> booleanStream() {
                return MainScopeImpl.this.getBooleanObservable();
            }

            @Override
            public Observable<List<FilterCardV2>> filterCardStream() {
                return MainScopeImpl.this.getFilterCardsObservable();
            }

            @Override
            public javax.inject.Provider<OkHttpClient> networkClientSupplier() {
                return MainScopeImpl.this.getOkHttpClientProvider();
            }

            @Override
            public javax.inject.Provider<OkHttpClient> secondNetworkClientSupplier() {
                return MainScopeImpl.this.getOkHttpClientProvider2();
            }
        });
    }

    /**
     * Creates a new PendingOffersScopeImpl per call. Seven arguments are captured: parent as the
     * container, the three Optionals as given, offerSource as the ScreenStackSource, loader as the
     * FeedStreamProvider and targets as the TabType. Absent Optionals are passed on as absent, not
     * replaced with defaults. This child is given no FreightOperatingMarket, location client,
     * saved-search or filter dependencies, and no filter-card, boolean or optional-integer stream.
     */
    @Override
    public PendingOffersScope pendingOffersScope(ViewGroup parent, Optional<EventSource> offerDetails,
            TabType targets, ScreenStackSource offerSource, Optional<JobDetailsTracker> bidState,
            Optional<ViewResetListener> screenAction, FeedStreamProvider loader) {
        return new PendingOffersScopeImpl(new PendingOffersScopeImpl.Dependencies() {
            @Override
            public Application getApplication() {
                return MainScopeImpl.this.getApplication();
            }

            @Override
            public Context getAppContext() {
                return MainScopeImpl.this.getAppContext();
            }

            @Override
            public Context getThemeContext() {
                // getThemeContext here returns the activity context from the component. The
                // component's separate themeContext accessor is used only by the push requester.
                return MainScopeImpl.this.getActivityContext();
            }

            @Override
            public ViewGroup getContainer() {
                return parent;
            }

            @Override
            public Optional<EventSource> getOptionalEventSource() {
                // Passed through unchanged. Whether an EventSource is present is decided entirely
                // by the caller.
                return offerDetails;
            }

            @Override
            public Optional<JobDetailsTracker> getOptionalJobDetailsLauncher() {
                return bidState;
            }

            @Override
            public Optional<ViewResetListener> getOptionalViewResetListener() {
                return screenAction;
            }

            @Override
            public HomeMetadataProvider getHomeFeedAnalytics() {
                return MainScopeImpl.this.getHomeMetadataProvider();
            }

            @Override
            public ReloadBookingTracker getBookingChannelAnalytics() {
                return MainScopeImpl.this.getReloadBookingTracker();
            }

            @Override
            public FeedbackRepository getTripAnalytics() {
                return MainScopeImpl.this.getFeedbackRepository();
            }

            @Override
            public FreightParameters getPreferencesStore() {
                return MainScopeImpl.this.getFreightParameters();
            }

            @Override
            public CarouselSurfacePlugin getSettingsStore() {
                return MainScopeImpl.this.getCarouselSurfacePlugin();
            }

            @Override
            public SnackbarManager getEventStore() {
                return MainScopeImpl.this.getSnackbarManager();
            }

            @Override
            public ScreenStackSource getWorkerManager() {
                // getWorkerManager yields the offerSource argument, a ScreenStackSource, not a
                // value from this scope.
                return offerSource;
            }

            @Override
            public FeedStreamProvider getScheduler() {
                // getScheduler yields the loader argument. The FeedStreamProvider this scope
                // builds itself in getMessageLoader goes only to the navbar items, not to this
                // child.
                return loader;
            }

            @Override
            public TabType getTaskRunner() {
                // getTaskRunner yields the TabType argument.
                return targets;
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                return MainScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ScannerModules getAnalyticsHelper() {
                return MainScopeImpl.this.getScannerModules();
            }

            @Override
            public DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
                return MainScopeImpl.this.getDedicatedLanesEdgeClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationClient() {
                return MainScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public ExperienceConfigurationClient<CarrierEarningsData> getExperienceClient() {
                return MainScopeImpl.this.getExperienceConfigurationClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return MainScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
                return MainScopeImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingClient() {
                return MainScopeImpl.this.getTrackingClient();
            }

            @Override
            public DriverViewClient<CarrierEarningsData> getDriverViewClient() {
                return MainScopeImpl.this.getDriverViewClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                return MainScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
                return MainScopeImpl.this.getJobFeedClient();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return MainScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return MainScopeImpl.this.getParameterProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getFeedStream() {
                return MainScopeImpl.this.getPaymentProfileClient();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getCardStream() {
                return MainScopeImpl.this.getRealtimeCarrierClient();
            }

            @Override
            public MessageQueue3 getReporter() {
                return MainScopeImpl.this.getMessageQueue();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibNavigator() {
                return MainScopeImpl.this.getRibContext();
            }

            @Override
            public RibActivity getActivity() {
                return MainScopeImpl.this.getRibActivity();
            }

            @Override
            public ProductSaveManager getSavedProductStateHandler() {
                return MainScopeImpl.this.getProductSaveManager();
            }

            @Override
            public RequestIdHolder getStateStore() {
                // getStateStore yields the shared RequestIdHolder.
                return MainScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public ActionValueResolverFactory getNavigationHandler() {
                return MainScopeImpl.this.getActionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator getPresidioAnalyticsHelper() {
                return MainScopeImpl.this.getDataBindingEvaluator();
            }

            @Override
            public AnalyticsTracker getPresidioAnalytics() {
                return MainScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public GooglePlayUtils getExperimentEvaluator() {
                return MainScopeImpl.this.getBoundsCalculator();
            }

            @Override
            public AppLifecycleProvider getLocationProvider() {
                return MainScopeImpl.this.getAppLifecycleProvider();
            }

            @Override
            public ConfigObserver getPreferenceStore() {
                return MainScopeImpl.this.getConfigObserver();
            }

            @Override
            public PermissionRequester getAppSettings() {
                return MainScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return MainScopeImpl.this.getCachedExperiments();
            }

            @Override
            public WebViewParameters getWebViewHost() {
                return MainScopeImpl.this.getWebViewParameters();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVik() {
                return MainScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public DeviceDataSourceDelegate getDeviceDataSource() {
                return MainScopeImpl.this.getDeviceDataSourceDelegate();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return MainScopeImpl.this.getTooltipManager();
            }

            @Override
            public ActionCallback getActionCallback() {
                return MainScopeImpl.this.getActionCallback();
            }

            @Override
            public DecisionStream getDecisionStream() {
                return MainScopeImpl.this.getDecisionStream();
            }

            @Override
            public ExpansionListener getExpansionListener() {
                return MainScopeImpl.this.getExpansionListener();
            }

            @Override
            public ScreenCallbacks getScreenCallbacks() {
                return MainScopeImpl.this.getScreenCallbacks();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return MainScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public NavigationTargetSink getNavigationTargetSink() {
                return MainScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return MainScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public NavbarScreenStack getNavbarScreenStack() {
                return MainScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return MainScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public HelpContextPlugin getHelpContextPlugin() {
                return MainScopeImpl.this.getHelpContextPlugin();
            }

            @Override
            public FileUploader getFileUploader() {
                return MainScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getRxPermission() {
                return MainScopeImpl.this.getRxPermission();
            }

            @Override
            public LogOutManager getLogOutManager() {
                return MainScopeImpl.this.getLogOutManager();
            }

            @Override
            public DriverStateStreams getDriverStateStreams() {
                return MainScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                return MainScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public SupportEventListener getSupportEventListener() {
                return MainScopeImpl.this.getSupportEventListener();
            }

            @Override
            public WebPageLauncher getWebPageLauncher() {
                return MainScopeImpl.this.getWebPageLauncher();
            }

            @Override
            public AppInfo getAppInfo() {
                return MainScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return MainScopeImpl.this.getFeatureGate();
            }

            @Override
            public ScreenStackFactory getScreenStackHost() {
                return MainScopeImpl.this.getPlatformSettings();
            }

            @Override
            public MapUsageTracker getMapUsageTracker() {
                return MainScopeImpl.this.getMapUsageSource();
            }

            @Override
            public MapProviderUsageSink getMapProviderUsageSink() {
                return MainScopeImpl.this.getMapProviderUsageSink();
            }

            @Override
            public Observable<ActiveState> getActiveStates() {
                // Built from the interactor. Requesting it from this child forces MainInteractor
                // into existence if it is not built yet.
                return MainScopeImpl.this.getActiveStateObservable();
            }

            @Override
            public javax.inject.Provider<OkHttpClient> getNetworkClientProvider() {
                return MainScopeImpl.this.getOkHttpClientProvider();
            }

            @Override
            public javax.inject.Provider<OkHttpClient> getNetworkClientProvider2() {
                return MainScopeImpl.this.getOkHttpClientProvider2();
            }
        });
    }

    /**
     * Creates a new CarrierManagementScopeImpl per call with parent captured. It alone receives
     * the Sylaro and payment status clients, the FreightUserRole and the AutoAuthBrowserLauncher.
     * It shares the carrier earnings client only with the payment policy modal, and
     * ComposeDependencies only with the account scope and that modal.
     */
    @Override
    public CarrierManagementScope carrierManagementScope(ViewGroup parent) {
        return new CarrierManagementScopeImpl(new CarrierManagementScopeImpl.Builder() {
            @Override
            public Application getApplication() {
                return MainScopeImpl.this.getApplication();
            }

            @Override
            public Context getContext() {
                return MainScopeImpl.this.getAppContext();
            }

            @Override
            public Context getSecondaryContext() {
                return MainScopeImpl.this.getActivityContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                return parent;
            }

            @Override
            public HomeMetadataProvider getHomeMetadataProvider() {
                return MainScopeImpl.this.getHomeMetadataProvider();
            }

            @Override
            public ReloadBookingTracker getReloadBookingTracker() {
                return MainScopeImpl.this.getReloadBookingTracker();
            }

            @Override
            public FeedbackRepository getFeedbackRepository() {
                return MainScopeImpl.this.getFeedbackRepository();
            }

            @Override
            public FreightParameters getFreightParameters() {
                return MainScopeImpl.this.getFreightParameters();
            }

            @Override
            public CarouselSurfacePlugin getCarouselSurfacePlugin() {
                return MainScopeImpl.this.getCarouselSurfacePlugin();
            }

            @Override
            public SnackbarManager getSnackbarManager() {
                return MainScopeImpl.this.getSnackbarManager();
            }

            @Override
            public LegacyKeyValueStore getLegacyKeyValueStore() {
                return MainScopeImpl.this.getKeyValueStore();
            }

            @Override
            public ScannerModules getScannerModules() {
                return MainScopeImpl.this.getScannerModules();
            }

            @Override
            public CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
                // The carrier earnings client is read from the component on each request, not
                // cached in this scope.
                return MainScopeImpl.this.getCarrierEarningsClient();
            }

            @Override
            public DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesClient() {
                return MainScopeImpl.this.getDedicatedLanesEdgeClient();
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
                return MainScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
                return MainScopeImpl.this.getExperienceConfigurationClient();
            }

            @Override
            public SylaroClient<CarrierEarningsData> getSylaroClient() {
                return MainScopeImpl.this.getSylaroClient();
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return MainScopeImpl.this.getFulfillmentEdgeClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
                return MainScopeImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData> getTrackingClient() {
                return MainScopeImpl.this.getTrackingClient();
            }

            @Override
            public FreightOperatingMarket getFreightOperatingMarket() {
                return MainScopeImpl.this.getFreightOperatingMarket();
            }

            @Override
            public DriverViewClient<CarrierEarningsData> getDriverViewClient() {
                return MainScopeImpl.this.getDriverViewClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                return MainScopeImpl.this.getFulfillmentClient();
            }

            @Override
            public JobFeedClient<CarrierEarningsData> getJobFeedClient() {
                return MainScopeImpl.this.getJobFeedClient();
            }

            @Override
            public PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient() {
                return MainScopeImpl.this.getPaymentStatusClient();
            }

            @Override
            public FreightUserRole getFreightUserRole() {
                // FreightUserRole is the same component value that decides the isHomeLaunch flag
                // through module.isBookLoadsRestricted.
                return MainScopeImpl.this.getFreightUserRole();
            }

            @Override
            public LocationClient<CarrierEarningsData> getLocationClient() {
                return MainScopeImpl.this.getLocationClient();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                return MainScopeImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return MainScopeImpl.this.getParameterProvider();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileRealtimeClient() {
                return MainScopeImpl.this.getPaymentProfileClient();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getCarrierEarningsRealtimeClient() {
                return MainScopeImpl.this.getRealtimeCarrierClient();
            }

            @Override
            public MessageQueue3 getMessageQueue() {
                return MainScopeImpl.this.getMessageQueue();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                return MainScopeImpl.this.getRibContext();
            }

            @Override
            public RibActivity getRibActivity() {
                return MainScopeImpl.this.getRibActivity();
            }

            @Override
            public ProductSaveManager getProductSaveManager() {
                return MainScopeImpl.this.getProductSaveManager();
            }

            @Override
            public RequestIdHolder getRequestIdHolder() {
                return MainScopeImpl.this.getRequestIdHolder();
            }

            @Override
            public SavedSearchRepository getSavedSearchRepository() {
                return MainScopeImpl.this.getSavedSearchRepository();
            }

            @Override
            public SearchResultInfoRepository getSearchResultInfoRepository() {
                return MainScopeImpl.this.getSearchResultInfoRepository();
            }

            @Override
            public ActionValueResolverFactory getActionValueResolverFactory() {
                return MainScopeImpl.this.getActionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator getDataBindingEvaluator() {
                return MainScopeImpl.this.getDataBindingEvaluator();
            }

            @Override
            public ComposeDependencies getComposeDependencies() {
                // ComposeDependencies passes straight through from the component.
                return MainScopeImpl.this.getComposeDependencies();
            }

            @Override
            public AnalyticsTracker analyticsTracker() {
                return MainScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public GooglePlayUtils getGooglePlayUtils() {
                return MainScopeImpl.this.getBoundsCalculator();
            }

            @Override
            public AppLifecycleProvider getAppLifecycleProvider() {
                return MainScopeImpl.this.getAppLifecycleProvider();
            }

            @Override
            public ConfigObserver getConfigObserver() {
                return MainScopeImpl.this.getConfigObserver();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return MainScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                return MainScopeImpl.this.getCachedExperiments();
            }

            @Override
            public WebViewParameters getWebViewParameters() {
                return MainScopeImpl.this.getWebViewParameters();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return MainScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
                return MainScopeImpl.this.getDeviceDataSourceDelegate();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return MainScopeImpl.this.getTooltipManager();
            }

            @Override
            public ActionCallback getActionCallback() {
                return MainScopeImpl.this.getActionCallback();
            }

            @Override
            public DecisionStream getDecisionStream() {
                return MainScopeImpl.this.getDecisionStream();
            }

            @Override
            public ExpansionListener getExpansionListener() {
                return MainScopeImpl.this.getExpansionListener();
            }

            @Override
            public ScreenCallbacks getScreenCallbacks() {
                return MainScopeImpl.this.getScreenCallbacks();
            }

            @Override
            public DetailsNavigator getDetailsNavigator() {
                return MainScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public NavigationTargetSink getNavigationTargetSink() {
                return MainScopeImpl.this.getNavigationTargetSink();
            }

            @Override
            public NavigationTargetSource getNavigationTargetSource() {
                return MainScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public NavbarScreenStack getNavbarScreenStack() {
                return MainScopeImpl.this.getNavbarScreenStack();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return MainScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public HelpContextPlugin getHelpContextPlugin() {
                return MainScopeImpl.this.getHelpContextPlugin();
            }

            @Override
            public FileUploader getFileUploader() {
                return MainScopeImpl.this.getFileUploader();
            }

            @Override
            public RxPermission getRxPermission() {
                return MainScopeImpl.this.getRxPermission();
            }

            @Override
            public LogOutManager getLogOutManager() {
                return MainScopeImpl.this.getLogOutManager();
            }

            @Override
            public DriverStateStreams getDriverStateStreams() {
                return MainScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                return MainScopeImpl.this.getFreightLocationStream();
            }

            @Override
            public SupportEventListener getSupportEventListener() {
                return MainScopeImpl.this.getSupportEventListener();
            }

            @Override
            public AutoAuthBrowserLauncher getAutoAuthBrowserLauncher() {
                // Built on first request from the auth manager, the rib context, the main view and
                // analytics, so asking here creates the main view if it does not exist yet. Later
                // carrier children get the same launcher.
                return MainScopeImpl.this.getAutoAuthBrowserLauncher();
            }

            @Override
            public WebPageLauncher getWebPageLauncher() {
                return MainScopeImpl.this.getWebPageLauncher();
            }

            @Override
            public AppInfo getAppInfo() {
                return MainScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return MainScopeImpl.this.getFeatureGate();
            }

            @Override
            public ScreenStackFactory platformSettings() {
                // platformSettings yields the ScreenStackFactory also used to build
                // getScreenStack.
                return MainScopeImpl.this.getPlatformSettings();
            }

            @Override
            public MapUsageTracker getMapUsageStream() {
                return MainScopeImpl.this.getMapUsageSource();
            }

            @Override
            public MapProviderUsageSink getMapProviderUsageSink() {
                return MainScopeImpl.this.getMapProviderUsageSink();
            }

            @Override
            public Observable<ActiveState> getActiveStateStream() {
                return MainScopeImpl.this.getActiveStateObservable();
            }

            @Override
            public Observable<List<FilterCardV2>> getFilterCardStream() {
                return MainScopeImpl.this.getFilterCardsObservable();
            }

            @Override
            public javax.inject.Provider<OkHttpClient> getNetworkClientProvider() {
                return MainScopeImpl.this.getOkHttpClientProvider();
            }

            @Override
            public javax.inject.Provider<OkHttpClient> getSecondaryNetworkClientProvider() {
                return MainScopeImpl.this.getOkHttpClientProvider2();
            }
        });
    }

    /**
     * Creates a new AccountScopeImpl per call. It takes the sign-out listener (the interactor),
     * the named experiment set, the settings and string stores, the session timer, the action
     * relay, the carriers info provider, Retrofit and both cached experiment sources. None of
     * these go to the job-related children above.
     */
    @Override
    public AccountScope accountScope(ViewGroup parent) {
        return new AccountScopeImpl(new AccountScopeImpl.Dependencies() {
            @Override
            public Application application() {
                return MainScopeImpl.this.getApplication();
            }

            @Override
            public Context applicationContext() {
                return MainScopeImpl.this.getAppContext();
            }

            @Override
            public Context activityContext() {
                return MainScopeImpl.this.getActivityContext();
            }

            @Override
            public ViewGroup parentViewGroup() {
                return parent;
            }

            @Override
            public ValueSet<ExperimentNamed> experimentNamedProvider() {
                return MainScopeImpl.this.getExperimentNamedProvider();
            }

            @Override
            public AccountInteractor.SignOutListener signOutListener() {
                // The interactor cast to AccountInteractor.SignOutListener. The cast is checked
                // the first time getSignOutListener runs.
                return MainScopeImpl.this.getSignOutListener();
            }

            @Override
            public experiments.CacheComponent cacheComponent() {
                // The experiment caches: the app's key-value store and the experiments saved in it.
                return new experiments.CacheComponent() {
                    @Override
                    public LegacyKeyValueStore keyValueStore() {
                        return MainScopeImpl.this.getKeyValueStore();
                    }

                    @Override
                    public io.reactivex.Observable<java.util.Map<String, com.zalrilix.experiment.model.Experiment>> experiments() {
                        // fromCallable defers the read until subscription and repeats it per
                        // subscriber. Each subscriber therefore gets a new CacheStore over the
                        // current key-value store and the experiments saved in it at that moment.
                        // If getExperiments returns null, RxJava 2 signals a NullPointerException
                        // to the subscriber instead of emitting.
                        return io.reactivex.Observable.fromCallable(
                                () -> new app.experiment3.CacheStore(keyValueStore()).getExperiments());
                    }
                };
            }

            @Override
            public Listener appLifecycleListener() {
                return MainScopeImpl.this.getAppLifecycleListener();
            }

            @Override
            public ScopedFactory scopedFactory() {
                // The scoped factory from module.provideFreightPresenterFactory. The same instance
                // also feeds the notification settings listener built in getAppLifecycleListener.
                return MainScopeImpl.this.getScopedFactory();
            }

            @Override
            public HomeMetadataProvider homeMetadataProvider() {
                return MainScopeImpl.this.getHomeMetadataProvider();
            }

            @Override
            public ReloadBookingTracker reloadBookingTracker() {
                return MainScopeImpl.this.getReloadBookingTracker();
            }

            @Override
            public SettingsStore settingsStore() {
                return MainScopeImpl.this.getSettingsStore();
            }

            @Override
            public StringRepository stringRepository() {
                return MainScopeImpl.this.getStringRepository();
            }

            @Override
            public RealtimeClient<CarrierEarningsData> realtimeCarrierClient() {
                return MainScopeImpl.this.getRealtimeCarrierClient();
            }

            @Override
            public com.uber.rib.core.ActivityStarter ribContext() {
                return MainScopeImpl.this.getRibContext();
            }

            @Override
            public ProductSaveManager productSaveManager() {
                return MainScopeImpl.this.getProductSaveManager();
            }

            @Override
            public ComposeDependencies composeDependencies() {
                return MainScopeImpl.this.getComposeDependencies();
            }

            @Override
            public AnalyticsTracker analyticsTracker() {
                return MainScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public AppLifecycleProvider appLifecycleProvider() {
                return MainScopeImpl.this.getAppLifecycleProvider();
            }

            @Override
            public CachedExperiments cachedExperiments() {
                // cachedExperiments and experimentSource are two separate component accessors of
                // the same type. Keep them apart when rebinding, as only the account child
                // receives the second.
                return MainScopeImpl.this.getCachedExperiments();
            }

            @Override
            public CachedExperiments experimentSource() {
                return MainScopeImpl.this.getExperimentSource();
            }

            @Override
            public ActionRelay actionRelay() {
                return MainScopeImpl.this.getActionRelay();
            }

            @Override
            public ScreenCallbacks screenCallbacks() {
                return MainScopeImpl.this.getScreenCallbacks();
            }

            @Override
            public FeatureFlagReader featureFlagReader() {
                return MainScopeImpl.this.getFeatureFlagReader();
            }

            @Override
            public CarriersInfoProvider carriersInfoProvider() {
                return MainScopeImpl.this.getCarriersInfoProvider();
            }

            @Override
            public NavigationTargetSource navigationTargetSource() {
                return MainScopeImpl.this.getNavigationTargetSource();
            }

            @Override
            public SnackbarPresenter snackbarPresenter() {
                return MainScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public DriverStateStreams driverStateStreams() {
                return MainScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public SessionTimer sessionTimer() {
                return MainScopeImpl.this.getSessionTimer();
            }

            @Override
            public SupportEventListener supportEventListener() {
                return MainScopeImpl.this.getSupportEventListener();
            }

            @Override
            public WebPageLauncher webPageLauncher() {
                return MainScopeImpl.this.getWebPageLauncher();
            }

            @Override
            public AppInfo appInfo() {
                return MainScopeImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate featureGate() {
                return MainScopeImpl.this.getFeatureGate();
            }

            @Override
            public ScreenStackFactory platformSettings() {
                return MainScopeImpl.this.getPlatformSettings();
            }

            @Override
            public Observable<ActiveState> activeStateObservable() {
                return MainScopeImpl.this.getActiveStateObservable();
            }

            @Override
            public Retrofit retrofit() {
                // Retrofit comes only from the component and only this child receives it.
                return MainScopeImpl.this.getRetrofit();
            }
        });
    }

    /**
     * Needs only the activity context and the RibActivity, both read from the component, so
     * creating this scope builds nothing in this scope's cache.
     */
    @Override
    public ForceUpgradeScope forceUpgradeScope() {
        return new ForceUpgradeScopeImpl(new ForceUpgradeScopeImpl.ForceUpgradeScopeDependencies() {

            @Override
            public Context getContext() {
                return MainScopeImpl.this.getActivityContext();
            }

            @Override
            public RibActivity getActivity() {
                return MainScopeImpl.this.getRibActivity();
            }
        });
    }

    /**
     * Creates a new support web view scope per call with parent and supportEntry captured. Its
     * listener is the interactor cast to SupportWebViewListener, and getFeatureStore yields the
     * DetailsNavigator, also the interactor. getRibFeature yields the component's
     * locationConverter RibActivity, a separate accessor from the ribActivity returned by
     * getActivity.
     */
    @Override
    public SupportWebViewScope supportWebViewScope(ViewGroup parent, SupportEntry supportEntry) {
        return new SupportWebViewScopeImpl(new SupportWebViewScopeImpl.Dependencies() {

            @Override
            public Context getApplicationContext() {
                return MainScopeImpl.this.getAppContext();
            }

            @Override
            public Context getViewContext() {
                return MainScopeImpl.this.getActivityContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                return parent;
            }

            @Override
            public RealtimeClient<CarrierEarningsData> getEvents() {
                // getEvents yields the carrier realtime client, not an event stream built here.
                return MainScopeImpl.this.getRealtimeCarrierClient();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRouterListener() {
                return MainScopeImpl.this.getRibContext();
            }

            @Override
            public RibActivity getActivity() {
                return MainScopeImpl.this.getRibActivity();
            }

            @Override
            public RibActivity getRibFeature() {
                return MainScopeImpl.this.getLocationConverter();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return MainScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public PermissionRequester getServiceClient() {
                return MainScopeImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments getConfig() {
                return MainScopeImpl.this.getCachedExperiments();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getMonitoring() {
                return MainScopeImpl.this.getCyriVikFactory();
            }

            @Override
            public DetailsNavigator getFeatureStore() {
                return MainScopeImpl.this.getDetailsNavigator();
            }

            @Override
            public DriverStateStreams getTracker() {
                return MainScopeImpl.this.getDriverStateStreams();
            }

            @Override
            public SupportEntry getNavigation() {
                // getNavigation yields the supportEntry argument unchanged.
                return supportEntry;
            }

            @Override
            public SupportWebViewInteractor.SupportWebViewListener getDetailsLogger() {
                return MainScopeImpl.this.getSupportWebViewListener();
            }
        });
    }

    /**
     * Creates a new education details scope per call. Six of its values are the call's arguments,
     * returned as given, including both Optionals, which stay absent if passed absent. From this
     * scope it takes only the education client, rib context, analytics, cached experiments,
     * snackbar presenter, web page launcher and feature gate.
     */
    @Override
    public EducationDetailsScope educationDetailsScope(ViewGroup parent, EducationType type,
            EducationDetailsPresentationContext presentationContext, EducationDetailsInteractor.Listener listener,
            PageContextV2 pageContext, com.uber.rib.core.screenstack.ScreenStack parentScreenStack,
            Optional<ThirdPartyAgreementActionStepType> actionStepType, Optional<Integer> stepNumber) {
        return new EducationDetailsScopeImpl(new EducationDetailsScopeImpl.ParentComponent() {

            @Override
            public ViewGroup getViewGroup() {
                return parent;
            }

            @Override
            public Optional<ThirdPartyAgreementActionStepType> getThirdPartyStepType() {
                return actionStepType;
            }

            @Override
            public Optional<Integer> getIntegerOptional() {
                return stepNumber;
            }

            @Override
            public EducationDetailsInteractor.Listener getCallbacks() {
                return listener;
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public EducationDetailsClient<CarrierEarningsData> getEducationClient() {
                return MainScopeImpl.this.getEducationDetailsClient();
            }

            @Override
            public EducationDetailsPresentationContext getPresentationContext() {
                return presentationContext;
            }

            @Override
            public EducationType getEducationType() {
                return type;
            }

            @Override
            public com.uber.rib.core.ActivityStarter getWebViewRouter() {
                return MainScopeImpl.this.getRibContext();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return MainScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public CachedExperiments getAgreementDependency() {
                return MainScopeImpl.this.getCachedExperiments();
            }

            @Override
            public SnackbarPresenter getDeeplinkDependency() {
                return MainScopeImpl.this.getSnackbarPresenter();
            }

            @Override
            public WebPageLauncher getWebViewDependency() {
                // Building the web page launcher needs getScreenStack, which needs the interactor,
                // so a first request from this child builds both.
                return MainScopeImpl.this.getWebPageLauncher();
            }

            @Override
            public FeatureGate getRibDependency() {
                return MainScopeImpl.this.getFeatureGate();
            }
        });
    }

    /**
     * Creates a new payment policy modal scope per call with parent and listener captured. All its
     * other values come straight from the component, so opening the modal builds nothing in this
     * scope's cache.
     */
    @Override
    public UpdatePaymentPolicyModalScope paymentPolicyModalScope(ViewGroup parent, PolicyModalListener listener) {
        return new UpdatePaymentPolicyModalScopeImpl(new UpdatePaymentPolicyModalScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return parent;
            }

            @Override
            public CarrierEarningsClient<CarrierEarningsData> getEarningsClient() {
                return MainScopeImpl.this.getCarrierEarningsClient();
            }

            @Override
            public PolicyModalListener getListener() {
                return listener;
            }

            @Override
            public ComposeDependencies getDataProvider() {
                return MainScopeImpl.this.getComposeDependencies();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return MainScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public DriverStateStreams getSettings() {
                // getSettings yields the component's DriverStateStreams.
                return MainScopeImpl.this.getDriverStateStreams();
            }
        });
    }

    /**
     * Creates a new push registration worker scope per call. Each of its dependencies is read
     * straight from the component, so no cached slot of this scope is built.
     */
    @Override
    public PushRegistrationWorkerFactory.PushRegistrationWorkerScope pushRegistrationWorkerScope() {
        return new PushRegistrationWorkerFactoryPushRegistrationWorkerScopeImpl(new PushRegistrationWorkerFactoryPushRegistrationWorkerScopeImpl.Dependencies() {
            @Override
            public PushNotificationsClient<?> pushNotificationsClient() {
                return MainScopeImpl.this.getPushNotificationsClient();
            }

            @Override
            public NotifierClient<?> notifierClient() {
                return MainScopeImpl.this.getNotifierClient();
            }

            @Override
            public ParameterProvider parametersCache() {
                return MainScopeImpl.this.getParameterProvider();
            }

            @Override
            public AppInfo appInfo() {
                return MainScopeImpl.this.getAppInfo();
            }

            @Override
            public PushNotificationListener listener() {
                return MainScopeImpl.this.getPushNotificationListener();
            }

            @Override
            public PushRegistrationStore requestStore() {
                return MainScopeImpl.this.getPushRegistrationStore();
            }

            @Override
            public VendorValue<com.zalrilix.push.PushTokenSource> vendorValue() {
                return MainScopeImpl.this.getVendorValue();
            }

            @Override
            public Single<VendorValue<com.zalrilix.push.PushRegistrationResult>> registrationResultSingle() {
                // The Single is handed over without subscribing, so no registration result is
                // requested until the child subscribes.
                return MainScopeImpl.this.getPushRegistrationResult();
            }
        });
    }

    /**
     * Builds the router on first call. Java evaluates arguments left to right, so getMainView runs
     * first, then getMainInteractor (which itself builds the presenter, the tab states and much
     * more), and the later slots are by then mostly filled. getMainScope passes this object
     * itself.
     */
    MainRouter getMainRouter() {
        // Double-checked locking: the unsynchronised test skips the lock once the slot is filled,
        // and the second test under the lock lets only one thread construct the value when two
        // race past the first test. volatile makes the fully built object visible to the other
        // threads. Every cached getter below follows this shape.
        if (mainRouter == UninitializedSentinel.INSTANCE) {
            // The lock is this scope, shared by every cached getter. Java monitors are reentrant,
            // so a constructor argument that calls another cached getter on the same thread
            // re-enters without blocking.
            synchronized (this) {
                if (mainRouter == UninitializedSentinel.INSTANCE) {
                    mainRouter = new MainRouter(getMainView(), getMainInteractor(), getMainPresenter(), getMainScope(), getScreenStack(), getNavbarTabStates(), getRibContext(),
                            getNavigationTargetSink());
                }
            }
        }
        // The slot is never reset after it is written, so a scope keeps one router for its whole
        // life. A provider that returned null would leave null cached, because null is not the
        // sentinel, and the null would be returned on every later call.
        return (MainRouter) mainRouter;
    }

    /**
     * Builds the interactor from 39 arguments. Evaluating them builds, among others, the message
     * drawer presenter and item factory, the message stream wrapper, the app state presenter, both
     * relays, the filter feed repository, the tab states, the main presenter, the push
     * registration factory, the feedback and survey objects, the three permission flags, the home
     * mode and the push handler.
     */
    MainInteractor getMainInteractor() {
        // No argument below may call getMainInteractor while it is being built. The slot is still
        // the sentinel and the reentrant lock lets the same thread back in, so construction would
        // start again and recurse until the stack overflows. For the same reason,
        // getOptionalAppListener and getOptionalLogoutStore are built from the scope instead of
        // from the interactor-dependent objects.
        if (mainInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mainInteractor == UninitializedSentinel.INSTANCE) {
                    mainInteractor = new MainInteractor(getFeatureFlagReader(), getAppLifecycleProvider(), getMessageDrawerPresenter(), getAppMessageStreamWrapper(), getAppStatePresenter(), getBooleanRelay(), getFilterCardsRelay(), getEducationDetailsClient(), getCyriVikFactory(), getFilterFeedRepository(),
                            getFreightParameters(), getFulfillmentClient(), getNavbarTabStates(), getPlacementEntry(), getLocationWorkListener(), getMainPresenter(), getAppMessageConsumer(), getNavigationTargetSink(), getCarouselEventSource(), getPermissionRequester(),
                            getAnalyticsClient(), getPushRegistrationWorkerFactory(), getRibActivity(), getDriverStateStreams(), getSnackbarPresenter(), getFeedbackInteractor(), getFreightSurveyPresenter(), getFreightSurveyListener(), getCachedExperiments(), getTooltipManager(),
                            getFreightOperatingMarket(), getJobFeedEdgeClient(), getIsHomeLaunch(), getIsScorecardRestricted(), getFeatureFlagStream(), getDecisionStream(), getOptionalAppListener(), getLanneRaAnalytics(), getPushModel());
                }
            }
        }
        // The same object is handed out by the listener and callback getters below, so
        // MainInteractor must implement every one of those interfaces. If one is lacking, that
        // getter fails with ClassCastException the first time it runs, not here.
        return (MainInteractor) mainInteractor;
    }

    /**
     * Built from the shared main view, the tooltip manager and analytics. It is first created as
     * an argument of getMainInteractor when the router path runs, then reused by the router.
     */
    MainPresenter getMainPresenter() {
        if (mainPresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mainPresenter == UninitializedSentinel.INSTANCE) {
                    mainPresenter = new MainPresenter(getMainView(), getTooltipManager(), getAnalyticsClient());
                }
            }
        }
        return (MainPresenter) mainPresenter;
    }

    /**
     * Alias slot: it stores the object held by getFreightSurveyInteractor. The surveys child, the
     * interactor and FreightSurveyPresenter therefore all reference one FreightSurveyInteractor,
     * which must implement FreightSurveyListener for the return cast.
     */
    FreightSurveyListener getFreightSurveyListener() {
        if (freightSurveyListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (freightSurveyListener == UninitializedSentinel.INSTANCE) {
                    freightSurveyListener = getFreightSurveyInteractor();
                }
            }
        }
        return (FreightSurveyListener) freightSurveyListener;
    }

    /**
     * Wraps the same cached FreightSurveyInteractor that getFreightSurveyListener returns. The
     * interactor receives both the presenter and that listener, so they act on one survey object.
     */
    FreightSurveyPresenter getFreightSurveyPresenter() {
        if (freightSurveyPresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (freightSurveyPresenter == UninitializedSentinel.INSTANCE) {
                    freightSurveyPresenter = new FreightSurveyPresenter(getFreightSurveyInteractor());
                }
            }
        }
        return (FreightSurveyPresenter) freightSurveyPresenter;
    }

    /**
     * Alias slot holding the cached FeedbackRepositoryImpl under its interface. The order in which
     * this and getFeedbackInteractor are first called does not matter; both reach the same impl.
     */
    FeedbackRepository getFeedbackRepository() {
        if (feedbackRepository == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (feedbackRepository == UninitializedSentinel.INSTANCE) {
                    feedbackRepository = getFeedbackRepositoryImpl();
                }
            }
        }
        return (FeedbackRepository) feedbackRepository;
    }

    /**
     * Built from getFeedbackRepositoryImpl directly rather than from the interface slot. The
     * object is the same either way, so the interactor's FeedbackInteractor and the children's
     * FeedbackRepository share state.
     */
    FeedbackInteractor getFeedbackInteractor() {
        if (feedbackInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (feedbackInteractor == UninitializedSentinel.INSTANCE) {
                    feedbackInteractor = new FeedbackInteractor(getFeedbackRepositoryImpl());
                }
            }
        }
        return (FeedbackInteractor) feedbackInteractor;
    }

    /**
     * A plain new instance with no inputs, cached so that every child given a RequestIdHolder
     * holds the same object.
     */
    RequestIdHolder getRequestIdHolder() {
        if (requestIdHolder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (requestIdHolder == UninitializedSentinel.INSTANCE) {
                    requestIdHolder = new RequestIdHolder();
                }
            }
        }
        return (RequestIdHolder) requestIdHolder;
    }

    /**
     * This and the alias slots below store MainInteractor under another interface. They add no
     * object of their own; each exists so that the first use casts once and later calls return the
     * stored reference. Screen callbacks go to most children and to ProductSaveManager.
     */
    ScreenCallbacks getScreenCallbacks() {
        if (screenCallbacks == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (screenCallbacks == UninitializedSentinel.INSTANCE) {
                    screenCallbacks = getMainInteractor();
                }
            }
        }
        return (ScreenCallbacks) screenCallbacks;
    }

    /**
     * The interactor as ExpansionListener, handed to the job search, my jobs, home, pending offers
     * and carrier management children.
     */
    ExpansionListener getExpansionListener() {
        if (expansionListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (expansionListener == UninitializedSentinel.INSTANCE) {
                    expansionListener = getMainInteractor();
                }
            }
        }
        return (ExpansionListener) expansionListener;
    }

    /**
     * The interactor as DetailsNavigator. Besides the job-related children, the support web view
     * child receives it through getFeatureStore.
     */
    DetailsNavigator getDetailsNavigator() {
        if (detailsNavigator == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (detailsNavigator == UninitializedSentinel.INSTANCE) {
                    detailsNavigator = getMainInteractor();
                }
            }
        }
        return (DetailsNavigator) detailsNavigator;
    }

    /**
     * The interactor as SupportEventListener, given to most children including the account scope.
     */
    SupportEventListener getSupportEventListener() {
        if (supportEventListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (supportEventListener == UninitializedSentinel.INSTANCE) {
                    supportEventListener = getMainInteractor();
                }
            }
        }
        return (SupportEventListener) supportEventListener;
    }

    /**
     * The interactor typed as NavbarScreenStack. This is a separate slot from screenStack, which
     * holds the module-built ScreenStack.
     */
    NavbarScreenStack getNavbarScreenStack() {
        if (navbarScreenStack == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (navbarScreenStack == UninitializedSentinel.INSTANCE) {
                    navbarScreenStack = getMainInteractor();
                }
            }
        }
        return (NavbarScreenStack) navbarScreenStack;
    }

    /**
     * The interactor as the surveys child's listener. Every SurveysScopeImpl created by
     * surveysScope gets it.
     */
    SurveysInteractor.Listener getSurveysListener() {
        if (surveysListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (surveysListener == UninitializedSentinel.INSTANCE) {
                    surveysListener = getMainInteractor();
                }
            }
        }
        return (SurveysInteractor.Listener) surveysListener;
    }

    /**
     * The interactor as the sign-out listener, consumed only by accountScope.
     */
    AccountInteractor.SignOutListener getSignOutListener() {
        if (signOutListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (signOutListener == UninitializedSentinel.INSTANCE) {
                    signOutListener = getMainInteractor();
                }
            }
        }
        return (AccountInteractor.SignOutListener) signOutListener;
    }

    /**
     * The interactor as the support web view listener, consumed only by supportWebViewScope.
     */
    SupportWebViewInteractor.SupportWebViewListener getSupportWebViewListener() {
        if (supportWebViewListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (supportWebViewListener == UninitializedSentinel.INSTANCE) {
                    supportWebViewListener = getMainInteractor();
                }
            }
        }
        return (SupportWebViewInteractor.SupportWebViewListener) supportWebViewListener;
    }

    /**
     * The interactor as JobSearchListener, exposed through jobSearchListener(). jobSearchScope
     * takes its own listener argument instead of this one.
     */
    JobSearchInteractor.JobSearchListener getJobSearchListenerSource() {
        if (jobSearchListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobSearchListener == UninitializedSentinel.INSTANCE) {
                    jobSearchListener = getMainInteractor();
                }
            }
        }
        return (JobSearchInteractor.JobSearchListener) jobSearchListener;
    }

    /**
     * Public because MainScope declares it. Like the plugin listener getters after it, it returns
     * the interactor under the plugin's listener interface, cached in its own slot.
     */
    @Override
    public LoadEventPlugin.LoadEventListener getLoadEventListener() {
        if (loadEventListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (loadEventListener == UninitializedSentinel.INSTANCE) {
                    loadEventListener = getMainInteractor();
                }
            }
        }
        return (LoadEventPlugin.LoadEventListener) loadEventListener;
    }

    @Override
    public LoadOfferPlugin.OfferListener getOfferListener() {
        if (offerListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (offerListener == UninitializedSentinel.INSTANCE) {
                    offerListener = getMainInteractor();
                }
            }
        }
        return (LoadOfferPlugin.OfferListener) offerListener;
    }

    @Override
    public PermissionChangePlugin.PermissionListener getPermissionListener() {
        if (permissionListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (permissionListener == UninitializedSentinel.INSTANCE) {
                    permissionListener = getMainInteractor();
                }
            }
        }
        return (PermissionChangePlugin.PermissionListener) permissionListener;
    }

    /**
     * V3 and V2 dispatch request listeners are separate slots but the same interactor object, so
     * both plugin versions report to one MainInteractor.
     */
    @Override
    public DispatchRequestV3PluginFactory.DispatchRequestV3Listener getDispatchRequestV3Listener() {
        if (dispatchRequestV3Listener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (dispatchRequestV3Listener == UninitializedSentinel.INSTANCE) {
                    dispatchRequestV3Listener = getMainInteractor();
                }
            }
        }
        return (DispatchRequestV3PluginFactory.DispatchRequestV3Listener) dispatchRequestV3Listener;
    }

    @Override
    public DispatchRequestV2PluginFactory.DispatchRequestV2Listener getDispatchRequestV2Listener() {
        if (dispatchRequestV2Listener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (dispatchRequestV2Listener == UninitializedSentinel.INSTANCE) {
                    dispatchRequestV2Listener = getMainInteractor();
                }
            }
        }
        return (DispatchRequestV2PluginFactory.DispatchRequestV2Listener) dispatchRequestV2Listener;
    }

    @Override
    public SurveyPlugin.SurveyListener getSurveyListener() {
        if (surveyListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (surveyListener == UninitializedSentinel.INSTANCE) {
                    surveyListener = getMainInteractor();
                }
            }
        }
        return (SurveyPlugin.SurveyListener) surveyListener;
    }

    /**
     * The interactor as MitaNixMessage.MitaNixListener, cached in its own slot like the plugin
     * listeners.
     */
    @Override
    public MitaNixMessage.MitaNixListener getMitaNixListener() {
        if (mitaNixListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mitaNixListener == UninitializedSentinel.INSTANCE) {
                    mitaNixListener = getMainInteractor();
                }
            }
        }
        return (MitaNixMessage.MitaNixListener) mitaNixListener;
    }

    @Override
    public InfoMessagePluginFactory.InfoMessageListener getInfoMessageListener() {
        if (infoMessageListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (infoMessageListener == UninitializedSentinel.INSTANCE) {
                    infoMessageListener = getMainInteractor();
                }
            }
        }
        return (InfoMessagePluginFactory.InfoMessageListener) infoMessageListener;
    }

    /**
     * Alias slot holding the AppStatePresenter as ActionCallback. That presenter must implement
     * ActionCallback for the return cast. Children report actions to the same presenter the
     * interactor was built with.
     */
    ActionCallback getActionCallback() {
        if (actionCallback == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (actionCallback == UninitializedSentinel.INSTANCE) {
                    actionCallback = getAppStatePresenter();
                }
            }
        }
        return (ActionCallback) actionCallback;
    }

    /**
     * Built from cached experiments, the feature gate and this scope as its dependencies. It is
     * created on the way to getMessageDrawerPresenter, which the interactor needs.
     */
    MessageDrawerItemFactory getMessageDrawerItemFactory() {
        if (messageDrawerItemFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (messageDrawerItemFactory == UninitializedSentinel.INSTANCE) {
                    messageDrawerItemFactory = new MessageDrawerItemFactory(getCachedExperiments(), getFeatureGate(), getAppMessageDependencies());
                }
            }
        }
        return (MessageDrawerItemFactory) messageDrawerItemFactory;
    }

    /**
     * Built from the shared AppCoreClient and the lifecycle provider. The interactor and every
     * ActionCallback consumer share this presenter.
     */
    AppStatePresenter getAppStatePresenter() {
        if (appStatePresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (appStatePresenter == UninitializedSentinel.INSTANCE) {
                    appStatePresenter = new AppStatePresenter(getAppCoreClient(), getAppLifecycleProvider());
                }
            }
        }
        return (AppStatePresenter) appStatePresenter;
    }

    /**
     * Uses the same cached AppCoreClient as the app state presenter and the survey interactor, so
     * all three go through one client.
     */
    AppMessagePoller getAppMessagePoller() {
        if (appMessagePoller == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (appMessagePoller == UninitializedSentinel.INSTANCE) {
                    appMessagePoller = new AppMessagePoller(getAppCoreClient(), getAppLifecycleProvider(), getAnalyticsClient());
                }
            }
        }
        return (AppMessagePoller) appMessagePoller;
    }

    /**
     * Combines the component's message relay and push model with analytics. It reaches the
     * interactor only through AppMessageStreamWrapper.
     */
    AppMessagesWorker getAppMessagesWorker() {
        if (appMessagesWorker == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (appMessagesWorker == UninitializedSentinel.INSTANCE) {
                    appMessagesWorker = new AppMessagesWorker(getAppMessagesRelay(), getAppMessagesPushModel(), getAnalyticsClient());
                }
            }
        }
        return (AppMessagesWorker) appMessagesWorker;
    }

    /**
     * Wraps the poller and the worker together with cached experiments. Only this wrapper is
     * passed to the interactor, so it is the single entry point for in-app messages there.
     */
    AppMessageStreamWrapper getAppMessageStreamWrapper() {
        if (appMessageStreamWrapper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (appMessageStreamWrapper == UninitializedSentinel.INSTANCE) {
                    appMessageStreamWrapper = new AppMessageStreamWrapper(getAppMessagePoller(), getAppMessagesWorker(), getCachedExperiments());
                }
            }
        }
        return (AppMessageStreamWrapper) appMessageStreamWrapper;
    }

    /**
     * The navbar interactor is produced by the module from the main view. It is handed to the job
     * search and home children and to nothing else in this class.
     */
    bottomnav.NavbarInteractor getViewHost() {
        if (viewHost == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (viewHost == UninitializedSentinel.INSTANCE) {
                    viewHost = module.provideNavbarInteractor(getMainView());
                }
            }
        }
        return (bottomnav.NavbarInteractor) viewHost;
    }

    /**
     * One of the clients built in this scope over the component's realtime client. Edge clients
     * such as JobFeedEdgeClient and TrackingClient, and the FulfillmentClient, come ready-made
     * from the component instead.
     */
    DriverViewClient<CarrierEarningsData> getDriverViewClient() {
        if (driverViewClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (driverViewClient == UninitializedSentinel.INSTANCE) {
                    driverViewClient = new DriverViewClient<>(getRealtimeCarrierClient());
                }
            }
        }
        // The raw cast is unchecked. The generic type only holds because the constructor above
        // always builds a client typed on CarrierEarningsData.
        return (DriverViewClient) driverViewClient;
    }

    /**
     * Job feed client over the realtime client, cached so the job search, my jobs, home and
     * pending offers children share it.
     */
    JobFeedClient<CarrierEarningsData> getJobFeedClient() {
        if (jobFeedClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobFeedClient == UninitializedSentinel.INSTANCE) {
                    jobFeedClient = new JobFeedClient<>(getRealtimeCarrierClient());
                }
            }
        }
        return (JobFeedClient) jobFeedClient;
    }

    /**
     * Dedicated lanes edge client, shared by the same job-related children and carrier management.
     */
    DedicatedLanesEdgeClient<CarrierEarningsData> getDedicatedLanesEdgeClient() {
        if (dedicatedLanesEdgeClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (dedicatedLanesEdgeClient == UninitializedSentinel.INSTANCE) {
                    dedicatedLanesEdgeClient = new DedicatedLanesEdgeClient<>(getRealtimeCarrierClient());
                }
            }
        }
        return (DedicatedLanesEdgeClient) dedicatedLanesEdgeClient;
    }

    /**
     * Experience configuration client over the realtime client, shared by the job-related children
     * and carrier management.
     */
    ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
        if (experienceConfigurationClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (experienceConfigurationClient == UninitializedSentinel.INSTANCE) {
                    experienceConfigurationClient = new ExperienceConfigurationClient<>(getRealtimeCarrierClient());
                }
            }
        }
        return (ExperienceConfigurationClient) experienceConfigurationClient;
    }

    /**
     * Also passed to ProductSaveManager, so saves and the children's fulfillment edge calls go
     * through one client.
     */
    FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
        if (fulfillmentEdgeClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (fulfillmentEdgeClient == UninitializedSentinel.INSTANCE) {
                    fulfillmentEdgeClient = new FulfillmentEdgeClient<>(getRealtimeCarrierClient());
                }
            }
        }
        return (FulfillmentEdgeClient) fulfillmentEdgeClient;
    }

    /**
     * Built by the module from the realtime client and shared by the job search, my jobs, home and
     * carrier children.
     */
    SavedSearchRepository getSavedSearchRepository() {
        if (savedSearchRepository == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (savedSearchRepository == UninitializedSentinel.INSTANCE) {
                    savedSearchRepository = module.provideSavedSearchRepository(getRealtimeCarrierClient());
                }
            }
        }
        return (SavedSearchRepository) savedSearchRepository;
    }

    /**
     * Shared by AppStatePresenter, AppMessagePoller and FreightSurveyInteractor. Building any of
     * them creates it first.
     */
    AppCoreClient<CarrierEarningsData> getAppCoreClient() {
        if (appCoreClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (appCoreClient == UninitializedSentinel.INSTANCE) {
                    appCoreClient = new AppCoreClient<>(getRealtimeCarrierClient());
                }
            }
        }
        return (AppCoreClient) appCoreClient;
    }

    /**
     * Called only from getMessageDrawerItemFactory.
     */
    MessageDrawerItemFactory.MessageDrawerDependencies getAppMessageDependencies() {
        if (messageDrawerDependencies == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (messageDrawerDependencies == UninitializedSentinel.INSTANCE) {
                    // This slot stores this scope itself as the message drawer dependencies. The
                    // cast in the return line needs the scope to also implement
                    // MessageDrawerItemFactory.MessageDrawerDependencies, or it throws ClassCastException on
                    // the first call.
                    messageDrawerDependencies = getMainScope();
                }
            }
        }
        return (MessageDrawerItemFactory.MessageDrawerDependencies) messageDrawerDependencies;
    }

    /**
     * Shared by FilterFeedRepository and SearchResultInfoRepository, so both read search data
     * through one client.
     */
    AppSearchClient<CarrierEarningsData> getAppSearchClient() {
        if (appSearchClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (appSearchClient == UninitializedSentinel.INSTANCE) {
                    appSearchClient = new AppSearchClient<>(getRealtimeCarrierClient());
                }
            }
        }
        return (AppSearchClient) appSearchClient;
    }

    /**
     * Built from the interactor and the activity context, so its first call forces MainInteractor
     * into existence. It is exposed as notificationClient() and is also the input to
     * getEducationStore.
     */
    SimpleStore getLogoutStore() {
        if (logoutStore == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (logoutStore == UninitializedSentinel.INSTANCE) {
                    logoutStore = module.provideSimpleStore(getMainInteractor(), getActivityContext());
                }
            }
        }
        return (SimpleStore) logoutStore;
    }

    /**
     * Built from the scoped factory, the activity context, the interactor and the freight
     * parameters. It is exposed as notificationSettings() and given to the account child.
     */
    Listener getAppLifecycleListener() {
        if (appLifecycleListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (appLifecycleListener == UninitializedSentinel.INSTANCE) {
                    appLifecycleListener = module.provideNotificationSettingsManager(getScopedFactory(), getActivityContext(), getMainInteractor(), getFreightParameters());
                }
            }
        }
        return (Listener) appLifecycleListener;
    }

    /**
     * A no-argument module provider, cached so the notification settings listener and the account
     * child share one factory.
     */
    ScopedFactory getScopedFactory() {
        if (scopedFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (scopedFactory == UninitializedSentinel.INSTANCE) {
                    scopedFactory = module.provideFreightPresenterFactory();
                }
            }
        }
        return (ScopedFactory) scopedFactory;
    }

    /**
     * Built from the scope rather than from getAppLifecycleListener. That listener needs the
     * interactor, while the interactor takes this supplier as an argument, so calling
     * getAppLifecycleListener here would re-enter getMainInteractor during its own construction
     * and recurse.
     */
    Supplier<Listener> getOptionalAppListener() {
        if (optionalAppListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (optionalAppListener == UninitializedSentinel.INSTANCE) {
                    optionalAppListener = module.notificationSettingsSupplier(getMainScope());
                }
            }
        }
        return (Supplier) optionalAppListener;
    }

    /**
     * Built from the scope rather than from getLogoutStore. getMainInteractor builds
     * FilterFeedRepository, which needs this supplier, while getLogoutStore itself needs
     * getMainInteractor, so a direct call would recurse. The persistent search filter store uses
     * the same supplier.
     */
    Supplier<SimpleStore> getOptionalLogoutStore() {
        if (optionalLogoutStore == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (optionalLogoutStore == UninitializedSentinel.INSTANCE) {
                    optionalLogoutStore = module.notificationClientSupplier(getMainScope());
                }
            }
        }
        return (Supplier) optionalLogoutStore;
    }

    /**
     * Built from the app search client and the deferred logout store supplier. The interactor
     * receives it as a repository and the children receive it as FilterFeedContract through an
     * alias slot.
     */
    FilterFeedRepository getFilterFeedRepository() {
        if (filterFeedRepository == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (filterFeedRepository == UninitializedSentinel.INSTANCE) {
                    filterFeedRepository = module.provideFilterFeedRepository(getAppSearchClient(), getOptionalLogoutStore());
                }
            }
        }
        return (FilterFeedRepository) filterFeedRepository;
    }

    /**
     * Push permission flow built from analytics, freight parameters and the push requester. Only
     * the interactor receives it, as its last argument.
     */
    PushPermissionHandler getPushModel() {
        if (pushModel == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (pushModel == UninitializedSentinel.INSTANCE) {
                    pushModel = module.providePushPermissionFlow(getAnalyticsClient(), getFreightParameters(), getPushPermissionManager());
                }
            }
        }
        return (PushPermissionHandler) pushModel;
    }

    /**
     * Uses the component's theme context, the only place in this class that reads it. The activity
     * and application contexts are not used for this requester.
     */
    PushRequester getPushPermissionManager() {
        if (pushPermissionManager == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (pushPermissionManager == UninitializedSentinel.INSTANCE) {
                    pushPermissionManager = module.providePushRequester(getAnalyticsClient(), getRxPermission(), getParameterProvider(), getThemeContext());
                }
            }
        }
        return (PushRequester) pushPermissionManager;
    }

    /**
     * Built over the deferred logout store supplier rather than the store itself, so creating it
     * does not force the interactor.
     */
    PersistentSearchJobFilterStore getPersistentSearchJobFilterStore() {
        if (persistentSearchJobFilterStore == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (persistentSearchJobFilterStore == UninitializedSentinel.INSTANCE) {
                    persistentSearchJobFilterStore = module.providePersistentSearchJobFilterStore(getOptionalLogoutStore());
                }
            }
        }
        return (PersistentSearchJobFilterStore) persistentSearchJobFilterStore;
    }

    /**
     * No inputs. Cached so that the job search and home children share one sort preference.
     */
    SortTypePreference getSortTypePreference() {
        if (sortTypePreference == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (sortTypePreference == UninitializedSentinel.INSTANCE) {
                    sortTypePreference = new SortTypePreference();
                }
            }
        }
        return (SortTypePreference) sortTypePreference;
    }

    /**
     * Alias slot: the cached FilterFeedRepository under its FilterFeedContract interface, which it
     * must implement for the return cast.
     */
    FilterFeedContract getFilterFeedContract() {
        if (filterFeedContract == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (filterFeedContract == UninitializedSentinel.INSTANCE) {
                    filterFeedContract = getFilterFeedRepository();
                }
            }
        }
        return (FilterFeedContract) filterFeedContract;
    }

    /**
     * Built by the module from the filter-cards relay. The relay goes to the interactor and this
     * Observable to the children.
     */
    Observable<List<FilterCardV2>> getFilterCardsObservable() {
        if (filterCardsObservable == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (filterCardsObservable == UninitializedSentinel.INSTANCE) {
                    filterCardsObservable = module.provideFilterCardsStream(getFilterCardsRelay());
                }
            }
        }
        return (Observable) filterCardsObservable;
    }

    /**
     * A BehaviorRelay replays its latest value to each new subscriber and never terminates, so a
     * child subscribing after the interactor has pushed cards still sees the most recent list.
     */
    com.jakewharton.rxrelay2.BehaviorRelay<List<FilterCardV2>> getFilterCardsRelay() {
        if (filterCardsRelay == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (filterCardsRelay == UninitializedSentinel.INSTANCE) {
                    filterCardsRelay = module.provideFilterCardsRelay();
                }
            }
        }
        return (com.jakewharton.rxrelay2.BehaviorRelay) filterCardsRelay;
    }

    /**
     * Built from the interactor by the module. Several children request it, and the first such
     * request creates MainInteractor if the router has not yet done so.
     */
    Observable<ActiveState> getActiveStateObservable() {
        if (activeStateObservable == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (activeStateObservable == UninitializedSentinel.INSTANCE) {
                    activeStateObservable = module.provideActiveStateStream(getMainInteractor());
                }
            }
        }
        return (Observable) activeStateObservable;
    }

    /**
     * Observable over the shared boolean relay, given to the job search and home children.
     */
    Observable<Boolean> getBooleanObservable() {
        if (booleanObservable == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (booleanObservable == UninitializedSentinel.INSTANCE) {
                    booleanObservable = module.provideBooleanStream(getBooleanRelay());
                }
            }
        }
        return (Observable) booleanObservable;
    }

    /**
     * Created once by the module. The interactor receives the relay itself, the children only the
     * Observable from getBooleanObservable.
     */
    com.jakewharton.rxrelay2.BehaviorRelay<Boolean> getBooleanRelay() {
        if (booleanRelay == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (booleanRelay == UninitializedSentinel.INSTANCE) {
                    booleanRelay = module.provideBooleanRelay();
                }
            }
        }
        return (com.jakewharton.rxrelay2.BehaviorRelay) booleanRelay;
    }

    /**
     * Built by the module from the message drawer presenter, so it shares that presenter with the
     * interactor.
     */
    Observable<Optional<Integer>> getOptionalIntegerObservable() {
        if (optionalIntegerObservable == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (optionalIntegerObservable == UninitializedSentinel.INSTANCE) {
                    optionalIntegerObservable = module.provideSelectedPositionStream(getMessageDrawerPresenter());
                }
            }
        }
        return (Observable) optionalIntegerObservable;
    }

    /**
     * Built from the same app search client as the filter feed repository.
     */
    SearchResultInfoRepository getSearchResultInfoRepository() {
        if (searchResultInfoRepository == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (searchResultInfoRepository == UninitializedSentinel.INSTANCE) {
                    searchResultInfoRepository = module.provideSearchResultInfoRepository(getAppSearchClient());
                }
            }
        }
        return (SearchResultInfoRepository) searchResultInfoRepository;
    }

    /**
     * Built from the realtime client, the shared AppCoreClient, the key-value store and analytics.
     * It backs both the FreightSurveyListener alias and FreightSurveyPresenter.
     */
    FreightSurveyInteractor getFreightSurveyInteractor() {
        if (freightSurveyInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (freightSurveyInteractor == UninitializedSentinel.INSTANCE) {
                    freightSurveyInteractor = module.provideFreightSurveyInteractor(getRealtimeCarrierClient(), getAppCoreClient(), getKeyValueStore(), getAnalyticsClient());
                }
            }
        }
        return (FreightSurveyInteractor) freightSurveyInteractor;
    }

    /**
     * The one FeedbackRepositoryImpl of this scope, reached either directly or through the
     * FeedbackRepository alias.
     */
    FeedbackRepositoryImpl getFeedbackRepositoryImpl() {
        if (feedbackRepositoryImpl == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (feedbackRepositoryImpl == UninitializedSentinel.INSTANCE) {
                    feedbackRepositoryImpl = module.provideFeedbackRepository(getRealtimeCarrierClient(), getKeyValueStore(), getAnalyticsClient());
                }
            }
        }
        return (FeedbackRepositoryImpl) feedbackRepositoryImpl;
    }

    /**
     * Built from the log-out manager, the item factory, the key-value store, the main view, the
     * UFO client and analytics. Building it also builds the item factory and, if needed, the main
     * view.
     */
    MessageDrawerPresenter getMessageDrawerPresenter() {
        if (messageDrawerPresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (messageDrawerPresenter == UninitializedSentinel.INSTANCE) {
                    messageDrawerPresenter = module.provideMessageDrawerPresenter(getLogOutManager(), getMessageDrawerItemFactory(), getKeyValueStore(), getMainView(), getUfoClient(), getAnalyticsClient());
                }
            }
        }
        return (MessageDrawerPresenter) messageDrawerPresenter;
    }

    /**
     * Public because MainScope declares it. Built by the module from analytics and shared by most
     * children.
     */
    @Override
    public ReloadBookingTracker getReloadBookingTracker() {
        if (reloadBookingTracker == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (reloadBookingTracker == UninitializedSentinel.INSTANCE) {
                    reloadBookingTracker = module.provideReloadBookingTracker(getAnalyticsClient());
                }
            }
        }
        return (ReloadBookingTracker) reloadBookingTracker;
    }

    /**
     * Holds module.isBookLoadsRestricted for the user role and the optional driver permissions. It
     * is computed once per scope, stored boxed and unboxed on each read, so later permission
     * changes are not reflected until a new scope is created.
     */
    boolean getIsHomeLaunch() {
        if (isHomeLaunch == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (isHomeLaunch == UninitializedSentinel.INSTANCE) {
                    isHomeLaunch = module.isBookLoadsRestricted(getFreightUserRole(), getOptionalDriverPermissions());
                }
            }
        }
        return ((Boolean) isHomeLaunch).booleanValue();
    }

    /**
     * Holds module.shouldHideCarrierScores for the freight parameters and the optional driver
     * permissions. It is computed once and, like the other two flags, feeds both the interactor
     * and the navbar items.
     */
    boolean getIsScorecardRestricted() {
        if (isScorecardRestricted == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (isScorecardRestricted == UninitializedSentinel.INSTANCE) {
                    isScorecardRestricted = module.shouldHideCarrierScores(getFreightParameters(), getOptionalDriverPermissions());
                }
            }
        }
        return ((Boolean) isScorecardRestricted).booleanValue();
    }

    /**
     * Holds module.canBookLoad for the optional driver permissions. Besides the navbar items it is
     * passed to ProductSaveManager.
     */
    boolean getIsNavbarVisible() {
        if (isNavbarVisible == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (isNavbarVisible == UninitializedSentinel.INSTANCE) {
                    isNavbarVisible = module.canBookLoad(getOptionalDriverPermissions());
                }
            }
        }
        return ((Boolean) isNavbarVisible).booleanValue();
    }

    /**
     * Holds one HomeMode resolved once from the feature flag reader. Later flag changes do not
     * change it, and jobSearchScope uses its own HomeMode argument instead.
     */
    HomeMode getFeatureFlagStream() {
        if (featureFlagStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (featureFlagStream == UninitializedSentinel.INSTANCE) {
                    featureFlagStream = module.resolveHomeMode(getFeatureFlagReader());
                }
            }
        }
        return (HomeMode) featureFlagStream;
    }

    /**
     * Built from the auth manager, the rib context, the main view and analytics. Only the carrier
     * management child requests it.
     */
    AutoAuthBrowserLauncher getAutoAuthBrowserLauncher() {
        if (autoAuthBrowserLauncher == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (autoAuthBrowserLauncher == UninitializedSentinel.INSTANCE) {
                    autoAuthBrowserLauncher = module.provideAutoAuthBrowserLauncher(getAuthManager(), getRibContext(), getMainView(), getAnalyticsClient());
                }
            }
        }
        return (AutoAuthBrowserLauncher) autoAuthBrowserLauncher;
    }

    /**
     * The module's provideEventSink result, typed FeedStreamProvider. It is consumed only by
     * getNavbarTabStates.
     */
    FeedStreamProvider getMessageLoader() {
        if (messageLoader == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (messageLoader == UninitializedSentinel.INSTANCE) {
                    messageLoader = module.provideEventSink();
                }
            }
        }
        return (FeedStreamProvider) messageLoader;
    }

    /**
     * The single holder behind both the provider and the consumer aliases below.
     */
    HomeMetadataHolder getHomeMetadataHolder() {
        if (homeMetadataHolder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (homeMetadataHolder == UninitializedSentinel.INSTANCE) {
                    homeMetadataHolder = module.provideHomeMetadataHolder();
                }
            }
        }
        return (HomeMetadataHolder) homeMetadataHolder;
    }

    /**
     * Alias slot: the holder under HomeMetadataProvider, given to most children.
     */
    HomeMetadataProvider getHomeMetadataProvider() {
        if (homeMetadataProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (homeMetadataProvider == UninitializedSentinel.INSTANCE) {
                    homeMetadataProvider = getHomeMetadataHolder();
                }
            }
        }
        return (HomeMetadataProvider) homeMetadataProvider;
    }

    /**
     * Alias slot: the holder under HomeMetadataConsumer, given only to the home child.
     */
    HomeMetadataConsumer getHomeMetadataConsumer() {
        if (homeMetadataConsumer == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (homeMetadataConsumer == UninitializedSentinel.INSTANCE) {
                    homeMetadataConsumer = getHomeMetadataHolder();
                }
            }
        }
        return (HomeMetadataConsumer) homeMetadataConsumer;
    }

    /**
     * Immutable list built once from the three permission flags, the home mode, this scope, the
     * main view and the message loader. The router and the interactor receive this same list, so
     * the tab set is fixed for the scope's lifetime.
     */
    ImmutableList<NavbarTabState> getNavbarTabStates() {
        if (navbarTabStates == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (navbarTabStates == UninitializedSentinel.INSTANCE) {
                    navbarTabStates = module.provideNavItems(getIsHomeLaunch(), getIsScorecardRestricted(), getIsNavbarVisible(), getFeatureFlagStream(), getMainScope(), getMainView(), getMessageLoader());
                }
            }
        }
        return (ImmutableList) navbarTabStates;
    }

    /**
     * Built from the platform settings, the main view and the interactor. The router and the web
     * page launcher both hold this one stack.
     */
    com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
        if (screenStack == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (screenStack == UninitializedSentinel.INSTANCE) {
                    screenStack = module.provideScreenStack(getPlatformSettings(), getMainView(), getMainInteractor());
                }
            }
        }
        return (com.uber.rib.core.screenstack.ScreenStack) screenStack;
    }

    /**
     * The module builds the factory from this scope. The interactor receives it, and
     * pushRegistrationWorkerScope() above supplies the worker scope's dependencies.
     */
    PushRegistrationWorkerFactory getPushRegistrationWorkerFactory() {
        if (pushRegistrationWorkerFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (pushRegistrationWorkerFactory == UninitializedSentinel.INSTANCE) {
                    pushRegistrationWorkerFactory = module.pushRegistrationWorkerFactory(getMainScope());
                }
            }
        }
        return (PushRegistrationWorkerFactory) pushRegistrationWorkerFactory;
    }

    /**
     * Needs getScreenStack, so building the launcher also builds the screen stack and the
     * interactor.
     */
    WebPageLauncher getWebPageLauncher() {
        if (webPageLauncher == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (webPageLauncher == UninitializedSentinel.INSTANCE) {
                    webPageLauncher = module.provideWebPageLauncher(getRibContext(), getScreenStack(), getAnalyticsClient());
                }
            }
        }
        return (WebPageLauncher) webPageLauncher;
    }

    /**
     * Alias slot: the navigation relay under its source interface.
     */
    NavigationTargetSource getNavigationTargetSource() {
        if (navigationTargetSource == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (navigationTargetSource == UninitializedSentinel.INSTANCE) {
                    navigationTargetSource = getNavigationTargetRelay();
                }
            }
        }
        return (NavigationTargetSource) navigationTargetSource;
    }

    /**
     * Alias slot: the same relay under its sink interface, given to the router, the interactor and
     * the job-related children.
     */
    NavigationTargetSink getNavigationTargetSink() {
        if (navigationTargetSink == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (navigationTargetSink == UninitializedSentinel.INSTANCE) {
                    navigationTargetSink = getNavigationTargetRelay();
                }
            }
        }
        return (NavigationTargetSink) navigationTargetSink;
    }

    /**
     * Built by the module from the logout store. It is exposed as jobsDataStream() and is not
     * requested by any child here.
     */
    BooleanStore getEducationStore() {
        if (educationStore == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (educationStore == UninitializedSentinel.INSTANCE) {
                    educationStore = module.provideBooleanStore(getLogoutStore());
                }
            }
        }
        return (BooleanStore) educationStore;
    }

    /**
     * Built by the module from the component's ViewGroup, the only place that ViewGroup is read.
     * Many getters call this one; the first creates the view and all later ones get the same view,
     * so there is one MainView per scope.
     */
    MainView getMainView() {
        if (mainView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mainView == UninitializedSentinel.INSTANCE) {
                    mainView = module.inflateMainView(getViewGroupInternal());
                }
            }
        }
        return (MainView) mainView;
    }

    /**
     * Static provider call that ignores the module field. It is shared by the interactor and most
     * children.
     */
    DecisionStream getDecisionStream() {
        if (decisionStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (decisionStream == UninitializedSentinel.INSTANCE) {
                    decisionStream = MainScopeModule.provideDecisionStream();
                }
            }
        }
        return (DecisionStream) decisionStream;
    }

    /**
     * Static provider over the realtime client, cached so the interactor and every child asking
     * for education details share one client.
     */
    EducationDetailsClient<CarrierEarningsData> getEducationDetailsClient() {
        if (educationDetailsClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (educationDetailsClient == UninitializedSentinel.INSTANCE) {
                    educationDetailsClient = MainScopeModule.provideEducationDetailsClient(getRealtimeCarrierClient());
                }
            }
        }
        return (EducationDetailsClient) educationDetailsClient;
    }

    /**
     * Static provider with no inputs. The single relay behind both navigation aliases.
     */
    NavigationTargetRelay getNavigationTargetRelay() {
        if (navigationTargetRelay == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (navigationTargetRelay == UninitializedSentinel.INSTANCE) {
                    navigationTargetRelay = MainScopeModule.provideNavigationTargetRelay();
                }
            }
        }
        return (NavigationTargetRelay) navigationTargetRelay;
    }

    /**
     * Static supplier built from the scope itself. Only ProductSaveManager receives it.
     */
    Supplier<BooleanStore> getOptionalEducationStore() {
        if (optionalEducationStore == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (optionalEducationStore == UninitializedSentinel.INSTANCE) {
                    optionalEducationStore = MainScopeModule.jobsDataStreamSupplier(getMainScope());
                }
            }
        }
        return (Supplier) optionalEducationStore;
    }

    /**
     * Built from nine dependencies including the interactor and screen callbacks, which are the
     * same object. Creating it forces the interactor, the optional education store supplier and
     * the navbar visibility flag.
     */
    ProductSaveManager getProductSaveManager() {
        if (productSaveManager == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (productSaveManager == UninitializedSentinel.INSTANCE) {
                    productSaveManager = MainScopeModule.provideProductSaveManager(getSnackbarManager(), getAppContext(), getOptionalEducationStore(), getFulfillmentEdgeClient(), getScreenCallbacks(), getMainInteractor(), getDriverStateStreams(), getIsNavbarVisible(), getAnalyticsClient());
                }
            }
        }
        return (ProductSaveManager) productSaveManager;
    }

    /**
     * From here to getRetrofit, each getter reads the component on every call and keeps nothing,
     * so caching, identity and lifetime of these values are the component's concern.
     */
    Application getApplication() {
        return component.application();
    }

    Context getAppContext() {
        return component.applicationContext();
    }

    Context getActivityContext() {
        return component.activityContext();
    }

    /**
     * The theme context is read only by getPushPermissionManager.
     */
    Context getThemeContext() {
        return component.themeContext();
    }

    /**
     * The ViewGroup is read only by getMainView. A component returning a different ViewGroup later
     * has no effect once the view exists.
     */
    ViewGroup getViewGroupInternal() {
        return component.viewGroup();
    }

    /**
     * Read by the three permission flags. Each flag caches its result, so this Optional is
     * consulted at most three times per scope.
     */
    Optional<DriverPermissions> getOptionalDriverPermissions() {
        return component.driverPermissions();
    }

    ValueSet<ExperimentNamed> getExperimentNamedProvider() {
        return component.experimentNamedProvider();
    }

    AppMessagesPushModel getAppMessagesPushModel() {
        return component.appMessagesPushModel();
    }

    AppMessagesRelay getAppMessagesRelay() {
        return component.appMessagesRelay();
    }

    SettingsStore getSettingsStore() {
        return component.settingsStore();
    }

    StringRepository getStringRepository() {
        return component.stringRepository();
    }

    FreightParameters getFreightParameters() {
        return component.freightParameters();
    }

    LanneRaAnalytics getLanneRaAnalytics() {
        return component.lanneRaAnalytics();
    }

    CarouselSurfacePlugin getCarouselSurfacePlugin() {
        return component.carouselSurfacePlugin();
    }

    QueueObserver getCarouselEventSource() {
        return component.carouselEventSource();
    }

    SnackbarManager getSnackbarManager() {
        return component.snackbarManager();
    }

    /**
     * The key-value store is handed to many children and to the feedback, survey and message
     * drawer objects, and the account child's experiment cache reads it on each subscription.
     */
    LegacyKeyValueStore getKeyValueStore() {
        return component.keyValueStore();
    }

    LocationWorkListener getLocationWorkListener() {
        return component.locationWorkListener();
    }

    ScannerModules getScannerModules() {
        return component.scannerModules();
    }

    PushNotificationsClient<?> getPushNotificationsClient() {
        return component.pushNotificationsClient();
    }

    CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
        return component.carrierEarningsClient();
    }

    SylaroClient<CarrierEarningsData> getSylaroClient() {
        return component.sylaroClient();
    }

    JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
        return component.jobFeedEdgeClient();
    }

    TrackingClient<CarrierEarningsData> getTrackingClient() {
        return component.trackingClient();
    }

    TrailerPoolClient<CarrierEarningsData> getTrailerPoolClient() {
        return component.trailerPoolClient();
    }

    FreightOperatingMarket getFreightOperatingMarket() {
        return component.freightOperatingMarket();
    }

    FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
        return component.fulfillmentClient();
    }

    PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient() {
        return component.paymentStatusClient();
    }

    FreightUserRole getFreightUserRole() {
        return component.freightUserRole();
    }

    LocationClient<CarrierEarningsData> getLocationClient() {
        return component.locationClient();
    }

    NotifierClient<?> getNotifierClient() {
        return component.notifierClient();
    }

    UfoClient<DriverStateSink> getUfoClient() {
        return component.ufoClient();
    }

    ParameterProvider getParameterProvider() {
        return component.parameterProvider();
    }

    RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileClient() {
        return component.paymentProfileClient();
    }

    /**
     * The realtime client that every client constructed in this scope wraps. Children also receive
     * it directly.
     */
    RealtimeClient<CarrierEarningsData> getRealtimeCarrierClient() {
        return component.realtimeCarrierClient();
    }

    MessageQueue3 getMessageQueue() {
        return component.messageQueue();
    }

    com.uber.rib.core.ActivityStarter getRibContext() {
        return component.ribContext();
    }

    RibActivity getRibActivity() {
        return component.ribActivity();
    }

    /**
     * Returns a RibActivity from the component's locationConverter accessor. Only the support web
     * view child receives it, as getRibFeature.
     */
    RibActivity getLocationConverter() {
        return component.locationConverter();
    }

    ActionValueResolverFactory getActionValueResolverFactory() {
        return component.actionValueResolverFactory();
    }

    DataBindingEvaluator getDataBindingEvaluator() {
        return component.dataBindingEvaluator();
    }

    ComposeDependencies getComposeDependencies() {
        return component.composeDependencies();
    }

    /**
     * Reads the component's analyticsTracker accessor. Nearly every object and child in this scope
     * receives analytics through this getter.
     */
    AnalyticsTracker getAnalyticsClient() {
        return component.analyticsTracker();
    }

    /**
     * Reads the component's boundsCalculator accessor, whose declared type is GooglePlayUtils.
     */
    GooglePlayUtils getBoundsCalculator() {
        return component.boundsCalculator();
    }

    AppLifecycleProvider getAppLifecycleProvider() {
        return component.appLifecycleProvider();
    }

    ConfigObserver getConfigObserver() {
        return component.configObserver();
    }

    Clock getClock() {
        return component.clock();
    }

    PermissionRequester getPermissionRequester() {
        return component.permissionRequester();
    }

    /**
     * Public because MainScope declares it. Like the other component getters, it is not cached.
     */
    @Override
    public CachedExperiments getCachedExperiments() {
        return component.cachedExperiments();
    }

    /**
     * The second experiments source, passed only to the account child.
     */
    CachedExperiments getExperimentSource() {
        return component.experimentSource();
    }

    WebViewParameters getWebViewParameters() {
        return component.webViewParameters();
    }

    CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
        return component.cyriVikFactory();
    }

    DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
        return component.deviceDataSourceDelegate();
    }

    TooltipManager getTooltipManager() {
        return component.tooltipManager();
    }

    ActionRelay getActionRelay() {
        return component.actionRelay();
    }

    FeatureFlagReader getFeatureFlagReader() {
        return component.featureFlagReader();
    }

    CarriersInfoProvider getCarriersInfoProvider() {
        return component.carriersInfoProvider();
    }

    /**
     * A MainInteractor.Listener supplied by the parent. Only the interactor receives it.
     */
    MainInteractor.Listener getPlacementEntry() {
        return component.placementEntry();
    }

    AppMessageConsumer getAppMessageConsumer() {
        return component.appMessageConsumer();
    }

    SnackbarPresenter getSnackbarPresenter() {
        return component.snackbarPresenter();
    }

    HelpContextPlugin getHelpContextPlugin() {
        return component.helpContextPlugin();
    }

    FileUploader getFileUploader() {
        return component.fileUploader();
    }

    RxPermission getRxPermission() {
        return component.rxPermission();
    }

    AuthManager getAuthManager() {
        return component.authManager();
    }

    LogOutManager getLogOutManager() {
        return component.logOutManager();
    }

    DriverStateStreams getDriverStateStreams() {
        return component.driverStateStreams();
    }

    FreightLocationStream getFreightLocationStream() {
        return component.freightLocationStream();
    }

    SessionTimer getSessionTimer() {
        return component.sessionTimer();
    }

    AppInfo getAppInfo() {
        return component.appInfo();
    }

    FeatureGate getFeatureGate() {
        return component.featureGate();
    }

    PushNotificationListener getPushNotificationListener() {
        return component.pushNotificationListener();
    }

    PushRegistrationStore getPushRegistrationStore() {
        return component.pushRegistrationStore();
    }

    /**
     * Reads the component's pushTokenSource accessor. Only the push registration worker scope
     * receives it.
     */
    VendorValue<com.zalrilix.push.PushTokenSource> getVendorValue() {
        return component.pushTokenSource();
    }

    ScreenStackFactory getPlatformSettings() {
        return component.platformSettings();
    }

    MapUsageTracker getMapUsageSource() {
        return component.mapUsageTracker();
    }

    MapProviderUsageSink getMapProviderUsageSink() {
        return component.mapProviderUsageSink();
    }

    Single<VendorValue<com.zalrilix.push.PushRegistrationResult>> getPushRegistrationResult() {
        return component.pushRegistrationResult();
    }

    javax.inject.Provider<OkHttpClient> getOkHttpClientProvider() {
        return component.okHttpClientProvider();
    }

    javax.inject.Provider<OkHttpClient> getOkHttpClientProvider2() {
        return component.okHttpClientProvider2();
    }

    Retrofit getRetrofit() {
        return component.retrofit();
    }

    /**
     * Returns this object rather than a new scope. It is passed to module providers, to the
     * router, and as the message drawer dependencies.
     */
    MainScope getMainScope() {
        return this;
    }

    /**
     * A subclass with no overrides, so every instance provider call runs
     * MainScope.MainScopeModule's own code.
     */
    private static class EmptyMainScopeModule extends MainScope.MainScopeModule {

    }

    /**
     * Dependencies the parent provides to the main scope.
     */
    public interface MainScopeComponent {

        Application application();

        Context applicationContext();

        Context activityContext();

        Context themeContext();

        /**
         * The parent view the main view is built under. It is read once, on the first getMainView
         * call.
         */
        ViewGroup viewGroup();

        /**
         * Driver permissions, possibly absent. The three permission flags are derived from it once
         * per scope.
         */
        Optional<DriverPermissions> driverPermissions();

        ValueSet<ExperimentNamed> experimentNamedProvider();

        AppMessagesPushModel appMessagesPushModel();

        AppMessagesRelay appMessagesRelay();

        SettingsStore settingsStore();

        StringRepository stringRepository();

        FreightParameters freightParameters();

        LanneRaAnalytics lanneRaAnalytics();

        CarouselSurfacePlugin carouselSurfacePlugin();

        QueueObserver carouselEventSource();

        SnackbarManager snackbarManager();

        LegacyKeyValueStore keyValueStore();

        LocationWorkListener locationWorkListener();

        ScannerModules scannerModules();

        PushNotificationsClient<?> pushNotificationsClient();

        CarrierEarningsClient<CarrierEarningsData> carrierEarningsClient();

        SylaroClient<CarrierEarningsData> sylaroClient();

        JobFeedEdgeClient<CarrierEarningsData> jobFeedEdgeClient();

        TrackingClient<CarrierEarningsData> trackingClient();

        TrailerPoolClient<CarrierEarningsData> trailerPoolClient();

        FreightOperatingMarket freightOperatingMarket();

        FulfillmentClient<CarrierEarningsData> fulfillmentClient();

        PaymentStatusClient<CarrierEarningsData> paymentStatusClient();

        FreightUserRole freightUserRole();

        LocationClient<CarrierEarningsData> locationClient();

        NotifierClient<?> notifierClient();

        UfoClient<DriverStateSink> ufoClient();

        ParameterProvider parameterProvider();

        RealtimeClient<? extends PaymentProfileCacheable> paymentProfileClient();

        /**
         * Realtime client that this scope wraps into its own typed clients. Its identity decides
         * whether those clients share one connection object.
         */
        RealtimeClient<CarrierEarningsData> realtimeCarrierClient();

        MessageQueue3 messageQueue();

        com.uber.rib.core.ActivityStarter ribContext();

        RibActivity ribActivity();

        /**
         * A second RibActivity accessor, separate from ribActivity, passed only to the support web
         * view child.
         */
        RibActivity locationConverter();

        ActionValueResolverFactory actionValueResolverFactory();

        DataBindingEvaluator dataBindingEvaluator();

        ComposeDependencies composeDependencies();

        AnalyticsTracker analyticsTracker();

        GooglePlayUtils boundsCalculator();

        AppLifecycleProvider appLifecycleProvider();

        ConfigObserver configObserver();

        Clock clock();

        PermissionRequester permissionRequester();

        /**
         * This and experimentSource are separate accessors of the same type. The account child
         * receives both, other children only this one.
         */
        CachedExperiments cachedExperiments();

        CachedExperiments experimentSource();

        WebViewParameters webViewParameters();

        CyriVikFactory<MonitoringFeatureName> cyriVikFactory();

        DeviceDataSourceDelegate deviceDataSourceDelegate();

        TooltipManager tooltipManager();

        ActionRelay actionRelay();

        FeatureFlagReader featureFlagReader();

        CarriersInfoProvider carriersInfoProvider();

        /**
         * Listener supplied by the parent and handed only to MainInteractor.
         */
        MainInteractor.Listener placementEntry();

        AppMessageConsumer appMessageConsumer();

        SnackbarPresenter snackbarPresenter();

        HelpContextPlugin helpContextPlugin();

        FileUploader fileUploader();

        RxPermission rxPermission();

        AuthManager authManager();

        LogOutManager logOutManager();

        DriverStateStreams driverStateStreams();

        FreightLocationStream freightLocationStream();

        SessionTimer sessionTimer();

        AppInfo appInfo();

        FeatureGate featureGate();

        PushNotificationListener pushNotificationListener();

        PushRegistrationStore pushRegistrationStore();

        VendorValue<com.zalrilix.push.PushTokenSource> pushTokenSource();

        ScreenStackFactory platformSettings();

        MapUsageTracker mapUsageTracker();

        MapProviderUsageSink mapProviderUsageSink();

        /**
         * A Single handed to push registration workers without being subscribed here.
         */
        Single<VendorValue<com.zalrilix.push.PushRegistrationResult>> pushRegistrationResult();

        /**
         * Two separate OkHttpClient providers. Each child receives both and decides which one to
         * call.
         */
        javax.inject.Provider<OkHttpClient> okHttpClientProvider();

        javax.inject.Provider<OkHttpClient> okHttpClientProvider2();

        Retrofit retrofit();
    }
}
