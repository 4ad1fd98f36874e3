package logappenders;

/** Writes the log lines of the {@link logging.Logger} somewhere. */
public interface LogAppender {

  void append(int priority, String tag, String message);
}
