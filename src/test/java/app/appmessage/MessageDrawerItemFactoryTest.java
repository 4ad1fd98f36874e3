/*
 * Builds a MessageDrawerItemFactory from experiments over an empty parameter store, a feature gate
 * that enables every plugin, and dependencies served by a dynamic proxy. The tests turn info app
 * messages into MessageDrawerPage objects and press their buttons. Started intents, dismissed
 * message UUIDs and tracked event UUIDs land in three lists that the tests inspect. With a URL
 * action, the page shows the action text as its title and the button text as its subtitle; the
 * primary button opens the URL and the secondary button dismisses. Without an action, the page
 * shows the button text with an empty subtitle, and only the primary button dismisses.
 */
package app.appmessage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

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

import com.google.common.collect.ImmutableSet;
import com.jakewharton.rxrelay2.Relay;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2;
import com.uber.model.core.generated.freight.ufc.presentation.InfoMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.UrlAction;
import com.uber.rib.core.ActivityStarter;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerPage;

import freight.message.plugins.InfoMessagePluginFactory;

import io.reactivex.Observable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The message drawer turns an info app message into its page; the page's buttons act on it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageDrawerItemFactoryTest {

    /**
     * JUnit creates a new test instance for each test method, so these lists start empty in each
     * test.
     */
    private final List<String> tracked = new ArrayList<>();
    private final List<Intent> started = new ArrayList<>();
    private final List<String> dismissed = new ArrayList<>();

    /**
     * Reports nothing as disabled, so the factory's plugin checks never block the info page.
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

    /**
     * Records the UUID of each tracked event; the tests compare against the last one recorded.
     */
    private final AnalyticsTracker analytics = new AnalyticsTracker(new FetchedGroupUuidWrapperSource() {
        @Override
        public void track(AnalyticsEvent event) {
            tracked.add(event.getUuid());
        }

        @Override
        public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> analyticsRelay) {
            return analyticsRelay.hide();
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    });

    /**
     * dependencies() runs during field initialization, and dismissed::add binds the dismissed list
     * at that moment, so that list must be declared above this field.
     */
    private final MessageDrawerItemFactory factory = new MessageDrawerItemFactory(
            new CachedExperiments(experiment -> null, parameters()), allOn, dependencies());

    /**
     * The provider's fallback answers null for every namespace and key, over an empty store; the
     * experiments wrapper's own lookup also returns null.
     */
    private static CachedParameterProvider parameters() {
        ParameterAccessFlow flow = new ParameterAccessFlow();
        ParameterAccessFlowCollector collector = new ParameterAccessFlowCollector(
                flow, new ParameterAccessListenerAggregator(ImmutableSet.of()));
        return new CachedParameterProvider((namespace, key) -> null, new InMemoryParameterStore(),
                new ParameterObserver() {},
                new ParameterAccessFlowSubscriber(new ParameterAccessFlowCollectorManager(collector), flow));
    }

    /** The drawer's dependencies: a context, the analytics, an activity starter and the listeners. */
    private MessageDrawerItemFactory.MessageDrawerDependencies dependencies() {
        // Both start methods record the intent and ignore the request code.
        ActivityStarter starter = new ActivityStarter() {
            @Override
            public void startActivity(Intent intent) {
                started.add(intent);
            }

            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                started.add(intent);
            }
        };
        // Receives the message UUID on dismissal, as the tests' expected lists show.
        InfoMessagePluginFactory.InfoMessageListener infoListener = dismissed::add;
        // The proxy answers by method name: the four known getters return the pieces above, and
        // every other method returns null.
        return (MessageDrawerItemFactory.MessageDrawerDependencies) Proxy.newProxyInstance(
                getClass().getClassLoader(),
                new Class<?>[] {MessageDrawerItemFactory.MessageDrawerDependencies.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getContext":
                            return RuntimeEnvironment.getApplication();
                        case "getAnalytics":
                            return analytics;
                        case "getRibBuilder":
                            return starter;
                        case "getInfoMessageListener":
                            return infoListener;
                        default:
                            return null;
                    }
                });
    }

    /**
     * The message's title, subtitle and button text are fixed; action may be null, which selects
     * the no-action layout.
     */
    private static AppMessageV2 info(String uuid, UrlAction action) {
        InfoMessageData data = InfoMessageData.builder()
                .title("Road closed")
                .subtitle("I-80 is closed near Reno")
                .buttonText("Got it")
                .action(action)
                .build();
        return AppMessageV2.builder()
                .messageUUID(uuid)
                .appMessageData(AppMessageData.createInfoMessageData(data))
                .build();
    }

    @Test
    public void infoMessageWithActionOpensItsUrlFromThePrimaryButton() {
        // The page takes its title from the action's text and its subtitle from the button text,
        // not from the message title.
        MessageDrawerPage page = factory.createPlugin(
                info("m-1", UrlAction.builder().text("Details").url("https://example.test/closure").build()));

        assertEquals("Details", page.getTitle());
        assertEquals("Got it", page.getSubtitle());

        // One click starts a single ACTION_VIEW intent for the action URL, dismisses nothing and
        // tracks the listed event last.
        page.getListener().onPrimaryButtonClicked();
        assertEquals(1, started.size());
        assertEquals(Intent.ACTION_VIEW, started.get(0).getAction());
        assertEquals("https://example.test/closure", started.get(0).getDataString());
        assertEquals(0, dismissed.size());
        assertEquals("8a35523c-685f", tracked.get(tracked.size() - 1));

        // When an action is present, the secondary button is the one that dismisses, passing the
        // message UUID.
        page.getListener().onSecondaryButtonClicked();
        assertEquals(java.util.Arrays.asList("m-1"), dismissed);
    }

    @Test
    public void infoMessageWithoutActionIsDismissedByThePrimaryButtonOnly() {
        MessageDrawerPage page = factory.createPlugin(info("m-2", null));

        // Without an action, the button text becomes the title and the subtitle is empty.
        assertEquals("Got it", page.getTitle());
        assertEquals("", page.getSubtitle());

        // Pressing secondary first shows it has no effect here; primary then dismisses m-2 and
        // starts nothing.
        page.getListener().onSecondaryButtonClicked();
        assertEquals(0, dismissed.size());
        page.getListener().onPrimaryButtonClicked();
        assertEquals(java.util.Arrays.asList("m-2"), dismissed);
        assertEquals(0, started.size());
    }
}
