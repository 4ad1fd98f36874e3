/*
 * Checks that a tap tracked through the analytics tracker ReporterGraph builds reaches the
 * FreightBackend as an upload, and that a failed upload is sent again a fixed number of times.
 * trackTap builds the reporter's parts in dependency order over a Retrofit whose OkHttp
 * interceptor records every request's path and body in the shared requests list. When failUploads
 * is set, the interceptor also rewrites each response code to 500. awaitRequests polls that list
 * until enough requests have arrived. parameters() sets a 300 ms initial polling delay and a 10 ms
 * retry delay, so uploads arrive within the ten-second wait.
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
import backend.FreightBackend
import com.google.common.collect.ImmutableSet
import com.uber.presidio.core.parameters.Parameter
import com.uber.presidio.core.parameters.ValueType
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * A message given to the reporter as the app component builds it is polled and uploaded to the
 * back end; a failed upload is sent again by the retry rule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReporterUploadTest {
  private val backend = FreightBackend()
  /**
   * Holds (encoded path, body) pairs. A CopyOnWriteArrayList lets the test thread count and
   * iterate while the interceptor keeps appending.
   */
  private val requests = CopyOnWriteArrayList<Pair<String, String>>()

  @After
  fun tearDown() = backend.stop()

  @Test
  fun trackedTapIsPolledAndUploaded() {
    trackTap(failUploads = false)

    val upload = awaitRequests(1).first()
    // The path is the assertion message, so a failure shows which path was actually hit.
    assertTrue(upload.first, upload.first.endsWith("/event/user/v2"))
    assertTrue(upload.second, upload.second.contains("job_accept_tap"))
  }

  @Test
  fun failedUploadIsRetriedUpToTheMaximum() {
    trackTap(failUploads = true)

    // One upload and three retries (ur_internal_retry_max_times defaults to 3), then no more.
    awaitRequests(4)
    // The pause leaves room for any fifth attempt to arrive before the exact count is checked.
    // With a 10 ms retry delay, 500 ms is ample.
    Thread.sleep(500)
    // Only bodies naming the tap are counted, so any other upload cannot inflate the total.
    assertEquals(4, requests.count { it.second.contains("job_accept_tap") })
  }

  private fun trackTap(failUploads: Boolean) {
    val client = OkHttpClient.Builder().addInterceptor { chain ->
      val buffer = Buffer().also { chain.request().body?.writeTo(it) }
      // Every attempt is recorded, retries included, because the interceptor runs for each
      // request.
      requests += chain.request().url.encodedPath to buffer.readUtf8()
      // The request still reaches the back end. In the failing case only the returned code is
      // replaced, so the reporter sees a 500.
      val response = chain.proceed(chain.request())
      if (failUploads) response.newBuilder().code(500).build() else response
    }.build()
    // backend.start() supplies the base URL, so each test talks to its own running backend.
    val retrofit = Retrofit.Builder().baseUrl(backend.start()).client(client).build()
    // The build order follows the dependencies: xpHelper from the parameters, schedulers from
    // xpHelper, then the queue from both plus identifiers, a notifier and retrofit.
    val xpHelper = ReporterGraph.createXpHelper(parameters())
    val schedulers = ReporterGraph.createSchedulers(xpHelper)
    val identifiers = ReporterIdentifiersProvider.provideValue()
    val queue = ReporterGraph.createMessageQueue(xpHelper, schedulers, identifiers, DefaultMessageStream(),
        ReporterGraph.createNotifier(identifiers, appInfo()), retrofit)

    // The tracker feeds the queue built above, which polls and uploads through the intercepted
    // client.
    ReporterGraph.createAnalyticsTracker(xpHelper, schedulers, queue).trackTap("job_accept_tap")
  }

  private fun awaitRequests(count: Int): List<Pair<String, String>> {
    val deadline = System.currentTimeMillis() + 10_000
    // Checks every 20 ms and stops as soon as count requests exist, or after 10 000 ms.
    while (requests.size < count && System.currentTimeMillis() < deadline) Thread.sleep(20)
    // On timeout, the message lists every request seen so far.
    assertTrue("requests: $requests", requests.size >= count)
    // Returns the live list, which can still grow after this returns.
    return requests
  }

  /**
   * A dynamic proxy implements AppInfo: getType answers FREIGHT, isDebug answers false, and any
   * other method answers null.
   */
  private fun appInfo(): AppInfo = Proxy.newProxyInstance(AppInfo::class.java.classLoader, arrayOf(AppInfo::class.java)) { _, m, _ ->
    when (m.name) {
      "getType" -> AppInfo.AppType2.FREIGHT
      "isDebug" -> false
      else -> null
    }
  } as AppInfo

  /** The reporter's parameters, with a short polling delay and retry delay so the test runs quickly. */
  private fun parameters(): CachedParameterProvider {
    val store = InMemoryParameterStore()
    // Both values are stored as INT64 parameters under the mobile_data_platform_mobile namespace,
    // keyed by their parameter names.
    mapOf("ur_grpc_initial_polling_delay_ms" to 300L, "ur_retry_kick_off_delay_ms" to 10L).forEach { (key, value) ->
      store.putParameter("mobile_data_platform_mobile", key, Parameter.newBuilder().setNamespace("mobile_data_platform_mobile")
          .setKey(key).setType(ValueType.VALUE_TYPE_INT64).setInt64Value(value).build())
    }
    val flow = ParameterAccessFlow()
    // The first argument answers null for every lookup. The same flow instance goes to both the
    // collector and the subscriber, and the listener aggregator gets an empty set.
    return CachedParameterProvider({ _, _ -> null }, store, object : ParameterObserver {},
        ParameterAccessFlowSubscriber(ParameterAccessFlowCollectorManager(
            ParameterAccessFlowCollector(flow, ParameterAccessListenerAggregator(ImmutableSet.of()))), flow))
  }
}
