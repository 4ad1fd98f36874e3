package app.consolelog;

import android.util.Log;

import com.zalrilix.healthline.crash.reporting.core.model.ConsoleLog;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.EvictingQueue;

import logappenders.LogAppender;

import app.time.Clock;

/***
 * Class used to capture console logs on Crash.
 */

public class ConsoleLogBuffer implements LogAppender {

  private final int maxSize;
  private final List<ConsoleLogListener> listeners;
  private final EvictingQueue<ConsoleLog> logs;

  private boolean enabled;
  private final Clock tagSource;

  public ConsoleLogBuffer(final int size) {
    this.enabled = false;
    this.tagSource = new Clock();
    this.listeners = new ArrayList<>();
    this.maxSize = size;
    // A negative size is clamped to 0 for the log store, while maxSize keeps the raw value.
    this.logs = EvictingQueue.create(size < 0 ? 0 : size);
  }

  @Override
  public void append(int priority, String tag, String message) {
    // Lines below the kept priority are dropped, as a(int) says.
    if (a(priority)) {
      a(priority, tag, message, null);
    }
  }

  protected void a(int priority, String tag, String message, Throwable t) {
    if (message != null) {
      // Messages longer than 3000 characters keep only their first 3000, e.g. 5000 becomes 3000.
      // Null messages are dropped, and the tag and throwable are never stored.
      message = message.length() > 3000 ? message.substring(0, 3000) : message;
      appendLog(priority, message);
    }
  }

  protected synchronized void appendLog(final int priority, String message) {
    // While disabled, messages are discarded, not held back for later.
    if (this.enabled) {
      ConsoleLog log = ConsoleLog.create(this.tagSource.now(), priority, message);
      this.logs.add(log);
      // Listeners run on the logging thread while the lock is held.
      for (ConsoleLogListener listener : this.listeners) {
        listener.onLog(log);
      }
    }
  }

  public synchronized void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Get the most recently captured console logs for the process.
   *
   * @return most recent console logs of the event.
   */
  public synchronized List<ConsoleLog> getLogs() {
    // Returns a copy, so callers can iterate while new logs arrive.
    return new ArrayList<>(this.logs);
  }

  protected boolean a(int priority) {
    // True only for Log.WARN and higher priorities, such as ERROR and ASSERT.
    return priority >= Log.WARN;
  }

  /***
   * Listener interface to receive events when a console log is written to the ConsoleLogBuffer
   */
  public interface ConsoleLogListener {

    /***
     * Action to take on receipt of a ConsoleLog event.
     * @param consoleLog
     */
    void onLog(final ConsoleLog consoleLog);
  }

}
