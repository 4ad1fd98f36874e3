/*
 * Wires a real AnalyticsReporter to hand-written collaborators, so that tracking through
 * AnalyticsTracker ends in a MessageQueue that records what it is given. Reported events and
 * filtered priorities collect in two per-test lists, a counter stub numbers events in the order
 * they are counted, and a filter lambda blocks only the name "blocked". The schedulers given to
 * the reporter are all trampoline, which runs work on the calling thread, so the assertions check
 * right after each track call without waiting. One test checks a delivered tap's fields and
 * counters, the other a filtered event.
 */
package com.zalrilix.analytics.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.reporter.SchedulerConfig;
import app.reporter.events.RelayStreamFactory;
import com.google.gson.Gson;
import com.uber.analytics.reporter.core.TypeMetadataRegistry;
import com.uber.autodispose.ScopeProvider;
import com.uber.reporter.MessageQueue;
import com.uber.reporter.MessageStream;
import com.uber.reporter.ReporterConfigProvider;
import com.uber.reporter.ReporterHelper;
import com.uber.reporter.model.AbstractEvent;
import com.uber.reporter.model.MetaContract;
import com.uber.reporter.model.data.Analytics;
import com.uber.reporter.model.data.AnalyticsAppContext;
import com.uber.reporter.model.data.AnalyticsAppTypeMetadata;
import com.uber.reporter.model.internal.MessageTypePriority;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;

/** Events tracked through the app's tracker reach the reporter's queue as analytics messages. */
public class AnalyticsReporterTest {

    /**
     * JUnit makes a new instance for each test, so both lists start empty in every test.
     */
    private final List<AbstractEvent> reported = new ArrayList<>();
    private final List<MessageTypePriority> filtered = new ArrayList<>();

    /**
     * Returns a dynamic proxy of the interface on which every method returns answer, except
     * getScopeProvider, which returns ScopeProvider.UNBOUND. The answer must therefore suit the
     * return type of each method the reporter calls, for example false for the config provider and
     * the trampoline scheduler for the scheduler config.
     */
    @SuppressWarnings("unchecked")
    private static <T> T all(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (p, m, a) -> m.getName().equals("getScopeProvider") ? ScopeProvider.UNBOUND : answer);
    }

    private AnalyticsTracker tracker() {
        MessageQueue queue = new MessageQueue() {
            @Override public void initialize() {}
            @Override public void report(AbstractEvent event) { reported.add(event); }
            @Override public void onFiltered(MessageTypePriority priority) { filtered.add(priority); }
            @Override public MessageStream getState() { return null; }
            @Override public MetaContract getMetaContract(long timestamp) { return null; }
        };
        ReporterHelper helper = new ReporterHelper() {
            @Override public boolean isValidationEnabled() { return false; }
            @Override public boolean isDataJsonLoggingEnabled() { return false; }
            @Override public boolean isGardeVelEnabled() { return true; }
            @Override public boolean isSerializedStreamEnabled() { return false; }
        };
        AtomicLong count = new AtomicLong();
        // Each getCounter call adds one and returns that number twice, so the first event counted
        // gets 1 and the next gets 2.
        MetaContractTracker counter = new MetaContractTracker() {
            @Override public void initialize(ScopeProvider scopeProvider) {}
            @Override public Analytics.Counter getCounter() {
                long n = count.incrementAndGet();
                return Analytics.Counter.create(n, n);
            }
        };
        // The same filter goes to both the tier resolver and the reporter; it matches only the
        // exact name "blocked".
        com.zalrilix.analytics.filtering.api.GardeVel gardeVel = uuid -> uuid.equals("blocked");
        AnalyticsReporter reporter = new AnalyticsReporter(
                new AnalyticsTierResolver(gardeVel, all(ReporterConfigProvider.class, false)),
                new RelayStreamFactory(), all(SchedulerConfig.class, Schedulers.trampoline()), Schedulers::trampoline,
                helper, event -> {},
                () -> AnalyticsAppContext.create("job-1", null, null, true, null, null, null, null),
                identifier -> null, gardeVel, queue, counter, new TypeMetadataRegistry() {},
                () -> AnalyticsAppTypeMetadata.create(null));
        reporter.initialize(ScopeProvider.UNBOUND);
        return new AnalyticsTracker(reporter);
    }

    @Test
    public void trackedTapReachesTheQueueWithItsValuesAndCounter() {
        AnalyticsTracker tracker = tracker();
        tracker.trackTap("tap-uuid", Collections.singletonMap("k", "v"));
        tracker.trackImpression("seen-uuid");

        assertEquals(2, reported.size());
        Analytics tap = (Analytics) reported.get(0);
        assertEquals("tap-uuid", tap.name());
        assertEquals(Long.valueOf(1), tap.freshCounter());
        String json = new Gson().toJson(tap);
        // Gson serializes the event's fields by reflection, so the checks read the names as
        // stored: the value map, the TAP type, the trip UUID taken from the app context's first
        // argument, and tier THREE. The JSON doubles as the failure message.
        assertTrue(json, json.contains("\"valueMap\":{\"k\":\"v\"}") && json.contains("\"type\":\"TAP\"")
                && json.contains("\"tripUuid\":\"job-1\"") && json.contains("\"tier\":\"THREE\""));
        assertEquals(Long.valueOf(2), ((Analytics) reported.get(1)).freshCounter());
    }

    @Test
    public void eventMatchedByTheFilterIsCountedAsFilteredAndNotQueued() {
        tracker().trackTap("blocked");

        assertTrue(reported.isEmpty());
        // A blocked tap is recorded once as filtered, under ANALYTICS_TIER3, and never reaches
        // report.
        assertEquals(Collections.singletonList(MessageTypePriority.ANALYTICS_TIER3), filtered);
    }
}
