/*
 * Builds and caches the account tab's object graph. Each provide method creates its object on
 * first call, using double-checked locking over a volatile field that starts as Sentinel.UNSET,
 * and returns the same instance on later calls. The get methods forward straight to the
 * dependencies passed in. Creating the router pulls in the view, interactor and screen stack,
 * which pull in their own inputs, so one getRouter call builds all seven cached objects. Child
 * scopes for employee settings and legal are built fresh on each call and read their inputs back
 * from this scope.
 */
package com.zalrilix.freight_account_old;

import accountclients.OAuthConfig;
import accountclients.SettingsClient;

import accountprefs.AccountPreferences;

import accountstore.AccountStore;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.uber.keyvaluestore.core.KeyValueStore;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_employeesettings.EmployeeSettingsScope;
import com.zalrilix.freight_employeesettings.EmployeeSettingsScopeImpl;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.presidio.freight.legal.LegalScope;
import com.zalrilix.presidio.freight.legal.LegalScopeImpl;
import com.zalrilix.presidio.freight.support.SupportClient;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;
import com.zalrilix.presidio.plugin.core.SearchRepository;

import employeedata.EmployeeDataSource;

import io.reactivex.Observable;

import keyvalue.KeyValueCache;

import listitems.ItemAdapter;

import navigation.ScreenStackFactory;

import retrofit2.Retrofit;

import scopes.Sentinel;

import screenevents.ScreenEvent;

import search.SearchInteractor;

import session.SessionState;

import shared.ValueStream;

public class AccountOldScopeImpl implements AccountOldScope {

  /**
   * This is always the empty default subclass, so every module provider runs its base
   * implementation.
   */
  private final AccountOldModule module;
  private final AccountOldComponentDependencies dependencies;
  // Scoped instances, created lazily on first access.
  private volatile Object router = Sentinel.UNSET;
  private volatile Object interactor = Sentinel.UNSET;
  private volatile Object viewContract = Sentinel.UNSET;
  private volatile Object adapterFactory = Sentinel.UNSET;
  private volatile Object screenStack = Sentinel.UNSET;
  private volatile Object keyValueCache = Sentinel.UNSET;
  private volatile Object view = Sentinel.UNSET;

  /**
   * Same delegation as the interface default, so the tab host and getRouter both receive the
   * cached router.
   */
  @Override
  public TabViewRouter getTabRouter() {
    return getRouter();
  }

  public AccountOldScopeImpl(AccountOldComponentDependencies dependencies) {
    // No provider is called here. Nothing is built until a provide or get method runs.
    this.module = new DefaultAccountOldModule();
    this.dependencies = dependencies;
  }

  @Override
  public AccountOldRouter getRouter() {
    return provideRouter();
  }

  /**
   * Each call builds a new child scope around the given container. The child reads every other
   * input back from this scope at the moment it asks for it.
   */
  @Override
  public EmployeeSettingsScope createEmployeeSettings(ViewGroup container) {
    return new EmployeeSettingsScopeImpl(new EmployeeSettingsScopeImpl.Dependencies() {
      @Override
      public Application application() {
        return AccountOldScopeImpl.this.getApplication();
      }

      @Override
      public Context activityContext() {
        return AccountOldScopeImpl.this.getActivityContext();
      }

      @Override
      public ViewGroup container() {
        return container;
      }

      @Override
      public ValueStream<SessionState> sessionStream() {
        return AccountOldScopeImpl.this.getSessionStream();
      }

      @Override
      public ScreenStack screenStack() {
        // The child receives this tab's cached screen stack, the same instance the router pushes
        // onto, rather than a stack of its own.
        return AccountOldScopeImpl.this.provideScreenStack();
      }

      @Override
      public AnalyticsTracker analytics() {
        return AccountOldScopeImpl.this.getAnalytics();
      }

      @Override
      public SettingsClient settingsClient() {
        return AccountOldScopeImpl.this.getSettingsClient();
      }

      @Override
      public OAuthConfig oAuthConfig() {
        return AccountOldScopeImpl.this.getOAuthConfig();
      }

      @Override
      public SearchInteractor searchInteractor() {
        return AccountOldScopeImpl.this.getSearchInteractor();
      }

      @Override
      public EmployeeDataSource employeeDataSource() {
        return AccountOldScopeImpl.this.getEmployeeDataSource();
      }

      @Override
      public WebPageLauncher webViewNavigator() {
        return AccountOldScopeImpl.this.getWebViewNavigator();
      }

      @Override
      public SearchRepository searchRepository() {
        return AccountOldScopeImpl.this.getSearchRepository();
      }

      @Override
      public Retrofit retrofit() {
        return AccountOldScopeImpl.this.getRetrofit();
      }
    });
  }

  @Override
  public LegalScope createLegal(ViewGroup container) {
    return new LegalScopeImpl(new LegalScopeImpl.Dependencies() {
      @Override
      public Context context() {
        // Legal receives the application-level context, while employee settings receives the
        // activity context.
        return AccountOldScopeImpl.this.getAppContext();
      }

      @Override
      public ViewGroup container() {
        return container;
      }

      @Override
      public ScreenStack screenStack() {
        return AccountOldScopeImpl.this.provideScreenStack();
      }

      @Override
      public AnalyticsTracker analytics() {
        return AccountOldScopeImpl.this.getAnalytics();
      }

      @Override
      public WebPageLauncher webViewNavigator() {
        return AccountOldScopeImpl.this.getWebViewNavigator();
      }
    });
  }

  AccountOldRouter provideRouter() {
    // The first check runs without the lock, so later calls never take it. The second check inside
    // the lock stops two threads from both building the router. Java monitors are reentrant, so
    // the nested provide calls below can take the same lock again.
    if (router == Sentinel.UNSET) {
      synchronized (this) {
        if (router == Sentinel.UNSET) {
          // Arguments are evaluated left to right. The view is created first, then the interactor
          // (which builds the view contract, the adapter and the key-value cache), then the screen
          // stack, which reuses the already cached view.
          router = new AccountOldRouter(provideView(), provideInteractor(), getScope(),
              provideScreenStack(), getWebViewNavigator());
        }
      }
    }
    return (AccountOldRouter) router;
  }

  AccountOldInteractor provideInteractor() {
    if (interactor == Sentinel.UNSET) {
      synchronized (this) {
        if (interactor == Sentinel.UNSET) {
          // The view contract, adapter and key-value cache come from the cached providers. The
          // clients, listener, analytics, preferences and account store come straight from the
          // dependencies.
          interactor = new AccountOldInteractor(provideViewContract(),
              getSettingsClient(), getSupportClient(),
              getOldAccountListener(), getAnalytics(), getAccountPreferences(),
              provideAdapterFactory(), getAccountStore(), provideKeyValueCache());
        }
      }
    }
    return (AccountOldInteractor) interactor;
  }

  AccountOldInteractor.AccountOldViewContract provideViewContract() {
    if (viewContract == Sentinel.UNSET) {
      synchronized (this) {
        if (viewContract == Sentinel.UNSET) {
          // The view contract is the same cached view instance, so the interactor and the router
          // work with one view.
          viewContract = provideView();
        }
      }
    }
    return (AccountOldInteractor.AccountOldViewContract) viewContract;
  }

  ItemAdapter provideAdapterFactory() {
    if (adapterFactory == Sentinel.UNSET) {
      synchronized (this) {
        if (adapterFactory == Sentinel.UNSET) {
          adapterFactory = module.provideAdapterFactory();
        }
      }
    }
    return (ItemAdapter) adapterFactory;
  }

  ScreenStack provideScreenStack() {
    if (screenStack == Sentinel.UNSET) {
      synchronized (this) {
        if (screenStack == Sentinel.UNSET) {
          // The stack host is the cached view, so if the router's call already created the view,
          // no second inflation happens.
          screenStack = module.createScreenStack(getScreenStackFactory(), provideView(), getRouteEvents());
        }
      }
    }
    return (ScreenStack) screenStack;
  }

  KeyValueCache provideKeyValueCache() {
    if (keyValueCache == Sentinel.UNSET) {
      synchronized (this) {
        if (keyValueCache == Sentinel.UNSET) {
          // One cache wraps the dependencies' key-value store for the life of this scope.
          keyValueCache = module.provideKeyValueCache(getKeyValueStore());
        }
      }
    }
    return (KeyValueCache) keyValueCache;
  }

  AccountOldView provideView() {
    if (view == Sentinel.UNSET) {
      synchronized (this) {
        if (view == Sentinel.UNSET) {
          // The dependencies' container is used only for its context and to build layout params.
          // The view comes back unattached.
          view = module.createAccountView(getContainer());
        }
      }
    }
    return (AccountOldView) view;
  }

  /**
   * None of the get methods below caches anything; each call asks the dependencies again.
   */
  Application getApplication() {
    return dependencies.application();
  }

  Context getAppContext() {
    return dependencies.appContext();
  }

  Context getActivityContext() {
    return dependencies.activityContext();
  }

  ViewGroup getContainer() {
    return dependencies.container();
  }

  ValueStream<SessionState> getSessionStream() {
    return dependencies.sessionStream();
  }

  KeyValueStore getKeyValueStore() {
    return dependencies.keyValueStore();
  }

  AnalyticsTracker getAnalytics() {
    return dependencies.analytics();
  }

  SettingsClient getSettingsClient() {
    return dependencies.settingsClient();
  }

  OAuthConfig getOAuthConfig() {
    return dependencies.oAuthConfig();
  }

  SearchInteractor getSearchInteractor() {
    return dependencies.searchInteractor();
  }

  AccountOldInteractor.Listener getOldAccountListener() {
    return dependencies.oldAccountListener();
  }

  AccountStore getAccountStore() {
    return dependencies.accountStore();
  }

  EmployeeDataSource getEmployeeDataSource() {
    return dependencies.employeeDataSource();
  }

  SupportClient getSupportClient() {
    return dependencies.supportClient();
  }

  WebPageLauncher getWebViewNavigator() {
    return dependencies.webViewNavigator();
  }

  AccountPreferences getAccountPreferences() {
    return dependencies.accountPreferences();
  }

  SearchRepository getSearchRepository() {
    return dependencies.searchRepository();
  }

  ScreenStackFactory getScreenStackFactory() {
    return dependencies.screenStackFactory();
  }

  Observable<ScreenEvent> getRouteEvents() {
    return dependencies.routeEvents();
  }

  Retrofit getRetrofit() {
    return dependencies.retrofit();
  }

  AccountOldScope getScope() {
    // This is handed to the router as its scope, so the router's child factories call back into
    // this instance.
    return this;
  }

  private static class DefaultAccountOldModule extends AccountOldModule {
  }

  /**
   * These are the inputs the parent must supply. Each is read only when a getter or a provider
   * asks for it, and the constructor requests none of them.
   */
  public interface AccountOldComponentDependencies {

    Application application();
    Context appContext();
    Context activityContext();
    ViewGroup container();
    ValueStream<SessionState> sessionStream();
    KeyValueStore keyValueStore();
    AnalyticsTracker analytics();
    SettingsClient settingsClient();
    OAuthConfig oAuthConfig();
    SearchInteractor searchInteractor();
    AccountOldInteractor.Listener oldAccountListener();
    AccountStore accountStore();
    EmployeeDataSource employeeDataSource();
    SupportClient supportClient();
    WebPageLauncher webViewNavigator();
    AccountPreferences accountPreferences();
    SearchRepository searchRepository();
    ScreenStackFactory screenStackFactory();
    Observable<ScreenEvent> routeEvents();
    Retrofit retrofit();
  }
}
