package logreporter;

import logging.LogLevel;

import java.util.Map;

/** Turns warnings and errors logged under a tag into entries of type T and reports them. */
public interface LogReporter<T> {

    void handleLog(LogSupplier<T> logSupplier);

    LogSupplier<T> createErrorLog(String tag, long timestamp, String message, String stacktrace,
            String monitoringKey, Map<String, String> serializedException);

    LogSupplier<T> createWarningLog(String tag, long timestamp, String message, String stacktrace,
            String monitoringKey, Map<String, String> serializedException);

    boolean shouldLog(String tag, LogLevel level);
}
