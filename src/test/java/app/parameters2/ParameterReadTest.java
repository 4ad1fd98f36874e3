/*
 * Reads typed parameters through a CachedParameterProvider built over a map-backed fetcher, an
 * empty in-memory store and an access flow whose one listener releases a latch on the first
 * ParameterAccessEvent. The fetcher counts requests per namespace/key, so tests check caching as
 * well as values. Cases cover served values, defaults for missing keys, widening of narrower
 * numbers, a value of the wrong kind, reads through ParameterBaseProvider and the access-logger
 * switch.
 */
package app.parameters2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.logging.EventListener;
import app.logging.LogEvent;
import app.logging.ParameterAccessEvent;
import app.logging.ParameterAccessFlow;
import app.logging.ParameterAccessFlowCollector;
import app.logging.ParameterAccessFlowCollectorManager;
import app.logging.ParameterAccessFlowSubscriber;
import app.logging.ParameterAccessListenerAggregator;
import app.parameters.logging.LoggingConfigImpl;
import app.parameters.logging.ParameterObserver;

import com.google.common.collect.ImmutableSet;
import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;
import com.uber.parameters.models.utils.ParameterBaseProvider;
import com.uber.presidio.core.parameters.Parameter;
import com.uber.presidio.core.parameters.ValueType;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import source.ParameterFetcher;

/** A parameter reads its value from its source through the cached parameter provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParameterReadTest {

  /**
   * Keys are "namespace/key"; the fetcher reads this map when asked, so a value served after a
   * provider is built is still found.
   */
  private final Map<String, Parameter> served = new HashMap<>();
  private final Map<String, Integer> fetches = new HashMap<>();
  private final CountDownLatch accessLogged = new CountDownLatch(1);

  private final ParameterFetcher server = (namespace, key) -> {
    // merge stores 1 on the first request for a key and adds 1 on each later one.
    fetches.merge(namespace + "/" + key, 1, Integer::sum);
    return served.get(namespace + "/" + key);
  };

  private final EventListener accessListener = (LogEvent event) -> {
    if (event instanceof ParameterAccessEvent) {
      accessLogged.countDown();
    }
  };

  /**
   * Java runs field initializers in textual order, so server and accessListener are set before
   * newProvider uses them; moving this field above them would hand it nulls.
   */
  private final CachedParameterProvider provider = newProvider();

  /**
   * Each call builds a fresh flow, collector and empty store but shares the fetcher and listener,
   * so providers differ only in what they have cached.
   */
  private CachedParameterProvider newProvider() {
    ParameterAccessFlow flow = new ParameterAccessFlow();
    ParameterAccessFlowCollector collector = new ParameterAccessFlowCollector(
        flow, new ParameterAccessListenerAggregator(ImmutableSet.of(accessListener)));
    return new CachedParameterProvider(
        server,
        new InMemoryParameterStore(),
        new ParameterObserver() {},
        new ParameterAccessFlowSubscriber(new ParameterAccessFlowCollectorManager(collector), flow));
  }

  private void serve(String namespace, String key, Parameter.Builder builder) {
    // Setting namespace and key on the built parameter keeps it matching the key it is stored
    // under.
    served.put(namespace + "/" + key, builder.setNamespace(namespace).setKey(key).build());
  }

  @Test
  public void parameterReadsServedValueAndReportsTheAccess() throws Exception {
    serve("freight_mobile", "freight_enable_dark_mode",
        Parameter.newBuilder().setType(ValueType.VALUE_TYPE_BOOL).setBoolValue(true));

    BoolParameter darkMode =
        BoolParameter.create(provider, "freight_mobile", "freight_enable_dark_mode");

    assertTrue(darkMode.getCachedValue());
    // The wait lets the access event arrive off the calling thread, bounded at five seconds.
    assertTrue(accessLogged.await(5, TimeUnit.SECONDS));
  }

  @Test
  public void missingParameterFallsBackToDefaultAndIsFetchedOnce() {
    LongParameter interval =
        LongParameter.create(provider, "freight_mobile", "freight_mobile_search_throttle_interval", 500);

    assertEquals(500L, (long) interval.getCachedValue());
    assertEquals(500L, (long) interval.getCachedValue());
    // Two reads returned the default 500 but the fetcher was asked once, so the missing result was
    // kept after the first read.
    assertEquals(1, (int) fetches.get("freight_mobile/freight_mobile_search_throttle_interval"));
  }

  @Test
  public void narrowNumbersWidenToTheDeclaredType() {
    // INT32 7 reads back as long 7 and FLOAT32 0.5 as double 0.5; 0.5 is exact in both float and
    // double, so a zero tolerance holds.
    serve("ns", "count", Parameter.newBuilder().setType(ValueType.VALUE_TYPE_INT32).setInt32Value(7));
    serve("ns", "ratio", Parameter.newBuilder().setType(ValueType.VALUE_TYPE_FLOAT32).setFloat32Value(0.5f));

    assertEquals(7L, (long) LongParameter.create(provider, "ns", "count", 0).getCachedValue());
    assertEquals(0.5, DoubleParameter.create(provider, "ns", "ratio", 0.0).getCachedValue(), 0.0);
  }

  @Test
  public void valueOfAnotherKindFallsBackToDefault() {
    serve("ns", "label", Parameter.newBuilder().setType(ValueType.VALUE_TYPE_BOOL).setBoolValue(true));

    // A bool served under a string parameter is ignored and the default "fallback" comes back.
    assertEquals("fallback", StringParameter.create(provider, "ns", "label", "fallback").getCachedValue());
  }

  @Test
  public void stringParameterReadsFromItsProvider() {
    serve("ns", "host", Parameter.newBuilder().setType(ValueType.VALUE_TYPE_STRING).setStringValue("example.test"));

    assertEquals("example.test",
        ParameterBaseProvider.getParameterBase()
            .getString(provider, StringParameter.create(provider, "ns", "host", "default")));
  }

  @Test
  public void accessLoggerSwitchReadsTheOverride() {
    assertFalse(new LoggingConfigImpl(provider).isParameterAccessLoggerEnabled());

    // The first provider has already read the switch with nothing served and kept that result, so
    // the second read uses a fresh provider, with the value served after it was built.
    CachedParameterProvider enabled = newProvider();
    serve("xp_mobile", "enable_parameter_access_logger",
        Parameter.newBuilder().setType(ValueType.VALUE_TYPE_BOOL).setBoolValue(true));
    assertTrue(new LoggingConfigImpl(enabled).isParameterAccessLoggerEnabled());
  }
}
