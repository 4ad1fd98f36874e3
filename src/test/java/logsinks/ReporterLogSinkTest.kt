/*
 * Installs a reporter log sink on the static Logger before each test and removes it after. Its
 * message queue stub records every reported event. The sink is built over a parameter provider
 * with no values, empty health metadata and a no-op analytics tracker. An error logged under one
 * monitoring key is expected to arrive as a Log followed by a health signal, and a warning under
 * another key as nothing.
 */
package logsinks

import app.experiment2.CachedExperiments
import app.logging.ParameterAccessFlow
import app.logging.ParameterAccessFlowCollector
import app.logging.ParameterAccessFlowCollectorManager
import app.logging.ParameterAccessFlowSubscriber
import app.logging.ParameterAccessListenerAggregator
import app.parameters.logging.ParameterObserver
import app.parameters2.CachedParameterProvider
import app.parameters2.InMemoryParameterStore
import com.google.common.base.Optional
import com.jakewharton.rxrelay2.Relay
import com.uber.reporter.MessageQueue
import com.uber.reporter.MessageStream
import com.uber.reporter.model.AbstractEvent
import com.uber.reporter.model.MetaContract
import com.uber.reporter.model.data.Log
import com.uber.reporter.model.data.UHealthlineSignal
import com.uber.reporter.model.internal.MessageTypePriority
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.healthline_data_model.model.HealthlineMetadataDataBundle
import io.reactivex.Observable
import logging.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Warnings and errors logged under a key reach the unified reporter through the Logger's sink. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReporterLogSinkTest {

  private val reported = mutableListOf<AbstractEvent>()

  /**
   * Only report does work; getState and getMetaContract throw, so the test fails if the sink asks
   * for them.
   */
  private val reporter = object : MessageQueue {
    override fun initialize() = Unit

    override fun report(event: AbstractEvent) {
      reported.add(event)
    }

    override fun onFiltered(priority: MessageTypePriority) = Unit

    override fun getState(): MessageStream = throw UnsupportedOperationException()

    override fun getMetaContract(timestamp: Long): MetaContract = throw UnsupportedOperationException()
  }

  @Before
  fun setSink() {
    val flow = ParameterAccessFlow()
    val parameters = CachedParameterProvider(
        { _, _ -> null },
        InMemoryParameterStore(),
        object : ParameterObserver {},
        ParameterAccessFlowSubscriber(
            ParameterAccessFlowCollectorManager(
                ParameterAccessFlowCollector(flow, ParameterAccessListenerAggregator(emptySet()))),
            flow))
    // Health metadata made of five streams that each emit one empty list, an absent optional and
    // the version text 1.0.
    val bundle = HealthlineMetadataDataBundle.create(
        Observable.just(emptyList<Any>()), Observable.just(emptyList<Any>()), Observable.just(emptyList<Any>()),
        Observable.just(emptyList<Any>()), Observable.just(emptyList<Any>()),
        Observable.just(Optional.absent()), "1.0")
    val analytics = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
      override fun track(event: AnalyticsEvent) = Unit

      override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay

      override fun isEnabled(): Boolean = true
    })
    // The queue and the bundle are passed as lambdas that return the same instances each time.
    Logger.setSink(ReporterLogSink({ reporter }, CachedExperiments({ null }, parameters), { bundle }, analytics))
  }

  @After
  fun clearSink() {
    // Logger holds the sink statically, so it is cleared to keep it from reaching other tests.
    Logger.setSink(null)
  }

  @Test
  fun errorReachesTheReporterAsLogAndHealthlineSignal() {
    Logger.monitor("job_feed").error(IllegalStateException("boom"), "feed failed")

    // Two events, in this order: the log record, then the health signal.
    assertEquals(2, reported.size)
    val log = reported[0] as Log
    assertEquals("error", log.level())
    assertEquals("job_feed", log.monitoringKey())
    assertEquals("feed failed", log.message())
    // The stack trace text includes the exception's message, boom.
    assertTrue(log.stacktrace().contains("boom"))
    val signal = reported[1] as UHealthlineSignal
    assertEquals("nonfatal", signal.metadata["report_type"])
    assertEquals("feed failed", signal.payload["message"])
  }

  @Test
  fun keySampledAtZeroIsNotReported() {
    // The test expects no event at all for a warning under this key.
    Logger.monitor("helix-rib").warn("ignored")

    assertTrue(reported.isEmpty())
  }
}
