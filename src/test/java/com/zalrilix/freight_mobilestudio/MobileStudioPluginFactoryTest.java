/*
 * Builds the plug-in factory twice, once as a debug build and once not, and checks isApplicable
 * for each. factory wires AppInfo and the factory's dependencies as reflective proxies around a
 * parameter provider with nothing fetched. As a result only the debug flag changes between the two
 * cases.
 */
package com.zalrilix.freight_mobilestudio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.flavor.AppInfo;
import app.logging.ParameterAccessFlow;
import app.logging.ParameterAccessFlowCollector;
import app.logging.ParameterAccessFlowCollectorManager;
import app.logging.ParameterAccessFlowSubscriber;
import app.logging.ParameterAccessListenerAggregator;
import app.parameters.logging.ParameterObserver;
import app.parameters2.CachedParameterProvider;
import app.parameters2.InMemoryParameterStore;
import app.plugin.factory.PluginCreator;
import com.google.common.collect.ImmutableSet;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Mobile Studio plug-in is offered in debug builds only while its parameter is off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MobileStudioPluginFactoryTest {

    @Test
    public void appliesToDebugBuildsOnlyWhileTheParameterIsOff() {
        assertTrue(factory(true).isApplicable(PluginCreator.companionType()));
        assertFalse(factory(false).isApplicable(PluginCreator.companionType()));
    }

    private static MobileStudioPluginFactory factory(boolean debug) {
        // Only isDebug is answered, with the given flag; every other AppInfo method returns null.
        AppInfo appInfo = fake(AppInfo.class, (proxy, method, args) ->
                method.getName().equals("isDebug") ? debug : null);
        CachedParameterProvider parameters = parameters();
        // getParameters gets the provider, and every other dependency method gets appInfo.
        return new MobileStudioPluginFactory(fake(MobileStudioPluginFactory.MobileStudioPluginDependencies.class,
                (proxy, method, args) -> method.getName().equals("getParameters") ? parameters : appInfo));
    }

    /** Parameters with no fetched values: every switch reads its default. */
    private static CachedParameterProvider parameters() {
        // The same flow object goes to the collector and to the subscriber, joining parameter
        // reads to a collector whose listener set is empty.
        ParameterAccessFlow flow = new ParameterAccessFlow();
        ParameterAccessFlowCollector collector = new ParameterAccessFlowCollector(
                flow, new ParameterAccessListenerAggregator(ImmutableSet.of()));
        // The first argument answers every namespace and key with null.
        return new CachedParameterProvider((namespace, key) -> null, new InMemoryParameterStore(),
                new ParameterObserver() {},
                new ParameterAccessFlowSubscriber(new ParameterAccessFlowCollectorManager(collector), flow));
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        // The proxy implements exactly the requested interface, so the unchecked cast to T holds.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }
}
