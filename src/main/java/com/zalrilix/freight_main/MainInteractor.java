/*
 * Coordinates the app's main screen. It picks the first tab on activation, binds background
 * workers, and wires presenter, repository and message-drawer streams to router calls. It also
 * acts as the single callback target for message plugins, surveys, support, education, job search
 * and deep links, turning each callback into a router move, a snackbar or a message-drawer update.
 * Deep-link methods route first and then return a Workflow2 step that completes with the first
 * present scope the router publishes. All subscriptions are made in didBecomeActive or methods
 * called from it, and each is tied to this interactor through AutoDispose, so it ends when the
 * interactor deactivates.
 */
package com.zalrilix.freight_main;

import androidx.core.util.Pair;

import freight.message.plugins.DispatchRequestV3PluginFactory;
import freight.message.plugins.DispatchRequestV2PluginFactory;
import freight.message.plugins.InfoMessagePluginFactory;
import freight.message.plugins.LoadEventPlugin;
import freight.message.plugins.LoadOfferPlugin;
import freight.message.plugins.PermissionChangePlugin;
import freight.message.plugins.SurveyPlugin;

import app.stream.Workflow2;
import freight.deeplink.FreightRootScope;
import freight.deeplink.EducationTypeScope;
import freight.deeplink.LoadPackRootScope;
import freight.deeplink.ProductSearchScope;
import freight.deeplink.SearchScope;
import freight.deeplink.SimilarProductsScope;
import freight.deeplink.WaypointScope;
import freight.deeplink.EducationRootScope;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.uber.account.AccountInteractor;
import com.uber.account.AccountScope;
import com.uber.autodispose.AutoDispose;
import com.uber.carriermanagement.CarrierManagementScope;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.locationworkmanager.LocationWorkListener;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2;
import com.uber.model.core.generated.freight.ufc.presentation.AppState;
import com.uber.model.core.generated.freight.ufc.presentation.AppStateUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.MitaNixMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.CompactTenderCard;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnJobOfferReq;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.DismissSurveyReq;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchRequestMessageDataV3;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetPendingEducationsReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetPendingEducationsRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarSearchFilterReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarSearchFilterRes;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDecisionType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SurveyMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.UserFlow;
import com.uber.model.core.generated.freight.ufo.Carrier;
import com.uber.model.core.generated.freight.ufo.SupportContactRes;
import com.uber.model.core.generated.freight.ufo.UpgradeSetting;
import com.uber.model.core.generated.freight.ufo.UpgradeType;
import com.uber.payment_policy_modals.PolicyModalListener;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.WorkerBinder;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.rib.core.screenstack.ScreenStackEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.jobsearch.JobSearchInteractor;
import com.zalrilix.freight.jobsearch.JobSearchScope;
import com.zalrilix.freight.surveys.SurveysInteractor;
import com.zalrilix.freight_driverslist.DriversListScope;
import com.zalrilix.freight_myjobs.MyJobsScope;
import com.zalrilix.freight_navbar.TabRouterProvider;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.support.SupportEntry;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.presidio.freight.support.SupportWebViewInteractor;
import com.zalrilix.presidio.albelix.core.PushRegistrationWorkerFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import events.HomeMode;
import events.ScreenListener;

import app.appmessage.AppMessageMerger;
import app.appmessage.AppMessageStreamWrapper;
import app.appmessage.MessageDrawerPresenter;
import appstate.AppStatePresenter;
import mitanix.MitaNixMessage;
import driver.state.DriverStateStreams;
import app.freight.config.FeatureFlagReader;
import decisions.Decision;
import decisions.DecisionStream;
import app.navigation.events.DetailsNavigator;
import app.navigation.events.ExpansionListener;
import app.navigation.events.ScreenCallbacks;
import app.experiment2.CachedExperiments;
import app.feedback.prompts.FeedbackInteractor;
import filter.FilterFeedRepository;
import com.zalrilix.presidio.freight.R;
import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState2;
import logging.Logger;
import appmessage.AppMessageConsumer;
import freight.messaging.analytics.LanneRaAnalytics;
import cyrivik.CyriVikFactory;
import freight.monitoring.FreightEvent;
import navbar.NavbarTabState;
import app.navigation.targets.NavigationTarget;
import app.navigation.targets.NavigationTargetSink;
import realtime.ApiResult;
import realtime.CarrierEarningsData;
import pushpermission.PushPermissionHandler;
import freight.parameters.FreightParameters;
import permission.PermissionRequester;
import app.phone2.PhoneDialer;
import app.product.ProductKind;
import app.product.ProductTypeMapper;
import push.PushConfiguration;
import locationqueue.QueueObserver;
import app.snackbar.SnackbarPresenter;
import util.StringUtils;
import app.freight.survey.FreightSurveyListener;
import app.freight.survey.FreightSurveyPresenter;
import ftue.tooltip.TooltipManager;

public class MainInteractor extends Interactor<MainPresenter, MainRouter> implements
        ExpansionListener, ScreenCallbacks, DetailsNavigator, DispatchRequestV3PluginFactory.DispatchRequestV3Listener,
        DispatchRequestV2PluginFactory.DispatchRequestV2Listener, InfoMessagePluginFactory.InfoMessageListener, LoadEventPlugin.LoadEventListener,
                LoadOfferPlugin.OfferListener, PermissionChangePlugin.PermissionListener, SurveyPlugin.SurveyListener, MitaNixMessage.MitaNixListener, FreightRootScope, AccountInteractor.SignOutListener, EducationDetailsInteractor.Listener, PolicyModalListener, JobSearchInteractor.JobSearchListener, SurveysInteractor.Listener, NavbarScreenStack, SupportEventListener, SupportWebViewInteractor.SupportWebViewListener, ScreenListener {
    /**
     * Shared with other code through injection. handleAppState pushes true when it attaches a
     * current job bar and false on NO_CURRENT_JOB_BAR. Any other app state pushes nothing, so the
     * last value stays in force.
     */
    private final com.jakewharton.rxrelay2.BehaviorRelay<Boolean> jobBarVisibilityRelay;
    /**
     * Fed from filterFeedRepository.getFilterCards() on the main thread in didBecomeActive. As a
     * BehaviorRelay it replays the latest card list to anyone who subscribes later.
     */
    private final com.jakewharton.rxrelay2.BehaviorRelay<List<FilterCardV2>> filterCardsRelay;
    /**
     * Snackbar key shared by showError and dismissError. dismissError can only remove the
     * persistent error because both calls use this same key.
     */
    private static final String DETAILS_ERROR_MESSAGE = "main_details_error";
    /**
     * Fires once after each merged message list is loaded into the drawer. bindAppMessages
     * subscribes to it before the merge chain starts. A PublishRelay drops emissions that arrive
     * before that subscription, so reordering the two chains would lose the scroll after a load.
     */
    private final com.jakewharton.rxrelay2.PublishRelay<kotlin.Unit> loadRelay = com.jakewharton.rxrelay2.PublishRelay.create();

    private final Listener listener;
    private final ImmutableList<NavbarTabState> screenStack;
    private final LocationWorkListener locationWorkerManager;
    private final AppMessageConsumer appMessageHandler;
    private final AppStatePresenter appStateProvider;
    private final EducationDetailsClient<CarrierEarningsData> educationDetailsClient;
    private final CyriVikFactory<MonitoringFeatureName> monitoringFeatureName;
    private final NavigationTargetSink navigator;
    private final QueueObserver sessionHandler;
    private final PermissionRequester phoneCallLauncher;
    private final AnalyticsTracker analytics;
    private final RibActivity activity;
    private final DriverStateStreams carrierRepository;
    private final SnackbarPresenter snackbarPresenter;
    private final FeedbackInteractor feedbackInteractor;
    private final FreightSurveyPresenter surveyManager;
    private final FreightSurveyListener userFlowTracker;
    private final CachedExperiments experimentFlags;
    private final TooltipManager tooltipManager;
    private final FilterFeedRepository filterFeedRepository;
    private final FreightOperatingMarket operatingMarket;
    private final JobFeedEdgeClient<CarrierEarningsData> jobFeedClient;
    private final AppMessageStreamWrapper appMessageSource;
    /**
     * When true, didBecomeActive opens pending offers and selects tab 0, and launchMode is not
     * consulted for the first route.
     */
    private final boolean isHomeLaunch;
    /**
     * getEducationRoot still routes when this is true; it only adds a negative snackbar after the
     * route.
     */
    private final boolean isScorecardRestricted;
    private final DecisionStream bookingAnalytics;
    private final LanneRaAnalytics lanneRaAnalytics;
    /**
     * didBecomeActive opens home only when this equals HOME and opens job search otherwise. The
     * refresh and deep-link methods open job search only for MAIN and home otherwise.
     */
    private final HomeMode launchMode;
    /**
     * get() is called on each activation and start() is invoked on whatever listener it returns.
     */
    private final Supplier<app.feature.Listener> workerListenerProvider;
    /**
     * Flags are read through getCachedValue() at the moment of use: at activation for the push
     * explainer and payment modals, and at sign-out for the location migration. A later change
     * takes effect only on the next read.
     */
    private final FreightParameters cachedFlags;
    private final MessageDrawerPresenter messageDrawerPresenter;
    private final AppLifecycleProvider appLifecycle;
    private final FeatureFlagReader mainConfig;
    private final FulfillmentClient<CarrierEarningsData> fulfillmentClient;
    private final PushPermissionHandler notificationSettings;
    private final PushRegistrationWorkerFactory pushRegistrationWorkerFactory;


    /**
     * Implemented by the parent. onSignOutClicked calls onDismiss before it touches the location
     * worker.
     */
    public interface Listener {
        void onDismiss();
    }


    /**
     * Only stores the dependencies; the presenter goes to the base class and is reachable as
     * presenter. No stream is subscribed and no route is taken until didBecomeActive.
     */
    public MainInteractor(FeatureFlagReader mainConfig, AppLifecycleProvider appLifecycle,
                          MessageDrawerPresenter messageDrawerPresenter, AppMessageStreamWrapper appMessageSource,
                          AppStatePresenter appStateProvider, com.jakewharton.rxrelay2.BehaviorRelay<Boolean> jobBarVisibilityRelay,
                          com.jakewharton.rxrelay2.BehaviorRelay<List<FilterCardV2>> filterCardsRelay,
                          EducationDetailsClient<CarrierEarningsData> educationDetailsClient,
                          CyriVikFactory<MonitoringFeatureName> monitoringFeatureName, FilterFeedRepository filterFeedRepository,
                          FreightParameters freightParameters,
                          FulfillmentClient<CarrierEarningsData> fulfillmentClient, ImmutableList<NavbarTabState> screenStack,
                          Listener listener, LocationWorkListener locationWorkerManager, MainPresenter presenter,
                          AppMessageConsumer appMessageHandler, NavigationTargetSink navigator,
                          QueueObserver sessionHandler, PermissionRequester phoneCallLauncher,
                          AnalyticsTracker analytics, PushRegistrationWorkerFactory pushRegistrationWorkerFactory,
                          RibActivity activity, DriverStateStreams carrierRepository,
                          SnackbarPresenter snackbarPresenter, FeedbackInteractor feedbackInteractor,
                          FreightSurveyPresenter surveyManager, FreightSurveyListener userFlowTracker,
                          CachedExperiments experimentFlags, TooltipManager tooltipManager,
                          FreightOperatingMarket operatingMarket,
                          JobFeedEdgeClient<CarrierEarningsData> jobFeedClient, boolean isHomeLaunch,
                          boolean isScorecardRestricted,
                          HomeMode launchMode,
                          DecisionStream bookingAnalytics, Supplier<app.feature.Listener> workerListenerProvider,
                          LanneRaAnalytics lanneRaAnalytics,
                          PushPermissionHandler notificationSettings) {
        super(presenter);
        this.mainConfig = mainConfig;
        this.appLifecycle = appLifecycle;
        this.messageDrawerPresenter = messageDrawerPresenter;
        this.appStateProvider = appStateProvider;
        this.educationDetailsClient = educationDetailsClient;
        this.monitoringFeatureName = monitoringFeatureName;
        this.filterFeedRepository = filterFeedRepository;
        this.filterCardsRelay = filterCardsRelay;
        this.fulfillmentClient = fulfillmentClient;
        this.jobBarVisibilityRelay = jobBarVisibilityRelay;
        this.screenStack = screenStack;
        this.listener = listener;
        this.locationWorkerManager = locationWorkerManager;
        this.appMessageHandler = appMessageHandler;
        this.navigator = navigator;
        this.sessionHandler = sessionHandler;
        this.phoneCallLauncher = phoneCallLauncher;
        this.analytics = analytics;
        this.activity = activity;
        this.carrierRepository = carrierRepository;
        this.snackbarPresenter = snackbarPresenter;
        this.feedbackInteractor = feedbackInteractor;
        this.surveyManager = surveyManager;
        this.userFlowTracker = userFlowTracker;
        this.experimentFlags = experimentFlags;
        this.tooltipManager = tooltipManager;
        this.operatingMarket = operatingMarket;
        this.jobFeedClient = jobFeedClient;
        this.appMessageSource = appMessageSource;
        this.isHomeLaunch = isHomeLaunch;
        this.isScorecardRestricted = isScorecardRestricted;
        this.bookingAnalytics = bookingAnalytics;
        this.cachedFlags = freightParameters;
        this.workerListenerProvider = workerListenerProvider;
        this.lanneRaAnalytics = lanneRaAnalytics;
        this.launchMode = launchMode;
        this.notificationSettings = notificationSettings;
        this.pushRegistrationWorkerFactory = pushRegistrationWorkerFactory;
    }

    /**
     * Sends the whole task to the background instead of finishing the activity. Returning true
     * marks the back press as consumed, so this screen is never popped by back.
     */
    @Override
    public boolean handleBackPress() {
        activity.moveTaskToBack(true);
        return true;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // Records one analytics event on every activation.
        analytics.trackCustom("150b6f24-58d0");

        // Three launch cases. A home launch opens pending offers and then tab 0. Otherwise HOME
        // opens home, and every other mode opens job search.
        if (isHomeLaunch) {
            getRouter().routeToPendingOffers();
            // An account that books no loads has no Pending tab either: its first tab (Booked) shows.
            getRouter().selectTab(0);
        } else {
            if (launchMode.equals(HomeMode.HOME)) {
                getRouter().routeToHome();
            } else {
                getRouter().routeToJobSearch();
            }
        }
        // A fresh listener is fetched from the supplier on each activation and started at once.
        workerListenerProvider.get().start();
        ((MainRouter) getRouter()).screenStackEvents().filter((val) -> {
            return isRootScreen(val);
        }).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe((val) -> {
            reloadMessages(val);
        });
        // WorkerBinder ties each bound worker to this interactor's lifecycle, starting it now and
        // stopping it on deactivation.
        WorkerBinder.bind(this, appStateProvider);
        // Passes this interactor, which implements the message plugin listener interfaces that the
        // callbacks further down serve.
        appMessageSource.attach(this);
        // The push registration worker is built with default configuration on every activation.
        WorkerBinder.bind(this, pushRegistrationWorkerFactory.createNewPlugin(PushConfiguration.defaults()));
        WorkerBinder.bind(this, feedbackInteractor);
        WorkerBinder.bind(this, surveyManager);
        WorkerBinder.bind(this, filterFeedRepository);

        // Runs the push-permission check only when the cached explainer flag is on. The
        // subscription takes no emitted value.
        if (cachedFlags.getNotificationPermissionExplainer().getCachedValue()) {
            notificationSettings.checkPushPermission(activity).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe();
        }

        // The payment policy modals are requested at most once per activation, when the flag is
        // on.
        if (cachedFlags.getPaymentPolicyModals().getCachedValue()) {
            getRouter().showPaymentPolicyModals();
        }

        // Initializes the presenter before supportClicks and tabSelections are subscribed below.
        presenter.initialize();
        lanneRaAnalytics.bindStreams(this);

        bindLifecycle();

        // Reports the LAUNCH user flow once per activation.
        userFlowTracker.onUserFlow(UserFlow.LAUNCH);
        bindAppMessages();

        // Each app state first attaches or detaches the job bar via handleAppState. Then
        // flatMapSingle reads the drawer's current visibility and reapplies it to the job bar. For
        // example, a new CURRENT_JOB_BAR state while the drawer reports true attaches the bar and
        // then calls updateJobBarVisibility(true).
        appStateProvider.appStateStream().observeOn(AndroidSchedulers.mainThread())
                .doOnNext((val) -> {
                    handleAppState(val);
                }).flatMapSingle((val) -> {
            return observeVisible(val);
        }).as(AutoDispose.autoDisposable(this)).subscribe((val) -> {
            onJobBarVisibilityUpdated(val);
        });
        // switchMap drops a pending contact fetch when a new support click arrives. Each contact
        // value from the latest fetch dials once on the main thread.
        this.presenter.supportClicks().switchMap((val) -> {
            return this.fetchContact(val);
        }).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe((val) -> {
            dialSupport(val);
        });
        this.presenter.tabSelections().as(AutoDispose.autoDisposable(this)).subscribe((val) -> {
            onTabSelected(val);
        });
        // The drawer's slide offset drives the scrim directly; each offset value is forwarded to
        // presenter.setScrim.
        this.messageDrawerPresenter.observeSlideOffset().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe((val) -> {
            setScrim(val);
        });
        // Drawer visibility changes call the same router method as the app-state chain, so either
        // source can be the last to set the job bar's visibility.
        this.messageDrawerPresenter.observeVisible().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe((val) -> {
            onJobBarVisibilityChanged(val);
        });
        this.carrierRepository.getUpgradeSetting().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe((val) -> {
            handleUpgradeSetting(val);
        });
        this.filterFeedRepository.getFilterCards().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this.filterCardsRelay);
        // Pending educations are checked only when the launching intent carries no data URI. Each
        // carrier emission starts a new request, and switchMapSingle discards the result of any
        // older request still in flight.
        if (this.activity.getIntent().getData() == null) {
            carrierRepository.getCarrier().map((val) -> {
                return carrierUuid(val);
            }).switchMapSingle((val) -> {
                return fetchPendingEducations(val);
            }).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe((val) -> {
                onPendingEducations(val);
            });
        }

    }

    /**
     * Ignores the event; the answer is the router's root-screen state at the moment the event
     * arrives.
     */
    private boolean isRootScreen(ScreenStackEvent val) throws Exception {
        return getRouter().isOnRootScreen();
    }

    private void reloadMessages(ScreenStackEvent val) throws Exception {
        messageDrawerPresenter.reloadMessages();
    }

    /**
     * Attaches only when the state is the current-job-bar variant and its payload is non-null.
     * Detaches only on NO_CURRENT_JOB_BAR. A current-job-bar state with a null payload, or any
     * other state type, changes neither the router nor the relay.
     */
    private void handleAppState(AppState state) throws Exception {
        if (state.isCurrentJobBar() && state.currentJobBar() != null) {
            getRouter().attachCurrentJobBar(state.currentJobBar());
            jobBarVisibilityRelay.accept(true);
        } else if (state.type() == AppStateUnionType.NO_CURRENT_JOB_BAR) {
            getRouter().detachCurrentJobBar();
            jobBarVisibilityRelay.accept(false);
        }
    }

    /**
     * Ignores the state and takes the drawer's first visibility value. firstOrError signals an
     * error if that stream completes without emitting.
     */
    private SingleSource<Boolean> observeVisible(AppState state) throws Exception {
        return messageDrawerPresenter.observeVisible().firstOrError();
    }

    private void onJobBarVisibilityUpdated(Boolean visible) throws Exception {
        getRouter().updateJobBarVisibility(visible);
    }

    /**
     * The click value is ignored; every click asks the carrier repository for the support contact.
     */
    private ObservableSource<SupportContactRes> fetchContact(kotlin.Unit selection) throws Exception {
        return carrierRepository.getContact();
    }

    /**
     * Hands the response's phone number, the activity and the permission requester to PhoneDialer.
     */
    private void dialSupport(SupportContactRes response) throws Exception {
        PhoneDialer.dialContactSupport(activity, monitoringFeatureName, response.phoneNumber(), phoneCallLauncher);
    }

    private void setScrim(Float offset) throws Exception {
        presenter.setScrim(offset);
    }

    private void onJobBarVisibilityChanged(Boolean visible) throws Exception {
        getRouter().updateJobBarVisibility(visible);
    }

    /**
     * Only FORCE_UPGRADE routes anywhere. A null setting or any other upgrade type does nothing,
     * and nothing here routes back if the setting later changes.
     */
    private void handleUpgradeSetting(UpgradeSetting setting) throws Exception {
        if (setting != null && setting.upgradeType() == UpgradeType.FORCE_UPGRADE) {
            getRouter().routeToForceUpgrade();
        }

    }

    /**
     * Wraps a possibly null carrier uuid in an Optional. RxJava 2 rejects null values from map, so
     * a carrier without a uuid would otherwise end the stream with an error.
     */
    private static Optional<String> carrierUuid(Carrier carrier) throws Exception {
        return Optional.fromNullable(carrier.uuid());
    }

    /**
     * An absent uuid produces a request with a null UUID. A present one is wrapped into the basic
     * UUID type and then converted into the edge model UUID type that the request constructor
     * takes.
     */
    private SingleSource<? extends ApiResult> fetchPendingEducations(Optional<String> val) throws Exception {
        UUID uuid = (val.isPresent() ? UUID.wrap(val.get()) : null);
        return educationDetailsClient.getPendingEducations(new GetPendingEducationsReq(uuid != null ? com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(uuid) : null));
    }

    /**
     * Only the first pending education is opened; a null body or an empty list routes nowhere. For
     * example, pending [A, B] routes to A, and B is not opened here.
     */
    private void onPendingEducations(ApiResult val) throws Exception {
        if (val.data() != null && !((GetPendingEducationsRes)val.data()).pendingEducations().isEmpty()) {
            getRouter().routeToEducation((EducationType)((GetPendingEducationsRes)val.data()).pendingEducations().get(0));
        }

    }

    @Override
    public void setBadgeVisible(boolean visible) {
        presenter.setBadgeVisible(visible);
    }

    /**
     * take(1) starts the location worker only on the first FOREGROUND event after activation;
     * later foreground events are ignored. The location state stream is also bound here, with each
     * state passed to sessionHandler.handleSession.
     */
    private void bindLifecycle() {
        appLifecycle.lifecycleEvents().filter(state -> isForeground(state)).take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(state -> startLocationWorker(state));

        appStateProvider.locationStateStream()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(sessionHandler::handleSession);
    }

    private static boolean isForeground(AppLifecycleState2 state) throws Exception {
        return state.equals(AppLifecycleState2.FOREGROUND);
    }

    private void startLocationWorker(AppLifecycleState2 val) throws Exception {
        startLocationWorkerManager();
    }

    /**
     * Tracks the analytics event before start(), so the event is recorded even when start fails. A
     * failure is logged to location-pipeline monitoring and then rethrown to the subscriber.
     */
    private void startLocationWorkerManager() {
        try {
            analytics.trackCustom("97f82fda-34c3");
            locationWorkerManager.start();
        } catch (Exception e) {
            Logger.event(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING).log("A runtimeException is caught when starting worker manager in MainInteractor");
            throw e;
        }
    }

    /**
     * Package-private; returns whatever collapseIfExpanded reports.
     */
    boolean collapseMessageDrawer() {
        return this.messageDrawerPresenter.collapseIfExpanded();
    }

    /**
     * The router switches tabs first, and then the tab scope at that index is looked up only for
     * analytics. Each of the five scope types tracks its own event; any other scope type, or null,
     * tracks nothing.
     */
    private void onTabSelected(int selected) {
        getRouter().selectTab(selected);
        TabRouterProvider activeTab = ((MainRouter)getRouter()).getTabScope(selected);
        if (activeTab instanceof JobSearchScope) {
            analytics.trackCustom("a92cbed7-ce7a");
        } else if (activeTab instanceof MyJobsScope) {
            analytics.trackCustom("ec2b4812-4757");
        } else if (activeTab instanceof DriversListScope) {
            analytics.trackCustom("a69688bd-a7bd");
        } else if (activeTab instanceof AccountScope) {
            analytics.trackCustom("977501a1-7e51");
        } else if (activeTab instanceof CarrierManagementScope) {
            analytics.trackCustom("cabc67e4-8557");
        }
    }

    /**
     * The support overloads differ only in which SupportEntry factory they call. Each one turns a
     * null offer UUID into a null string and pushes the support screen onto the router's stack.
     */
    @Override
    public void onSupportRequested(SupportEntry.EntryPoint entry, UUID offerUuid) {
        SupportEntry supportEntry = SupportEntry.create(entry, offerUuid != null ? offerUuid.get() : null);
        getRouter().pushScreen(supportEntry);
    }

    @Override
    public void onTypedSupportRequested(SupportEntry.EntryPoint entry, UUID offerUuid, String requestUUID) {
        SupportEntry supportEntry = SupportEntry.createWithUuid(entry, offerUuid != null ? offerUuid.get() : null, requestUUID);
        getRouter().pushScreen(supportEntry);
    }

    @Override
    public void onWaypointSupportRequested(SupportEntry.EntryPoint entry, UUID offerUuid, UUID jobUuid, String requestUUID) {
        SupportEntry supportEntry = SupportEntry.createWithUuids(entry, offerUuid != null ? offerUuid.get() : null, jobUuid != null ? jobUuid.get() : null, requestUUID);
        getRouter().pushScreen(supportEntry);
    }

    @Override
    public void onDetailsSupportRequested(SupportEntry.EntryPoint entry, UUID offerUuid, DetailsType detailsType) {
        SupportEntry supportEntry = SupportEntry.createWithDetailsType(entry, offerUuid != null ? offerUuid.get() : null, detailsType);
        getRouter().pushScreen(supportEntry);
    }

    /**
     * The support page closes before any target is published, so eta targets reload the details
     * it was opened over.
     */
    @Override
    public void onSupportRequested(Optional<String> s) {
        getRouter().resetToRoot();
        openEtaTrackingTargets(s);

    }

    /**
     * Only the exact value "eta_tracking" publishes anything. Product details are published before
     * waypoint details; an absent value or any other string publishes nothing.
     */
    private void openEtaTrackingTargets(Optional<String> s) {
        if (s.isPresent() && s.get().equals("eta_tracking")) {
            navigator.publish(NavigationTarget.PRODUCT_DETAILS);
            navigator.publish(NavigationTarget.WAYPOINT_DETAILS);
        }

    }


    @Override
    public void showProgress() {
        presenter.showProgress();
    }

    @Override
    public void hideProgress() {
        presenter.hideProgress();
    }

    @Override
    public void showError() {
        snackbarPresenter.showPersistentNegative(DETAILS_ERROR_MESSAGE, R.string.default_internal_error_message_label);
    }

    @Override
    public void dismissError() {
        snackbarPresenter.dismissMessage(DETAILS_ERROR_MESSAGE);
    }

    /** Opens the account tab's notification settings, as a notificationsettings link does. */
    @Override
    public void openNotificationSettings() {
        // Routes to search, then waits for the first present search scope and calls
        // createSearchBuilder on it. firstElement ensures later scope emissions do not call it
        // again.
        getRouter().routeToSearch();
        getRouter().searchScope().compose(com.zalrilix.rx2.java.Transformers.unwrapOptional()).firstElement()
                .as(AutoDispose.autoDisposable(this)).subscribe(SearchScope::createSearchBuilder);
    }

    /**
     * Drawer expansion shows the presenter's progress and collapse hides it, with no other state
     * kept here.
     */
    @Override
    public void onExpanded() {
        presenter.showProgress();
    }

    @Override
    public void onCollapsed() {
        presenter.hideProgress();
    }

    private void bindAppMessages() {
        // Each load signal fetches the drawer's first app message response and scrolls to its
        // first actionable message. flatMapSingle lets overlapping loads each complete and scroll.
        loadRelay.flatMapSingle((unit) -> fetchFirstAppMessage(unit))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe((res) -> scrollToActionableMessage(res));

        // combineLatest waits until both app messages and survey responses have emitted at least
        // once. After that, a new value from either source re-merges the latest pair and reloads
        // the drawer.
        Observable.combineLatest((this.appMessageSource.observeAppMessages()),
                this.surveyManager.responses(), Pair::new).flatMap((val) -> mergeAppMessages(val))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)).subscribe((res) -> onMergedMessages(res));

        // The latest app messages also go, unmerged with surveys, straight to the app message
        // consumer.
        this.appMessageSource.observeLatestAppMessages()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)).subscribe((res) -> onAppMessageRes(res));
    }

    private SingleSource<GetAppMessageRes> fetchFirstAppMessage(kotlin.Unit unit) throws Exception {
        return messageDrawerPresenter.firstAppMessageRes();
    }

    private void scrollToActionableMessage(GetAppMessageRes res) throws Exception {
        onAppMessagesFound(res);
    }

    /**
     * first holds the app messages and second holds the survey responses. The merge needs the
     * router view's Context, so it depends on the view being attached.
     */
    private ObservableSource<GetAppMessageRes> mergeAppMessages(Pair<GetAppMessageRes, GetAppMessageRes> val) throws Exception {
        return Observable.just(AppMessageMerger.mergeAppMessages(val.first, val.second, getRouter().getView().getContext()));
    }

    /**
     * The drawer receives the merged messages before loadRelay fires, so the scroll chain always
     * runs after the load it follows.
     */
    private void onMergedMessages(GetAppMessageRes res) throws Exception {
        messageDrawerPresenter.onMessagesLoaded(res);
        loadRelay.accept(kotlin.Unit.INSTANCE);
    }

    private void onAppMessageRes(GetAppMessageRes res) throws Exception {
        appMessageHandler.accept(res);
    }

    @Override
    public void onPrimaryAction() {
        getRouter().handlePrimaryAction();
    }

    @Override
    public void onSecondaryAction() {
        getRouter().handleSecondaryAction();
    }

    @Override
    public void onQuaternaryAction() {
        getRouter().handleQuaternaryAction();
    }

    /**
     * Unlike the other three actions, which go to the router, the tertiary action publishes the
     * saved-searches notification-settings navigation target.
     */
    @Override
    public void onTertiaryAction() {
        navigator.publish(NavigationTarget.SAVED_SEARCHES_NOTIFICATION_SETTINGS);
    }

    /**
     * Only the filter and emptySearch reach the router; the pickup and dropoff text are not used
     * here.
     */
    public void onJobSearchFilterApplied(SearchJobFilter searchJobFilter, String pickupFormatted, String dropoffFormatted, boolean emptySearch) {
        getRouter().applySearchFilter(searchJobFilter, emptySearch);
    }

    // No-op.
    public void onJobSearchBackButtonClicked() {

    }

    /**
     * Mirrors the launch-mode rule used elsewhere: MAIN refreshes job search, and any other mode
     * refreshes home.
     */
    public void onJobSearchRefresh() {
        if (launchMode == HomeMode.MAIN) {
            getRouter().routeToJobSearch();
        } else {
            getRouter().routeToHome();
        }
    }

    public void onMyJobsRefresh() {
        getRouter().routeToMyJobs();
    }

    public void onPendingOffersRefresh() {
        getRouter().routeToPendingOffers();
    }

    public void onCloseAccount() {
        getRouter().closeAccount(true);
    }

    /**
     * The two strings become openSimilarSearch's offer and job arguments, with openFilter set to
     * true. If both are non-null, that method throws IllegalArgumentException.
     */
    @Override
    public void openLink(String pickupFormatted, String dropoffFormatted) {
        openSimilarSearch(pickupFormatted, dropoffFormatted, true);
    }

    @Override
    public void openJobDetails(UUID jobUuid) {
        getRouter().routeToJobDetails(jobUuid);
    }

    @Override
    public void openDetails(UUID offerUuid, DetailsType detailsType) {
        getRouter().routeToDetails(offerUuid, detailsType, null);
    }

    /**
     * Screen attach and detach are delegated unchanged to the router; attach returns what the
     * router returns.
     */
    @Override
    public ScreenEntries attach(ScreenEntries screen) {
        return getRouter().attachScreen(screen);
    }

    @Override
    public void detach(ScreenEntries screen) {
        getRouter().detachScreen(screen);
    }

    /**
     * Routes to search first, then builds a step from the router's searchScope stream. The step
     * ignores absent values and completes with the first present scope; firstOrError fails it if
     * the stream completes before one appears. The other scope methods below follow this same
     * pattern.
     */
    @Override
    public Workflow2<Workflow2.WorkflowContext, SearchScope> getSearchScope() {
        getRouter().routeToSearch();

        return Workflow2.create(((MainRouter)getRouter()).searchScope().compose(com.zalrilix.rx2.java.Transformers.unwrapOptional())
                .map(Workflow2.Step::from)
                .firstOrError());
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, WaypointScope> openWaypoints(String launchSource, String reservedGroupName, String jobType) {

        // An empty group name falls back to "my_load", which routes to my jobs.
        if (StringUtils.isEmpty(reservedGroupName)) {
            reservedGroupName = "my_load";
        }

        // Booking groups go to job search when it is available; all other groups go to my jobs.
        switch (reservedGroupName) {
            case "book_load":
            case "for_you":
                if (getRouter().isJobSearchEnabled()) {
                    if (launchMode == HomeMode.MAIN) {
                        getRouter().routeToJobSearch();
                    } else {
                        getRouter().routeToHome();
                    }
                } else {
                    getRouter().routeToMyJobs();
                }
                break;
            case "my_load":
            case "load_booked":
            case "past_load":
            default:
                getRouter().routeToMyJobs();
                break;
        }

        return Workflow2.create(((MainRouter)getRouter()).waypointScope().compose(com.zalrilix.rx2.java.Transformers.unwrapOptional())
                .map(Workflow2.Step::from)
                .firstOrError());
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, SimilarProductsScope> getSimilarProductsScope() {
        // Opens job search for MAIN and home otherwise, then waits on the similar-products scope
        // in either case.
        if (launchMode == HomeMode.MAIN) {
            getRouter().routeToJobSearch();
        } else {
            getRouter().routeToHome();
        }

        return Workflow2.create(((MainRouter)getRouter()).similarProductsScope().compose(com.zalrilix.rx2.java.Transformers.unwrapOptional())
                .map(Workflow2.Step::from)
                .firstOrError());
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, Object> searchJobs(SearchJobFilter searchJobFilter) {
        // Home mode has no job search tab: Home runs the search itself.
        if (launchMode != HomeMode.MAIN) {
            getRouter().routeToHome();
            // ofType skips scope values that are not HomeInteractor. Once one arrives, the next
            // step calls openJobSearch with the same filter.
            return Workflow2.create(((MainRouter) getRouter()).similarProductsScope().compose(com.zalrilix.rx2.java.Transformers.unwrapOptional())
                    .ofType(com.uber.home.HomeInteractor.class).map(Workflow2.Step::from).firstOrError())
                    .then((context, home) -> home.openJobSearch(searchJobFilter));
        }
        // In MAIN mode the router shows the results directly, and the returned workflow completes
        // at once with an absent value.
        getRouter().showSearchResults(searchJobFilter);
        return Workflow2.fromOptional(Single.just(Optional.absent()));
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, ProductSearchScope> getProductSearchScope() {
        getRouter().routeToProductSearch();

        return Workflow2.create(((MainRouter)getRouter()).productSearchScope().compose(com.zalrilix.rx2.java.Transformers.unwrapOptional())
                .map(Workflow2.Step::from)
                .firstOrError());
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, LoadPackRootScope> getLoadPackRoot() {
        // Unlike the other deep-link methods, this one routes to job search without checking the
        // launch mode.
        getRouter().routeToJobSearch();

        return Workflow2.create(((MainRouter)getRouter()).loadPackRootScope().compose(com.zalrilix.rx2.java.Transformers.unwrapOptional())
                .map(Workflow2.Step::from)
                .firstOrError());
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, EducationTypeScope> openEducation(EducationType educationType) {
        getRouter().routeToEducation(educationType);

        return Workflow2.create(((MainRouter)getRouter()).educationScope().compose(com.zalrilix.rx2.java.Transformers.unwrapOptional())
                .map(Workflow2.Step::from)
                .firstOrError());
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, EducationRootScope> getEducationRoot() {
        // The route happens even when the scorecard is restricted; in that case the negative
        // snackbar is shown after routing.
        getRouter().routeToEducationRoot();

        if (isScorecardRestricted) {
            snackbarPresenter.showNegative("d626fb43-a501-48e8-a34c-bd1de26553b6", R.string.no_access_to_carrier_scorecard);
        }

        return Workflow2.create(((MainRouter)getRouter()).educationRootScope().compose(com.zalrilix.rx2.java.Transformers.unwrapOptional())
                .map(Workflow2.Step::from)
                .firstOrError());
    }

    /**
     * This scrolls to the first bid-won or V3 dispatch-request message and stops there. For
     * example, messages [info, mitaNix, dispatchV3] scroll to index 1. A null message list scrolls
     * nothing.
     */
    private void onAppMessagesFound(GetAppMessageRes appMessageRes) {
        if (appMessageRes.appMessages() != null) {
            for (int i = 0; i < appMessageRes.appMessages().size(); i++) {

                if (((AppMessageV2)appMessageRes.appMessages().get(i)).appMessageData().isMitaNixMessageData() ||
                        ((AppMessageV2)appMessageRes.appMessages().get(i)).appMessageData().isDispatchRequestMessageDataV3()) {
                    messageDrawerPresenter.scrollToItem(i);
                    break;
                }
            }
        }
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, Object> loadSearchResults(String messageUUID) {
        // Returns an empty workflow immediately. The lookup, any details route and any scroll
        // happen later, when firstAppMessageRes emits.
        messageDrawerPresenter.firstAppMessageRes().map((res) ->
                findMessageOffer(messageUUID, res)).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)).subscribe((optional) -> onAppMessageFound(optional));

        return Workflow2.fromOptional(Single.just(Optional.absent()));
    }


    /**
     * Scans every message without stopping at the first match. For a matching message that yields
     * a card UUID, it routes to offer or job details; the job branch also resets the result to
     * absent. A match without a card UUID records its index. For example, a match at index 2 with
     * no tender card returns 2, and onAppMessageFound scrolls there. A match carrying an offer
     * card routes to offer details and leaves the result as it was.
     */
    private Optional<Integer> findMessageOffer(String messageUUID, GetAppMessageRes appMessageRes) throws Exception {
        Optional<Integer> optional = Optional.absent();
        if (appMessageRes.appMessages() != null) {
            for (int i = 0; i < appMessageRes.appMessages().size(); i++) {
                if (messageUUID.equals(((AppMessageV2)appMessageRes.appMessages().get(i)).messageUUID())) {
                    UUID uuid = getMessageUuid((AppMessageV2)appMessageRes.appMessages().get(i));
                    if (uuid != null) {
                        Product product = getMessageProduct((AppMessageV2)appMessageRes.appMessages().get(i));
                        if (ProductTypeMapper.toKind(product) == ProductKind.OFFER) {
                            getRouter().routeToDetails(uuid, DetailsType.OFFER, BookingChannel.BIDDING, product);
                        } else {
                            getRouter().routeToDetails(uuid, DetailsType.JOB, BookingChannel.BIDDING, product);
                            optional = Optional.absent();
                        }
                    } else {
                        optional = Optional.of(i);
                    }
                }
            }
        }
        return optional;
    }

    /**
     * Scrolls only when findMessageOffer returned an index.
     */
    private void onAppMessageFound(Optional<Integer> optional) throws Exception {
        if (optional.isPresent()) {
            messageDrawerPresenter.scrollToItem(((Integer)optional.get()).intValue());
        }
    }

    /**
     * Mitanix data is checked before V3 dispatch data. From the first one that has a compact
     * tender card, an OFFER product gives the product's UUID and anything else gives the tender
     * UUID. The method returns null when neither data type has a card.
     */
    private UUID getMessageUuid(AppMessageV2 message) {
        MitaNixMessageData mitaNixMessageData = message.appMessageData().mitaNixMessageData();
        DispatchRequestMessageDataV3 dispatchRequestMessageData = message.appMessageData().dispatchRequestMessageDataV3();

        if (mitaNixMessageData != null && mitaNixMessageData.compactFeedCard().compactTenderCard() != null) {
            CompactTenderCard card = mitaNixMessageData.compactFeedCard().compactTenderCard();
            return ProductTypeMapper.toKind(card.product()) == ProductKind.OFFER && card.product() != null
                    ? UUID.wrapFrom(card.product().productUUID()) : UUID.wrapFrom(mitaNixMessageData.compactFeedCard().compactTenderCard().tenderUUID());

        } else if (dispatchRequestMessageData != null && dispatchRequestMessageData.compactFeedCard().compactTenderCard() != null) {
            CompactTenderCard card = dispatchRequestMessageData.compactFeedCard().compactTenderCard();
            return ProductTypeMapper.toKind(card.product()) == ProductKind.OFFER && card.product() != null
                    ? UUID.wrapFrom(card.product().productUUID()) : UUID.wrapFrom(dispatchRequestMessageData.compactFeedCard().compactTenderCard().tenderUUID());
        }

        return null;
    }

    /**
     * Uses the same precedence as getMessageUuid and returns the card's product, which may itself
     * be null, or null when there is no card.
     */
    private Product getMessageProduct(AppMessageV2 message) {
        MitaNixMessageData mitaNixMessageData = message.appMessageData().mitaNixMessageData();
        DispatchRequestMessageDataV3 dispatchRequestMessageData = message.appMessageData().dispatchRequestMessageDataV3();
        if (mitaNixMessageData != null && mitaNixMessageData.compactFeedCard().compactTenderCard() != null) {
            return mitaNixMessageData.compactFeedCard().compactTenderCard().product();
        } else if (dispatchRequestMessageData != null && dispatchRequestMessageData.compactFeedCard().compactTenderCard() != null) {
            return dispatchRequestMessageData.compactFeedCard().compactTenderCard().product();
        }
        return null;
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, FreightRootScope> openSearchFor(String uuid) {
        // The uuid is passed as an offer UUID with openFilter false, and the workflow completes at
        // once with an absent value.
        openSimilarSearch(uuid, null, false);
        return Workflow2.fromOptional(Single.just(Optional.absent()));
    }

    /**
     * At most one UUID may be non-null, and a non-empty offer UUID wins. For example, (null,
     * "abc") requests by job and ("abc", null) requests by offer. ("", "abc") throws because both
     * are non-null, and ("", null) returns without any request.
     */
    private void openSimilarSearch(String offerUUID, String jobUUID, boolean openFilter) {
        if (offerUUID != null && jobUUID != null) {
            throw new IllegalArgumentException("OfferUUID and JobUUID can't be both passed in.");
        }

        GetSimilarSearchFilterReq req;
        if (!StringUtils.isEmpty(offerUUID)) {
            req = GetSimilarSearchFilterReq.builder().offerUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrap(offerUUID)).build();
        } else if (!StringUtils.isEmpty(jobUUID)) {
            req = GetSimilarSearchFilterReq.builder().jobUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrap(jobUUID)).build();
        } else {
            return;
        }

        jobFeedClient.getSimilarSearchFilter(req)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe((val) -> onSimilarSearchFilterLoaded(openFilter, val));
    }

    /**
     * A null response body does nothing. openFilter arrives at onJobSearchFilterApplied's
     * emptySearch parameter, and that value is what reaches applySearchFilter.
     */
    private void onSimilarSearchFilterLoaded(boolean openFilter, ApiResult val) throws Exception {
        if (val.data() != null) {
            onJobSearchFilterApplied(((GetSimilarSearchFilterRes) val.data()).searchJobFilter(),
                    ((GetSimilarSearchFilterRes) val.data()).filterText().pickupLocation(),
                    ((GetSimilarSearchFilterRes) val.data()).filterText().dropoffLocation(),
                    openFilter);
        }
    }

    /**
     * Converts the edge UUID to the basic type. An OFFER product opens offer details, and any
     * other kind opens job details.
     */
    @Override
    public void onDetailsRequested(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID offerUuid, Product product) {
        UUID uuid = UUID.wrapFrom(offerUuid);
        if (ProductTypeMapper.toKind(product) == ProductKind.OFFER) {
            getRouter().routeToDetails(uuid, DetailsType.OFFER, product);
        } else {
            getRouter().routeToDetails(uuid, DetailsType.JOB, product);
        }
    }

    @Override
    public void onRatingSubmitted(float rating, SurveyMessageData response) {
        getRouter().routeToSurvey(rating, response);
    }

    @Override
    public void showMessage(int mesageRes) {
        snackbarPresenter.showPositive("c648eed5-ee7f-44a4-a06c-e9175da3eb23", mesageRes);
    }

    @Override
    public void onHighRating() {
        getRouter().routeToStoreRating();
    }

    /**
     * Closes the survey without marking any message seen, unlike onSurveySubmitted.
     */
    @Override
    public void onSurveyClosed(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID val) {
        getRouter().closeSurvey();
    }

    /**
     * Marks the message seen under the survey instance UUID's string, closes the survey, and then
     * calls emitDefault on the survey presenter whose responses() stream is combined with app
     * messages in bindAppMessages.
     */
    @Override
    public void onSurveySubmitted(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID instanceUUID) {
        messageDrawerPresenter.markMessageSeen(instanceUUID.get());
        getRouter().closeSurvey();
        surveyManager.emitDefault();
    }

    /**
     * Marks the message seen, then sends a dismiss request carrying the instance UUID converted to
     * the edge type, and finally calls emitDefault as onSurveySubmitted does.
     */
    @Override
    public void onSurveyResponded(String messageUuid, UUID instanceUuid) {
        messageDrawerPresenter.markMessageSeen(messageUuid);
        userFlowTracker.onDismissSurvey(DismissSurveyReq.builder()
                .surveyInstanceUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(instanceUuid))
                .build());
        surveyManager.emitDefault();
    }

    @Override
    public void onOfferBooked(UUID uuid, DetailsType detailsType) {
        getRouter().routeToDetails(uuid, detailsType, null);
    }

    @Override
    public void onMessageDismissed(String messageUuid) {
        messageDrawerPresenter.markMessageSeen(messageUuid);
    }

    /**
     * Opens job details from an app message without marking the message seen; messageUuid is not
     * used.
     */
    @Override
    public void onJobSelected(UUID uuid, String messageUuid) {
        getRouter().routeToDetails(uuid, DetailsType.JOB, BookingChannel.APP_MESSAGE, null);
    }

    /**
     * Marks the message seen before sending the ACCEPT decision. The request's result is
     * subscribed with no handler, and AutoDispose cancels the request if this interactor
     * deactivates first.
     */
    @Override
    public void onJobAccepted(UUID uuid, String messageUuid) {
        messageDrawerPresenter.markMessageSeen(messageUuid);

        fulfillmentClient.decideOnJobOffer(
                        DecideOnJobOfferReq.builder()
                                .decisionType(JobOfferDecisionType.ACCEPT)
                                .jobContentHash("")
                                .jobUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(uuid))
                                .build())
                .as(AutoDispose.autoDisposable(this))
                .subscribe();
    }

    /**
     * The parent is told to dismiss first. The location worker is stopped, and its analytics event
     * tracked, only when the cached migration flag is on.
     */
    @Override
    public void onSignOutClicked() {
        listener.onDismiss();

        if (cachedFlags.getLocationForegroundWorkManagerMigration().getCachedValue()) {
            locationWorkerManager.stop();
            analytics.trackCustom("4fefffdd-c983");
        }
    }

    @Override
    public void openOffer(UUID uuid, DetailsType detailsType, Product product) {
        getRouter().routeToDetails(uuid, detailsType, BookingChannel.APP_MESSAGE, product);
    }

    /**
     * Publishes BOOK and then opens the tender's details. tenderContentHash is not used.
     */
    @Override
    public void acceptTender(UUID uuid, DetailsType detailsType, String tenderContentHash,
                             Product product) {
        bookingAnalytics.publish(Decision.BOOK);
        getRouter().routeToDetails(uuid, detailsType, BookingChannel.APP_MESSAGE, product);
    }

    /**
     * Routes exactly as acceptTender does; only the published decision differs, DECLINE instead of
     * BOOK.
     */
    @Override
    public void viewDetails(UUID uuid, DetailsType detailsType, String tenderContentHash,
                            Product product) {
        bookingAnalytics.publish(Decision.DECLINE);
        getRouter().routeToDetails(uuid, detailsType, BookingChannel.APP_MESSAGE, product);
    }

    /**
     * Package-private accessor for the message drawer presenter that this interactor also feeds.
     */
    MessageDrawerPresenter getAppMessageStore() {
        return messageDrawerPresenter;
    }

    /**
     * The details type is derived from the source product, and the route uses the BIDDING booking
     * channel.
     */
    @Override
    public void onDismissed(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID val, Product sourceProduct) {
        getRouter().routeToDetails(UUID.wrapFrom(val), ProductTypeMapper.toDetailsType(sourceProduct), BookingChannel.BIDDING, sourceProduct);
    }

    @Override
    public void onLoadSelected(UUID uuid, Product product) {
        // Publishes DECLINE before routing, while onOfferOpened publishes BOOK. Both derive the
        // details type from the product.
        bookingAnalytics.publish(Decision.DECLINE);
        getRouter().routeToDetails(uuid, ProductTypeMapper.toDetailsType(product), BookingChannel.BIDDING, product);
    }

    @Override
    public void onOfferOpened(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID uuid, Product product) {
        bookingAnalytics.publish(Decision.BOOK);
        getRouter().routeToDetails(UUID.wrapFrom(uuid), ProductTypeMapper.toDetailsType(product), BookingChannel.BIDDING, product);
    }

    @Override
    public void onFinished2() {
        getRouter().closeEducation();
    }

    /**
     * Closes education and then shows the given string resource as a positive snackbar under a
     * fixed key. onFinished2 and onStepBack only close education, and onStepBack ignores its
     * argument.
     */
    @Override
    public void onPositionSelected(int messageId) {
        getRouter().closeEducation();
        snackbarPresenter.showPositive("8330b4c0-a5f8-46d5-a495-3e0c5ce7f22f", messageId);
    }

    @Override
    public void onStepBack(int val) {
        getRouter().closeEducation();
    }

    /**
     * Both link actions pass their string unchanged to router.handleLink, so the two behave the
     * same here.
     */
    @Override
    public void onPrimaryAction(String val) {
        getRouter().handleLink(val);
    }

    @Override
    public void onSecondaryAction(String val) {
        getRouter().handleLink(val);
    }

}
