/*
 * Builds and caches the account tab's objects and wires its child screens. Each accessor uses
 * double-checked locking on the scope's own monitor: a volatile field holds a sentinel until the
 * first call builds the object under the lock. The accessors call each other, so one call can
 * build several objects in a fixed order. For example, accountRouter() first builds the view, then
 * the interactor with its adapter and flag supplier, then the screen stack. The build methods make
 * a new child scope on every call and forward its needs to the parent's Dependencies.
 */
package com.uber.account;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import age.ActiveState;
import app.analytics2.ComposeDependencies;
import app.core.SettingsStore;
import app.experiment2.CachedExperiments;
import app.feature.FlagStore;
import app.feature.Listener;
import app.feature.ScopedFactory;
import app.flavor.AppInfo;
import app.freight.booking.ReloadBookingTracker;
import app.freight.config.CarriersInfoProvider;
import app.freight.config.FeatureFlagReader;
import app.homefeed.HomeMetadataProvider;
import app.logout.SimpleStore;
import app.navigation.events.ActionRelay;
import app.navigation.events.ScreenCallbacks;
import app.navigation.targets.NavigationTargetSource;
import app.plugin.factory.FeatureGate;
import app.product2.ProductSaveManager;
import app.snackbar.SnackbarPresenter;
import app.storage.StringRepository;
import collections.ValueSet;
import com.google.common.base.Supplier;
import com.uber.legal.FreightLegalScope;
import com.uber.legal.FreightLegalScopeImpl;
import com.uber.notificationsettings.NotificationSettingsInteractor;
import com.uber.notificationsettings.NotificationSettingsScope;
import com.uber.notificationsettings.NotificationSettingsScopeImpl;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_account.AccountView;
import com.zalrilix.freight_employeesettings.EmployeeSettingsScope;
import com.zalrilix.freight_employeesettings.EmployeeSettingsScopeImpl;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;
import driver.state.DriverStateStreams;
import experiment.enums.ExperimentNamed;
import experiments.CacheComponent;
import freight.reporting.SessionTimer;
import io.reactivex.Observable;
import lifecycle.AppLifecycleProvider;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import retrofit2.Retrofit;
import screens.ScreenStackFactory;
import sentinel.UninitializedSentinel;
import ui.grid.GridAdapter;

/**
 * Scope of the account tab. It builds its router, interactor, view, screen stack and store on first
 * use and hands out the same instances afterwards; everything from outside comes from
 * {@link Dependencies}. Child screens share this tab's screen stack.
 */
public class AccountScopeImpl implements AccountScope {

  /**
   * An empty subclass, so view inflation, the adapter, the screen stack, the store and the flag
   * supplier all come from AccountScopeFactory's own behavior.
   */
  private final AccountScope.AccountScopeFactory factory = new DefaultFactory();
  private final Dependencies dependencies;

  /**
   * Each cache field holds UninitializedSentinel.INSTANCE until its accessor replaces it. The
   * fields are Object so one field can hold either the sentinel or the built value. They are
   * volatile so a write made inside the lock is seen by the first, unlocked check on other
   * threads.
   */
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object view = UninitializedSentinel.INSTANCE;
  private volatile Object adapter = UninitializedSentinel.INSTANCE;
  private volatile Object screenStack = UninitializedSentinel.INSTANCE;
  private volatile Object accountStore = UninitializedSentinel.INSTANCE;
  private volatile Object flagStoreSupplier = UninitializedSentinel.INSTANCE;

  public AccountScopeImpl(Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * The first call builds the router and, through it, the view, the interactor, the adapter, the
   * flag supplier and the screen stack.
   */
  @Override
  public TabViewRouter getTabRouter() {
    return accountRouter();
  }

  /**
   * Returns the account store, not a router; its first call also builds the interactor chain that
   * the store depends on.
   */
  @Override
  public SimpleStore getRouter() {
    return accountStore();
  }

  /**
   * Makes a new child scope on every call. The listener and parentViewGroup are captured for that
   * scope only, while every other dependency is looked up again each time the child asks for it.
   */
  @Override
  public NotificationSettingsScope buildNotificationSettingsScope(ViewGroup parentViewGroup,
      NotificationSettingsInteractor.Listener listener) {
    return new NotificationSettingsScopeImpl(new NotificationSettingsScopeImpl.Dependencies() {
      @Override
      public NavigationTargetSource navigationTargetSource() {
        return dependencies.navigationTargetSource();
      }

      @Override
      public NotificationSettingsInteractor.Listener notificationSettingsListener() {
        return listener;
      }

      @Override
      public AnalyticsTracker analyticsTracker() {
        return dependencies.analyticsTracker();
      }

      @Override
      public AppLifecycleProvider appLifecycleProvider() {
        return dependencies.appLifecycleProvider();
      }

      @Override
      public RealtimeClient<CarrierEarningsData> realtimeClient() {
        return dependencies.realtimeCarrierClient();
      }

      @Override
      public ScreenCallbacks screenCallbacks() {
        return dependencies.screenCallbacks();
      }

      // AccountScopeImpl.this is required here: a bare screenStack() would resolve to this
      // anonymous class's own method and call itself without end.
      @Override
      public ScreenStack screenStack() {
        return AccountScopeImpl.this.screenStack();
      }

      @Override
      public SnackbarPresenter snackbarPresenter() {
        return dependencies.snackbarPresenter();
      }

      @Override
      public ViewGroup parentViewGroup() {
        return parentViewGroup;
      }
    });
  }

  /**
   * Also makes a new scope per call. context() maps to the activity context and experimentsCache()
   * maps to experimentNamedProvider(), so the child's names differ from the parent's.
   */
  @Override
  public EmployeeSettingsScope buildEmployeeSettingsScope(ViewGroup parentViewGroup) {
    return new EmployeeSettingsScopeImpl(new EmployeeSettingsScopeImpl.Dependencies() {
      @Override
      public Application application() {
        return dependencies.application();
      }

      @Override
      public Context context() {
        return dependencies.activityContext();
      }

      @Override
      public ViewGroup parentViewGroup() {
        return parentViewGroup;
      }

      @Override
      public ValueSet<ExperimentNamed> experimentsCache() {
        return dependencies.experimentNamedProvider();
      }

      @Override
      public HomeMetadataProvider homeMetadataProvider() {
        return dependencies.homeMetadataProvider();
      }

      @Override
      public ReloadBookingTracker reloadBookingTracker() {
        return dependencies.reloadBookingTracker();
      }

      @Override
      public ScreenStack screenStack() {
        return AccountScopeImpl.this.screenStack();
      }

      @Override
      public ProductSaveManager productSaveManager() {
        return dependencies.productSaveManager();
      }

      @Override
      public ComposeDependencies composeDependencies() {
        return dependencies.composeDependencies();
      }

      @Override
      public AnalyticsTracker analyticsTracker() {
        return dependencies.analyticsTracker();
      }

      @Override
      public CachedExperiments cachedExperiments() {
        return dependencies.cachedExperiments();
      }

      @Override
      public CacheComponent cacheComponent() {
        return dependencies.cacheComponent();
      }

      @Override
      public SessionTimer sessionTimer() {
        return dependencies.sessionTimer();
      }

      @Override
      public WebPageLauncher webPageLauncher() {
        return dependencies.webPageLauncher();
      }

      @Override
      public FeatureGate featureGate() {
        return dependencies.featureGate();
      }

      @Override
      public Retrofit retrofit() {
        return dependencies.retrofit();
      }
    });
  }

  /**
   * The child's getter names differ from the parent's: getRibDelegate maps to ribContext() and
   * getPresentationSource maps to composeDependencies().
   */
  @Override
  public FreightLegalScope buildFreightLegalScope(ViewGroup parentViewGroup) {
    return new FreightLegalScopeImpl(new FreightLegalScopeImpl.Dependencies() {
      @Override
      public Context getContext() {
        return dependencies.activityContext();
      }

      @Override
      public ViewGroup getParentView() {
        return parentViewGroup;
      }

      @Override
      public ActivityStarter getRibDelegate() {
        return dependencies.ribContext();
      }

      @Override
      public ScreenStack getScreenStack() {
        return AccountScopeImpl.this.screenStack();
      }

      @Override
      public ComposeDependencies getPresentationSource() {
        return dependencies.composeDependencies();
      }

      @Override
      public AnalyticsTracker getAnalytics() {
        return dependencies.analyticsTracker();
      }

      @Override
      public WebPageLauncher getWebViewDependency() {
        return dependencies.webPageLauncher();
      }
    });
  }

  /**
   * The second check inside the lock stops a thread that waited on the monitor from building a
   * second router. The nested accessors lock the same monitor, and Java monitors are reentrant, so
   * building the view, interactor and stack from here cannot deadlock.
   */
  AccountRouter accountRouter() {
    if (router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (router == UninitializedSentinel.INSTANCE) {
          // Arguments are evaluated left to right: accountView() builds the view,
          // accountInteractor() then reuses that view, and screenStack() reuses it as well.
          // Passing this lets the router build the legal, employee settings and notification
          // settings scopes.
          router = new AccountRouter(accountView(), accountInteractor(), this, screenStack(),
              dependencies.webPageLauncher());
        }
      }
    }
    return (AccountRouter) router;
  }

  AccountInteractor accountInteractor() {
    if (interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (interactor == UninitializedSentinel.INSTANCE) {
          // The interactor needs the view, the adapter and the flag supplier, so any of them still
          // missing is built first, in argument order, while this lock is held.
          interactor = new AccountInteractor(accountView(), adapter(),
              dependencies.driverStateStreams(), dependencies.supportEventListener(),
              dependencies.signOutListener(), dependencies.analyticsTracker(),
              dependencies.appInfo(), flagStoreSupplier(), dependencies.appLifecycleListener(),
              dependencies.featureFlagReader(), dependencies.actionRelay(),
              dependencies.settingsStore(), dependencies.stringRepository(),
              dependencies.carriersInfoProvider());
        }
      }
    }
    return (AccountInteractor) interactor;
  }

  AccountView accountView() {
    if (view == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (view == UninitializedSentinel.INSTANCE) {
          // The view is inflated into the parent's view group. The interactor, the screen stack
          // and the router all need it, so it is the first object built on any path.
          view = factory.inflateAccountView(dependencies.parentViewGroup());
        }
      }
    }
    return (AccountView) view;
  }

  GridAdapter adapter() {
    if (adapter == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (adapter == UninitializedSentinel.INSTANCE) {
          adapter = factory.provideConfig();
        }
      }
    }
    return (GridAdapter) adapter;
  }

  ScreenStack screenStack() {
    if (screenStack == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (screenStack == UninitializedSentinel.INSTANCE) {
          // The stack takes the account view, so calling screenStack() first, for example from a
          // child scope, inflates the view too.
          screenStack = factory.createScreenStack(dependencies.platformSettings(), accountView(),
              dependencies.activeStateObservable());
        }
      }
    }
    return (ScreenStack) screenStack;
  }

  SimpleStore accountStore() {
    if (accountStore == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (accountStore == UninitializedSentinel.INSTANCE) {
          // Needs the interactor, so the first call to getRouter() builds the interactor together
          // with its view, adapter and flag supplier.
          accountStore = factory.createAccountStore(dependencies.scopedFactory(),
              dependencies.activityContext(), accountInteractor());
        }
      }
    }
    return (SimpleStore) accountStore;
  }

  /**
   * The field is typed Object, and the generic type of the Supplier cannot be checked at runtime
   * because of erasure, hence the unchecked cast below.
   */
  @SuppressWarnings("unchecked")
  Supplier<FlagStore> flagStoreSupplier() {
    if (flagStoreSupplier == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (flagStoreSupplier == UninitializedSentinel.INSTANCE) {
          // The factory is handed this whole scope, not single dependencies.
          flagStoreSupplier = factory.provideStoreConfigSupplier(this);
        }
      }
    }
    return (Supplier<FlagStore>) flagStoreSupplier;
  }

  private static class DefaultFactory extends AccountScope.AccountScopeFactory {
  }

  /** What the account tab takes from its parent. */
  public interface Dependencies {
    Application application();

    Context applicationContext();

    /**
     * Used as the Context of the employee settings and legal scopes, and passed to the account
     * store.
     */
    Context activityContext();

    ViewGroup parentViewGroup();

    ValueSet<ExperimentNamed> experimentNamedProvider();

    AccountInteractor.SignOutListener signOutListener();

    Listener appLifecycleListener();

    ScopedFactory scopedFactory();

    HomeMetadataProvider homeMetadataProvider();

    ReloadBookingTracker reloadBookingTracker();

    SettingsStore settingsStore();

    StringRepository stringRepository();

    RealtimeClient<CarrierEarningsData> realtimeCarrierClient();

    com.uber.rib.core.ActivityStarter ribContext();

    ProductSaveManager productSaveManager();

    ComposeDependencies composeDependencies();

    AnalyticsTracker analyticsTracker();

    AppLifecycleProvider appLifecycleProvider();

    CachedExperiments cachedExperiments();

    CachedExperiments experimentSource();

    ActionRelay actionRelay();

    ScreenCallbacks screenCallbacks();

    FeatureFlagReader featureFlagReader();

    CarriersInfoProvider carriersInfoProvider();

    NavigationTargetSource navigationTargetSource();

    SnackbarPresenter snackbarPresenter();

    DriverStateStreams driverStateStreams();

    CacheComponent cacheComponent();

    SessionTimer sessionTimer();

    SupportEventListener supportEventListener();

    WebPageLauncher webPageLauncher();

    AppInfo appInfo();

    FeatureGate featureGate();

    /**
     * Used only to create the tab's screen stack, together with the account view and
     * activeStateObservable().
     */
    ScreenStackFactory platformSettings();

    Observable<ActiveState> activeStateObservable();

    Retrofit retrofit();
  }
}
