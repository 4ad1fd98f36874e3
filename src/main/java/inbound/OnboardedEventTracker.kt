package inbound

import com.uber.reporter.OneShotGate
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterErrorCode
import com.uber.reporter.model.internal.AppScopeConfig
import com.uber.reporter.model.internal.shadow.OnboardedEvent
import logging.Logger

/**
 * Track onboarded events and report duplicated message uuids.
 */
internal class OnboardedEventTracker(
  appScopeConfig: AppScopeConfig,
  xpHelper: ReporterConfigProvider,
) {
  /**
   * Duplicated uuids are only reported outside of debug mode.
   */
  private val dedupCheckEnabled = !appScopeConfig.executionConfig().debug()
  /**
   * Capacity comes from duplicateUuidCacheSize.
   */
  private val seenUuids: lm.n_2<String> = lm.n_2.a(xpHelper.duplicateUuidCacheSize())
  private val loggingGate = OneShotGate()

  /**
   * Check if we have seen the same [OnboardedEvent] uuid before. If so, report it.
   */
  fun track(event: OnboardedEvent) {
    // Only the raw event's uuid is checked; the rest of the event is not used.
    event.queueEvent.rawEvent.uuid.apply(this::checkDuplicate)
  }

  /**
   * Check message uuid, and report if it is a duplicate.
   */
  private fun checkDuplicate(messageUuid: String) {
    // A uuid is stored on first sight only; a repeat is reported, not stored again.
    if (seenUuids.contains(messageUuid)) {
      reportDuplicateIfEnabled(messageUuid)
    } else {
      seenUuids.offer(messageUuid)
    }
  }

  /**
   * Report duplicated message or not depending on debug configure.
   */
  private fun reportDuplicateIfEnabled(messageUuid: String) {
    // In debug mode duplicates are still detected but never logged.
    if (dedupCheckEnabled) logDuplicate(messageUuid)
  }

  /**
   * Report the duplicated uuid when the logging gate allows it.
   */
  private fun logDuplicate(messageUuid: String) {
    // Logs only when the gate grants it; other duplicates go unreported.
    if (loggingGate.tryAcquire()) {
      Logger.withKey(ReporterErrorCode.UR_DUPLICATED_MESSAGE_UUID_ONBOARDED).log(messageUuid)
    }
  }
}
