/*
 * Logs one Button tap through a ClockingAnalyticsTracker built on the tracker rig.start returns,
 * then waits for an upload naming the tap's UUID.
 */
package com.uber.reporter

import app.analytics.ClockingAnalyticsTracker
import app.analytics.clock.ClockingSnapshotProvider
import app.reporter.MessageClock
import app.time.Clock
import backend.FreightBackend
import com.uber.standard_analytics.models.Button
import com.uber.standard_analytics.models.TapContext
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A standard tap on the analytics client the app's views send through is uploaded with its surface
 * and metadata.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StandardTapUploadTest {
  private val backend = FreightBackend()
  private val rig = ReporterRig(backend)

  @After
  fun tearDown() = backend.stop()

  @Test
  fun tapIsUploadedWithItsSurfaceAndMetadata() {
    val requests = CopyOnWriteArrayList<String>()
    // pollingDelayMs of 300 keeps the first poll, and so the upload, well within the rig's wait.
    ClockingAnalyticsTracker(rig.start(requests, failUploads = false, pollingDelayMs = 300L),
        ClockingSnapshotProvider(MessageClock(Clock(), null)))
        .logTap(Button, "std-tap-uuid", TapContext(dataUUID = "job-42"))

    // On timeout, the message shows every upload body seen.
    rig.await("uploads: $requests") { requests.any { it.contains("std-tap-uuid") } }
    val upload = requests.first { it.contains("std-tap-uuid") }
    // The button type is expected in upper case, and the TapContext's dataUUID is expected to
    // travel in the same body.
    assertTrue(upload, upload.contains("BUTTON") && upload.contains("job-42"))
  }
}
