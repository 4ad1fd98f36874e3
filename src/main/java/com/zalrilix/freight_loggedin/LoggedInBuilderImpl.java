/*
 * Creates the logged-in scope from a parent that supplies a LoggedInDependencies at construction.
 * Each call to build returns a new LoggedInScopeImpl backed by an anonymous adapter for
 * LoggedInScopeImpl.LoggedInDependencies. Every adapter method calls one package-private getter
 * here, and that getter reads the stored parent dependencies. The parent view group is the only
 * value taken from the build argument rather than from the parent. Nothing is cached, so each
 * request from the scope reaches the parent's getter when it is made, and several adapter methods
 * call a parent getter with a different name.
 */
package com.zalrilix.freight_loggedin;

import element.action.ActionValueResolverFactory;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import app.flavor.AppInfo;

import appmessage.AppMessageConsumer;

import app.auth2.SessionStream;

import okhttp3.EventListener;
import okhttp3.OkHttpClient;

import app.picasso.CarouselSurfacePlugin;

import time.Clock;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.locationworkmanager.LocationWorkListener;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.edge.services.communications.pushnotifications.PushNotificationsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierStatusClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FleetClient;
import com.uber.model.core.generated.edge.services.freight.carrier.SylaroClient;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrailerPoolClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.PaymentStatusClient;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.model.core.generated.rtapi.services.notifier.NotifierClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.reporter.DefaultMessageStream;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.network.ramen.RamenClient;
import com.zalrilix.network.ramen.model.Message;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.albelix.core.PushNotificationListener;
import com.zalrilix.presidio.albelix.core.PushRegistrationStore;
import com.zalrilix.presidio.albelix.core.VendorValue;
import com.zalrilix.push.PushRegistrationResult;
import com.zalrilix.push.PushTokenSource;

import app.analytics2.ComposeDependencies;

import app.attachment.ConfigObserver;

import util.path.ConnectivityChecker;

import app.binding.DataBindingEvaluator;

import app.fraud.device.DeviceDataSourceDelegate;

import driver.state.DriverStateRelay;
import driver.state.DriverStateSink;
import driver.state.DriverStateStreams;

import app.experiment2.CachedExperiments;

import failover.FailoverRouter;
import failover.FailoverClient;

import app.plugin.factory.FeatureGate;

import cyrivik.CyriVikFactory;

import freight.parameters.FreightParameters;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Set;

import lifecycle.AppLifecycleProvider;

import location.LocationSnapshot;

import app.auth.logout.LogOutManager;

import auth.LogoutParameter;

import freight.messaging.analytics.LanneRaAnalytics;


import app.navigation.events.ActionRelay;

import networkbehavior.NetworkBehaviorConfig;

import app.grpc.tracing.NetworkPerformanceInterceptor;

import com.google.gson.Gson;

import parameteroverrides.ParametersOverride;

import app.parameters2.ParameterProvider;

import app.payment.cache.PaymentProfileCacheable;

import permission.PermissionRequester;

import platform.util.GooglePlayUtils;

import realtime.CarrierEarningsData;
import realtime.ErrorStream;
import realtime.RealtimeClient;

import realtimeconfig.RealtimeConfiguration;

import retrofit2.Retrofit;

import scan.modules.ScannerModules;

import locationqueue.QueueObserver;

import freight.reporting.SessionTimer;

import app.core.SettingsStore;

import app.snackbar2.SnackbarManager;

import app.snackbar.SnackbarPresenter;

import ftue.tooltip.TooltipManager;

import bootflow.ScreenStackFactory;

import app.parameters3.TypedParameterSource;

import webauth.AuthManager;

// Builds the logged-in scope by handing the parent's dependencies through.
public class LoggedInBuilderImpl implements LoggedInBuilder {
    /**
     * Source for every scope value except the parent view group; set once in the constructor and
     * never replaced.
     */
    private final LoggedInDependencies dependencies;

    /**
     * The argument is stored without a check; if it is null, each later getter call throws
     * NullPointerException when the scope first asks for a value.
     */
    public LoggedInBuilderImpl(LoggedInDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public LoggedInScope build(ViewGroup parentViewGroup) {
        // As an anonymous inner class, the adapter reaches this builder's getters through
        // LoggedInBuilderImpl.this and keeps the builder reachable for as long as the adapter is.
        return new LoggedInScopeImpl(new LoggedInScopeImpl.LoggedInDependencies() {
            @Override
            public Application getApplication() {
                return LoggedInBuilderImpl.this.getApplication();
            }

            @Override
            public Context getContext() {
                return LoggedInBuilderImpl.this.getContext();
            }

            @Override
            public Context getActivityContext() {
                // getActivityContext is served by the parent's getBaseContext, while getContext
                // above is served by the parent's getContext, so the two Context values keep
                // separate sources.
                return LoggedInBuilderImpl.this.getBaseContext();
            }

            @Override
            public ViewGroup getParentViewGroup() {
                // Captured from the build argument, so each scope returns the view group it was
                // built with rather than one stored on the builder.
                return parentViewGroup;
            }

            @Override
            public Optional<com.jakewharton.rxrelay2.PublishRelay<Message>> getMessageRelay() {
                // The same Optional is returned; an absent relay stays absent, and the scope sees
                // whatever the parent supplied.
                return LoggedInBuilderImpl.this.getMessageRelay();
            }

            @Override
            public Gson getJsonConverter() {
                // The scope asks for a JSON converter and receives the parent's Gson instance.
                return LoggedInBuilderImpl.this.getGson();
            }

            @Override
            public SettingsStore getSettingsStore() {
                return LoggedInBuilderImpl.this.getSettingsStore();
            }

            @Override
            public FreightParameters getFreightParameters() {
                return LoggedInBuilderImpl.this.getFreightParameters();
            }

            @Override
            public LanneRaAnalytics getLanneRaAnalytics() {
                return LoggedInBuilderImpl.this.getLanneRaAnalytics();
            }

            @Override
            public CarouselSurfacePlugin getCarouselSurfacePlugin() {
                return LoggedInBuilderImpl.this.getCarouselSurfacePlugin();
            }

            @Override
            public QueueObserver getLanneRaListener() {
                // The scope's getLanneRaListener returns a QueueObserver taken from the parent's
                // getScreenConfiguration; the LoggedInInteractor.Listener from the parent's
                // getLanneRaListener reaches the scope through getLoggedInListener instead.
                return LoggedInBuilderImpl.this.getScreenConfiguration();
            }

            @Override
            public SnackbarManager getSnackbarManager() {
                return LoggedInBuilderImpl.this.getSnackbarManager();
            }

            @Override
            public LegacyKeyValueStore getKeyValueStore() {
                // getKeyValueStore is served by the parent's getLegacyKeyValueStore, with the same
                // LegacyKeyValueStore type on both sides.
                return LoggedInBuilderImpl.this.getLegacyKeyValueStore();
            }

            @Override
            public LocationWorkListener getLocationWorkListener() {
                return LoggedInBuilderImpl.this.getLocationWorkListener();
            }

            @Override
            public ScannerModules getScannerModules() {
                return LoggedInBuilderImpl.this.getScannerModules();
            }

            @Override
            public PushNotificationsClient<?> getPushNotificationsClient() {
                return LoggedInBuilderImpl.this.getPushNotificationsClient();
            }

            // The clients from getCarrierEarningsClient through getLocationClient are all typed on
            // CarrierEarningsData, so their generic arguments must match the parent's declarations
            // exactly for each delegation to compile.
            @Override
            public CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
                return LoggedInBuilderImpl.this.getCarrierEarningsClient();
            }

            @Override
            public CarrierStatusClient<CarrierEarningsData>
            getCarrierStatusClient() {
                return LoggedInBuilderImpl.this.getCarrierStatusClient();
            }

            @Override
            public FleetClient<CarrierEarningsData> getFleetClient() {
                return LoggedInBuilderImpl.this.getFleetClient();
            }

            @Override
            public SylaroClient<CarrierEarningsData> getSylaroClient() {
                return LoggedInBuilderImpl.this.getSylaroClient();
            }

            @Override
            public JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
                return LoggedInBuilderImpl.this.getJobFeedEdgeClient();
            }

            @Override
            public TrackingClient<CarrierEarningsData>
            getTrackingClient() {
                return LoggedInBuilderImpl.this.getTrackingClient();
            }

            @Override
            public TrailerPoolClient<CarrierEarningsData> getTrailerPoolClient() {
                return LoggedInBuilderImpl.this.getTrailerPoolClient();
            }

            @Override
            public FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
                return LoggedInBuilderImpl.this.getFulfillmentClient();
            }

            @Override
            public PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient() {
                return LoggedInBuilderImpl.this.getPaymentStatusClient();
            }

            @Override
            public LocationClient<CarrierEarningsData> getLocationClient() {
                return LoggedInBuilderImpl.this.getLocationClient();
            }

            @Override
            public NotifierClient<?> getNotifierClient() {
                // NotifierClient keeps a wildcard argument, as PushNotificationsClient does above,
                // so any parameterisation the parent supplies passes through.
                return LoggedInBuilderImpl.this.getNotifierClient();
            }

            @Override
            public UfoClient<DriverStateSink> getUfoClient() {
                // UfoClient is parameterised by DriverStateSink, unlike the CarrierEarningsData
                // clients above.
                return LoggedInBuilderImpl.this.getUfoClient();
            }

            @Override
            public ParameterProvider getParameters() {
                // getParameters is served by the parent's getParameterProvider.
                return LoggedInBuilderImpl.this.getParameterProvider();
            }

            @Override
            public TypedParameterSource getTypedParameterSource() {
                return LoggedInBuilderImpl.this.getTypedParameterSource();
            }

            @Override
            public ParametersOverride getParametersOverride() {
                return LoggedInBuilderImpl.this.getParametersOverride();
            }

            @Override
            public ErrorStream getErrorStream() {
                return LoggedInBuilderImpl.this.getErrorStream();
            }

            @Override
            public RealtimeClient<? extends PaymentProfileCacheable> getPaymentCacheStream() {
                // getPaymentCacheStream is served by the parent's getPaymentProfileCache; the
                // bounded wildcard passes through unchanged because both sides declare the same
                // type.
                return LoggedInBuilderImpl.this.getPaymentProfileCache();
            }

            @Override
            public RealtimeClient<CarrierEarningsData>
            getDtoEventBus() {
                // getDtoEventBus is served by the parent's getRealtimeClient, the RealtimeClient
                // typed on CarrierEarningsData, not the payment-profile one above.
                return LoggedInBuilderImpl.this.getRealtimeClient();
            }

            @Override
            public RealtimeConfiguration getAnalyticsDataCodec() {
                // getAnalyticsDataCodec returns the parent's RealtimeConfiguration from
                // getRealtimeConfiguration.
                return LoggedInBuilderImpl.this.getRealtimeConfiguration();
            }

            @Override
            public DefaultMessageStream getMessageStream() {
                return LoggedInBuilderImpl.this.getDefaultMessageStream();
            }

            @Override
            public MessageQueue3 getMessageQueue() {
                return LoggedInBuilderImpl.this.getMessageQueue();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                // getRibContext returns an ActivityStarter taken from the parent's getRibContext.
                return LoggedInBuilderImpl.this.getRibContext();
            }

            @Override
            public RibActivity getActivity() {
                // getActivity and getLocationConverter below both return RibActivity, so swapping
                // their sources would compile silently. getActivity must stay on getRibActivity,
                // and getLocationConverter on getRibDependency.
                return LoggedInBuilderImpl.this.getRibActivity();
            }

            @Override
            public RibActivity getLocationConverter() {
                return LoggedInBuilderImpl.this.getRibDependency();
            }

            @Override
            public ActionValueResolverFactory getActionValueResolverFactory() {
                return LoggedInBuilderImpl.this.getActionValueResolverFactory();
            }

            @Override
            public DataBindingEvaluator getDataBindingEvaluator() {
                return LoggedInBuilderImpl.this.getDataBindingEvaluator();
            }

            @Override
            public ComposeDependencies getComposeDependencies() {
                return LoggedInBuilderImpl.this.getComposeDependencies();
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                return LoggedInBuilderImpl.this.getAnalyticsTracker();
            }

            @Override
            public GooglePlayUtils getGooglePlayUtils() {
                return LoggedInBuilderImpl.this.getGooglePlayUtils();
            }

            @Override
            public AppLifecycleProvider getAppLifecycleProvider() {
                return LoggedInBuilderImpl.this.getAppLifecycleProvider();
            }

            @Override
            public ConfigObserver getConfigObserver() {
                return LoggedInBuilderImpl.this.getConfigObserver();
            }

            @Override
            public Clock getClock() {
                return LoggedInBuilderImpl.this.getClock();
            }

            @Override
            public SessionStream getSessionStream() {
                return LoggedInBuilderImpl.this.getSessionStream();
            }

            @Override
            public PermissionRequester getPermissionRequester() {
                return LoggedInBuilderImpl.this.getPermissionRequester();
            }

            @Override
            public CachedExperiments getCachedExperiments() {
                // getCachedExperiments and getCacheComponent below share the CachedExperiments
                // type, so swapping their sources would also compile. They are wired to
                // getCachedExperiments and getExperimentsSource respectively.
                return LoggedInBuilderImpl.this.getCachedExperiments();
            }

            @Override
            public CachedExperiments getCacheComponent() {
                return LoggedInBuilderImpl.this.getExperimentsSource();
            }

            @Override
            public WebViewParameters getWebViewParameters() {
                return LoggedInBuilderImpl.this.getWebViewParameters();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return LoggedInBuilderImpl.this.getCyriVikFactory();
            }

            @Override
            public DeviceDataSourceDelegate getDeviceDataSourceDelegate() {
                // getDeviceDataSourceDelegate is served by the parent's getDeviceDataSource.
                return LoggedInBuilderImpl.this.getDeviceDataSource();
            }

            @Override
            public TooltipManager getTooltipManager() {
                return LoggedInBuilderImpl.this.getTooltipManager();
            }

            @Override
            public ActionRelay getActionRelay() {
                return LoggedInBuilderImpl.this.getActionRelay();
            }

            @Override
            public LoggedInInteractor.Listener getLoggedInListener() {
                // getLoggedInListener returns the LoggedInInteractor.Listener from the parent's
                // getLanneRaListener.
                return LoggedInBuilderImpl.this.getLanneRaListener();
            }

            @Override
            public AppMessageConsumer getAppMessageConsumer() {
                return LoggedInBuilderImpl.this.getAppMessageConsumer();
            }

            @Override
            public SnackbarPresenter getSnackbarPresenter() {
                return LoggedInBuilderImpl.this.getSnackbarPresenter();
            }

            @Override
            public FileUploader getCacheSource() {
                // getCacheSource returns the parent's FileUploader.
                return LoggedInBuilderImpl.this.getFileUploader();
            }

            @Override
            public ConnectivityChecker getGenericAppPermissionInteractor() {
                // getGenericAppPermissionInteractor returns the ConnectivityChecker from the
                // parent's getConnectivityMonitor.
                return LoggedInBuilderImpl.this.getConnectivityMonitor();
            }

            @Override
            public RamenClient getRamenConfig() {
                // getRamenConfig returns the parent's RamenClient itself.
                return LoggedInBuilderImpl.this.getRamenClient();
            }

            @Override
            public NetworkBehaviorConfig getNetworkBehaviorConfig() {
                return LoggedInBuilderImpl.this.getNetworkBehaviorConfig();
            }

            @Override
            public NetworkPerformanceInterceptor getNetworkPerformanceInterceptor() {
                return LoggedInBuilderImpl.this.getNetworkPerformanceInterceptor();
            }

            // FailoverRouter and FailoverClient are distinct types, so the compiler rejects an
            // accidental swap of these two getters.
            @Override
            public FailoverRouter getFailoverCacheComponent() {
                return LoggedInBuilderImpl.this.getFailoverFirst();
            }

            @Override
            public FailoverClient getFailoverCacheSource() {
                return LoggedInBuilderImpl.this.getFailoverSecond();
            }

            @Override
            public AuthManager getAuthManager() {
                return LoggedInBuilderImpl.this.getAuthManager();
            }

            @Override
            public LogoutParameter getLogoutParameter() {
                return LoggedInBuilderImpl.this.getLogoutParameter();
            }

            @Override
            public LogOutManager getLogOutManager() {
                return LoggedInBuilderImpl.this.getLogOutManager();
            }

            @Override
            public DriverStateRelay getDriverStateRelay() {
                // DriverStateRelay and DriverStateStreams below are separate types with separate
                // parent getters.
                return LoggedInBuilderImpl.this.getDriverStateRelay();
            }

            @Override
            public DriverStateStreams getDriverStateStreams() {
                return LoggedInBuilderImpl.this.getDriverStateStreams();
            }

            @Override
            public ScreenStackFactory getDeviceErrorCode() {
                // getDeviceErrorCode returns the bootflow ScreenStackFactory from
                // getTrackingManager. getPermissionInteractor returns screens.ScreenStackFactory,
                // written fully qualified because the simple name is already imported from
                // bootflow.
                return LoggedInBuilderImpl.this.getTrackingManager();
            }

            @Override
            public FreightLocationStream getFreightLocationStream() {
                return LoggedInBuilderImpl.this.getFreightLocationStream();
            }

            @Override
            public SessionTimer getSessionTimer() {
                return LoggedInBuilderImpl.this.getSessionTimer();
            }

            @Override
            public AppInfo getAppInfo() {
                return LoggedInBuilderImpl.this.getAppInfo();
            }

            @Override
            public FeatureGate getFeatureGate() {
                return LoggedInBuilderImpl.this.getFeatureGate();
            }

            @Override
            public PushNotificationListener getPushNotificationListener() {
                return LoggedInBuilderImpl.this.getPushNotificationListener();
            }

            @Override
            public PushRegistrationStore getPushRegistrationStore() {
                return LoggedInBuilderImpl.this.getPushRegistrationStore();
            }

            @Override
            public VendorValue<PushTokenSource> getVendorValue() {
                // getVendorValue returns the VendorValue of PushTokenSource from the parent's
                // getPushTokenValue; getPushRegistrationResultSingle carries a VendorValue with a
                // different type argument.
                return LoggedInBuilderImpl.this.getPushTokenValue();
            }

            @Override
            public screens.ScreenStackFactory getPermissionInteractor() {
                return LoggedInBuilderImpl.this.getMetricsReporter();
            }

            @Override
            public Observable<LocationSnapshot> getLocationObservable() {
                // The parent's Observable is returned without subscribing, so its subscription
                // behaviour is the parent's.
                return LoggedInBuilderImpl.this.getLocationStream();
            }

            @Override
            public Single<VendorValue<PushRegistrationResult>> getPushRegistrationResultSingle() {
                // The Single is handed on unsubscribed; nothing in this class triggers it.
                return LoggedInBuilderImpl.this.getPushRegistrationResult();
            }

            @Override
            public Set<okhttp3.Interceptor> getInterceptors() {
                // The parent's Set reference itself is returned; this class makes no copy.
                return LoggedInBuilderImpl.this.getInterceptors();
            }

            // getOkHttpProvider and getOkHttpClientProvider share the type javax.inject.Provider<OkHttpClient>, so mixing
            // them up compiles silently. Each must stay wired to the parent getter of the same
            // name.
            @Override
            public javax.inject.Provider<OkHttpClient> getHttpClientProvider() {
                return LoggedInBuilderImpl.this.getOkHttpProvider();
            }

            @Override
            public javax.inject.Provider<OkHttpClient> getSecondaryHttpClientProvider() {
                return LoggedInBuilderImpl.this.getOkHttpClientProvider();
            }

            @Override
            public okhttp3.CertificatePinner getCertificatePinning() {
                // The CertificatePinner and the interceptor set are both okhttp3 types written
                // fully qualified; both are returned as the parent supplies them.
                return LoggedInBuilderImpl.this.getCertificatePinner();
            }

            @Override
            public EventListener getCallEventListener() {
                // EventListener here is the okhttp3 type imported at the top, returned from the
                // parent's getEventListener.
                return LoggedInBuilderImpl.this.getEventListener();
            }

            @Override
            public Retrofit getRetrofit() {
                // The parent's Retrofit instance is returned as is; this class adds no
                // configuration to it.
                return LoggedInBuilderImpl.this.getRetrofit();
            }
        });
    }

    /**
     * Every getter from here down is package-private and makes one call on dependencies, with no
     * caching and no null checks. A null from the parent reaches the scope as null.
     */
    Application getApplication() {
        return dependencies.getApplication();
    }

    Context getContext() {
        return dependencies.getContext();
    }

    Context getBaseContext() {
        return dependencies.getBaseContext();
    }

    Optional<com.jakewharton.rxrelay2.PublishRelay<Message>> getMessageRelay() {
        return dependencies.getMessageRelay();
    }

    Gson getGson() {
        return dependencies.getGson();
    }

    SettingsStore getSettingsStore() {
        return dependencies.getSettingsStore();
    }

    FreightParameters getFreightParameters() {
        return dependencies.getFreightParameters();
    }

    LanneRaAnalytics getLanneRaAnalytics() {
        return dependencies.getLanneRaAnalytics();
    }

    CarouselSurfacePlugin getCarouselSurfacePlugin() {
        return dependencies.getCarouselSurfacePlugin();
    }

    /**
     * Feeds the adapter's getLanneRaListener, not a method named after screen configuration.
     */
    QueueObserver getScreenConfiguration() {
        return dependencies.getScreenConfiguration();
    }

    SnackbarManager getSnackbarManager() {
        return dependencies.getSnackbarManager();
    }

    LegacyKeyValueStore getLegacyKeyValueStore() {
        return dependencies.getLegacyKeyValueStore();
    }

    LocationWorkListener getLocationWorkListener() {
        return dependencies.getLocationWorkListener();
    }

    ScannerModules getScannerModules() {
        return dependencies.getScannerModules();
    }

    PushNotificationsClient<?> getPushNotificationsClient() {
        return dependencies.getPushNotificationsClient();
    }

    CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient() {
        return dependencies.getCarrierEarningsClient();
    }

    CarrierStatusClient<CarrierEarningsData> getCarrierStatusClient() {
        return dependencies.getCarrierStatusClient();
    }

    FleetClient<CarrierEarningsData> getFleetClient() {
        return dependencies.getFleetClient();
    }

    SylaroClient<CarrierEarningsData> getSylaroClient() {
        return dependencies.getSylaroClient();
    }

    JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient() {
        return dependencies.getJobFeedEdgeClient();
    }

    TrackingClient<CarrierEarningsData>
    getTrackingClient() {
        return dependencies.getTrackingClient();
    }

    TrailerPoolClient<CarrierEarningsData> getTrailerPoolClient() {
        return dependencies.getTrailerPoolClient();
    }

    FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
        return dependencies.getFulfillmentClient();
    }

    PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient() {
        return dependencies.getPaymentStatusClient();
    }

    LocationClient<CarrierEarningsData> getLocationClient() {
        return dependencies.getLocationClient();
    }

    NotifierClient<?> getNotifierClient() {
        return dependencies.getNotifierClient();
    }

    UfoClient<DriverStateSink> getUfoClient() {
        return dependencies.getUfoClient();
    }

    ParameterProvider getParameterProvider() {
        return dependencies.getParameterProvider();
    }

    TypedParameterSource getTypedParameterSource() {
        return dependencies.getTypedParameterSource();
    }

    ParametersOverride getParametersOverride() {
        return dependencies.getParametersOverride();
    }

    ErrorStream getErrorStream() {
        return dependencies.getErrorStream();
    }

    RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileCache() {
        return dependencies.getPaymentProfileCache();
    }

    RealtimeClient<CarrierEarningsData> getRealtimeClient() {
        return dependencies.getRealtimeClient();
    }

    RealtimeConfiguration getRealtimeConfiguration() {
        return dependencies.getRealtimeConfiguration();
    }

    DefaultMessageStream getDefaultMessageStream() {
        return dependencies.getDefaultMessageStream();
    }

    MessageQueue3 getMessageQueue() {
        return dependencies.getMessageQueue();
    }

    com.uber.rib.core.ActivityStarter getRibContext() {
        return dependencies.getRibContext();
    }

    RibActivity getRibActivity() {
        return dependencies.getRibActivity();
    }

    /**
     * Feeds the adapter's getLocationConverter.
     */
    RibActivity getRibDependency() {
        return dependencies.getRibDependency();
    }

    ActionValueResolverFactory getActionValueResolverFactory() {
        return dependencies.getActionValueResolverFactory();
    }

    DataBindingEvaluator getDataBindingEvaluator() {
        return dependencies.getDataBindingEvaluator();
    }

    ComposeDependencies getComposeDependencies() {
        return dependencies.getComposeDependencies();
    }

    AnalyticsTracker getAnalyticsTracker() {
        return dependencies.getAnalyticsTracker();
    }

    GooglePlayUtils getGooglePlayUtils() {
        return dependencies.getGooglePlayUtils();
    }

    AppLifecycleProvider getAppLifecycleProvider() {
        return dependencies.getAppLifecycleProvider();
    }

    ConfigObserver getConfigObserver() {
        return dependencies.getConfigObserver();
    }

    Clock getClock() {
        return dependencies.getClock();
    }

    SessionStream getSessionStream() {
        return dependencies.getSessionStream();
    }

    PermissionRequester getPermissionRequester() {
        return dependencies.getPermissionRequester();
    }

    CachedExperiments getCachedExperiments() {
        return dependencies.getCachedExperiments();
    }

    /**
     * Feeds the adapter's getCacheComponent.
     */
    CachedExperiments getExperimentsSource() {
        return dependencies.getExperimentsSource();
    }

    WebViewParameters getWebViewParameters() {
        return dependencies.getWebViewParameters();
    }

    CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
        return dependencies.getCyriVikFactory();
    }

    DeviceDataSourceDelegate getDeviceDataSource() {
        return dependencies.getDeviceDataSource();
    }

    TooltipManager getTooltipManager() {
        return dependencies.getTooltipManager();
    }

    ActionRelay getActionRelay() {
        return dependencies.getActionRelay();
    }

    /**
     * Feeds the adapter's getLoggedInListener.
     */
    LoggedInInteractor.Listener getLanneRaListener() {
        return dependencies.getLanneRaListener();
    }

    AppMessageConsumer getAppMessageConsumer() {
        return dependencies.getAppMessageConsumer();
    }

    SnackbarPresenter getSnackbarPresenter() {
        return dependencies.getSnackbarPresenter();
    }

    /**
     * Feeds the adapter's getCacheSource.
     */
    FileUploader getFileUploader() {
        return dependencies.getFileUploader();
    }

    /**
     * Feeds the adapter's getGenericAppPermissionInteractor.
     */
    ConnectivityChecker getConnectivityMonitor() {
        return dependencies.getConnectivityMonitor();
    }

    RamenClient getRamenClient() {
        return dependencies.getRamenClient();
    }

    NetworkBehaviorConfig getNetworkBehaviorConfig() {
        return dependencies.getNetworkBehaviorConfig();
    }

    NetworkPerformanceInterceptor getNetworkPerformanceInterceptor() {
        return dependencies.getNetworkPerformanceInterceptor();
    }

    /**
     * Feeds the adapter's getFailoverCacheComponent, and getFailoverSecond below feeds
     * getFailoverCacheSource.
     */
    FailoverRouter getFailoverFirst() {
        return dependencies.getFailoverFirst();
    }

    FailoverClient getFailoverSecond() {
        return dependencies.getFailoverSecond();
    }

    AuthManager getAuthManager() {
        return dependencies.getAuthManager();
    }

    LogoutParameter getLogoutParameter() {
        return dependencies.getLogoutParameter();
    }

    LogOutManager getLogOutManager() {
        return dependencies.getLogOutManager();
    }

    DriverStateRelay getDriverStateRelay() {
        return dependencies.getDriverStateRelay();
    }

    DriverStateStreams getDriverStateStreams() {
        return dependencies.getDriverStateStreams();
    }

    /**
     * Feeds the adapter's getDeviceErrorCode.
     */
    ScreenStackFactory getTrackingManager() {
        return dependencies.getTrackingManager();
    }

    FreightLocationStream getFreightLocationStream() {
        return dependencies.getFreightLocationStream();
    }

    SessionTimer getSessionTimer() {
        return dependencies.getSessionTimer();
    }

    AppInfo getAppInfo() {
        return dependencies.getAppInfo();
    }

    FeatureGate getFeatureGate() {
        return dependencies.getFeatureGate();
    }

    PushNotificationListener getPushNotificationListener() {
        return dependencies.getPushNotificationListener();
    }

    PushRegistrationStore getPushRegistrationStore() {
        return dependencies.getPushRegistrationStore();
    }

    /**
     * Feeds the adapter's getVendorValue.
     */
    VendorValue<PushTokenSource> getPushTokenValue() {
        return dependencies.getPushTokenValue();
    }

    /**
     * Feeds the adapter's getPermissionInteractor.
     */
    screens.ScreenStackFactory getMetricsReporter() {
        return dependencies.getMetricsReporter();
    }

    Observable<LocationSnapshot> getLocationStream() {
        return dependencies.getLocationStream();
    }

    Single<VendorValue<PushRegistrationResult>> getPushRegistrationResult() {
        return dependencies.getPushRegistrationResult();
    }

    Set<okhttp3.Interceptor> getInterceptors() {
        return dependencies.getInterceptors();
    }

    /**
     * Feeds the adapter's getHttpClientProvider, while getOkHttpClientProvider below feeds
     * getSecondaryHttpClientProvider.
     */
    javax.inject.Provider<OkHttpClient> getOkHttpProvider() {
        return dependencies.getOkHttpProvider();
    }

    javax.inject.Provider<OkHttpClient> getOkHttpClientProvider() {
        return dependencies.getOkHttpClientProvider();
    }

    okhttp3.CertificatePinner getCertificatePinner() {
        return dependencies.getCertificatePinner();
    }

    EventListener getEventListener() {
        return dependencies.getEventListener();
    }

    Retrofit getRetrofit() {
        return dependencies.getRetrofit();
    }

    /**
     * Describes what the parent must supply; it is separate from
     * LoggedInScopeImpl.LoggedInDependencies, which the adapter in build implements under partly
     * different method names. Passing a new value to the scope takes three matching edits: a
     * method here, a delegating getter above and an override in the adapter.
     */
    public interface LoggedInDependencies {
        JobFeedEdgeClient<CarrierEarningsData> getJobFeedEdgeClient();

        TrackingClient<CarrierEarningsData>
        getTrackingClient();

        TrailerPoolClient<CarrierEarningsData> getTrailerPoolClient();

        FulfillmentClient<CarrierEarningsData> getFulfillmentClient();

        PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient();

        LocationClient<CarrierEarningsData> getLocationClient();

        NotifierClient<?> getNotifierClient();

        UfoClient<DriverStateSink> getUfoClient();

        TypedParameterSource getTypedParameterSource();

        ParametersOverride getParametersOverride();

        ErrorStream getErrorStream();

        RealtimeClient<? extends PaymentProfileCacheable> getPaymentProfileCache();

        /**
         * The second RealtimeClient here is typed on CarrierEarningsData, whereas
         * getPaymentProfileCache above uses a wildcard bound.
         */
        RealtimeClient<CarrierEarningsData>
        getRealtimeClient();

        RealtimeConfiguration getRealtimeConfiguration();

        DefaultMessageStream getDefaultMessageStream();

        MessageQueue3 getMessageQueue();

        com.uber.rib.core.ActivityStarter getRibContext();

        RibActivity getRibActivity();

        /**
         * Same RealtimeClient-free RibActivity type as getRibActivity above; the builder keeps the
         * two apart by name only.
         */
        RibActivity getRibDependency();

        ActionValueResolverFactory getActionValueResolverFactory();

        DataBindingEvaluator getDataBindingEvaluator();

        ComposeDependencies getComposeDependencies();

        GooglePlayUtils getGooglePlayUtils();

        ConfigObserver getConfigObserver();

        Clock getClock();

        SessionStream getSessionStream();

        PermissionRequester getPermissionRequester();

        CachedExperiments getCachedExperiments();

        /**
         * Same type as getCachedExperiments above, so only the method name tells the two sources
         * apart.
         */
        CachedExperiments getExperimentsSource();

        WebViewParameters getWebViewParameters();

        CyriVikFactory<MonitoringFeatureName> getCyriVikFactory();

        DeviceDataSourceDelegate getDeviceDataSource();

        TooltipManager getTooltipManager();

        ActionRelay getActionRelay();

        /**
         * Returns LoggedInInteractor.Listener, and the builder passes it to the scope as
         * getLoggedInListener.
         */
        LoggedInInteractor.Listener getLanneRaListener();

        AppMessageConsumer getAppMessageConsumer();

        SnackbarPresenter getSnackbarPresenter();

        FileUploader getFileUploader();

        ConnectivityChecker getConnectivityMonitor();

        RamenClient getRamenClient();

        NetworkBehaviorConfig getNetworkBehaviorConfig();

        NetworkPerformanceInterceptor getNetworkPerformanceInterceptor();

        FailoverRouter getFailoverFirst();

        FailoverClient getFailoverSecond();

        AuthManager getAuthManager();

        LogoutParameter getLogoutParameter();

        LogOutManager getLogOutManager();

        DriverStateRelay getDriverStateRelay();

        DriverStateStreams getDriverStateStreams();

        /**
         * Returns the bootflow ScreenStackFactory, which differs from screens.ScreenStackFactory
         * at getMetricsReporter.
         */
        ScreenStackFactory getTrackingManager();

        FreightLocationStream getFreightLocationStream();

        SessionTimer getSessionTimer();

        AppInfo getAppInfo();

        FeatureGate getFeatureGate();

        PushNotificationListener getPushNotificationListener();

        PushRegistrationStore getPushRegistrationStore();

        VendorValue<PushTokenSource> getPushTokenValue();

        screens.ScreenStackFactory getMetricsReporter();

        Observable<LocationSnapshot> getLocationStream();

        Single<VendorValue<PushRegistrationResult>> getPushRegistrationResult();

        Set<okhttp3.Interceptor> getInterceptors();

        /**
         * This and getOkHttpClientProvider below share one type, so the compiler cannot tell them
         * apart at the call sites in this class.
         */
        javax.inject.Provider<OkHttpClient> getOkHttpProvider();

        javax.inject.Provider<OkHttpClient> getOkHttpClientProvider();

        okhttp3.CertificatePinner getCertificatePinner();

        EventListener getEventListener();

        Retrofit getRetrofit();

        AppLifecycleProvider getAppLifecycleProvider();

        FreightParameters getFreightParameters();

        ParameterProvider getParameterProvider();

        AnalyticsTracker getAnalyticsTracker();

        Application getApplication();

        Context getContext();

        /**
         * Serves the scope's getActivityContext, separate from getContext above.
         */
        Context getBaseContext();

        /**
         * The Optional may be absent; the builder never unwraps it.
         */
        Optional<com.jakewharton.rxrelay2.PublishRelay<Message>> getMessageRelay();

        Gson getGson();

        SettingsStore getSettingsStore();

        LanneRaAnalytics getLanneRaAnalytics();

        CarouselSurfacePlugin getCarouselSurfacePlugin();

        /**
         * Serves the scope's getLanneRaListener, as a QueueObserver.
         */
        QueueObserver getScreenConfiguration();

        SnackbarManager getSnackbarManager();

        LegacyKeyValueStore getLegacyKeyValueStore();

        LocationWorkListener getLocationWorkListener();

        ScannerModules getScannerModules();

        PushNotificationsClient<?> getPushNotificationsClient();

        CarrierEarningsClient<CarrierEarningsData> getCarrierEarningsClient();

        CarrierStatusClient<CarrierEarningsData>
        getCarrierStatusClient();

        FleetClient<CarrierEarningsData> getFleetClient();

        SylaroClient<CarrierEarningsData> getSylaroClient();
    }
}
