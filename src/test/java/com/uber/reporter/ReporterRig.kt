/*
 * Gives reporter tests one way to stand up the full delivery path and observe it from outside.
 * start builds parameters, schedulers and an analytics tracker over a queue from startQueue.
 * startQueue's OkHttp interceptor appends every request body to the caller's list and can rewrite
 * each response code to 500. storedRows opens ur_message.db under the same application object the
 * queue is given. Every call to start builds all of its objects anew, so a test can model a
 * restart by calling it twice with fresh lists.
 */
package com.uber.reporter

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.flavor.AppInfo
import app.logging.ParameterAccessFlow
import app.logging.ParameterAccessFlowCollector
import app.logging.ParameterAccessFlowCollectorManager
import app.logging.ParameterAccessFlowSubscriber
import app.logging.ParameterAccessListenerAggregator
import app.message.disk.MessageSqliteHelperV2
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
import org.junit.Assert.assertTrue
import retrofit2.Retrofit

/**
 * A reporter as the app component builds it (ReporterGraph, with the sqlite disk store of the test's
 * application), uploading to the back-end stand-in through a client that records each request body
 * (and can make every upload fail).
 */
class ReporterRig(private val backend: FreightBackend) {
  /**
   * A getter, so each read asks Robolectric for the current test's application instead of holding
   * one across tests.
   */
  val app: Application get() = RuntimeEnvironment.getApplication()

  /**
   * start and startQueue each build their own xpHelper from the same polling delay, so both read
   * the same parameter values.
   */
  fun start(requests: MutableList<String>, failUploads: Boolean, pollingDelayMs: Long) =
      ReporterGraph.createXpHelper(parameters(pollingDelayMs)).let { xpHelper ->
        ReporterGraph.createAnalyticsTracker(xpHelper, ReporterGraph.createSchedulers(xpHelper),
            startQueue(requests, failUploads, pollingDelayMs))
      }

  /** The app's message queue (its delivery side started), as the app component builds it. */
  fun startQueue(requests: MutableList<String>, failUploads: Boolean, pollingDelayMs: Long): MessageQueue =
      ReporterGraph.createXpHelper(parameters(pollingDelayMs)).let { xpHelper ->
        val client = OkHttpClient.Builder().addInterceptor { chain ->
          requests += Buffer().also { chain.request().body?.writeTo(it) }.readUtf8()
          // The body is recorded before the request proceeds, so failed uploads are counted too.
          val response = chain.proceed(chain.request())
          // The real response is fetched and only its code is rewritten to 500. The server still
          // receives every upload, while the reporter sees it fail.
          if (failUploads) response.newBuilder().code(500).build() else response
        }.build()
        val schedulers = ReporterGraph.createSchedulers(xpHelper)
        val identifiers = ReporterIdentifiersProvider.provideValue()
        // A fresh DefaultMessageStream for each queue; each call builds its own graph over the
        // shared back end.
        ReporterGraph.createMessageQueue(xpHelper, schedulers, identifiers, DefaultMessageStream(),
            ReporterGraph.createNotifier(identifiers, appInfo()),
            Retrofit.Builder().baseUrl(backend.start()).client(client).build(), app)
      }

  /**
   * Returns the content column of every row in the message table, in cursor order. use closes both
   * the helper and the cursor, even if the query throws.
   */
  fun storedRows(): List<String> = MessageSqliteHelperV2(app, "ur_message.db").use { helper ->
    helper.database.rawQuery("SELECT content FROM message", null).use { c ->
      generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }
  }

  fun await(what: String, condition: () -> Boolean) {
    // A 15 000 ms budget, checked every 50 ms.
    val deadline = System.currentTimeMillis() + 15_000
    while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(50)
    // The condition is checked once more after the loop, so one that turned true right at the
    // deadline still passes. On failure, the description names what never happened.
    assertTrue(what, condition())
  }

  /**
   * Answers FREIGHT and a non-debug build; every other method returns null.
   */
  fun appInfo(): AppInfo = Proxy.newProxyInstance(AppInfo::class.java.classLoader, arrayOf(AppInfo::class.java)) { _, m, _ ->
    when (m.name) {
      "getType" -> AppInfo.AppType2.FREIGHT
      "isDebug" -> false
      else -> null
    }
  } as AppInfo

  /** Each message flushes its queue at once (threshold 1, short throttle); retries come quickly. */
  fun parameters(pollingDelayMs: Long): CachedParameterProvider {
    val store = InMemoryParameterStore()
    // Each value is stored as an INT64 parameter in the mobile_data_platform_mobile namespace. The
    // polling delay comes from the caller, for example 60 000 ms to hold off the first poll or 300
    // ms to poll soon.
    mapOf("ur_grpc_initial_polling_delay_ms" to pollingDelayMs, "ur_retry_kick_off_delay_ms" to 10L,
        "ur_in_memory_message_threshold" to 1L, "ur_pressure_flush_throttle_interval_ms" to 10L).forEach { (key, value) ->
      store.putParameter("mobile_data_platform_mobile", key, Parameter.newBuilder().setNamespace("mobile_data_platform_mobile")
          .setKey(key).setType(ValueType.VALUE_TYPE_INT64).setInt64Value(value).build())
    }
    val flow = ParameterAccessFlow()
    // Same provider wiring as an empty setup, but over the filled store, so reads of the four keys
    // above find these values.
    return CachedParameterProvider({ _, _ -> null }, store, object : ParameterObserver {},
        ParameterAccessFlowSubscriber(ParameterAccessFlowCollectorManager(
            ParameterAccessFlowCollector(flow, ParameterAccessListenerAggregator(ImmutableSet.of()))), flow))
  }
}
