package logging;

/** Receives what is logged under a key (the monitored errors and events) for reporting. */
public interface LogSink {

  void onLog(int priority, String key, String message, Throwable error);
}
