/*
 * Implements the notifier with three relays and a PollingStatsTracker. notifyEvent and
 * notifyNoPersistedGroups push into the event and signal relays, and events, signals and
 * groupUuids expose those relays as read-only Observables. All stats calls are delegated to the
 * tracker. The app context is built once in the constructor and returned unchanged afterwards.
 */
package app.reporter.events;

import app.experiment.Bucket;
import app.reporter.ReporterIdentifiers;

import com.uber.reporter.ReporterDebugLog;
import com.uber.reporter.LogCategory;
import app.flavor.AppInfo;
import com.uber.reporter.model.internal.AccumulatedStats;
import com.uber.reporter.model.internal.FreshPollingStats;
import com.uber.reporter.model.internal.InitialStats;
import com.uber.reporter.model.internal.MessageRemote;
import com.uber.reporter.model.internal.ReporterInternalEvent;
import com.uber.reporter.model.internal.Signal;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.Relay;

public class UnifiedReporterNotifier implements ReporterNotifier {
  private final Relay<ReporterInternalEvent> eventSubject;
  private final Relay<String> groupUuidSubject;
  private final Relay<Signal> signalSubject;
  private final PollingStatsTracker statsRelay;
  private final MessageRemote.AppContext appContext;

  public UnifiedReporterNotifier(
      RelayStreamFactory component,
      ReporterIdentifiers config,
      Bucket meta,
      AppInfo context) {
    // Built once from identifiers, bucket and app info; appContext() returns this same object for
    // the notifier's whole lifetime.
    appContext = AppContextFactory.buildAppContext(config, meta, context);
    statsRelay = new PollingStatsTracker();
    eventSubject = component.createRelay();
    groupUuidSubject = component.createRelay();
    signalSubject = component.createRelay();
    ReporterDebugLog.info(
        LogCategory.INITIAL,
        "UnifiedReporterInternalNotifier:%s created :%s",
        this,
        appContext);
  }

  @Override
  public void notifyEvent(ReporterInternalEvent event) {
    // The uuid is logged before the push, so event.getEvent() must not be null, or this throws
    // before the relay ever sees the event.
    ReporterDebugLog.info(
        LogCategory.MESSAGE,
        "UnifiedReporterInternalNotifier tracked:%s",
        event.getEvent().getUuid());
    eventSubject.accept(event);
  }

  @Override
  public void notifyNoPersistedGroups() {
    ReporterDebugLog.debug(
        LogCategory.MSG_GROUP, "No available persisted message_groups to be uploaded.");
    // Signal.INSTANCE carries no data; subscribers to signals() learn only that a check found no
    // persisted groups to upload.
    signalSubject.accept(Signal.INSTANCE);
  }

  @Override
  public Observable<ReporterInternalEvent> events() {
    // hide() wraps the relay, so subscribers get a plain Observable that they cannot cast back to
    // a Relay in order to push events.
    return eventSubject.hide();
  }

  @Override
  public Observable<Signal> signals() {
    return signalSubject.hide();
  }

  @Override
  public void handleInitialStats(InitialStats stats) {
    statsRelay.setInitialStats(stats);
  }

  @Override
  public void handleFreshPollingStats(FreshPollingStats stats) {
    statsRelay.recordStats(stats);
  }

  @Override
  public MessageRemote.AppContext appContext() {
    return appContext;
  }

  @Override
  public Observable<String> groupUuids() {
    return groupUuidSubject.hide();
  }

  @Override
  public Observable<AccumulatedStats> accumulatedStats() {
    return statsRelay.observeAccumulated();
  }

  /**
   * Unlike handleFreshPollingStats, this hands the tracker's accumulated result straight back to
   * the caller.
   */
  @Override
  public AccumulatedStats accumulateStats(FreshPollingStats stats) {
    return statsRelay.accumulate(stats);
  }
}
