/*
 * Bounded store of network log entries that serves as both sink and source. add keeps the newest
 * requestCount entries, evicting the oldest, and republishes each one on a relay, while
 * getNetworkLogs converts a snapshot into NetworkLog records.
 */
package app.netlog;

import com.zalrilix.healthline.crash_reporting.core.report.extension.model.NetworkLog;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.common.collect.EvictingQueue;

import com.jakewharton.rxrelay2.PublishRelay;

public class NetworkLogBuffer implements NetworkLogSource, NetworkLogSink {

  private final EvictingQueue<NetworkLogEntry> entries;
  private final AtomicBoolean enabled = new AtomicBoolean(false);
  private final PublishRelay<NetworkLogEntry> relay = PublishRelay.create();

  public NetworkLogBuffer(final int requestCount) {
    entries = EvictingQueue.create(requestCount);
  }

  @Override
  public void add(NetworkLogEntry entry) {
    // add stores entries regardless of the enabled flag; NetworkLogInterceptor checks isEnabled
    // before calling it.
    synchronized (this) {
      entries.add(entry);
    }
    relay.accept(entry);
  }

  @Override
  public boolean isEnabled() {
    return enabled.get();
  }

  @Override
  public List<NetworkLog> getNetworkLogs(boolean redactSecrets) {
    // The size read outside the lock is only a capacity hint; conversion works on the copy taken
    // under the lock, so URL parsing and redaction run without holding it.
    Collection<NetworkLogEntry> entries = new ArrayList<>(this.entries.size());
    synchronized (this) {
      entries.addAll(this.entries);
    }

    List<NetworkLog> logs = new ArrayList<>(entries.size());
    for (NetworkLogEntry intercepted : entries) {
      if (intercepted == null) {
        continue;
      }
      try {
        logs.add(intercepted.getNetworkLog(redactSecrets));
      } catch (MalformedURLException e) {
        // Entries with a malformed URL are skipped.
      }
    }
    return logs;
  }
}
