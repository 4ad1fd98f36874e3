package com.uber.reporter

import backend.FreightBackend
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okio.Buffer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The reporter's internal events reach analytics: a tap whose upload the back end refuses as too large
 * (413) is dropped, and the drop's summary event, forwarded to the tracker, is uploaded in turn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReporterEventForwardTest {
  private val backend = FreightBackend()
  private val bodies = CopyOnWriteArrayList<String>()

  @After
  fun tearDown() = backend.stop()

  @Test
  fun droppedTapIsReportedToAnalytics() {
    val rig = ReporterRig(backend)
    val client = OkHttpClient.Builder().addInterceptor { chain ->
      val body = Buffer().also { chain.request().body?.writeTo(it) }.readUtf8().also { bodies += it }
      val response = chain.proceed(chain.request())
      if (body.contains(DISPENSED_SUMMARY)) response else response.newBuilder().code(413).build()
    }.build()
    val xpHelper = ReporterGraph.createXpHelper(rig.parameters(300))
    val schedulers = ReporterGraph.createSchedulers(xpHelper)
    val identifiers = ReporterIdentifiersProvider.provideValue()
    val notifier = ReporterGraph.createNotifier(identifiers, rig.appInfo())
    val queue = ReporterGraph.createMessageQueue(xpHelper, schedulers, identifiers, DefaultMessageStream(), notifier,
        Retrofit.Builder().baseUrl(backend.start()).client(client).build(), rig.app)

    ReporterGraph.createAnalyticsTracker(xpHelper, schedulers, queue, notifier).trackTap("job_accept_tap")

    rig.await("the dropped tap's summary uploaded") { bodies.any { it.contains(DISPENSED_SUMMARY) } }
  }

  private companion object {
    /** The dispensed-message summary's event id (ReporterMessageMonitorEnum.ID_3CBDDB5F_6323). */
    const val DISPENSED_SUMMARY = "3cbddb5f-6323"
  }
}
