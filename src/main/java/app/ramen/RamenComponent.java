/*
 * Declares a component that exposes a single Ramen Lifecycle, together with the objects the host
 * app must hand it. Factory.create passes a RamenDependencies and the handler registry's
 * HandlerDependencies to the AppComponent builder and returns what it builds, so both must be
 * ready before getRamen can supply the Lifecycle.
 */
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
import com.zalrilix.network.ramen.RamenClient;
import com.zalrilix.network.ramen.model.Message;
import io.reactivex.Observable;
import java.util.List;
import java.util.Set;
import com.google.gson.Gson;
import com.jakewharton.rxrelay2.PublishRelay;
import failover.FailoverClient;
import failover.FailoverRouter;
import okhttp3.CertificatePinner;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import realtimeconfig.RealtimeConfiguration;
import util.path.ConnectivityChecker;
import lifecycle.AppLifecycleProvider;
import networkbehavior.NetworkBehaviorConfig;
import realtime.CarrierEarningsData;
import realtime.ErrorStream;
import realtime.RealtimeClient;

public interface RamenComponent {
  Lifecycle getRamen();

  final class Factory {
    public static RamenComponent create(
        RamenComponent.RamenDependencies dependencies,
        RamenHandlerRegistry.HandlerDependencies handlerDependencies) {
      return AppComponent.builder().setComponentDependency(dependencies).setPluginDependency(handlerDependencies).build();
    }
  }

  /**
   * Several getter names here do not describe what they return, for example getLogger returns
   * CertificatePinner. Match providers by return type, not by name.
   */
  interface RamenDependencies {
    Application getApplication();

    MessageQueue3 getReporter();

    /**
     * By type, the lifecycle source that RamenStateStream turns into Ramen start and stop events.
     */
    AppLifecycleProvider getAppLifecycle();

    RealtimeConfiguration getTimeSource();

    /**
     * By type, the experiments from which the API client, parameter provider and handler registry
     * are built.
     */
    CachedExperiments getNetworkContext();

    /**
     * By type, the AppInfo whose debug flag switches log collection on.
     */
    AppInfo getSessionProvider();

    Gson getDataStore();

    CertificatePinner getLogger();

    NetworkPerformanceInterceptor getNetworkSettings();

    Optional<PublishRelay<Message>> getMessageInterceptor();

    EventListener getMetrics();

    /**
     * By type, the feature gate handed to the handler registry.
     */
    FeatureGate getHostProvider();

    List<BaseRamenPlugin> getMessageHandlers();

    ErrorStream authStream();

    RamenClient getRamenConfig();

    /**
     * By type, the logged-in states that are mapped into the message stream's auth tokens.
     */
    Observable<AuthState.LoggedIn> getNetworkStateStream();

    NetworkBehaviorConfig getMessageFilter();

    ConnectivityChecker getRetryPolicy();

    FailoverRouter getExperiments();

    RealtimeClient<CarrierEarningsData> getSessionStore();

    FailoverClient getFeatureFlags();

    Set<Interceptor> getPluginSet();
  }
}
