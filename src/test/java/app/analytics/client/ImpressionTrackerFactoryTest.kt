/*
 * Checks that ImpressionTrackerFactoryProxy picks its analytics client from a boolean parameter.
 * create wires a CachedParameterProvider over the given InMemoryParameterStore, an
 * AnalyticsTracker over a do-nothing event source and a ClockingSnapshotProvider, then asks the
 * proxy for a client. The test first calls create on an empty store and expects
 * NoOpImpressionTracker. It then writes enable_standard_analytics as true under
 * rider_foundations_mobile and calls create again over the same store, expecting
 * ClockingAnalyticsTracker.
 */
package app.analytics.client

import app.analytics.ClockingAnalyticsTracker
import app.analytics.clock.ClockingSnapshotProvider
import app.logging.ParameterAccessFlow
import app.logging.ParameterAccessFlowCollector
import app.logging.ParameterAccessFlowCollectorManager
import app.logging.ParameterAccessFlowSubscriber
import app.logging.ParameterAccessListenerAggregator
import app.parameters.logging.ParameterObserver
import app.parameters2.CachedParameterProvider
import app.parameters2.InMemoryParameterStore
import app.reporter.MessageClock
import app.time.Clock
import com.google.common.collect.ImmutableSet
import com.jakewharton.rxrelay2.Relay
import com.uber.presidio.core.parameters.Parameter
import com.uber.presidio.core.parameters.ValueType
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import io.reactivex.Observable
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's standard analytics client is the clocking tracker only while the served flag turns it on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImpressionTrackerFactoryTest {

  @Test
  fun servedFlagPicksTheClockingTracker() {
    // Both create calls share this store, so the second call sees the parameter written between
    // them.
    val store = InMemoryParameterStore()
    assertTrue(create(store) is NoOpImpressionTracker)

    store.putParameter("rider_foundations_mobile", "enable_standard_analytics", Parameter.newBuilder()
        .setNamespace("rider_foundations_mobile").setKey("enable_standard_analytics")
        .setType(ValueType.VALUE_TYPE_BOOL).setBoolValue(true).build())
    assertTrue(create(store) is ClockingAnalyticsTracker)
  }

  /**
   * Each call builds its own provider and tracker, so only the store carries over from one call to
   * the next.
   */
  private fun create(store: InMemoryParameterStore): AnalyticsClient {
    val flow = ParameterAccessFlow()
    // The first argument answers null for every namespace and key, and one ParameterAccessFlow
    // instance feeds both the collector and the subscriber.
    val parameters = CachedParameterProvider({ _, _ -> null }, store, object : ParameterObserver {},
        ParameterAccessFlowSubscriber(ParameterAccessFlowCollectorManager(
            ParameterAccessFlowCollector(flow, ParameterAccessListenerAggregator(ImmutableSet.of()))), flow))
    // Events passed to track are dropped, and observe hands back the relay itself.
    val tracker = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
      override fun track(event: AnalyticsEvent) {}
      override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay
      override fun isEnabled(): Boolean = true
    })
    return ImpressionTrackerFactoryProxy.createImpressionTracker(parameters, tracker,
        ClockingSnapshotProvider(MessageClock(Clock(), null)))
  }
}
