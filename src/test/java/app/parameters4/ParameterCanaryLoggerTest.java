/*
 * Runs one canary pass of a ParameterCanaryLogger and checks the uuids it tracks. Its provider
 * fetches from a map of served parameters and its analytics helper's tracker appends each event's
 * uuid in order, so the count and order of tracked uuids show which canaries reported after a
 * given bool is served.
 */
package app.parameters4;

import static org.junit.Assert.assertEquals;

import analytics.ParametersAnalyticsConfig;
import analytics.ParametersAnalyticsHelper;
import app.logging.ParameterAccessFlow;
import app.logging.ParameterAccessFlowCollector;
import app.logging.ParameterAccessFlowCollectorManager;
import app.logging.ParameterAccessFlowSubscriber;
import app.logging.ParameterAccessListenerAggregator;
import app.parameters.logging.ParameterObserver;
import app.parameters2.CachedParameterProvider;
import app.parameters2.InMemoryParameterStore;

import com.google.common.collect.ImmutableSet;
import com.jakewharton.rxrelay2.Relay;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.uber.presidio.core.parameters.Parameter;
import com.uber.presidio.core.parameters.ValueType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** After a stored fetch the canary logger reads its canary parameters and reports what it read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParameterCanaryLoggerTest {

  /**
   * Served keys are "namespace/key"; tracked keeps event uuids in the order they were tracked.
   */
  private final Map<String, Parameter> served = new HashMap<>();
  private final List<String> tracked = new ArrayList<>();

  /**
   * Each call builds a fresh provider with an empty store and an access aggregator with no
   * listeners, so only served values differ between tests.
   */
  private ParameterCanaryLogger newLogger() {
    ParameterAccessFlow flow = new ParameterAccessFlow();
    CachedParameterProvider provider = new CachedParameterProvider(
        (namespace, key) -> served.get(namespace + "/" + key),
        new InMemoryParameterStore(),
        new ParameterObserver() {},
        new ParameterAccessFlowSubscriber(new ParameterAccessFlowCollectorManager(
            new ParameterAccessFlowCollector(flow, new ParameterAccessListenerAggregator(ImmutableSet.of()))), flow));
    ParametersAnalyticsHelper helper = new ParametersAnalyticsHelper(new ParametersAnalyticsConfig());
    // The tracker is set on the helper before the logger is built; its source records only each
    // event's uuid and hands the relay back unchanged.
    helper.setAnalyticsTracker(new AnalyticsTracker(new FetchedGroupUuidWrapperSource() {
      @Override
      public void track(AnalyticsEvent event) {
        tracked.add(event.getUuid());
      }

      @Override
      public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> relay) {
        return relay;
      }

      @Override
      public boolean isEnabled() {
        return true;
      }
    }));
    return new ParameterCanaryLogger(provider, helper);
  }

  private void serveBool(String key, boolean value) {
    // Every served flag goes under namespace xp_mobile with the given key.
    served.put("xp_mobile/" + key, Parameter.newBuilder().setNamespace("xp_mobile").setKey(key)
        .setType(ValueType.VALUE_TYPE_BOOL).setBoolValue(value).build());
  }

  @Test
  public void postNetworkCanariesReportTheServedFlags() {
    serveBool("push_canary_post_network_fetch_push", true);

    newLogger().logPostNetworkCanaries();

    // With the push canary served true, the post-network pass tracks exactly two events, in this
    // order.
    assertEquals("17bf1e17-ed0c", tracked.get(0));
    assertEquals("ec9bfca1-5cce", tracked.get(1));
    assertEquals(2, tracked.size());
  }

  @Test
  public void pushTestFlagAlsoSendsTheSixStringParameters() {
    serveBool("send_push_test_custom_event", true);

    newLogger().logPreNetworkCanaries();

    // With the push-test flag on, the pre-network pass tracks eight events, and the eighth has the
    // uuid checked here.
    assertEquals(8, tracked.size());
    assertEquals("23a4bd6e-c0f5", tracked.get(7));
  }
}
