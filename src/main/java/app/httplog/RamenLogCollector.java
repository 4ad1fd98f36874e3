/*
 * Records Ramen events: each log call stamps the clock time, builds a RamenLog, keeps it in a
 * bounded queue that holds only the latest logCount entries, and emits it on a PublishSubject.
 */
package app.httplog;

import com.zalrilix.healthline.crash_reporting.core.report.extension.model.RamenLog;

import io.reactivex.subjects.PublishSubject;

import java.util.Queue;

import com.google.common.collect.EvictingQueue;

import time.Clock;

public class RamenLogCollector implements RamenLogger {

  private final Clock clock;
  private final Queue<RamenLog> logs;
  private final PublishSubject<RamenLog> logStream = PublishSubject.create();

  private final com.google.gson.Gson gson = new com.google.gson.Gson();

  public RamenLogCollector(Clock clock, int logCount) {
    this.clock = clock;
    this.logs = EvictingQueue.create(logCount);
  }

  @Override
  public void log(String presidioSessionId, String channel, String eventName, int status, String origin, RamenLogType exchangeType, String traceId) {
    long timestamp = clock.currentTimeMillis();
    RamenLog log =
        RamenLog.create(presidioSessionId, channel, eventName, status, timestamp, exchangeType.name(), traceId, origin);
    // The queue is guarded by locking on itself; the emit happens outside that lock.
    synchronized (logs) {
      logs.add(log);
    }
    logStream.onNext(log);
  }
}
