/*
 * Builds the reporter through ReporterGraph, using the message queue overload that takes no
 * Retrofit instance or application. It subscribes a test observer to the message stream before the
 * queue exists. Parameters come from an empty in-memory store. AppInfo is a proxy that answers
 * only the app type and the debug flag. Tracking one tap must yield exactly one message, at
 * ANALYTICS_TIER3 priority, whose data contains the tap name.
 */
package com.uber.reporter

import app.flavor.AppInfo
import app.logging.ParameterAccessFlow
import app.logging.ParameterAccessFlowCollector
import app.logging.ParameterAccessFlowCollectorManager
import app.logging.ParameterAccessFlowSubscriber
import app.logging.ParameterAccessListenerAggregator
import app.parameters.logging.ParameterObserver
import app.parameters2.CachedParameterProvider
import app.parameters2.InMemoryParameterStore
import com.google.common.collect.ImmutableSet
import com.uber.reporter.model.internal.MessageTypePriority
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An event tracked through the tracker the app component builds reaches the reporter's queue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReporterGraphTest {

  @Test
  fun trackedTapIsQueuedAsAnAnalyticsMessage() {
    val xpHelper = ReporterGraph.createXpHelper(parameters())
    val schedulers = ReporterGraph.createSchedulers(xpHelper)
    val identifiers = ReporterIdentifiersProvider.provideValue()
    val stream = DefaultMessageStream()
    // Subscribing before the queue is built means a message emitted during tracking cannot be
    // missed.
    val queued = stream.messages().test()
    val queue = ReporterGraph.createMessageQueue(
        xpHelper, schedulers, identifiers, stream, ReporterGraph.createNotifier(identifiers, appInfo()))

    // The tap goes through the tracker the graph builds, not straight to the queue.
    ReporterGraph.createAnalyticsTracker(xpHelper, schedulers, queue).trackTap("job_accept_tap")

    // Waits up to 5 000 ms, checking every 10 ms, for at least one message, then requires that
    // exactly one arrived.
    assertTrue(queued.awaitCount(1, io.reactivex.observers.BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 5_000).valueCount() == 1)
    // single() also throws if more than one value is present.
    val message = queued.values().single()
    assertEquals(MessageTypePriority.ANALYTICS_TIER3, message.messageType)
    // The data's string form doubles as the failure message, so a mismatch shows what was actually
    // queued.
    assertTrue(message.data.toString(), message.data.toString().contains("job_accept_tap"))
  }

  /**
   * Every other AppInfo method returns null.
   */
  private fun appInfo(): AppInfo = Proxy.newProxyInstance(AppInfo::class.java.classLoader, arrayOf(AppInfo::class.java)) { _, m, _ ->
    when (m.name) {
      "getType" -> AppInfo.AppType2.FREIGHT
      "isDebug" -> false
      else -> null
    }
  } as AppInfo

  private fun parameters(): CachedParameterProvider {
    val flow = ParameterAccessFlow()
    // The lambda returns null whatever it is given, and the store holds nothing.
    return CachedParameterProvider({ _, _ -> null }, InMemoryParameterStore(), object : ParameterObserver {},
        ParameterAccessFlowSubscriber(ParameterAccessFlowCollectorManager(
            ParameterAccessFlowCollector(flow, ParameterAccessListenerAggregator(ImmutableSet.of()))), flow))
  }
}
