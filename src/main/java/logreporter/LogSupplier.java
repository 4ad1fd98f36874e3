package logreporter;

/** Builds a log entry when it is asked for. */
public interface LogSupplier<T> {
    T getLog();
}
