/*
 * Builds the root's deep link launcher with every plug-in switch on, experiments that read
 * defaults and a location stream that never emits. It then asks the launcher for the workflow a
 * link calls for. Screen scopes and the root streams are JDK dynamic proxies. Each test therefore
 * records exactly which methods the workflow calls and with what arguments, and controls what each
 * step hands to the next. The tests cover an education link, a notification settings link that
 * builds a saved search, and a link no plug-in claims.
 */
package freight.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import app.experiment2.CachedExperiments;
import app.logging.ParameterAccessFlow;
import app.logging.ParameterAccessFlowCollector;
import app.logging.ParameterAccessFlowCollectorManager;
import app.logging.ParameterAccessFlowSubscriber;
import app.logging.ParameterAccessListenerAggregator;
import app.parameters.logging.ParameterObserver;
import app.parameters2.CachedParameterProvider;
import app.parameters2.InMemoryParameterStore;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginSwitch;
import app.stream.Workflow2;

import com.google.common.collect.ImmutableSet;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.zalrilix.presidio.freight.location.FreightLocationModule;
import com.zalrilix.presidio.freight.location.FreightLocationStreamFactory;
import com.zalrilix.presidio.freight.root.RootStreams;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A deep link picked by the root's launcher from its plug-in set and run from the root streams. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeepLinkLauncherTest {

    /**
     * Reports no global disable and enables every switch, so which plug-in is chosen depends only
     * on the link.
     */
    private final FeatureGate allOn = new FeatureGate() {
        @Override
        public boolean isGloballyDisabled() {
            return false;
        }

        @Override
        public boolean isEnabled(PluginSwitch pluginSwitch) {
            return true;
        }
    };

    private final CachedExperiments experiments = new CachedExperiments(experiment -> null, parameters());

    /**
     * The plug-in set gets the test application, a null second argument and a location stream
     * built over Observable.never, so no location ever reaches a plug-in.
     */
    private final DeepLinkLauncher launcher = new DeepLinkLauncher(experiments, allOn,
            new DeepLinkPluginSet(RuntimeEnvironment.getApplication(), null,
                    FreightLocationStreamFactory.proxyProvideFreightLocationStream(new FreightLocationModule(),
                            Observable.never(), null, null, null, experiments)));

    /** Parameters with no fetched values: every switch reads its default. */
    private static CachedParameterProvider parameters() {
        ParameterAccessFlow flow = new ParameterAccessFlow();
        ParameterAccessFlowCollector collector = new ParameterAccessFlowCollector(
                flow, new ParameterAccessListenerAggregator(ImmutableSet.of()));
        return new CachedParameterProvider((namespace, key) -> null, new InMemoryParameterStore(),
                new ParameterObserver() {},
                new ParameterAccessFlowSubscriber(new ParameterAccessFlowCollectorManager(collector), flow));
    }

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }

    @Test
    public void educationLinkOpensItsTypeOnceLoggedIn() {
        List<EducationType> opened = new ArrayList<>();
        // The root scope proxy fails the test on any method other than openEducation and records
        // the type it is given.
        FreightRootScope root = fake(FreightRootScope.class, (proxy, method, args) -> {
            assertEquals("openEducation", method.getName());
            opened.add((EducationType) args[0]);
            return Workflow2.create(Single.just(Workflow2.Step.from(new Object())));
        });
        // getBuilderStream answers with a step holding this streams proxy itself, and every other
        // method answers with the root scope proxy, so the workflow reaches the root through the
        // streams.
        RootStreams streams = fake(RootStreams.class, (proxy, method, args) ->
                method.getName().equals("getBuilderStream")
                        ? Workflow2.create(Single.just(Workflow2.Step.from(proxy)))
                        : Workflow2.create(Single.just(Workflow2.Step.from(root))));

        DeepLinkWorkflow<?, ?> workflow =
                launcher.getPlugin(link("uberfreight://educationdetails?education-type=Tracking_DSA"));
        // blockingGet runs the whole chain to completion before the assertions.
        workflow.run(streams).blockingGet();

        assertEquals(1, opened.size());
        // The link spells the type Tracking_DSA, and the workflow must map it to TRACKING_DSA and
        // open it exactly once.
        assertEquals(EducationType.TRACKING_DSA, opened.get(0));
    }

    @Test
    public void notificationLinkBuildsTheSearchItsTypeNames() {
        List<String> calls = new ArrayList<>();
        // One proxy implements all four interfaces and answers every call with a step holding
        // itself, so each step of the workflow can treat it as the next screen it needs.
        Object screens = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RootStreams.class, FreightRootScope.class, SearchScope.class, SearchBuilder.class},
                (proxy, method, args) -> {
                    // Each call is logged as its name plus its arguments. A call with no
                    // parameters reaches the handler with null args, hence the check.
                    calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                    return Workflow2.create(Single.just(Workflow2.Step.from(proxy)));
                });

        launcher.getPlugin(link("uberfreight://notificationsettings?notificationtype=savedsearchpush"))
                .run((RootStreams) screens).blockingGet();

        // The expected list is the path the workflow takes from the root streams down to the
        // search build. The link's savedsearchpush type arrives as the two arguments saved_search
        // and push.
        assertEquals(java.util.Arrays.asList("getBuilderStream", "getScopeStream", "getSearchScope",
                "createSearchBuilder", "buildSearch[saved_search, push]"), calls);
    }

    @Test
    public void linkNoPluginClaimsGivesNoWorkflow() {
        // A host no plug-in claims yields null rather than some default workflow.
        assertNull(launcher.getPlugin(link("uberfreight://nosuchscreen?loadUUID=1")));
    }
}
