/*
 * Builds the companion-type plugin from a dependency graph made almost wholly of fakes, then
 * drives it as a worker between onStart and onStop. Test messages go into the pushed relay, which
 * the graph receives through getMessageInterceptor; the model field is the same instance getModel
 * returns, so what the worker hands the model shows on the relay attached to it here. Most fakes
 * are dynamic proxies from fake(), each answering by method name or return type and giving null
 * otherwise. The order of steps matters: the model is attached and its actions observed before the
 * worker starts, so no forwarded action can be missed.
 */
package app.talsalix;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.experiment2.CachedExperiments;
import app.logging.ParameterAccessFlow;
import app.logging.ParameterAccessFlowCollector;
import app.logging.ParameterAccessFlowCollectorManager;
import app.logging.ParameterAccessFlowSubscriber;
import app.logging.ParameterAccessListenerAggregator;
import app.parameters.logging.ParameterObserver;
import app.flavor.AppInfo;
import app.grpc.tracing.NetworkPerformanceInterceptor;
import app.messages.AppMessagesPushModel;
import app.messages.AppMessagesRelay;
import app.parameters2.CachedParameterProvider;
import app.parameters2.InMemoryParameterStore;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginSwitch;
import app.plugin.ramen.BaseRamenPlugin;
import auth.AuthState;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.uber.model.core.generated.edge.services.fireball.PushFreightCxAppMessagesAction;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.Worker;
import com.zalrilix.network.ramen.RamenClient;
import com.zalrilix.network.ramen.model.Message;
import failover.FailoverClient;
import failover.FailoverRouter;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState2;
import networkbehavior.NetworkBehaviorConfig;
import okhttp3.CertificatePinner;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import realtime.CarrierEarningsData;
import realtime.ErrorStream;
import realtime.RealtimeClient;
import realtimeconfig.RealtimeConfiguration;
import util.path.ConnectivityChecker;

/** The Ramen worker builds its graph and hands a pushed app-messages action to the push model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TalsaLixPluginFactoryTest {

    /**
     * Holds no value for late subscribers, so only messages sent after the worker has subscribed
     * can reach it.
     */
    private final PublishRelay<Message> pushed = PublishRelay.create();
    /**
     * Shared by the test and the graph; the assertions read what the worker delivered through this
     * one instance.
     */
    private final AppMessagesPushModel model = new AppMessagesPushModel();

    @Test
    public void pushedAppMessageReachesTheModelsStream() throws Exception {
        // The factory gets the whole dependency graph and is asked for the plugin of the companion
        // type, used here as a Worker.
        Worker worker = new TalsaLixPluginFactory(dependencies()).createNewPlugin(PluginCreator.companionType());
        AppMessagesRelay relay = AppMessagesRelay.create();
        model.attach(relay);
        // Subscribed before onStart, so the observer records every action from the first pushed
        // message on.
        TestObserver<Optional<PushFreightCxAppMessagesAction>> actions = relay.actions().test();

        // Starts the worker; from here on messages on pushed can reach the model.
        worker.onStart(null);
        // A message of another type; if it were forwarded the count below would be 2, not 1.
        pushed.accept(new Message("other_type", "{}", "m0", 0, 0));
        // The app-messages type carrying a JSON payload whose summary title the assertion reads
        // back.
        pushed.accept(new Message("push_freight_cx_app_messages",
                "{\"appMessageSummary\":{\"titleText\":\"2 new loads\"}}", "m1", 1, 0));

        // Exactly one action: only the app-messages message was forwarded.
        actions.assertValueCount(1);
        assertEquals("2 new loads", actions.values().get(0).get().appMessageSummary().titleText());

        // After onStop a further app-messages push must add nothing, so the count stays at 1.
        worker.onStop();
        pushed.accept(new Message("push_freight_cx_app_messages", "{}", "m2", 2, 0));
        actions.assertValueCount(1);
    }

    private TalsaLixPluginFactory.Dependencies dependencies() throws Exception {
        CachedParameterProvider parameters = parameters();
        // The experiment lookup answers null for every experiment, and the parameters come from
        // the provider built below.
        CachedExperiments experiments = new CachedExperiments(experiment -> null, parameters);
        // Reports no global disable and turns every plugin switch on, so no part of the graph is
        // left out by a switch.
        FeatureGate allOn = new FeatureGate() {
            @Override
            public boolean isGloballyDisabled() {
                return false;
            }

            @Override
            public boolean isEnabled(PluginSwitch pluginSwitch) {
                return true;
            }
        };
        // Only lifecycleEvents is answered, with a single FOREGROUND state; every other call on
        // this fake returns null.
        AppLifecycleProvider lifecycle = fake(AppLifecycleProvider.class,
                (p, m, a) -> m.getName().equals("lifecycleEvents") ? Observable.just(AppLifecycleState2.FOREGROUND) : null);
        // A behavior relay replays its current value to each new subscriber, so a subscriber that
        // comes late still sees this logged-in state.
        Observable<AuthState.LoggedIn> loggedIn = BehaviorRelay.createDefault(
                new AuthState.LoggedIn(new RealtimeAuthToken("token-1"), new RealtimeUuid("0b6a9f8e-2f1c-4c55-9a53-3c0b2d4c1a11")));
        // Only handed on to the channel; its interceptors are used in debug or failover builds.
        NetworkPerformanceInterceptor interceptor = allocate(NetworkPerformanceInterceptor.class);
        // Each getter hands out one fake; when changing one, match it by its return type, as the
        // getter names don't tell what is returned.
        return new TalsaLixPluginFactory.Dependencies() {
            public Application getApplication() { return RuntimeEnvironment.getApplication(); }
            // A fresh proxy per call whose every method returns null.
            public MessageQueue3 getReporter() { return fake(MessageQueue3.class, (p, m, a) -> null); }
            public AppLifecycleProvider getAppLifecycle() { return lifecycle; }
            public RealtimeConfiguration getTimeSource() { return new RealtimeConfiguration() {}; }
            public CachedExperiments getNetworkContext() { return experiments; }
            // Boolean queries answer false and everything else null, so no primitive-returning
            // method gets a null it can't unbox.
            public AppInfo getSessionProvider() { return fake(AppInfo.class, (p, m, a) -> m.getReturnType() == boolean.class ? false : null); }
            public Gson getDataStore() { return new Gson(); }
            public CertificatePinner getLogger() { return CertificatePinner.DEFAULT; }
            public NetworkPerformanceInterceptor getNetworkSettings() { return interceptor; }
            public Optional<PublishRelay<Message>> getMessageInterceptor() { return Optional.of(pushed); }
            public EventListener getMetrics() { return EventListener.NONE; }
            public FeatureGate getHostProvider() { return allOn; }
            public List<BaseRamenPlugin> getMessageHandlers() { return Collections.emptyList(); }
            public ErrorStream authStream() { return ErrorStream.create(); }
            // Methods returning String answer "region"; all others return null.
            public RamenClient getRamenConfig() { return fake(RamenClient.class, (p, m, a) -> m.getReturnType() == String.class ? "region" : null); }
            public Observable<AuthState.LoggedIn> getNetworkStateStream() { return loggedIn; }
            // long methods answer 0 and boolean ones false, keeping null away from both primitive
            // types.
            public NetworkBehaviorConfig getMessageFilter() { return fake(NetworkBehaviorConfig.class, (p, m, a) -> m.getReturnType() == long.class ? 0L : m.getReturnType() == boolean.class ? false : null); }
            // Every boolean query on this checker answers true.
            public ConnectivityChecker getRetryPolicy() { return fake(ConnectivityChecker.class, (p, m, a) -> m.getReturnType() == boolean.class ? true : null); }
            // A method reference to Observable.never: the stream neither emits nor completes, so
            // no routing event ever arrives.
            public FailoverRouter getExperiments() { return Observable::never; }
            public RealtimeClient<CarrierEarningsData> getSessionStore() { return fake(RealtimeClient.class, (p, m, a) -> null); }
            public FailoverClient getFeatureFlags() { return fake(FailoverClient.class, (p, m, a) -> m.getReturnType() == boolean.class ? false : null); }
            // No extra OkHttp interceptors are added.
            public Set<Interceptor> getPluginSet() { return Collections.emptySet(); }
            public AppMessagesPushModel getModel() { return model; }
        };
    }

    /**
     * The source lambda answers null for every namespace and key, the store starts empty, and the
     * flow, collector and subscriber share one ParameterAccessFlow instance.
     */
    private static CachedParameterProvider parameters() {
        ParameterAccessFlow flow = new ParameterAccessFlow();
        ParameterAccessFlowCollector collector = new ParameterAccessFlowCollector(
                flow, new ParameterAccessListenerAggregator(ImmutableSet.of()));
        return new CachedParameterProvider((namespace, key) -> null, new InMemoryParameterStore(),
                new ParameterObserver() {},
                new ParameterAccessFlowSubscriber(new ParameterAccessFlowCollectorManager(collector), flow));
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<?> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }

    private static <T> T allocate(Class<T> type) throws Exception {
        // theUnsafe is a private static field, so setAccessible must open it before get(null) can
        // read it as a static value.
        Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return type.cast(((sun.misc.Unsafe) field.get(null)).allocateInstance(type));
    }
}
