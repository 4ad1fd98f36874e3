/*
 * Counts changes reported by the collision manager and by the fixed and floating view managers,
 * and sends them to a message queue as analytics events. Every incoming signal is first moved onto
 * one single-thread scheduler. Counting, throttling and reporting therefore all touch the plain
 * int counters on that one thread. Each stream is throttled to at most one report per five
 * seconds. A report sends the counts gathered since the previous report and then zeroes them.
 * Every subscription is held in a CompositeDisposable until clear() is called.
 */
package app.mapmarker2;

import com.uber.reporter.MessageQueue3;
import com.uber.reporter.model.data.RamenEvent;

import kotlin.Unit;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Detects and reports marker changes to a {@link MessageQueue3}.
 */
class MarkerEventReporter {

  enum MarkerEvent implements RamenEvent.EventName {
    MMDF_MARKERS_MODIFIED,
    MMDF_AVOIDABLES_MODIFIED,
    MMDF_VIEWS_MODIFIED,
    MMDF_FLOATING_VIEWS_MODIFIED
  }

  /**
   * The counter objects are final, but their fields are mutated and reset after each report.
   */
  final ChangeCounts markerCounts = new ChangeCounts();
  final ChangeCounts avoidableCounts = new ChangeCounts();
  final ViewCounts viewCounts = new ViewCounts();
  final ViewCounts floatingViewCounts = new ViewCounts();
  /**
   * Schedulers.single() is a shared single worker thread, so increments and resets never
   * interleave.
   */
  private final Scheduler scheduler = Schedulers.single();
  private final MessageQueue3 messageQueue;
  private CompositeDisposable disposables;

  MarkerEventReporter(MessageQueue3 messageQueue3) {
    this.messageQueue = messageQueue3;
    this.disposables = new CompositeDisposable();
  }

  void report(CollisionManager collisionManager) {
    // Calling report again for the same manager adds another subscription that shares the same
    // counters.
    disposables.add(observeMarkerChanges(collisionManager));
    disposables.add(observeAvoidableChanges(collisionManager));
  }

  void report(FixedViewManager fixedViewManager) {
    disposables.add(reportViewChanges(fixedViewManager, MarkerEvent.MMDF_VIEWS_MODIFIED, viewCounts));
  }

  void report(FloatingViewManager floatingViewManager) {
    disposables.add(reportViewChanges(floatingViewManager, MarkerEvent.MMDF_FLOATING_VIEWS_MODIFIED,
        floatingViewCounts));
  }

  /**
   * Reports the marker additions/removals of a {@link CollisionManager} at most every five
   * seconds.
   *
   * @param collisionManager The {@link CollisionManager} to report marker changes from.
   */
  private Disposable observeMarkerChanges(CollisionManager collisionManager) {

    // Events dropped by the throttle are still counted, because counting happens before throttling
    // and the counters are reset only when a report is sent.
    return collisionManager.observeMarkers()

        .observeOn(scheduler)

        // Keep track of marker adds/removals from the CollisionManager.
        .compose(new MarkerStreamTransformer<>(collisionManager.readLock()))
        .map(this::countMarkerChanges)

        // Only emit a count every 5 seconds.
        .compose(new ThrottleTransformer())

        // Report the counts.
        .subscribe(this::reportMarkers);
  }

  private Unit countMarkerChanges(SetPair markerChanges) throws Exception {
    // For example, a change pair whose first set has 2 markers and second has 1 adds 2 to added
    // and 1 to removed.
    markerCounts.added += markerChanges.first().size();
    markerCounts.removed += markerChanges.second().size();
    return Unit.INSTANCE;
  }

  private void reportMarkers(Unit unit) throws Exception {
    messageQueue.enqueue(
        RamenEvent.builder(MarkerEvent.MMDF_MARKERS_MODIFIED)
            .addMetric("added", markerCounts.added)
            .addMetric("removed", markerCounts.removed)
            .build());
    // Resetting after enqueueing means the next report covers only the following window.
    markerCounts.reset();
  }

  /**
   * Counts the updates ({@link CollisionManager#observeUpdates()}) and redraws
   * ({@link CollisionManager#observeRedraws()}) of the {@link CollisionManager} and reports the
   * counts at most every five seconds.
   *
   * @param collisionManager The {@link CollisionManager} to report state from.
   */
  private Disposable observeAvoidableChanges(CollisionManager collisionManager) {

    // Count whenever we perform an update vs a redraw.
    return Observable.merge(
        collisionManager.observeUpdates().observeOn(scheduler)
            .doOnNext(unit -> countAvoidableAdded(unit)),
        collisionManager.observeRedraws().observeOn(scheduler)
            .doOnNext(unit -> countAvoidableRemoved(unit)))

        .observeOn(scheduler)

        // Throttle keeping track of each event to at most once in a five second duration.
        .compose(new ThrottleTransformer())

        // Listen for events from the avoidable counter so we can report the avoidables.
        .subscribe(this::reportAvoidables);
  }

  private void countAvoidableAdded(Unit unit) throws Exception {
    avoidableCounts.added++;
  }

  private void countAvoidableRemoved(Unit unit) throws Exception {
    // Redraws are recorded under the "removed" metric and updates under "added".
    avoidableCounts.removed++;
  }

  private void reportAvoidables(Unit unit) throws Exception {
    messageQueue.enqueue(
        RamenEvent.builder(MarkerEvent.MMDF_AVOIDABLES_MODIFIED)
            .addMetric("added", avoidableCounts.added)
            .addMetric("removed", avoidableCounts.removed)
            .build());
    avoidableCounts.reset();
  }

  private Disposable reportViewChanges(MarkerViewManager<?> viewManager,
      MarkerEvent event, ViewCounts viewCounts) {

    // The three streams are merged so that one throttle and one report cover reused, created and
    // removed views together.
    return Observable.merge(
        viewManager.observeReused()
            .observeOn(scheduler)
            .doOnNext(unit -> countReused(viewCounts, unit)),
        viewManager.observeCreated()
            .observeOn(scheduler)
            .doOnNext(unit -> countCreated(viewCounts, unit)),
        viewManager.observeRemoved()
            .observeOn(scheduler)
            .doOnNext(unit -> countRemoved(viewCounts, unit)))

        .observeOn(scheduler)
        .compose(new ThrottleTransformer())
        .subscribe(unit -> reportViews(event, viewCounts, unit));
  }

  private static void countReused(ViewCounts viewCounts, Unit unit) throws Exception {
    viewCounts.reused++;
  }

  private static void countCreated(ViewCounts viewCounts, Unit unit) throws Exception {
    viewCounts.created++;
  }

  private static void countRemoved(ViewCounts viewCounts, Unit unit) throws Exception {
    viewCounts.removed++;
  }

  private void reportViews(MarkerEvent event, ViewCounts viewCounts, Unit unit)
      throws Exception {
    messageQueue.enqueue(
        RamenEvent.builder(event)
            .addMetric("reused", viewCounts.reused)
            .addMetric("created", viewCounts.created)
            .addMetric("removed", viewCounts.removed)
            .build());
    // The passed-in ViewCounts is reset, so the fixed and floating streams each keep their own
    // separate totals.
    viewCounts.reset();
  }

  void clear() {
    // A disposed CompositeDisposable immediately disposes anything added later, so a fresh one is
    // needed for report calls made after clear.
    disposables.dispose();
    disposables = new CompositeDisposable();
  }

  private final class ThrottleTransformer implements ObservableTransformer<Unit, Unit> {

    @Override
    public ObservableSource<Unit> apply(Observable<Unit> unitObservable) {
      // throttleLast emits the latest item of each five-second window and nothing for an empty
      // window. For example, three updates and one redraw in one window produce a single event
      // with added=3 and removed=1.
      return unitObservable.throttleLast(5, TimeUnit.SECONDS, scheduler);
    }
  }

  static class ViewCounts {
    int reused;
    int created;
    int removed;

    void reset() {
      reused = 0;
      created = 0;
      removed = 0;
    }
  }

  static class ChangeCounts {
    int added;
    int removed;

    void reset() {
      added = 0;
      removed = 0;
    }
  }
}
