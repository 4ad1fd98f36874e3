/*
 * Defines the reporter's internal notification hub. Callers push events, initial and fresh polling
 * statistics, and the no-persisted-groups condition in, then read them back as Observable streams
 * of events, group UUIDs, signals and accumulated stats. The hub also exposes one app context
 * value.
 */
package app.reporter.events;

import com.uber.reporter.model.internal.AccumulatedStats;
import com.uber.reporter.model.internal.FreshPollingStats;
import com.uber.reporter.model.internal.InitialStats;
import com.uber.reporter.model.internal.MessageRemote;
import com.uber.reporter.model.internal.ReporterInternalEvent;
import com.uber.reporter.model.internal.Signal;

import io.reactivex.Observable;

public interface ReporterNotifier {

  void handleInitialStats(InitialStats stats);

  void handleFreshPollingStats(FreshPollingStats stats);

  MessageRemote.AppContext appContext();

  void notifyEvent(ReporterInternalEvent event);

  void notifyNoPersistedGroups();

  Observable<ReporterInternalEvent> events();

  Observable<String> groupUuids();

  Observable<Signal> signals();

  Observable<AccumulatedStats> accumulatedStats();

  AccumulatedStats accumulateStats(FreshPollingStats stats);
}
