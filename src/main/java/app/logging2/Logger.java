/*
 * Logging contract that takes a format string with arguments, with or without an accompanying
 * error.
 */
package app.logging2;

public interface Logger {
  void logWithError(String message, Throwable error, String fmt, Object... args);
  void log(String fmt,Object...args);

}
