/*
 * Builds the reporter wrapper through ReporterGraph over the queue rig.startQueue returns, reports
 * one ramen event through RamenEventReporter, and waits until a recorded upload carries the event.
 */
package com.uber.reporter

import app.ramen2.RamenEventReporter
import backend.FreightBackend
import com.zalrilix.network.ramen.StandInRamenClient
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An event a scope enqueues into the app's MessageQueue3 (the reporter wrapper over the app's message queue, as
 * ReporterGraph builds it) is reported to the queue and uploaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReporterWrapperTest {
  private val backend = FreightBackend()
  private val requests = CopyOnWriteArrayList<String>()

  @After
  fun tearDown() = backend.stop()

  @Test
  fun ramenEventEnqueuedByItsReporterIsUploaded() {
    val rig = ReporterRig(backend)
    // The requests list is handed to the rig, and the upload bodies the test checks are read from
    // it.
    val queue = rig.startQueue(requests, failUploads = false, pollingDelayMs = 300L)
    val xpHelper = ReporterGraph.createXpHelper(rig.parameters(0L))
    val identifiers = ReporterIdentifiersProvider.provideValue()
    val wrapper = ReporterGraph.createReporterWrapper(xpHelper, ReporterGraph.createSchedulers(xpHelper), identifiers,
        DefaultMessageStream(), ReporterGraph.createNotifier(identifiers, rig.appInfo()), queue)

    RamenEventReporter(StandInRamenClient("freight"), wrapper, null, false, 2)
        .reportEvent(mapOf("title" to "message_event", "msgType" to "job_offer"))

    // The title is sent as message_event but searched for as MESSAGE_EVENT, so the upload is
    // expected to carry it in upper case along with the msgType value.
    rig.await("the ramen event is uploaded") { requests.any { it.contains("MESSAGE_EVENT") && it.contains("job_offer") } }
  }
}
