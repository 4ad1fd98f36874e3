package app.ramen;

import android.app.Application;

import applifecycle.AppLifecycleProvider;
import auth.AuthState;
import channel.ChannelOption;
import clock.Clock;
import cronet.CronetClientOptions;
import executor.TaskExecutor;
import app.experiment2.CachedExperiments;
import failover.FailoverConfig;
import failover.FailoverHandler;
import app.flavor.AppInfo;
import app.healthline.parameters.SecondParameters;
import app.httplog.RamenLogger;
import networkbehavior.NetworkBehaviorConfig;
import app.networking.params.RamenParameters;
import app.plugin.factory.FeatureGate;
import ramenclient.RamenClient;
import app.ramen.di.MessageProviderFactory;
import app.ramen.di.MessageStreamFactory;
import app.ramen.di.OptionalConfigFactory;
import app.ramen.di.PluginsProviderFactory;
import app.ramen.di.RamenChannelProvider;
import ramenmodule.RamenClientFactory;
import app.ramen.di.RamenConfigFactory;
import app.plugin.ramen.BaseRamenPlugin;
import app.plugin.ramen.Lifecycle;
import realtime.CarrierEarningsData;
import realtime.ErrorStream;
import realtime.RealtimeClient;
import requests.RequestSource;
import requests.RequestSources;
import app.grpc.tracing.NetworkPerformanceInterceptor;
import transport.RamenTransport;

import bop.w_2;

import com.google.common.base.Optional;
import com.uber.reporter.MessageQueue3;
import com.zalrilix.network.ramen.RamenAppConfig;
import com.zalrilix.network.ramen.RamenChannel;
import com.zalrilix.network.ramen.RamenClientHandle;
import com.zalrilix.network.ramen.RamenOptionalConfig;
import com.zalrilix.network.ramen.model.Message;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

import lm.x_2;

/**
 * Entry point for the Ramen component. Both dependency sets go in through Builder, and build()
 * returns a ComponentImpl.
 */
public final class AppComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RamenComponent.RamenDependencies ramenDependencies;

    private RamenHandlerRegistry.HandlerDependencies handlerDependencies;

    private Builder() {
    }

    public Builder setComponentDependency(
        RamenComponent.RamenDependencies ramenDependencies) {
      // Calling a setter again replaces the earlier value.
      this.ramenDependencies = bmh.f_2.a(ramenDependencies);
      return this;
    }

    public Builder setPluginDependency(
        RamenHandlerRegistry.HandlerDependencies handlerDependencies) {
      this.handlerDependencies = bmh.f_2.a(handlerDependencies);
      return this;
    }

    /**
     * Both setters must be called before build(). Each stored value is passed to bmh.f_2.a
     * together with its interface class before ComponentImpl is constructed.
     */
    public RamenComponent build() {
      bmh.f_2.a(ramenDependencies, RamenComponent.RamenDependencies.class);
      bmh.f_2.a(handlerDependencies, RamenHandlerRegistry.HandlerDependencies.class);
      return new ComponentImpl(ramenDependencies, handlerDependencies);
    }
  }

  /**
   * Holds one provider per binding. All of them are created once, in the constructor, and they are
   * never reassigned afterwards.
   */
  private static final class ComponentImpl implements RamenComponent {
    private final ComponentImpl componentImpl = this;

    private bmv.a_2<RequestSource> requestSource;

    private bmv.a_2<RequestSources> requestSources;

    private bmv.a_2<Optional<pa.c_2<Message>>> optionalMessageRelay;

    private bmv.a_2<RamenStateStream> ramenStateStream;

    private bmv.a_2<Optional<RamenClient>> optionalRamenClient;

    private bmv.a_2<RamenChannel> ramenChannel;

    private bmv.a_2<Optional<RamenOptionalConfig>> optionalConfig;

    private bmv.a_2<nx.e_2> gson;

    private bmv.a_2<Observable<AuthState.LoggedIn>> loggedInStream;

    private bmv.a_2<ErrorStream> errorStream;

    private bmv.a_2<RamenTransport> ramenTransport;

    private bmv.a_2<RamenClientHandle> ramenClientHandle;

    private bmv.a_2<List<BaseRamenPlugin>> pluginList;

    private bmv.a_2<AppInfo> appInfo;

    private bmv.a_2<FeatureGate> featureGate;

    private bmv.a_2<RamenHandlerRegistry.HandlerDependencies> handlerDependencies;

    private bmv.a_2<RamenHandlerRegistry> handlerRegistry;

    private bmv.a_2<NetworkBehaviorConfig> networkBehaviorConfig;

    private bmv.a_2<FailoverHandler> failoverHandler;

    private bmv.a_2<pa.c_2<Message>> messageRelay;

    private bmv.a_2<Optional<ChannelOption>> optionalChannelOption;

    private bmv.a_2<CachedExperiments> experiments;

    private bmv.a_2<x_2<w_2>> interceptorList;

    private bmv.a_2<MessageQueue3> messageQueue;

    private bmv.a_2<RamenParameters> ramenParameters;

    private bmv.a_2<RamenLogger> ramenLogger;

    private bmv.a_2<RamenAppConfig> ramenAppConfig;

    private bmv.a_2<SecondParameters> secondParameters;

    private bmv.a_2<FailoverConfig> failoverConfig;

    private bmv.a_2<bop.g_2> certificatePinner;

    private bmv.a_2<bop.r_2> eventListener;

    private bmv.a_2<NetworkPerformanceInterceptor> networkPerformanceInterceptor;

    private bmv.a_2<Application> application;

    private bmv.a_2<Lifecycle> lifecycle;

    private bmv.a_2<TaskExecutor> taskExecutor;

    private bmv.a_2<Set<w_2>> interceptors;

    private bmv.a_2<RealtimeClient<CarrierEarningsData>> realtimeClient;

    private bmv.a_2<AppLifecycleProvider> appLifecycle;

    private bmv.a_2<Clock> clock;

    private bmv.a_2<Optional<CronetClientOptions>> optionalCronetOptions;

    private ComponentImpl(RamenDependencies ramenDependenciesParam,
        RamenHandlerRegistry.HandlerDependencies handlerDependenciesParam) {

      initialize(ramenDependenciesParam, handlerDependenciesParam);
    }

    /**
     * The unchecked warning comes from assigning raw bmv.a_2 providers to the typed fields. Order
     * matters here: each factory reads the provider fields at the moment it is called, so every
     * field it takes must already be assigned above it. Moving a line upward would pass null
     * instead.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RamenDependencies ramenDependenciesParam,
        final RamenHandlerRegistry.HandlerDependencies handlerDependenciesParam) {
      // Pass-through providers wrap ramenDependencies directly. Bindings built by a factory are
      // additionally passed through bmh.c_2.a.
      this.appLifecycle = new ProviderA(ramenDependenciesParam);
      this.ramenStateStream = bmh.c_2.a(RamenStateStreamFactory.create(appLifecycle));
      this.application = new ProviderB(ramenDependenciesParam);
      this.clock = bmh.c_2.a(RamenHelperFactory.create());
      this.taskExecutor = new ProviderH(ramenDependenciesParam);
      this.interceptors = new ProviderL(ramenDependenciesParam);
      this.appInfo = new ProviderP(ramenDependenciesParam);
      this.networkPerformanceInterceptor = new ProviderM(ramenDependenciesParam);
      this.failoverConfig = new ProviderN(ramenDependenciesParam);
      // Needs appInfo, failoverConfig and networkPerformanceInterceptor, which are set on the
      // three lines above.
      this.interceptorList = bmh.c_2.a(PluginsProviderFactory.create(appInfo, failoverConfig, networkPerformanceInterceptor));
      this.realtimeClient = new ProviderU(ramenDependenciesParam);
      this.experiments = new ProviderC(ramenDependenciesParam);
      // ramenParameters depends on experiments, and optionalConfig in turn depends on
      // ramenParameters, so these three lines keep this order.
      this.ramenParameters = bmh.c_2.a(RamenConfigFactory.create(experiments));
      this.optionalConfig = bmh.c_2.a(OptionalConfigFactory.create(ramenParameters));
      this.messageQueue = new ProviderV(ramenDependenciesParam);
      this.ramenAppConfig = new ProviderS(ramenDependenciesParam);
      this.secondParameters = bmh.c_2.a(RamenSettingsFactory.create(experiments));
      // Needs clock and secondParameters, so it comes after both.
      this.ramenLogger = bmh.c_2.a(RamenStrategyFactory.create(appInfo, clock, secondParameters));
      // Takes messageQueue, ramenAppConfig and ramenLogger, which are all set just above, along
      // with earlier bindings.
      this.ramenClientHandle = bmh.c_2.a(RamenClientFactory.create(messageQueue, ramenAppConfig, ramenLogger, appInfo, failoverConfig, ramenParameters));
      this.optionalCronetOptions = bmh.c_2.a(OptionalCronetOptionsFactory.create());
      this.certificatePinner = new ProviderD(ramenDependenciesParam);
      this.eventListener = new ProviderF(ramenDependenciesParam);
      this.optionalChannelOption = bmh.c_2.a(OptionalChannelOptionFactory.create());
      this.ramenTransport = bmh.c_2.a(RamenTransportFactory.create(experiments));
      // The channel takes eighteen providers, and each one must be assigned before this line.
      this.ramenChannel = bmh.c_2.a(RamenChannelProvider.provideChannel(application, appLifecycle, clock, taskExecutor, interceptors, appInfo, networkPerformanceInterceptor, failoverConfig, interceptorList, realtimeClient, optionalConfig, ramenClientHandle, optionalCronetOptions, certificatePinner, eventListener, optionalChannelOption, ramenTransport, ramenParameters));
      this.gson = new ProviderI(ramenDependenciesParam);
      this.loggedInStream = new ProviderJ(ramenDependenciesParam);
      this.errorStream = new ProviderG(ramenDependenciesParam);
      this.requestSource = new ProviderR(ramenDependenciesParam);
      this.optionalMessageRelay = new ProviderT(ramenDependenciesParam);
      this.pluginList = new ProviderE(ramenDependenciesParam);
      this.featureGate = new ProviderO(ramenDependenciesParam);
      // The handler dependencies instance from the builder is turned into a provider here, so it
      // can be passed to the registry factory in the same form as the other bindings.
      this.handlerDependencies = bmh.e_2.a(handlerDependenciesParam);
      // Uses featureGate and handlerDependencies, which are set on the two lines above.
      this.handlerRegistry = bmh.c_2.a(RamenRegistryFactory.create(experiments, featureGate, handlerDependencies));
      this.networkBehaviorConfig = new ProviderK(ramenDependenciesParam);
      this.failoverHandler = new ProviderQ(ramenDependenciesParam);
      // Built near the end because it takes the channel, the registry and most other bindings.
      // getRamen() reads this provider.
      this.lifecycle = bmh.c_2.a(RamenMessageStreamFactory.create(ramenStateStream, ramenChannel, optionalConfig, gson, loggedInStream, errorStream, appInfo, ramenClientHandle, ramenAppConfig, requestSource, optionalMessageRelay, pluginList, handlerRegistry, networkBehaviorConfig, clock, failoverHandler, ramenParameters));
      this.messageRelay = bmh.c_2.a(MessageProviderFactory.getInstance());
      this.optionalRamenClient = bmh.c_2.a(OptionalRamenClientFactory.create());
      // Uses messageRelay and optionalRamenClient from the two lines above, along with
      // ramenChannel.
      this.requestSources = bmh.c_2.a(MessageStreamFactory.create(ramenChannel, optionalConfig, gson, errorStream, ramenClientHandle, requestSource, messageRelay, optionalRamenClient));
    }

    /**
     * Calls get() on the lifecycle provider each time getRamen() is called.
     */
    @Override
    public Lifecycle getRamen() {
      return lifecycle.get();
    }

    /**
     * Each Provider class below implements raw bmv.a_2. get() returns Object by delegating to a
     * typed provide(), which reads the matching ramenDependencies getter on every call and passes
     * the result through bmh.f_2.c.
     */
    private static final class ProviderQ implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderQ(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the FailoverHandler from getExperiments().
       */
      public FailoverHandler provide() {
        return bmh.f_2.c(ramenDependencies.getExperiments());
      }
    }

    private static final class ProviderK implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderK(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the NetworkBehaviorConfig from getMessageFilter().
       */
      public NetworkBehaviorConfig provide() {
        return bmh.f_2.c(ramenDependencies.getMessageFilter());
      }
    }

    private static final class ProviderO implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderO(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the FeatureGate from getHostProvider().
       */
      public FeatureGate provide() {
        return bmh.f_2.c(ramenDependencies.getHostProvider());
      }
    }

    private static final class ProviderE implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderE(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the plugin list from getMessageHandlers().
       */
      public List<BaseRamenPlugin> provide() {
        return bmh.f_2.c(ramenDependencies.getMessageHandlers());
      }
    }

    private static final class ProviderT implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderT(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the optional message relay from getMessageInterceptor().
       */
      public Optional<pa.c_2<Message>> provide() {
        return bmh.f_2.c(ramenDependencies.getMessageInterceptor());
      }
    }

    private static final class ProviderR implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderR(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the RequestSource from getTimeSource().
       */
      public RequestSource provide() {
        return bmh.f_2.c(ramenDependencies.getTimeSource());
      }
    }

    private static final class ProviderG implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderG(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the ErrorStream from authStream().
       */
      public ErrorStream provide() {
        return bmh.f_2.c(ramenDependencies.authStream());
      }
    }

    private static final class ProviderJ implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderJ(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the logged-in stream from getNetworkStateStream().
       */
      public Observable<AuthState.LoggedIn> provide() {
        return bmh.f_2.c(ramenDependencies.getNetworkStateStream());
      }
    }

    private static final class ProviderI implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderI(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the nx.e_2 value from getDataStore().
       */
      public nx.e_2 provide() {
        return bmh.f_2.c(ramenDependencies.getDataStore());
      }
    }

    private static final class ProviderF implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderF(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the bop.r_2 value from getMetrics().
       */
      public bop.r_2 provide() {
        return bmh.f_2.c(ramenDependencies.getMetrics());
      }
    }

    private static final class ProviderD implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderD(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the bop.g_2 value from getLogger().
       */
      public bop.g_2 provide() {
        return bmh.f_2.c(ramenDependencies.getLogger());
      }
    }

    private static final class ProviderS implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderS(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the RamenAppConfig from getRamenConfig().
       */
      public RamenAppConfig provide() {
        return bmh.f_2.c(ramenDependencies.getRamenConfig());
      }
    }

    private static final class ProviderV implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderV(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the MessageQueue3 from getReporter().
       */
      public MessageQueue3 provide() {
        return bmh.f_2.c(ramenDependencies.getReporter());
      }
    }

    private static final class ProviderC implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderC(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the CachedExperiments from getNetworkContext().
       */
      public CachedExperiments provide() {
        return bmh.f_2.c(ramenDependencies.getNetworkContext());
      }
    }

    private static final class ProviderU implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderU(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the RealtimeClient from getSessionStore().
       */
      public RealtimeClient<CarrierEarningsData> provide() {
        return bmh.f_2.c(ramenDependencies.getSessionStore());
      }
    }

    private static final class ProviderN implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderN(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the FailoverConfig from getFeatureFlags().
       */
      public FailoverConfig provide() {
        return bmh.f_2.c(ramenDependencies.getFeatureFlags());
      }
    }

    private static final class ProviderM implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderM(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the NetworkPerformanceInterceptor from getNetworkSettings().
       */
      public NetworkPerformanceInterceptor provide() {
        return bmh.f_2.c(ramenDependencies.getNetworkSettings());
      }
    }

    private static final class ProviderP implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderP(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the AppInfo from getSessionProvider().
       */
      public AppInfo provide() {
        return bmh.f_2.c(ramenDependencies.getSessionProvider());
      }
    }

    private static final class ProviderL implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderL(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the interceptor set from getPluginSet().
       */
      public Set<w_2> provide() {
        return bmh.f_2.c(ramenDependencies.getPluginSet());
      }
    }

    private static final class ProviderH implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderH(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the TaskExecutor from getRetryPolicy().
       */
      public TaskExecutor provide() {
        return bmh.f_2.c(ramenDependencies.getRetryPolicy());
      }
    }

    private static final class ProviderB implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderB(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the Application from getApplication().
       */
      public Application provide() {
        return bmh.f_2.c(ramenDependencies.getApplication());
      }
    }

    private static final class ProviderA implements bmv.a_2 {
      private final RamenDependencies ramenDependencies;

      ProviderA(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the AppLifecycleProvider from getAppLifecycle().
       */
      public AppLifecycleProvider provide() {
        return bmh.f_2.c(ramenDependencies.getAppLifecycle());
      }
    }
  }
}
