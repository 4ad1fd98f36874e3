/*
 * Assembles the object graph behind the ramen Lifecycle. A Builder collects one RamenDependencies
 * and one HandlerDependencies, build() rejects either if it is missing, and ComponentImpl wires
 * both into providers. Outside values enter through small pass-through providers that call a
 * RamenDependencies getter. Values built by a factory are wrapped in Dagger's DoubleCheck, so each
 * is made at most once per component and shared by every consumer. getRamen() pulls the lifecycle
 * provider, and that provider pulls its inputs in turn, so the channel, client handle and
 * parameters are first requested only when getRamen() is first called.
 */
package app.ramen;

import android.app.Application;

import lifecycle.AppLifecycleProvider;
import auth.AuthState;
import registration.RegistrationEnforcement;
import time.Clock;
import cronet.CronetClientOptions;
import util.path.ConnectivityChecker;
import app.experiment2.CachedExperiments;
import failover.FailoverClient;
import failover.FailoverRouter;
import app.flavor.AppInfo;
import app.healthline.parameters.SecondParameters;
import app.httplog.RamenLogger;
import networkbehavior.NetworkBehaviorConfig;
import app.networking.params.RamenParameters;
import app.plugin.factory.FeatureGate;
import com.zalrilix.network.ramen.RamenClient;
import app.ramen.di.MessageProviderFactory;
import app.ramen.di.MessageStreamFactory;
import app.ramen.di.OptionalConfigFactory;
import app.ramen.di.PluginsProviderFactory;
import app.ramen.di.RamenChannelProvider;
import app.ramen.di.RamenClientFactory;
import app.ramen.di.RamenConfigFactory;
import app.plugin.ramen.BaseRamenPlugin;
import app.plugin.ramen.Lifecycle;
import realtime.CarrierEarningsData;
import realtime.ErrorStream;
import realtime.RealtimeClient;
import realtimeconfig.RealtimeConfiguration;
import requestsource.RequestSources;
import app.grpc.tracing.NetworkPerformanceInterceptor;
import api.ApiClient;

import okhttp3.Interceptor;

import com.google.common.base.Optional;
import com.uber.reporter.MessageQueue3;
import com.zalrilix.network.ramen.ConnectionStrategy;
import com.zalrilix.network.ramen.RamenChannel;
import com.zalrilix.network.ramen.StreamgateConfig;

import com.zalrilix.network.ramen.model.Message;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

import com.google.common.collect.ImmutableList;

/**
 * Holds only the static builder entry point. The component itself is the private ComponentImpl,
 * which callers see only as a RamenComponent.
 */
public final class AppComponent {

  /**
   * Each call returns a fresh Builder with both dependency fields null, so builders never share
   * state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until setComponentDependency is called; build() fails while it is null.
     */
    private RamenComponent.RamenDependencies ramenDependencies;

    /**
     * Stays null until setPluginDependency is called; build() fails while it is null.
     */
    private RamenHandlerRegistry.HandlerDependencies handlerDependencies;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException at once for a null argument, so the error
     * surfaces at this call rather than at build(). A second call replaces the earlier value.
     * Returning this allows chained calls.
     */
    public Builder setComponentDependency(
        RamenComponent.RamenDependencies ramenDependencies) {
      this.ramenDependencies = dagger.internal.Preconditions.checkNotNull(ramenDependencies);
      return this;
    }

    /**
     * Behaves like setComponentDependency: null is rejected immediately, a repeat call overwrites,
     * and the builder is returned for chaining.
     */
    public Builder setPluginDependency(
        RamenHandlerRegistry.HandlerDependencies handlerDependencies) {
      this.handlerDependencies = dagger.internal.Preconditions.checkNotNull(handlerDependencies);
      return this;
    }

    /**
     * Both setters must be called before build(). Each stored value is passed to Preconditions.checkBuilderRequirement
     * together with its interface class before ComponentImpl is constructed.
     */
    public RamenComponent build() {
      // ramenDependencies is checked first, so if both setters were skipped the failure names
      // RamenDependencies.
      dagger.internal.Preconditions.checkBuilderRequirement(ramenDependencies, RamenComponent.RamenDependencies.class);
      dagger.internal.Preconditions.checkBuilderRequirement(handlerDependencies, RamenHandlerRegistry.HandlerDependencies.class);
      // Every build() creates a separate ComponentImpl, so two components never share their
      // DoubleCheck singletons.
      return new ComponentImpl(ramenDependencies, handlerDependencies);
    }
  }

  /**
   * Keeps one provider field per binding. initialize() assigns every field once, and getRamen() is
   * the only method that reads one from outside.
   */
  private static final class ComponentImpl implements RamenComponent {
    private final ComponentImpl componentImpl = this;

    /**
     * Holds a RealtimeConfiguration despite its name; ProviderR fills it, and lifecycle and
     * requestSources consume it.
     */
    private javax.inject.Provider<RealtimeConfiguration> requestSource;

    private javax.inject.Provider<RequestSources> requestSources;

    /**
     * Comes from the caller through ProviderT. It is separate from messageRelay, which
     * MessageProviderFactory creates inside this component.
     */
    private javax.inject.Provider<Optional<com.jakewharton.rxrelay2.PublishRelay<Message>>> optionalMessageRelay;

    private javax.inject.Provider<RamenStateStream> ramenStateStream;

    /**
     * Built by OptionalRamenClientFactory with no inputs, and consumed only by requestSources.
     */
    private javax.inject.Provider<Optional<RamenClient>> optionalRamenClient;

    private javax.inject.Provider<RamenChannel> ramenChannel;

    private javax.inject.Provider<Optional<StreamgateConfig>> optionalConfig;

    private javax.inject.Provider<com.google.gson.Gson> gson;

    private javax.inject.Provider<Observable<AuthState.LoggedIn>> loggedInStream;

    private javax.inject.Provider<ErrorStream> errorStream;

    /**
     * Holds an ApiClient despite its name. It is built from experiments alone and passed into
     * ramenChannel.
     */
    private javax.inject.Provider<ApiClient> ramenTransport;

    /**
     * Holds the ConnectionStrategy. ramenChannel, lifecycle and requestSources all receive this
     * same memoized provider, so they share one instance.
     */
    private javax.inject.Provider<ConnectionStrategy> ramenClientHandle;

    private javax.inject.Provider<List<BaseRamenPlugin>> pluginList;

    private javax.inject.Provider<AppInfo> appInfo;

    private javax.inject.Provider<FeatureGate> featureGate;

    private javax.inject.Provider<RamenHandlerRegistry.HandlerDependencies> handlerDependencies;

    private javax.inject.Provider<RamenHandlerRegistry> handlerRegistry;

    private javax.inject.Provider<NetworkBehaviorConfig> networkBehaviorConfig;

    private javax.inject.Provider<FailoverRouter> failoverHandler;

    private javax.inject.Provider<com.jakewharton.rxrelay2.PublishRelay<Message>> messageRelay;

    private javax.inject.Provider<Optional<RegistrationEnforcement>> optionalChannelOption;

    private javax.inject.Provider<CachedExperiments> experiments;

    private javax.inject.Provider<ImmutableList<Interceptor>> interceptorList;

    private javax.inject.Provider<MessageQueue3> messageQueue;

    private javax.inject.Provider<RamenParameters> ramenParameters;

    private javax.inject.Provider<RamenLogger> ramenLogger;

    /**
     * Holds a RamenClient supplied by the caller through ProviderS, as opposed to
     * optionalRamenClient, which this component builds itself.
     */
    private javax.inject.Provider<RamenClient> ramenAppConfig;

    private javax.inject.Provider<SecondParameters> secondParameters;

    private javax.inject.Provider<FailoverClient> failoverConfig;

    private javax.inject.Provider<okhttp3.CertificatePinner> certificatePinner;

    private javax.inject.Provider<okhttp3.EventListener> eventListener;

    private javax.inject.Provider<NetworkPerformanceInterceptor> networkPerformanceInterceptor;

    private javax.inject.Provider<Application> application;

    private javax.inject.Provider<Lifecycle> lifecycle;

    private javax.inject.Provider<ConnectivityChecker> taskExecutor;

    private javax.inject.Provider<Set<Interceptor>> interceptors;

    private javax.inject.Provider<RealtimeClient<CarrierEarningsData>> realtimeClient;

    private javax.inject.Provider<AppLifecycleProvider> appLifecycle;

    private javax.inject.Provider<Clock> clock;

    private javax.inject.Provider<Optional<CronetClientOptions>> optionalCronetOptions;

    /**
     * Construction only wires providers. The pass-through providers merely store the reference, so
     * no RamenDependencies getter is called until a provider's get() runs.
     */
    private ComponentImpl(RamenDependencies ramenDependenciesParam,
        RamenHandlerRegistry.HandlerDependencies handlerDependenciesParam) {

      initialize(ramenDependenciesParam, handlerDependenciesParam);
    }

    /**
     * The unchecked warning comes from assigning raw javax.inject.Provider providers to the typed fields. Order
     * matters here: each factory reads the provider fields at the moment it is called, so every
     * field it takes must already be assigned above it. Moving a line upward would pass null
     * instead.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RamenDependencies ramenDependenciesParam,
        final RamenHandlerRegistry.HandlerDependencies handlerDependenciesParam) {
      // Pass-through providers wrap ramenDependencies directly. Bindings built by a factory are
      // additionally passed through DoubleCheck.provider.
      this.appLifecycle = new ProviderA(ramenDependenciesParam);
      // ramenStateStream needs only appLifecycle, which is why appLifecycle is assigned first.
      this.ramenStateStream = dagger.internal.DoubleCheck.provider(RamenStateStreamFactory.create(appLifecycle));
      this.application = new ProviderB(ramenDependenciesParam);
      // RamenHelperFactory takes no inputs. Memoizing it means ramenLogger, ramenChannel and
      // lifecycle all receive the same Clock.
      this.clock = dagger.internal.DoubleCheck.provider(RamenHelperFactory.create());
      this.taskExecutor = new ProviderH(ramenDependenciesParam);
      this.interceptors = new ProviderL(ramenDependenciesParam);
      this.appInfo = new ProviderP(ramenDependenciesParam);
      this.networkPerformanceInterceptor = new ProviderM(ramenDependenciesParam);
      this.failoverConfig = new ProviderN(ramenDependenciesParam);
      // This factory needs appInfo, failoverConfig and networkPerformanceInterceptor, which is why
      // those three pass-through providers are assigned just above.
      this.interceptorList = dagger.internal.DoubleCheck.provider(PluginsProviderFactory.create(appInfo, failoverConfig, networkPerformanceInterceptor));
      this.realtimeClient = new ProviderU(ramenDependenciesParam);
      // experiments is the single input of ramenParameters, secondParameters and ramenTransport,
      // and one of three inputs of handlerRegistry. It is a pass-through provider, so
      // getNetworkContext() is read again each time a consumer's factory runs, which with
      // DoubleCheck is once per consumer.
      this.experiments = new ProviderC(ramenDependenciesParam);
      this.ramenParameters = dagger.internal.DoubleCheck.provider(RamenConfigFactory.create(experiments));
      // optionalConfig is derived from the memoized ramenParameters, so it must follow it.
      this.optionalConfig = dagger.internal.DoubleCheck.provider(OptionalConfigFactory.create(ramenParameters));
      this.messageQueue = new ProviderV(ramenDependenciesParam);
      this.ramenAppConfig = new ProviderS(ramenDependenciesParam);
      this.secondParameters = dagger.internal.DoubleCheck.provider(RamenSettingsFactory.create(experiments));
      // ramenLogger combines appInfo, the shared clock and secondParameters, so it must come after
      // all three.
      this.ramenLogger = dagger.internal.DoubleCheck.provider(RamenStrategyFactory.create(appInfo, clock, secondParameters));
      // Takes six providers, all assigned above: messageQueue, ramenAppConfig, ramenLogger,
      // appInfo, failoverConfig and ramenParameters. Its result becomes ramenClientHandle, which
      // three later bindings share.
      this.ramenClientHandle = dagger.internal.DoubleCheck.provider(RamenClientFactory.create(messageQueue, ramenAppConfig, ramenLogger, appInfo, failoverConfig, ramenParameters));
      this.optionalCronetOptions = dagger.internal.DoubleCheck.provider(OptionalClientOptionsFactory.create());
      this.certificatePinner = new ProviderD(ramenDependenciesParam);
      this.eventListener = new ProviderF(ramenDependenciesParam);
      this.optionalChannelOption = dagger.internal.DoubleCheck.provider(OptionalAddonFactory.create());
      // The fully qualified name selects app.ramen.RamenClientFactory, a different class from the
      // imported app.ramen.di.RamenClientFactory used for ramenClientHandle.
      this.ramenTransport = dagger.internal.DoubleCheck.provider(app.ramen.RamenClientFactory.create(experiments));
      // The channel takes eighteen providers, and every one of them is assigned before this line.
      // Moving this assignment earlier would hand RamenChannelProvider null fields. Memoizing it
      // gives lifecycle and requestSources the same RamenChannel.
      this.ramenChannel = dagger.internal.DoubleCheck.provider(RamenChannelProvider.create(application, appLifecycle, clock, taskExecutor, interceptors, appInfo, networkPerformanceInterceptor, failoverConfig, interceptorList, realtimeClient, optionalConfig, ramenClientHandle, optionalCronetOptions, certificatePinner, eventListener, optionalChannelOption, ramenTransport, ramenParameters));
      this.gson = new ProviderI(ramenDependenciesParam);
      this.loggedInStream = new ProviderJ(ramenDependenciesParam);
      this.errorStream = new ProviderG(ramenDependenciesParam);
      this.requestSource = new ProviderR(ramenDependenciesParam);
      this.optionalMessageRelay = new ProviderT(ramenDependenciesParam);
      this.pluginList = new ProviderE(ramenDependenciesParam);
      this.featureGate = new ProviderO(ramenDependenciesParam);
      // InstanceFactory returns the same handlerDependencies object on every get(); the builder
      // has already rejected null for it.
      this.handlerDependencies = dagger.internal.InstanceFactory.create(handlerDependenciesParam);
      // handlerRegistry needs experiments, featureGate and the wrapped handlerDependencies, so it
      // follows all three.
      this.handlerRegistry = dagger.internal.DoubleCheck.provider(RamenRegistryFactory.create(experiments, featureGate, handlerDependencies));
      this.networkBehaviorConfig = new ProviderK(ramenDependenciesParam);
      this.failoverHandler = new ProviderQ(ramenDependenciesParam);
      // lifecycle is the root binding that getRamen() returns. Its seventeen inputs include
      // ramenChannel and handlerRegistry, so it must come after both.
      this.lifecycle = dagger.internal.DoubleCheck.provider(RamenMessageStreamFactory.create(ramenStateStream, ramenChannel, optionalConfig, gson, loggedInStream, errorStream, appInfo, ramenClientHandle, ramenAppConfig, requestSource, optionalMessageRelay, pluginList, handlerRegistry, networkBehaviorConfig, clock, failoverHandler, ramenParameters));
      // getInstance() takes no providers, so this relay is independent of the caller-supplied
      // optionalMessageRelay.
      this.messageRelay = dagger.internal.DoubleCheck.provider(MessageProviderFactory.getInstance());
      this.optionalRamenClient = dagger.internal.DoubleCheck.provider(OptionalRamenClientFactory.create());
      // requestSources reuses the memoized ramenChannel, optionalConfig and ramenClientHandle, so
      // it talks through the same channel and client handle as lifecycle.
      this.requestSources = dagger.internal.DoubleCheck.provider(MessageStreamFactory.create(ramenChannel, optionalConfig, gson, errorStream, ramenClientHandle, requestSource, messageRelay, optionalRamenClient));
    }

    @Override
    public Lifecycle getRamen() {
      // The first call runs the lifecycle factory and, through it, every memoized input it pulls.
      // Later calls return the cached Lifecycle.
      return lifecycle.get();
    }

    /**
     * Each Provider class below implements raw javax.inject.Provider. get() returns Object by delegating to a
     * typed provide(), which reads the matching ramenDependencies getter on every call and passes
     * the result through Preconditions.checkNotNullFromComponent.
     */
    private static final class ProviderQ implements javax.inject.Provider {
      /**
       * Backs failoverHandler, which only lifecycle consumes. Every provider here keeps the
       * RamenDependencies reference rather than a fetched value, so a getter that returns null
       * fails only when get() is first pulled, not at build time.
       */
      private final RamenDependencies ramenDependencies;

      ProviderQ(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the FailoverRouter from getExperiments().
       */
      public FailoverRouter provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getExperiments());
      }
    }

    /**
     * Backs networkBehaviorConfig, which only the lifecycle factory consumes. The value comes from
     * getMessageFilter().
     */
    private static final class ProviderK implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderK(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      public NetworkBehaviorConfig provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getMessageFilter());
      }
    }

    /**
     * Backs featureGate, which is used only to build handlerRegistry. The value comes from
     * getHostProvider().
     */
    private static final class ProviderO implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderO(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      public FeatureGate provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getHostProvider());
      }
    }

    /**
     * Backs pluginList, which only lifecycle consumes. The list comes from getMessageHandlers().
     */
    private static final class ProviderE implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderE(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      public List<BaseRamenPlugin> provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getMessageHandlers());
      }
    }

    /**
     * Backs optionalMessageRelay for lifecycle. An absent Optional passes the null check, because
     * only a null Optional is rejected.
     */
    private static final class ProviderT implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderT(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      public Optional<com.jakewharton.rxrelay2.PublishRelay<Message>> provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getMessageInterceptor());
      }
    }

    /**
     * Backs requestSource, which is shared by lifecycle and requestSources.
     */
    private static final class ProviderR implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderR(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the RealtimeConfiguration from getTimeSource().
       */
      public RealtimeConfiguration provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getTimeSource());
      }
    }

    /**
     * Backs errorStream, which both lifecycle and requestSources receive. The value comes from
     * authStream().
     */
    private static final class ProviderG implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderG(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      public ErrorStream provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.authStream());
      }
    }

    /**
     * Backs loggedInStream, which only lifecycle consumes. The Observable comes from
     * getNetworkStateStream().
     */
    private static final class ProviderJ implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderJ(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      public Observable<AuthState.LoggedIn> provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getNetworkStateStream());
      }
    }

    /**
     * Backs gson, which both lifecycle and requestSources receive.
     */
    private static final class ProviderI implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderI(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the com.google.gson.Gson value from getDataStore().
       */
      public com.google.gson.Gson provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getDataStore());
      }
    }

    /**
     * Backs eventListener, which is passed only into ramenChannel.
     */
    private static final class ProviderF implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderF(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the okhttp3.EventListener value from getMetrics().
       */
      public okhttp3.EventListener provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getMetrics());
      }
    }

    /**
     * Backs certificatePinner, which is passed only into ramenChannel.
     */
    private static final class ProviderD implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderD(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the okhttp3.CertificatePinner value from getLogger().
       */
      public okhttp3.CertificatePinner provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getLogger());
      }
    }

    /**
     * Backs ramenAppConfig, which is consumed by ramenClientHandle and lifecycle.
     */
    private static final class ProviderS implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderS(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the RamenClient from getRamenConfig().
       */
      public RamenClient provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getRamenConfig());
      }
    }

    /**
     * Backs messageQueue, which only ramenClientHandle consumes. The queue comes from
     * getReporter().
     */
    private static final class ProviderV implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderV(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      public MessageQueue3 provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getReporter());
      }
    }

    /**
     * Backs experiments, the input shared by four factory bindings. The value comes from
     * getNetworkContext().
     */
    private static final class ProviderC implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderC(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      public CachedExperiments provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getNetworkContext());
      }
    }

    /**
     * Backs realtimeClient, which only ramenChannel consumes. The client comes from
     * getSessionStore().
     */
    private static final class ProviderU implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderU(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      public RealtimeClient<CarrierEarningsData> provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getSessionStore());
      }
    }

    /**
     * Backs failoverConfig, which is passed into interceptorList, ramenClientHandle and
     * ramenChannel.
     */
    private static final class ProviderN implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderN(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the FailoverClient from getFeatureFlags().
       */
      public FailoverClient provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getFeatureFlags());
      }
    }

    /**
     * Backs networkPerformanceInterceptor, which reaches ramenChannel twice: directly, and through
     * interceptorList. The value comes from getNetworkSettings().
     */
    private static final class ProviderM implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderM(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      public NetworkPerformanceInterceptor provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getNetworkSettings());
      }
    }

    /**
     * Backs appInfo, the most widely used input. interceptorList, ramenLogger, ramenClientHandle,
     * ramenChannel and lifecycle all take it. The value comes from getSessionProvider().
     */
    private static final class ProviderP implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderP(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      public AppInfo provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getSessionProvider());
      }
    }

    /**
     * Backs interceptors, the caller's Set of OkHttp interceptors, which only ramenChannel
     * receives. This set is distinct from the memoized interceptorList.
     */
    private static final class ProviderL implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderL(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      public Set<Interceptor> provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getPluginSet());
      }
    }

    /**
     * Backs taskExecutor, which only ramenChannel consumes.
     */
    private static final class ProviderH implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderH(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      /**
       * Supplies the ConnectivityChecker from getRetryPolicy().
       */
      public ConnectivityChecker provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getRetryPolicy());
      }
    }

    /**
     * Backs application, which only ramenChannel consumes.
     */
    private static final class ProviderB implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderB(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      public Application provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getApplication());
      }
    }

    /**
     * Backs appLifecycle, which is the first provider assigned because ramenStateStream needs it.
     * ramenChannel uses it as well.
     */
    private static final class ProviderA implements javax.inject.Provider {
      private final RamenDependencies ramenDependencies;

      ProviderA(RamenDependencies ramenDependencies) {
        this.ramenDependencies = ramenDependencies;
      }

      @Override
      public Object get() {
        return provide();
      }

      public AppLifecycleProvider provide() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(ramenDependencies.getAppLifecycle());
      }
    }
  }
}
