/*
 * Logging hook that takes either a plain message or a format string with its arguments.
 */
package app.image.cache;

public interface CacheLogger {
    void log(String str);

    void logFormat(String str, Object... objArr);
}
