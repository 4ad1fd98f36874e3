/*
 * Every entry point ends in write, which formats the message once and sends it three ways. It goes
 * to the sink when the tag is not the default one, to every tree whatever the priority, and to the
 * appenders only at or above the minimum priority, with any stack trace appended. Configuration
 * lives in static fields, so init, setSink and addTree apply to all callers from then on. Monitor
 * holds only a key and routes each of its calls through the same write.
 */
package logging;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import logappenders.LogAppender;
import logcat.LogcatAppender;
import monitoring.ErrorCode;

/**
 * The app's logger. Static calls log under the default tag; the keyed entry points (a tag string or
 * an {@link ErrorCode}) return a {@link Monitor} that logs under that key. Messages are format
 * strings when arguments follow them.
 */
public final class Logger {

  /**
   * Lines under exactly this tag never reach the sink. This holds for a Monitor too, so
   * Logger.tag("Logger") logs like the static methods.
   */
  static final String DEFAULT_TAG = "Logger";

  /**
   * Starts at VERBOSE, the lowest Log priority, so until init every line reaches the appenders.
   */
  private static volatile int minimumPriority = Log.VERBOSE;
  /**
   * A single logcat appender until init swaps in a copy of the caller's array. The for loop in
   * write reads this volatile reference once, so it sees either the old array or the new one
   * whole.
   */
  private static volatile LogAppender[] appenders = {new LogcatAppender()};
  /**
   * Null until setSink. write copies it to a local before the null check, so a concurrent change
   * cannot slip in between the check and the call.
   */
  private static volatile LogSink sink;
  /**
   * Copy-on-write, so a tree added while another thread logs does not disturb that loop. Trees are
   * never removed, and a tree added twice gets each line twice.
   */
  private static final List<LogAppender> trees = new CopyOnWriteArrayList<>();

  private Logger() {}

  /** Sets the lowest priority that is written and the appenders that write it. */
  public static void init(int level, LogAppender[] logAppenders) {
    // Example: init(Log.WARN, …) keeps WARN and ERROR lines for the appenders and drops INFO,
    // DEBUG and VERBOSE ones, which still reach the sink and the trees.
    minimumPriority = level;
    // The clone keeps later changes to the caller's array from altering what is written.
    appenders = logAppenders.clone();
  }

  /** Sets the sink that receives what is logged under a key. */
  public static void setSink(LogSink logSink) {
    sink = logSink;
  }

  /** Plants a tree: it receives every line logged, whatever the minimum priority. */
  public static void addTree(LogAppender tree) {
    // Trees see each line before the priority check and without the stack trace.
    trees.add(tree);
  }

  /**
   * Every factory from here through log(ErrorCode) builds a new Monitor from String.valueOf(key).
   * A null key becomes the tag "null", and any other key becomes the text of its toString.
   */
  public static Monitor tag(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor forKey(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor event(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor withTag(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor monitor(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor forTag(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor of(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor forCode(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor withKey(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor tagged(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor create(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor withErrorCode(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor withError(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor withCode(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor forError(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor forCategory(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor forEvent(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor named(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor forSource(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor withCategory(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor trace(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor logEvent(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor forErrorCode(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor forMode(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor withName(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor withDebugTag(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor with(Object key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor monitoring(Object key) {
    return new Monitor(String.valueOf(key));
  }

  /**
   * With the key alone, error and log return a Monitor, while error(code, format, …) and
   * warn(code, format, …) below write at once. The compiler picks the overload from the arguments
   * given.
   */
  public static Monitor error(ErrorCode key) {
    return new Monitor(String.valueOf(key));
  }

  public static Monitor log(ErrorCode key) {
    return new Monitor(String.valueOf(key));
  }

  /**
   * Logs under the code's text, so unlike the default-tag methods this reaches the sink.
   */
  public static void error(ErrorCode key, String format, Object... args) {
    write(Log.ERROR, String.valueOf(key), null, format, args);
  }

  public static void warn(ErrorCode key, String format, Object... args) {
    write(Log.WARN, String.valueOf(key), null, format, args);
  }

  /**
   * From here to the end of the static methods, every call logs under DEFAULT_TAG, so it reaches
   * the trees and appenders but never the sink.
   */
  public static void error(String format, Object... args) {
    write(Log.ERROR, DEFAULT_TAG, null, format, args);
  }

  /**
   * The Throwable goes to write separately: appenders get its stack trace after the message, while
   * trees get the message alone.
   */
  public static void error(Throwable error, String format, Object... args) {
    write(Log.ERROR, DEFAULT_TAG, error, format, args);
  }

  public static void warn(String format, Object... args) {
    write(Log.WARN, DEFAULT_TAG, null, format, args);
  }

  public static void warn(Throwable error, String format, Object... args) {
    write(Log.WARN, DEFAULT_TAG, error, format, args);
  }

  /**
   * log and info are the same INFO call under two names.
   */
  public static void log(String format, Object... args) {
    write(Log.INFO, DEFAULT_TAG, null, format, args);
  }

  public static void log(Throwable error, String format, Object... args) {
    write(Log.INFO, DEFAULT_TAG, error, format, args);
  }

  /**
   * debug and d write at DEBUG (3). With init at INFO or above, these lines reach only the trees.
   */
  public static void debug(String format, Object... args) {
    write(Log.DEBUG, DEFAULT_TAG, null, format, args);
  }

  public static void debug(Throwable error, String format, Object... args) {
    write(Log.DEBUG, DEFAULT_TAG, error, format, args);
  }

  public static void info(String format, Object... args) {
    write(Log.INFO, DEFAULT_TAG, null, format, args);
  }

  public static void info(Throwable error, String format, Object... args) {
    write(Log.INFO, DEFAULT_TAG, error, format, args);
  }

  public static void d(String format, Object... args) {
    write(Log.DEBUG, DEFAULT_TAG, null, format, args);
  }

  public static void d(Throwable error, String format, Object... args) {
    write(Log.DEBUG, DEFAULT_TAG, error, format, args);
  }

  /**
   * w, warn, warning and logWarning all write at WARN (5).
   */
  public static void w(String format, Object... args) {
    write(Log.WARN, DEFAULT_TAG, null, format, args);
  }

  public static void w(Throwable error, String format, Object... args) {
    write(Log.WARN, DEFAULT_TAG, error, format, args);
  }

  /**
   * e, error, logError, logException and reportError all write at ERROR (6), which the appenders
   * keep under any minimum priority up to ERROR.
   */
  public static void e(String format, Object... args) {
    write(Log.ERROR, DEFAULT_TAG, null, format, args);
  }

  public static void e(Throwable error, String format, Object... args) {
    write(Log.ERROR, DEFAULT_TAG, error, format, args);
  }

  public static void logError(String format, Object... args) {
    write(Log.ERROR, DEFAULT_TAG, null, format, args);
  }

  public static void logError(Throwable error, String format, Object... args) {
    write(Log.ERROR, DEFAULT_TAG, error, format, args);
  }

  public static void logException(String format, Object... args) {
    write(Log.ERROR, DEFAULT_TAG, null, format, args);
  }

  public static void logException(Throwable error, String format, Object... args) {
    write(Log.ERROR, DEFAULT_TAG, error, format, args);
  }

  public static void warning(String format, Object... args) {
    write(Log.WARN, DEFAULT_TAG, null, format, args);
  }

  public static void warning(Throwable error, String format, Object... args) {
    write(Log.WARN, DEFAULT_TAG, error, format, args);
  }

  /**
   * Despite its name, reportError here uses the default tag, so nothing reaches the sink.
   */
  public static void reportError(String format, Object... args) {
    write(Log.ERROR, DEFAULT_TAG, null, format, args);
  }

  public static void reportError(Throwable error, String format, Object... args) {
    write(Log.ERROR, DEFAULT_TAG, error, format, args);
  }

  /**
   * VERBOSE (2) is the lowest priority, so these lines reach the appenders only while the minimum
   * priority is VERBOSE.
   */
  public static void verbose(String format, Object... args) {
    write(Log.VERBOSE, DEFAULT_TAG, null, format, args);
  }

  public static void verbose(Throwable error, String format, Object... args) {
    write(Log.VERBOSE, DEFAULT_TAG, error, format, args);
  }

  public static void logWarning(String format, Object... args) {
    write(Log.WARN, DEFAULT_TAG, null, format, args);
  }

  public static void logWarning(Throwable error, String format, Object... args) {
    write(Log.WARN, DEFAULT_TAG, error, format, args);
  }

  /**
   * Builds the message in one of three ways. A null format gives an empty message, and no
   * arguments leave the format as it is, so "100%" logs literally. Otherwise String.format
   * applies, and it throws IllegalFormatException before anything is written if format and
   * arguments don't match.
   */
  static void write(int priority, String tag, Throwable error, String format, Object... args) {
    String message = format == null ? "" : (args == null || args.length == 0 ? format : String.format(format, args));
    // The sink runs first and gets every keyed line, whatever the minimum priority, along with the
    // Throwable itself.
    if (!DEFAULT_TAG.equals(tag)) {
      LogSink logSink = sink;
      if (logSink != null) {
        logSink.onLog(priority, tag, message, error);
      }
    }
    // Trees come before the priority check, so a tree sees a DEBUG line even after init(Log.ERROR,
    // …).
    for (LogAppender tree : trees) {
      tree.append(priority, tag, message);
    }
    // Compares raw priorities: with the minimum at WARN (5), an INFO line (4) stops here.
    if (priority < minimumPriority) {
      return;
    }
    // The stack trace is added only now, so the appenders alone get it. An error with a null
    // format logs as a newline followed by the trace.
    if (error != null) {
      message = message + "\n" + Log.getStackTraceString(error);
    }
    for (LogAppender appender : appenders) {
      appender.append(priority, tag, message);
    }
  }

  /** Logs under one key. */
  public static final class Monitor {

    /**
     * The tag that every call of this monitor logs under. It never changes.
     */
    private final String key;

    /**
     * Package-private, so monitors come only from Logger's factories.
     */
    Monitor(String key) {
      this.key = key;
    }

    /** Formats the message alone, so a percent sign in the data is not read as format syntax. */
    private static String withData(Map<String, ?> data, String format, Object... args) {
      // Example: format "sent %d", args 3 and data {id=7} give "sent 3 {id=7}", with the map
      // printed by its toString. A null format gives text starting with "null".
      String message = format == null || args == null || args.length == 0 ? format : String.format(format, args);
      return message + " " + data;
    }


    /**
     * Each group of four below shares one priority: a format call, a Throwable with a format, a
     * Throwable alone, and a map with a format. log writes at INFO.
     */
    public void log(String format, Object... args) {
      write(Log.INFO, key, null, format, args);
    }

    public void log(Throwable error, String format, Object... args) {
      write(Log.INFO, key, error, format, args);
    }

    /**
     * Passes a null format, so the message is empty. The sink and the trees get "", and the
     * appenders get a newline and the stack trace.
     */
    public void log(Throwable error) {
      write(Log.INFO, key, error, null);
    }

    public void log(Map<String, ?> data, String format, Object... args) {
      // The finished text goes in as the format with no arguments, so write keeps it verbatim.
      write(Log.INFO, key, null, withData(data, format, args));
    }

    /**
     * error writes at ERROR under the key, so each call reaches the sink whatever the minimum
     * priority.
     */
    public void error(String format, Object... args) {
      write(Log.ERROR, key, null, format, args);
    }

    public void error(Throwable error, String format, Object... args) {
      write(Log.ERROR, key, error, format, args);
    }

    public void error(Throwable error) {
      write(Log.ERROR, key, error, null);
    }

    public void error(Map<String, ?> data, String format, Object... args) {
      write(Log.ERROR, key, null, withData(data, format, args));
    }

    /**
     * report is the same ERROR call as error. Unlike the static reportError, which uses the
     * default tag, it reaches the sink.
     */
    public void report(String format, Object... args) {
      write(Log.ERROR, key, null, format, args);
    }

    public void report(Throwable error, String format, Object... args) {
      write(Log.ERROR, key, error, format, args);
    }

    public void report(Throwable error) {
      write(Log.ERROR, key, error, null);
    }

    public void report(Map<String, ?> data, String format, Object... args) {
      write(Log.ERROR, key, null, withData(data, format, args));
    }

    /**
     * info matches log: INFO (4) under the key. The appenders keep these lines only while the
     * minimum is INFO or lower.
     */
    public void info(String format, Object... args) {
      write(Log.INFO, key, null, format, args);
    }

    public void info(Throwable error, String format, Object... args) {
      write(Log.INFO, key, error, format, args);
    }

    public void info(Throwable error) {
      write(Log.INFO, key, error, null);
    }

    public void info(Map<String, ?> data, String format, Object... args) {
      write(Log.INFO, key, null, withData(data, format, args));
    }

    /**
     * message writes at INFO, like log and info.
     */
    public void message(String format, Object... args) {
      write(Log.INFO, key, null, format, args);
    }

    public void message(Throwable error, String format, Object... args) {
      write(Log.INFO, key, error, format, args);
    }

    public void message(Throwable error) {
      write(Log.INFO, key, error, null);
    }

    public void message(Map<String, ?> data, String format, Object... args) {
      write(Log.INFO, key, null, withData(data, format, args));
    }

    /**
     * warn writes at WARN (5), which the appenders keep under any minimum up to WARN.
     */
    public void warn(String format, Object... args) {
      write(Log.WARN, key, null, format, args);
    }

    public void warn(Throwable error, String format, Object... args) {
      write(Log.WARN, key, error, format, args);
    }

    public void warn(Throwable error) {
      write(Log.WARN, key, error, null);
    }

    public void warn(Map<String, ?> data, String format, Object... args) {
      write(Log.WARN, key, null, withData(data, format, args));
    }

    /**
     * debug writes at DEBUG (3). After init at INFO, only the sink and the trees get these lines.
     */
    public void debug(String format, Object... args) {
      write(Log.DEBUG, key, null, format, args);
    }

    public void debug(Throwable error, String format, Object... args) {
      write(Log.DEBUG, key, error, format, args);
    }

    public void debug(Throwable error) {
      write(Log.DEBUG, key, error, null);
    }

    public void debug(Map<String, ?> data, String format, Object... args) {
      write(Log.DEBUG, key, null, withData(data, format, args));
    }

    /**
     * logError writes at ERROR, the same as error.
     */
    public void logError(String format, Object... args) {
      write(Log.ERROR, key, null, format, args);
    }

    public void logError(Throwable error, String format, Object... args) {
      write(Log.ERROR, key, error, format, args);
    }

    public void logError(Throwable error) {
      write(Log.ERROR, key, error, null);
    }

    public void logError(Map<String, ?> data, String format, Object... args) {
      write(Log.ERROR, key, null, withData(data, format, args));
    }

    /**
     * logFormat writes at INFO. Its format is only formatted when arguments follow it.
     */
    public void logFormat(String format, Object... args) {
      write(Log.INFO, key, null, format, args);
    }

    public void logFormat(Throwable error, String format, Object... args) {
      write(Log.INFO, key, error, format, args);
    }

    public void logFormat(Throwable error) {
      write(Log.INFO, key, error, null);
    }

    public void logFormat(Map<String, ?> data, String format, Object... args) {
      write(Log.INFO, key, null, withData(data, format, args));
    }

    /**
     * failure writes at ERROR. Its Throwable-only call sends the sink an empty message together
     * with the error.
     */
    public void failure(String format, Object... args) {
      write(Log.ERROR, key, null, format, args);
    }

    public void failure(Throwable error, String format, Object... args) {
      write(Log.ERROR, key, error, format, args);
    }

    public void failure(Throwable error) {
      write(Log.ERROR, key, error, null);
    }

    public void failure(Map<String, ?> data, String format, Object... args) {
      write(Log.ERROR, key, null, withData(data, format, args));
    }

    /**
     * record writes at INFO. With init at WARN, these lines reach the sink and the trees but not
     * the appenders.
     */
    public void record(String format, Object... args) {
      write(Log.INFO, key, null, format, args);
    }

    public void record(Throwable error, String format, Object... args) {
      write(Log.INFO, key, error, format, args);
    }

    public void record(Throwable error) {
      write(Log.INFO, key, error, null);
    }

    public void record(Map<String, ?> data, String format, Object... args) {
      write(Log.INFO, key, null, withData(data, format, args));
    }

    /**
     * exception writes at ERROR. A call with no Throwable still logs, with no stack trace.
     */
    public void exception(String format, Object... args) {
      write(Log.ERROR, key, null, format, args);
    }

    public void exception(Throwable error, String format, Object... args) {
      write(Log.ERROR, key, error, format, args);
    }

    public void exception(Throwable error) {
      write(Log.ERROR, key, error, null);
    }

    public void exception(Map<String, ?> data, String format, Object... args) {
      write(Log.ERROR, key, null, withData(data, format, args));
    }

    /**
     * warning writes at WARN, the same as warn.
     */
    public void warning(String format, Object... args) {
      write(Log.WARN, key, null, format, args);
    }

    public void warning(Throwable error, String format, Object... args) {
      write(Log.WARN, key, error, format, args);
    }

    public void warning(Throwable error) {
      write(Log.WARN, key, error, null);
    }

    public void warning(Map<String, ?> data, String format, Object... args) {
      write(Log.WARN, key, null, withData(data, format, args));
    }

    /**
     * reportWithDetails writes at ERROR. Only its map overload adds details; the others log like
     * error.
     */
    public void reportWithDetails(String format, Object... args) {
      write(Log.ERROR, key, null, format, args);
    }

    public void reportWithDetails(Throwable error, String format, Object... args) {
      write(Log.ERROR, key, error, format, args);
    }

    public void reportWithDetails(Throwable error) {
      write(Log.ERROR, key, error, null);
    }

    public void reportWithDetails(Map<String, ?> data, String format, Object... args) {
      write(Log.ERROR, key, null, withData(data, format, args));
    }

    /**
     * reportError writes at ERROR under the key, so unlike the static method of that name it
     * reaches the sink.
     */
    public void reportError(String format, Object... args) {
      write(Log.ERROR, key, null, format, args);
    }

    public void reportError(Throwable error, String format, Object... args) {
      write(Log.ERROR, key, error, format, args);
    }

    public void reportError(Throwable error) {
      write(Log.ERROR, key, error, null);
    }

    public void reportError(Map<String, ?> data, String format, Object... args) {
      write(Log.ERROR, key, null, withData(data, format, args));
    }

    /**
     * logException writes at ERROR. Its Throwable becomes a stack trace only for the appenders.
     */
    public void logException(String format, Object... args) {
      write(Log.ERROR, key, null, format, args);
    }

    public void logException(Throwable error, String format, Object... args) {
      write(Log.ERROR, key, error, format, args);
    }

    public void logException(Throwable error) {
      write(Log.ERROR, key, error, null);
    }

    public void logException(Map<String, ?> data, String format, Object... args) {
      write(Log.ERROR, key, null, withData(data, format, args));
    }

    /**
     * logWithData writes at INFO, and only its map overload appends data.
     */
    public void logWithData(String format, Object... args) {
      write(Log.INFO, key, null, format, args);
    }

    public void logWithData(Throwable error, String format, Object... args) {
      write(Log.INFO, key, error, format, args);
    }

    public void logWithData(Throwable error) {
      write(Log.INFO, key, error, null);
    }

    public void logWithData(Map<String, ?> data, String format, Object... args) {
      write(Log.INFO, key, null, withData(data, format, args));
    }

    /**
     * reportException writes at ERROR under the key.
     */
    public void reportException(String format, Object... args) {
      write(Log.ERROR, key, null, format, args);
    }

    public void reportException(Throwable error, String format, Object... args) {
      write(Log.ERROR, key, error, format, args);
    }

    public void reportException(Throwable error) {
      write(Log.ERROR, key, error, null);
    }

    public void reportException(Map<String, ?> data, String format, Object... args) {
      write(Log.ERROR, key, null, withData(data, format, args));
    }

    /**
     * errorMessage writes at ERROR. Its Throwable-only call gives an empty message.
     */
    public void errorMessage(String format, Object... args) {
      write(Log.ERROR, key, null, format, args);
    }

    public void errorMessage(Throwable error, String format, Object... args) {
      write(Log.ERROR, key, error, format, args);
    }

    public void errorMessage(Throwable error) {
      write(Log.ERROR, key, error, null);
    }

    public void errorMessage(Map<String, ?> data, String format, Object... args) {
      write(Log.ERROR, key, null, withData(data, format, args));
    }

    /**
     * errorWithData writes at ERROR. As with logWithData, only the map overload appends data.
     */
    public void errorWithData(String format, Object... args) {
      write(Log.ERROR, key, null, format, args);
    }

    public void errorWithData(Throwable error, String format, Object... args) {
      write(Log.ERROR, key, error, format, args);
    }

    public void errorWithData(Throwable error) {
      write(Log.ERROR, key, error, null);
    }

    public void errorWithData(Map<String, ?> data, String format, Object... args) {
      write(Log.ERROR, key, null, withData(data, format, args));
    }

    /**
     * logMessage writes at INFO.
     */
    public void logMessage(String format, Object... args) {
      write(Log.INFO, key, null, format, args);
    }

    public void logMessage(Throwable error, String format, Object... args) {
      write(Log.INFO, key, error, format, args);
    }

    public void logMessage(Throwable error) {
      write(Log.INFO, key, error, null);
    }

    public void logMessage(Map<String, ?> data, String format, Object... args) {
      write(Log.INFO, key, null, withData(data, format, args));
    }

    /**
     * debugFormat writes at DEBUG (3), the same as debug.
     */
    public void debugFormat(String format, Object... args) {
      write(Log.DEBUG, key, null, format, args);
    }

    public void debugFormat(Throwable error, String format, Object... args) {
      write(Log.DEBUG, key, error, format, args);
    }

    public void debugFormat(Throwable error) {
      write(Log.DEBUG, key, error, null);
    }

    public void debugFormat(Map<String, ?> data, String format, Object... args) {
      write(Log.DEBUG, key, null, withData(data, format, args));
    }

    /**
     * unexpected writes at ERROR.
     */
    public void unexpected(String format, Object... args) {
      write(Log.ERROR, key, null, format, args);
    }

    public void unexpected(Throwable error, String format, Object... args) {
      write(Log.ERROR, key, error, format, args);
    }

    public void unexpected(Throwable error) {
      write(Log.ERROR, key, error, null);
    }

    public void unexpected(Map<String, ?> data, String format, Object... args) {
      write(Log.ERROR, key, null, withData(data, format, args));
    }

    /**
     * logf writes at INFO, like log.
     */
    public void logf(String format, Object... args) {
      write(Log.INFO, key, null, format, args);
    }

    public void logf(Throwable error, String format, Object... args) {
      write(Log.INFO, key, error, format, args);
    }

    public void logf(Throwable error) {
      write(Log.INFO, key, error, null);
    }

    /**
     * The map's entries print in its own iteration order, for example insertion order for a
     * LinkedHashMap.
     */
    public void logf(Map<String, ?> data, String format, Object... args) {
      write(Log.INFO, key, null, withData(data, format, args));
    }

  }
}
