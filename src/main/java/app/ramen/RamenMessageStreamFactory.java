package app.ramen;

import app.flavor.AppInfo;
import app.networking.params.RamenParameters;
import app.plugin.ramen.BaseRamenPlugin;
import app.plugin.ramen.Lifecycle;
import auth.AuthState;
import clock.Clock;
import com.google.common.base.Optional;
import com.zalrilix.network.ramen.HostNameSource;
import com.zalrilix.network.ramen.RamenApi;
import com.zalrilix.network.ramen.RamenChannel;
import com.zalrilix.network.ramen.RamenConfig;
import com.zalrilix.network.ramen.model.Message;
import inject.InstanceProvider;
import io.reactivex.Observable;
import java.util.List;
import json.JsonConverter;
import lazy.LazyValue;
import networking.failover.FailoverFeatures;
import networkbehavior.NetworkBehaviorConfig;
import provision.LazyAdapter;
import provision.ProvisionChecks;
import provision.ProvisionFactory;
import realtime.ErrorStream;
import relay.EventRelay;
import time.TimeSource;

/**
 * Builds the Ramen Lifecycle. Every get() resolves all of its providers and constructs a new
 * RamenMessageStream.
 */
public final class RamenMessageStreamFactory
        implements
    ProvisionFactory {
  /**
   * Field names do not match their types. This one holds the RamenStateStream, while stateStream
   * holds the logged-in auth stream. Wire by type and position.
   */
  private final InstanceProvider<RamenStateStream> streamFactory;

  private final InstanceProvider<RamenChannel> channel;

  private final InstanceProvider<Optional<HostNameSource>> channelOptional;

  private final InstanceProvider<JsonConverter> dataStore;

  private final InstanceProvider<Observable<AuthState.LoggedIn>> stateStream;

  private final InstanceProvider<ErrorStream> connectivity;

  private final InstanceProvider<AppInfo> sessionProvider;

  private final InstanceProvider<RamenConfig> ramenConfig;

  private final InstanceProvider<RamenApi> ramenApi;

  private final InstanceProvider<TimeSource> timeSource;

  private final InstanceProvider<Optional<EventRelay<Message>>> messageInterceptor;

  private final InstanceProvider<List<BaseRamenPlugin>> handlers;

  private final InstanceProvider<RamenHandlerRegistry> dependencies;

  private final InstanceProvider<NetworkBehaviorConfig> messageFilter;

  private final InstanceProvider<Clock> helper;

  private final InstanceProvider<FailoverFeatures> featureFlags;

  private final InstanceProvider<RamenParameters> appConfig;

  @Override
  public Object get() {
    return getRamenComponent();
  }

  public RamenMessageStreamFactory(
      InstanceProvider<RamenStateStream> streamFactory,
      InstanceProvider<RamenChannel> channel,
      InstanceProvider<Optional<HostNameSource>> channelOptional,
      InstanceProvider<JsonConverter> dataStore,
      InstanceProvider<Observable<AuthState.LoggedIn>> stateStream,
      InstanceProvider<ErrorStream> connectivity,
      InstanceProvider<AppInfo> sessionProvider,
      InstanceProvider<RamenConfig> ramenConfig,
      InstanceProvider<RamenApi> ramenApi,
      InstanceProvider<TimeSource> timeSource,
      InstanceProvider<Optional<EventRelay<Message>>> messageInterceptor,
      InstanceProvider<List<BaseRamenPlugin>> handlers,
      InstanceProvider<RamenHandlerRegistry> dependencies,
      InstanceProvider<NetworkBehaviorConfig> messageFilter,
      InstanceProvider<Clock> helper,
      InstanceProvider<FailoverFeatures> featureFlags,
      InstanceProvider<RamenParameters> appConfig) {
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

  public Lifecycle getRamenComponent() {
    // Arguments must stay in the same order as the parameters of provideRamen.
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
        LazyAdapter.toLazy(handlers),
        dependencies.get(),
        messageFilter.get(),
        helper.get(),
        featureFlags.get(),
        appConfig.get());
  }

  public static RamenMessageStreamFactory create(
      InstanceProvider<RamenStateStream> streamFactory,
      InstanceProvider<RamenChannel> channel,
      InstanceProvider<Optional<HostNameSource>> channelOptional,
      InstanceProvider<JsonConverter> dataStore,
      InstanceProvider<Observable<AuthState.LoggedIn>> stateStream,
      InstanceProvider<ErrorStream> connectivity,
      InstanceProvider<AppInfo> sessionProvider,
      InstanceProvider<RamenConfig> ramenConfig,
      InstanceProvider<RamenApi> ramenApi,
      InstanceProvider<TimeSource> timeSource,
      InstanceProvider<Optional<EventRelay<Message>>> messageInterceptor,
      InstanceProvider<List<BaseRamenPlugin>> handlers,
      InstanceProvider<RamenHandlerRegistry> dependencies,
      InstanceProvider<NetworkBehaviorConfig> messageFilter,
      InstanceProvider<Clock> helper,
      InstanceProvider<FailoverFeatures> featureFlags,
      InstanceProvider<RamenParameters> appConfig) {
    // Same as the constructor. The parameter order is identical and must stay in step with it.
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
   * streamFactory is typed Object and cast back to RamenStateStream. Passing any other type throws
   * ClassCastException at the cast.
   */
  public static Lifecycle provideRamen(
      Object streamFactory,
      RamenChannel channel,
      Optional<HostNameSource> channelOptional,
      JsonConverter dataStore,
      Observable<AuthState.LoggedIn> stateStream,
      ErrorStream connectivity,
      AppInfo sessionProvider,
      RamenConfig ramenConfig,
      RamenApi ramenApi,
      TimeSource timeSource,
      Optional<EventRelay<Message>> messageInterceptor,
      LazyValue<List<BaseRamenPlugin>> handlers,
      RamenHandlerRegistry dependencies,
      NetworkBehaviorConfig messageFilter,
      Clock helper,
      FailoverFeatures featureFlags,
      RamenParameters appConfig) {
    // The module method builds the stream; this call only adds the non-null provision check and
    // the cast.
    return ProvisionChecks.checkNotNull(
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
