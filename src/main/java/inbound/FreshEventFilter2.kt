package inbound

import app.stats.QueueInput
import io.reactivex.Flowable

/**
 * A [FreshEventFilter2] is a filter that decides whether a fresh event is
 * eligible for further consideration.
 */
class FreshEventFilter2(
  private val freshEventFlowable: FreshEventPipeline,
  private val queueInputFilteringPredicate: XpEventFilter,
) {

  /**
   * Fresh queue inputs that pass the filtering predicate.
   */
  fun filteredEvents(): Flowable<QueueInput> =
    freshEventFlowable.getEvents().filter(queueInputFilteringPredicate::isFiltered)
}
