package healthline;

/** A tree planted in the analytics tree (Analytics2.plant): it receives each log line. */
public interface LogWriter {

    void log(int priority, String tag, String message, Throwable t);
}
