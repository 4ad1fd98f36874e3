package com.uber.analytics.monitoring

import app.util.backport.BackportStream
import app.reporter.events.ReporterNotifier
import io.reactivex.Single
import logging.Logger

/**
 * Analytics UUID flip-flop filter.
 *
 * Collects the group UUIDs reported until the terminal signal emits, and keeps the distinct ones
 * that are contained in the enqueued UUID store.
 */
internal class AnalyticsUuidFlipFlopFilter(
  private val enqueuedUuidStore: UuidPersistence,
  private val unifiedReporterNotifier: ReporterNotifier,
  private val flipFlopTerminalStream: TerminalSignalStream
) {
  /**
   * Completes only after both the enqueued UUIDs load and the terminal signal ends collection; an
   * error from either source fails the result.
   */
  fun loadFilteredUuids(): Single<FlipFloppedUuidModel> {
    return enqueuedUuidStore
        .loadEnqueuedUuids()
        .zipWith(collectTerminalUuids()) { enqueuedUuidModel, filteredUuidListCandidate ->
          filterEnqueuedUuids(enqueuedUuidModel, filteredUuidListCandidate)
        }
        .map { UuidListMapper.toModel(it) }
  }

  /**
   * Drops duplicates, keeping first-seen order, then keeps only UUIDs present in the enqueued
   * model. Example: reported [a, b, a, c] with enqueued [a, c] gives [a, c]; an empty list gives
   * an empty result.
   */
  private fun filterEnqueuedUuids(
    enqueuedUuidModel: EnqueuedUuidModel,
    list: List<String>
  ) = BackportStream.fromIterable(list)
      .distinct()
      .filter(FlipFlopPredicate(enqueuedUuidModel))
      .toList()

  /**
   * Single will not emit until the terminal signal stream emits.
   */
  private fun collectTerminalUuids(): Single<List<String>> {
    // Collects every reported group UUID until the terminal signal emits, or until the UUID stream
    // itself completes.
    return unifiedReporterNotifier
        .groupUuids()
        .takeUntil(flipFlopTerminalStream.terminalSignals())
        .toList()
  }

  companion object {
    private fun isUuidFlipFlopped(uuid: String, uuidList: List<String>): Boolean {
      // Each check is a linear scan of the enqueued list, and every UUID's result is logged.
      return uuidList.contains(uuid).also {
        Logger.tag("analytics_ele")
            .log("[analytics_uuid]:%s,flipFlopped:%s\n", uuid, it)
      }
    }
  }

  /**
   * Keeps a UUID when it is contained in the UUID list of the enqueued model.
   * [isUuidFlipFlopped] logs the result of each check.
   */
  private class FlipFlopPredicate(private val enqueuedUuidModel: EnqueuedUuidModel) :
      (String) -> Boolean {
    override fun invoke(uuid: String) = isUuidFlipFlopped(
        uuid, enqueuedUuidModel.uuidList
    )
  }

  private object UuidListMapper {
    fun toModel(it: List<String>) = FlipFloppedUuidModel.create(it)
  }
}
