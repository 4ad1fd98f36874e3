/*
 * Holds the static construction methods that this package's provider factories call, several of
 * them returning new objects or absent Optionals. The central one, createRamenMessageStream,
 * adapts its inputs to the forms RamenMessageStream takes: lifecycle events from the state stream,
 * auth tokens from logged-in states, a region string, an error stream, a debug flag and a deferred
 * plugin list from the handler registry.
 */
package app.ramen;

import registration.RegistrationEnforcement;
import api.ApiClient;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.healthline.parameters.HealthlineParameterProvider;
import app.healthline.parameters.SecondParameters;
import app.httplog.RamenLogCollector;
import app.httplog.RamenLogger;
import app.networking.params.RamenParameters;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.ramen.BaseRamenPlugin;
import app.plugin.ramen.Lifecycle;
import auth.AuthState;
import com.zalrilix.network.ramen.RamenClient;
import time.Clock;
import com.google.common.base.Optional;
import com.zalrilix.network.ramen.StreamgateConfig;
import com.zalrilix.network.ramen.RamenChannel;
import com.zalrilix.network.ramen.ConnectionStrategy;
import com.zalrilix.network.ramen.model.Message;
import cronet.CronetClientOptions;
import io.reactivex.Observable;
import java.util.List;
import com.google.gson.Gson;
import dagger.Lazy;
import lifecycle.AppLifecycleProvider;
import failover.FailoverRouter;
import networkbehavior.NetworkBehaviorConfig;
import realtime.ErrorStream;
import com.jakewharton.rxrelay2.PublishRelay;
import realtimeconfig.RealtimeConfiguration;

public abstract class RamenModule {
  static ApiClient createClient(CachedExperiments context) {
    // ApiClient and the parameter provider below are both built from the same user context of the
    // experiments.
    return new ApiClient(context.getUserContext());
  }

  static SecondParameters createSettings(CachedExperiments context) {
    return new HealthlineParameterProvider(context.getUserContext());
  }

  static RamenStateStream createStateStream(AppLifecycleProvider lifecycleProvider) {
    return new RamenStateStream(lifecycleProvider);
  }

  static Clock createHelper() {
    // A method reference, so every reading of this Clock asks the system for the current
    // wall-clock milliseconds.
    return System::currentTimeMillis;
  }

  static Optional<RamenClient> absentRamenClientOptional() {
    return Optional.absent();
  }

  static Optional<RegistrationEnforcement> absentAddonOptional() {
    return Optional.absent();
  }

  /** Collects Ramen logs in debug builds or when the parameter enables it, otherwise logs nothing. */
  static RamenLogger createTransportStrategy(
      AppInfo appInfo, Clock clock, SecondParameters parameters) {
    // The flag is read from its cached value once, when the logger is built, so a later change
    // does not switch an already-built logger.
    boolean logCollectionEnabled = parameters.getRamenLoggingEnabled().getCachedValue();
    // Debug builds collect logs whatever the flag says; for example, a non-debug build with the
    // flag false gets NOOP, and with it true gets a collector.
    return appInfo.isDebug() || logCollectionEnabled
        ? new RamenLogCollector(clock, 16)
        : RamenLogger.NOOP;
  }

  static Lifecycle createRamenMessageStream(
      RamenStateStream stateStream,
      RamenChannel channel,
      Optional<StreamgateConfig> hostNameSource,
      Gson dataStore,
      Observable<AuthState.LoggedIn> optionalAuthTokenObservable,
      ErrorStream connectivityStream,
      AppInfo sessionProvider,
      ConnectionStrategy config,
      RamenClient ramenRegion,
      RealtimeConfiguration timeSource,
      Optional<PublishRelay<Message>> messageInterceptor,
      Lazy<List<BaseRamenPlugin>> optionalMessageHandlers,
      RamenHandlerRegistry messageHandlers,
      NetworkBehaviorConfig messageFilter,
      Clock helper,
      FailoverRouter failoverFeatures,
      RamenParameters parameters) {
    // Only derived values cross over: the state stream becomes its events, the logged-in stream
    // its tokens, the RamenClient its region, the error source its errors and AppInfo its debug
    // flag.
    return new RamenMessageStream(
        channel,
        hostNameSource,
        stateStream.streamStates(),
        optionalAuthTokenObservable.map(loggedIn -> Optional.of(loggedIn.getAuthToken().get())),
        () -> messageHandlers.createPlugins(PluginCreator.companionType()),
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
    // Builds a new registry on every call; nothing here caches it.
    return new RamenHandlerRegistry(context, featureGate, dependencies);
  }

  static Optional<CronetClientOptions> absentClientOptions() {
    return Optional.absent();
  }
}
