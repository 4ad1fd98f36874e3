/*
 * Static builders for the realtime channel graph: the RamenChannel, the optional streamgate
 * config, the diagnostic interceptors, the connection strategy, the flag parameters, the message
 * relay and the merged RequestSources stream. Most decisions read cached flag values from
 * RamenParameters, along with the failover client and the app's debug state. getOptionalConfig and
 * createChannel test the same endpoint flag. A present config therefore goes with the streamgate
 * client setup as long as the cached endpoint does not change between the two calls.
 */
package app.ramen.di;

import android.app.Application;
import android.text.format.DateFormat;

import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.grpc.tracing.NetworkPerformanceInterceptor;
import app.httplog.RamenLogger;
import app.networking.params.RamenParameters;
import app.ramen2.RamenEventReporter;

import util.path.ConnectivityChecker;
import api.ApiClient;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import com.zalrilix.network.ramen.RamenClient;
import cronet.CronetClientOptions;
import cronet.CronetTransport;
import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState2;
import failover.FailoverClient;
import realtime.CarrierEarningsData;
import realtime.ErrorStream;
import realtime.RealtimeClient;
import registration.RegistrationEnforcement;
import realtimeconfig.RealtimeConfiguration;
import requestsource.RequestSources;
import strategy.StrategyFlags;
import time.Clock;

import com.google.common.base.Optional;
import com.uber.model.core.generated.streamgate.api.StreamgateClient;
import com.uber.reporter.MessageQueue3;
import com.zalrilix.network.ramen.BackgroundState;
import com.zalrilix.network.ramen.ConnectionStrategy;
import com.zalrilix.network.ramen.RamenChannel;
import com.zalrilix.network.ramen.StreamgateConfig;
import com.zalrilix.network.ramen.model.Message;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import com.google.common.collect.ImmutableList;

public abstract class RamenChannelModule {
    private static final long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1L);

    static RamenChannel createChannel(Application application, AppLifecycleProvider stateProvider, Clock clock, ConnectivityChecker authProvider, Set<Interceptor> interceptors, AppInfo appInfo, NetworkPerformanceInterceptor taskInterceptor, FailoverClient failoverFlags, ImmutableList<Interceptor> diagnosticInterceptors, RealtimeClient<CarrierEarningsData> messageSink, Optional<StreamgateConfig> connectionConfig, ConnectionStrategy connectionStrategy, Optional<CronetClientOptions> cronetClientOptions, okhttp3.CertificatePinner certificatePinner, EventListener eventListener, Optional<RegistrationEnforcement> registrationEnforcement, ApiClient batchingConfig, RamenParameters flags) {
        RamenChannel.Builder builder = new RamenChannel.Builder(authProvider);
        // Takes a fresh mutable copy, so adding the task interceptor below leaves the injected set
        // unchanged.
        List interceptorList = new ArrayList<>(interceptors);
        // Failover, a debug build or the strategy flags each turn on the connection strategy, the
        // task interceptor and the event listener together.
        if (failoverFlags.isEnabled() || appInfo.isDebug() || StrategyFlags.isEnabled(flags)) {
            builder.connectionStrategy(connectionStrategy, clock);
            interceptorList.add(taskInterceptor.getTaskInterceptor());
            builder.eventListener(eventListener);
        }
        builder.interceptors(interceptorList);
        // An empty list leaves the builder's diagnostic interceptors unset.
        if (diagnosticInterceptors.size() > 0) {
            builder.diagnosticInterceptors(diagnosticInterceptors);
        }
        if (connectionConfig.isPresent()) {
            builder.streamgateConfig(connectionConfig.get());
        }
        builder.certificatePinner(certificatePinner);
        builder.enabled(true);
        builder.keepAlive(flags.keepAliveEnabled().getCachedValue().booleanValue());
        // The setting is passed as a supplier, so the device's 24-hour preference is read when the
        // supplier is invoked rather than here.
        builder.timeFormat(true, () -> {
            return is24HourFormat(application);
        });
        if (flags.eagerConnectEnabled().getCachedValue().booleanValue()) {
            builder.eagerConnect(true);
        }
        // The flag holds seconds; for example, 30 becomes 30000 milliseconds.
        builder.timeoutMillis(TimeUnit.SECONDS.toMillis(flags.timeoutSeconds().getCachedValue().longValue()));
        String endpoint = flags.streamgateEndpoint().getCachedValue();
        // A null or empty endpoint skips all streamgate setup, including the background-state
        // stream.
        if (endpoint != null && endpoint.length() > 0) {
            builder.streamgateClient(new StreamgateClient<CarrierEarningsData>(messageSink));
            builder.streamgateInterval(flags.streamgateInterval().getCachedValue().longValue());
            // Ack and batching are on only when their mode flag is exactly 1; any other value,
            // such as 0 or 2, turns them off.
            builder.streamgateAck(flags.streamgateAckMode().getCachedValue().longValue() == 1L);
            builder.streamgateBatching(flags.streamgateBatchMode().getCachedValue().longValue() == 1L);
            // For example, 5 passes through as 5, while -3 and 3000000000 both become -1, because
            // negative values are rejected as well as values above Integer.MAX_VALUE.
            long longValue = flags.streamgateMaxRetries().getCachedValue().longValue();
            // Values outside the int range fall back to -1
            builder.streamgateMaxRetries(longValue <= 2147483647L && longValue >= 0L ? (int) longValue : -1);
            // Each lifecycle event maps to a BackgroundState that is true only for BACKGROUND.
            builder.backgroundStates(stateProvider.lifecycleEvents().map(appLifecycleState -> {
                return createBackgroundState(appLifecycleState);
            }));
        }
        if (cronetClientOptions.isPresent()) {
            builder.cronetTransport(new CronetTransport(cronetClientOptions.get(), diagnosticInterceptors));
        }
        // Enforcement needs both a present value and the ApiClient's enforcementEnabled flag.
        if (registrationEnforcement.isPresent() && batchingConfig.enforcementEnabled()) {
            builder.registrationEnforcement(registrationEnforcement.get(), clock);
        }
        // The lambda re-reads the cached connect flag every time it is evaluated, so later changes
        // to the cached value take effect without rebuilding the channel.
        builder.connectCondition(() -> {
            return isFlagEnabled(flags);
        });
        return builder.build();
    }

    private static boolean is24HourFormat(Application application) {
        return DateFormat.is24HourFormat(application);
    }

    private static BackgroundState createBackgroundState(AppLifecycleState2 state) throws Exception {
        return new BackgroundState(state.equals(AppLifecycleState2.BACKGROUND));
    }

    private static boolean isFlagEnabled(RamenParameters ramenParameters) {
        return ramenParameters.connectEnabled().getCachedValue().booleanValue();
    }

    static Optional<StreamgateConfig> getOptionalConfig(RamenParameters flags) {
        String endpoint = flags.streamgateEndpoint().getCachedValue();
        return endpoint != null && endpoint.length() > 0 ? Optional.of(new StreamgateConfig()) : Optional.absent();
    }

    static ImmutableList<Interceptor> createInterceptors(AppInfo appInfo, FailoverClient failoverFlags, NetworkPerformanceInterceptor taskInterceptor) {
        List interceptorList = new ArrayList<>();
        // Unlike createChannel, the strategy flags do not enable the detailed interceptor here.
        // Only failover or a debug build adds it; otherwise the list is empty.
        if (failoverFlags.isEnabled() || appInfo.isDebug()) {
            interceptorList.add(taskInterceptor.getDetailedInterceptor());
        }
        return new ImmutableList.Builder<Interceptor>().addAll(interceptorList).build();
    }

    /**
     * With a RamenClient present, channel messages are swapped for Flowable.empty(), and the queue is
     * still merged in.
     */
    static RequestSources createStream(RamenChannel channel, Optional<StreamgateConfig> connectionConfig, com.google.gson.Gson context, ErrorStream registration, ConnectionStrategy connectionStrategy, RealtimeConfiguration registrationStrategy, com.jakewharton.rxrelay2.PublishRelay<Message> messageSubject, Optional<RamenClient> ramenClient) {
        Flowable<Message> fromRamen = channel.messages();
        // BUFFER keeps every relay item until downstream requests it, so a slow consumer grows the
        // buffer rather than dropping messages.
        Flowable<Message> fromQueue = messageSubject.toFlowable(BackpressureStrategy.BUFFER);
        Flowable<Message> message = ramenClient.isPresent() ? Flowable.empty() : fromRamen;
        // merge interleaves the channel or empty source with the queue as items arrive.
        RequestSources.Builder messageSources = new RequestSources.Builder(Flowable.merge(message, fromQueue), context).errorStream(registration).withClient(connectionStrategy).withStrategy(registrationStrategy).scope(RequestSources.Scope.APPLICATION_SCOPE);
        if (ramenClient.isPresent()) {
            messageSources.withFailoverClient(ramenClient);
        }
        if (connectionConfig.isPresent()) {
            messageSources.withConfig(connectionConfig.get());
        }
        return messageSources.build();
    }

    static ConnectionStrategy createStrategy(MessageQueue3 messageIdentity, RamenClient messageSink, RamenLogger ramenConfig, AppInfo appInfo, FailoverClient failoverFlags, RamenParameters flags) {
        ConnectionStrategy result;
        boolean isDebug = appInfo.isDebug();
        // The strategy flags take precedence and supply their own request type. Failover or debug
        // alone uses request type 2, and otherwise no strategy is installed.
        if (StrategyFlags.isEnabled(flags)) {
            int requestType = StrategyFlags.requestType(flags);
            result = new RamenEventReporter(messageSink, messageIdentity, ramenConfig, isDebug, requestType);
        } else if (failoverFlags.isEnabled() || isDebug) {
            result = new RamenEventReporter(messageSink, messageIdentity, ramenConfig, isDebug, 2);
        } else {
            result = ConnectionStrategy.NONE;
        }
        return result;
    }

    static RamenParameters createParameters(CachedExperiments experiments) {
        return RamenParameters.create(experiments.getUserContext());
    }

    static com.jakewharton.rxrelay2.PublishRelay<Message> createMessageQueue() {
        // A PublishRelay hands items only to the subscribers present at that moment, so anything
        // pushed before createStream's flowable is subscribed is not delivered.
        return com.jakewharton.rxrelay2.PublishRelay.create();
    }
}
