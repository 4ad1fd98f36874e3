/*
 * Declares the dependency scope for the main screen: the child scopes it can build for each tab,
 * modal and web view, and the objects it exposes to them. MainScopeModule supplies the bindings,
 * wiring stores, repositories, push-permission handling, surveys and feedback to the shared
 * realtime client, key-value store and analytics tracker. Its central step is provideNavItems,
 * which turns permission and feature-flag booleans produced by other module methods into the
 * ordered tab list that MainView shows. Several bindings call back into the scope lazily, so the
 * object they refer to is fetched only when it is asked for. The screen stack follows
 * MainInteractor's active state.
 */
package com.zalrilix.freight_main;

import app.freight.booking.ReloadBookingTracker;
import bottomnav.NavbarInteractor;
import freight.accessibility.AutoAuthBrowserLauncher;
import app.parameters2.ParameterProvider;
import decisions.DecisionRelay;
import decisions.DecisionStream;
import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;
import app.education.BooleanStore;
import events.EventRelay;
import events.FeedStreamProvider;
import events.HomeMode;
import screens.ScreenStackSource;
import events.TabType;
import app.events5.EventSource;
import app.feature.Listener;
import app.feature.ScopedFactory;
import app.freight.config.FeatureFlagReader;
import app.feedback.prompts.FeedbackCache;
import app.feedback.prompts.FeedbackRepositoryImpl;
import filter.FilterFeedRepository;
import app.homefeed.HomeMetadataHolder;
import jobdetails.JobDetailsTracker;
import age.ActiveState;
import app.auth.logout.LogOutManager;
import app.appmessage.MessageDrawerItemFactory;
import app.appmessage.MessageDrawerPresenter;
import navbar.NavbarTabState;
import app.navigation.events.ScreenCallbacks;
import app.navigation.events.ViewResetListener;
import freight.parameters.FreightParameters;
import app.permission.push.PushPermissionRequester;
import permission.PushRequester;
import app.product2.ProductSaveManager;
import app.product2.ProductSaveManager2;
import app.notifications.PushPermissionFlow;
import pushpermission.PushPermissionHandler;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import com.zalrilix.presidio.freight.R;
import rxpermission.RxPermission;
import app.freight.filter.PersistentSearchJobFilterStore;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchResultInfoRepository;
import screens.ScreenStackFactory;
import app.snackbar2.SnackbarManager;
import app.logout.PersistentStoreFactory;
import app.logout.SimpleStore;
import app.freight.survey.FreightSurveyInteractor;
import app.navigation.targets.NavigationTargetRelay;
import app.visibility.ActiveStateHandler;
import webauth.AuthManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.uber.account.AccountScope;
import com.uber.app_store_rating.AppStoreRatingScope;
import com.uber.carriermanagement.CarrierManagementScope;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.home.HomeScope;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.freight.carrier.AppSearchClient;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FeedbackClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.SavedSearchEdgeClient;
import com.uber.model.core.generated.freight.ufc.AppCoreClient;
import com.uber.model.core.generated.freight.ufc.SurveysClient;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SurveyMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.model.core.generated.freight.ufo.DriverPermissions;
import com.uber.model.core.generated.freight.ufo.FreightUserRole;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.payment_policy_modals.PolicyModalListener;
import com.uber.payment_policy_modals.UpdatePaymentPolicyModalScope;
import com.uber.pending_offers.PendingOffersScope;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.jobsearch.JobSearchInteractor;
import com.zalrilix.freight.jobsearch.JobSearchScope;
import com.zalrilix.freight.surveys.SurveysScope;
import com.zalrilix.freight_myjobs.MyJobsScope;
import com.zalrilix.presidio.freight.forceupgrade.ForceUpgradeScope;
import com.zalrilix.presidio.freight.support.SupportEntry;
import com.zalrilix.presidio.freight.support.SupportWebViewScope;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;
import com.zalrilix.presidio.albelix.core.PushRegistrationWorkerFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.ImmutableList;

import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * Extending MessageDrawerDependencies lets this same scope serve as the dependency source for
 * MessageDrawerItemFactory.
 */
public interface MainScope extends MessageDrawerItemFactory.MessageDrawerDependencies {

  MainRouter router();

  /**
   * Also reached lazily through args::screenStack when the pending-offers tab needs its stack.
   */
  ScreenStack screenStack();

  AccountScope accountScope(ViewGroup viewGroup);

  CarrierManagementScope carrierManagementScope(ViewGroup viewGroup);

  HomeScope homeScope(ViewGroup viewGroup);

  /**
   * provideNavItems calls this only when home mode is not HOME. It passes a source that yields
   * null for the stack and a lazy reference to jobSearchListener().
   */
  JobSearchScope jobSearchScope(ViewGroup viewGroup, HomeMode homeMode, ScreenStackSource jobSearchSource,
                                JobSearchInteractor.JobSearchListener jobSearchListener, Observable<SearchJobFilter> searchJobFilterObservable);

  MyJobsScope myJobsScope(ViewGroup viewGroup);

  /**
   * provideNavItems passes args::screenStack as the ScreenStackSource, so the screen stack is
   * looked up through this scope when the config is used.
   */
  PendingOffersScope pendingOffersScope(ViewGroup viewGroup, Optional<EventSource> eventSourceOptional,
                                        TabType pendingOffersMode, ScreenStackSource pendingOffersConfig,
                                        Optional<JobDetailsTracker> jobDetailsTracker, Optional<ViewResetListener> viewResetListener,
                                        FeedStreamProvider eventSink);

  AppStoreRatingScope appStoreRatingScope();

  ForceUpgradeScope forceUpgradeScope();

  SupportWebViewScope supportWebViewScope(ViewGroup viewGroup, SupportEntry entry);

  SurveysScope surveysScope(ViewGroup viewGroup, float demandGenRibSpacing, SurveyMessageData surveyMessageData);

  EducationDetailsScope educationDetailsScope(ViewGroup viewGroup, EducationType educationType,
                                              EducationDetailsPresentationContext contentContext, EducationDetailsInteractor.Listener listener,
                                              PageContextV2 pageCtx, ScreenStack parentScreenStack, Optional<ThirdPartyAgreementActionStepType> actionStepType,
                                              Optional<Integer> agreementStep);

  UpdatePaymentPolicyModalScope paymentPolicyModalScope(ViewGroup viewGroup, PolicyModalListener policyModalListener);

  PushRegistrationWorkerFactory.PushRegistrationWorkerScope pushRegistrationWorkerScope();

  /**
   * Exposed so notificationSettingsSupplier can fetch the Listener through the scope on demand.
   */
  Listener notificationSettings();

  JobSearchInteractor.JobSearchListener jobSearchListener();

  /**
   * Exposed so jobsDataStreamSupplier can defer creating the BooleanStore until get() is called.
   */
  BooleanStore jobsDataStream();

  /**
   * Exposed so notificationClientSupplier can hand out the SimpleStore lazily.
   */
  SimpleStore notificationClient();

  /**
   * Each method receives its inputs as parameters and returns a new object or a view of an
   * existing one; the static ones need no module instance.
   */
  public static abstract class MainScopeModule {

    static DecisionStream provideDecisionStream() {
      // Each call builds a new DecisionRelay, handed out under the DecisionStream type.
      return new DecisionRelay();
    }

    NavbarInteractor provideNavbarInteractor(MainView view) {
      return new NavbarInteractor(view);
    }

    SavedSearchRepository provideSavedSearchRepository(RealtimeClient<CarrierEarningsData> client) {
      // Wraps the shared realtime client in a SavedSearchEdgeClient before building the
      // repository.
      return new SavedSearchRepository(new SavedSearchEdgeClient<>(client));
    }

    SimpleStore provideSimpleStore(MainInteractor interactor, Context context) {
      // The store's lifetime is tied to MainInteractor as its ScopeProvider, and it uses a
      // different fixed id than FreightPresenterFactory's store.
      return PersistentStoreFactory.create(context, "ed5ebbac-f474-11ea-adc1-0242ac120002", interactor);
    }

    /**
     * interactor is passed twice, once as the ScopeProvider and once as the
     * ScreenListener (the badge listener), so MainInteractor has to implement both.
     */
    Listener provideNotificationSettingsManager(ScopedFactory storeFactory, Context context, MainInteractor interactor, FreightParameters parameters) {
      // The store is not passed in; the manager builds it itself from storeFactory at
      // construction.
      return new NotificationSettingsManager(storeFactory, context, interactor, interactor, parameters);
    }

    ScopedFactory provideFreightPresenterFactory() {
      return new FreightPresenterFactory();
    }

    Supplier<Listener> notificationSettingsSupplier(MainScope mainScope) {
      // The method reference defers the lookup: notificationSettings() runs only when get() is
      // called, not when the Supplier is made.
      return mainScope::notificationSettings;
    }

    Supplier<SimpleStore> notificationClientSupplier(MainScope mainScope) {
      // Consumers such as FilterFeedRepository and PersistentSearchJobFilterStore receive this
      // Supplier, so the SimpleStore is resolved only on their first get().
      return mainScope::notificationClient;
    }

    FilterFeedRepository provideFilterFeedRepository(AppSearchClient<CarrierEarningsData> client, Supplier<SimpleStore> simpleStore) {
      return new FilterFeedRepository(client, simpleStore);
    }

    PushPermissionHandler providePushPermissionFlow(AnalyticsTracker analyticsTracker, FreightParameters parameters, PushRequester pushRequester) {
      // The flow gets its requester from providePushRequester, so permission prompts and their
      // analytics go through that one object.
      return new PushPermissionFlow(analyticsTracker, parameters, pushRequester);
    }

    PushRequester providePushRequester(AnalyticsTracker analyticsTracker, RxPermission rxPermission, ParameterProvider parameterProvider, Context context) {
      // The constructor takes rxPermission first, before the tracker, which differs from this
      // method's parameter order.
      return new PushPermissionRequester(rxPermission, analyticsTracker, parameterProvider, context);
    }

    PersistentSearchJobFilterStore providePersistentSearchJobFilterStore(Supplier<SimpleStore>simpleStore) {
        return new PersistentSearchJobFilterStore(simpleStore);
    }

    Observable<List<FilterCardV2>> provideFilterCardsStream(BehaviorRelay<List<FilterCardV2>> filterCardsRelay) {
      // This is the read-only view of the relay passed in, so readers see every card list written
      // to it, and late subscribers get the latest one.
      return filterCardsRelay.hide();
    }

    BehaviorRelay<List<FilterCardV2>> provideFilterCardsRelay() {
      return BehaviorRelay.create();
    }

    Observable<ActiveState> provideActiveStateStream(MainInteractor mainInteractor) {
      // Active state comes straight from the interactor, so anything built on it follows the
      // interactor's lifecycle.
      return mainInteractor.observeState();
    }

    Observable<Boolean> provideBooleanStream(BehaviorRelay<Boolean> booleanBehaviorRelay) {
      // Same pattern as the filter cards: writers take the relay, readers take this hidden stream.
      return booleanBehaviorRelay.hide();
    }

    BehaviorRelay<Boolean> provideBooleanRelay() {
      return BehaviorRelay.create();
    }

    Observable<Optional<Integer>> provideSelectedPositionStream(MessageDrawerPresenter messageDrawerPresenter) {
      // The selected drawer position is absent when nothing is selected, as the Optional wrapper
      // allows.
      return messageDrawerPresenter.observeSelectedPosition();
    }

    SearchResultInfoRepository provideSearchResultInfoRepository(AppSearchClient<CarrierEarningsData> client) {
      return new SearchResultInfoRepository(client);
    }

    FreightSurveyInteractor provideFreightSurveyInteractor(RealtimeClient<CarrierEarningsData> realtimeClient,
                                                           AppCoreClient<CarrierEarningsData> client,
                                                           LegacyKeyValueStore store,
                                                           AnalyticsTracker analyticsTracker) {
      // A SurveysClient is built here over the realtime client, while the AppCoreClient is passed
      // through unchanged.
      return new FreightSurveyInteractor(client, new SurveysClient<>(realtimeClient), store, analyticsTracker);
    }

    FeedbackRepositoryImpl provideFeedbackRepository(RealtimeClient<CarrierEarningsData> realtimeClient,
                                                     LegacyKeyValueStore store,
                                                     AnalyticsTracker analyticsTracker) {
      // Feedback answers are cached through a FeedbackCache layered on the legacy key-value store.
      return new FeedbackRepositoryImpl(new FeedbackClient<>(realtimeClient), new FeedbackCache(store), analyticsTracker);
    }

    MessageDrawerPresenter provideMessageDrawerPresenter(LogOutManager logOutManager,
                                                         MessageDrawerItemFactory messageDrawerItemFactory,
                                                         LegacyKeyValueStore keyValueStore,
                                                         MainView mainView,
                                                         UfoClient<DriverStateSink> ufoClient,
                                                         AnalyticsTracker analyticsTracker) {
      // The drawer attaches to MainView's coordinator layout. Note that the constructor takes the
      // item factory first, not the log-out manager.
      return new MessageDrawerPresenter(messageDrawerItemFactory, logOutManager, mainView.getCoordinatorLayout(), ufoClient, keyValueStore, analyticsTracker);
    }

    ReloadBookingTracker provideReloadBookingTracker(AnalyticsTracker analyticsTracker) {
      return new ReloadBookingTracker(analyticsTracker);
    }

    /**
     * Restricted only when permissions are present and canSeeBookLoads is explicitly false. For
     * example, absent permissions or a null value both give false, so the Find tab stays.
     */
    boolean isBookLoadsRestricted(FreightUserRole userRole, Optional<DriverPermissions> permissions) {
      return permissions.isPresent()
              && permissions.get().canSeeBookLoads() != null
              && !permissions.get().canSeeBookLoads();
    }

    /**
     * Hides the Carrier tab only when the cached carrier-tab-visibility flag is off and
     * permissions explicitly deny canSeeCarrierScores. If the flag is on, this returns false
     * whatever the permissions say.
     */
    boolean shouldHideCarrierScores(FreightParameters freightParameters,
      Optional<DriverPermissions> permissions){

      return
        !freightParameters.getCarrierTabVisibility().getCachedValue()
        && permissions.isPresent()
        && permissions.get().canSeeCarrierScores() != null
        && !permissions.get().canSeeCarrierScores();
    }

    /**
     * Absent permissions give false, which leaves the Pending tab out of the nav bar.
     */
    boolean canBookLoad(Optional<DriverPermissions> driverPermissions) {
      return driverPermissions.isPresent()
              && driverPermissions.get().canBookLoad();
    }

    HomeMode resolveHomeMode(FeatureFlagReader featureFlagReader) {
      // HOME makes provideNavItems use the home feed for the Find tab; MAIN makes it use job
      // search.
      return featureFlagReader.isHomeFeedEnabled() ? HomeMode.HOME : HomeMode.MAIN;
    }

    AutoAuthBrowserLauncher provideAutoAuthBrowserLauncher(AuthManager authManager, com.uber.rib.core.ActivityStarter ribContext, MainView mainView, AnalyticsTracker analyticsTracker) {
      // The launcher gets MainView's Context rather than an injected one.
      return new AutoAuthBrowserLauncher(authManager, ribContext, mainView.getContext(), analyticsTracker);
    }

    FeedStreamProvider provideEventSink() {
      return new EventRelay();
    }

    HomeMetadataHolder provideHomeMetadataHolder() {
      return new HomeMetadataHolder();
    }

    /**
     * Builds 2 to 5 tabs, in the order Find, Pending, Booked, Carrier, Account, skipping those
     * whose conditions fail. For example, not restricted, canBookLoad false and carrier scores
     * hidden gives Find, Booked, Account. MainView then assigns these the item ids 0, 1 and 2.
     */
    ImmutableList<NavbarTabState> provideNavItems(
      boolean isBookLoadsRestricted,
      boolean shouldHideCarrierScores,
      boolean canBookLoad,
      HomeMode homeMode,
      MainScope args,
      MainView mainView,
      FeedStreamProvider eventSink) {
      ArrayList<NavbarTabState> nav = new ArrayList<>();

      if (!isBookLoadsRestricted) {
        if (homeMode.equals(HomeMode.HOME)) {
          nav.add(
            new NavbarTabState(
              R.string.find_label,
              R.drawable.nav_book,
              args.homeScope(mainView.getContentView())
            )
          );
        } else {
          // A new relay is made on each build and only its read-only view is passed on. No value
          // is pushed into it here, so the filter stream starts without one.
          BehaviorRelay<SearchJobFilter> filterBehaviorRelay = BehaviorRelay.create();
          nav.add(
            new NavbarTabState(
              R.string.find_label,
              R.drawable.nav_book,
              args.jobSearchScope(
                mainView.getContentView(),
                homeMode,
                () -> emptyScreenStack(),
                args::jobSearchListener,
                filterBehaviorRelay.hide()
              )
            )
          );
        }
      }

      if (canBookLoad) {
        nav.add(
          new NavbarTabState(
            R.string.pending_label,
            R.drawable.nav_pending_clock,
            args.pendingOffersScope(
              mainView.getContentView(),
              Optional.absent(),
              TabType.MAIN,
              args::screenStack,
              Optional.absent(),
              Optional.absent(),
              eventSink
            )
          )
        );
      }

      // The Booked tab is always present, whatever the permissions.
      nav.add(
        new NavbarTabState(
          R.string.booked_label,
          R.drawable.nav_booked_checkmark_double,
          args.myJobsScope(mainView.getContentView())
        )
      );

      if (!shouldHideCarrierScores) {
        nav.add(
          new NavbarTabState(
            R.string.carrier_title,
            R.drawable.ub_ic_truck,
            args.carrierManagementScope(mainView.getContentView())
          )
        );
      }
      // Account is always added last. MainView finds it by its AccountScope type to place the
      // badge, so this must stay an AccountScope.
      nav.add(
        new NavbarTabState(
          R.string.account,
          R.drawable.nav_account,
          args.accountScope(mainView.getContentView())
        )
      );

      // The copy is immutable, so consumers cannot reorder the tabs and shift their item ids.
      return ImmutableList.copyOf(nav);
    }

    ScreenStack provideScreenStack(ScreenStackFactory screenStackFactory, final MainView mainView, MainInteractor mainInteractor) {
      // The stack's parent view is MainView itself, and an ActiveStateHandler fed by the
      // interactor's state ties the stack to that lifecycle. An empty list is passed as the last
      // argument.
      return screenStackFactory.create(new com.uber.rib.core.screenstack.ParentViewProvider() {
        @Override
        public ViewGroup getParentView() {
          return mainView;
        }
      }, new ActiveStateHandler(mainInteractor.observeState()), ImmutableList.of());
    }

    PushRegistrationWorkerFactory pushRegistrationWorkerFactory(MainScope mainScope) {
      // The factory is taken from a child scope built through this scope, so its dependencies come
      // from that child.
      return mainScope.pushRegistrationWorkerScope().getFactory();
    }

    static EducationDetailsClient<CarrierEarningsData> provideEducationDetailsClient(RealtimeClient<CarrierEarningsData> client) {
      return new EducationDetailsClient<>(client);
    }

    WebPageLauncher provideWebPageLauncher(com.uber.rib.core.ActivityStarter ribContext, ScreenStack screenStack, AnalyticsTracker analyticsTracker) {
      return new WebPageLauncher(ribContext, screenStack, analyticsTracker);
    }

    static NavigationTargetRelay provideNavigationTargetRelay() {
      return new NavigationTargetRelay();
    }

    BooleanStore provideBooleanStore(SimpleStore simpleStore) {
      return new BooleanStore(simpleStore);
    }

    static Supplier<BooleanStore> jobsDataStreamSupplier(MainScope mainScope) {
      // Like the other Suppliers, this defers jobsDataStream() until get() is called.
      return mainScope::jobsDataStream;
    }

    static ProductSaveManager provideProductSaveManager(SnackbarManager snackbarManager,
                                                        Context context,
                                                        Supplier<BooleanStore> supplier,
                                                        FulfillmentEdgeClient<CarrierEarningsData> freightEdgeClient,
                                                        ScreenCallbacks screenCallbacks,
                                                        MainInteractor mainInteractor,
                                                        DriverStateStreams driverStateStreams,
                                                        boolean isPresidioEnabled,
                                                        AnalyticsTracker analyticsTracker) {
      // Returns a ProductSaveManager2 exposed under the ProductSaveManager type, with arguments
      // passed in the same order as received.
      return new ProductSaveManager2(
        snackbarManager,
        context,
        supplier,
        freightEdgeClient,
        screenCallbacks,
        mainInteractor,
        driverStateStreams,
        isPresidioEnabled,
        analyticsTracker
      );
    }

    MainView inflateMainView(final ViewGroup viewGroup) {
      // Passing false for attachToRoot leaves attaching to the caller. The cast needs main_v2's
      // root element to be a MainView, or it throws ClassCastException.
      return (MainView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_v2, viewGroup, false);
    }

    // The job search tab is handed no screen stack.
    private static ScreenStack emptyScreenStack() {
      return null;
    }
  }
}
