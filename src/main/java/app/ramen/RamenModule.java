package app.ramen;

import addon.RamenAddon;
import api.ApiClient;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.healthline.parameters.SecondParameters;
import app.httplog.RamenLogCollector;
import app.httplog.RamenLogger;
import app.networking.params.RamenParameters;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.ramen.BaseRamenPlugin;
import app.plugin.ramen.Lifecycle;
import auth.AuthState;
import client.RamenClient;
import clock.Clock;
import com.google.common.base.Optional;
import com.zalrilix.network.ramen.HostNameSource;
import com.zalrilix.network.ramen.RamenApi;
import com.zalrilix.network.ramen.RamenChannel;
import com.zalrilix.network.ramen.RamenConfig;
import com.zalrilix.network.ramen.model.Message;
import cronet.CronetClientOptions;
import io.reactivex.Observable;
import java.util.List;
import json.JsonConverter;
import lazy.LazyValue;
import lifecycle.AppLifecycleProvider;
import networking.failover.FailoverFeatures;
import networkbehavior.NetworkBehaviorConfig;
import realtime.ErrorStream;
import relay.EventRelay;
import time.TimeSource;

/**
 * Provider methods for the Ramen graph. The absent Optionals mean this module never supplies a
 * RamenClient, an addon or Cronet client options.
 */
public abstract class RamenModule {
  static ApiClient createClient(CachedExperiments context) {
    return new ApiClient(context.getUserContext());
  }

  static SecondParameters createSettings(CachedExperiments context) {
    return SecondParameters.create25(context.getUserContext());
  }

  static RamenStateStream createStateStream(AppLifecycleProvider lifecycleProvider) {
    return new RamenStateStream(lifecycleProvider);
  }

  static Clock createHelper() {
    return new Clock();
  }

  static Optional<RamenClient> absentRamenClientOptional() {
    return Optional.absent();
  }

  static Optional<RamenAddon> absentAddonOptional() {
    return Optional.absent();
  }

  /** Collects Ramen logs in debug builds or when the parameter enables it, otherwise logs nothing. */
  static RamenLogger createTransportStrategy(
      AppInfo appInfo, Clock clock, SecondParameters parameters) {
    // The cached flag is read once, when the logger is created. Later changes to the parameter do
    // not affect a logger that has already been built.
    boolean logCollectionEnabled = parameters.getLogCollectionEnabled().getCachedValue();
    return appInfo.isDebug() || logCollectionEnabled
        ? new RamenLogCollector(clock, 16)
        : RamenLogger.NOOP;
  }

  static Lifecycle createRamenMessageStream(
      RamenStateStream stateStream,
      RamenChannel channel,
      Optional<HostNameSource> hostNameSource,
      JsonConverter dataStore,
      Observable<AuthState.LoggedIn> optionalAuthTokenObservable,
      ErrorStream connectivityStream,
      AppInfo sessionProvider,
      RamenConfig config,
      RamenApi ramenRegion,
      TimeSource timeSource,
      Optional<EventRelay<Message>> messageInterceptor,
      LazyValue<List<BaseRamenPlugin>> optionalMessageHandlers,
      RamenHandlerRegistry messageHandlers,
      NetworkBehaviorConfig messageFilter,
      Clock helper,
      FailoverFeatures failoverFeatures,
      RamenParameters parameters) {
    return new RamenMessageStream(
        channel,
        hostNameSource,
        stateStream.streamStates(),
        optionalAuthTokenObservable.map(loggedIn -> Optional.of(loggedIn.getAuthToken().get())),
        () -> messageHandlers.createPlugins(PluginCreator.getAnalytics6()),
        optionalMessageHandlers,
        messageInterceptor,
        ramenRegion.getRegion(),
        dataStore,
        connectivityStream.errors(),
        config,
        helper,
        timeSource,
        sessionProvider.isDebug(),
        messageFilter,
        failoverFeatures,
        parameters);
  }

  static RamenHandlerRegistry createRegistry(
      CachedExperiments context,
      FeatureGate featureGate,
      RamenHandlerRegistry.HandlerDependencies dependencies) {
    return new RamenHandlerRegistry(context, featureGate, dependencies);
  }

  static Optional<CronetClientOptions> absentClientOptions() {
    return Optional.absent();
  }
}
