package app.ramen;

import android.app.Application;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.grpc.tracing.NetworkPerformanceInterceptor;
import app.plugin.factory.FeatureGate;
import app.plugin.ramen.BaseRamenPlugin;
import app.plugin.ramen.Lifecycle;
import auth.AuthState;
import com.google.common.base.Optional;
import com.uber.reporter.MessageQueue3;
import com.zalrilix.network.ramen.RamenApi;
import com.zalrilix.network.ramen.model.Message;
import http.CertificatePinning;
import http.NetworkEventListener;
import http.RequestInterceptor;
import io.reactivex.Observable;
import java.util.List;
import java.util.Set;
import json.JsonConverter;
import lifecycle.AppLifecycleProvider;
import networking.failover.FailoverConfig;
import networking.failover.FailoverFeatures;
import networkbehavior.NetworkBehaviorConfig;
import realtime.CarrierEarningsData;
import realtime.ErrorStream;
import realtime.RealtimeClient;
import relay.EventRelay;
import retry.RetryPolicy;
import time.TimeSource;

/**
 * Exposes the Ramen lifecycle. It is built from the Ramen dependencies and, separately, the
 * handler registry's dependencies.
 */
public interface RamenComponent {
  Lifecycle getRamen();

  final class Factory {
    public static RamenComponent create(
        RamenComponent.RamenDependencies dependencies,
        RamenHandlerRegistry.HandlerDependencies handlerDependencies) {
      // The handler dependencies are passed on their own because the handler registry only takes
      // HandlerDependencies.
      return AppComponent.builder().ramenDependencies(dependencies).handlerDependencies(handlerDependencies).build();
    }
  }

  /**
   * Several getter names here do not describe what they return, for example getLogger returns
   * CertificatePinning. Match providers by return type, not by name.
   */
  interface RamenDependencies {
    Application getApplication();

    MessageQueue3 getReporter();

    AppLifecycleProvider getAppLifecycle();

    TimeSource getTimeSource();

    CachedExperiments getNetworkContext();

    AppInfo getSessionProvider();

    JsonConverter getDataStore();

    CertificatePinning getLogger();

    NetworkPerformanceInterceptor getNetworkSettings();

    Optional<EventRelay<Message>> getMessageInterceptor();

    NetworkEventListener getMetrics();

    FeatureGate getHostProvider();

    List<BaseRamenPlugin> getMessageHandlers();

    ErrorStream authStream();

    RamenApi getRamenConfig();

    Observable<AuthState.LoggedIn> getNetworkStateStream();

    NetworkBehaviorConfig getMessageFilter();

    RetryPolicy getRetryPolicy();

    FailoverFeatures getExperiments();

    RealtimeClient<CarrierEarningsData> getSessionStore();

    FailoverConfig getFeatureFlags();

    Set<RequestInterceptor> getPluginSet();
  }
}
