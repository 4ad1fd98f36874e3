/*
 * Assembles the Ramen Lifecycle from seventeen providers. getRamenComponent, also reached through
 * get, reads one value from each provider in constructor order, except the plugin list, which it
 * wraps with DoubleCheck.lazy so the list is built only on first use and then reused. provideRamen
 * casts the first value to RamenStateStream and passes everything to
 * RamenModule.createRamenMessageStream, whose result is checked for null. Each getRamenComponent
 * call therefore yields a new RamenMessageStream.
 */
package app.ramen;

import app.flavor.AppInfo;
import app.networking.params.RamenParameters;
import app.plugin.ramen.BaseRamenPlugin;
import app.plugin.ramen.Lifecycle;
import auth.AuthState;
import time.Clock;
import com.google.common.base.Optional;
import com.zalrilix.network.ramen.StreamgateConfig;
import com.zalrilix.network.ramen.RamenClient;
import com.zalrilix.network.ramen.RamenChannel;
import com.zalrilix.network.ramen.ConnectionStrategy;
import com.zalrilix.network.ramen.model.Message;
import javax.inject.Provider;
import io.reactivex.Observable;
import java.util.List;
import com.google.gson.Gson;
import dagger.Lazy;
import failover.FailoverRouter;
import networkbehavior.NetworkBehaviorConfig;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import realtime.ErrorStream;
import com.jakewharton.rxrelay2.PublishRelay;
import realtimeconfig.RealtimeConfiguration;

public final class RamenMessageStreamFactory
        implements
    Factory {
  /**
   * Despite its name, yields the RamenStateStream whose streamStates become the stream's start and
   * stop events.
   */
  private final Provider<RamenStateStream> streamFactory;

  private final Provider<RamenChannel> channel;

  /**
   * Optional host-name configuration, passed through unchanged as the stream's hostNameSource.
   */
  private final Provider<Optional<StreamgateConfig>> channelOptional;

  /**
   * The Gson instance that becomes the stream's JSON converter.
   */
  private final Provider<Gson> dataStore;

  /**
   * Logged-in states, each mapped to an Optional holding its auth token before the stream sees
   * them.
   */
  private final Provider<Observable<AuthState.LoggedIn>> stateStream;

  /**
   * Only its errors() stream is used, as the stream's connectivity input.
   */
  private final Provider<ErrorStream> connectivity;

  /**
   * Only its isDebug flag is read when the stream is built.
   */
  private final Provider<AppInfo> sessionProvider;

  private final Provider<ConnectionStrategy> ramenConfig;

  /**
   * Only its region string, from getRegion, reaches the stream.
   */
  private final Provider<RamenClient> ramenApi;

  private final Provider<RealtimeConfiguration> timeSource;

  private final Provider<Optional<PublishRelay<Message>>> messageInterceptor;

  /**
   * Never read directly; getRamenComponent wraps this provider with DoubleCheck.lazy so the
   * handler list is built on first access.
   */
  private final Provider<List<BaseRamenPlugin>> handlers;

  /**
   * The registry whose createPlugins call is placed inside a lambda, so plugins are created each
   * time that lambda is read.
   */
  private final Provider<RamenHandlerRegistry> dependencies;

  /**
   * Configures the FailureFilter applied to merged messages.
   */
  private final Provider<NetworkBehaviorConfig> messageFilter;

  private final Provider<Clock> helper;

  /**
   * Passed through as the stream's failover features.
   */
  private final Provider<FailoverRouter> featureFlags;

  private final Provider<RamenParameters> appConfig;

  @Override
  public Object get() {
    return getRamenComponent();
  }

  public RamenMessageStreamFactory(
      Provider<RamenStateStream> streamFactory,
      Provider<RamenChannel> channel,
      Provider<Optional<StreamgateConfig>> channelOptional,
      Provider<Gson> dataStore,
      Provider<Observable<AuthState.LoggedIn>> stateStream,
      Provider<ErrorStream> connectivity,
      Provider<AppInfo> sessionProvider,
      Provider<ConnectionStrategy> ramenConfig,
      Provider<RamenClient> ramenApi,
      Provider<RealtimeConfiguration> timeSource,
      Provider<Optional<PublishRelay<Message>>> messageInterceptor,
      Provider<List<BaseRamenPlugin>> handlers,
      Provider<RamenHandlerRegistry> dependencies,
      Provider<NetworkBehaviorConfig> messageFilter,
      Provider<Clock> helper,
      Provider<FailoverRouter> featureFlags,
      Provider<RamenParameters> appConfig) {
    this.streamFactory = streamFactory;
    this.channel = channel;
    this.channelOptional = channelOptional;
    this.dataStore = dataStore;
    this.stateStream = stateStream;
    this.connectivity = connectivity;
    this.sessionProvider = sessionProvider;
    this.ramenConfig = ramenConfig;
    this.ramenApi = ramenApi;
    this.timeSource = timeSource;
    this.messageInterceptor = messageInterceptor;
    this.handlers = handlers;
    this.dependencies = dependencies;
    this.messageFilter = messageFilter;
    this.helper = helper;
    this.featureFlags = featureFlags;
    this.appConfig = appConfig;
  }

  /**
   * Calls get on sixteen providers on every invocation, so non-scoped providers build new inputs
   * each time along with the new stream.
   */
  public Lifecycle getRamenComponent() {
    return provideRamen(
        streamFactory.get(),
        channel.get(),
        channelOptional.get(),
        dataStore.get(),
        stateStream.get(),
        connectivity.get(),
        sessionProvider.get(),
        ramenConfig.get(),
        ramenApi.get(),
        timeSource.get(),
        messageInterceptor.get(),
        DoubleCheck.lazy(handlers),
        dependencies.get(),
        messageFilter.get(),
        helper.get(),
        featureFlags.get(),
        appConfig.get());
  }

  public static RamenMessageStreamFactory create(
      Provider<RamenStateStream> streamFactory,
      Provider<RamenChannel> channel,
      Provider<Optional<StreamgateConfig>> channelOptional,
      Provider<Gson> dataStore,
      Provider<Observable<AuthState.LoggedIn>> stateStream,
      Provider<ErrorStream> connectivity,
      Provider<AppInfo> sessionProvider,
      Provider<ConnectionStrategy> ramenConfig,
      Provider<RamenClient> ramenApi,
      Provider<RealtimeConfiguration> timeSource,
      Provider<Optional<PublishRelay<Message>>> messageInterceptor,
      Provider<List<BaseRamenPlugin>> handlers,
      Provider<RamenHandlerRegistry> dependencies,
      Provider<NetworkBehaviorConfig> messageFilter,
      Provider<Clock> helper,
      Provider<FailoverRouter> featureFlags,
      Provider<RamenParameters> appConfig) {
    return new RamenMessageStreamFactory(
        streamFactory,
        channel,
        channelOptional,
        dataStore,
        stateStream,
        connectivity,
        sessionProvider,
        ramenConfig,
        ramenApi,
        timeSource,
        messageInterceptor,
        handlers,
        dependencies,
        messageFilter,
        helper,
        featureFlags,
        appConfig);
  }

  /**
   * The first parameter is typed Object and cast to RamenStateStream, so any other type fails here
   * with a ClassCastException.
   */
  public static Lifecycle provideRamen(
      Object streamFactory,
      RamenChannel channel,
      Optional<StreamgateConfig> channelOptional,
      Gson dataStore,
      Observable<AuthState.LoggedIn> stateStream,
      ErrorStream connectivity,
      AppInfo sessionProvider,
      ConnectionStrategy ramenConfig,
      RamenClient ramenApi,
      RealtimeConfiguration timeSource,
      Optional<PublishRelay<Message>> messageInterceptor,
      Lazy<List<BaseRamenPlugin>> handlers,
      RamenHandlerRegistry dependencies,
      NetworkBehaviorConfig messageFilter,
      Clock helper,
      FailoverRouter featureFlags,
      RamenParameters appConfig) {
    // Dagger's check throws NullPointerException on a null result; createRamenMessageStream always
    // returns a new object, so it passes.
    return Preconditions.checkNotNullFromProvides(
        RamenModule.createRamenMessageStream(
            (RamenStateStream) streamFactory,
            channel,
            channelOptional,
            dataStore,
            stateStream,
            connectivity,
            sessionProvider,
            ramenConfig,
            ramenApi,
            timeSource,
            messageInterceptor,
            handlers,
            dependencies,
            messageFilter,
            helper,
            featureFlags,
            appConfig));
  }
}
