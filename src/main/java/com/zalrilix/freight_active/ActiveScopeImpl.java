/*
 * Builds and caches the objects of the active screen and passes dependencies down to its two child
 * scopes. The router, the presenter, the inflated view, its context and the help plugin are each
 * created once, on first request, with double-checked locking on this object. The one presenter is
 * also given to both children as their listener. Every other value comes straight from the
 * ActiveScopeComponent given to the constructor, through thin getters that cache nothing.
 * buildMainScope and buildLocationPermissionScope each make a fresh child scope, and that child's
 * component calls back into these getters whenever the child asks for a value.
 */
package com.zalrilix.freight_active;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.freight.ufo.DriverPermissions;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_main.MainInteractor;
import com.zalrilix.freight_main.MainScope;
import com.zalrilix.freight_main.MainScopeImpl;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.locationpermission.LocationPermissionInteractor;
import com.zalrilix.presidio.freight.locationpermission.LocationPermissionScope;
import com.zalrilix.presidio.freight.locationpermission.LocationPermissionScopeImpl;
import com.zalrilix.presidio.albelix.core.VendorValue;

import app.fraud.device.DeviceDataSourceDelegate;

import app.freight.config.CarriersInfoProvider;

import io.reactivex.Observable;
import io.reactivex.Single;

import collections.ValueSet;

import permission.PermissionRequester;

import platform.util.GooglePlayUtils;

import app.plugin.factory.FeatureGate;

import freight.reporting.SessionTimer;

import retrofit2.Retrofit;

import sentinel.UninitializedSentinel;

public class ActiveScopeImpl implements ActiveScope {

  /**
   * Supplies every value this scope does not build itself. It is read on each getter call, and its
   * results are never copied into fields.
   */
  private final ActiveScopeComponent component;
  /**
   * Fixed for the life of the scope. DefaultActiveScopeHelper is an empty subclass, so view
   * inflation and the context lookup are exactly those of ActiveScope.ActiveScopeHelper.
   */
  private final ActiveScope.ActiveScopeHelper helper = new DefaultActiveScopeHelper();

  // Lazily created values; UNINITIALIZED until first requested.
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  /**
   * mainInteractor and locationPermissionInteractor end up holding the same ActivePresenter as
   * interactor. Each is cached in its own field so it can be cast to its own listener type when
   * returned.
   */
  private volatile Object mainInteractor = UninitializedSentinel.INSTANCE;
  private volatile Object locationPermissionInteractor = UninitializedSentinel.INSTANCE;
  private volatile Object context = UninitializedSentinel.INSTANCE;
  /**
   * volatile lets a thread that skips the lock in a provide method see the whole object that
   * another thread stored while holding the lock.
   */
  private volatile Object activeView = UninitializedSentinel.INSTANCE;
  private volatile Object routerBuilder = UninitializedSentinel.INSTANCE;

  /**
   * Only stores the component. Nothing is inflated or built until a provide or build method is
   * first called.
   */
  public ActiveScopeImpl(ActiveScopeImpl.ActiveScopeComponent component) {
    this.component = component;
  }

  @Override
  public ActiveRouter buildRouter() {
    // Returns the cached router, so every call on one scope gives the same ActiveRouter, with the
    // same view and presenter behind it.
    return provideRouter();
  }

  @Override
  public MainScope buildMainScope(final ViewGroup parent) {
    // Each call creates a new MainScopeImpl. Its anonymous component keeps only the parent group
    // and calls this scope's getters whenever the child asks, so values are read from
    // ActiveScopeComponent at that moment rather than captured now. To trace where a value comes
    // from, follow the getter to the ActiveScopeComponent method it calls.
    return new MainScopeImpl(new MainScopeImpl.MainScopeComponent() {
      @Override
      public android.app.Application application() {
        return getApplication();
      }

      @Override
      public android.content.Context applicationContext() {
        // Returns the context of this scope's inflated ActiveView, not the component's
        // Application. Asking for it therefore inflates the view if the router has not already
        // done so.
        return provideContext();
      }

      @Override
      public android.content.Context activityContext() {
        // Comes from the component's getContextProvider. themeContext below comes from
        // getActivityContextProvider, so the two may be different objects.
        return getActivityContext();
      }

      @Override
      public android.content.Context themeContext() {
        return getServiceContext();
      }

      @Override
      public android.view.ViewGroup viewGroup() {
        // This is the ViewGroup passed to buildMainScope. ActiveRouter passes its own view here,
        // so the main child is inflated against it.
        return parent;
      }

      @Override
      public com.google.common.base.Optional<com.uber.model.core.generated.freight.ufo.DriverPermissions> driverPermissions() {
        return getDriverPermissions();
      }

      @Override
      public collections.ValueSet<experiment.enums.ExperimentNamed> experimentNamedProvider() {
        return getUserStream();
      }

      @Override
      public app.messages.AppMessagesPushModel appMessagesPushModel() {
        return getPushStore();
      }

      @Override
      public app.messages.AppMessagesRelay appMessagesRelay() {
        return getKeyValueStore();
      }

      @Override
      public app.core.SettingsStore settingsStore() {
        return getLocationWorkManagerProvider();
      }

      @Override
      public app.storage.StringRepository stringRepository() {
        return getPushNotificationsClient();
      }

      @Override
      public freight.parameters.FreightParameters freightParameters() {
        return getCarrierEarningsClient();
      }

      @Override
      public freight.messaging.analytics.LanneRaAnalytics lanneRaAnalytics() {
        return getSylaroClient();
      }

      @Override
      public app.picasso.CarouselSurfacePlugin carouselSurfacePlugin() {
        return getJobFeedEdgeClient();
      }

      @Override
      public locationqueue.QueueObserver carouselEventSource() {
        return getTrackingClient();
      }

      @Override
      public app.snackbar2.SnackbarManager snackbarManager() {
        return getTrailerPoolClient();
      }

      @Override
      public com.uber.keyvaluestore.core.LegacyKeyValueStore keyValueStore() {
        return getOperatingMarket();
      }

      @Override
      public com.uber.locationworkmanager.LocationWorkListener locationWorkListener() {
        return getFulfillmentClient();
      }

      @Override
      public scan.modules.ScannerModules scannerModules() {
        return getPaymentStatusClient();
      }

      @Override
      public com.uber.model.core.generated.edge.services.communications.pushnotifications.PushNotificationsClient<?> pushNotificationsClient() {
        return getUserRole();
      }

      @Override
      public com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient<realtime.CarrierEarningsData> carrierEarningsClient() {
        return getLocationClient();
      }

      @Override
      public com.uber.model.core.generated.edge.services.freight.carrier.SylaroClient<realtime.CarrierEarningsData> sylaroClient() {
        return getNotifierClient();
      }

      @Override
      public com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient<realtime.CarrierEarningsData> jobFeedEdgeClient() {
        return getUfoClient();
      }

      @Override
      public com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient<realtime.CarrierEarningsData> trackingClient() {
        return getFileUploadSettings();
      }

      @Override
      public com.uber.model.core.generated.edge.services.freight.carrier.TrailerPoolClient<realtime.CarrierEarningsData> trailerPoolClient() {
        return getMonitoringStream();
      }

      @Override
      public com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket freightOperatingMarket() {
        return getOperatingMarketStream();
      }

      @Override
      public com.uber.model.core.generated.freight.ufc.FulfillmentClient<realtime.CarrierEarningsData> fulfillmentClient() {
        return getFulfillmentStream();
      }

      @Override
      public com.uber.model.core.generated.freight.ufc.PaymentStatusClient<realtime.CarrierEarningsData> paymentStatusClient() {
        return getPaymentStatusProvider();
      }

      @Override
      public com.uber.model.core.generated.freight.ufo.FreightUserRole freightUserRole() {
        return getRibHost();
      }

      @Override
      public com.uber.model.core.generated.rtapi.services.location.LocationClient<realtime.CarrierEarningsData> locationClient() {
        return getRibActivity();
      }

      @Override
      public com.uber.model.core.generated.rtapi.services.notifier.NotifierClient<?> notifierClient() {
        return getRibRouterHost();
      }

      @Override
      public com.uber.model.core.generated.rtapi.services.ufo.UfoClient<driver.state.DriverStateSink> ufoClient() {
        return getUfoProvider();
      }

      @Override
      public app.parameters2.ParameterProvider parameterProvider() {
        return getAnalyticsProvider();
      }

      @Override
      public realtime.RealtimeClient<? extends app.payment.cache.PaymentProfileCacheable> paymentProfileClient() {
        return getLocationStream();
      }

      @Override
      public realtime.RealtimeClient<realtime.CarrierEarningsData> realtimeCarrierClient() {
        return getAnalyticsStream();
      }

      @Override
      public com.uber.reporter.MessageQueue3 messageQueue() {
        return getMessageQueue();
      }

      @Override
      public com.uber.rib.core.ActivityStarter ribContext() {
        return getRibScopeHost();
      }

      @Override
      public com.uber.rib.core.RibActivity ribActivity() {
        return getRibActivityHolder();
      }

      // Both ribActivity and locationConverter return a RibActivity, but from different component
      // methods: getRibActivity and getRibHostDependency.
      @Override
      public com.uber.rib.core.RibActivity locationConverter() {
        return getRibDependencies();
      }

      @Override
      public element.action.ActionValueResolverFactory actionValueResolverFactory() {
        return getRetrofitScope();
      }

      @Override
      public app.binding.DataBindingEvaluator dataBindingEvaluator() {
        return getPermissionsCache();
      }

      @Override
      public app.analytics2.ComposeDependencies composeDependencies() {
        return getLocationPermissionsCache();
      }

      @Override
      public com.zalrilix.analytics.core.AnalyticsTracker analyticsTracker() {
        return getExternalWebView();
      }

      @Override
      public GooglePlayUtils boundsCalculator() {
        return getMonitoringKeys();
      }

      @Override
      public lifecycle.AppLifecycleProvider appLifecycleProvider() {
        return getStoreProvider();
      }

      @Override
      public app.attachment.ConfigObserver configObserver() {
        return getUploadStore();
      }

      @Override
      public time.Clock clock() {
        return getUploadProvider();
      }

      @Override
      public permission.PermissionRequester permissionRequester() {
        return getNetworkProvider();
      }

      @Override
      public app.experiment2.CachedExperiments cachedExperiments() {
        return getInteractorParent();
      }

      // Served from getExperimentSource, while cachedExperiments above uses getCachedExperiments.
      // Only the getCachedExperiments value is also used to build the help plugin.
      @Override
      public app.experiment2.CachedExperiments experimentSource() {
        return getLocationProvider();
      }

      @Override
      public com.zalrilix.external_web_view.core.WebViewParameters webViewParameters() {
        return getSupportProvider();
      }

      @Override
      public cyrivik.CyriVikFactory<MonitoringFeatureName> cyriVikFactory() {
        return getFileUploader();
      }

      @Override
      public DeviceDataSourceDelegate deviceDataSourceDelegate() {
        return getDataSource();
      }

      @Override
      public ftue.tooltip.TooltipManager tooltipManager() {
        return getLocationUpdates();
      }

      @Override
      public app.navigation.events.ActionRelay actionRelay() {
        return getMapProvider();
      }

      @Override
      public app.freight.config.FeatureFlagReader featureFlagReader() {
        return getMapStream();
      }

      @Override
      public CarriersInfoProvider carriersInfoProvider() {
        return getLocationAdapter();
      }

      @Override
      public MainInteractor.Listener placementEntry() {
        // Gives the main child the shared ActivePresenter, cast to MainInteractor.Listener. The
        // main child therefore reports to the same presenter instance that backs ActiveRouter.
        return provideMainInteractor();
      }

      @Override
      public appmessage.AppMessageConsumer appMessageConsumer() {
        return getImageLoader();
      }

      @Override
      public app.snackbar.SnackbarPresenter snackbarPresenter() {
        return getPicker();
      }

      @Override
      public app.helpcontent.HelpContextPlugin helpContextPlugin() {
        // Comes from the cached plugin, so every main scope built from this scope shares one
        // HelpContextPlugin.
        return provideRouterBuilder();
      }

      @Override
      public com.zalrilix.network.fileUploader.FileUploader fileUploader() {
        return getAlbeLix();
      }

      @Override
      public rxpermission.RxPermission rxPermission() {
        return getPushSource();
      }

      @Override
      public webauth.AuthManager authManager() {
        return getPushRegistry();
      }

      @Override
      public app.auth.logout.LogOutManager logOutManager() {
        return getPushChannel();
      }

      @Override
      public driver.state.DriverStateStreams driverStateStreams() {
        return getPushHandler();
      }

      @Override
      public com.zalrilix.presidio.freight.location.FreightLocationStream freightLocationStream() {
        return getAnalyticsAdapter();
      }

      @Override
      public SessionTimer sessionTimer() {
        return getMarketStream();
      }

      @Override
      public app.flavor.AppInfo appInfo() {
        return getEventStream();
      }

      @Override
      public FeatureGate featureGate() {
        // The FeatureGate from getFeatureGate. The same source is passed to createRouterBuilder
        // when the help plugin is built.
        return getSingleStream();
      }

      @Override
      public com.zalrilix.presidio.albelix.core.PushNotificationListener pushNotificationListener() {
        return getRxSource();
      }

      @Override
      public com.zalrilix.presidio.albelix.core.PushRegistrationStore pushRegistrationStore() {
        return getRxSink();
      }

      @Override
      public com.zalrilix.presidio.albelix.core.VendorValue<com.zalrilix.push.PushTokenSource> pushTokenSource() {
        return getRetrofit();
      }

      @Override
      public screens.ScreenStackFactory platformSettings() {
        return getLocationDelegate();
      }

      @Override
      public app.map.usage.MapUsageTracker mapUsageTracker() {
        return getLocationRequests();
      }

      @Override
      public app.map.usage.MapProviderUsageSink mapProviderUsageSink() {
        return getLocationState();
      }

      @Override
      public Single<VendorValue<com.zalrilix.push.PushRegistrationResult>> pushRegistrationResult() {
        return getPushSingle();
      }

      @Override
      public javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider() {
        // The first and second OkHttpClient providers come from getFirstClientProvider and
        // getSecondClientProvider, so swapping these two lines would hand the child the other
        // client.
        return getRxFirst();
      }

      @Override
      public javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider2() {
        return getRxSecond();
      }

      @Override
      public Retrofit retrofit() {
        return getRetrofitClient();
      }
    });
  }

  @Override
  public LocationPermissionScope buildLocationPermissionScope(final ViewGroup parent) {
    // Also builds a new child scope on each call. Of its six values, four come from the same
    // getters the main child uses: RibActivity, AnalyticsTracker, PermissionRequester and
    // FreightLocationStream.
    return new LocationPermissionScopeImpl(new LocationPermissionScopeImpl.ParentComponent() {

      @Override
      public ViewGroup viewGroup() {
        return parent;
      }

      @Override
      public RibActivity activity() {
        return getRibActivityHolder();
      }

      @Override
      public AnalyticsTracker analytics() {
        return getExternalWebView();
      }

      @Override
      public PermissionRequester permissionManager() {
        return getNetworkProvider();
      }

      @Override
      public FreightLocationStream locationComponent() {
        return getAnalyticsAdapter();
      }

      @Override
      public LocationPermissionInteractor.Listener settingsListener() {
        // The same ActivePresenter again, cast to LocationPermissionInteractor.Listener, so both
        // children talk to one presenter.
        return provideLocationPermissionInteractor();
      }
    });
  }

  /**
   * Uses double-checked locking. The first, unlocked test skips the lock once the router exists.
   * The second test, inside the lock, stops two threads that both saw the sentinel from each
   * building a router. Example: threads A and B both see the sentinel; A enters and builds; B then
   * enters, sees the router and returns A's instance.
   */
  ActiveRouter provideRouter() {
    if (router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (router == UninitializedSentinel.INSTANCE) {
          // Building inside the lock calls provideActiveView and provideInteractor, which lock
          // this same object again. Java monitors are reentrant, so this nesting does not
          // deadlock. getScope gives the router this scope, so it can build its children later.
          router = new ActiveRouter(provideActiveView(), provideInteractor(), getScope());
        }
      }
    }
    // The cast is needed because the field is typed Object so it can also hold the sentinel.
    return (ActiveRouter) router;
  }

  /**
   * Serves as the router's presenter and as both children's listener. Its constructor therefore
   * runs at most once per scope.
   */
  com.zalrilix.freight_active.ActivePresenter provideInteractor() {
    if (interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (interactor == UninitializedSentinel.INSTANCE) {
          // Arguments are evaluated left to right while the lock is held. They are the
          // ActiveListener, AppLifecycleProvider, FreightLocationStream, location snapshot stream,
          // AnalyticsTracker and RibActivity, each read from the component at that moment.
          interactor = new com.zalrilix.freight_active.ActivePresenter(getNetworkConfig(), getStoreProvider(), getAnalyticsAdapter(), provideRouterStream(), getExternalWebView(), getRibActivityHolder());
        }
      }
    }
    return (com.zalrilix.freight_active.ActivePresenter) interactor;
  }

  /**
   * Builds nothing new. It stores the presenter from provideInteractor in a second field, so the
   * first call may build the presenter.
   */
  MainInteractor.Listener provideMainInteractor() {
    if (mainInteractor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (mainInteractor == UninitializedSentinel.INSTANCE) {
          mainInteractor = provideInteractor();
        }
      }
    }
    // The cast succeeds only if ActivePresenter implements MainInteractor.Listener; otherwise it
    // throws ClassCastException on the first call.
    return (MainInteractor.Listener) mainInteractor;
  }

  LocationPermissionInteractor.Listener provideLocationPermissionInteractor() {
    if (locationPermissionInteractor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (locationPermissionInteractor == UninitializedSentinel.INSTANCE) {
          locationPermissionInteractor = provideInteractor();
        }
      }
    }
    // Same rule as for the main listener: ActivePresenter must implement
    // LocationPermissionInteractor.Listener for this cast to succeed.
    return (LocationPermissionInteractor.Listener) locationPermissionInteractor;
  }

  /**
   * Taken from the inflated ActiveView through the helper, so the first call inflates the view.
   * Later calls return the stored Context without touching the view.
   */
  Context provideContext() {
    if (context == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (context == UninitializedSentinel.INSTANCE) {
          context = helper.provideContext(provideActiveView());
        }
      }
    }
    return (Context) context;
  }

  /**
   * Inflated once against the component's parent group but not attached to it; whoever receives
   * the view must add it to a parent. Because there is one view per scope, the router and the
   * context share it.
   */
  ActiveView provideActiveView() {
    if (activeView == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (activeView == UninitializedSentinel.INSTANCE) {
          activeView = helper.inflateActiveView(getParentView());
        }
      }
    }
    return (ActiveView) activeView;
  }

  /**
   * Builds the HelpContextPlugin once per scope, from the CachedExperiments of
   * getCachedExperiments and the FeatureGate.
   */
  app.helpcontent.HelpContextPlugin provideRouterBuilder() {
    if (routerBuilder == UninitializedSentinel.INSTANCE) {
      synchronized (this) {

        if (routerBuilder == UninitializedSentinel.INSTANCE) {
          // Called statically on ActiveScope.ActiveScopeHelper rather than through the helper
          // field, so changing the helper does not change how the plugin is made.
          routerBuilder = ActiveScope.ActiveScopeHelper.createRouterBuilder(
                getInteractorParent(),
                getSingleStream());
        }
      }
    }
    return (app.helpcontent.HelpContextPlugin) routerBuilder;
  }

  /**
   * From here on, each getter makes one call to the component and caches nothing. Whether repeated
   * calls return the same object is up to the component.
   */
  Application getApplication() {
    return component.getApplicationProvider();
  }

  Context getActivityContext() {
    return component.getContextProvider();
  }

  /**
   * Returns the component's getActivityContextProvider. This value backs the main child's
   * themeContext.
   */
  Context getServiceContext() {
    return component.getActivityContextProvider();
  }

  /**
   * Used only as the parent for inflating ActiveView; the view is never attached to this group
   * here.
   */
  ViewGroup getParentView() {
    return component.getParentViewProvider();
  }

  Optional<DriverPermissions> getDriverPermissions() {
    return component.getDriverPermissionsProvider();
  }

  ValueSet<experiment.enums.ExperimentNamed> getUserStream() {
    return component.getUserStreamProvider();
  }

  app.messages.AppMessagesPushModel getPushStore() {
    return component.getPushStoreProvider();
  }

  app.messages.AppMessagesRelay getKeyValueStore() {
    return component.getKeyValueStoreProvider();
  }

  app.core.SettingsStore getLocationWorkManagerProvider() {
    return component.getLocationWorkManagerProviderFor();
  }

  app.storage.StringRepository getPushNotificationsClient() {
    return component.getPushNotificationsClientProvider();
  }

  freight.parameters.FreightParameters getCarrierEarningsClient() {
    return component.getCarrierEarningsClientProvider();
  }

  freight.messaging.analytics.LanneRaAnalytics getSylaroClient() {
    return component.getSylaroClientProvider();
  }

  app.picasso.CarouselSurfacePlugin getJobFeedEdgeClient() {
    return component.getJobFeedEdgeClientProvider();
  }

  locationqueue.QueueObserver getTrackingClient() {
    return component.getTrackingClientProvider();
  }

  app.snackbar2.SnackbarManager getTrailerPoolClient() {
    return component.getTrailerPoolClientProvider();
  }

  com.uber.keyvaluestore.core.LegacyKeyValueStore getOperatingMarket() {
    return component.getOperatingMarketProvider();
  }

  com.uber.locationworkmanager.LocationWorkListener getFulfillmentClient() {
    return component.getFulfillmentClientProvider();
  }

  scan.modules.ScannerModules getPaymentStatusClient() {
    return component.getPaymentStatusProviderFor();
  }

  com.uber.model.core.generated.edge.services.communications.pushnotifications.PushNotificationsClient<?> getUserRole() {
    return component.getLocationClientStream();
  }

  com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient<realtime.CarrierEarningsData> getLocationClient() {
    return component.getNotifierStream();
  }

  com.uber.model.core.generated.edge.services.freight.carrier.SylaroClient<realtime.CarrierEarningsData> getNotifierClient() {
    return component.getUfoStream();
  }

  com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient<realtime.CarrierEarningsData> getUfoClient() {
    return component.getMonitoringProvider();
  }

  com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient<realtime.CarrierEarningsData> getFileUploadSettings() {
    return component.getTrackingStream();
  }

  com.uber.model.core.generated.edge.services.freight.carrier.TrailerPoolClient<realtime.CarrierEarningsData> getMonitoringStream() {
    return component.getTrailerPoolStream();
  }

  com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket getOperatingMarketStream() {
    return component.getMarketProvider();
  }

  com.uber.model.core.generated.freight.ufc.FulfillmentClient<realtime.CarrierEarningsData> getFulfillmentStream() {
    return component.getFulfillmentStreamProvider();
  }

  com.uber.model.core.generated.freight.ufc.PaymentStatusClient<realtime.CarrierEarningsData> getPaymentStatusProvider() {
    return component.getPaymentStatusClientProvider();
  }

  com.uber.model.core.generated.freight.ufo.FreightUserRole getRibHost() {
    return component.getUserRoleProvider();
  }

  com.uber.model.core.generated.rtapi.services.location.LocationClient<realtime.CarrierEarningsData> getRibActivity() {
    return component.getLocationClientProvider();
  }

  com.uber.model.core.generated.rtapi.services.notifier.NotifierClient<?> getRibRouterHost() {
    return component.getNotifierClientProvider();
  }

  com.uber.model.core.generated.rtapi.services.ufo.UfoClient<driver.state.DriverStateSink> getUfoProvider() {
    return component.getUfoClientProvider();
  }

  app.parameters2.ParameterProvider getAnalyticsProvider() {
    return component.getParameterProvider();
  }

  realtime.RealtimeClient<? extends app.payment.cache.PaymentProfileCacheable> getLocationStream() {
    return component.getPaymentProfileRealtimeClient();
  }

  realtime.RealtimeClient<realtime.CarrierEarningsData> getAnalyticsStream() {
    return component.getRealtimeClient();
  }

  com.uber.reporter.MessageQueue3 getMessageQueue() {
    return component.getMessageQueue();
  }

  com.uber.rib.core.ActivityStarter getRibScopeHost() {
    return component.getRibDependency();
  }

  /**
   * The RibActivity shared by the presenter and by both child scopes.
   */
  com.uber.rib.core.RibActivity getRibActivityHolder() {
    return component.getRibActivity();
  }

  com.uber.rib.core.RibActivity getRibDependencies() {
    return component.getRibHostDependency();
  }

  element.action.ActionValueResolverFactory getRetrofitScope() {
    return component.getActionValueResolverFactory();
  }

  app.binding.DataBindingEvaluator getPermissionsCache() {
    return component.getDataBindingEvaluator();
  }

  app.analytics2.ComposeDependencies getLocationPermissionsCache() {
    return component.getComposeDependencies();
  }

  /**
   * The AnalyticsTracker shared by the presenter, the main child's analyticsTracker and the
   * location-permission child's analytics.
   */
  com.zalrilix.analytics.core.AnalyticsTracker getExternalWebView() {
    return component.getAnalyticsTracker();
  }

  GooglePlayUtils getMonitoringKeys() {
    return component.getGooglePlayUtils();
  }

  lifecycle.AppLifecycleProvider getStoreProvider() {
    return component.getAppLifecycleProvider();
  }

  app.attachment.ConfigObserver getUploadStore() {
    return component.getConfigObserver();
  }

  time.Clock getUploadProvider() {
    return component.getClock();
  }

  /**
   * The PermissionRequester handed to both children, as permissionRequester and as
   * permissionManager.
   */
  permission.PermissionRequester getNetworkProvider() {
    return component.getPermissionRequester();
  }

  /**
   * Feeds both the main child's cachedExperiments and the cached help plugin.
   */
  app.experiment2.CachedExperiments getInteractorParent() {
    return component.getCachedExperiments();
  }

  app.experiment2.CachedExperiments getLocationProvider() {
    return component.getExperimentSource();
  }

  com.zalrilix.external_web_view.core.WebViewParameters getSupportProvider() {
    return component.getWebViewParameters();
  }

  cyrivik.CyriVikFactory<MonitoringFeatureName> getFileUploader() {
    return component.getCyriVikFactory();
  }

  DeviceDataSourceDelegate getDataSource() {
    return component.getDeviceDataSourceDelegate();
  }

  ftue.tooltip.TooltipManager getLocationUpdates() {
    return component.getTooltipManager();
  }

  app.navigation.events.ActionRelay getMapProvider() {
    return component.getActionRelay();
  }

  app.freight.config.FeatureFlagReader getMapStream() {
    return component.getFeatureFlagReader();
  }

  CarriersInfoProvider getLocationAdapter() {
    return component.getCarriersInfoProvider();
  }

  /**
   * The ActiveListener is read only when the presenter is first built, as its first constructor
   * argument.
   */
  com.zalrilix.freight_active.ActivePresenter.ActiveListener getNetworkConfig() {
    return component.getActiveListener();
  }

  appmessage.AppMessageConsumer getImageLoader() {
    return component.getAppMessageConsumer();
  }

  app.snackbar.SnackbarPresenter getPicker() {
    return component.getSnackbarPresenter();
  }

  com.zalrilix.network.fileUploader.FileUploader getAlbeLix() {
    return component.getFileUploader();
  }

  rxpermission.RxPermission getPushSource() {
    return component.getRxPermission();
  }

  webauth.AuthManager getPushRegistry() {
    return component.getAuthManager();
  }

  app.auth.logout.LogOutManager getPushChannel() {
    return component.getLogOutManager();
  }

  driver.state.DriverStateStreams getPushHandler() {
    return component.getDriverStateStreams();
  }

  /**
   * The FreightLocationStream shared by the presenter and by both child scopes.
   */
  com.zalrilix.presidio.freight.location.FreightLocationStream getAnalyticsAdapter() {
    return component.getFreightLocationStream();
  }

  SessionTimer getMarketStream() {
    return component.getSessionTimer();
  }

  app.flavor.AppInfo getEventStream() {
    return component.getAppInfo();
  }

  /**
   * Feeds both the main child's featureGate and the cached help plugin.
   */
  FeatureGate getSingleStream() {
    return component.getFeatureGate();
  }

  com.zalrilix.presidio.albelix.core.PushNotificationListener getRxSource() {
    return component.getPushNotificationListener();
  }

  com.zalrilix.presidio.albelix.core.PushRegistrationStore getRxSink() {
    return component.getPushRegistrationStore();
  }

  com.zalrilix.presidio.albelix.core.VendorValue<com.zalrilix.push.PushTokenSource> getRetrofit() {
    return component.getPushTokenSourceValue();
  }

  screens.ScreenStackFactory getLocationDelegate() {
    return component.getPresenceStore();
  }

  app.map.usage.MapUsageTracker getLocationRequests() {
    return component.getMapUsageTracker();
  }

  app.map.usage.MapProviderUsageSink getLocationState() {
    return component.getMapProviderUsageSink();
  }

  /**
   * Location snapshots reach only the presenter; no child scope asks for them.
   */
  Observable<location.LocationSnapshot> provideRouterStream() {
    return component.getLocationSnapshots();
  }

  Single<VendorValue<com.zalrilix.push.PushRegistrationResult>> getPushSingle() {
    return component.getPushRegistrationResult();
  }

  javax.inject.Provider<okhttp3.OkHttpClient> getRxFirst() {
    return component.getFirstClientProvider();
  }

  javax.inject.Provider<okhttp3.OkHttpClient> getRxSecond() {
    return component.getSecondClientProvider();
  }

  Retrofit getRetrofitClient() {
    return component.getRetrofitProvider();
  }

  /**
   * Returns this scope itself. ActiveRouter's calls to buildMainScope and
   * buildLocationPermissionScope therefore come back to this object and share its cached presenter
   * and getters.
   */
  ActiveScope getScope() {
    return this;
  }

  /**
   * Empty because ActiveScopeHelper is abstract and cannot be created directly. It inherits
   * provideContext and inflateActiveView unchanged.
   */
  private static class DefaultActiveScopeHelper extends ActiveScope.ActiveScopeHelper {
  }

  /**
   * Implemented by whoever creates this scope. No getter here caches results, so these methods are
   * called on demand and may be called many times, from both this scope and its children.
   */
  public interface ActiveScopeComponent {

    android.app.Application getApplicationProvider();

    android.content.Context getContextProvider();

    android.content.Context getActivityContextProvider();

    /**
     * Read only when ActiveView is inflated, as the parent group for layout parameters.
     */
    android.view.ViewGroup getParentViewProvider();

    com.google.common.base.Optional<com.uber.model.core.generated.freight.ufo.DriverPermissions> getDriverPermissionsProvider();

    collections.ValueSet<experiment.enums.ExperimentNamed> getUserStreamProvider();

    app.messages.AppMessagesPushModel getPushStoreProvider();

    app.messages.AppMessagesRelay getKeyValueStoreProvider();

    app.core.SettingsStore getLocationWorkManagerProviderFor();

    app.storage.StringRepository getPushNotificationsClientProvider();

    freight.parameters.FreightParameters getCarrierEarningsClientProvider();

    freight.messaging.analytics.LanneRaAnalytics getSylaroClientProvider();

    app.picasso.CarouselSurfacePlugin getJobFeedEdgeClientProvider();

    locationqueue.QueueObserver getTrackingClientProvider();

    app.snackbar2.SnackbarManager getTrailerPoolClientProvider();

    com.uber.keyvaluestore.core.LegacyKeyValueStore getOperatingMarketProvider();

    com.uber.locationworkmanager.LocationWorkListener getFulfillmentClientProvider();

    scan.modules.ScannerModules getPaymentStatusProviderFor();

    com.uber.model.core.generated.edge.services.communications.pushnotifications.PushNotificationsClient<?> getLocationClientStream();

    com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient<realtime.CarrierEarningsData> getNotifierStream();

    com.uber.model.core.generated.edge.services.freight.carrier.SylaroClient<realtime.CarrierEarningsData> getUfoStream();

    com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient<realtime.CarrierEarningsData> getMonitoringProvider();

    com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient<realtime.CarrierEarningsData> getTrackingStream();

    com.uber.model.core.generated.edge.services.freight.carrier.TrailerPoolClient<realtime.CarrierEarningsData> getTrailerPoolStream();

    com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket getMarketProvider();

    com.uber.model.core.generated.freight.ufc.FulfillmentClient<realtime.CarrierEarningsData> getFulfillmentStreamProvider();

    com.uber.model.core.generated.freight.ufc.PaymentStatusClient<realtime.CarrierEarningsData> getPaymentStatusClientProvider();

    com.uber.model.core.generated.freight.ufo.FreightUserRole getUserRoleProvider();

    com.uber.model.core.generated.rtapi.services.location.LocationClient<realtime.CarrierEarningsData> getLocationClientProvider();

    com.uber.model.core.generated.rtapi.services.notifier.NotifierClient<?> getNotifierClientProvider();

    com.uber.model.core.generated.rtapi.services.ufo.UfoClient<driver.state.DriverStateSink> getUfoClientProvider();

    app.parameters2.ParameterProvider getParameterProvider();

    realtime.RealtimeClient<? extends app.payment.cache.PaymentProfileCacheable> getPaymentProfileRealtimeClient();

    realtime.RealtimeClient<realtime.CarrierEarningsData> getRealtimeClient();

    com.uber.reporter.MessageQueue3 getMessageQueue();

    com.uber.rib.core.ActivityStarter getRibDependency();

    com.uber.rib.core.RibActivity getRibActivity();

    com.uber.rib.core.RibActivity getRibHostDependency();

    element.action.ActionValueResolverFactory getActionValueResolverFactory();

    app.binding.DataBindingEvaluator getDataBindingEvaluator();

    app.analytics2.ComposeDependencies getComposeDependencies();

    com.zalrilix.analytics.core.AnalyticsTracker getAnalyticsTracker();

    GooglePlayUtils getGooglePlayUtils();

    lifecycle.AppLifecycleProvider getAppLifecycleProvider();

    app.attachment.ConfigObserver getConfigObserver();

    time.Clock getClock();

    permission.PermissionRequester getPermissionRequester();

    app.experiment2.CachedExperiments getCachedExperiments();

    app.experiment2.CachedExperiments getExperimentSource();

    com.zalrilix.external_web_view.core.WebViewParameters getWebViewParameters();

    cyrivik.CyriVikFactory<com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName> getCyriVikFactory();

    DeviceDataSourceDelegate getDeviceDataSourceDelegate();

    ftue.tooltip.TooltipManager getTooltipManager();

    app.navigation.events.ActionRelay getActionRelay();

    app.freight.config.FeatureFlagReader getFeatureFlagReader();

    CarriersInfoProvider getCarriersInfoProvider();

    /**
     * Read only once, when the presenter is built.
     */
    com.zalrilix.freight_active.ActivePresenter.ActiveListener getActiveListener();

    appmessage.AppMessageConsumer getAppMessageConsumer();

    app.snackbar.SnackbarPresenter getSnackbarPresenter();

    com.zalrilix.network.fileUploader.FileUploader getFileUploader();

    rxpermission.RxPermission getRxPermission();

    webauth.AuthManager getAuthManager();

    app.auth.logout.LogOutManager getLogOutManager();

    driver.state.DriverStateStreams getDriverStateStreams();

    com.zalrilix.presidio.freight.location.FreightLocationStream getFreightLocationStream();

    freight.reporting.SessionTimer getSessionTimer();

    app.flavor.AppInfo getAppInfo();

    app.plugin.factory.FeatureGate getFeatureGate();

    com.zalrilix.presidio.albelix.core.PushNotificationListener getPushNotificationListener();

    com.zalrilix.presidio.albelix.core.PushRegistrationStore getPushRegistrationStore();

    com.zalrilix.presidio.albelix.core.VendorValue<com.zalrilix.push.PushTokenSource> getPushTokenSourceValue();

    screens.ScreenStackFactory getPresenceStore();

    app.map.usage.MapUsageTracker getMapUsageTracker();

    app.map.usage.MapProviderUsageSink getMapProviderUsageSink();

    /**
     * Passed straight to the presenter as its location snapshot stream.
     */
    Observable<location.LocationSnapshot> getLocationSnapshots();

    Single<com.zalrilix.presidio.albelix.core.VendorValue<com.zalrilix.push.PushRegistrationResult>> getPushRegistrationResult();

    javax.inject.Provider<okhttp3.OkHttpClient> getFirstClientProvider();

    javax.inject.Provider<okhttp3.OkHttpClient> getSecondClientProvider();

    /**
     * Handed to the main child as its Retrofit instance, unchanged.
     */
    retrofit2.Retrofit getRetrofitProvider();
  }
}
