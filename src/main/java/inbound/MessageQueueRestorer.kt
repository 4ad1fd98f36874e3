/*
 * Starts the inbound flow. On start it restores persisted queues for every MessageTypePriority
 * when the config provider enables queue restore, then subscribes the fresh event worker with the
 * given scope. The restore runs to completion before that subscription, so restored messages are
 * embarked before any fresh ones from this worker.
 */
package inbound

import com.uber.autodispose.ScopeProvider
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.shadow.RestoringQueueParam
import logging.Logger
import reporter.api.ReporterBindings
import kotlin.time.Duration
import kotlin.time.measureTime

/**
 * The queue restorer handler to restore queues.
 */
internal class MessageQueueRestorer(
  private val xpHelper: ReporterConfigProvider,
  private val messageQueueRestoreHandler: MessageQueueRestoreHandler,
  private val freshMessageEmbarkingWorker: FreshEventSubscriber,
) : ReporterBindings {

  /**
   * Start restorer service.
   */
  override fun start(scopeProvider: ScopeProvider) {
    restoreQueues()
    freshMessageEmbarkingWorker.subscribeWithScope(scopeProvider)
  }

  /**
   * Restore the persisted queues when enabled.
   */
  private fun restoreQueues() {
    // When restore is disabled, neither the restore nor its duration log runs, but the fresh
    // subscription still happens.
    if (xpHelper.isQueueRestoreEnabled()) {
      val elapsed = measureTime {
        dispatchRestoringParam()
      }
      // Deliver the duration to the metric provider
      logRestoreDuration(elapsed)
    }
  }

  private fun logRestoreDuration(elapsed: Duration) {
    elapsed.inWholeMilliseconds.also {
      Logger.withTag(
        "ur_dev_initial",
      ).log(
        "initial_message_queues_restore_duration_ms:$it",
      )
    }
  }

  private fun dispatchRestoringParam() {
    // All entries are passed. The handler itself drops priorities whose persistence is disabled.
    MessageTypePriority.entries.let {
      messageQueueRestoreHandler.restore(RestoringQueueParam(it))
    }
  }
}
