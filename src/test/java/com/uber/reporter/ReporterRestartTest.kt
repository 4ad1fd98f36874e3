package com.uber.reporter

import backend.FreightBackend
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A batch polled while uploads fail is kept in the reporter's sqlite store; a new reporter over the
 * same store (the process restarted) uploads it and deletes it from the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReporterRestartTest {
  private val backend = FreightBackend()
  private val rig = ReporterRig(backend)

  @After
  fun tearDown() = backend.stop()

  @Test
  fun batchKeptOnDiskIsUploadedAfterRestart() {
    val firstRun = CopyOnWriteArrayList<String>()
    val first = rig.start(firstRun, failUploads = true, pollingDelayMs = 60_000L)
    first.trackTap("failed_tap")
    // One upload and three retries fail; the poller then backs off, so the next batch goes to disk.
    rig.await("failed uploads: $firstRun") { firstRun.size >= 4 }
    Thread.sleep(500)
    first.trackTap("kept_tap")
    rig.await("kept_tap on disk") { rig.storedRows().any { it.contains("kept_tap") } }

    val secondRun = CopyOnWriteArrayList<String>()
    rig.start(secondRun, failUploads = false, pollingDelayMs = 300L).trackTap("fresh_tap")

    rig.await("second run uploads: $secondRun") { secondRun.any { it.contains("kept_tap") } }
    rig.await("kept_tap deleted from disk") { rig.storedRows().none { it.contains("kept_tap") } }
  }
}
